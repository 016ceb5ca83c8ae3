/*
 * Picks the email login page on each call, so a change to AppSettings.isStaging applies to the
 * next lookup; getUrl returns the same page.
 */
package io.agora.avc.app.web

import io.agora.avc.config2.AppSettings

/** The login web pages, staging or production as AppSettings.isStaging selects. */
object WebUrlProvider {
    private const val PROD_LOGIN_URL = "https://portal.example/login"
    private const val STAGING_LOGIN_URL = "https://preview.example/qa/login"

    @JvmStatic
    fun getEmailLoginUrl(): String = if (AppSettings.isStaging) STAGING_LOGIN_URL else PROD_LOGIN_URL

    @JvmStatic
    fun getUrl(): String = getEmailLoginUrl()
}
