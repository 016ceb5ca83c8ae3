// Stand-in for the Valoran meeting engine SDK (com.agora.valoran), which no registry serves. No media flows:
// rooms, address book and groups live in memory, shared by every engine of the process (a static registry),
// so engines that join the same room see each other through their IValoranEvents, called on the calling
// thread. Rendering only records which user is drawn into which view.
package com.agora.valoran

import android.content.Context
import android.util.Pair
import android.view.TextureView
import android.view.View
import com.agora.valoran.Constants.AssistState
import com.agora.valoran.Constants.ChatMessageStatus
import com.agora.valoran.Constants.EffectType
import com.agora.valoran.Constants.MeetupResultType
import com.agora.valoran.Constants.RequestType
import com.agora.valoran.bean.ChatMessage
import com.agora.valoran.bean.Department
import com.agora.valoran.bean.IncomingData
import com.agora.valoran.bean.Meetup
import com.agora.valoran.bean.RoomState
import com.agora.valoran.bean.RoomUser
import com.agora.valoran.bean.SimpleRoomUser
import com.agora.valoran.bean.UserJoinInfo
import java.util.Locale
import java.util.UUID

class ValoranEngine private constructor(private val events: IValoranEvents) {

    private class Room(id: String) {
        val users = LinkedHashMap<Int, RoomUser>()
        val engines = LinkedHashMap<Int, ValoranEngine>()
        /** eid -> (from uid, to uid, target uid, request type) */
        val requests = LinkedHashMap<String, IntArray>()
        val state = RoomState().apply { roomId = id }
    }

    private class Invite(val roomId: String, val inviter: ValoranEngine, val uid: Int)

    /** What GetRtcEngine answers: the direct RTC settings, recorded. */
    class RtcEngine {
        private val settings = HashMap<String, Any?>()
        fun enableLocalAudio(enabled: Boolean) { settings["localAudio"] = enabled }
        fun adjustPlaybackSignalVolume(volume: Int) { settings["playbackVolume"] = volume }
        fun setParameters(parameters: String?) { settings["parameters"] = parameters }
        fun startDumpVideoReceiveTrack(uid: Int, dumpFile: String?) { settings["dumpTrack"] = "$uid:$dumpFile" }
        fun stopDumpVideoReceiveTrack() { settings.remove("dumpTrack") }
        fun setEnableSpeakerphone(enabled: Boolean) { settings["speakerphone"] = enabled }
    }

    private val rtc = RtcEngine()
    private val settings = HashMap<String, Any?>()
    private val renders = HashMap<Int, View?>()
    private val outbox = ArrayList<ChatMessage>()
    private var uid = 0
    private var room: Room? = null
    private var roomId: String? = null
    private var callId: String? = null
    private var chatSn = 0

    fun GetRtcEngine(): RtcEngine = rtc

    fun configUser(uid: Int, appId: String?, token: String?) = locked {
        this.uid = uid
        settings["appId"] = appId
        settings["token"] = token
    }

    fun configClientInfo(uuid: String?, appType: Int, appId: Long, appVer: String?, deviceInfo: String?, osVersion: String?) {
        settings["clientInfo"] = "$uuid/$appType/$appId/$appVer/$deviceInfo/$osVersion"
    }

    fun joinRoom(roomId: String?, userId: String?, role: Int, info: UserJoinInfo?) = locked {
        if (roomId.isNullOrEmpty() || room != null) {
            events.onJoinRoomResult(roomId, if (room != null) IValoranEvents.JOIN_ALREADY_IN_ROOM else IValoranEvents.JOIN_INVALID_ROOM)
            return@locked
        }
        if (uid == 0) uid = 10000 + ++counter
        val r = ROOMS.getOrPut(roomId) { Room(roomId) }
        val invited = r.users[uid]
        if (invited != null && !invited.dialing) {
            events.onJoinRoomResult(roomId, IValoranEvents.JOIN_UID_IN_USE)
            return@locked
        }
        val me = RoomUser().also {
            it.uid = uid
            it.userId = userId
            it.role = role
            it.name = info?.name
            it.portraitId = info?.portraitId
            it.thirdPartyName = info?.thirdPartyName
            it.thirdPartyAlias = info?.thirdPartyAlias
            it.audio = info?.audio == true && r.state.audioAllowed
            it.video = info?.video == true && r.state.videoAllowed
        }
        r.users[uid] = me
        r.engines[uid] = this
        room = r
        this.roomId = roomId
        callId = "$roomId-$uid-${System.currentTimeMillis()}"
        events.onJoinRoomResult(roomId, IValoranEvents.JOIN_OK)
        events.onRoomStateChanged(r.state)
        r.users.values.toList().forEach { events.onUserJoined(it) }
        others(r).forEach { if (invited != null) it.events.onUserUpdated(me) else it.events.onUserJoined(me) }
        r.engines.values.toList().forEach { it.reportQuality(r) }
    }

