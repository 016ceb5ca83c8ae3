/*
 * Builds a compound microphone indicator from an inflated layout holding a mute icon, a volume
 * progress bar, a loading spinner, a speaking icon and an optional checkable background. Sizes,
 * drawables and tints come from styled attributes in init. At runtime, mute decides whether the
 * mute icon or the progress bar shows. Loading and speaking hide those two views while true, and
 * when cleared they reassign mute to itself so its setter restores them. Volume only reaches the
 * progress bar while unmuted, and isMySelf clears speaking and resets the volume.
 */
package io.agora.avc.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.agora.avc.R
import io.agora.avc.databinding.LayoutSpeakingImageView2Binding
import io.agora.avc.utils.ThemeColorResolver

class SpeakingImageView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val VOLUME_MAX = 255
        const val VOLUME_MIN = 110
    }

    /**
     * Inflating with this as parent attaches the layout's children directly to this
     * ConstraintLayout; init's first binding access triggers it.
     */
    private val binding by lazy {
        LayoutSpeakingImageView2Binding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Shows exactly one of the mute icon and the progress bar, and checks the background only when
     * unmuted.
     */
    var mute = true
        set(value) {
            field = value
            binding.muteIcon.visibility = if (value) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.progressBar.visibility = if (!value) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The background is visible only when init found a backgroundImage attribute, so its
            // checked state is touched only then.
            if (binding.background.visibility == View.VISIBLE) {
                binding.background.isChecked = !value
            }
        }

    var volume = VOLUME_MAX
        set(value) {
            field = value
            if (!mute) {
                // Compresses 0..255 into 110..255 so even silence leaves a visible bar: 0 gives
                // 110, 110 gives 172 (172.5 truncated), 255 gives 255. While muted, the value is
                // stored but the bar is not changed.
                binding.progressBar.progress = (VOLUME_MIN + value * (VOLUME_MAX - VOLUME_MIN).toFloat() / VOLUME_MAX).toInt()
            }
        }

    var loading = false
        set(value) {
            field = value
            binding.loadingView.visibility = if (value) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (value) {
                binding.muteIcon.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
            } else {
                // Reassigning mute re-runs its setter to bring back the mute icon or progress bar
                // hidden above.
                mute = mute
            }
        }

    var speaking = false
        set(value) {
            field = value
            binding.speakingIcon.visibility = if (value) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Speaking takes precedence, hiding loading, mute and progress views; clearing it
            // restores only the mute-dependent views.
            if (value) {
                binding.loadingView.visibility = View.GONE
                binding.muteIcon.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
            } else {
                mute = mute
            }
        }

    var isMySelf = false
        set(value) {
            field = value
            // Setting isMySelf true forces speaking off; false keeps the current speaking value.
            speaking = !value && speaking
            volume = if (value) {
                VOLUME_MIN
            } else {
                VOLUME_MAX
            }
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SpeakingImageView2)

        // A missing dimension defaults to 0, giving zero width; the width goes to the mute,
        // loading and speaking views, the height to mute, progress and speaking.
        val imageWidth = a.getDimension(R.styleable.SpeakingImageView2_imageWidth, 0f).toInt()
        binding.muteIcon.layoutParams.width = imageWidth
        binding.loadingView.layoutParams.width = imageWidth
        binding.speakingIcon.layoutParams.width = imageWidth

        val imageHeight = a.getDimension(R.styleable.SpeakingImageView2_imageHeight, 0f).toInt()
        binding.muteIcon.layoutParams.height = imageHeight
        binding.progressBar.layoutParams.height = imageHeight
        binding.speakingIcon.layoutParams.height = imageHeight

        val progressDrawable = a.getDrawable(R.styleable.SpeakingImageView2_progressDrawable)
        binding.progressBar.progressDrawable = progressDrawable

        // Without an explicit tint, the theme's colorError is used.
        val muteImageTint = a.getColor(R.styleable.SpeakingImageView2_muteImageTint, ThemeColorResolver.resolveColor(context, R.attr.colorError))
        binding.muteIcon.imageTintList = ColorStateList.valueOf(muteImageTint)

        val muteDrawable = a.getDrawable(R.styleable.SpeakingImageView2_muteImage)
        binding.muteIcon.setImageDrawable(muteDrawable)

        val speakingDrawable = a.getDrawable(R.styleable.SpeakingImageView2_speakingImage)
        binding.speakingIcon.setImageDrawable(speakingDrawable)

        val speakingImageTint = a.getColor(R.styleable.SpeakingImageView2_speakingImageTint, ThemeColorResolver.resolveColor(context, R.attr.colorError))
        binding.speakingIcon.imageTintList = ColorStateList.valueOf(speakingImageTint)

        val backgroundImage = a.getDrawable(R.styleable.SpeakingImageView2_backgroundImage)
        binding.background.visibility = if (backgroundImage != null) {
            VISIBLE
        } else {
            GONE
        }
        if (backgroundImage != null) {
            binding.background.setImageDrawable(backgroundImage)
        }

        // The TypedArray must be recycled only after every attribute has been read.
        a.recycle()
    }

}
