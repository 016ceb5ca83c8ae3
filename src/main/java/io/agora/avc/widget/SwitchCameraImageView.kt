/*
 * Shows a camera-switch icon that changes to a focused variant while the view holds focus, for
 * example during keyboard or D-pad navigation.
 */
package io.agora.avc.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import io.agora.avc.R

class SwitchCameraImageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttr) {

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        // The super call runs first so the default focus handling completes before the image is
        // swapped.
        if (gainFocus) {
            setImageResource(R.drawable.ic_camera_switch_focused);
        } else {
            setImageResource(R.drawable.ic_camera_switch)
        }
    }
}
