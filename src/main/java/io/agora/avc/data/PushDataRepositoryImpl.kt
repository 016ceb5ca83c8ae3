/*
 * Wraps the token, os and platform in a JSON object and passes it to ApiService.uploadDeviceToken,
 * returning that call's Observable unchanged.
 */
package io.agora.avc.data

import com.google.gson.JsonObject
import io.agora.avc.http.api.ApiService
import io.agora.avc.http.response.BaseResponse
import io.agora.frame.data.IDataRepository
import io.reactivex.Observable

/**
 * Sends this device's push token to the backend.
 */
class PushDataRepositoryImpl(private val repository: IDataRepository) : PushDataRepository {
    override fun uploadToken(token: String, os: String, platform: String): Observable<BaseResponse> {
        // The property names form the request body, so renaming one changes what the server
        // receives.
        val body = JsonObject()
        body.addProperty("token", token)
        body.addProperty("os", os)
        body.addProperty("platform", platform)
        // The Retrofit service is looked up again on every upload rather than kept.
        return repository.getRetrofitService(ApiService::class.java).uploadDeviceToken(body)
    }
}
