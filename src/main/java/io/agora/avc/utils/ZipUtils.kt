/*
 * Writes a set of paths into one zip archive, going one folder level deep, and reports the result
 * as a boolean instead of throwing.
 */
package io.agora.avc.utils

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipUtils {
    /**
     * Packs the files into one zip at destPath, each by its name, and a folder as "name/" with its files;
     * missing files are skipped. Returns false when writing fails.
     */
    fun zipFiles(paths: Collection<String>, destPath: String): Boolean = try {
        // Creates missing parent folders so the output stream can open; an existing file at
        // destPath is overwritten.
        File(destPath).parentFile?.mkdirs()
        ZipOutputStream(File(destPath).outputStream().buffered()).use { zip ->
            paths.map(::File).forEach { path ->
                val folder = if (path.isDirectory) "${path.name}/" else ""
                // A folder gets its own "name/" entry, so it appears even when empty; a plain file
                // has null listFiles() and becomes one entry at the root.
                if (path.isDirectory) zip.putNextEntry(ZipEntry(folder))
                (path.listFiles()?.toList() ?: listOf(path)).filter { it.isFile }.forEach { file ->
                    zip.putNextEntry(ZipEntry(folder + file.name))
                    file.inputStream().use { it.copyTo(zip) }
                    zip.closeEntry()
                }
            }
        }
        true
    } catch (e: Exception) {
        false
    }
}
