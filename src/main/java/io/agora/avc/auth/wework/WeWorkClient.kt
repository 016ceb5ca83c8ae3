package io.agora.avc.auth.wework

import android.content.Context
import io.agora.avc.bo.UserSource
import io.agora.avc.http.response.BaseResponse
import io.agora.avc.utils.DeviceInfo
import io.reactivex.Observable

/**
 * WeWork SDK 接口
 */
interface WeWorkClient {

    /**
     * SDK初始化
     *
     * @param context
     */
    fun initialize(context: Context)

    /** 登陆：corpType 2 为环信，其余为声网 */
    fun login(corpType: Int)

    /**
     * 登陆
     *
     * @param source 认证来源
     * @param isDebug
     */
    fun requestLogin(source: Int = UserSource.AGORAN.value, platform: String = "android", deviceName: String = DeviceInfo.getDeviceModel(), corpType: Int)

    /** 注销 */
    fun logout()

    /**
     * 设置session与SDK的来源
     */
    fun setSession(session: String?, source: Int)

    /** 释放SDK资源 */
    fun release()

    /** isWWAppInstalled: 检查是否安装了企业微信客户端 */
    fun isWWAppInstalled(): Boolean

    /**
     * Takes a Boolean, whereas requestLogin receives its debug flag as an Int parameter with no
     * default.
     */
    fun setDebug(isDebug: Boolean)

    /**
     * 查询session_id
     *
     * @param authCode 授权码
     * @param source 认证来源
     */
    fun queryInnerSession(authCode: String, source: Int = UserSource.AGORAN.value, platform: String = "android", device: String = DeviceInfo.getDeviceModel())

    /**
     * 注销请求
     *
     */
    fun requestLogout(): Observable<BaseResponse>

    /** 企业微信登陆回调接口 */
    interface Callback {
        fun onSuccess()
        // Cancellation has its own callback, separate from onError and without a message.
        fun onCancel()
        // The parameter is a non-null Kotlin String, so implementations always receive message
        // text.
        fun onError(errorMessage: String)
    }
}