    /** Tells this engine each user's network quality as the last-mile probe finds the link: 1 up, 6 down. */
    private fun reportQuality(r: Room) {
        val quality = if (networkDown) 6 else 1
        r.users.values.filter { !it.dialing }.forEach { events.onNetworkQuality(it.uid, quality, quality) }
    }

    fun leaveRoom() = locked { leave(IValoranEvents.LEAVE_SELF) }

    private fun leave(reason: Int) {
        val r = room ?: return
        scoreAudio(uid, r.users.values.filter { it.uid != uid })
        val me = r.users.remove(uid)
        r.engines.remove(uid)
        r.requests.values.removeIf { it[0] == uid || it[1] == uid || it[2] == uid }
        room = null
        callId = null
        renders.clear()
        toRoom(r) { it.onUserLeft(uid) }
        if (me?.audio == true) r.engines.values.toList().forEach { it.scoreAudio(me.uid, listOf(me)) }
        val s = r.state
        if (uid in intArrayOf(s.hostUid, s.assistantUid, s.screenShareUid)) {
            if (s.hostUid == uid) s.hostUid = 0
            if (s.assistantUid == uid) s.assistantUid = 0
            if (s.screenShareUid == uid) s.screenShareUid = 0
            toRoom(r) { it.onRoomStateChanged(s) }
        }
        if (r.engines.isEmpty()) ROOMS.remove(s.roomId)
        events.onLeaveRoom(roomId, reason)
    }

    /** Scores a stream that ended (my uid: my call) from what flowed: 5 with the network up, 1 with it down, -1 for nothing. */
    private fun scoreAudio(stream: Int, remote: List<RoomUser>) {
        fun mos(flowed: Boolean) = if (!flowed) -1 else if (networkDown) 1 else 5
        events.onAudioScore(stream, mos(room?.users?.get(uid)?.audio == true), mos(remote.any { it.audio }), mos(remote.any { it.video }))
    }

    private fun others(r: Room) = r.engines.values.filter { it !== this }

    private fun toRoom(r: Room, call: (IValoranEvents) -> Unit) = r.engines.values.toList().forEach { call(it.events) }

    private fun setMedia(user: RoomUser, type: Int, on: Boolean) {
        if (type == RequestType.AUDIO.value) user.audio = on else user.video = on
    }

    private fun setPending(user: RoomUser, type: Int, pending: Boolean) {
        if (type == RequestType.AUDIO.value) user.audioPending = pending else user.videoPending = pending
    }

    private fun request(r: Room, to: Int, target: Int, type: Int) {
        val receiver = r.engines[to] ?: return
        val subject = r.users[target] ?: return
        val eid = "r${++counter}"
        r.requests[eid] = intArrayOf(uid, to, target, type)
        setPending(subject, type, true)
        toRoom(r) { it.onUserUpdated(subject) }
        receiver.events.onRemoteRequest(uid, target, eid, type)
    }

    /** Turning on asks the host while the room disallows it (and the caller is not the host). */
    private fun local(type: Int, enable: Boolean) = locked {
        val r = room ?: return@locked
        val s = r.state
        val allowed = if (type == RequestType.AUDIO.value) s.audioAllowed else s.videoAllowed
        if (enable && !allowed && s.hostUid != 0 && s.hostUid != uid) {
            request(r, s.hostUid, uid, type)
            return@locked
        }
        force(r, uid, type, enable)
    }

    private fun force(r: Room, target: Int, type: Int, on: Boolean) {
        val user = r.users[target] ?: return
        r.requests.values.removeIf { it[2] == target && it[3] == type }
        setPending(user, type, false)
        setMedia(user, type, on)
        toRoom(r) { it.onUserUpdated(user) }
    }

    fun setLocalAudio(enable: Boolean) = local(RequestType.AUDIO.value, enable)

