/*
 * Draws a rounded rectangle filled with a pie wedge whose angle follows progress out of max.
 * onSizeChanged sets a bounds rect matching the view and an oval twice its size centred on it, so
 * a wedge drawn from the centre covers every corner. onDraw clips to the rounded bounds and sweeps
 * from 270°, which is the top. Styled attributes give the radius, progress, max, direction and
 * colors; missing colors fall back to the theme's colorPrimary.
 */
package io.agora.avc.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import io.agora.avc.R

class RoundProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private var boundRectF: RectF = RectF()
    private var arcRectF: RectF = RectF()
    private val progressPaint by lazy {
        Paint().also { it.style = Paint.Style.FILL }
    }
    private val bgPaint by lazy {
        Paint().also { it.style = Paint.Style.FILL }
    }

    /** degrees of arc Start angle */
    private var startAngle = 270F
    /**
     * endAngle is used only to cap the sweep at one full turn.
     */
    private var endAngle = 270F + 360F
    private var cornerRadius = 0F

    var progress = 0
        set(value) {
            field = value
            // Only progress triggers a redraw. Changing max, the direction or the color takes
            // effect at the next invalidate.
            invalidate()
        }
    /**
     * onDraw divides 360 by max to get the degrees per unit.
     */
    var max = 0

    /**
     * Color of the progress arc.
     * */
    var indicatorColor: Int = 0
        set(value) {
            field = value
            progressPaint.color = value
        }

    /**
     * [IndicatorDirection.counterclockwise] draws the arc for the progress,
     * [IndicatorDirection.clockwise] draws the remaining part (max - progress).
     * */
    @IndicatorDirection
    var indicatorDirection: Int = IndicatorDirection.clockwise

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar).apply {
            cornerRadius = getDimension(R.styleable.RoundProgressBar_radius, 0f)
            progress = getInt(R.styleable.RoundProgressBar_progress, 0)
            max = getInt(R.styleable.RoundProgressBar_max, 0)
            indicatorDirection = getInt(R.styleable.RoundProgressBar_indicatorDirection, IndicatorDirection.clockwise)
            indicatorColor = getColor(R.styleable.RoundProgressBar_indicatorColor, getColorPrimary())

            bgPaint.color = getColor(R.styleable.RoundProgressBar_trackColor, getColorPrimary())
            recycle()
        }
        progressPaint.color = indicatorColor
    }

    private fun isCounterclockwise(): Boolean {
        return indicatorDirection == IndicatorDirection.counterclockwise
    }

    /**
     * Resolves the theme's colorPrimary.
     * */
    private fun getColorPrimary(): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(R.attr.colorPrimary, value, true)
        return value.data
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        boundRectF.right = w.toFloat()
        boundRectF.bottom = h.toFloat()

        // Spanning -w/2 to 1.5w keeps the oval's centre at the view centre. Its half-extents, w
        // and h, reach beyond the corners, so the clip alone shapes the edge.
        arcRectF.left = -w / 2f
        arcRectF.top = -h / 2f
        arcRectF.right = w.toFloat() + w / 2f
        arcRectF.bottom = h.toFloat() + h / 2f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // With max 100 and progress 25, counterclockwise sweeps 90° and clockwise sweeps 270°.
        // Android draws a positive sweep clockwise in both cases. In counterclockwise mode,
        // progress 150 would give 540°, which is capped to 360°.
        val sweepAngle = (360f / max * if (isCounterclockwise()) progress else max - progress).coerceAtMost(endAngle - startAngle)

        canvas.apply {
            save()
            // The shared path is reset on each draw so rounded rects don't pile up across frames.
            clipPath.reset()
            clipPath.addRoundRect(boundRectF, cornerRadius, cornerRadius, Path.Direction.CW)
            clipPath(clipPath)
            // draw arc
            drawArc(arcRectF, startAngle, sweepAngle, true, progressPaint)
            restore()
        }
    }

    /**
     * Although declared after onDraw, the lazy path is created on first use, at the first draw.
     */
    private val clipPath: Path by lazy { Path() }

    /**
     * Marks Int properties that should hold only the two constants below.
     */
    @kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
    annotation class IndicatorDirection {
        companion object {
            const val clockwise = 0
            const val counterclockwise = 1
        }
    }

}
