/*
 * Drives the join screen. It keeps the camera and microphone defaults and the local nickname,
 * checks a join request, and hands the room to AppController. It then follows app events to learn
 * how the join ended. enterRoom records the room in joining and posts status 0. onRoomInfoChanged
 * later resolves it: status 1 plus navigation once the business connection is up, or status 3 when
 * no room comes back. lastRoom remembers the last room seen, so that leaving can offer a rating
 * with the MOS scores. Network events and each resume start a last-mile probe, whose result
 * reaches lastMileEvent.
 */
package io.agora.avc.app.enter

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import io.agora.avc.base.AppViewModel
import io.agora.avc.bo.LastMile
import io.agora.avc.bo.MosScore
import io.agora.avc.bo.Room
import io.agora.avc.bo.valoran.ARoomUser
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.AppEventBus
import io.agora.avc.f.g.EventType
import io.agora.avc.meeting.AppConfigRepository
import io.agora.avc.meeting.ChannelSettings
import io.agora.avc.meeting.EquipmentRepository
import io.agora.avc.meeting.MediaConfigRepository
import io.agora.avc.meeting.RoomUserManager
import io.agora.avc.provider.AppController
import io.agora.avc.provider.RoomNameValidator
import io.agora.avc.provider.RoomNameValidator.RoomNameError
import io.agora.frame.base.livedata.EventLiveData
import io.agora.logger.Logger

