package io.agora.avc.utils

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipUtils {
    /**
     * Packs the files into one zip at destPath, each by its name; missing files are skipped.
     * Returns false when writing fails.
     */
    fun zipFiles(paths: Collection<String>, destPath: String): Boolean = try {
        File(destPath).parentFile?.mkdirs()
        ZipOutputStream(File(destPath).outputStream().buffered()).use { zip ->
            paths.map(::File).filter { it.isFile }.forEach { file ->
                zip.putNextEntry(ZipEntry(file.name))
                file.inputStream().use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
        true
    } catch (e: Exception) {
        false
    }
}
