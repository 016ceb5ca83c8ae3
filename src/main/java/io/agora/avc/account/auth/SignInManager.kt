package io.agora.avc.account.auth

import android.app.Application

interface SignInManager {
    fun init(application: Application)
    fun release()
    fun isSignedIn(): Boolean

    /** type is a [io.agora.avc.bo.UserSource] value. */
    fun signIn(type: Int)
    fun syncSession(session: String?, source: Int)
    fun logout()
}