    fun setLocalVideo(enable: Boolean) = local(RequestType.VIDEO.value, enable)

    /** Turning another user's audio or video off is done at once; turning it on is a request to that user. */
    private fun remote(target: Int, type: Int, enable: Boolean) = locked {
        val r = room ?: return@locked
        if (enable) request(r, target, target, type) else force(r, target, type, false)
    }

    fun setRemoteAudio(uid: Int, enable: Boolean) = remote(uid, RequestType.AUDIO.value, enable)

    fun setRemoteVideo(uid: Int, enable: Boolean) = remote(uid, RequestType.VIDEO.value, enable)

    private fun answer(from: Int, eid: String?, accept: Boolean) = locked {
        val r = room ?: return@locked
        val key = r.requests.entries.lastOrNull { (k, q) -> q[1] == uid && (if (eid != null) k == eid else q[0] == from) }?.key
            ?: return@locked
        val q = r.requests.remove(key)!!
        r.users[q[2]]?.let { subject ->
            setPending(subject, q[3], false)
            if (accept) setMedia(subject, q[3], true)
            toRoom(r) { it.onUserUpdated(subject) }
        }
        r.engines[q[0]]?.events?.onRemoteRequestAnswered(uid, key, q[3], accept)
    }

    fun acceptRemoteRequest(uid: Int, eid: String?) = answer(uid, eid, true)

    fun refuseRemoteRequest(uid: Int, eid: String?) = answer(uid, eid, false)

    /** Removes a user from the room; an invited user who has not joined yet gets the invitation cancelled. */
    fun kickRemote(uid: Int) = locked {
        val r = room ?: return@locked
        if (!r.users.containsKey(uid)) return@locked
        r.engines[uid]?.let { it.leave(IValoranEvents.LEAVE_KICKED); return@locked }
        r.users.remove(uid)
        toRoom(r) { it.onUserLeft(uid) }
        val cancelled = INVITES.filterValues { it.roomId == roomId && it.uid == uid }.keys
        cancelled.forEach { requestId ->
            INVITES.remove(requestId)
            ENGINES.filter { it.uid == uid }.forEach { it.events.onIncomingCancelled(requestId) }
        }
    }

    private fun changeState(change: (Room, RoomState) -> Unit) = locked {
        val r = room ?: return@locked
        change(r, r.state)
        toRoom(r) { it.onRoomStateChanged(r.state) }
    }

    /** Becomes host when the room has none; the room gets the state either way. */
    fun applyHost() = changeState { _, s -> if (s.hostUid == 0) s.hostUid = uid }

    fun giveUpHost() = changeState { _, s -> if (s.hostUid == uid) s.hostUid = 0 }

    /** Disallowing turns everybody else's audio or video off. */
    private fun roomMedia(type: Int, enable: Boolean) = changeState { r, s ->
        if (type == RequestType.AUDIO.value) s.audioAllowed = enable else s.videoAllowed = enable
        if (!enable) r.users.values.filter { it.uid != uid && !it.dialing }.forEach { force(r, it.uid, type, false) }
    }

    fun setRoomAudio(enable: Boolean) = roomMedia(RequestType.AUDIO.value, enable)

    fun setRoomVideo(enable: Boolean) = roomMedia(RequestType.VIDEO.value, enable)

    fun applyScreenShare(uid: Int, screenShare: Boolean) = changeState { _, s ->
        if (screenShare) s.screenShareUid = uid else if (s.screenShareUid == uid) s.screenShareUid = 0
    }

    fun cancelScreenShare() = changeState { _, s -> if (s.screenShareUid == uid) s.screenShareUid = 0 }

    /** The mark drawn over the shared screen (null for none), recorded. */
    fun setScreenShareWatermark(markText: String?) { settings["watermark"] = markText }

    /** The caller becomes the room's assistant, translating into the Constants.TransLangType given. */
    fun applyAssistant(type: Int) = changeState { _, s ->
        s.assistantUid = uid
        s.assistantLanguage = type
    }

    fun cancelAssistant() = changeState { _, s -> s.assistantUid = 0 }

    fun startCloudRecording() = changeState { _, s -> s.recording = true }

    fun stopCloudRecording() = changeState { _, s -> s.recording = false }

