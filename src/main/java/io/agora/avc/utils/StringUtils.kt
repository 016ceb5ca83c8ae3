/*
 * Thin wrappers that read string resources through the application context from AppUtils and test
 * text for null or empty.
 */
package io.agora.avc.utils

import androidx.annotation.StringRes

object StringUtils {
    fun getString(@StringRes id: Int, vararg args: Any?): String = AppUtils.app.getString(id, *args)

    fun resString(@StringRes id: Int): String = getString(id)

    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    fun isNullOrEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
