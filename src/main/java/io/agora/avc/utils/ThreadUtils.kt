/*
 * Routes UI work onto the main thread through one shared Handler bound to the main looper.
 */
package io.agora.avc.utils

import android.os.Handler
import android.os.Looper

object ThreadUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Runs the block on the main thread: at once when already there, else posted.
     */
    fun execute(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
