/*
 * Shows a tip popup beside a screen point, with a triangle arrow aimed at that point. Subclasses
 * supply the body through getCustomView and may replace the outer layout through parentLayoutId.
 * The first showAtLocation call inflates that layout, puts the body into its container and applies
 * the popup style. Every call then measures the container and computes the window offset from the
 * point and direction. It moves the triangle before or after the container, rotates it, slides it
 * along the edge to line up with the point, and shows the window over the activity's decor view.
 */
package io.agora.avc.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import io.agora.avc.R
import io.agora.avc.utils.DensityUtils
import io.agora.avc.utils.ScreenUtils
import io.agora.widget.TriangleOutline

abstract class TipPopupWindow(val activity: Activity) : PopupWindow() {

    companion object {
        const val TIP_TYPE_MICROPHONE = 1
        const val TIP_TYPE_CAMERA = 2
        const val TIP_TYPE_MEDIA = 3

        /**
         * Direction values for showAtLocation. END and START pick their side together with the
         * is_right_to_left boolean resource.
         */
        const val DIRECTION_UP = 0
        const val DIRECTION_DOWN = 1
        const val DIRECTION_END = 2
        const val DIRECTION_START = 3
    }
    /**
     * The inflated layout must have a LinearLayout root holding views with ids container and
     * triangle, because initView casts the root and looks up both ids.
     */
    open val parentLayoutId: Int
        get() = R.layout.layout_pop_tip_item
    abstract fun getCustomView(): View
    private lateinit var linearLayout: LinearLayout
    lateinit var triangle: View
    lateinit var container: FrameLayout

    /**
     * Called from initPopupStyle on first show, so a subclass can override it to change
     * outside-touch behaviour.
     */
    open fun setOutsideTouchable() {
        setOutsideTouchable(true)
    }

    private fun initView(@LayoutRes parentLayoutId: Int) {
        linearLayout = LayoutInflater.from(activity).inflate(parentLayoutId, null) as LinearLayout
        contentView = linearLayout

        container = linearLayout.findViewById(R.id.container)
        triangle = linearLayout.findViewById(R.id.triangle)
        container.addView(getCustomView())

        initPopupStyle()
    }

    private fun initPopupStyle() {
        // A default ColorDrawable has colour 0, so this background is fully transparent.
        setBackgroundDrawable(ColorDrawable())
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        isFocusable = true
        setOutsideTouchable()
    }

    @SuppressLint("RtlHardcoded")
    fun showAtLocation(location: IntArray, direction: Int) {
        showAtLocation(location, direction, null)
    }

    /**
     * show the popup next to a point, with its triangle pointing at it.
     *
     * @param location     location on the screen, uses for calculate the pop view size and margin.
     *                     So you should ensure it matches the real render view.
     * @param direction    the direction of the popup window.
     * @param windowInsets (optional) insets of the window; for up and down the popup is not placed
     *                     left of its left inset.
     */
    @SuppressLint("RtlHardcoded")
    fun showAtLocation(
        location: IntArray,
        direction: Int,
        windowInsets: Rect?
    ) {

        // Inflation is lazy and happens once; an initialized container shows that initView has
        // already run.
        if (!this::container.isInitialized) {
            initView(parentLayoutId)
        }
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        val triangleWidth =
            activity.resources.getDimensionPixelSize(R.dimen.avc_pop_win_triangle_width)
        val margin = DensityUtils.dpToPx(10f)
        val cornerRadius = activity.resources.getDimensionPixelOffset(
            R.dimen.shape_corner_radius_medium
        )

        // A fixed pixel width is used as is. Wrap or match widths are measured with the screen
        // width as an upper bound, and the measured height is read afterwards.
        var containerWidth = container.layoutParams.width
        if (container.layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT
            || container.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT
        ) {
            val tmpWidthSpec: Int = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST)
            val tmpHeightSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            container.measure(tmpWidthSpec, tmpHeightSpec)
            containerWidth = container.measuredWidth
        }
        val containerHeight = container.measuredHeight

        var xOff = 0
        var yOff = 0

        // The triangle is detached so that it can be re-added before or after the container for
        // the chosen direction. Adding a view that still has a parent throws.
        linearLayout.removeView(triangle)
        val triangleLayoutParams = triangle.layoutParams as LinearLayout.LayoutParams
        val popLayoutParams = container.layoutParams as ViewGroup.MarginLayoutParams
        val rtl = activity.resources.getBoolean(R.bool.is_right_to_left)

