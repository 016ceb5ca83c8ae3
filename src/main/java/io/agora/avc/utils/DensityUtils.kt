/*
 * Converts dp to pixels with the display density, rounding to the nearest pixel: 10dp at density
 * 2.75 gives 27.5 + 0.5, which is 28.
 */
package io.agora.avc.utils

object DensityUtils {
    fun dp2px(dp: Float): Int = (dp * AppUtils.app.resources.displayMetrics.density + 0.5f).toInt()

    fun dpToPx(dp: Float): Int = dp2px(dp)
}
