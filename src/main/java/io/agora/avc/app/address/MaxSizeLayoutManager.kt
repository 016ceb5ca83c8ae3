/*
 * RecyclerView layout manager that caps the size along its scrolling axis at a dp limit, which can
 * be changed at runtime.
 */
package io.agora.avc.app.address

import android.content.Context
import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import io.agora.avc.utils.DensityUtils

/** A linear layout manager whose list is never wider (horizontal) or taller (vertical) than maxSize dp. */
class MaxSizeLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean, private var maxSize: Float) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    fun setMaxSize(size: Float) {
        maxSize = size
        // requestLayout makes a new cap take effect on the next measure.
        requestLayout()
    }

    fun setMaxWidth(width: Float) = setMaxSize(width)

    override fun setMeasuredDimension(childrenBounds: Rect, wSpec: Int, hSpec: Int) {
        super.setMeasuredDimension(childrenBounds, wSpec, hSpec)
        val max = DensityUtils.dp2px(maxSize)
        // The base measure runs first. Only the scrolling axis is then shrunk to the cap, in
        // pixels, and the other dimension keeps its measured value.
        if (orientation == HORIZONTAL && width > max) {
            setMeasuredDimension(max, height)
        } else if (orientation == VERTICAL && height > max) {
            setMeasuredDimension(width, max)
        }
    }
}
