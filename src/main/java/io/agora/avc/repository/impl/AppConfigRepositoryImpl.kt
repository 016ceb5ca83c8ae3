/*
 * Draws app settings from two sources: backend calls made through the ApiService that
 * dataRepository supplies, and the SPLite store behind the room mode and the login switch.
 * fetchConfig saves each config it receives as JSON in SPLite on the way through. fetchVersion
 * passes the update check straight to its caller.
 */
package io.agora.avc.repository.impl

import android.content.Context
import android.net.ConnectivityManager
import io.agora.avc.bo.AppConfig
import io.agora.avc.bo.AppVersion
import io.agora.avc.config2.SPLite
import io.agora.avc.http.api.ApiService
import io.agora.avc.meeting.AppConfigRepository
import io.agora.avc.utils.AppUtils
import io.agora.avc.utils.JsonUtils
import io.agora.frame.data.IDataRepository
import io.reactivex.Observable

/**
 * Remote config and version, and the room mode chosen by the user. The room mode lives in the
 * SPLite slot `roomMode` and the staging switch in `isStaging`, where the rest of the app
 * reads them.
 */
class AppConfigRepositoryImpl(
    private val dataRepository: IDataRepository,
    private val spLite: SPLite
) : AppConfigRepository {
    /**
     * There is no backing field, so every read and write goes straight to SPLite.
     */
    override var roomMode: Int
        get() = spLite.roomMode
        set(value) {
            spLite.roomMode = value
        }

    /**
     * Held in memory only and false at start; nothing shown here stores it.
     */
    override var ignoreStateChange = false

    /**
     * Connectivity at start-up; NetWorkManager's NETWORK_CHANGED events keep it current afterwards.
     */
    override var isNetworkAvailable =
        (AppUtils.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    /**
     * Staging needs a login: the engine is started for production only when this is false.
     */
    override val isLoginRequired: Boolean
        get() = spLite.isStaging

    /**
     * This is a getter, so each fetch asks dataRepository for the service again instead of keeping
     * one.
     */
    private val api: ApiService
        get() = dataRepository.getRetrofitService(ApiService::class.java)

    /**
     * The save runs before subscribers see the config. An error skips the save and leaves the
     * previously saved JSON in place.
     */
    override fun fetchConfig(version: String, type: Int, view: String): Observable<AppConfig> =
        api.getAppConfig(PLATFORM, version, type, view)
            .doOnNext { spLite.setAppConfigJson(JsonUtils.toJson(it)) }

    override fun fetchVersion(version: String, type: Int, language: String): Observable<AppVersion> =
        api.checkAppUpdate(PLATFORM, version, type, language)

    /**
     * No check of the WeWork environment is known, so login always goes ahead.
     */
    override fun isWeWorkEnvMismatch(): Boolean = false

    companion object {
        private const val PLATFORM = "android"
    }
}
