/*
 * Centralizes the service addresses. It picks the staging or production API host and
 * recording-search URL from AppSettings.isStaging, builds portrait URLs on the repository's base
 * URL, and keeps certificate pin strings.
 */
package io.agora.avc.http.url

import io.agora.avc.config2.AppSettings
import io.agora.frame.data.DataRepository

object HttpUrls {
    const val UPLOAD_URL = "http://storage.example/"

    const val QA_HOST = "staging-service.example"
    const val PRODUCTION_HOST = "service.example"

    /**
     * Each pin follows OkHttp CertificatePinner syntax: the sha256/ prefix followed by a base64
     * hash.
     */
    const val CERT_PIN_1 = "sha256/ZYbgaT0CHfn48OnR9wktzgfKxbpIEBcEf/XwgguWDJc="
    const val CERT_PIN_2 = "sha256/jQJTbIh0grw0/1TkHSumWb+Fs0Ggogr621gT3PvPKG0="
    const val CERT_PIN_3 = "sha256/C5+lpZ7tcVwmwQIMcRtPbsQtWLABXhQzejna0wHFr8M="
    const val CERT_PIN_4 = "sha256/p7XuSn7Iujda63NxTa9oO9XmCWKcx0LTsYuG/oitx9g="
    const val CERT_PIN_5 = "sha256/8Rw90Ej3Ttt8RRkrg+WYDS9n7IS03bk5bjP/UXPtaY8="
    const val CERT_PIN_6 = "sha256/Ko8tivDrEjiY90yGasP6ZpBU4jwXvHqVvQI0GS3GNdA="

    /**
     * Both base URLs are compile-time constants built from the host constants, each with a
     * trailing slash for Retrofit.
     */
    private const val PROD_BASE_URL = "https://" + HttpUrls.PRODUCTION_HOST + "/"
    private const val QA_BASE_URL = "https://" + HttpUrls.QA_HOST + "/"

    private const val RECORDING_SEARCH_URL = "https://recordings.example/recording/search"
    private const val RECORDING_STAGING_SEARCH_URL = "https://recordings-staging.example/recording/search"

    /**
     * AppSettings.isStaging() also picks the recording search host, so the API and recordings
     * always switch between staging and production together.
     */
    fun getBaseUrl(): String {
        // The flag is read on each call rather than cached here.
        return if (AppSettings.isStaging) QA_BASE_URL else PROD_BASE_URL
    }

    fun getPortraitUrl(portraitId: String?): String {
        // Uses DataRepository.baseUrl() rather than getBaseUrl(). The id is appended unencoded, so
        // null produces "…portrait?portraitId=null".
        return DataRepository.baseUrl() + "usrservice/v1/account/portrait?portraitId=" + portraitId
    }

    fun getRecordingSearchUrl(): String {
        return if (AppSettings.isStaging) RECORDING_STAGING_SEARCH_URL else RECORDING_SEARCH_URL
    }

}
