/*
 * Contract for sign-in providers: attach to an Activity, report availability, then release.
 */
package io.agora.avc.auth.sign

import android.app.Activity

interface SignProvider {
    fun attach(activity: Activity)
    fun release()
    fun isAvailable(): Boolean
}
