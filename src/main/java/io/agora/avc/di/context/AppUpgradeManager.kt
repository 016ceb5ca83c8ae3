/*
 * Contract for deciding whether a server-announced version calls for an upgrade, keeping the last
 * notice text, building the apk link and downloading it. The downloadApk defaults let callers pass
 * only url, version and downloadingState.
 */
package io.agora.avc.di.context

import io.agora.avc.bo.AppVersion
import io.agora.avc.bo.Latest
import io.agora.avc.net.download.Downloader
import io.agora.frame.http.progress.ProgressListener

interface AppUpgradeManager {
    fun checkUpgrade(version: AppVersion?, localVersion: String, force: Boolean): Boolean

    fun needsForceUpgrade(version: AppVersion?, localVersion: String): Boolean

    fun saveNotice(msg: String): Boolean

    fun getApkUrl(latestVersion: Latest): String?

    fun downloadApk(
        url: String,
        version: String,
        downloadingState: Boolean,
        offset: Long = 0L,
        listener: ProgressListener? = null,
        callback: Downloader.DownloadCallback? = null,
        statusCallback: Downloader.StatusCallback? = null
    )

    fun isDownloading(): Boolean
}
