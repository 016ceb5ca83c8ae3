/*
 * Controls the system bars of an activity or window through the AndroidX insets controller, which
 * gives one code path across API levels; applyWindowStyle sets up edge-to-edge drawing, and the
 * other calls show, hide or recolor the bars on top of that.
 */
package io.agora.avc.utils

import android.app.Activity
import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

object WindowUtils {
    private fun controller(window: Window) = WindowCompat.getInsetsController(window, window.decorView)

    /**
     * Draws the content behind transparent system bars.
     */
    fun applyWindowStyle(activity: Activity) {
        val window = activity.window
        // With decor fitting off, the content is laid out under the bars, so the views must apply
        // the insets themselves or they sit beneath the status bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }

    fun setStatusBarVisible(activity: Activity, visible: Boolean) {
        val controller = controller(activity.window)
        if (visible) controller.show(WindowInsetsCompat.Type.statusBars())
        else controller.hide(WindowInsetsCompat.Type.statusBars())
    }

    fun setImmersive(window: Window, immersive: Boolean) {
        val controller = controller(window)
        if (immersive) {
            // With this behavior a swipe from the screen edge shows the bars for a moment, and
            // they hide again on their own.
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    fun setLightStatusBar(window: Window, light: Boolean) {
        // true asks for dark status-bar icons, meant for a light background behind the transparent
        // bar.
        controller(window).isAppearanceLightStatusBars = light
    }
}
