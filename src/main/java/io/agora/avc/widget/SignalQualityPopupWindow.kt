/*
 * A tip popup that renders a NetworkSignal into a lazily inflated layout. getCustomView reloads
 * every field from the stored signal before returning the root view. setNetWorkSignal stores a
 * signal and refreshes at once, while setNetworkSignal only stores it for the next getCustomView
 * call. When the signal is null, the views keep whatever they showed before.
 */
package io.agora.avc.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import io.agora.avc.R
import io.agora.avc.bo.NetworkSignal
import io.agora.avc.databinding.PopSignalQualityBinding
import io.agora.avc.utils.StringUtils
import io.agora.avc.utils.ThemeColorResolver

class SignalQualityPopupWindow(
    activity: Activity,
    private var networkSignal: NetworkSignal? = null
) : TipPopupWindow(activity) {

    private val binding: PopSignalQualityBinding by lazy {
        PopSignalQualityBinding.inflate(LayoutInflater.from(activity))
    }

    /**
     * Returns a string resource and a theme-resolved colour. Levels 1 and 2 are good, 3 is poor
     * with the soft colour, and 4 and 5 are bad. Every other level, including 6, is unknown.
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

    private fun setData() {
        // With no signal, nothing is rewritten, so stale values remain visible.
        this.networkSignal?.let {
            binding.signalText4.text =
                activity.getString(
                    if (it.bizConnected) R.string.room_rtm_connected else R.string.room_rtm_disconnected
                )
            getQuality(it.quality).let { textAndColor ->
                binding.signalText7.text = StringUtils.getString(textAndColor.first)
                binding.signalText7.setTextColor(textAndColor.second)
            }

            binding.signalText3.text =
                if (it.lastMileDelay == -1 || it.lastMileDelay > 200) " -" else "${it.lastMileDelay}ms"
            binding.signalText5.text =
                if (it.downLossRate == -1) "-" else  "${it.downLossRate}% ${activity.getString(R.string.media_receive)}"
            binding.signalText6.text =
                if (it.upLossRate == -1) "-" else "${it.upLossRate}% ${activity.getString(R.string.media_send)}"
            // The RTC detail group is hidden whenever bizConnected is false, though its texts are
            // still filled in above.
            binding.groupRtc.visibility = if (it.bizConnected) View.VISIBLE else View.GONE
        }
    }

    fun getNetworkSignal(): NetworkSignal? = networkSignal

    /**
     * This stores the signal without touching the views. The layout updates on the next
     * getCustomView.
     */
    fun setNetworkSignal(networkSignal: NetworkSignal?) {
        this.networkSignal = networkSignal
    }

    override fun getCustomView(): View {
        // Refreshing here means the popup always shows the latest stored signal, even one set
        // through setNetworkSignal.
        setData()
        return binding.root
    }

    fun setNetWorkSignal(networkSignal: NetworkSignal) {
        this.networkSignal = networkSignal
        // This calls setData right away, which inflates the binding on first use if it has not
        // been inflated yet.
        setData()
    }
}
