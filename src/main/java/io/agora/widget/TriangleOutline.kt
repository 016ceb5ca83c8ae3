/*
 * Gives a view a triangular outline, so its elevation shadow follows the triangle; width 40 gives
 * the points (0,20), (20,0) and (40,20).
 */
package io.agora.widget

import android.graphics.Outline
import android.graphics.Path
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider

/**
 * An upward-pointing triangle outline, [width] wide and half as high, so the tip casts a shadow.
 */
class TriangleOutline(private val width: Int) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val path = Path().apply {
            moveTo(0f, width / 2f)
            lineTo(width / 2f, 0f)
            lineTo(width.toFloat(), width / 2f)
            close()
        }
        // setConvexPath is deprecated from API 30, where setPath takes any path; a triangle is
        // convex, so both accept it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            outline.setPath(path)
        } else {
            @Suppress("DEPRECATION")
            outline.setConvexPath(path)
        }
    }
}
