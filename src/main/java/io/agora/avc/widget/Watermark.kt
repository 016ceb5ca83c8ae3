/*
 * Draws the mark text in a grid over a canvas rotated about the view's center. setMarkText stores
 * the text and triggers a redraw, and empty text draws nothing.
 */
package io.agora.avc.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * Covers its area with the mark text, repeated in rotated rows, faint enough to read through.
 */
class Watermark @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var markText: String = ""
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Mid gray at alpha 40 of 255, about 16% opacity.
        color = Color.argb(40, 128, 128, 128)
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
    }

    fun setMarkText(text: CharSequence?) {
        markText = text?.toString() ?: ""
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (markText.isEmpty()) return
        // Each copy is followed by a gap of three text sizes, and rows sit five text sizes apart;
        // at a 42 px text size the rows are 210 px apart.
        val stepX = paint.measureText(markText) + paint.textSize * 3
        val stepY = paint.textSize * 5
        val size = maxOf(width, height).toFloat()
        canvas.save()
        canvas.rotate(-30f, width / 2f, height / 2f)
        // The grid runs from -size to twice the size on both axes, wider than the view, so the
        // rotated rows still reach every corner.
        var y = -size
        while (y < size * 2) {
            var x = -size
            while (x < size * 2) {
                canvas.drawText(markText, x, y, paint)
                x += stepX
            }
            y += stepY
        }
        canvas.restore()
    }
}