    /** With enable the original sound stays audible under the assistant's translation. */
    fun enableAssist(enable: Boolean) = events.onAssistStateChanged(
        (if (enable) AssistState.ENABLE_WITH_ORIGIN_SOUND else AssistState.ENABLE_WITHOUT_ORIGIN_SOUND).value
    )

    fun disableAssist() = events.onAssistStateChanged(AssistState.DISABLED.value)

    fun setTemporaryLeave(leave: Boolean) = locked {
        val r = room ?: return@locked
        val me = r.users[uid]!!
        me.online = !leave
        toRoom(r) { it.onUserUpdated(me) }
    }

    /** The sender gets its own message back with its sn: OK when delivered, FAILURE outside a room or with the network down. */
    fun sendChat(message: String?) = locked {
        val m = ChatMessage().apply {
            sn = ++chatSn
            uid = this@ValoranEngine.uid
            content = message
            timestamp = System.currentTimeMillis()
        }
        outbox.add(m)
        deliver(m)
        events.onChatMessage(m)
    }

    private fun deliver(m: ChatMessage) {
        val r = room
        if (r == null || networkDown) {
            m.status = ChatMessageStatus.FAILURE.value
            return
        }
        m.name = r.users[uid]?.name
        m.portraitId = r.users[uid]?.portraitId
        m.status = ChatMessageStatus.OK.value
        others(r).forEach { it.events.onChatMessage(m) }
    }

    fun resendChat(sn: Int) = locked {
        outbox.filter { it.sn == sn && it.status == ChatMessageStatus.FAILURE.value }.forEach {
            deliver(it)
            events.onChatMessageStatus(sn, it.status)
        }
    }

    fun startIssueDumping(uid: Int, path: String?) = dumping(uid, true, path)

    fun stopIssueDumping(uid: Int) = dumping(uid, false, null)

    /** The caller and the dumped user are told. */
    private fun dumping(target: Int, on: Boolean, path: String?) = locked {
        events.onIssueDumping(target, on, path)
        room?.engines?.get(target)?.takeIf { it !== this }?.events?.onIssueDumping(target, on, path)
    }

    fun startRenderVideo(uid: Int, view: View?, renderMode: Int) {
        renders[uid] = view
        settings["renderMode.$uid"] = renderMode
    }

    fun stopRenderVideo(uid: Int) {
        renders.remove(uid)
    }

    /** The sub-departments and members of a department; an empty id asks for the top level. */
    fun getAddressBook(limit: Int, departmentId: String?) {
        val parent = departmentId ?: ""
        val departments = DEPARTMENTS.filter { it[2] == parent }.map { row ->
            Department().apply {
                id = row[0]
                name = row[1]
                parentId = row[2]
                memberCount = CONTACTS.count { it[3] == row[0] }
            }
        }
        val members = CONTACTS.filter { it[3] == parent }.map { contact(it[0]) }.take(if (limit > 0) limit else Int.MAX_VALUE)
        events.onAddressBook(departmentId, departments.toTypedArray(), members.toTypedArray())
    }

    /** Contacts whose name or alias contains the text, ignoring case. */
    fun searchAddressBook(limit: Int, content: ByteArray) {
        val text = String(content, Charsets.UTF_8)
        val q = text.trim().lowercase(Locale.ROOT)
        val found = CONTACTS.filter { q.isNotEmpty() && (it[1].lowercase(Locale.ROOT).contains(q) || it[2].contains(q)) }
            .map { contact(it[0]) }.take(if (limit > 0) limit else Int.MAX_VALUE)
        events.onAddressBookSearch(text, found.toTypedArray())
    }

    /** Calls contacts into the current room: they show as dialing until they join, and get onIncoming. */
    fun inviteContacts(uid: Int, contacts: Array<SimpleRoomUser>) = locked {
        val r = room ?: return@locked
        val inviter = r.users[uid]
        for (contact in contacts) {
            val cuid = contact.id.toInt()
            if (r.users.containsKey(cuid)) continue
            val dialing = RoomUser().apply {
                this.uid = cuid
                userId = contact.id
                name = contact.name
                thirdPartyName = contact.name
                thirdPartyAlias = contact.alias
                this.dialing = true
            }
            r.users[cuid] = dialing
            toRoom(r) { it.onUserJoined(dialing) }
            val data = IncomingData().apply {
                rid = roomId
                requestId = "i${++counter}"
                ticket = UUID.nameUUIDFromBytes("$roomId/${contact.id}/$requestId".toByteArray()).toString()
                inviterName = inviter?.name
                inviterAvatar = inviter?.portraitId
            }
            INVITES[data.requestId] = Invite(roomId!!, this, cuid)
            ENGINES.filter { it.uid == cuid && it !== this }.forEach { it.events.onIncoming(data) }
        }
    }

