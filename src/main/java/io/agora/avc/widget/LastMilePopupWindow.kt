/*
 * Shows one LastMile snapshot as text in a popup. getCustomView fills the bound layout from the
 * constructor's value and widens the container, and setData can be called again later to refresh
 * the same views. Each quality level becomes a label and a theme color, and each statistic becomes
 * a number with its unit, with bandwidth converted from bps to kbps.
 */
package io.agora.avc.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import io.agora.avc.R
import io.agora.avc.bo.LastMile
import io.agora.avc.databinding.PopSignalQuality2Binding
import io.agora.avc.utils.ScreenUtils
import io.agora.avc.utils.StringUtils
import io.agora.avc.utils.ThemeColorResolver

/**
 * Popup with last-mile statistics, sized to nearly the full screen width.
 */
class LastMilePopupWindow(
    activity: Activity,
    private var lastMile: LastMile? = null
) : TipPopupWindow(activity) {

    /**
     * Inflated on first use, so calling setData before getCustomView still creates the views it
     * writes to.
     */
    private val binding: PopSignalQuality2Binding by lazy {
        PopSignalQuality2Binding.inflate(LayoutInflater.from(activity))
    }

    /**
     * Uses the same mapping as the other signal popup: 1 and 2 map to good, 3 to poor, 4 and 5 to
     * bad, and anything else to unknown.
     */
    private fun getQuality(quality: Int): Pair<Int, Int> {
        return when (quality) {
            1 -> {
                Pair(
                    R.string.media_quality_good,
                    ThemeColorResolver.resolveColor(activity, R.attr.signalGoodColor)
                )
            }
            2 -> {
                Pair(
                    R.string.media_quality_good,
                    ThemeColorResolver.resolveColor(activity, R.attr.signalGoodColor)
                )
            }
            3 -> {
                Pair(
                    R.string.media_quality_poor,
                    ThemeColorResolver.resolveColor(activity, R.attr.signalSoftColor)
                )
            }
            4 -> {
                Pair(
                    R.string.media_quality_bad,
                    ThemeColorResolver.resolveColor(activity, R.attr.signalPoorColor)
                )
            }
            5 -> {
                Pair(
                    R.string.media_quality_bad,
                    ThemeColorResolver.resolveColor(activity, R.attr.signalPoorColor)
                )
            }
            else -> {
                Pair(
                    R.string.media_quality_unknown,
                    ThemeColorResolver.resolveColor(activity, R.attr.signalUnknownColor)
                )
            }
        }
    }

    /**
     * Truncates toward zero: 1999 bps gives 1 kbps and 999 bps gives 0.
     */
    private fun bpsToKbps(bps: Int): Int {
        // The -1 marker never reaches this function because setData checks for it first; for
        // non-negative input this matches integer division, so 256000 gives 256.
        return (bps / 1000f).toInt()
    }

    override fun getCustomView(): View {
        // This draws the value given at construction; setData writes only the views and never
        // changes the lastMile field.
        setData(lastMile)
        // Sets the width to 94% of the screen, so 1080 px gives 1015. container must already have
        // layout params, otherwise this throws.
        container.layoutParams?.let {
            it.width = (ScreenUtils.getScreenWidth() * 0.94f).toInt();
            container.layoutParams = it
        } ?: run {
            throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        }
        return binding.root
    }

    /**
     * A null lastMile leaves all the fields unchanged.
     */
    fun setData(lastMile: LastMile?) {
        // Each statistic is checked on its own, so some fields can show a dash while others show
        // values.
        lastMile?.let {
            getQuality(it.quality).let { textAndColor ->
                binding.qualityText.text = StringUtils.getString(textAndColor.first)
                // The color comes from a theme attribute; a missing attribute gives 0, which is
                // fully transparent text.
                binding.qualityText.setTextColor(textAndColor.second)
            }

            // -1 marks every statistic as unavailable and renders as a dash.
            binding.rttText.text = if (it.rtt == -1) " -" else " ${it.rtt}ms"
            // Loss rates are shown as whole percents with no conversion, so 5 displays as "5%".
            binding.upLossText.text = if (it.upLossRate == -1) "-" else "${it.upLossRate}%"
            binding.downLossText.text =
                if (it.downLossRate == -1) "-" else "${it.downLossRate}%"

            // Jitter values are shown as given, with a millisecond unit.
            binding.upJitterText.text = if (it.upJitter == -1) "-" else "${it.upJitter}ms"
            binding.downJitterText.text = if (it.downJitter == -1) "-" else "${it.downJitter}ms"

            // Bandwidth arrives in bps and is shown in kbps, so 256000 displays as "256kbps".
            binding.upBandwidthText.text =
                if (it.upBandWidth == -1) "-" else "${bpsToKbps(it.upBandWidth)}kbps"
            binding.downBandwidthText.text =
                if (it.downBandWidth == -1) "-" else "${bpsToKbps(it.downBandWidth)}kbps"
        }

    }

}
