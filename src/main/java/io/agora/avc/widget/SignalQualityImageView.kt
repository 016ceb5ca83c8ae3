/*
 * Shows a signal icon for a numeric quality level, unless bizConnected is false, in which case it
 * shows a disconnected icon. setQuality stores the level even while disconnected, so turning
 * bizConnected back on can redraw the stored level. The view starts with the unknown icon once it
 * has been inflated.
 */
package io.agora.avc.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import io.agora.avc.R

class SignalQualityImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var styleType = 0
    var quality = 0
        private set
    private val idResPoor = R.drawable.ic_signal_poor
    private val idResSoft = R.drawable.ic_signal_soft
    private val idResGood = R.drawable.ic_signal_good
    private val idResUnknown = R.drawable.ic_signal_unknown
    private val idResDown = R.drawable.ic_signal_down
    var bizConnected = true
        set(value) {
            field = value
            if(field){
                setQuality(quality,true)
            }else{
                setImageResource(R.drawable.ic_network_disconnected)
            }
        }

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.SignalQualityImageView)
        styleType = arr.getInt(R.styleable.SignalQualityImageView_styleType, 0)
        arr.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This runs only when the view is inflated from XML. A view created in code has no image
        // until setQuality or bizConnected sets one.
        setImageResource(idResUnknown)
    }


    fun setQuality(quality: Int,refreshForce:Boolean = false) {
        // Repeating the same level does nothing unless forced. For example, setQuality(3) twice
        // redraws only once.
        if (this.quality == quality && !refreshForce) {
            return
        }

        // The level is stored before the connection check, so it survives a disconnect.
        this.quality = quality

        if(!bizConnected){
            return
        }

        // Levels 1 and 2 show good, 3 shows soft, 4 and 5 show poor, and 6 shows down. Any other
        // value, including the initial 0, shows unknown.
        when (quality) {
            1 -> {
                setImageResource(idResGood)
            }
            2 -> {
                setImageResource(idResGood)
            }
            3 -> {
                setImageResource(idResSoft)
            }
            4 -> {
                setImageResource(idResPoor)
            }
            6 -> {
                setImageResource(idResDown)
            }
            5 -> {
                setImageResource(idResPoor)
            }
            else -> {
                setImageResource(idResUnknown)
            }
        }
    }
}
