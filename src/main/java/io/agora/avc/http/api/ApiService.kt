/*
 * Declares the Retrofit endpoints as reactive calls. Each method maps to a path relative to the
 * client's base URL, and its Observable emits the parsed response body. Most JSON endpoints return
 * a BaseResponse subtype, so they can be subscribed with HttpObserver. Multipart and raw-body
 * endpoints return types that the registered converters must handle.
 */
package io.agora.avc.http.api

import com.google.gson.JsonObject
import io.agora.avc.bo.AppConfig
import io.agora.avc.bo.AppVersion
import io.agora.avc.bo.InnerMeeting
import io.agora.avc.bo.InnerSession
import io.agora.avc.bo.IssueNo
import io.agora.avc.bo.Link
import io.agora.avc.bo.RTMNode
import io.agora.avc.bo.RTMToken
import io.agora.avc.bo.TokenReqBody
import io.agora.avc.bo.UserInfo
import io.agora.avc.bo.UserUpdateBody
import io.agora.avc.http.response.BaseResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {
    /**
     * All four parameters become query-string pairs, so a call is sent as a GET to
     * avcservice/v1/app-update?platform=…&version=…&type=…&lang=….
     */
    @GET("avcservice/v1/app-update")
    fun checkAppUpdate(@Query("platform") platform: String,
                       @Query("version") version: String,
                       @Query("type") type: Int,
                       @Query("lang") lang: String): Observable<AppVersion>

    @GET("avcservice/v1/app-config")
    fun getAppConfig(@Query("platform") platform: String,
                     @Query("version") version: String,
                     @Query("type") type: Int,
                     @Query("view") view: String): Observable<AppConfig>

    @POST("usrservice/v1/account/getToken")
    fun getToken(@Body body: TokenReqBody): Observable<UserInfo>

    @GET("avcservice/v1/account/getRtmToken")
    fun getRtmToken(): Observable<RTMToken>

    @POST("usrservice/v1/account/update")
    fun updateUser(@Body body: UserUpdateBody): Observable<BaseResponse>

    @GET("avcservice/v1/rtmnode")
    fun getRtmNode(@Query("rid") rid: String): Observable<RTMNode>

    /**
     * The caller builds the RequestBody, so that caller also chooses the content type of the
     * portrait bytes.
     */
    @POST("usrservice/v1/account/portrait")
    fun uploadPortrait(@Body body: RequestBody): Observable<UserInfo>

    @POST("usrservice/v1/account/generalReport")
    fun reportGeneral(@Body body: HashMap<String, Any?>): Observable<BaseResponse>

    /**
     * Each map entry becomes a form part named by its key. JvmSuppressWildcards stops Kotlin from
     * emitting a wildcard value type, which Retrofit rejects for PartMap parameters.
     */
    @Multipart
    @POST("usrservice/v1/account/generalLog")
    fun uploadLog(@PartMap parts: Map<String, @JvmSuppressWildcards RequestBody?>,
                  @Part file: MultipartBody.Part): Observable<ResponseBody>

    /**
     * The Gson JsonObject is serialized by whichever body converter the Retrofit instance
     * registers.
     */
    @POST("usrservice/v1/account/login")
    fun login(@Body body: JsonObject): Observable<InnerSession>

    @POST("usrservice/v1/account/logout")
    fun logout(): Observable<BaseResponse>

    @POST("usrservice/v1/account/verifyLogin")
    fun verifyLogin(): Observable<InnerSession>

    /**
     * Streaming keeps the body unbuffered, so large files are read incrementally. The Url
     * parameter replaces the base URL with the full address passed in.
     */
    @Streaming
    @GET
    fun downloadFile(@Url url: String): Observable<ResponseBody>

    @GET("usrservice/v1/account/linkId")
    fun getLinkId(@Query("rid") rid: String): Observable<Link>

    @GET("usrservice/v1/account/innerMeetingInfo")
    fun getInnerMeetingInfo(@Query("linkId") linkId: String): Observable<InnerMeeting>

    /**
     * The file part is nullable because Retrofit omits a null Part, so an issue can be sent with
     * form fields alone.
     */
    @Multipart
    @POST("usrservice/v1/account/generalIssue")
    fun uploadIssue(@PartMap parts: Map<String, @JvmSuppressWildcards RequestBody?>,
                    @Part file: MultipartBody.Part?): Observable<IssueNo>

    @POST("usrservice/v1/account/autoQA")
    fun autoQa(@Body body: JsonObject): Observable<BaseResponse>

    @POST("usrservice/v1/account/audioReport")
    fun reportAudio(@Body body: JsonObject): Observable<BaseResponse>

    @POST("usrservice/v1/account/feedback")
    fun sendFeedback(@Body body: JsonObject): Observable<BaseResponse>

    @POST("usrservice/v1/account/device-token")
    fun uploadDeviceToken(@Body body: JsonObject): Observable<BaseResponse>
}
