/*
 * Sits between the screens and VlrClient. Commands pass straight to the engine, and the engine's
 * callbacks come back here to update the stored room, the remote users and the local user; the
 * changes then go out as AppEvents, notices or a system notification. Setting room drives joining
 * and leaving, and clearRoom is the single place where a room's state is torn down. startClient
 * must run first, because it registers this object for the callbacks and subscribes it to
 * NETWORK_CHANGED.
 */
package io.agora.avc.provider

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.View
import com.agora.valoran.bean.SimpleRoomUser
import com.agora.valoran.Constants
import com.agora.valoran.Constants.EffectType
import com.agora.valoran.IValoranEvents
import com.agora.valoran.bean.ChatMessage
import com.agora.valoran.bean.Department
import com.agora.valoran.bean.IncomingData
import com.agora.valoran.bean.Meetup
import com.agora.valoran.bean.RoomState
import com.agora.valoran.bean.RoomUser
import com.agora.valoran.bean.UserJoinInfo
import io.agora.avc.app.address.AddressBookResponse
import io.agora.avc.app.group.MeetupResponse
import io.agora.avc.bo.LastMile
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.Message
import io.agora.avc.bo.MosScore
import io.agora.avc.bo.NoticeCode
import io.agora.avc.bo.Room
import io.agora.avc.bo.valoran.ARoomUser
import io.agora.avc.config2.SPLite
import io.agora.avc.data.PushDataRepository
import io.agora.avc.data.PushManager
import io.agora.avc.di.appOnly.MediaPlayer
import io.agora.avc.di.application.LogUploader
import io.agora.avc.di.context.AppUpgradeManager
import io.agora.avc.di.device.QualityManager
import io.agora.avc.di.session.NoticeEvent
import io.agora.avc.di.session.NoticeManager
import io.agora.avc.di.simpleAlt.TimeManager
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.AppEventBus
import io.agora.avc.f.g.AppEventListener
import io.agora.avc.f.g.EventType
import io.agora.avc.meeting.AddressBookRepository
import io.agora.avc.meeting.AppConfigRepository
import io.agora.avc.meeting.ChannelSettings
import io.agora.avc.meeting.ChatRepository
import io.agora.avc.meeting.MeetingNotificationStore
import io.agora.avc.notification.MediaRequestNotification
import io.agora.avc.meeting.ProblemRepository
import io.agora.avc.meeting.RoomUserManager
import io.agora.avc.utils.AppUtils
import io.agora.avc.utils.JsonUtils
import io.agora.avc.vlr.VlrClient
import io.agora.logger.Logger
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

/**
 * Keeps the room, its users and the local user as the engine reports them, and forwards each change
 * to the event bus and the notice manager.
 */
