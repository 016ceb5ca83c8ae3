/*
 * Feeds the meeting screen by rebuilding every LiveData in refresh(), which runs in onCreate and
 * again after each subscribed event, notification dismissal or major-user change. Each refresh is
 * a fresh snapshot of AppController, the channel settings, the chat repository and the
 * notification store, not an incremental update. Screen actions go straight to the controller,
 * audio dumper or rating manager, and their effects come back as events that start the next
 * refresh.
 */
package io.agora.avc.app.meeting

import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.MutableLiveData
import io.agora.avc.app.developer.DeveloperSettings
import io.agora.avc.base.AppViewModel
import io.agora.avc.bo.Issue
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.MeetingNotification
import io.agora.avc.bo.NetworkSignal
import io.agora.avc.bo.Room
import io.agora.avc.bo.valoran.ARoomUser
import io.agora.avc.bugreport.DumpState
import io.agora.avc.di.pair.application.VideoRatingManager
import io.agora.avc.di.session.NoticeEvent
import io.agora.avc.di.session.NoticeManager
import io.agora.avc.di.session.config.NotificationManager
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.EventType
import io.agora.avc.k.a.AudioDumper
import io.agora.avc.meeting.AppConfigRepository
import io.agora.avc.meeting.ChannelSettings
import io.agora.avc.meeting.ChatRepository
import io.agora.avc.meeting.DeveloperRepository
import io.agora.avc.meeting.MeetingNotificationStore
import io.agora.avc.provider.AppController
import javax.inject.Inject

