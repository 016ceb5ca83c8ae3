/*
 * Implements SignProvider with attach and release doing nothing, and always reports itself
 * available; it is injectable through its no-argument constructor.
 */
package io.agora.avc.auth.sign

import android.app.Activity
import javax.inject.Inject

class GoogleSignProvider @Inject constructor(): SignProvider {

    companion object {
        private const val LOG_TAG = "[Sign][Google]"
    }

    override fun attach(activity: Activity) {}

    override fun isAvailable(): Boolean {
        return true
    }

    override fun release() {
    }
}
