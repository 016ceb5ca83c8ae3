/*
 * Every call moves to the main thread through ThreadUtils, so the single Toast field is only
 * touched there; init clears it, and all the show variants end in show(CharSequence).
 */
package io.agora.avc.utils

import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shows one toast at a time: a new message replaces the one on screen.
 */
object ToastUtils {
    private var toast: Toast? = null

    fun getDefault() = this

    fun init() = ThreadUtils.execute {
        toast?.cancel()
        toast = null
    }

    fun show(text: CharSequence?) = ThreadUtils.execute {
        toast?.cancel()
        // A null text shows an empty toast instead of failing.
        toast = Toast.makeText(AppUtils.app, text ?: "", Toast.LENGTH_SHORT).apply { show() }
    }

    fun show(@StringRes id: Int) = show(StringUtils.getString(id))

    fun showShort(text: CharSequence?) = show(text)

    fun showToast(@StringRes id: Int) = show(id)
}