    /** Answers an invitation; an accepted one is completed by joining data.rid. */
    fun answerIncoming(code: Int, reject: Boolean, audioMode: Boolean, data: IncomingData?) = locked {
        val invite = data?.requestId?.let { INVITES.remove(it) } ?: return@locked
        settings["audioMode"] = audioMode
        val r = ROOMS[invite.roomId]
        if (reject && r != null && r.users[invite.uid]?.dialing == true) {
            r.users.remove(invite.uid)
            toRoom(r) { it.onUserLeft(invite.uid) }
        }
        invite.inviter.events.onInviteAnswered(data.requestId, uid.toString(), !reject, code)
    }

    private fun checkMeetup(name: String, members: Set<String>) = when {
        name.isBlank() -> MeetupResultType.FAILURE_UNKNOWN
        members.size > MAX_MEETUP_MEMBERS -> MeetupResultType.FAILURE_MAX_MEMBERS
        else -> MeetupResultType.SUCCESS
    }

    /** The first argument is the request's sequence number, given back in onMeetupCreated. */
    fun createMeetup(seq: Int, name: String, memberIds: List<String>) = locked {
        val me = uid.toString()
        var result = checkMeetup(name, memberIds.toSet())
        if (MEETUPS.values.count { it.ownerId == me } >= MAX_MEETUPS) result = MeetupResultType.FAILURE_MAX
        var id: String? = null
        if (result == MeetupResultType.SUCCESS) {
            id = "g${++counter}"
            MEETUPS[id] = Meetup().also {
                it.id = id
                it.name = name.trim()
                it.ownerId = me
                it.createTime = System.currentTimeMillis()
                it.members.addAll(memberIds.distinct().map(::contact))
            }
        }
        events.onMeetupCreated(seq, result.value, id)
    }

    /** Renames a group, adds the attends to its members and removes the absents. */
    fun updateMeetup(seq: Int, id: String, name: String, attends: List<String>?, absents: List<String>?) = locked {
        val meetup = MEETUPS[id]
        var result = MeetupResultType.FAILURE_UNKNOWN
        if (meetup != null) {
            val ids = meetup.members.map { it.id }.toMutableSet()
            attends?.let { ids.addAll(it) }
            absents?.let { ids.removeAll(it.toSet()) }
            result = checkMeetup(name, ids)
            if (result == MeetupResultType.SUCCESS) {
                meetup.name = name.trim()
                meetup.members = ids.map(::contact).toMutableList()
            }
        }
        events.onMeetupUpdated(seq, result.value, if (result == MeetupResultType.SUCCESS) id else null)
    }

    fun deleteMeetup(seq: Int, id: String) = locked {
        val deleted = MEETUPS.remove(id) != null
        events.onMeetupDeleted(seq, (if (deleted) MeetupResultType.SUCCESS else MeetupResultType.FAILURE_UNKNOWN).value, id.takeIf { deleted })
    }

    /** The groups the user owns or belongs to, created in the last days (all when days <= 0), from offset on. */
    fun getMeetupList(status: Int, days: Int, offset: Int) = locked {
        val me = uid.toString()
        val since = if (days > 0) System.currentTimeMillis() - days * 86_400_000L else Long.MIN_VALUE
        val list = MEETUPS.values.filter { m -> (m.ownerId == me || m.members.any { it.id == me }) && m.createTime >= since }
        events.onMeetupList(status, days, offset, list.drop(offset.coerceAtLeast(0)).toTypedArray())
    }

    fun getMeetupDetail(seq: Int, id: String) = locked {
        val meetup = MEETUPS[id]
        events.onMeetupDetail(seq, (if (meetup != null) MeetupResultType.SUCCESS else MeetupResultType.FAILURE_UNKNOWN).value, meetup)
    }

    fun getCallId(): String? = callId

    fun configAudioEffects(effects: List<Pair<EffectType, String>>) = effects.forEach { settings["effect.${it.first}"] = it.second }

    fun setParameters(saType: Int, sceneParam: String?) { settings["parameters.$saType"] = sceneParam }

