/*
 * Backs the Mine settings screen with two event streams (nickname result and log upload result)
 * and two LiveData values (the settings snapshot and the version line). postSettings() rebuilds
 * the whole MineSettingsState from the controller, AppSettings and the media config. It runs on
 * every resume and on every subscribed event except the nickname result. Most setters only write
 * to their store; setNightMode is the only one that republishes the snapshot itself.
 */
package io.agora.avc.app.mine

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.agora.avc.account.auth.SignInManager
import io.agora.avc.base.AppViewModel
import io.agora.avc.bo.AppConfig
import io.agora.avc.bo.Version
import io.agora.avc.config2.AppSettings
import io.agora.avc.di.application.LogUploader
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.EventType
import io.agora.avc.meeting.AppConfigRepository
import io.agora.avc.meeting.DeveloperRepository
import io.agora.avc.meeting.MediaConfigRepository
import io.agora.avc.meeting.RoomUserManager
import io.agora.avc.provider.AppController
import io.agora.avc.utils.AppUtils
import io.agora.frame.base.livedata.EventLiveData
import io.agora.logger.Logger

class MineViewModel(
    application: Application,
    appController: AppController,
    private val userRepository: RoomUserManager,
    private val mediaConfigRepository: MediaConfigRepository,
    private val appConfigRepository: AppConfigRepository,
    private val logUploader: LogUploader,
    private val developerRepository: DeveloperRepository,
    private val signInManager: SignInManager
) : AppViewModel(application, appController) {
    private val nickModify = EventLiveData<Boolean?>()
    private val uploadLog = EventLiveData<Boolean>()
    private val settings = MutableLiveData<MineSettingsState>()
    private val version = MutableLiveData<Version>()

    /**
     * Handed out as read-only LiveData so that only this class posts values.
     */
    fun nickModifyEvent(): LiveData<Boolean?> = nickModify

    fun uploadLogEvent(): LiveData<Boolean> = uploadLog

    fun settingsEvent(): LiveData<MineSettingsState> = settings

    fun versionEvent(): LiveData<Version> = version

    override fun getUIEvents() = arrayOf(EventType.LOCAL_USER_CHANGED, EventType.NICK_MODIFY_RESULT)

    /**
     * The nickname result's data is read as a Boolean; LOCAL_USER_CHANGED, the only other
     * subscribed event, republishes the settings.
     */
    override fun onEventReceived(event: AppEvent) =
        if (event.type == EventType.NICK_MODIFY_RESULT.ordinal) nickModify.postValue(event.data as Boolean) else postSettings()

    override fun onCreate() {
        super.onCreate()
        // The version line starts at tag 1, the app's own version name.
        version.postValue(Version(1, AppUtils.getAppVersionName()))
    }

    override fun onResume() {
        super.onResume()
        postSettings()
    }

    private fun postSettings() {
        // A null stored AppConfig is replaced by a default AppConfig, so the state never holds
        // null there.
        settings.postValue(
            MineSettingsState(
                appController.localUser,
                AppSettings.uiMode,
                mediaConfigRepository.resolution,
                AppSettings.appConfig ?: AppConfig(),
                AppSettings.isPictureInPictureEnabled
            )
        )
    }

    fun setDeveloperMode(enabled: Boolean) {
        Logger.i(TAG, "developer mode:$enabled")
        // Reads the stored developer info, changes only the mode flag and writes the same object
        // back, so the other flags are kept.
        developerRepository.setDevInfo(developerRepository.getDevInfo().apply { isDeveloperMode = enabled })
    }

    fun setResolution(resolution: Int) {
        mediaConfigRepository.resolution = resolution
    }

    /** Stored as AppSettings.uiMode (1 day, 2 night), which MyApplication applies at start-up. */
    fun setNightMode(on: Boolean) {
        AppSettings.uiMode = if (on) 2 else 1
        // Set at once, before the mode change recreates the screen, so the new Mine shows the new mode.
        settings.value?.let { settings.value = it.copy(uiMode = AppSettings.uiMode) }
        AppCompatDelegate.setDefaultNightMode(
            if (on) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
        // Also posts a full snapshot, so fields other than uiMode are brought up to date too.
        postSettings()
    }

    fun setPictureInPicture(on: Boolean) {
        AppSettings.isPictureInPictureEnabled = on
    }

    /** Uploads the logs under the local user's stream id; status 0 while uploading. */
    fun uploadLog(deviceModel: String, osVersion: String) {
        // Without a local user there is no stream id to upload under, so failure is reported at
        // once and no status is posted.
        val user = appController.localUser ?: run {
            uploadLog.postValue(false)
            return
        }
        Logger.i(TAG, "upload log of $deviceModel, android $osVersion")
        statusEvent.postValue(0)
        // Whatever result the uploader passes to its callback becomes the upload event.
        logUploader.uploadLog(user.streamId) { uploadLog.postValue(it) }
    }

    /** Each tap shows the next version: the app's (tag 1), the engine's RTC (2) and RTM (3), then the app's again. */
    fun onVersionClicked(tag: Int) {
        Logger.i(TAG, "version clicked, tag:$tag")
        // Maps 1 to 2, 2 to 3 and 3 back to 1; for example, 3 % 3 + 1 = 1.
        val next = tag % 3 + 1
        // getSdkVersion receives true only for tag 3 and false for tag 2.
        version.postValue(Version(next, if (next == 1) AppUtils.getAppVersionName() else appController.getSdkVersion(next == 3)))
    }

    fun logout() {
        signInManager.logout()
    }

    companion object {
        private const val TAG = "[VM][Mine]"
    }
}