class MeetingViewModel @Inject constructor(
    application: Application,
    appController: AppController,
    private val roomRepository: ChannelSettings,
    private val chatRepository: ChatRepository,
    private val videoRatingManager: VideoRatingManager,
    private val audioDumper: AudioDumper,
    private val developerRepository: DeveloperRepository,
    private val noticeManager: NoticeManager,
    private val appConfigRepository: AppConfigRepository,
    private val notificationRepository: MeetingNotificationStore,
    private val notificationManager: NotificationManager
) : AppViewModel(application, appController) {
    /**
     * JvmName makes the getter getRoomLiveData() when called from Java; localUser below is renamed
     * the same way.
     */
    @get:JvmName("getRoomLiveData")
    val room = MutableLiveData<Room?>()
    @get:JvmName("getLocalUserLiveData")
    val localUser = MutableLiveData<LocalUser?>()
    val users = MutableLiveData<List<ARoomUser>>()
    val signal = MutableLiveData<NetworkSignal>()
    val unreadMessage = MutableLiveData<Boolean>()
    val notifications = MutableLiveData<List<MeetingNotification>>()
    /** When the cloud recording was first seen on (SystemClock.elapsedRealtime), null while off. */
    val recordingSince = MutableLiveData<Long?>()
    /**
     * Backing value for recordingSince, kept across refreshes so the first stamp stays while
     * recording remains on.
     */
    private var recordingStart: Long? = null
    /** When the audio dump running started (SystemClock.elapsedRealtime), null while none runs. */
    val dumpingSince = MutableLiveData<Long?>()
    val leaveEvent = MutableLiveData<Boolean>()
    /**
     * Stream id shown as the main video, with 0 meaning none; refresh() replaces it when that
     * stream is no longer in the room.
     */
    var majorStreamId = 0
        private set
    /**
     * Holds whatever rateVideo() got from the rating manager; only a VIDEO_RATING_FINISH event
     * clears it.
     */
    var isVideoRating = false
        private set

    /**
     * Built anew from the developer repository on every read, so it always shows the stored flags.
     */
    val developerSettings: DeveloperSettings
        get() = developerRepository.getDevInfo().let { DeveloperSettings(it.isDeveloperMode, it.qualityReport, it.videoRate) }

    override fun getUIEvents() = arrayOf(EventType.ROOM_INFO_CHANGED, EventType.USER_INFO_CHANGED,
        EventType.LOCAL_USER_CHANGED, EventType.BIZ_STATUS_CHANGED, EventType.LEAVE_ROOM_EVENT,
        EventType.CHAT_MESSAGE_ADD, EventType.CHAT_MESSAGE_READ, EventType.TOAST_EVENT, EventType.VIDEO_RATING_FINISH,
        EventType.AUDIO_DUMPING_STATUS_CHANGE)

    override fun onCreate() {
        super.onCreate()
        refresh()
    }

    override fun onEventReceived(event: AppEvent) {
        // Every event, whether matched below or not, falls through to refresh().
        when (event.type) {
            EventType.LEAVE_ROOM_EVENT.ordinal -> leaveEvent.postValue(true)
            EventType.VIDEO_RATING_FINISH.ordinal -> isVideoRating = false
            EventType.TOAST_EVENT.ordinal -> (event.data as? NoticeEvent)?.let { notificationManager.onNotice(it) }
            // The timestamp is taken when the event arrives; data that is not an Issue in DUMPING
            // state posts null, which stops the dump timer.
            EventType.AUDIO_DUMPING_STATUS_CHANGE.ordinal ->
                dumpingSince.postValue(SystemClock.elapsedRealtime().takeIf { (event.data as? Issue)?.dumpStatus == DumpState.DUMPING })
        }
        refresh()
    }

    private fun refresh() {
        room.postValue(roomRepository.room)
        localUser.postValue(appController.localUser)
        val all = appController.getRoomUsers()
        // Keeps the current major stream while it is present; otherwise prefers the first user
        // that is not a LocalUser, then any user, then 0. Example: [local 5, remote 9] with
        // majorStreamId 7 gives 9, [local 5] alone gives 5, and an empty list gives 0.
        if (all.none { it.streamId == majorStreamId }) {
            majorStreamId = all.firstOrNull { it !is LocalUser }?.streamId ?: all.firstOrNull()?.streamId ?: 0
        }
        users.postValue(all)
        // Quality is taken from the first user in the list, and is -1 when the list is empty.
        signal.postValue(NetworkSignal(appController.bizConnected, all.firstOrNull()?.quality ?: -1))
        unreadMessage.postValue(chatRepository.getMessages().any { !it.isRead })
        notifications.postValue(notificationRepository.getMeetingNotifications().toList())
        val recording = appController.localUser?.isCloudRecording == true
        // Only a change of state touches recordingStart: off to on stamps elapsedRealtime, on to
        // off clears it, and later refreshes in the same state keep the first stamp.
        if (recording != (recordingStart != null)) recordingStart = if (recording) SystemClock.elapsedRealtime() else null
        recordingSince.postValue(recordingStart)
    }

    fun createTextureView(context: Context): View = appController.createTextureView(context)

    fun startRender(streamId: Int, view: View) = appController.startRenderVideo(streamId, view)

    fun stopRender(streamId: Int) = appController.stopRenderVideo(streamId)

    fun setMajorUser(streamId: Int) {
        // Set before refresh() so the choice passes the presence check there, as long as the
        // stream is in the room.
        majorStreamId = streamId
        appController.setMajorUser(streamId)
        refresh()
    }

    fun setLocalAudio(on: Boolean) = appController.setAudioStatus(on)

    fun setLocalVideo(on: Boolean) = appController.setLocalVideo(on)

    fun switchCamera() = appController.switchCamera()

    fun setScreenShare(open: Boolean) = appController.applyScreenShare(open)

    fun setCloudRecording(open: Boolean) = appController.setCloudRecording(open)

    fun rateVideo() {
        isVideoRating = videoRatingManager.start()
    }

    fun dismissNotification(notification: MeetingNotification) {
        notificationRepository.dismissById(notification.id)
        // The dismissed notification disappears because refresh() copies the store's list again.
        refresh()
    }

    /** Ends the audio dump; the bug report opens. */
    fun stopDump() = audioDumper.stop()

    fun hangUp() {
        // Ends any audio dump before the room is left.
        audioDumper.stop()
        appController.leaveRoom()
    }
}
