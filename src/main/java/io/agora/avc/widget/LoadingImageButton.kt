/*
 * Wraps an inflated layout holding an image button, an icon and a progress bar, and drives it
 * through two flags and an alpha animation; the icon comes from android:src in XML.
 */
package io.agora.avc.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import io.agora.avc.R
import io.agora.avc.databinding.LayoutLoadingImageButtonBinding

/**
 * A round toggle button with an icon. [opened] is shown as the button's checked state, [loading]
 * swaps the icon for a progress bar, and the animator pulses the icon while something runs.
 */
class LoadingImageButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutLoadingImageButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created on the first start and then reused. Alpha goes from 1 to 0.3 and back every 1.6 s
     * and repeats until cancelled.
     */
    private val animator by lazy {
        ObjectAnimator.ofFloat(binding.icon, View.ALPHA, 1f, 0.3f).apply {
            duration = 800L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
    }

    var opened: Boolean = false
        set(value) {
            field = value
            binding.imageButton.isChecked = value
        }

    var loading: Boolean = false
        set(value) {
            field = value
            binding.progressBar.visibility = if (value) View.VISIBLE else View.GONE
            // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
            // while the spinner shows.
            binding.icon.visibility = if (value) View.INVISIBLE else View.VISIBLE
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.LoadingImageButton).apply {
            binding.icon.setImageDrawable(getDrawable(R.styleable.LoadingImageButton_android_src))
            recycle()
        }
        // The property initializer does not run the setter, but this assignment does, so the
        // progress bar starts hidden whatever the layout says.
        loading = false
    }

    fun startAnimator() {
        animator.start()
    }

    fun stopAnimator() {
        animator.cancel()
        // cancel leaves alpha wherever the pulse stopped, so it is reset here to fully opaque.
        binding.icon.alpha = 1f
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The animator repeats without end, so it is stopped when the view leaves the window.
        stopAnimator()
    }
}
