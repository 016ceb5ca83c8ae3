/*
 * Exposes the log directory, the current log file if any, and a per-stream log upload.
 */
package io.agora.avc.di.application

interface LogUploader {
    fun getLogDir(): String
    fun getLogFilePath(): String?
    /** onResult, if given, learns on the main thread whether the upload succeeded. */
    fun uploadLog(streamId: Int, onResult: ((Boolean) -> Unit)? = null)
}
