/*
 * Reads the first configured locale, falling back to the JVM default. isChinese compares only the
 * language code, so any Chinese region matches.
 */
package io.agora.avc.utils

import androidx.core.os.ConfigurationCompat
import java.util.Locale

object LanguageUtils {
    fun getCurrentLocale(): Locale =
        ConfigurationCompat.getLocales(AppUtils.app.resources.configuration)[0] ?: Locale.getDefault()

    fun isChinese(): Boolean = getCurrentLocale().language == Locale.CHINESE.language
}
