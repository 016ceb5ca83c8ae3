/*
 * An image view that shows either a settings icon or a "more" menu icon, chosen by isMenu, in a
 * normal, focused or unclickable variant. Both setClickable and focus changes rebuild the image.
 * Clickable variants are tinted with the theme's colorPrimary, and the unclickable variant has its
 * tint cleared.
 */
package io.agora.avc.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import io.agora.avc.R

class SettingsIconView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttr) {

    private fun changeImageResource() {
        if (isClickable) {
            if (isFocused) {
                // Focus only matters while clickable; an unclickable view always shows the
                // unclickable icon.
                val resId = if (isMenu) R.drawable.menu_more_focused else R.drawable.ic_settings_focus
                setImageResource(resId)
            } else {
                val resId = if (isMenu) R.drawable.menu_more else R.drawable.ic_settings
                setImageResource(resId)
            }
            val typedValue = TypedValue()
            this.context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
            // The tint is resolved from the theme on every refresh, so it follows the current
            // context's theme.
            setColorFilter(typedValue.data)
        } else {
            val resId = if (isMenu) R.drawable.menu_more_unclickable else R.drawable.ic_settings_unclickable
            setImageResource(resId)
            clearColorFilter()
        }
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        changeImageResource()
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        changeImageResource()
    }

    /**
     * Setting isMenu doesn't refresh the image by itself. The icon changes at the next
     * clickability or focus change.
     */
    var isMenu = false
}
