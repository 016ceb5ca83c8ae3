/*
 * Paths come from DeviceInfo, and getLogFilePath yields null unless the named log file exists.
 * uploadLog zips every entry of the log directory into the app cache. It adds text parts for
 * stream id, platform, app version, device model and OS version, and posts them as one multipart
 * request on the io scheduler. Results come back on the main thread: onResult gets false if
 * zipping fails or the request errors, and true on completion. In both request outcomes the zip is
 * deleted before onResult runs.
 */
package io.agora.avc.di.application

import android.app.Application
import io.agora.avc.http.api.ApiService
import io.agora.avc.utils.AppUtils
import io.agora.avc.utils.DeviceInfo
import io.agora.avc.utils.ZipUtils
import io.agora.frame.data.IDataRepository
import io.agora.logger.Logger
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import java.io.File
import javax.inject.Inject

/**
 * Zips the log directory and sends it to the general-log endpoint, keyed by the user's stream id.
 */
class LogUploaderImpl @Inject constructor(
    private val application: Application,
    private val dataRepository: IDataRepository
) : LogUploader {
    companion object {
        private const val TAG = "[Comm][LogUploader]"
    }

    override fun getLogDir(): String = DeviceInfo.getLogPath()

    override fun getLogFilePath(): String? =
        File(getLogDir(), DeviceInfo.getLogName()).takeIf { it.exists() }?.absolutePath

    override fun uploadLog(streamId: Int, onResult: ((Boolean) -> Unit)?) {
        // listFiles returns null for a missing or unreadable directory. That becomes an empty
        // list, which is still handed to zipFiles.
        val logs = File(getLogDir()).listFiles()?.map { it.absolutePath } ?: emptyList()
        // The name carries the stream id, so stream 42 writes log_42.zip, and repeat uploads for
        // one id target the same file.
        val zip = File(application.cacheDir, "log_$streamId.zip")
        if (!ZipUtils.zipFiles(logs, zip.absolutePath)) {
            Logger.e(TAG, "failed to zip logs")
            // Reported before any request is built, so neither request callback runs on this path.
            onResult?.invoke(false)
            return
        }
        val text = "text/plain".toMediaTypeOrNull()
        val parts = mapOf(
            "streamId" to streamId.toString().toRequestBody(text),
            "platform" to "android".toRequestBody(text),
            "appVersion" to AppUtils.getAppVersionName().toRequestBody(text),
            "deviceModel" to DeviceInfo.getDeviceModel().toRequestBody(text),
            "osVersion" to DeviceInfo.getOsVersion().toRequestBody(text)
        )
        val file = MultipartBody.Part.createFormData(
            "file", zip.name, zip.asRequestBody("application/zip".toMediaTypeOrNull())
        )
        dataRepository.getRetrofitService(ApiService::class.java)
            .uploadLog(parts, file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {}
                // Only logs; success is reported from onComplete, not here.
                override fun onNext(t: ResponseBody) {
                    Logger.i(TAG, "log uploaded, streamId:$streamId")
                }
                override fun onError(e: Throwable) {
                    Logger.e(TAG, "failed to upload log", e)
                    zip.delete()
                    onResult?.invoke(false)
                }
                override fun onComplete() {
                    zip.delete()
                    onResult?.invoke(true)
                }
            })
    }
}
