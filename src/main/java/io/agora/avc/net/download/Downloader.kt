/*
 * A Builder collects the application, URL, file name and optional listeners, and download() runs
 * the request. The body is written to disk on an io thread, which also reports progress. The saved
 * path or the error then comes back on the main thread, and isDone stays false from the call until
 * one of them arrives.
 */
package io.agora.avc.net.download

import android.app.Application
import android.os.Environment
import io.agora.avc.http.api.ApiService
import io.agora.frame.base.BaseApplication
import io.agora.frame.http.progress.ProgressListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Downloads one URL into a file of the app's download directory through the shared ApiService,
 * reporting progress while it writes.
 */
class Downloader private constructor(builder: Builder) {
    interface DownloadCallback {
        fun onDownloaded(path: String)
    }

    interface StatusCallback {
        fun onError(throwable: Throwable)
    }

    /**
     * build() throws IllegalArgumentException when the application, URL or file name was never
     * set; the listeners may stay null.
     */
    private val application = requireNotNull(builder.app)
    private val url = requireNotNull(builder.link)
    private val fileName = requireNotNull(builder.name)
    private val progress = builder.progressListener
    private val callback = builder.downloadCallback
    private val status = builder.statusCallback

    /**
     * Volatile, so a read on any thread sees the latest write from download() or from the
     * main-thread callbacks.
     */
    @Volatile
    var isDone = true
        private set

    /**
     * Starts after [delay] ms.
     */
    fun download(delay: Long) {
        // The application must be a BaseApplication, or the cast throws. The delay postpones the
        // request itself.
        isDone = false
        (application as BaseApplication).appComponent.dataRepository
            .getRetrofitService(ApiService::class.java)
            .downloadFile(url)
            .delaySubscription(delay, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .map { save(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ path ->
                isDone = true
                callback?.onDownloaded(path)
            }, { e ->
                isDone = true
                status?.onError(e)
            })
    }

    private fun save(body: ResponseBody): String {
        // Falls back to internal storage when external storage is unavailable. A file with the
        // same name is overwritten.
        val dir = application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: application.filesDir
        val file = File(dir, fileName)
        // This is -1 when the response gave no length.
        val total = body.contentLength()
        var current = 0L
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    current += read
                    progress?.onProgress(current, total, false)
                }
            }
        }
        // Example: a 20000-byte body read in full chunks reports 8192, 16384 and 20000 with done
        // false, then 20000 with done true. If the copy throws, both streams are closed, the
        // partial file stays and the error goes to the status callback.
        progress?.onProgress(current, total, true)
        return file.absolutePath
    }

    class Builder {
        internal var app: Application? = null
        internal var link: String? = null
        internal var name: String? = null
        internal var progressListener: ProgressListener? = null
        internal var downloadCallback: DownloadCallback? = null
        internal var statusCallback: StatusCallback? = null

        fun application(application: Application) = apply { app = application }
        fun url(url: String) = apply { link = url }
        fun file(fileName: String) = apply { name = fileName }
        fun progress(listener: ProgressListener?) = apply { progressListener = listener }
        fun callback(callback: DownloadCallback?) = apply { downloadCallback = callback }
        fun status(status: StatusCallback?) = apply { statusCallback = status }
        fun build() = Downloader(this)
    }
}
