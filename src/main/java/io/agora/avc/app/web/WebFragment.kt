/*
 * Shows a web page whose address arrives in the fragment arguments under key_url, inside the
 * layout's AgoraWebView. initialize sets up three listeners: intercepted URLs go to the view
 * model, the page title goes into the action bar, and load progress drives the progress bar. It
 * then clears all cookies and loads the URL. onDestroyView destroys the WebView before the base
 * class tears the view down.
 */
package io.agora.avc.app.web

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import io.agora.avc.R
import io.agora.avc.databinding.FragmentWebBinding
import io.agora.frame.base.NovelFragment
import io.agora.logger.Logger

class WebFragment : NovelFragment<WebViewModel, FragmentWebBinding>() {
    companion object {
        private const val TAG = "[UI][Web]"
        /**
         * Callback target for CookieManager.removeAllCookies; value is the boolean that call
         * reports when removal ends.
         */
        private fun logCookieResult(value: Boolean) {
            Logger.d(TAG, "remove cookies ${if (value) "success" else "failed"}")
        }
    }

    private var url: String? = null

    private fun removeCookies() {
        val cookieManager = CookieManager.getInstance()
        // removeAllCookies runs asynchronously, so initialize goes on to loadUrl without waiting
        // for this callback.
        cookieManager.removeAllCookies { value ->
            logCookieResult(value)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_web

    override fun initialize(savedInstanceState: Bundle?) {
        url = arguments?.getString("key_url")

        Logger.d(TAG, "web url:$url")
        mBinding.webView.setOnShouldOverrideUrlListener(object : AgoraWebView.OnShouldOverrideUrlListener{
            // Every intercepted URI, including null, goes to the view model's handleUrl, and true
            // is returned for each of them.
            override fun shouldOverrideUrl(uri: Uri?): Boolean {
                Logger.i(TAG, "on should override url:$uri")
                mViewModel?.handleUrl(uri)
                return true
            }
        })

        mBinding.webView.setOnPageFinishedListener(object : AgoraWebView.OnPageFinishedListener{
            override fun onPageFinished(view: WebView?, url: String?) {
                Logger.i(TAG, "page:$url load finish")
                mBinding?.actionBar?.setTitle(view?.title ?: "")
            }
        })

        mBinding.webView.setOnWebChromeClientListener(object :AgoraWebView.OnWebChromeClientListener{
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                mBinding?.progressBar?.apply {
                    setProgress(newProgress)
                    if (newProgress == 100) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                    }
                }
            }

        })

        removeCookies()
        // With no key_url argument nothing is loaded and the WebView stays blank.
        url?.let {
            mBinding.webView.loadUrl(it)
        }
        mBinding.webView.requestFocus()

    }

    override fun onDestroyView() {
        mBinding.webView.destroy()
        super.onDestroyView()
    }
}
