/*
 * Shows, hides and watches the soft keyboard. The keyboard height comes from the IME insets of the
 * decor view. The listeners map keeps at most one height watcher per Window, so registering again
 * replaces the old watcher, and an entry stays in the map until it is unregistered.
 */
package io.agora.avc.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object KeyboardUtils {
    private val listeners = HashMap<Window, ViewTreeObserver.OnGlobalLayoutListener>()

    private val imm get() = AppUtils.app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun hideSoftInput(view: View?) {
        view ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hide(view: View?) = hideSoftInput(view)

    fun hideFrom(view: View?) = hideSoftInput(view)

    fun hideKeyboard(view: View?) = hideSoftInput(view)

    /**
     * Falls back to the decor view when nothing has focus, since any view in the window carries
     * the window token.
     */
    fun hideSoft(activity: Activity) = hideSoftInput(activity.currentFocus ?: activity.window.decorView)

    fun showSoftInput() {
        val view = AppUtils.topActivity?.currentFocus ?: return
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun isKeyboardShowing(activity: Activity): Boolean = imeHeight(activity.window) > 0

    /**
     * Missing insets, for example before the decor view is attached, count as height 0, meaning
     * the keyboard is hidden.
     */
    private fun imeHeight(window: Window): Int = ViewCompat.getRootWindowInsets(window.decorView)
        ?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0

    /**
     * The listener gets the keyboard height in pixels, 0 when it closes, each time it changes.
     */
    fun registerSoftInputChangedListener(window: Window, listener: (Int) -> Unit) {
        unregisterSoftInputChangedListener(window)
        // Starting from the current height means the listener is not called at registration, only
        // after a change: for example 0 to 840, then 840 back to 0.
        var last = imeHeight(window)
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val height = imeHeight(window)
            if (height != last) {
                last = height
                listener(height)
            }
        }
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        listeners[window] = layoutListener
    }

    fun unregisterSoftInputChangedListener(window: Window) {
        listeners.remove(window)?.let { window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
    }
}