    fun setResolution(resId: Int) { settings["resolution"] = resId }

    fun setMajorUser(uid: Int) { settings["majorUser"] = uid }

    fun setMediaProxy(ips: Array<String>, domain: String?) { settings["mediaProxy"] = ips.joinToString(",") + "@" + domain }

    fun switchCamera() { settings["frontCamera"] = settings["frontCamera"] == false }

    fun changeToAudioMode() { settings["audioMode"] = true }

    fun changeToVideoMode() { settings["audioMode"] = false }

    fun biRecord(bizID: Int, code: Int, node: Int, tag: Int, param: String?) { settings["bi.$bizID.$code.$node.$tag"] = param }

    /**
     * Probes the link at once: with networkDown nothing comes back (quality 6, nothing measured); otherwise the
     * in-process link carries the expected bitrates (bps) without delay, loss or jitter.
     */
    fun startLastMileProbe(expectedUplinkBitrate: Int, expectedDownlinkBitrate: Int) =
        if (networkDown) events.onLastMileProbeResult(6, -1, -1, -1, -1, -1, -1, -1)
        else events.onLastMileProbeResult(1, 0, 0, 0, 0, 0, expectedUplinkBitrate, expectedDownlinkBitrate)

    /** No network is watched here, so there is never a prompt to act on or close. */
    fun tryNetworkPromptAction() {}

    fun closeNetworkPrompt() {}

    companion object {
        const val MAX_MEETUPS = 20
        const val MAX_MEETUP_MEMBERS = 50

        /** Address book: departments (id, name, parent id) and contacts (id, which is a uid; name, alias, department). */
        private val DEPARTMENTS = listOf(
            listOf("1", "Agora", ""), listOf("2", "Engineering", "1"), listOf("3", "Mobile", "2"), listOf("4", "Sales", "1")
        )
        private val CONTACTS = listOf(
            listOf("1001", "Alice Chen", "alice", "2"), listOf("1002", "Bob Li", "bob", "2"),
            listOf("1003", "Carol Wang", "carol", "3"), listOf("1004", "David Zhang", "david", "3"),
            listOf("1005", "Eve Liu", "eve", "4"), listOf("1006", "Frank Zhou", "frank", "4"),
            listOf("1007", "Grace Wu", "grace", "1")
        )

        private val LOCK = Any()
        private val ENGINES = ArrayList<ValoranEngine>()
        private val ROOMS = HashMap<String, Room>()
        private val MEETUPS = LinkedHashMap<String, Meetup>()
        private val INVITES = HashMap<String, Invite>()
        private var counter = 0

        /** While true the network is down: chat messages are not delivered, the last-mile probe finds it down and engines in a room are disconnected, with quality 6. */
        @JvmStatic
        var networkDown = false
            set(value) {
                if (field == value) return
                field = value
                synchronized(LOCK) { ENGINES.filter { it.room != null } }.forEach {
                    it.events.onConnectionChanged(!value)
                    it.room?.let(it::reportQuality)
                }
            }

        private inline fun locked(block: () -> Unit) = synchronized(LOCK, block)

        private fun contact(id: String) = SimpleRoomUser().also { user ->
            user.id = id
            CONTACTS.firstOrNull { it[0] == id }?.let {
                user.name = it[1]
                user.alias = it[2]
                user.departmentId = it[3]
            }
        }

        @JvmStatic
        fun create(context: Context?, events: IValoranEvents, isEnvProduction: Boolean, logPath: String?, customType: Int) =
            ValoranEngine(events).also {
                it.settings["production"] = isEnvProduction
                it.settings["logPath"] = logPath
                it.settings["customType"] = customType
                locked { ENGINES.add(it) }
            }

        @JvmStatic
        fun createTextureView(context: Context) = TextureView(context)

        /** The version of the RTC library inside the engine, or with [rtm] of its RTM library: this stand-in's own. */
        @JvmStatic
        fun getSdkVersion(rtm: Boolean) = if (rtm) "0.1-rtm-stand-in" else "0.1-rtc-stand-in"

        /** Tears down every engine of the process: each leaves its room. */
        @JvmStatic
        fun destroy() = locked {
            ENGINES.toList().forEach { it.leave(IValoranEvents.LEAVE_DESTROYED) }
            ENGINES.clear()
            networkDown = false
        }
    }
}
