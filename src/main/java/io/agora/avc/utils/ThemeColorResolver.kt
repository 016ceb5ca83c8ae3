/*
 * Reads colors from the current theme and reports the night-mode flag; resolveColor returns 0 for
 * a null context or an attribute the theme does not define.
 */
package io.agora.avc.utils

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

object ThemeColorResolver {
    fun resolveColor(context: Context?, @AttrRes attr: Int): Int {
        context ?: return 0
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return 0
        // A color attribute either points at a color resource, loaded by its id, or holds the
        // color inline in data.
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    fun isNightMode(context: Context?): Boolean =
        (context ?: AppUtils.app).resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES
}
