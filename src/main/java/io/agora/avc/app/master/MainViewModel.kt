/*
 * Connects the main screen to the app controller. The screen observes the live data streams this
 * view model publishes and calls its methods in return. initialize() first checks the network,
 * then starts the client and loads the local user. That load retries on error and runs on an io
 * thread. When the user arrives, it configures the controller, starts BI, syncs a third-party
 * session, fetches the server config and replays any parked scheme link. The version check runs at
 * once, or on the next handleResume when the network was down. The upgrade path runs
 * checkAppVersion, then appVersion, then handleAppVersion (download progress), then apkPath, then
 * installApk. onEventReceived turns events from the bus into posts on the matching live data.
 */
package io.agora.avc.app.master

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import com.agora.valoran.Constants
import com.agora.valoran.bean.IncomingData
import io.agora.avc.MyApplication
import io.agora.avc.R
import io.agora.avc.account.auth.SignInManager
import io.agora.avc.base.AppViewModel
import io.agora.avc.bo.AppConfig
import io.agora.avc.bo.AppVersion
import io.agora.avc.bo.ConversationQuality
import io.agora.avc.bo.Issue
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.MosScore
import io.agora.avc.bo.NoticeCode
import io.agora.avc.bo.Room
import io.agora.avc.bo.RoomMode
import io.agora.avc.bo.valoran.ARoomUser
import io.agora.avc.dao.PermissionDao
import io.agora.avc.data.PushManager
import io.agora.avc.di.application.LogUploader
import io.agora.avc.manager.storage.BIManager
import io.agora.avc.bugreport.BugReportService
import io.agora.avc.di.context.AppUpgradeManager
import io.agora.avc.di.device.QualityManager
import io.agora.avc.k.a.AudioDumper
import io.agora.avc.di.pair.application.VideoRatingManager
import io.agora.avc.di.pair.application.VideoScore
import io.agora.avc.di.pair.repository.CallRatingManager
import io.agora.avc.di.repository.LinkManager
import io.agora.avc.di.session.NoticeEvent
import io.agora.avc.di.session.NoticeManager
import io.agora.avc.extensions.UserDisplayUtils
import io.agora.avc.http.HttpObserver
import io.agora.avc.meeting.AppConfigRepository
import io.agora.avc.meeting.ChannelSettings
import io.agora.avc.meeting.EquipmentRepository
import io.agora.avc.meeting.RoomUserManager
import io.agora.avc.net.download.DownloadCallbacks
import io.agora.avc.provider.AppController
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.AppEventBus
import io.agora.avc.f.g.EventType
import io.agora.avc.receiver.MediaRequestReceiver
import io.agora.avc.rx.RetryWithDelay
import io.agora.avc.utils.AppUtils
import io.agora.avc.utils.DeviceInfo
import io.agora.avc.utils.FileUtils
import io.agora.avc.utils.LanguageUtils
import io.agora.avc.utils.PathUtils
import io.agora.avc.utils.StringUtils
import io.agora.frame.base.livedata.EventLiveData
import io.agora.frame.base.livedata.SingleLiveEvent
import io.agora.logger.LogConverter
import io.agora.logger.Logger
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * ViewModel of the main screen: starts the [AppController] and the local user, checks the app
 * version and config, forwards app events to the UI and handles upgrades, links, ratings and
 * incoming calls.
 */
