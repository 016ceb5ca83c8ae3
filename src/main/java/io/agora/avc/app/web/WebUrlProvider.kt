package io.agora.avc.app.web

import io.agora.avc.config2.AppSettings

/**
 * The e-mail login page, on the staging portal while the staging flag is set.
 */
object WebUrlProvider {
    private const val EMAIL_LOGIN_URL = "https://portal.example/login"
    private const val STAGING_EMAIL_LOGIN_URL = "https://preview.example/qa/login"

    @JvmStatic
    fun getEmailLoginUrl(): String = if (AppSettings.isTipsShown) STAGING_EMAIL_LOGIN_URL else EMAIL_LOGIN_URL

    @JvmStatic
    fun getUrl(): String = getEmailLoginUrl()
}
