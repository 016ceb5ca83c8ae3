/*
 * Reserves room below each list item except the last and draws the divider drawable into that
 * room. The divider spans the list's width minus its padding and the two margins. getItemOffsets
 * and onDraw apply the same position test, so space is reserved exactly where a divider is drawn.
 */
package io.agora.avc.widget.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider drawable under every item of a vertical list but the last, inset by the
 * given start and end margins in pixels.
 */
class VerticalDivider(
    context: Context?,
    @DrawableRes drawableRes: Int,
    private val marginStart: Int,
    private val marginEnd: Int
) : RecyclerView.ItemDecoration() {

    /**
     * With a null context the drawable stays null, so every offset is zero and onDraw draws
     * nothing.
     */
    private val divider: Drawable? = context?.let { ContextCompat.getDrawable(it, drawableRes) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // Only positions 0 through itemCount-2 get the drawable's height as a bottom offset; with
        // 5 items, that is positions 0 to 3. The last item, an empty adapter and views with no
        // adapter position (-1) get no offset.
        outRect.set(0, 0, 0, if (position in 0 until last) divider?.intrinsicHeight ?: 0 else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // In right-to-left layouts the start margin moves to the right edge. With width 1080, no
        // padding, start 48 and end 16, the divider runs from 48 to 1064 left-to-right and from 16
        // to 1032 right-to-left.
        val left = parent.paddingLeft + if (rtl) marginEnd else marginStart
        val right = parent.width - parent.paddingRight - if (rtl) marginStart else marginEnd
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position !in 0 until last) continue
            // The divider begins just past the child's bottom margin, at the top of the space that
            // getItemOffsets reserved.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            drawable.setBounds(left, top, right, top + drawable.intrinsicHeight)
            drawable.draw(c)
        }
    }
}
