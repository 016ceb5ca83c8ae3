/*
 * Drives the action sheet for one room user. loadUser() keeps only that user's stream id. On every
 * subscribed event, refresh() finds the user again in the controller's current list and posts the
 * user, room, control permission, assistant info, assist state and user count. If the user is no
 * longer present, it posts navigateUpEvent instead. Actions are passed on to AppController or the
 * translation manager.
 */
package io.agora.avc.app.operation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.agora.valoran.Constants
import io.agora.avc.base.AppViewModel
import io.agora.avc.bo.AssistantInfo
import io.agora.avc.bo.Room
import io.agora.avc.bo.valoran.ARoomUser
import io.agora.avc.di.standalone.TranslationManager
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.AppEventBus
import io.agora.avc.f.g.EventType
import io.agora.avc.meeting.ChannelSettings
import io.agora.avc.provider.AppController
import io.agora.avc.utils.JsonUtils
import io.agora.frame.base.livedata.EventLiveData
import javax.inject.Inject

class OperationViewModel @Inject constructor(
    application: Application,
    appController: AppController,
    private val appEventBus: AppEventBus,
    private val roomRepository: ChannelSettings,
    private val translationManager: TranslationManager
) : AppViewModel(application, appController) {
    val userLiveData = MutableLiveData<ARoomUser?>()
    val controlsEnabledLiveData = MutableLiveData<Boolean>()
    val roomLiveData = MutableLiveData<Room?>()
    val assistStateLiveData = MutableLiveData<Int>()
    val assistantInfoLiveData = MutableLiveData<AssistantInfo?>()
    val navigateUpEvent = EventLiveData<Boolean>()
    val userCountLiveData = MutableLiveData<Int>()
    /**
     * Null until loadUser() finds a user and again after kickOut(); while it is null, refresh()
     * posts nothing.
     */
    private var streamId: Int? = null

    override fun getUIEvents() = arrayOf(EventType.ROOM_INFO_CHANGED, EventType.USER_INFO_CHANGED,
        EventType.LOCAL_USER_CHANGED, EventType.APPLY_ASSISTANT_OPERATION_RESULT)

    override fun onEventReceived(event: AppEvent) {
        if (event.type == EventType.APPLY_ASSISTANT_OPERATION_RESULT.ordinal) {
            // Missing or non-Int data is stored as the DISABLED state.
            translationManager.assistState = event.data as? Int ?: Constants.AssistState.DISABLED.value
        }
        refresh()
    }

    fun loadUser(json: String) {
        // A JSON string that yields null leaves streamId null, so the following refresh() posts
        // nothing.
        streamId = JsonUtils.fromJson(json, ARoomUser::class.java)?.streamId
        refresh()
    }

    private fun refresh() {
        val users = appController.getRoomUsers()
        val id = streamId ?: return
        val user = users.firstOrNull { it.streamId == id }
        if (user == null) {
            navigateUpEvent.postValue(true)
            return
        }
        val local = appController.localUser
        val room = roomRepository.room
        userLiveData.postValue(user)
        roomLiveData.postValue(room)
        // Controls are on when the sheet shows the local user itself (same instance), when the
        // local user is host, or when the room is null or has no host. Example: a non-host viewing
        // a remote user in a hosted room gets false.
        controlsEnabledLiveData.postValue(user === local || local?.isHost == true || room?.hasHost() != true)
        assistantInfoLiveData.postValue(translationManager.assistantInfo(users))
        assistStateLiveData.postValue(translationManager.assistState)
        userCountLiveData.postValue(users.size)
    }

    fun setLocalAudio(user: ARoomUser, on: Boolean) = appController.setAudioStatus(on)

    fun setLocalVideo(user: ARoomUser, on: Boolean) = appController.setLocalVideo(on)

    /** The fragment passes the state asked for: true asks the remote user to turn the mic on. */
    fun requestAudioMute(user: ARoomUser, muted: Boolean) = appController.setRemoteAudio(user.streamId, muted)

    fun requestVideoMute(user: ARoomUser, muted: Boolean) = appController.setRemoteVideo(user.streamId, muted)

    /** The sheet closes itself after a kick: the user's leaving must not close what lies under it. */
    fun kickOut(user: ARoomUser) {
        // Clearing the id first makes refresh() return early, so the kicked user's departure posts
        // no navigateUpEvent.
        streamId = null
        appController.kickRemote(user.streamId)
    }

    fun setAssistantLanguage(language: Constants.TransLangType) {
        translationManager.apply(appController, language)
        // Posted after the request is handed to the translation manager, and carries the
        // language's value.
        appEventBus.post(AppEvent(EventType.WAIT_ASSISTANT_RESULT.ordinal, language.value))
    }

    fun setOriginalSoundEnabled(enabled: Boolean) = translationManager.listen(appController, enabled)

    fun closeAssistant() = translationManager.close(appController)
}
