/*
 * Turns login page redirects into sign-ins. The web screens hand each URL to handleUrl or
 * handleWeworkUrl, which choose the account source and pass any code query parameter to
 * SignInManager.
 */
package io.agora.avc.app.web

import android.app.Application
import android.net.Uri
import io.agora.avc.account.auth.SignInManager
import io.agora.avc.bo.UserSource
import io.agora.frame.base.BaseViewModel
import io.agora.logger.Logger

/**
 * Watches the login pages' navigations: a redirect carrying an authorisation code signs in with it.
 */
class WebViewModel(
    application: Application,
    private val signInManager: SignInManager
) : BaseViewModel(application) {
    fun handleUrl(uri: Uri?) {
        signIn(uri, UserSource.EMAIL.value)
    }

    /** The QR page's appid tells which corp the code comes from, as WeworkWebFragment.isWeworkUrl tells its pages apart. */
    fun handleWeworkUrl(uri: Uri?) {
        // Any other appid, a missing one or a null uri all count as EASEMOB.
        val source = if (uri?.getQueryParameter("appid") == "YOUR_CORP_ID_1") UserSource.AGORAN.value else UserSource.EASEMOB.value
        signIn(uri, source)
    }

    private fun signIn(uri: Uri?, source: Int) {
        // Opaque URIs cannot be queried and would throw, so they are turned into null first.
        val code = uri?.takeIf { it.isHierarchical }?.getQueryParameter("code")
        // Pages without a code, or with an empty one, are ordinary navigations and start no
        // sign-in.
        if (code.isNullOrEmpty()) return
        Logger.i(TAG, "sign in with the code of the login page, source:$source")
        signInManager.signInWithCode(code, source)
    }

    companion object {
        private const val TAG = "[VM][Web]"
    }
}
