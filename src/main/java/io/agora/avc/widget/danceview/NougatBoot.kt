/*
 * Draws a row of bars whose heights follow a sine wave driven by one looping animator. startDance
 * starts the animator, and each frame stores the new phase and invalidates the drawable so that
 * draw runs again. stopDance cancels the animator, and draw then drops every bar to a fixed low
 * level.
 */
package io.agora.avc.widget.danceview

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import kotlin.math.sin

/**
 * A drawable of dancing level bars: the bars rise and fall while dancing and rest low otherwise.
 */
class NougatBoot : Drawable() {

    private val barCount = 4
    private var phase = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF4CAF50.toInt() }
    /**
     * The phase sweeps linearly from 0 to 2π once per second and repeats forever, so each bar
     * rises and falls once per second.
     */
    private val animator = ValueAnimator.ofFloat(0f, (2 * Math.PI).toFloat()).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            phase = it.animatedValue as Float
            invalidateSelf()
        }
    }

    fun startDance() {
        // The isStarted guard stops a repeated call from restarting the wave at phase 0.
        if (!animator.isStarted) animator.start()
    }

    fun stopDance() {
        animator.cancel()
        phase = 0f
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        // The width is split into 2n-1 equal slots, with bars in the even slots and gaps between
        // them. For example, 4 bars over 140 px gives 7 slots of 20 px, with bars starting at 0,
        // 40, 80 and 120.
        val slot = b.width() / (barCount * 2f - 1)
        for (i in 0 until barCount) {
            // While the animator runs, a bar's level ranges from 0.2 to 1.0 of the height, and
            // each bar is shifted along the wave by its index. When stopped, every bar rests at
            // 0.2, the bottom of that range.
            val level = if (animator.isRunning) 0.6f + 0.4f * sin(phase + i * 1.3f) else 0.2f
            val left = b.left + i * 2 * slot
            canvas.drawRect(left, b.bottom - b.height() * level, left + slot, b.bottom.toFloat(), paint)
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
