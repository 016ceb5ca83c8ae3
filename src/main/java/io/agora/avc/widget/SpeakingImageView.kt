/*
 * Shows a microphone state button: a mute icon when inactive, and when active an unmute icon whose
 * ClipDrawable level follows the volume, with the checked state standing for speaking. The three
 * properties feed each other: active swaps the image and then re-runs the volume setter so the new
 * drawable gets the current level.
 */
package io.agora.avc.widget

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import io.agora.avc.R

class SpeakingImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CheckableImageView(context, attrs, defStyleAttr) {

    var speaking: Boolean = false
        set(value) {
            field = value
            isChecked = value
        }

    var active: Boolean = true
        set(value) {
            field = value
            isActivated = value
            if (value) {
                setImageResource(R.drawable.ic_unmute)
                // Reassigning volume pushes the stored level into the freshly loaded drawable,
                // which otherwise keeps its own level.
                volume = volume
            } else {
                setImageResource(R.drawable.ic_mute)
            }
        }

    var volume: Int = 30
        set(value) {
            field = value
            if (active) {
                (drawable as? ClipDrawable)?.apply {
                    // Maps 0..255 onto the ClipDrawable's 0..10000 level range with integer
                    // division: 30 gives 1176, 255 gives 10000.
                    level = volume * 10000 / 255
                }
            }
        }

    init {
        setImageResource(R.drawable.ic_mute)
        setBackgroundResource(R.drawable.bg_circle_small)
        backgroundTintList = AppCompatResources.getColorStateList(context, R.color.selector_speaking_bg)
    }
}
