/*
 * Compares a server AppVersion with the local version string and downloads the new apk.
 * checkUpgrade and needsForceUpgrade both need a minimum, a latest and a buildable apk URL before
 * comparing versions through isNewerVersion. checkUpgrade also records in AppSettings which
 * optional version it has reported. downloadApk builds one Downloader on its first call and reuses
 * it on every later call. isDownloading reads the shared downloading flag together with that
 * Downloader's state.
 */
package io.agora.avc.di.context

import android.app.Application
import android.text.TextUtils
import io.agora.avc.bo.AppVersion
import io.agora.avc.bo.Latest
import io.agora.avc.config2.AppSettings
import io.agora.avc.meeting.AppConfigRepository
import io.agora.avc.net.download.Downloader
import io.agora.frame.data.DataRepository
import io.agora.frame.http.progress.ProgressListener
import io.agora.logger.Logger
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class AppUpgradeManagerImpl @Inject constructor(
    private val application: Application,
    private val appConfigRepository: AppConfigRepository
) : AppUpgradeManager {

    override fun checkUpgrade(version: AppVersion?, localVersion: String, force: Boolean): Boolean {
        if (version == null) return false
        val minimum = version.minimum
        val latest = version.latest

        if (minimum == null || latest == null) return false
        // getApkUrl is null only when latest.v is null. So an unversioned latest blocks even a
        // required upgrade.
        if (getApkUrl(latest) == null) return false

        val minVerStr = minimum.v
        val latestVerStr = latest.v
        // A required upgrade always applies; an optional one is reported once per version unless forced
        if (isNewerVersion(minVerStr, localVersion)) return true
        // Worked example: local 1.2.0, latest 1.3.0, reportedVersion 1.3.0. This returns false
        // when force is false. With force true it returns true and rewrites the same value.
        return if (isNewerVersion(latestVerStr, localVersion) && (force || latestVerStr != AppSettings.reportedVersion)) {
            if (latestVerStr != null) {
                AppSettings.reportedVersion = latestVerStr
            }
            true
        } else false
    }

    override fun needsForceUpgrade(version: AppVersion?, localVersion: String): Boolean {
        if (version == null) return false
        val minimum = version.minimum
        val latest = version.latest

        if (minimum == null || latest == null) return false
        if (getApkUrl(latest) == null) return false

        // Only minimum is compared. latest serves solely to confirm that an apk URL can be built.
        return isNewerVersion(minimum.v, localVersion)
    }

    override fun saveNotice(msg: String): Boolean {
        // Returns true only for non-empty text that differs from the stored notice. Sending the
        // same message twice returns false the second time.
        return if (!TextUtils.isEmpty(msg) && msg != AppSettings.lastNotice) {
            AppSettings.lastNotice = msg
            true
        } else false
    }

    override fun getApkUrl(latestVersion: Latest): String? = latestVersion.v?.let {
        // For example, v 3.1.0 yields baseUrl() + "avcservice/v1/download/avc-3.1.0.apk".
        DataRepository.baseUrl() + "avcservice/v1/download/avc-$it.apk"
    }

    override fun downloadApk(
        url: String,
        version: String,
        downloadingState: Boolean,
        offset: Long,
        listener: ProgressListener?,
        callback: Downloader.DownloadCallback?,
        statusCallback: Downloader.StatusCallback?
    ) {
        // Sets the flag to downloadingState. compareAndSet skips the write if another thread
        // changed the flag after the get.
        val current = downloading.get()
        if (current != downloadingState) {
            downloading.compareAndSet(current, downloadingState)
        }
        val filename = "avc-latest-$version.apk"
        // Built only once. Later calls keep the first url, file name, listener, callback and
        // statusCallback, and only offset takes effect.
        if (downloader == null) {
            val builder = Downloader.Builder()
            with(builder) {
                application(application)
                url(url)
                file(filename)
                // Wrapping allows a null listener.
                progress(ProgressListener { currentBytes, totalBytes, done ->
                    listener?.onProgress(currentBytes, totalBytes, done)
                })
                callback(CallbackWrapper(callback))
                status(statusCallback)
            }
            downloader = builder.build()
        }
        val apkDownloader = downloader
        // A download starts only when the existing Downloader reports isDone. Otherwise the call
        // only logs a warning.
        if (apkDownloader != null && apkDownloader.isDone) {
            apkDownloader.download(offset)
        } else {
            Logger.w(TAG, "downloading apk")
        }
    }

    /**
     * Forwards onDownloaded to the wrapped callback and ignores the event when that callback is
     * null.
     */
    class CallbackWrapper(private val delegated: Downloader.DownloadCallback?) : Downloader.DownloadCallback {
        override fun onDownloaded(path: String) {
            delegated?.onDownloaded(path)
        }
    }

    /**
     * True only when a Downloader exists, it does not report isDone, and the downloading flag is
     * set.
     */
    override fun isDownloading() = downloader?.run { !isDone && downloading.get() } ?: false

    private val downloading = AtomicBoolean(false)

    private var downloader: Downloader? = null

    /**
     * Compares dot-separated integer parts from left to right. The first differing part decides
     * the result: server 1.10 against local 1.9 gives true, because 9 < 10. Trailing empty parts
     * are dropped, so "1.2." reads as 1.2. A null or empty string on either side returns false.
     */
    private fun isNewerVersion(serverVersion: String?, localVersion: String): Boolean {
        return try {
            if (serverVersion == null || serverVersion.isEmpty() ||
                localVersion.isEmpty()
            ) {
                return false
            }
            val serverVers = serverVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val localVers = localVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val min = minOf(serverVers.size, localVers.size)
            for (i in 0 until min) {
                val localPart = localVers[i].toInt()
                val serverPart = serverVers[i].toInt()
                if (localPart - serverPart > 0) {
                    return false
                }
                if (localPart - serverPart < 0) {
                    return true
                }
            }
            // When all shared parts are equal, the longer string wins. Server 1.2.1 against local
            // 1.2 gives true, and server 1.2 against local 1.2.1 gives false.
            return localVers.size < serverVers.size
        } catch (e: Exception) {
            // A non-numeric part makes toInt throw. The exception is logged and the result counts
            // as not newer.
            Logger.e(TAG, "app upgrade error,because remote version format error", e)
            false
        }
    }

    internal companion object {
        private const val TAG = "[COMM][AppUpgradeManager]"
    }
}
