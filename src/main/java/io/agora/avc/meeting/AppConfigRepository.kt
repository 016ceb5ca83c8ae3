/*
 * Holds app-wide settings and server lookups. fetchConfig and fetchVersion return Observables that
 * the caller subscribes to.
 */
package io.agora.avc.meeting

import io.agora.avc.bo.AppConfig
import io.agora.avc.bo.AppVersion
import io.reactivex.Observable

interface AppConfigRepository {
    /**
     * The room mode chosen on the Enter screen, a [io.agora.avc.bo.RoomMode] value.
     */
    var roomMode: Int
    var ignoreStateChange: Boolean
    /**
     * AppControllerImpl sets this from each NETWORK_CHANGED event.
     */
    var isNetworkAvailable: Boolean
    val isLoginRequired: Boolean
    fun fetchConfig(version: String, type: Int, view: String): Observable<AppConfig>
    fun fetchVersion(version: String, type: Int, language: String): Observable<AppVersion>
    fun isWeWorkEnvMismatch(): Boolean
}
