/*
 * Reads one manifest meta-data value as a string, or null when the key or the whole meta-data
 * bundle is absent.
 */
package io.agora.avc.utils

import android.content.pm.PackageManager

object MetaDataUtils {
    fun getMetaData(key: String): String? {
        val info = AppUtils.app.packageManager.getApplicationInfo(AppUtils.app.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString()
    }
}
