/*
 * Replaces the height constraint when measuring, so the list lays out every row instead of
 * scrolling.
 */
package io.agora.avc.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * A list view that takes the full height of its items, for use inside a scrolling parent.
 */
class NestedListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ListView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Int.MAX_VALUE shr 2 fits within the 30 size bits of a MeasureSpec, and AT_MOST lets
        // ListView add up all its rows within that bound.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
