/*
 * Deleting counts as success whenever nothing is left at the path. An APK counts as valid only if
 * it is a file the package manager can parse.
 */
package io.agora.avc.utils

import java.io.File

object FileUtils {
    fun deleteFile(path: String): Boolean {
        val file = File(path)
        return !file.exists() || file.delete()
    }

    fun isValidApk(path: String): Boolean =
        File(path).isFile && AppUtils.app.packageManager.getPackageArchiveInfo(path, 0) != null
}
