/*
 * Wraps WebView so that its owners set three plain listeners instead of their own clients. init
 * installs one WebViewClient and one WebChromeClient, and these forward URL overrides, finished
 * pages and progress to whichever listener is set at that moment. JavaScript and DOM storage are
 * switched on at construction. If webViewClient or webChromeClient is replaced from outside, the
 * listeners set here stop being called.
 */
package io.agora.avc.app.web

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** A WebView with JavaScript on that reports link loads, page ends and progress to listeners. */
@SuppressLint("SetJavaScriptEnabled")
class AgoraWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {
    interface OnShouldOverrideUrlListener {
        fun shouldOverrideUrl(uri: Uri?): Boolean
    }

    interface OnPageFinishedListener {
        fun onPageFinished(view: WebView?, url: String?)
    }

    interface OnWebChromeClientListener {
        fun onProgressChanged(view: WebView?, newProgress: Int)
    }

    /**
     * Listeners are read when each callback fires, so setting or clearing one later affects the
     * next event; when a listener is null, its event is dropped.
     */
    private var overrideUrlListener: OnShouldOverrideUrlListener? = null
    private var pageFinishedListener: OnPageFinishedListener? = null
    private var chromeClientListener: OnWebChromeClientListener? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            // With no listener, or when the listener returns false, the WebView loads the link
            // itself; returning true stops the load.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                overrideUrlListener?.shouldOverrideUrl(request?.url) ?: false

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                pageFinishedListener?.onPageFinished(view, url)
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                chromeClientListener?.onProgressChanged(view, newProgress)
            }
        }
    }

    fun setOnShouldOverrideUrlListener(listener: OnShouldOverrideUrlListener?) {
        overrideUrlListener = listener
    }

    fun setOnPageFinishedListener(listener: OnPageFinishedListener?) {
        pageFinishedListener = listener
    }

    fun setOnWebChromeClientListener(listener: OnWebChromeClientListener?) {
        chromeClientListener = listener
    }
}