class MainViewModel @Inject constructor(
    application: Application,
    appController: AppController,
    private val userRepository: RoomUserManager,
    private val roomRepository: ChannelSettings,
    private val appConfigRepository: AppConfigRepository,
    private val equipmentRepository: EquipmentRepository,
    private val linkManager: LinkManager,
    private val logUploader: LogUploader,
    private val qualityManager: QualityManager,
    private val signInManager: SignInManager,
    private val videoRatingManager: VideoRatingManager,
    private val bugReporter: BugReportService,
    private val biManager: BIManager,
    private val appEventBus: AppEventBus,
    private val appUpgradeManager: AppUpgradeManager,
    private val audioDumper: AudioDumper,
    private val callRatingManager: CallRatingManager,
    private val noticeManager: NoticeManager,
    private val pushManager: PushManager
) : AppViewModel(application, appController) {
    /**
     * Written by direct assignment in setKeyboardHeight, unlike most other streams here, which are
     * filled with postValue.
     */
    @JvmField val keyboardHeightEvent = EventLiveData<Int>()
    @JvmField val appVersion = EventLiveData<AppVersion>()
    @JvmField val toastMessage = EventLiveData<String>()
    /**
     * Filled from LINK_ENTER_NEW_ROOM_EVENT when the event's data is a Room.
     */
    @JvmField val newRoom = EventLiveData<Room>()
    /**
     * Private but handed out by getLocalUserLiveData. It is posted once when the local user first
     * loads and again on every LOCAL_USER_CHANGED event.
     */
    private val localUserLiveData = EventLiveData<LocalUser>()
    /**
     * Posted true on LEAVE_ROOM_EVENT, right after roomInfo is refreshed.
     */
    @JvmField val leaveRoomEvent = SingleLiveEvent<Boolean>()
    /**
     * Holds the repository's current room, which can be null, for example after leaving.
     */
    @JvmField val roomInfo = EventLiveData<Room>()
    @JvmField val audioMuted = EventLiveData<Boolean>()
    @JvmField val loginRequestRoom = EventLiveData<Room>()
    @JvmField val loginRequestEvent = EventLiveData<Int>()
    @JvmField val videoScore = EventLiveData<VideoScore>()
    @JvmField val toastEvent = EventLiveData<NoticeEvent>()
    @JvmField val dialogEvent = EventLiveData<NoticeEvent>()
    /**
     * The users handed over with VIDEO_RATING_START.
     */
    @JvmField val roomUsers = EventLiveData<ArrayList<ARoomUser>>()
    @JvmField val permissionMessage = EventLiveData<String>()
    @JvmField val conversationQuality = EventLiveData<ConversationQuality>()
    /**
     * A payload-free signal that the current room is internal, raised instead of sharing its link.
     */
    @JvmField val internalRoomWarning = EventLiveData<Unit>()
    @JvmField val dumpStatus = EventLiveData<Int>()
    @JvmField val bugReport = EventLiveData<Issue>()
    /**
     * Mirrors appConfigRepository.roomMode after each changeRoomMode call.
     */
    @JvmField val roomMode = EventLiveData<Int>()
    @JvmField val panelEvent = EventLiveData<Boolean>()
    @JvmField val themeChangeEvent = EventLiveData<Int>()
    @JvmField val weworkLogin = EventLiveData<Boolean>()
    @JvmField val linkEnterRoom = EventLiveData<Room>()
    @JvmField val selectedRoom = EventLiveData<Room>()
    @JvmField val mosScore = EventLiveData<MosScore>()
    @JvmField val audioRatingStatus = EventLiveData<Int>()
    @JvmField val localVideoState = EventLiveData<Boolean>()
    @JvmField val audioRequest = EventLiveData<Boolean>()
    @JvmField val uploadRetryEvent = EventLiveData<Boolean>()
    @JvmField val intentEvent = EventLiveData<Intent>()
    @JvmField val apkPath = EventLiveData<String>()
    @JvmField val networkUnavailable = EventLiveData<Boolean>()
    /**
     * Holds the incoming call, or null once it times out or is cancelled, so observers must handle
     * null.
     */
    @JvmField val incomingCall = EventLiveData<IncomingData>()

    /**
     * The last config the server returned; a successful fetch with an empty body posts null.
     */
    @JvmField val appConfig = MutableLiveData<AppConfig>()

    /**
     * Download percent 0 to 100, or PROGRESS_ERROR after a failure; it is null until a download
     * starts. checkAppVersion reads it so that it does not prompt for an upgrade while a download
     * is running.
     */
    @JvmField val downloadProgress = MutableLiveData<Int>()
    /**
     * Set only when onAppStopped turned the camera off, so onAppStarted re-enables video only in
     * that case and leaves a camera the user switched off alone.
     */
    private var localVideoPaused = false
    /**
     * Set in handleNetworkUnavailable when the network is down at startup. It makes initialize
     * skip the version check, and handleResume clears it and runs that check once.
     */
    private val connectionPending = AtomicBoolean(false)
    /** A scheme link that came before the local user or before this view model hears the bus (e.g. the one that launched the app). */
    private var pendingLink: Intent? = null
    /**
     * Becomes true in onCreate; until then onNewIntent parks scheme links in pendingLink.
     */
    private var created = false

    /**
     * Copies every effect asset into the effect directory (nine files), then registers eight
     * effect type to path pairs with the controller. Only one of the two muted-audio files is
     * registered, chosen by the current locale. Both are copied anyway, so a later call in the
     * other language finds its file on disk.
     */
    private fun loadSoundEffects() {
        val effects = ArrayList<Pair<Constants.EffectType, String>>()
        copyAssetIfMissing(getEffectFilePath(JOIN_SUCCESS_FILE), JOIN_SUCCESS_FILE)
        copyAssetIfMissing(getEffectFilePath(RTC_DISCONNECTED_FILE), RTC_DISCONNECTED_FILE)
        copyAssetIfMissing(getEffectFilePath(RTC_RECONNECTED_FILE), RTC_RECONNECTED_FILE)
        copyAssetIfMissing(getEffectFilePath(BE_MUTED_EN_FILE), BE_MUTED_EN_FILE)
        copyAssetIfMissing(getEffectFilePath(BE_MUTED_CN_FILE), BE_MUTED_CN_FILE)
        copyAssetIfMissing(getEffectFilePath(CTR_MUTE_FILE), CTR_MUTE_FILE)
        copyAssetIfMissing(getEffectFilePath(CTR_REQUEST_UNMUTE_FILE), CTR_REQUEST_UNMUTE_FILE)
        copyAssetIfMissing(getEffectFilePath(CLOUD_RECORDING_FILE), CLOUD_RECORDING_FILE)
        copyAssetIfMissing(getEffectFilePath(AUDIO_DUMPING_FILE), AUDIO_DUMPING_FILE)
        // Paths are registered only after the copies above, so each registered path points at a
        // file that the copy step has written or already found.
        effects.add(Pair(Constants.EffectType.EFFECT_JOIN_SUCCESS, getEffectFilePath(JOIN_SUCCESS_FILE)))
        effects.add(
            Pair(
                Constants.EffectType.EFFECT_MEDIA_DISCONNECTED,
                getEffectFilePath(RTC_DISCONNECTED_FILE)
            )
        )
        effects.add(
            Pair(
                Constants.EffectType.EFFECT_MEDIA_RECONNECTED,
                getEffectFilePath(RTC_RECONNECTED_FILE)
            )
        )
        effects.add(Pair(Constants.EffectType.EFFECT_MUTE_VIDEO, getEffectFilePath(CTR_MUTE_FILE)))
        // Example: with a Chinese locale, EFFECT_MUTE_AUDIO maps to <effectDir>/be_muted_cn.mp3;
        // with any other locale, it maps to be_muted_en.mp3.
        effects.add(
            Pair(
                Constants.EffectType.EFFECT_MUTE_AUDIO,
                if (LanguageUtils.isChinese()) {
                    getEffectFilePath(BE_MUTED_CN_FILE)
                } else {
                    getEffectFilePath(BE_MUTED_EN_FILE)
                }
            )
        )
        effects.add(
            Pair(
                Constants.EffectType.EFFECT_UNMUTE,
                getEffectFilePath(CTR_REQUEST_UNMUTE_FILE)
            )
        )
        effects.add(Pair(Constants.EffectType.EFFECT_RECORDING, getEffectFilePath(CLOUD_RECORDING_FILE)))
        effects.add(Pair(Constants.EffectType.EFFECT_DUMPING, getEffectFilePath(AUDIO_DUMPING_FILE)))
        // The controller receives the list in the order built above: join, disconnect, reconnect,
        // video mute, audio mute, unmute, recording, dumping.
        appController.configAudioEffects(effects)
    }

    /**
     * Copies only when no file exists at the path, so an existing copy is never overwritten, even
     * if the bundled asset under that name has changed.
     */
    private fun copyAssetIfMissing(filePath: String, fileName: String) {
        if (!File(filePath).exists()) {
            PathUtils.copyAsset(filePath, fileName)
        }
    }

    /**
     * Joins the effect directory's absolute path and the file name with the platform separator,
     * for example <effectDir>/join_success.mp3.
     */
    private fun getEffectFilePath(name: String): String {
        return PathUtils.getEffectDir(null).absolutePath + File.separator + name
    }

    /** Mine's "open panel" item: the activity opens the bottom sheet. */
    fun openPanel(open: Boolean) = panelEvent.postValue(open)

    /**
     * Reads the stored mode on every call instead of caching it, so it reflects the latest
     * changeRoomMode.
     */
    fun getCurrentRoomMode(): Int {
        return appConfigRepository.roomMode
    }

    fun getKeyboardHeightEvent(): EventLiveData<Int> {
        return keyboardHeightEvent
    }

    fun getAppVersion(): EventLiveData<AppVersion> {
        return appVersion
    }

    fun getApkPath(): EventLiveData<String> {
        return apkPath
    }

    fun getNewRoom(): EventLiveData<Room> {
        return newRoom
    }

    fun getLocalUserLiveData(): EventLiveData<LocalUser> {
        return localUserLiveData
    }

    fun getLeaveRoomEvent(): SingleLiveEvent<Boolean> {
        return leaveRoomEvent
    }

    fun getRoomInfo(): EventLiveData<Room> {
        return roomInfo
    }

    fun getAudioMuted(): EventLiveData<Boolean> {
        return audioMuted
    }

    fun getLoginRequestRoom(): EventLiveData<Room> {
        return loginRequestRoom
    }

    fun getLoginRequestEvent(): EventLiveData<Int> {
        return loginRequestEvent
    }

    fun getVideoScore(): EventLiveData<VideoScore> {
        return videoScore
    }

    fun getToastEvent(): EventLiveData<NoticeEvent> {
        return toastEvent
    }

    fun getDialogEvent(): EventLiveData<NoticeEvent> {
        return dialogEvent
    }

    fun getRoomUsers(): EventLiveData<ArrayList<ARoomUser>> {
        return roomUsers
    }

    fun getPermissionMessage(): EventLiveData<String> {
        return permissionMessage
    }

    fun getConversationQuality(): EventLiveData<ConversationQuality> {
        return conversationQuality
    }

    fun getInternalRoomWarning(): EventLiveData<Unit> {
        return internalRoomWarning
    }

    fun getDumpStatus(): EventLiveData<Int> {
        return dumpStatus
    }

    fun getBugReport(): EventLiveData<Issue> {
        return bugReport
    }

    fun getRoomMode(): EventLiveData<Int> {
        return roomMode
    }

    fun getThemeChangeEvent(): EventLiveData<Int> {
        return themeChangeEvent
    }

    fun getWeworkLogin(): EventLiveData<Boolean> {
        return weworkLogin
    }

    fun getAudioRequest(): EventLiveData<Boolean> {
        return audioRequest
    }

    fun getLinkEnterRoom(): EventLiveData<Room> {
        return linkEnterRoom
    }

    fun getSelectedRoom(): EventLiveData<Room> {
        return selectedRoom
    }

    fun getMosScore(): EventLiveData<MosScore> {
        return mosScore
    }

    fun getAudioRatingStatus(): EventLiveData<Int> {
        return audioRatingStatus
    }

    fun getLocalVideoState(): EventLiveData<Boolean> {
        return localVideoState
    }

    fun getUploadRetryEvent(): EventLiveData<Boolean> {
        return uploadRetryEvent
    }

    fun getToastMessage(): EventLiveData<String> {
        return toastMessage
    }

    fun getIntentEvent(): EventLiveData<Intent> {
        return intentEvent
    }

    fun getNetworkUnavailable(): EventLiveData<Boolean> {
        return networkUnavailable
    }

    fun getIncomingCall(): EventLiveData<IncomingData> {
        return incomingCall
    }

    fun getAppConfig(): MutableLiveData<AppConfig> {
        return appConfig
    }

    fun getDownloadProgress(): MutableLiveData<Int> {
        return downloadProgress
    }

    /**
     * Posts whatever the repository holds at call time, including null when there is no room.
     */
    private fun updateRoomInfo() {
        roomInfo.postValue(roomRepository.getCurrentRoom())
    }

    /**
     * Example: no local user with mode AGORA resets the mode to NORMAL. A third-party signed-in
     * user keeps AGORA, and any mode other than AGORA is left untouched. It runs only from
     * LOCAL_USER_CHANGED when that event carries true.
     */
    private fun calibrateRoomMode() {
        val user = getLocalUser()
        val mode = getCurrentRoomMode()
        // If no user authorization to AGORA, room mode is not allowed to be AGORA
        if ((user == null || !user.isThirdPartyLoggedIn)
            && mode == RoomMode.AGORA.value
        ) {
            Logger.i(TAG, "calibrate room mode, user:${user?.isThirdPartyLoggedIn}, mode:$mode")
            changeRoomMode(RoomMode.NORMAL.value)
        }
    }

    /**
     * Must run before initLocalUser, whose onNext configures this controller. The second argument
     * is true when the config says login is not required, and logs go to the uploader's log
     * directory. After starting, the controller is attached to the application config.
     */
    private fun initAppController() {
        appController.startClient(
            getApplication(),
            !appConfigRepository.isLoginRequired,
            logUploader.getLogDir(),
            0
        )
        getApplication<MyApplication>().config.attachController(appController)
    }

    /**
     * Loads the local user on an io thread and delivers it on the main thread. Errors are retried
     * through RetryWithDelay. If the retries give up, onError only logs, so no user is set and a
     * parked scheme link stays parked. The name argument is not read here.
     */
    private fun initLocalUser(uid: String, name: String) {
        userRepository
            .getLocalUser(uid = uid)
            .retryWhen(RetryWithDelay())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<LocalUser> {
                override fun onSubscribe(d: Disposable) {
                    // ignore
                }

                override fun onNext(user: LocalUser) {
                    // The controller gets the user before anything else in this callback, and a
                    // missing uid is sent as an empty string to configClientInfo.
                    appController.localUser = user
                    localUserLiveData.postValue(user)
                    appController.configClientInfo(
                        user.uid ?: "",
                        equipmentRepository.getDeviceType(),
                        equipmentRepository.getDeviceId(),
                        equipmentRepository.getDeviceModel(),
                        equipmentRepository.getOsVersion(),
                        equipmentRepository.getSdkVersion()
                    )
                    appController.configUser(
                        user.streamId,
                        user.uid,
                        user.token
                    )
                    // BI, session sync and config fetch wait for the user. In particular,
                    // uploadLogIfNeeded needs the user's streamId.
                    biManager.init()
                    syncThirdPartySession(user)
                    fetchAppConfig()
                    // pendingLink is cleared before replay. If onNewIntent still finds this view
                    // model not created, it parks the link again instead of looping.
                    pendingLink?.let { pendingLink = null; onNewIntent(it) }
                }

                override fun onError(e: Throwable) {
                    Logger.e(TAG, "failed to init local user", e)
                }

                override fun onComplete() {
                    // ignore
                }
            })
    }

    /**
     * Syncs the session only for users signed in through a third party; others are skipped.
     */
    private fun syncThirdPartySession(user: LocalUser) {
        if (user.isThirdPartyLoggedIn) {
            signInManager.syncSession(user.thirdPartyInnerSession, user.source)
        }
    }

    /**
     * Fetch config from server and upload logs when the config asks for it.
     */
    private fun fetchAppConfig() {
        // Retries errors through RetryWithDelay. The failure callback is empty, so after the last
        // retry appConfig keeps its previous value.
        appConfigRepository
            .fetchConfig(
                AppUtils.getAppVersionName(),
                0,
                "all"
            )
            .retryWhen(RetryWithDelay())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpObserver<AppConfig?>() {
                override fun onSuccess(config: AppConfig?) {
                    appConfig.postValue(config)
                    uploadLogIfNeeded(config)
                }

                override fun onFailure(errorBean: AppConfig?) {}
            })
    }

    /**
     * Uploads only when the config's app.needUploadLog is true and a local user exists. A null
     * config, a null app section or a missing user means no upload.
     */
    private fun uploadLogIfNeeded(config: AppConfig?) {
        if (config?.app?.needUploadLog == true) {
            Logger.i(TAG, "Upload log, when receiving needUploadLog from config")
            val user = getLocalUser()
            if (user != null) {
                logUploader.uploadLog(user.streamId)
            }
        }
    }

    fun changeToAudioMode() {
        appController.changeToAudioMode()
    }

    fun changeToVideoMode() {
        appController.changeToVideoMode()
    }

    /**
     * Stores the room mode and notifies observers.
     */
    fun changeRoomMode(mode: Int) {
        Logger.i(TAG, "change room mode request, mode:$mode")
        // The mode is stored before it is posted, so observers that call getCurrentRoomMode
        // already read the new value.
        appConfigRepository.roomMode = mode
        roomMode.postValue(mode)
    }

    fun hasRoom(): Boolean {
        return roomRepository.getCurrentRoom() != null
    }

    fun setAudioMuted(muted: Boolean) {
        audioMuted.postValue(muted)
    }

    fun startQualityMonitor() {
        qualityManager.startMonitor()
    }

    fun setKeyboardHeight(height: Int) {
        // Assigns the value directly instead of posting it, so observers see the height at once.
        keyboardHeightEvent.value = height
    }

    /*************** Schema Links ***************/
    fun setIntentEvent(intent: Intent?) {
        intentEvent.postValue(intent)
    }

    /**
     * The network check comes first so that connectionPending is set before the version check
     * decision. The controller starts before the local user load, which configures it. Sound
     * effects load last, in a synchronous step that may copy files.
     */
    fun initialize() {
        handleNetworkUnavailable()
        signInManager.init(getApplication())
        initAppController()
        initLocalUser(DeviceInfo.getUid(), DeviceInfo.getToken())

        if (!connectionPending.get()) {
            checkAppVersion(false)
        }
        loadSoundEffects()
    }

    /**
     * Turns video back on only if a room exists and onAppStopped paused it. The media request
     * receiver is registered on every start.
     */
    fun onAppStarted() {
        if (getRoom() != null && localVideoPaused) {
            Logger.i(TAG, "${LogConverter.muted(false)} local video,when App started")
            localVideoPaused = false
            appController.setLocalVideo(true)
        }
        MediaRequestReceiver.register(getApplication())
    }

    /**
     * Example: in a room with video on, the camera is turned off and localVideoPaused becomes
     * true. With video off or no room, nothing changes and the flag stays as it was.
     */
    fun onAppStopped() {
        val user = getLocalUser()
        if (getRoom() != null && user != null && user.videoState) {
            Logger.i(TAG, "${LogConverter.muted(true)} local video,when App stopped")
            localVideoPaused = true
            appController.setLocalVideo(false)
        }
    }

    /**
     * Marks the version check as pending and notifies the UI when the network is unavailable.
     */
    private fun handleNetworkUnavailable() {
        // compareAndSet(false, true) leaves the flag unchanged if it is already set, so repeated
        // calls still cause only one deferred check.
        if (!appConfigRepository.isNetworkAvailable) {
            connectionPending.compareAndSet(false, true)
            networkUnavailable.postValue(false)
        }
    }

    /**
     * 手动调节用户音量
     */
    fun adjustRemoteAudioVolume(volume: Int) {
        Logger.i(TAG, "adjust remote audio: volume = $volume")
        // The value is kept so that mutePlayback can restore it when unmuting.
        playbackVolume = volume
        appController.adjustPlaybackVolume(volume)
    }

    /** The volume the user set (the engine starts at 100), given back when the playback is unmuted. */
    private var playbackVolume = 100

    fun mutePlayback(muted: Boolean) {
        // Example: after adjustRemoteAudioVolume(60), muting sends 0 and unmuting sends 60.
        // Without any adjustment, unmuting sends 100.
        appController.adjustPlaybackVolume(if (muted) 0 else playbackVolume)
    }

    /**
     * 检测应用版本
     */
    fun checkAppVersion(forceCheck: Boolean) {
        // forceCheck is passed to appUpgradeManager.checkUpgrade, and the app language is sent
        // with the request.
        val appVer = AppUtils.getAppVersionName()
        val language: String = LanguageUtils.getCurrentLocale().language
        appConfigRepository.fetchVersion(appVer, 0, language)
            .retryWhen(RetryWithDelay())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpObserver<AppVersion>() {
                private fun postVersion(version: AppVersion?) {
                    // A null progress counts as PROGRESS_ERROR. Example: progress 40 shows a
                    // "downloading" notice and suppresses the dialog, while -1, null or 100 post
                    // the version.
                    val progress = downloadProgress.value ?: PROGRESS_ERROR
                    if (progress >= 0 && progress < PROGRESS_COMPLETE) {
                        noticeManager.postNotice(NoticeEvent(NoticeCode.CODE_UPGRADE_DOWNLOADING, 0))
                        return
                    }
                    appVersion.postValue(version)
                }

                // Marks the forced upgrade and fills upgradeUrl from the latest entry. It then
                // records the notice, using an empty string when there is none, and posts only if
                // the upgrade is forced or checkUpgrade approves.
                override fun onSuccess(version: AppVersion?) {
                    val needsForceUpgrade = appUpgradeManager.needsForceUpgrade(version, appVer)
                    version?.forceUpdate = needsForceUpgrade
                    val latest = version?.latest
                    if (version != null && latest != null) {
                        version.upgradeUrl = appUpgradeManager.getApkUrl(latest)
                    }
                    val showNotice =
                        appUpgradeManager.saveNotice(version?.notice.orEmpty())
                    version?.showNotice = showNotice
                    if (needsForceUpgrade || appUpgradeManager.checkUpgrade(version, appVer, forceCheck)) postVersion(version)
                }

                // Failures are ignored after the retries run out, and no version is posted.
                override fun onFailure(errorBean: AppVersion?) {}
            })
    }

    /**
     * Note: 用于下载apk升级流程
     */
    fun handleAppVersion(version: AppVersion?) {
        // Needs both upgradeUrl and latest.v; if either is missing, it logs and starts no
        // download.
        val url = version?.upgradeUrl
        val latestVersion = version?.latest?.v
        val forceUpgrade = version?.forceUpdate ?: false
        if (url == null || latestVersion == null) {
            Logger.e(TAG, "apk url or version is empty")
            return
        }
        // A forced upgrade passes FORCE_UPGRADE_DELAY_MS (2000 ms) to the download; otherwise the
        // delay is 0.
        val delayInForce = if (forceUpgrade) FORCE_UPGRADE_DELAY_MS else 0L
        appUpgradeManager.downloadApk(
            url,
            latestVersion,
            forceUpgrade,
            delayInForce,
            { current: Long, total: Long, _: Boolean ->
                downloadProgress.postValue((current.toFloat() / total.toFloat() * 100).toInt())
            },
            object : DownloadCallbacks.SuccessListener {
                override fun onSaved(filePath: String) {
                    // Progress is set to complete before apkPath, so a later version check posts
                    // normally instead of showing the downloading notice.
                    downloadProgress.postValue(PROGRESS_COMPLETE)
                    apkPath.postValue(filePath)
                }
            },
            object : DownloadCallbacks.ErrorListener {
                override fun onError(throwable: Throwable) {
                    // Setting -1 lets the next checkAppVersion show the upgrade dialog again.
                    downloadProgress.postValue(PROGRESS_ERROR)
                    noticeManager.postNotice(NoticeEvent(NoticeCode.CODE_STRID_UPDATER_ERROR_TITLE, 0))
                }
            }
        )
    }

    fun startCallRating() {
        callRatingManager.start()
    }

    fun stopCallRating() {
        callRatingManager.stop()
    }

    /**
     * A null or invalid file path posts CODE_UPGRADE_ERROR_FILE_PATH instead of starting an
     * install.
     */
    fun installApk(apkPath: String?) {
        if (apkPath != null && FileUtils.isValidApk(apkPath)) {
            AppUtils.installApk(apkPath)
        } else {
            Logger.e(TAG, "failed to install apk, please check apk path:$apkPath")
            noticeManager.postNotice(NoticeEvent(NoticeCode.CODE_UPGRADE_ERROR_FILE_PATH, 0))
        }
    }

    /*************** Link ***************/
    fun enterLinkRoom(channelType: Int) {
        // The user name is null when there is no local user. Without a current room name, the
        // method returns silently.
        val user = getLocalUser()
        val userName = if (user == null) {
            null
        } else {
            UserDisplayUtils.getDisplayName(user)
        }
        val channelName = roomRepository.getCurrentRoom()?.name
        val pwd = roomRepository.getCurrentRoom()?.pwd
        if (channelName == null) {
            return
        }
        linkManager.enterRoom(channelName, pwd, userName, channelType, null)
    }

    fun loginToLinkRoom() {
        // Same inputs as enterLinkRoom but without a channel type; it also stops silently when
        // there is no current room.
        val user = getLocalUser()
        val userName = if (user == null) {
            null
        } else {
            UserDisplayUtils.getDisplayName(user)
        }
        val channelName = roomRepository.getCurrentRoom()?.name
        val pwd = roomRepository.getCurrentRoom()?.pwd
        if (channelName == null) {
            return
        }
        linkManager.loginRoom(channelName, pwd, userName)
    }

    fun shareRoomLinkOrWarn() {
        // Internal rooms raise internalRoomWarning, and the screen can then call shareRoomLink to
        // share anyway. Otherwise the link is shared only when both the user's name and the
        // channel name are known. Unlike enterLinkRoom, it uses user.name rather than the display
        // name.
        val user = getLocalUser()
        val userName = user?.name
        val channelName = roomRepository.getCurrentRoom()?.name
        val pwd = roomRepository.getCurrentRoom()?.pwd
        val room = roomRepository.getCurrentRoom()
        if (room != null && room.isInternal) {
            internalRoomWarning.postValue(Unit)
        } else if (userName != null && channelName != null) {
            linkManager.shareRoom(userName, channelName, pwd)
        }
    }

    /**
     * Shares the current room's link even when it is internal, once the user confirmed the warning.
     */
    fun shareRoomLink() {
        // Unlike shareRoomLinkOrWarn, this skips the internal check and returns if there is no
        // room or no user name.
        val room = roomRepository.getCurrentRoom() ?: return
        val userName = getLocalUser()?.name ?: return
        linkManager.shareRoom(userName, room.name, room.pwd)
    }

    fun collectQualityInfo(streamCount: Int?) {
        // Requires the room's channelId and otherwise logs and returns. Missing values fall back
        // as follows: the name to the unknown_user string, the account to an empty string, and the
        // stream id and stream count to NO_VALUE (0). The result is only posted; the screen sends
        // it back through uploadQuality.
        val room = getRoom()
        val channelName = room?.channelId
        if (channelName == null) {
            Logger.e(TAG, "can not collect quality info, channelId is empty")
            return
        }
        val userName = getLocalUser()?.let {
            UserDisplayUtils.getDisplayName(it)
        } ?: StringUtils.getString(R.string.unknown_user)
        val account = getLocalUser()?.uid ?: ""
        val uid = getLocalUser()?.streamId ?: NO_VALUE
        val callId = appController.getCallId()
        val quality = qualityManager.createConversationQuality(
            channelName,
            userName,
            account,
            uid,
            callId,
            streamCount ?: NO_VALUE,
            true
        )
        conversationQuality.postValue(quality)
    }

    fun uploadQuality(quality: ConversationQuality) {
        qualityManager.uploadQuality(quality)
    }

    fun isSignedIn(): Boolean {
        return signInManager.isSignedIn()
    }

    fun cancelBugReport() {
        bugReporter.cancel()
    }

    /** Dumps the audio of the stream; its end opens the bug report. */
    fun startAudioDump(streamId: Int) {
        audioDumper.start(streamId)
    }

    fun submitVideoScore(score: VideoScore) {
        videoRatingManager.submit(score)
    }

    fun rateVideo(score: Int) {
        videoRatingManager.rate(score)
    }

    fun signInWithType(type: Int) {
        signInManager.signIn(type)
    }

    fun cancelVideoRating() {
        videoRatingManager.cancel()
    }

    fun requestAudioOn() {
        // The controller receives the integer value of the request type, not the enum; the three
        // methods below do the same.
        appController.requestOn(Constants.RequestType.getValue(Constants.RequestType.AUDIO))
    }

    fun requestVideoOn() {
        appController.requestOn(Constants.RequestType.getValue(Constants.RequestType.VIDEO))
    }

    fun revokeAudioRequest() {
        appController.revokeRequest(Constants.RequestType.getValue(Constants.RequestType.AUDIO))
    }

    fun revokeVideoRequest() {
        appController.revokeRequest(Constants.RequestType.getValue(Constants.RequestType.VIDEO))
    }

    fun updateRoom(room: Room) {
        appController.room = room
    }

    /*************** Permission ***************/
    fun onPermissionsDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
        // The message lists only the permissions in permissionsDenied. Audio is switched off if
        // RECORD_AUDIO appears in either list.
        val message = PermissionDao.buildMessage(permissionsDenied)
        if (permissionsDenied.contains(Manifest.permission.RECORD_AUDIO)
            || permissionsDeniedForever.contains(Manifest.permission.RECORD_AUDIO)
        ) {
            appController.setAudioStatus(false)
        }
        permissionMessage.postValue(message)
    }

    fun endCall() {
        appController.leaveRoom()
    }

    fun setSelectedRoom(room: Room) {
        selectedRoom.postValue(room)
    }

    fun setLocalVideoState(state: Boolean) {}

    /**
     * Events are matched by the ordinal of their EventType. Data of the wrong type is dropped,
     * except for toast and dialog events, where as? posts null.
     */
    override fun onEventReceived(event: AppEvent) {
        val eventType = event.type
        val data = event.data
        if (eventType == EventType.LEAVE_ROOM_EVENT.ordinal) {
            // Leaving first destroys the audio dumper, then refreshes roomInfo, which is then
            // typically null, and finally signals the leave.
            audioDumper.destroy()
            updateRoomInfo()
            leaveRoomEvent.postValue(true)
        } else if (eventType == EventType.TOAST_EVENT.ordinal) {
            toastEvent.postValue(data as? NoticeEvent)
        } else if (eventType == EventType.DIALOG_EVENT.ordinal) {
            dialogEvent.postValue(data as? NoticeEvent)
        } else if (eventType == EventType.AUDIO_DUMPING_STATUS_CHANGE.ordinal) {
            if (data is Issue) {
                dumpStatus.postValue(data.dumpStatus)
            }
        } else if (eventType == EventType.BUG_REPORT_STATUS_CHANGE.ordinal) {
            if (data is Issue) {
                // The rating user list is cast with as?. Because of type erasure, this checks only
                // that the data is an ArrayList, not the type of its elements.
                bugReport.postValue(data)
            }
        } else if (eventType == EventType.VIDEO_RATING_START.ordinal) {
            (data as? ArrayList<ARoomUser>)?.let { roomUsers.postValue(it) }
        } else if (eventType == EventType.VIDEO_RATING_FINISH.ordinal) {
            if (data is VideoScore) {
                videoScore.postValue(data)
            }
        } else if (eventType == EventType.ROOM_INFO_CHANGED.ordinal) {
            updateRoomInfo()
        } else if (eventType == EventType.LOCAL_USER_CHANGED.ordinal) {
            localUserLiveData.postValue(getLocalUser())
            // Only a payload of true triggers the room mode calibration; the user is reposted for
            // any payload.
            if (data is Boolean && data) {
                calibrateRoomMode()
            }
        } else if (eventType == EventType.LINK_ENTER_NEW_ROOM_EVENT.ordinal) {
            if (data is Room) {
                newRoom.postValue(data)
            }
        } else if (eventType == EventType.LINK_LOGIN_REQUEST_EVENT.ordinal) {
            if (data is Room) {
                loginRequestRoom.postValue(data)
            }
        } else if (eventType == EventType.WEWORK_LOGIN.ordinal) {
            if (data is Boolean) {
                Logger.i(TAG, "received wework login success event")
                weworkLogin.postValue(data)
            }
        } else if (eventType == EventType.ROOM_MODE_CHANGED.ordinal) {
            // Posts the stored mode again through changeRoomMode so that observers pick it up.
            changeRoomMode(getCurrentRoomMode())
        } else if (eventType == EventType.LINK_ENTER_ROOM_EVENT.ordinal) {
            if (data is Room) {
                linkEnterRoom.postValue(data)
            }
        } else if (eventType == EventType.AUDIO_RATING_EVENT.ordinal) {
            if (data is MosScore) {
                mosScore.postValue(data)
            }
        } else if (eventType == EventType.AUDIO_RATING_UPLOAD_STATUS_CHANGE_EVENT.ordinal) {
            if (data is Int) {
                audioRatingStatus.postValue(data)
            }
        } else if (eventType == EventType.WAIT_ASSISTANT_RESULT.ordinal) {
            // Waiting for the assistant enables audio in the user repository, and the operation
            // result below disables it again.
            userRepository.setAudioEnabled(true)
        } else if (eventType == EventType.APPLY_ASSISTANT_OPERATION_RESULT.ordinal) {
            userRepository.setAudioEnabled(false)
        } else if (eventType == EventType.INCOMING_CALL_EVENT.ordinal) {
            if (data is IncomingData) {
                // The push manager shows the call before the screen's stream is posted.
                pushManager.showIncomingCall(data)
                incomingCall.postValue(data)
            }
        } else if (eventType == EventType.INCOMING_CALL_TIME_OUT.ordinal
            || eventType == EventType.INCOMING_CANCEL_EVENT.ordinal
        ) {
            // A timeout and a cancellation both clear the call by posting null.
            incomingCall.postValue(null)
        } else if (eventType == EventType.CHANGE_ROOM_EVENT.ordinal) {
            if (data is Room) {
                // The room's mode is stored before the room is posted to the bus as
                // ENTER_ROOM_EVENT. That event is not in getUIEvents, so this view model does not
                // handle its own post.
                changeRoomMode(data.mode)
                appEventBus.post(AppEvent(EventType.ENTER_ROOM_EVENT.ordinal, data))
            }
        }
    }

    /**
     * Lists the event types requested from the base class. USER_INFO_CHANGED is listed but has no
     * branch in onEventReceived, so it passes through unhandled.
     */
    override fun getUIEvents(): Array<EventType> {
        return arrayOf(
            EventType.ROOM_INFO_CHANGED,
            EventType.USER_INFO_CHANGED,
            EventType.LOCAL_USER_CHANGED,
            EventType.LEAVE_ROOM_EVENT,
            EventType.TOAST_EVENT,
            EventType.AUDIO_DUMPING_STATUS_CHANGE,
            EventType.BUG_REPORT_STATUS_CHANGE,
            EventType.VIDEO_RATING_START,
            EventType.VIDEO_RATING_FINISH,
            EventType.LINK_ENTER_NEW_ROOM_EVENT,
            EventType.LINK_LOGIN_REQUEST_EVENT,
            EventType.DIALOG_EVENT,
            EventType.WEWORK_LOGIN,
            EventType.ROOM_MODE_CHANGED,
            EventType.LINK_ENTER_ROOM_EVENT,
            EventType.AUDIO_RATING_EVENT,
            EventType.AUDIO_RATING_UPLOAD_STATUS_CHANGE_EVENT,
            EventType.WAIT_ASSISTANT_RESULT,
            EventType.APPLY_ASSISTANT_OPERATION_RESULT,
            EventType.INCOMING_CALL_EVENT,
            EventType.INCOMING_CALL_TIME_OUT,
            EventType.INCOMING_CANCEL_EVENT,
            EventType.CHANGE_ROOM_EVENT
        )
    }

    override fun onCreate() {
        super.onCreate()
        // The flag is set before the replay, so the parked link is handled now if a local user
        // exists and is parked again otherwise.
        created = true
        pendingLink?.let { pendingLink = null; onNewIntent(it) }
        startPushManager()
    }

    /**
     * Runs the version check that was postponed while the network was unavailable.
     */
    fun handleResume() {
        // compareAndSet(true, false) runs the postponed check at most once per pending flag,
        // however often the screen resumes. ignoreStateChange is set on every call.
        if (connectionPending.compareAndSet(true, false)) {
            checkAppVersion(false)
        }
        appConfigRepository.ignoreStateChange = true
    }

    /**
     * Logs the current audio route; only on the earpiece route the speakerphone is switched.
     */
    fun updateAudioRoute(speakerphoneOn: Boolean) {
        // The route checks run in this order: speakerphone, then Bluetooth SCO or A2DP, then wired
        // headset, then earpiece. Example: with a wired headset plugged in and the speaker off,
        // only HEADSET is logged and the speaker setting is not changed. A null audio manager does
        // nothing.
        val audioManager = getApplication<Application>().getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        if (audioManager != null) {
            if (audioManager.isSpeakerphoneOn) {
                Logger.i(TAG, "AUDIO_ROUTE_SPEAKERPHONE")
            } else if ((audioManager.isBluetoothScoOn) || (audioManager.isBluetoothA2dpOn) ) {
                Logger.i(TAG, "AUDIO_ROUTE_HEADSETBLUETOOTH")
            } else if (audioManager.isWiredHeadsetOn) {
                Logger.i(TAG, "AUDIO_ROUTE_HEADSET")
            } else {
                Logger.i(TAG, "AUDIO_ROUTE_EARPIECE")
                appController.setSpeakerphoneEnabled(speakerphoneOn)
            }
        }
    }

    override fun onDestroy() {
        // The sign-in manager is released before the base class tears down.
        signInManager.release()
        super.onDestroy()
    }

    private fun startPushManager() {
        pushManager.start()
    }

    fun onNewIntent(intent: Intent?) {
        // Push intents are turned into IncomingData from their opts.* extras and handed to the
        // push manager. This branch always returns, so a push intent never reaches the scheme
        // handling. With no extras, nothing is passed on.
        if (intent != null && intent.action == "io.agora.vcall.push") {
            val requestId = intent.extras?.getString("opts.requestId")
            Logger.i(TAG, "action push requestId: $requestId")
            val data = intent.extras?.let {
                IncomingData().apply {
                    rid = it.getString("opts.rid")
                    pwd = it.getString("opts.pwd")
                    ticket = it.getString("opts.ticket")
                    inviterName = it.getString("opts.inviter")
                    inviterAvatar  = it.getString("opts.avatar")
                    this.requestId = it.getString("opts.requestId")
                }
            }
            data?.let {
                pushManager.receiveIncomingCall(it)
            }
            return
        }
        // Intents without a data URI, including a null intent, are ignored.
        val uri = intent?.data ?: return
        Logger.i(TAG, "scheme: $uri received from app launch")
        val user = getLocalUser()
        // A scheme link needs a local user and this view model on the bus, so one that comes before
        // them is kept until both are there; the current room passed on may be null.
        if (user == null || !created) {
            Logger.i(TAG, "scheme link kept until the local user is set")
            pendingLink = intent
            return
        }
        // The link manager receives the current room, which may be null, and the loaded local
        // user.
        linkManager.handleUri(uri, getRoom(), user)
    }

    companion object {
        /**
         * Stands in for a missing stream id or stream count in collectQualityInfo.
         */
        private const val NO_VALUE = 0
        private const val TAG = "[VM][Main]"
        private const val FORCE_UPGRADE_DELAY_MS = 2000L

        /**
         * Progress markers: -1 means the download failed, and 100 means it finished and the file
         * was saved.
         */
        private const val PROGRESS_ERROR = -1
        private const val PROGRESS_COMPLETE = 100

        /**
         * Each name is used both as the asset to copy and as the file name under the effect
         * directory.
         */
        private const val JOIN_SUCCESS_FILE = "join_success.mp3"
        private const val RTC_RECONNECTED_FILE = "rtc_reconnected.mp3"
        private const val RTC_DISCONNECTED_FILE = "rtc_disconnected.mp3"
        private const val BE_MUTED_EN_FILE = "be_muted_en.mp3"
        private const val BE_MUTED_CN_FILE = "be_muted_cn.mp3"
        private const val CTR_MUTE_FILE = "ctr_mute.mp3"
        private const val CTR_REQUEST_UNMUTE_FILE = "ctr_request_unmute.mp3"
        private const val CLOUD_RECORDING_FILE = "cloud_recording.mp3"
        private const val AUDIO_DUMPING_FILE = "audio_dumping.mp3"
    }
}
