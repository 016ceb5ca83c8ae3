/*
 * Contract for uploading this device's push token together with os and platform strings, returning
 * the backend reply as an Observable.
 */
package io.agora.avc.data

import io.agora.avc.http.response.BaseResponse
import io.reactivex.Observable

interface PushDataRepository {
    fun uploadToken(token: String, os: String, platform: String): Observable<BaseResponse>
}
