/*
 * Switches between a static image and a loading spinner inside a FrameLayout. init reads the
 * starting state, image and tint from XML attributes. The child views are inflated and looked up
 * only in onFinishInflate, so setState and setNormalDrawable work only after it has run. Until
 * then, the lateinit views throw on access.
 */
package io.agora.avc.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import io.agora.avc.R

public open class StateView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    companion object {
        public const val NORMAL: Int = 0
        public const val LOADING: Int = 1
    }

    private lateinit var stateImage: AppCompatImageView
    private lateinit var loadingView: ProgressBar

    private var stateType = NORMAL
    private var normalDrawable: Drawable? = null
    /**
     * -1 means no tint attribute was given; setNormalDrawable then leaves the drawable untinted.
     */
    private var tintColor: Int = -1

    init {
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.StateView)
        stateType = a.getInt(R.styleable.StateView_stateType, NORMAL)
        normalDrawable = a.getDrawable(R.styleable.StateView_normalDrawable)
        tintColor = a.getColor(R.styleable.StateView_tintColor, -1)
        a.recycle()
    }

    private fun refreshState() {
        // A state other than NORMAL or LOADING matches no branch and leaves visibilities
        // unchanged.
        when (stateType) {
            NORMAL -> {
                stateImage.visibility = View.VISIBLE
                loadingView.visibility = View.GONE
            }
            LOADING -> {
                stateImage.visibility = View.GONE
                loadingView.visibility = View.VISIBLE
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The children are added here, after this view's own XML inflation has finished, and are
        // found by id right below.
        LayoutInflater.from(context).inflate(R.layout.layout_state_view, this)

        stateImage = findViewById(R.id.stateImage)
        // Applies the drawable read in init, tinting it if a tint was configured.
        setNormalDrawable(normalDrawable)
        loadingView = findViewById(R.id.loadingView)
        // The spinner is recolored gray with SRC_IN, which keeps its shape and replaces its color.
        loadingView.indeterminateDrawable?.setColorFilter(ContextCompat.getColor(context,
                R.color.colorGray), PorterDuff.Mode.SRC_IN)

        refreshState()
    }

    public fun setState(state: Int) {
        // Repeating the current state does nothing.
        if (stateType == state)
            return
        stateType = state
        refreshState()
    }

    /**
     * A null drawable clears the image; tinting alters the passed drawable itself.
     */
    public fun setNormalDrawable(drawable: Drawable?) {
        normalDrawable = drawable
        normalDrawable?.let {
            if (tintColor != -1) {
                DrawableCompat.setTint(it, tintColor)
            }
        }
        stateImage.setImageDrawable(normalDrawable)
    }

}