        when (direction) {
            DIRECTION_UP, DIRECTION_DOWN -> {
                // Worked example: with screenWidth 1080, containerWidth 400 and margin 30, the
                // width plus margins is 460. At x = 1000 the offset is 770, which overflows (770 +
                // 460 > 1080), so it becomes 620.
                val containerWidthRemix: Int = containerWidth + margin * 2
                val containerHeightRemix: Int = containerHeight + margin
                xOff = location[0] - (containerWidthRemix / 2)
                if (xOff + containerWidthRemix > screenWidth) {
                    xOff = screenWidth - containerWidthRemix
                }
                // This runs after the right-edge clamp, so the left inset wins when both limits
                // apply.
                xOff = xOff.coerceAtLeast(windowInsets?.left ?: 0)
                yOff = if (direction == DIRECTION_UP) {
                    location[1] - containerHeightRemix - triangleWidth / 2
                } else {
                    location[1] - triangleWidth / 2
                }

                linearLayout.orientation = LinearLayout.VERTICAL
                if (direction == DIRECTION_DOWN) {
                    linearLayout.addView(triangle, 0)
                    popLayoutParams.setMargins(margin, 0, margin, margin)
                    setAnimationStyle(R.style.pop_animation_top)
                } else {
                    linearLayout.addView(triangle)
                    popLayoutParams.setMargins(margin, margin, margin, 0)
                    setAnimationStyle(R.style.pop_animation_bottom)
                }

                if (direction == DIRECTION_DOWN) {
                    triangle.rotation = 0f
                } else {
                    triangle.rotation = 180f
                }

                // Keeps the triangle off the rounded corners. Continuing the example with
                // triangleWidth 40 and cornerRadius 16: trianglePos = 1000 - 620 - 20 = 360, which
                // lies within [46, 374] and stays.
                val minLeft = margin + cornerRadius
                val maxLeft = containerWidthRemix - margin - cornerRadius - triangleWidth
                var trianglePos = location[0] - xOff - triangleWidth / 2
                when {
                    trianglePos < minLeft -> {
                        trianglePos = minLeft
                    }
                    trianglePos > maxLeft -> {
                        trianglePos = maxLeft
                    }
                }
                triangleLayoutParams.setMargins(trianglePos, 0, 0, 0)
                triangleLayoutParams.gravity = Gravity.LEFT
            }

            DIRECTION_END, DIRECTION_START -> {
                // For the side directions, the margins are added on the vertical axis, and only
                // one horizontal margin is added, on the side away from the triangle.
                val containerHeightRemix: Int = containerHeight + margin * 2
                val containerWidthRemix: Int = containerWidth + margin
                // With RTL the two side directions swap: the popup opens to the right of the
                // point, otherwise it opens to the left of it.
                xOff = if (direction == DIRECTION_END && !rtl
                    || direction == DIRECTION_START && rtl
                ) {
                    location[0] - triangleWidth / 2
                } else {
                    location[0] - containerWidthRemix - triangleWidth / 2
                }
                // The popup is centred vertically on the point and then clamped to the top and
                // bottom of the screen.
                yOff = location[1] - containerHeightRemix / 2
                if (yOff < 0) {
                    yOff = 0
                }
                if (yOff + containerHeightRemix > screenHeight) {
                    yOff = screenHeight - containerHeightRemix
                }
                linearLayout.orientation = LinearLayout.HORIZONTAL

                // For END the triangle is the first child and sits at the leading edge; for START
                // it is the last child.
                if (direction == DIRECTION_END) {
                    linearLayout.addView(triangle, 0)
                    popLayoutParams.marginStart = 0
                    popLayoutParams.marginEnd = margin

                    setAnimationStyle(if (rtl) R.style.pop_animation_right else R.style.pop_animation_left)
                } else {
                    linearLayout.addView(triangle)
                    popLayoutParams.marginStart = margin
                    popLayoutParams.marginEnd = 0

                    setAnimationStyle(if (rtl) R.style.pop_animation_left else R.style.pop_animation_right)
                }
                popLayoutParams.topMargin = margin
                popLayoutParams.bottomMargin = margin
                // This uses the same condition as the xOff choice, so the arrow always faces back
                // toward the point.
                if (direction == DIRECTION_END && !rtl
                    || direction == DIRECTION_START && rtl
                ) {
                    triangle.rotation = 270f
                } else {
                    triangle.rotation = 90f
                }
                // This mirrors the horizontal clamp, but along the height, so the triangle stays
                // clear of the rounded corners.
                val minLeft = margin + cornerRadius
                val maxLeft = containerHeightRemix - margin - cornerRadius - triangleWidth
                var trianglePos = location[1] - yOff - triangleWidth / 2
                when {
                    trianglePos < minLeft -> {
                        trianglePos = minLeft
                    }
                    trianglePos > maxLeft -> {
                        trianglePos = maxLeft
                    }
                }
                triangleLayoutParams.setMargins(0, trianglePos, 0, 0)
                triangleLayoutParams.gravity = Gravity.TOP
            }
        }

        // Outline providers exist only from Lollipop onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            triangle.outlineProvider = TriangleOutline(triangleWidth)
        }
        // The params are reassigned so that the changed margins and gravity take effect on the
        // next layout.
        triangle.layoutParams = triangleLayoutParams
        container.layoutParams = popLayoutParams

        // With LEFT or TOP gravity, xOff and yOff are absolute screen offsets, matching how they
        // were computed.
        showAtLocation(activity.window.decorView, Gravity.LEFT or Gravity.TOP, xOff, yOff)
        contentView.isFocusable = true
        // Posted so that focus is requested after the window is attached. A tap anywhere on the
        // content dismisses the popup.
        contentView.post {
            contentView.requestFocus()
            contentView.setOnClickListener { dismiss() }
        }
    }
}
