/*
 * Sign-in contract: lifecycle hooks around login by integer type, login by code, session sync,
 * logout and a test-account switch.
 */
package io.agora.avc.account.auth

import android.app.Application

interface SignInManager {
    fun init(application: Application)
    fun release()
    fun isSignedIn(): Boolean

    /** type is a [io.agora.avc.bo.UserSource] value. */
    fun signIn(type: Int)
    fun syncSession(session: String?, source: Int)

    /** Exchanges an authorisation code from a login web page for a session. */
    fun signInWithCode(code: String, source: Int)
    fun logout()

    /** Attaches (true) or drops the fixed QA test account. */
    fun setDebug(login: Boolean)
}
