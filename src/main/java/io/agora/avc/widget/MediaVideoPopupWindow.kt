package io.agora.avc.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.agora.avc.databinding.PopMediaVideoBinding
import io.agora.avc.utils.ScreenUtils

/**
 * A popup holding two actions, close video and switch camera, sized to just over half the screen
 * width. Each action passes its clicked view to the supplied listener and then dismisses the
 * popup.
 */
class MediaVideoPopupWindow(activity: Activity,
                            private val onClickListener: View.OnClickListener
) : TipPopupWindow(activity) {

    private val binding : PopMediaVideoBinding by lazy {
        PopMediaVideoBinding.inflate(LayoutInflater.from(activity))
    }

    override fun getCustomView(): View {
        // Example: on a 1080 px wide screen, 1080 × 0.53 = 572.4, truncated to 572.
        width = (ScreenUtils.screenWidth() * 0.53f).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The root layout gets the same size as the popup so its content matches the window.
        binding.constraintLayout.layoutParams = ViewGroup.LayoutParams(
            width, height
        )
        binding.closeVideoLayout.setOnClickListener {
            // The listener runs before dismiss, and it receives the clicked layout, so it can tell
            // the two actions apart by view id.
            onClickListener.onClick(it)
            this.dismiss()
        }
        binding.convertCameraLayout.setOnClickListener {
            onClickListener.onClick(it)
            this.dismiss()
        }

        return binding.root
    }
}
