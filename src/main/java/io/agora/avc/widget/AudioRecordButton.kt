/*
 * A record button whose icon, progress indicator and label switch between a running state and an
 * idle state, with setTiming updating the label and the indicator from one counter.
 */
package io.agora.avc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import io.agora.avc.R
import io.agora.avc.databinding.LayoutAudioButtonBinding
import io.agora.avc.utils.TimeUtils

class AudioRecordButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<LayoutAudioButtonBinding>(LayoutInflater.from(context), R.layout.layout_audio_button, this, true)

    fun starting() {
        binding.icon.setImageResource(R.drawable.ic_audio_recording)
        binding.progressIndicator.visibility = VISIBLE
        binding.label.text = "00:00"
    }

    fun stopping() {
        binding.icon.setImageResource(R.drawable.ic_audio_record_start)
        binding.progressIndicator.visibility = GONE
        binding.label.text = context.getString(R.string.audio_button_start_text)
    }

    /**
     * Example: time 120 formats 30000 for the label and sets progress to 120 / 240 * 600 = 300;
     * toInt truncates the float result.
     */
    fun setTiming(time: Long) {
        binding.label.text = TimeUtils.formatTime(time * 250)
        binding.progressIndicator.progress = (time / 240.0f * 600).toInt()
    }
}