class AppControllerImpl @Inject constructor(
    private val vlrClient: VlrClient,
    override val appEventBus: AppEventBus,
    private val userRepository: RoomUserManager,
    private val roomRepository: ChannelSettings,
    private val chatRepository: ChatRepository,
    private val timeManager: TimeManager,
    private val qualityManager: QualityManager,
    private val noticeManager: NoticeManager,
    private val appConfigRepository: AppConfigRepository,
    private val problemRepository: ProblemRepository,
    private val spLite: SPLite,
    private val pushDataRepository: PushDataRepository,
    private val addressBookRepository: AddressBookRepository,
    private val notificationStore: MeetingNotificationStore,
    private val mediaPlayer: MediaPlayer,
    private val logUploader: LogUploader,
    private val appUpgradeManager: AppUpgradeManager,
    private val pushManager: PushManager
) : AppController, IValoranEvents, AppEventListener {
    /**
     * Lazy, so the notification helper is built only when the first request to me arrives.
     */
    private val requestNotification by lazy { MediaRequestNotification(AppUtils.app) }

    companion object {
        private const val TAG = "[Comm][AppController]"
        /**
         * Passed as the limit of both address-book calls.
         */
        private const val ADDRESS_BOOK_LIMIT = 500
        /**
         * Passed as both arguments of the last-mile probe.
         */
        private const val PROBE_BITRATE = 1_000_000
    }

    /**
     * Holds only remote users, keyed by the engine's stream id; the local user lives in localUser.
     * It is a concurrent map, so iterating it while callbacks change it never throws
     * ConcurrentModificationException.
     */
    private val users = ConcurrentHashMap<Int, ARoomUser>()
    /**
     * One counter serves both nextRequestId and generateOperationId; the first id handed out is 1.
     */
    private val requestId = AtomicInteger()

    /**
     * Read when joining for the uid and the join info, so it needs to be set before room.
     * onUserUpdated later fills in its stream id and state.
     */
    override var localUser: LocalUser? = null

    /**
     * Posts BIZ_STATUS_CHANGED only on a real change: setting true twice posts once. It becomes
     * true on a successful join, false in clearRoom, and follows onConnectionChanged while in a
     * room.
     */
    override var bizConnected = false
        private set(value) {
            if (field != value) {
                field = value
                post(EventType.BIZ_STATUS_CHANGED, value)
            }
        }

    /**
     * Reset to -1 on every join, so a new room never shows the previous room's scores.
     */
    override var mosScores = intArrayOf(-1, -1, -1)
        private set

    override var room: Room?
        get() = roomRepository.room
        set(value) {
            val current = roomRepository.room
            if (current != null) {
                // Cleared first: the engine's leave callback then finds no room and posts no
                // LEAVE_ROOM_EVENT, since a switch is no hang-up.
                clearRoom(current)
                vlrClient.leaveRoom()
            }
            // Stored before joinRoom, so the JOIN_OK callback finds the room to stamp.
            roomRepository.room = value
            if (value != null) {
                mosScores = intArrayOf(-1, -1, -1)
                val local = localUser
                vlrClient.setResolution(value.resolution)
                // Joins with my uid and profile and the room's audio and video states; with no
                // local user these are null.
                vlrClient.joinRoom(value.channelId, local?.uid, 0, UserJoinInfo().also {
                    it.name = local?.name
                    it.portraitId = local?.portraitId
                    it.thirdPartyName = local?.thirdPartyName
                    it.thirdPartyAlias = local?.thirdPartyAlias
                    it.audio = value.audioState
                    it.video = value.videoState
                })
            }
            // Posted for every assignment, null included. Example: switching from room A to room B
            // posts it once, after leaving A and asking to join B.
            post(EventType.ROOM_INFO_CHANGED)
        }

    override fun startClient(context: Context, isEnvProduction: Boolean, logPath: String, customType: Int) {
        vlrClient.initialize(context, this, isEnvProduction, logPath, customType)
        // Subscribed after the engine is initialised; from then on isNetworkAvailable follows
        // NetWorkManagerImpl's events.
        appEventBus.subscribe(this, arrayOf(EventType.NETWORK_CHANGED))
    }

    override fun onEventReceived(event: AppEvent) {
        if (event.type == EventType.NETWORK_CHANGED.ordinal) {
            // Only a payload of exactly true counts as available; null or any other value means
            // unavailable.
            appConfigRepository.isNetworkAvailable = event.data == true
        }
    }

    override fun configClientInfo(uuid: String, appType: Int, appId: String, appVer: String, deviceInfo: String, osVersion: String) {
        // Example: "123" is sent as 123, while text that doesn't parse as a Long is sent as 0.
        vlrClient.configClientInfo(uuid, appType, appId.toLongOrNull() ?: 0L, appVer, deviceInfo, osVersion)
    }

    override fun configUser(streamId: Int, uid: String?, token: String?) = vlrClient.configUser(streamId, uid, token)

    override fun configAudioEffects(effects: List<Pair<EffectType, String>>) = vlrClient.configAudioEffects(effects)

    override fun changeToAudioMode() = vlrClient.changeToAudioMode()

    override fun changeToVideoMode() = vlrClient.changeToVideoMode()

    override fun setLocalVideo(enable: Boolean) = vlrClient.setLocalVideo(enable)

    override fun setAudioStatus(enable: Boolean) = vlrClient.setLocalAudio(enable)

    override fun enableLocalAudio(enable: Boolean) {
        vlrClient.setLocalAudio(enable)
    }

    override fun adjustPlaybackVolume(volume: Int) = vlrClient.adjustPlaybackVolume(volume)

    override fun setSpeakerphoneEnabled(enabled: Boolean) = vlrClient.setSpeakerphoneEnabled(enabled)

    override fun getCallId(): String? = vlrClient.getCallId()

    override fun startLastMileProbe() = vlrClient.startLastMileProbe(PROBE_BITRATE, PROBE_BITRATE)

    override fun requestOn(type: Int) = setMedia(type, true)

    override fun revokeRequest(type: Int) = setMedia(type, false)

    /**
     * AUDIO switches my microphone and every other type switches my camera, so requestOn and
     * revokeRequest act on my own device.
     */
    private fun setMedia(type: Int, enable: Boolean) {
        if (type == Constants.RequestType.AUDIO.value) vlrClient.setLocalAudio(enable) else vlrClient.setLocalVideo(enable)
    }

    override fun answerRequest(uid: Int, eid: String?, accept: Boolean) =
        if (accept) vlrClient.acceptRemoteRequest(uid, eid) else vlrClient.refuseRemoteRequest(uid, eid)

    override fun leaveRoom() = vlrClient.leaveRoom()

    /**
     * With no room this does nothing. Unlike leaveRoom, it clears the room and posts
     * LEAVE_ROOM_EVENT itself. A leave callback arriving after the clear finds no room and posts
     * nothing more.
     */
    override fun exitRoom() {
        val current = roomRepository.room ?: return
        vlrClient.leaveRoom()
        clearRoom(current)
        post(EventType.LEAVE_ROOM_EVENT)
    }

    override fun sendText(text: String?) = vlrClient.sendChat(text)

    override fun resendMessage(index: Int) {
        // An index past the end, or a message without an id, is ignored.
        chatRepository.getMessages().getOrNull(index)?.messageId?.let { vlrClient.resendChat(it) }
    }

    override fun currentType(): Int = roomRepository.room?.mode ?: appConfigRepository.roomMode

    /**
     * Example: two calls to nextRequestId followed by one to generateOperationId give 1, 2 and 3.
     */
    override fun nextRequestId(): Int = requestId.incrementAndGet()

    override fun generateOperationId(): Int = requestId.incrementAndGet()

    override fun updateMeetup(seq: Int, id: String, name: String, attends: ArrayList<String>?, absents: ArrayList<String>?) =
        vlrClient.updateMeetup(seq, id, name, attends, absents)

    override fun requestDeleteGroup(operationId: Int, groupId: String) = vlrClient.deleteMeetup(operationId, groupId)

    override fun createMeetup(seq: Int, name: String, memberIds: ArrayList<String>) =
        vlrClient.createMeetup(seq, name, memberIds)

    override fun getMeetupList() = vlrClient.getMeetupList(0, 0, 0)

    override fun getMeetupDetail(seq: Int, id: String) = vlrClient.getMeetupDetail(seq, id)

    override fun getAddressBook(deptId: String) = vlrClient.getAddressBook(ADDRESS_BOOK_LIMIT, deptId)

    override fun searchAddressBook(text: String) = vlrClient.searchAddressBook(ADDRESS_BOOK_LIMIT, text)

    /**
     * Compares the string user id, not the stream id. Callees still being dialled stay in users,
     * so they count.
     */
    override fun isInRoom(userId: String): Boolean =
        localUser?.uid == userId || users.values.any { it.uid == userId }

    override fun answerIncoming(data: IncomingData, reject: Boolean, code: Int) {
        mediaPlayer.stopRing()
        vlrClient.answerIncoming(code, reject, false, data)
    }

    override fun startIssueDumping(uid: Int, path: String) = vlrClient.startIssueDumping(uid, path)

    override fun stopIssueDumping(uid: Int) = vlrClient.stopIssueDumping(uid)

    override fun biRecord(bizId: Int, code: Int, node: Int, tag: Int, param: String) =
        vlrClient.biRecord(bizId, code, node, tag, param)

    /**
     * Example: me plus remote streams 30 and 12 gives [me, 12, 30]. Without a local user, only the
     * remote users are returned.
     */
    override fun getRoomUsers(): List<ARoomUser> = listOfNotNull(localUser) + users.values.sortedBy { it.streamId }

    override fun createTextureView(context: Context): View = vlrClient.createTextureView(context)

    override fun getSdkVersion(rtm: Boolean): String = vlrClient.getSdkVersion(rtm)

    override fun startRenderVideo(streamId: Int, view: View?) = vlrClient.startRenderVideo(streamId, view, 1)

    override fun stopRenderVideo(streamId: Int) = vlrClient.stopRenderVideo(streamId)

    override fun setMajorUser(streamId: Int) = vlrClient.setMajorUser(streamId)

    override fun switchCamera() = vlrClient.switchCamera()

    override fun setResolution(resolution: Int) = vlrClient.setResolution(resolution)

    override fun setRemoteAudio(streamId: Int, enable: Boolean) = vlrClient.setRemoteAudio(streamId, enable)

    override fun setRemoteVideo(streamId: Int, enable: Boolean) = vlrClient.setRemoteVideo(streamId, enable)

    override fun kickRemote(streamId: Int) = vlrClient.kickRemote(streamId)

    override fun applyHost(apply: Boolean) = if (apply) vlrClient.applyHost() else vlrClient.giveUpHost()

    override fun setRoomAudio(enable: Boolean) = vlrClient.setRoomAudio(enable)

    override fun setRoomVideo(enable: Boolean) = vlrClient.setRoomVideo(enable)

    /**
     * Sharing opens under my stream id, or 0 when no local user is set.
     */
    override fun applyScreenShare(open: Boolean) =
        if (open) vlrClient.applyScreenShare(localUser?.streamId ?: 0, true) else vlrClient.cancelScreenShare()

    override fun setScreenShareWatermark(markText: String?) = vlrClient.setScreenShareWatermark(markText)

    override fun setCloudRecording(open: Boolean) =
        if (open) vlrClient.startCloudRecording() else vlrClient.stopCloudRecording()

    /** The engine knows who applies: its one argument is the language (VlrClient names it uid). */
    override fun applyAssistant(apply: Boolean, language: Int) =
        if (apply) vlrClient.applyAssistant(language) else vlrClient.cancelAssistant()

    override fun enableAssist(originalSound: Boolean) = vlrClient.enableAssist(originalSound)

    override fun disableAssist() = vlrClient.disableAssist()

    /**
     * Invites under my stream id, or 0 without a local user.
     */
    override fun inviteContacts(users: ArrayList<SimpleRoomUser>) = vlrClient.inviteContacts(localUser?.streamId ?: 0, users)

    // Engine callbacks

    override fun onJoinRoomResult(roomId: String?, code: Int) {
        Logger.i(TAG, "join room result, room:$roomId, code:$code")
        when (code) {
            IValoranEvents.JOIN_OK -> {
                // The join time and elapse both start at the same current time.
                roomRepository.room?.apply { timestamp = timeManager.currentTimeMillis(); elapse = timestamp }
                // Set before the room is announced, so BIZ_STATUS_CHANGED goes out ahead of
                // ROOM_INFO_CHANGED.
                bizConnected = true
                post(EventType.ROOM_INFO_CHANGED)
            }
            // When already in the room, only a notice goes out; the room and its state are kept.
            IValoranEvents.JOIN_ALREADY_IN_ROOM -> noticeManager.postNotice(NoticeEvent(NoticeCode.CODE_ROOM_ALREADY_IN))
            else -> {
                // Any other code is a failed join. The room's state is cleared and the room set to
                // null, with a notice for an invalid room name or otherwise for abnormal data.
                roomRepository.room?.let { clearRoom(it) }
                roomRepository.room = null
                val notice = if (code == IValoranEvents.JOIN_INVALID_ROOM) NoticeCode.CODE_JOIN_FAIL_ROOM_NAME_INVALID
                else NoticeCode.CODE_JOIN_FAIL_DATA_ABNORMAL
                noticeManager.postEvent(NoticeEvent(notice))
                post(EventType.ROOM_INFO_CHANGED)
            }
        }
    }

    override fun onLeaveRoom(roomId: String?, reason: Int) {
        Logger.i(TAG, "left room:$roomId, reason:$reason")
        // Returns early once exitRoom or a room switch has already cleared the room.
        val current = roomRepository.room ?: return
        clearRoom(current)
        // Only a kick or a destroyed room gets a notice. Other reasons leave silently, but
        // LEAVE_ROOM_EVENT is posted for every reason.
        when (reason) {
            IValoranEvents.LEAVE_KICKED -> noticeManager.postEvent(NoticeEvent(NoticeCode.CODE_JOIN_FAIL_SEVER_KICK_OUT))
            IValoranEvents.LEAVE_DESTROYED -> noticeManager.postNotice(NoticeEvent(NoticeCode.CODE_ROOM_LEFT_TOAST))
        }
        post(EventType.LEAVE_ROOM_EVENT)
    }

    /**
     * The single teardown for a room, used by switching, exitRoom, failed joins and onLeaveRoom.
     * bizConnected is cleared last, so a BIZ_STATUS_CHANGED subscriber already finds no room,
     * users or chat. The channel id comes from the room passed in, because the stored room is null
     * by then.
     */
    private fun clearRoom(room: Room) {
        roomRepository.room = null
        users.clear()
        chatRepository.clear()
        notificationStore.clear()
        userRepository.leaveRoom(room.channelId)
        bizConnected = false
    }

    /**
     * A join is handled as an update of a user not seen before.
     */
    override fun onUserJoined(user: RoomUser) = onUserUpdated(user)

    override fun onUserUpdated(user: RoomUser) {
        val local = localUser
        // The engine gives me my stream id on joining: I am the user with my uid.
        val target = if (local != null && (user.uid == local.streamId || user.userId == local.uid)) local
        else users.getOrPut(user.uid) { ARoomUser() }
        // A remote user is created on first sight and updated in place afterwards, so the objects
        // the screens hold change along with it.
        target.apply {
            streamId = user.uid
            uid = user.userId
            name = user.name
            portraitId = user.portraitId
            thirdPartyName = user.thirdPartyName
            thirdPartyAlias = user.thirdPartyAlias
            // Others are signed in when the engine carries their third-party name; mine comes from my own sign-in.
            if (this !== local) isThirdPartyLoggedIn = !user.thirdPartyName.isNullOrEmpty()
            audioState = user.audio
            videoState = user.video
            isAudioPending = user.audioPending
            isVideoPending = user.videoPending
            isDialing = user.dialing
            // A callee still being dialled is listed but not attending. Once the engine reports
            // them no longer dialling, they become an attendee.
            isAttendee = !user.dialing
            online = user.online
        }
        userRepository.updateRoomUser(target)
        if (target === local) {
            // My own changes post LOCAL_USER_CHANGED with false; another user's changes post
            // USER_INFO_CHANGED with the user object.
            post(EventType.LOCAL_USER_CHANGED, false)
        } else {
            post(EventType.USER_INFO_CHANGED, target)
        }
        // The room's state may have named this user as host or assistant before they were listed.
        roomState?.takeIf { user.uid == it.hostUid || user.uid == it.assistantUid }?.let { onRoomStateChanged(it) }
    }

    /** A callee who did not come stays listed, not attending, to be called again. */
    override fun onUserLeft(uid: Int) {
        // Unknown stream ids, including my own, are ignored here.
        val user = users[uid] ?: return
        // Example: a joined user who leaves is removed, while a callee who leaves during dialling
        // stays with isDialing false. Either way, the event carries the user object.
        if (user.isDialing) user.isDialing = false else users.remove(uid)
        post(EventType.USER_INFO_CHANGED, user)
    }

    /**
     * The last room state, kept even with no room set, so onUserUpdated can apply it again to a
     * host or assistant who appears later.
     */
    private var roomState: RoomState? = null

    override fun onRoomStateChanged(state: RoomState) {
        roomState = state
        // With no room, the state is only remembered.
        val current = roomRepository.room ?: return
        // The host is found by stream id, checking me first. An unknown host leaves all four host
        // fields null.
        val host = if (state.hostUid == localUser?.streamId) localUser else users[state.hostUid]
        current.hostUid = host?.uid
        current.hostName = host?.name
        current.hostThirdPartyName = host?.thirdPartyName
        current.hostThirdPartyAlias = host?.thirdPartyAlias
        current.audioState = state.audioAllowed
        current.videoState = state.videoAllowed
        (users.values + listOfNotNull(localUser)).forEach {
            it.isHost = it.streamId == state.hostUid
            it.isAssistant = it.streamId == state.assistantUid
            it.assistantLanguage = state.assistantLanguage
            it.isCloudRecording = state.recording
        }
        post(EventType.ROOM_INFO_CHANGED)
    }

    override fun onChatMessage(message: ChatMessage) {
        // The sender is found by stream id, checking me first; for an unknown sender the message's
        // uid is null.
        val sender = if (message.uid == localUser?.streamId) localUser else users[message.uid]
        val item = Message(1, message.sn, sender?.uid, message.name, message.portraitId, message.content,
            message.timestamp, message.status, sender === localUser)
        chatRepository.addMessage(item)
        // The message goes out as JSON in a Bundle under the key Message, which AppEvent.bundle
        // can read.
        val bundle = Bundle().apply { putString("Message", JsonUtils.toJson(item)) }
        post(EventType.CHAT_MESSAGE_ADD, bundle)
    }

    override fun onChatMessageStatus(sn: Int, status: Int) {
        // The message is found by serial number, and an unknown one is ignored. Its status changes
        // in place, and the event carries the list index.
        val index = chatRepository.getMessages().indexOfFirst { it.messageId == sn }
        if (index < 0) return
        chatRepository.getMessages()[index].status = status
        post(EventType.CHAT_MESSAGE_UPDATE, index)
    }

    override fun onRemoteRequest(fromUid: Int, targetUid: Int, eid: String?, type: Int) {
        // Requests meant for someone else are ignored.
        if (targetUid != localUser?.streamId) return
        val code = if (type == Constants.RequestType.AUDIO.value) NoticeCode.CODE_PEER_INVITE_MICROPHONE_RECEIVE
        else NoticeCode.CODE_PEER_INVITE_CAMERA_RECEIVE
        // The requester's name comes from users and is null for an unknown stream.
        noticeManager.postEvent(NoticeEvent(code, 0, users[fromUid]?.name))
        // The request is shown both as an in-app notice and as a system notification with accept
        // and refuse actions.
        requestNotification.show(fromUid, eid, type, users[fromUid]?.name)
    }

    override fun onRemoteRequestAnswered(uid: Int, eid: String?, type: Int, accepted: Boolean) {
        // Only refusals produce a notice.
        if (accepted) return
        val code = if (type == Constants.RequestType.AUDIO.value) NoticeCode.CODE_INVITE_MICROPHONE_REJECT
        else NoticeCode.CODE_INVITE_CAMERA_REJECT
        noticeManager.postNotice(NoticeEvent(code, 0, users[uid]?.name))
    }

    override fun onIncoming(data: IncomingData) = post(EventType.INCOMING_CALL_EVENT, data)

    override fun onIncomingCancelled(requestId: String?) {
        // The ring stops before the screens hear of the cancellation.
        mediaPlayer.stopRing()
        post(EventType.INCOMING_CANCEL_EVENT, requestId)
    }

    override fun onMeetupCreated(seq: Int, resultType: Int, id: String?) =
        post(EventType.MEETUP_CREATE_RESULT_EVENT, MeetupResponse(seq, resultType, id))

    override fun onMeetupUpdated(seq: Int, resultType: Int, id: String?) =
        post(EventType.MEETUP_UPDATE_RESULT_EVENT, MeetupResponse(seq, resultType, id))

    override fun onMeetupDeleted(seq: Int, resultType: Int, id: String?) =
        post(EventType.MEETUP_DELETE_RESULT_EVENT, MeetupResponse(seq, resultType, id))

    /**
     * Only the meetups are passed on; status, days and offset are dropped.
     */
    override fun onMeetupList(status: Int, days: Int, offset: Int, meetups: Array<Meetup>) =
        post(EventType.MEETUP_LIST_EVENT, meetups.toList())

    override fun onMeetupDetail(seq: Int, resultType: Int, meetup: Meetup?) =
        post(EventType.MEETUP_DETAIL_EVENT, MeetupResponse(seq, resultType, meetup))

    override fun onAddressBook(departmentId: String?, departments: Array<Department>, members: Array<SimpleRoomUser>) =
        post(EventType.ADDRESS_BOOK_EVENT, AddressBookResponse(departmentId, departments.toList(), members.toList()))

    override fun onAddressBookSearch(content: String?, members: Array<SimpleRoomUser>) =
        post(EventType.ADDRESS_BOOK_SEARCH_EVENT, AddressBookResponse(content, emptyList(), members.toList()))

    /** Losing the meeting service in a room is told as a notice; the room is kept until the engine leaves it. */
    override fun onConnectionChanged(connected: Boolean) {
        // Outside a room, the flag stays false and nothing is posted.
        if (roomRepository.room == null) return
        bizConnected = connected
        if (!connected) noticeManager.postNotice(NoticeEvent(NoticeCode.CODE_ROOM_RTM_DISCONNECTED))
    }

    /** A user's quality is the worse of sending and receiving; the meeting's signal reads the local user's. */
    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) = changeUser(uid) { quality = maxOf(txQuality, rxQuality) }

    /** Changes the user with this stream id, me or another, and tells the screens. */
    private fun changeUser(uid: Int, change: ARoomUser.() -> Unit) {
        // An unknown stream id changes nothing and posts nothing.
        val user = (if (uid == localUser?.streamId) localUser else users[uid]) ?: return
        user.change()
        if (user === localUser) post(EventType.LOCAL_USER_CHANGED, false) else post(EventType.USER_INFO_CHANGED, user)
    }

    /** A stream's audio score is offered for rating; the last, my call's as I leave, goes with the rating after the call. */
    override fun onAudioScore(uid: Int, localMos: Int, remoteMos: Int, videoMos: Int) {
        // Stored before the local-user check, so mosScores follows every report, mine included.
        mosScores = intArrayOf(localMos, remoteMos, videoMos)
        val local = localUser ?: return
        // A report for my own stream only updates mosScores. Other streams post AUDIO_RATING_EVENT
        // with the room name, the call id, me paired with my score, and the remote and video
        // scores.
        if (uid != local.streamId) post(EventType.AUDIO_RATING_EVENT, MosScore(roomRepository.room?.name.orEmpty(), getCallId(), local to localMos, remoteMos, videoMos))
    }

    /** The dumped user is marked while their audio is dumped. */
    override fun onIssueDumping(uid: Int, dumping: Boolean, path: String?) = changeUser(uid) { isAudioDumping = dumping }

    /**
     * The engine's state number is posted as it is; nothing here stores it.
     */
    override fun onAssistStateChanged(state: Int) = post(EventType.APPLY_ASSISTANT_OPERATION_RESULT, state)

    /**
     * All eight probe values are passed on unchanged in a LastMile.
     */
    override fun onLastMileProbeResult(quality: Int, rtt: Int, upLossRate: Int, downLossRate: Int, upJitter: Int,
                                       downJitter: Int, upBandwidth: Int, downBandwidth: Int) =
        post(EventType.LAST_MILE_EVENT, LastMile(quality, rtt, upLossRate, downLossRate, upJitter, downJitter, upBandwidth, downBandwidth))

    private fun post(type: EventType, data: Any? = null) {
        // Every event here uses its EventType's ordinal as the type.
        appEventBus.post(AppEvent(type.ordinal, data))
    }
}
