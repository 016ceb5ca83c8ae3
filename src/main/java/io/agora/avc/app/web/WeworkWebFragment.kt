/*
 * Shows a QR-code login page for one of two company types and lets the user switch between them;
 * the page is built here as an HTML string around the wwLogin script. initialize registers a
 * WeworkLoginBridge under the JavaScript name Android and sets up the same title and progress
 * listeners as a plain web page. It then loads the page for the type_company argument. The page's
 * switch link sends its own location to that bridge, and loadUrl, the LoginCallback method,
 * rebuilds the page for the other type. Every agent id, QR URL and redirect URI follows
 * AppSettings.isStaging, which is read each time a page is built.
 */
package io.agora.avc.app.web

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import io.agora.avc.R
import io.agora.avc.config2.AppSettings
import io.agora.avc.databinding.FragmentWebBinding
import io.agora.avc.utils.ThreadUtils
import io.agora.frame.base.NovelFragment
import io.agora.logger.Logger

class WeworkWebFragment : NovelFragment<WebViewModel, FragmentWebBinding>(),
    WeworkLoginBridge.LoginCallback {
    companion object {
        private const val TAG = "[UI][WeworkWeb]"

        private const val JS_BRIDGE_NAME = "Android"

        /**
         * Kept percent-encoded because they go as-is into the redirect_uri of the generated
         * script, matching the redirect_uri already inside the QR URLs.
         */
        private const val STAGING_LOGIN_REDIRECT =
            "https%3a%2f%2fpreview.example%2fqa%2flogin"
        private const val PROD_LOGIN_REDIRECT = "https%3a%2f%2fportal.example%2flogin"


        /**
         * Each QR URL doubles as the base URL of the generated page, so it becomes
         * window.location.href there, and its appid is what isWeworkUrl reads when the user
         * switches.
         */
        private const val PROD_QR_URL =
            "https://open.work.weixin.qq.com/wwopen/sso/qrConnect?appid=YOUR_CORP_ID_1&agentid=YOUR_AGENT_ID_1&redirect_uri=https%3a%2f%2fportal.example%2flogin"
        private const val STAGING_QR_URL =
            "https://open.work.weixin.qq.com/wwopen/sso/qrConnect?appid=YOUR_CORP_ID_1&agentid=YOUR_TEST_AGENT_ID_1&redirect_uri=https%3a%2f%2fpreview.example%2fqa%2flogin"

        private const val CODE_PARAM = "code"
        private const val APPID_PARAM = "appid"

        private const val ALTERNATE_PROD_QR_URL =
            "https://open.work.weixin.qq.com/wwopen/sso/qrConnect?appid=YOUR_CORP_ID_2&agentid=YOUR_AGENT_ID_2&redirect_uri=https%3a%2f%2fportal.example%2flogin"
        private const val ALTERNATE_STAGING_QR_URL =
            "https://open.work.weixin.qq.com/wwopen/sso/qrConnect?appid=YOUR_CORP_ID_2&agentid=YOUR_TEST_AGENT_ID_2&redirect_uri=https%3a%2f%2fpreview.example%2fqa%2flogin"

        // Switches to the login page of the other company type
        private fun loadLoginPage(fragment: WeworkWebFragment, url: String) {
            // A url whose appid is YOUR_CORP_ID_1 belongs to the type-1 page, so type 2 is built;
            // any other url, including one with no appid, gives type 1.
            val companyType = if (fragment.isWeworkUrl(url)) {
                2
            } else {
                1
            }
            val loginHtml = fragment.buildLoginHtml(companyType)
            // The base URL matches the newly chosen type, so switching again from this page flips
            // back to the first type.
            fragment.mBinding.webView.loadDataWithBaseURL(
                getQrUrl(companyType),
                loginHtml,
                "text/html; charset=utf-8",
                "UTF-8",
                null
            )
        }

        /**
         * Only 1 maps to the first company's QR URL; 0, 2 or any other value gets the alternate
         * one.
         */
        fun getQrUrl(companyType: Int): String {
            return if (companyType == 1) {
                getWeworkQrUrl()
            } else {
                getAlternateQrUrl()
            }
        }

        /**
         * The agent ids, QR URLs and redirect URI all follow the same isStaging flag, so staging
         * and production values are never mixed while that flag holds.
         */
        fun getWeworkAgentId(): String {
            return if (AppSettings.isStaging) "YOUR_TEST_AGENT_ID_1" else "YOUR_AGENT_ID_1"
        }

        fun getAlternateAgentId(): String {
            return if (AppSettings.isStaging) "YOUR_TEST_AGENT_ID_2" else "YOUR_AGENT_ID_2"
        }

        private fun getWeworkQrUrl(): String {
            return if (AppSettings.isStaging) {
                STAGING_QR_URL
            } else {
                PROD_QR_URL
            }
        }

        private fun getAlternateQrUrl(): String {
            return if (AppSettings.isStaging) {
                ALTERNATE_STAGING_QR_URL
            } else {
                ALTERNATE_PROD_QR_URL
            }
        }

        /**
         * Feeds the generated script's redirect_uri, so it must stay in step with the redirect_uri
         * inside the QR URLs of the same environment.
         */
        fun getRedirectUri(): String {
            return if (AppSettings.isStaging) {
                STAGING_LOGIN_REDIRECT
            } else {
                PROD_LOGIN_REDIRECT
            }
        }
    }

    private fun isWeworkUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        // Only an exact match of the decoded appid query value counts; a url without appid gives
        // false.
        return uri.getQueryParameter(APPID_PARAM) == "YOUR_CORP_ID_1"
    }

    private fun buildLoginHtml(companyType: Int): String {
        // Example: companyType 1 gives YOUR_CORP_ID_1, getWeworkAgentId and the easemob_login text
        // for the switch link, while any other value gives YOUR_CORP_ID_2, getAlternateAgentId and
        // agora_login.
        val corpId = if (isWeworkCompany(companyType)) {
            "YOUR_CORP_ID_1"
        } else {
            "YOUR_CORP_ID_2"
        }
        val agentId = if (isWeworkCompany(companyType)) {
            getWeworkAgentId()
        } else {
            getAlternateAgentId()
        }
        val redirectUri = getRedirectUri()
        var switchText = getString(R.string.easemob_login)
        if (!(isWeworkCompany(companyType))) {
            switchText = getString(R.string.agora_login)
        }

        // The values are interpolated unescaped into HTML and a JavaScript object literal, so they
        // must not contain quotes or markup. switchUrl calls Android.switchUrl, which resolves
        // only because initialize registers the bridge under JS_BRIDGE_NAME; renaming either side
        // breaks the switch link.
        return """
            <!DOCTYPE html>
            <head>
                <title>企业微信登录</title>
                <meta content="width=device-width,initial-scale=1,user-scalable=no" name="viewport">
                <script type="text/javascript" src="https://rescdn.qqmail.com/node/ww/wwopenmng/js/sso/wwLogin-1.0.0.js"></script>
                <style type="text/css">
                    html,
                    body {
                        width: 100%;
                        height: 100%;
                        background-color: #ffffff;
                        overflow-x: hidden;
                        overflow-y: auto;
                        margin: 0;
                    }
                    
                    .main-container {
                        display: flex;
                        flex-direction: column;
                        align-items: center;
                    }
                    
                    #login_container {
                        width: 100%;
                        height: 100%;
                        display: -webkit-flex;
                        display: flex;
                        flex-direction: row;
                        justify-content: center;
                        align-items: center;
                    }
                    
                    #btn_switch {
                        font-size: 16px;
                        text-decoration: underline;
                        color: #0087FF;
                    }
                    
                    #login_container iframe {}
                </style>
            </head>

            <body style="width: 100%; height: 100%; display: flex; align-items: center; justify-content: center;">
                <div class="main-container">
                    <div id="login_container"></div>
                    <div>
                        <span id="btn_switch" onClick="switchUrl()">$switchText</span>
                    </div>
                </div>
            </body>
            <script type="text/javascript">
                var obj = window.WwLogin({
                    "id": "login_container",
                    "appid": "$corpId",
                    "agentid": "$agentId",
                    "redirect_uri": "$redirectUri",
                    "state": "",
                    "href": "",
                });
                function switchUrl(){
                    console.log("switch URl")
                    Android.switchUrl(window.location.href);
                }
            </script>
            </html>
            
        """.trimIndent()
    }

    override fun getLayoutId(): Int = R.layout.fragment_web

    override fun initialize(savedInstanceState: Bundle?) {
        // Cleared here; onPageFinished later fills it with the loaded page's title.
        mBinding.actionBar.setTitle("")

        val bridge = WeworkLoginBridge(requireContext())
        bridge.setCallback(this)
        // Added before the first load so the Android object exists when the generated page's
        // script runs.
        mBinding.webView.addJavascriptInterface(bridge, JS_BRIDGE_NAME)


        mBinding.webView.setOnShouldOverrideUrlListener(object :
            AgoraWebView.OnShouldOverrideUrlListener {
            override fun shouldOverrideUrl(uri: Uri?): Boolean {
                Logger.i(TAG, "on should override url:$uri")
                mViewModel?.handleWeworkUrl(uri)
                // Every URI goes to handleWeworkUrl and false is returned for each of them, unlike
                // WebFragment, which returns true.
                return false
            }
        })

        mBinding.webView.setOnPageFinishedListener(object : AgoraWebView.OnPageFinishedListener {
            override fun onPageFinished(view: WebView?, url: String?) {
                Logger.i(TAG, "page:$url load finish")
                mBinding?.actionBar?.setTitle(view?.title ?: "")
            }
        })

        mBinding.webView.setOnWebChromeClientListener(object :
            AgoraWebView.OnWebChromeClientListener {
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

        // If arguments are present but lack type_company, getInt returns 0 and the alternate
        // company's page is built; nothing is loaded only when arguments is null.
        val companyType = arguments?.getInt("type_company")
        Logger.i(TAG, "receive company type:$companyType")
        companyType?.let {
            val loginHtml = buildLoginHtml(it)
            mBinding.webView.loadDataWithBaseURL(
                getQrUrl(it),
                loginHtml,
                "text/html; charset=utf-8",
                "UTF-8",
                null
            )
        }
    }

    private fun isWeworkCompany(companyType: Int): Boolean {
        return companyType == 1
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroyView() {
        // Listeners and the bridge are detached before destroy so the WebView keeps no references
        // to this fragment's callbacks.
        mBinding.webView.setOnShouldOverrideUrlListener(null)
        mBinding.webView.setOnPageFinishedListener(null)
        mBinding.webView.setOnWebChromeClientListener(null)
        mBinding.webView.removeJavascriptInterface(JS_BRIDGE_NAME)
        mBinding.webView.destroy()
        super.onDestroyView()
    }

    /**
     * LoginCallback entry point: url is the location of the page being switched away from, and
     * loadLoginPage picks the opposite company type from it.
     */
    override fun loadUrl(url: String) {
        ThreadUtils.execute {
            loadLoginPage(this, url)
        }
    }
}
