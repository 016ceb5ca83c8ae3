/*
 * Adapts Downloader's callbacks to the names used elsewhere.
 */
package io.agora.avc.net.download

/**
 * The download outcomes in the callers' terms: the saved file, or the error that ended the download.
 */
object DownloadCallbacks {
    interface SuccessListener : Downloader.DownloadCallback {
        fun onSaved(filePath: String)

        /**
         * Implementers write only onSaved; onDownloaded forwards the path to it.
         */
        override fun onDownloaded(path: String) = onSaved(path)
    }

    interface ErrorListener : Downloader.StatusCallback
}
