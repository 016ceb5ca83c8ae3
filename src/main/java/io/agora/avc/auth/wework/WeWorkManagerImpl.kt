/*
 * Drives WeWork sign-in and session upkeep: it sends an authorization request through the WeWork
 * SDK, trades the returned code for an inner session with the backend, and stores the resulting
 * InnerInfo in the user repository. Every server call is an Rx Observable from ApiService, run on
 * the io scheduler and observed on the main thread, and outcomes that change the user are
 * announced with a LOCAL_USER_CHANGED event on the app bus. initialize must run first, because
 * requestLogin, release and isWWAppInstalled need the SDK handle it creates. setSession rechecks a
 * stored session and, for an UNKNOWN source or expiry-type server codes, clears the user through
 * the shared token-expired path. setDebug binds a fixed test identity instead of going through
 * WeWork.
 */
package io.agora.avc.auth.wework

import android.content.Context
import com.google.gson.JsonObject
import com.tencent.wework.api.IWWAPI
import com.tencent.wework.api.WWAPIFactory
import com.tencent.wework.api.model.BaseMessage
import com.tencent.wework.api.model.WWAuthMessage
import io.agora.avc.R
import io.agora.avc.bo.InnerInfo
import io.agora.avc.bo.InnerSession
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.NoticeCode
import io.agora.avc.bo.UserInfo
import io.agora.avc.bo.UserSource
import io.agora.avc.config2.AppSettings
import io.agora.avc.data.PushManager
import io.agora.avc.di.session.NoticeEvent
import io.agora.avc.di.session.NoticeManager
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.AppEventBus
import io.agora.avc.f.g.EventType
import io.agora.avc.http.HttpObserver
import io.agora.avc.http.api.ApiService
import io.agora.avc.http.response.BaseResponse
import io.agora.avc.meeting.AppConfigRepository
import io.agora.avc.meeting.ChannelSettings
import io.agora.avc.meeting.DeveloperRepository
import io.agora.avc.meeting.RoomUserManager
import io.agora.avc.provider.AppController
import io.agora.avc.utils.ToastUtils
import io.agora.frame.data.IDataRepository
import io.agora.logger.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class WeWorkManagerImpl @Inject constructor(
    private val dataRepository: IDataRepository,
    private val userRepository: RoomUserManager,
    private val developerRepository: DeveloperRepository,
    private val appConfigRepository: AppConfigRepository,
    private val appEventBus: AppEventBus,
    private val noticeManager: NoticeManager,
    private val roomRepository: ChannelSettings,
    private val appController: AppController,
    private val pushManager: PushManager
) : WeWorkClient {
    /**
     * WeWork API, created by [initialize].
     */
    private var wwApi: IWWAPI? = null

    /**
     * Reports a user's inner identity to the server through autoQa, and is called only from
     * setDebug. Gson's addProperty stores a null argument as JSON null rather than leaving the key
     * out.
     */
    private fun postInnerInfo(
        name: String?,
        innerName: String?,
        alias: String?,
        department: String?,
        wxUserId: String?,
        uid: String?
    ): Observable<BaseResponse> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("name", name)
        jsonObject.addProperty("innerName", innerName)
        jsonObject.addProperty("alias", alias)
        jsonObject.addProperty("department", department)
        jsonObject.addProperty("wxUserId", wxUserId)
        jsonObject.addProperty("uid", uid)
        return dataRepository.getRetrofitService(ApiService::class.java).autoQa(jsonObject)
    }

    /**
     * Reached from setSession for an UNKNOWN source and for expired, revoked or banned session
     * codes. The local user is cleared and the change is announced before the room check, so the
     * user is already signed out when the notice goes up.
     */
    private fun handleTokenExpired() {
        Logger.i(TAG, "handle token expired")
        userRepository.reset()
        appEventBus.postEvent(AppEvent(EventType.LOCAL_USER_CHANGED.ordinal, true))
        // Leave the room first if the user is in one
        if (roomRepository.getRoom() == null) {
            noticeManager.postEvent(NoticeEvent(NoticeCode.CODE_JOIN_ROOM_LOGIN_EXPIRED))
        } else {
            appController.exitRoom()
            noticeManager.postEvent(
                NoticeEvent(
                    NoticeCode.CODE_JOIN_ROOM_LOGIN_EXPIRED,
                    4
                )
            )
        }
    }

    /**
     * Overwrites innerInfo on the same instance it returns, so the caller's UserInfo changes too.
     * The values are fixed test strings, with DEFAULT_ACCOUNT in the session slot and the AGORAN
     * source whatever corp was used.
     */
    private fun attachInnerInfo(info: UserInfo): UserInfo {
        info.innerInfo = InnerInfo(
            "Testuser",
            "后端业务测试（QA of Cloud Services）",
            "测试用户",
            DEFAULT_ACCOUNT,
            UserSource.AGORAN.value
        )
        return info
    }

    /**
     * Callback handed to the SDK's sendMessage. Only WWAuthMessage.Resp is acted on; any other
     * message type falls through the when and is ignored. Source, platform and device name come in
     * through the lambda captured in requestLogin.
     */
    private fun onAuthResponse(source: Int, platform: String, deviceName: String, msg: BaseMessage) {
        Logger.i(TAG, "Received response from authentication")
        when (msg) {
            is WWAuthMessage.Resp -> {
                // errCode 0 carries an authorization code, which is exchanged for a session. 1
                // shows the account-failed notice. -1 is a cancel and is only logged, so no notice
                // appears. Any other value is logged as an error.
                when (msg.errCode) {
                    0 -> {
                        Logger.i(TAG, "WeWork login Successfully")
                        queryInnerSession(msg.code, source, platform, deviceName)
                    }
                    1 -> {
                        Logger.e(TAG, "WeWork login failed")
                        noticeManager.postEvent(NoticeEvent(NoticeCode.CODE_SETTING_ACCOUNT_IN_FAILED))
                    }
                    -1 -> {
                        Logger.i(TAG, "WeWork login cancelled")
                    }
                    else -> Logger.e(TAG, "Received an unknown response from authentication, error code: " + msg.errCode)
                }
            }
        }
    }

    /**
     * Uses the application context, so the SDK handle does not hold on to the passed Context.
     * Calling this again replaces the earlier handle.
     */
    override fun initialize(context: Context) {
        Logger.i(TAG, "Init wework libs")
        wwApi =
            WWAPIFactory.createWWAPI(context.applicationContext)
    }

    /**
     * Starts a WeWork login for the given corp type.
     */
    override fun login(corpType: Int) {
        // Refuses to start when the app config reports a WeWork environment mismatch, and shows a
        // toast instead.
        if (appConfigRepository.isWeWorkEnvMismatch()) {
            ToastUtils.showToast(R.string.wework_env_mismatch)
            return
        }
        // Example: corpType 2 maps to the EASEMOB source; every other value, including 0 or 1,
        // maps to AGORAN.
        val source = if (corpType == 2) {
            UserSource.EASEMOB.value
        } else {
            UserSource.AGORAN.value
        }
        requestLogin(source = source, corpType = corpType)
    }

    override fun requestLogout(): Observable<BaseResponse> {
        val service = dataRepository.getRetrofitService(
            ApiService::class.java
        )
        return service.logout()
    }

    /**
     * Log in via the WeWork.
     * @param source user source
     * @param corpType 2 for the Easemob corp, otherwise the Agora corp
     */
    override fun requestLogin(source: Int, platform: String, deviceName: String, corpType: Int) {
        Logger.i(TAG, "Initiate weWork login")
        // Returns silently when initialize has not run, so no callback and no notice follow.
        if (wwApi == null) {
            return
        }
        // registerApp函数，参数为scheme的字符串常量id
        wwApi!!.registerApp(getSchemeId(corpType))
        // The scheme registered above is the same one the request carries. Scheme, app id and
        // agent id all derive from corpType: for corpType 2 in staging they resolve to
        // SCHEME_EASEMOB_ALT, CORP_ID_EASEMOB and AGENT_ID_EASEMOB_ALT, because the app id ignores
        // staging.
        val req = WWAuthMessage.Req()
        req.sch = getSchemeId(corpType)
        req.appId = getAppId(corpType)
        req.agentId = getAgentId(corpType)
        // state is always the fixed STATE_PREFIX, and onAuthResponse does not compare it.
        req.state = STATE_PREFIX
        // 发送到企业微信
        val state = wwApi!!.sendMessage(req) { msg -> onAuthResponse(source, platform, deviceName, msg) }
        Logger.i(TAG, "send login by WeWork,state:$state")
    }

    /**
     * Turns WeWork login off in the developer repository as soon as the local user is emitted,
     * before the server answers. Only the success path resets the user repository; on failure the
     * local user is kept, though LOCAL_USER_CHANGED is posted either way.
     */
    override fun logout() {
        userRepository.getLocalUser()
            .map { user: LocalUser ->
                developerRepository.setWeWorkLogin(false)
                user.token ?: ""
            }
            .flatMap {
                requestLogout()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpObserver<BaseResponse>() {
                /**
                 * Success
                 */
                override fun onSuccess(response: BaseResponse?) {
                    Logger.i(TAG, "Successfully to logout via WeWork")
                    //Clear local user data.
                    userRepository.reset()
                    //Notify that the local user changed.
                    appEventBus.postEvent(
                        AppEvent(
                            EventType.LOCAL_USER_CHANGED.ordinal,
                            true
                        )
                    )
                }

                override fun onFailure(response: BaseResponse?) {
                    Logger.i(TAG, "Failed to logout via WeWork")
                    //Notify that the local user changed.
                    appEventBus.postEvent(
                        AppEvent(
                            EventType.LOCAL_USER_CHANGED.ordinal,
                            true
                        )
                    )
                }
            })
    }

    /**
     * Verifies the session and handles an expired login.
     * @param sessionId inner session id
     * @param source user source
     */
    override fun setSession(sessionId: String?, source: Int) {
        Logger.i(TAG, "verify session, source:$source")
        // An UNKNOWN source means there is no session to verify, so the user is treated as expired
        // without a network call.
        if (source == UserSource.UNKNOWN.value) {
            handleTokenExpired()
            return
        }
        val service = dataRepository.getRetrofitService(ApiService::class.java)
        service.verifyLogin()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpObserver<InnerSession?>() {
                override fun onSuccess(session: InnerSession?) {
                    if (session == null) {
                        Logger.e(TAG, "failed to verify session, session is empty")
                        return
                    }
                    Logger.i(TAG, "Successfully to synchronize session:$session")
                    // Push is refreshed for any non-null session, even one without a name. A null
                    // name then stops before any user data changes.
                    pushManager.refresh()
                    if (session.name == null) {
                        return
                    }
                    val innerInfo = InnerInfo(
                        session.alias,
                        session.department,
                        session.name,
                        sessionId,
                        source
                    )
                    val devInfo = developerRepository.getDevInfo()
                    // The inner info is written only when the developer info does not already flag
                    // an inner user.
                    if (!devInfo.isInnerUser) {
                        //Update the inner employee information.
                        userRepository.setInnerInfo(innerInfo)
                    }
                }

                override fun onFailure(session: InnerSession?) {
                    Logger.e(
                        TAG,
                        "Failed to synchronize session,session invalid"
                    )
                    // A null body on failure is only logged. Only codes 1018, 1023 and 11003
                    // (expired, revoked, banned) sign the user out; any other failure leaves the
                    // user as is.
                    if (session == null) {
                        return
                    }
                    if (session.code == CODE_SESSION_EXPIRED
                        || session.code == CODE_SESSION_REVOKED
                        || session.code == CODE_SESSION_BANNED
                    ) {
                        handleTokenExpired()
                    }
                }
            })
    }

    override fun release() {
        Logger.i(TAG, "deInit wework libs")
        // Does nothing when initialize has not run.
        if (wwApi != null) {
            wwApi!!.unregisterApp()
        }
    }

    override fun isWWAppInstalled(): Boolean {
        // Reports false, rather than failing, when initialize has not run.
        if (wwApi == null) {
            Logger.w(TAG, "Wework has not been initialized")
            return false
        }
        val installed = wwApi!!.isWWAppInstalled
        Logger.i(TAG, "Detect whether wework is installed:$installed")
        return installed
    }

    /**
     * Logs in to WeWork automatically with a fixed test account.
     * @param login true to attach the test account and report it to the server,
     * false to keep the current user info
     */
    override fun setDebug(login: Boolean) {
        Logger.i(TAG, "Log in to WeWork automatically,login:$login")
        // A missing user or uid posts the account-failed notice and stops, whichever value login
        // has.
        val currentUser = userRepository.getCurrentUser()
        if (currentUser?.uid == null) {
            noticeManager.postEvent(NoticeEvent(NoticeCode.CODE_SETTING_ACCOUNT_IN_FAILED))
            return
        }
        if (!login) {
            // When login is false, the current user is set again unchanged and announced, with no
            // server call.
            userRepository.setUserInfo(currentUser)
            appEventBus.postEvent(
                AppEvent(
                    EventType.LOCAL_USER_CHANGED.ordinal,
                    true
                )
            )
        } else {
            //Attach the test inner info and report it to the server
            val info = attachInnerInfo(currentUser)
            // info is the same object as currentUser, now carrying the test InnerInfo. Any null
            // inner field is sent as an empty string, the session slot goes out as wxUserId, and
            // name and uid are sent as they are. BindCallback stores the inner info only after the
            // server accepts it.
            postInnerInfo(
                info.name,
                info.innerInfo?.name ?: "",
                info.innerInfo?.alias ?: "", info.innerInfo?.department ?:"", info.innerInfo?.innerSession ?: "", info.uid
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BindCallback(info, this))
        }
    }

    /**
     * Logs in with the WeWork authorization code and obtains the inner session.
     * @param code Authorization code
     * @param source user source
     */
    override fun queryInnerSession(code: String, source: Int, platform: String, device: String) {
        // The body holds code, source, platform and deviceName. QuerySessionCallback is given the
        // same source so that the InnerInfo it builds carries that value.
        val jsonObject = JsonObject()
        jsonObject.addProperty("code", code)
        jsonObject.addProperty("source", source)
        jsonObject.addProperty("platform", platform)
        jsonObject.addProperty("deviceName", device)
        val accountService = dataRepository.getRetrofitService(
            ApiService::class.java
        )
        accountService!!.login(jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(QuerySessionCallback(source, this))
    }

    /**
     * This is a nested, not inner, class, so the manager is passed in explicitly to reach
     * its private repositories.
     */
    internal class QuerySessionCallback(
        private val source: Int,
        manager: WeWorkManagerImpl
    ) :
        HttpObserver<InnerSession?>() {
        private val manager: WeWorkManagerImpl
        /**
         * A null session, or one with success false, changes nothing and posts no event.
         * onFailure, by contrast, still posts LOCAL_USER_CHANGED.
         */
        override fun onSuccess(session: InnerSession?) {
            Logger.i(TAG, "Successfully to query inner session:$session")
            if (session != null && session.success) {
                //Build the inner info from the session.
                val info = InnerInfo(
                    session.alias,
                    session.department,
                    session.name,
                    session.innerSession,
                    source
                )
                //Update the employee information and notify the application to authenticate the user.
                manager.userRepository.setInnerInfo(info)
                // Order here: store the inner info, refresh push, then post LOCAL_USER_CHANGED
                // before WEWORK_LOGIN.
                manager.pushManager.refresh()
                manager.appEventBus.postEvent(
                    AppEvent(
                        EventType.LOCAL_USER_CHANGED.ordinal,
                        true
                    )
                )

                //通知wework登录成功
                manager.appEventBus.postEvent(
                    AppEvent(
                        EventType.WEWORK_LOGIN.ordinal,
                        true
                    )
                )
            }
        }

        /**
         * The user repository is left untouched; only the change event is posted.
         */
        override fun onFailure(session: InnerSession?) {
            Logger.e(TAG, "Failed to query inner session")
            //Notify that the local user changed.
            manager.appEventBus.postEvent(
                AppEvent(
                    EventType.LOCAL_USER_CHANGED.ordinal,
                    true
                )
            )
        }

        /**
         * Fills the manager val, which is declared without an initializer. The constructor
         * parameter is not a property, so this assignment is what gives the callback access to the
         * manager's repositories.
         */
        init {
            this.manager = manager
        }
    }

    /**
     * The three id lookups are public and treat corpType 2 as Easemob and any other value as
     * Agora.
     */
    companion object {
        private const val TAG = "[COMM][WeWork]"
        private const val STATE_PREFIX = "io.agora"
        private const val DEFAULT_ACCOUNT = "testuser0001"

        private const val CODE_SESSION_EXPIRED = 1018
        private const val CODE_SESSION_REVOKED = 1023
        private const val CODE_SESSION_BANNED = 11003

        /**
         * isStaging is read on every call, so the agent id follows the current setting.
         */
        fun getAgentId(corpType: Int): String {
            return if (corpType == 2) {
                if (AppSettings.isStaging) {
                    WeWorkConstants.AGENT_ID_EASEMOB_ALT
                } else {
                    WeWorkConstants.AGENT_ID_EASEMOB
                }
            } else {
                if (AppSettings.isStaging) {
                    WeWorkConstants.AGENT_ID_AGORA_ALT
                } else {
                    WeWorkConstants.AGENT_ID_AGORA
                }

            }

        }

        /**
         * Uses the same corpType and staging choice as getAgentId; for example, corpType 1 with
         * staging off gives SCHEME_AGORA.
         */
        fun getSchemeId(corpType: Int): String {
            return if (corpType == 2) {
                if (AppSettings.isStaging) {
                    WeWorkConstants.SCHEME_EASEMOB_ALT
                } else {
                    WeWorkConstants.SCHEME_EASEMOB
                }

            } else {
                if (AppSettings.isStaging) {
                    WeWorkConstants.SCHEME_AGORA_ALT
                } else {
                    WeWorkConstants.SCHEME_AGORA
                }
            }
        }

        /**
         * Unlike the scheme and agent id, the corp id does not depend on AppSettings.isStaging.
         */
        fun getAppId(corpType: Int): String {
            return if (corpType == 2) {
                WeWorkConstants.CORP_ID_EASEMOB
            } else {
                WeWorkConstants.CORP_ID_AGORA
            }
        }
    }

    /**
     * Handles the autoQa reply for setDebug. On success, the test InnerInfo attached by
     * attachInnerInfo is written to the user repository and LOCAL_USER_CHANGED is posted. On
     * failure only a toast appears and the repository keeps its earlier inner info, though the
     * UserInfo object itself was already changed.
     */
    internal class BindCallback(
        private val info: UserInfo,
        manager: WeWorkManagerImpl
    ) :
        HttpObserver<BaseResponse>() {
        private val manager: WeWorkManagerImpl
        override fun onSuccess(response: BaseResponse?) {
            info.innerInfo?.let { manager.userRepository.setInnerInfo(it) }
            //Notify that the local user changed.
            manager.appEventBus.postEvent(
                AppEvent(
                    EventType.LOCAL_USER_CHANGED.ordinal,
                    true
                )
            )
        }

        override fun onFailure(response: BaseResponse?) {
            ToastUtils.showToast(R.string.e1008)
        }

        init {
            this.manager = manager
        }
    }
}
