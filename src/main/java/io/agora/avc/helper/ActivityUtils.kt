/*
 * Prepares an activity's window in one call: the window style is applied first, then the status
 * bar is shown or hidden.
 */
package io.agora.avc.helper

import android.app.Activity
import io.agora.avc.utils.WindowUtils

object ActivityUtils {
    /**
     * Lets the screen draw behind the system bars and shows or hides the status bar.
     */
    @JvmStatic
    fun setupWindow(activity: Activity, statusBarVisible: Boolean) {
        WindowUtils.applyWindowStyle(activity)
        WindowUtils.setStatusBarVisible(activity, statusBarVisible)
    }
}