class EnterViewModel(
    application: Application,
    appController: AppController,
    private val mediaConfigRepository: MediaConfigRepository,
    private val appConfigRepository: AppConfigRepository,
    private val userRepository: RoomUserManager,
    private val roomRepository: ChannelSettings,
    private val equipmentRepository: EquipmentRepository,
    private val appEventBus: AppEventBus
) : AppViewModel(application, appController) {
    class RoomNameErrors {
        val roomNameError = EventLiveData<RoomNameError>()
    }

    val roomNameErrors = RoomNameErrors()
    val nameErrorSignal = EventLiveData<Boolean>()
    val navigateMeeting = EventLiveData<Bundle?>()
    val roomChanged = EventLiveData<Room?>()
    val lastMileEvent = EventLiveData<LastMile?>()
    val userEvent = EventLiveData<ARoomUser?>()

    /** The camera default for joining. */
    val cameraEnabledLive = EventLiveData<Boolean>()

    /** The microphone default for joining. */
    val micEnabledLive = EventLiveData<Boolean>()
    val showPromptEvent = EventLiveData<Boolean>()
    val showBannerEvent = EventLiveData<Boolean>()
    val mosEvent = EventLiveData<MosScore>()
    val ignoreEvent = EventLiveData<Boolean>()

    /**
     * The room handed to the controller whose outcome is not known yet. enterRoom sets it, and
     * onRoomInfoChanged clears it when the join succeeds or fails.
     */
    private var joining: Room? = null
    /**
     * Seeded from the repository, so that a room already joined when this view model is made can
     * still be rated on leaving.
     */
    private var lastRoom: Room? = roomRepository.room
    private var notificationsChecked = false

    /**
     * The event types this view model subscribes to. onEventReceived handles each of them.
     */
    override fun getUIEvents() = arrayOf(
        EventType.ROOM_INFO_CHANGED, EventType.LEAVE_ROOM_EVENT, EventType.LOCAL_USER_CHANGED,
        EventType.ENTER_ROOM_EVENT, EventType.NETWORK_CHANGED, EventType.LAST_MILE_EVENT
    )

    override fun onCreate() {
        super.onCreate()
        reloadConfig()
        checkNotifications()
    }

    override fun onResume() {
        super.onResume()
        // Probes on every resume, so the shown quality is fresh after coming back from a meeting.
        probeLastMile(appConfigRepository.isNetworkAvailable)
    }

    /** Posts the stored defaults and the local user again. */
    fun reloadConfig() {
        cameraEnabledLive.postValue(mediaConfigRepository.videoEnabled)
        micEnabledLive.postValue(mediaConfigRepository.audioEnabled)
        userEvent.postValue(appController.localUser)
    }

    fun updateCameraEnabled(checked: Boolean) {
        mediaConfigRepository.videoEnabled = checked
        cameraEnabledLive.postValue(checked)
    }

    fun updateMicEnabled(checked: Boolean) {
        mediaConfigRepository.audioEnabled = checked
        micEnabledLive.postValue(checked)
    }

    fun setNickName(nickName: String) {
        // Without a local user there is nothing to rename.
        val user = appController.localUser ?: return
        // An empty or unchanged name is skipped, so no save is made and no NICK_MODIFY_RESULT is
        // posted.
        if (nickName.isEmpty() || nickName == user.name) return
        user.name = nickName
        // The save's result is forwarded on the bus as NICK_MODIFY_RESULT. The user event below is
        // posted at once, without waiting for that result.
        userRepository.setUser(user) { appEventBus.postEvent(AppEvent(EventType.NICK_MODIFY_RESULT.ordinal, it)) }
        userEvent.postValue(user)
    }

    /**
     * Checks the name (without its "AG-" prefix), password and nickname, then joins with each
     * device on when both its permission and its default allow it.
     */
    fun enterRoom(roomName: String?, pwd: String?, nickName: String?, mode: Int, enableMicro: Boolean, enableCamera: Boolean) {
        val name = roomName.orEmpty()
        // Validation sees the name without a leading "AG-", so "AG-1234" is checked as "1234". The
        // room built below keeps the full name. Any error stops the join.
        RoomNameValidator.validate(name.removePrefix(AGORA_PREFIX), pwd)?.let {
            roomNameErrors.roomNameError.postValue(it)
            return
        }
        // A null or blank nickname stops the join before anything is saved. A valid one is trimmed
        // before setNickName.
        if (nickName.isNullOrBlank()) {
            nameErrorSignal.postValue(true)
            return
        }
        setNickName(nickName.trim())
        // An empty password becomes null. Each device is on only if the caller asks for it and its
        // stored default is on; for example, enableCamera true with videoEnabled false joins with
        // video off.
        val room = Room(
            name, pwd?.takeIf { it.isNotEmpty() }, mode,
            audioState = enableMicro && mediaConfigRepository.audioEnabled,
            videoState = enableCamera && mediaConfigRepository.videoEnabled,
            resolution = mediaConfigRepository.resolution
        )
        Logger.i(TAG, "enter room:${room.name}, mode:$mode, audio:${room.audioState}, video:${room.videoState}")
        appConfigRepository.roomMode = mode
        // Status 0 marks the join as in progress. The outcome arrives later through
        // ROOM_INFO_CHANGED.
        statusEvent.postValue(0)
        // joining is set before the room goes to the controller, so a room-info answer raised
        // during that assignment already finds the join pending.
        joining = room
        appController.room = room
    }

    fun onBack() {
        Logger.i(TAG, "leave the enter screen")
    }

    override fun onEventReceived(event: AppEvent) {
        when (event.type) {
            EventType.ROOM_INFO_CHANGED.ordinal -> onRoomInfoChanged()
            EventType.LEAVE_ROOM_EVENT.ordinal -> onLeftRoom()
            EventType.LOCAL_USER_CHANGED.ordinal -> userEvent.postValue(appController.localUser)
            // Only a Room as the data starts a join; any other data is ignored.
            EventType.ENTER_ROOM_EVENT.ordinal -> (event.data as? Room)?.let { enterChangedRoom(it) }
            // Only the data true counts as online. Null or any other value is treated as offline.
            EventType.NETWORK_CHANGED.ordinal -> probeLastMile(event.data == true)
            EventType.LAST_MILE_EVENT.ordinal -> lastMileEvent.postValue(event.data as? LastMile)
        }
    }

    /**
     * A room to change to (an answered call, a link): the fields show it and it is joined under the
     * user's name, with each device whose permission is granted.
     */
    private fun enterChangedRoom(room: Room) {
        // Posted before enterRoom, so the fields show the room even if validation then rejects it.
        roomChanged.postValue(room)
        fun granted(permission: String) =
            ContextCompat.checkSelfPermission(getApplication(), permission) == PackageManager.PERMISSION_GRANTED
        // Uses the local user's current name. With no local user the name is null, so
        // nameErrorSignal fires and no join is made.
        enterRoom(room.name, room.pwd, appController.localUser?.name, room.mode,
            granted(Manifest.permission.RECORD_AUDIO), granted(Manifest.permission.CAMERA))
    }

    /**
     * Resolves a pending join. No room means the join failed (status 3). A room with bizConnected
     * means success: the chosen audio and video are applied and navigation is posted. A room
     * without that connection leaves joining set and waits for the next event.
     */
    private fun onRoomInfoChanged() {
        val room = roomRepository.room
        // lastRoom follows every non-null room, even when no join is pending, so onLeftRoom has
        // the room to rate.
        if (room != null) lastRoom = room
        val pending = joining ?: return
        if (room == null) {
            joining = null
            statusEvent.postValue(3)
        } else if (appController.bizConnected) {
            joining = null
            // Devices are switched only after the connection is up, from the states fixed when the
            // room was built at join time.
            appController.setAudioStatus(pending.audioState)
            appController.setLocalVideo(pending.videoState)
            statusEvent.postValue(1)
            navigateMeeting.postValue(Bundle())
        }
    }

    /** After a call the rating sheet is offered for the room just left, with the engine's last audio score in it. */
    private fun onLeftRoom() {
        // Each leave is rated once: lastRoom is cleared, so a second leave event with no new room
        // in between posts nothing. With no local user, lastRoom is kept and nothing is posted.
        val room = lastRoom ?: return
        val user = appController.localUser ?: return
        lastRoom = null
        // The first of the three parts is paired with the local user. The other two go into
        // MosScore as they are, with the room name and call id.
        val (local, remote, video) = appController.mosScores
        mosEvent.postValue(MosScore(room.name, appController.getCallId(), Pair(user, local), remote, video))
    }

    /** Online the engine probes the last mile (its answer comes as LAST_MILE_EVENT); offline it is down (6). */
    private fun probeLastMile(networkAvailable: Boolean) {
        if (networkAvailable) appController.startLastMileProbe() else lastMileEvent.postValue(LastMile(quality = 6))
    }

    /** Once per Enter screen (kept over recreation): asks to allow notifications, else to let incoming calls show as banners. */
    private fun checkNotifications() {
        // The flag is set before checking, so the checks run once even if they return early.
        if (notificationsChecked) return
        notificationsChecked = true
        val manager = NotificationManagerCompat.from(getApplication())
        if (!manager.areNotificationsEnabled()) {
            showPromptEvent.postValue(true)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Without the calling channel there is nothing to judge, so no banner prompt is shown.
            val channel = manager.getNotificationChannel(CALLING_CHANNEL) ?: return
            // Android shows a channel's notifications as heads-up banners only at high importance,
            // so a lower setting prompts the user to raise it.
            if (channel.importance < NotificationManager.IMPORTANCE_HIGH) {
                showBannerEvent.postValue(true)
            }
        }
    }

    companion object {
        private const val TAG = "[VM][Enter]"
        private const val AGORA_PREFIX = "AG-"
        private const val CALLING_CHANNEL = "io.agora.avc.push.notification.CallingNotification"
    }
}
