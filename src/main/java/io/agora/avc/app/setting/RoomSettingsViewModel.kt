/*
 * Backs the room settings screen: it mirrors the room, the local user, host status, resolution,
 * developer switches and the translation assistant into LiveData, and passes the screen's switches
 * on to the AppController. onCreate fills resolution and developer data once, then calls refresh.
 * Every subscribed event calls refresh again, so the other LiveData follow the AppController's
 * current state. Assistant requests set assistantStatusData to LOADING, and only the apply-result
 * event sets it back to NORMAL.
 */
package io.agora.avc.app.setting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.agora.avc.app.developer.DeveloperSettings
import io.agora.avc.base.AppViewModel
import io.agora.avc.bo.AssistantInfo
import io.agora.avc.di.standalone.TranslationManager
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.Room
import io.agora.avc.config2.AppSettings
import io.agora.avc.di.application.LogUploader
import io.agora.avc.di.session.NoticeManager
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.EventType
import io.agora.avc.meeting.ChannelSettings
import io.agora.avc.meeting.DeveloperRepository
import io.agora.avc.meeting.RoomUserManager
import io.agora.avc.provider.AppController
import io.agora.avc.widget.LoadingStatusTextButton
import javax.inject.Inject

class RoomSettingsViewModel @Inject constructor(
    application: Application,
    appController: AppController,
    private val userRepository: RoomUserManager,
    private val roomRepository: ChannelSettings,
    private val developerRepository: DeveloperRepository,
    private val logUploader: LogUploader,
    private val noticeManager: NoticeManager,
    private val translationManager: TranslationManager
) : AppViewModel(application, appController) {
    val hostState = MutableLiveData<Boolean>()
    private val roomData = MutableLiveData<Room?>()
    val localUserData = MutableLiveData<LocalUser?>()
    val uploadState = MutableLiveData<Boolean>()
    private val resolutionData = MutableLiveData<Int?>()
    private val developerData = MutableLiveData<DeveloperSettings>()
    private val assistantData = MutableLiveData<AssistantInfo?>()
    private val assistantStatusData = MutableLiveData<Int>()

    fun getRoomData() = roomData
    fun getResolutionData() = resolutionData
    fun getDeveloperData() = developerData
    fun getAssistantData() = assistantData
    fun getAssistantStatusData() = assistantStatusData

    /**
     * AppViewModel.onCreate subscribes to these; any one of them reruns refresh.
     */
    override fun getUIEvents() = arrayOf(EventType.ROOM_INFO_CHANGED, EventType.USER_INFO_CHANGED,
        EventType.LOCAL_USER_CHANGED, EventType.APPLY_ASSISTANT_OPERATION_RESULT)

    override fun onCreate() {
        super.onCreate()
        // The room's own resolution comes first; when room is null, the app-wide AppSettings
        // option is shown instead.
        resolutionData.postValue(roomRepository.room?.resolution ?: AppSettings.resolutionOption)
        // Copies three flags into a DeveloperSettings snapshot; refresh never posts it again, so
        // it is read once for each view model.
        developerData.postValue(developerRepository.getDevInfo().let { DeveloperSettings(it.isDeveloperMode, it.qualityReport, it.videoRate) })
        refresh()
    }

    override fun onEventReceived(event: AppEvent) {
        // AppEvent carries its type as an Int, hence the ordinal; whatever the result, the button
        // leaves LOADING.
        if (event.type == EventType.APPLY_ASSISTANT_OPERATION_RESULT.ordinal) {
            assistantStatusData.postValue(LoadingStatusTextButton.State.NORMAL)
        }
        refresh()
    }

    private fun refresh() {
        val local = appController.localUser
        roomData.postValue(roomRepository.room)
        localUserData.postValue(local)
        // A null local user counts as not host.
        hostState.postValue(local?.isHost == true)
        // Recomputed from the full room user list on each refresh; null means there is no
        // assistant, which toggleAssistant checks.
        assistantData.postValue(translationManager.assistantInfo(appController.getRoomUsers()))
    }

    /**
     * A null switch value is treated as off, and the same holds for switchAudio.
     */
    fun switchVideo(on: Boolean?) = appController.setRoomVideo(on == true)

    fun switchAudio(on: Boolean?) = appController.setRoomAudio(on == true)

    fun applyHost(apply: Boolean) = appController.applyHost(apply)

    fun setResolution(resolution: Int) {
        // The room's own field is written first so that refresh and a later onCreate read the new
        // value; with no room, only the AppController is told.
        roomRepository.room?.resolution = resolution
        appController.setResolution(resolution)
    }

    fun uploadLog(path: String, name: String) {
        // Posting 0 shows the loading state, the same as showLoading.
        statusEvent.postValue(0)
        // With no local user, or no stream id, the upload goes under 0; the callback's Boolean
        // lands in uploadState.
        logUploader.uploadLog(appController.localUser?.streamId ?: 0) { uploadState.postValue(it) }
    }

    /** Tapping the title bar applies for the assistant when there is none. */
    fun toggleAssistant(apply: Boolean) {
        // value is the last dispatched value, so a postValue still pending from refresh is not yet
        // seen here.
        if (assistantData.value == null) {
            assistantStatusData.postValue(LoadingStatusTextButton.State.LOADING)
            appController.applyAssistant(apply)
        }
    }

    fun cancelAssistant() {
        // Unlike toggleAssistant, this does not look at the current assistant first.
        assistantStatusData.postValue(LoadingStatusTextButton.State.LOADING)
        translationManager.cancel(appController)
    }
}
