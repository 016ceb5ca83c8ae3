/*
 * Passes switchUrl calls from page script to a LoginCallback that loads the given href; with no
 * callback set, the call is dropped.
 */
package io.agora.avc.app.web

import android.content.Context
import android.webkit.JavascriptInterface

/** The page's "Android" object: its switch link asks for the other corp's login page. */
class WeworkLoginBridge(private val context: Context) {
    interface LoginCallback {
        fun loadUrl(url: String)
    }

    private var callback: LoginCallback? = null

    fun setCallback(callback: LoginCallback?) {
        this.callback = callback
    }

    /**
     * WebView runs JavascriptInterface methods on a background thread, so the callback must reach
     * the main thread before touching a WebView.
     */
    @JavascriptInterface
    fun switchUrl(href: String) {
        callback?.loadUrl(href)
    }
}
