/*
 * Copies a URL to the system clipboard as plain text labelled "recording"; prepare only calls
 * copyLink.
 */
package io.agora.avc.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object RecordingUtils {
    /**
     * Puts the recording search link on the clipboard.
     */
    fun copyLink(url: String) {
        val clipboard = AppUtils.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("recording", url))
    }

    fun prepare(url: String) = copyLink(url)
}
