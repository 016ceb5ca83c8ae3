/*
 * Builds working directories under the external files folder, or under internal files when that
 * folder is unavailable, and creates them on every call; for example, getDumpDir("a") gives
 * .../dump/a. copyAsset writes an asset to a path and turns any failure into false.
 */
package io.agora.avc.utils

import java.io.File

object PathUtils {
    private fun dir(name: String, sub: String?): File {
        val base = File(AppUtils.app.getExternalFilesDir(null) ?: AppUtils.app.filesDir, name)
        return (if (sub == null) base else File(base, sub)).apply { mkdirs() }
    }

    fun getDumpDir(sub: String?): File = dir("dump", sub)

    fun getEffectDir(sub: String?): File = dir("effect", sub)

    fun copyAsset(destPath: String, assetName: String): Boolean = try {
        AppUtils.app.assets.open(assetName).use { input ->
            File(destPath).outputStream().use { input.copyTo(it) }
        }
        true
    } catch (e: Exception) {
        false
    }
}
