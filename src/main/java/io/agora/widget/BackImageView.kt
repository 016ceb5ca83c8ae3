/*
 * Mirrors the whole drawing horizontally about the view's centre when the layout runs right to
 * left. The flip happens before the image draws, so one arrow drawable serves both directions.
 */
package io.agora.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A back arrow that mirrors itself in right-to-left layouts.
 */
class BackImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            canvas.scale(-1f, 1f, width / 2f, height / 2f)
        }
        super.onDraw(canvas)
    }
}
