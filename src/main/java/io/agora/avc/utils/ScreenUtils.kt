/*
 * Reads the display metrics' width and height in pixels on each call. The status bar height comes
 * from the platform's status_bar_height dimen, or is 0 when that resource id is not found.
 */
package io.agora.avc.utils

import android.annotation.SuppressLint

object ScreenUtils {
    private val metrics get() = AppUtils.app.resources.displayMetrics

    fun getScreenWidth(): Int = metrics.widthPixels

    fun getScreenHeight(): Int = metrics.heightPixels

    fun screenWidth(): Int = getScreenWidth()

    fun screenHeight(): Int = getScreenHeight()

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getStatusBarHeight(): Int {
        val res = AppUtils.app.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
