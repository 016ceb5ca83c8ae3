/*
 * A vertical stats panel that inflates a data-bound layout into itself and forwards video stats
 * and volume to it. The ui_type attribute chooses the big layout, and that choice reaches the
 * binding once, after XML inflation.
 */
package io.agora.avc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import io.agora.avc.R
import io.agora.avc.bo.VideoStats
import io.agora.avc.databinding.LayoutMediaStaticsBinding

class MediaStaticsView @JvmOverloads constructor(context: Context,
                                                 attributeSet: AttributeSet?=null,
                                                 defStyleAttr: Int=0
): LinearLayout(context, attributeSet, defStyleAttr) {
    /**
     * Lazy, so the layout is inflated and attached on first access: onFinishInflate or the first
     * setter call.
     */
    private val binding: LayoutMediaStaticsBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.layout_media_statics, this, true)
    }
    private var isBigUI : Boolean = false
    init {
        orientation = VERTICAL
        context.obtainStyledAttributes(attributeSet, R.styleable.MediaStaticsView).apply {
            // ui_type 0, which is also the default when the attribute is missing, means the big
            // layout; any other value means the small one.
            isBigUI = getInt(R.styleable.MediaStaticsView_ui_type, 0) == 0
            recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This is the only place isBigUI reaches the binding, and Android calls onFinishInflate
        // only for views inflated from XML.
        binding.setVisible(isBigUI)
    }

    fun setVideoStatics(statics: VideoStats?){
        binding.setVideoStats(statics)
    }

    fun setVolume(volume: Int){
        binding.setVolume(volume)
    }
}
