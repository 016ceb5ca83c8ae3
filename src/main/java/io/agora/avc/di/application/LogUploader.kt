package io.agora.avc.di.application

interface LogUploader {
    fun getLogDir(): String
    fun getLogFilePath(): String?
    fun uploadLog(streamId: Int)
}
