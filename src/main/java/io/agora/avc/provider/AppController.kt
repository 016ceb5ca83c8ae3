/*
 * Declares what the screens ask of the meeting engine and where the answers come back. Most calls
 * are requests whose results arrive later as AppEvents on appEventBus. room, localUser,
 * bizConnected and mosScores hold state that the controller keeps current from engine callbacks,
 * which only begin once startClient has run.
 */
package io.agora.avc.provider

import android.content.Context
import android.util.Pair
import android.view.View
import com.agora.valoran.Constants
import com.agora.valoran.Constants.EffectType
import com.agora.valoran.bean.IncomingData
import com.agora.valoran.bean.SimpleRoomUser
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.Room
import io.agora.avc.bo.valoran.ARoomUser
import io.agora.avc.f.g.AppEventBus
import java.util.ArrayList

/**
 * The app's face of the meeting engine: it starts the client, holds the current room and local
 * user, and turns engine callbacks into app events.
 */
interface AppController {
    /** Setting a room leaves the current one and joins it; null leaves. */
    var room: Room?
    var localUser: LocalUser?
    val bizConnected: Boolean

    /** The engine's last audio score in this room (local, remote and video MOS), -1 each before any. */
    val mosScores: IntArray

    /** The bus the screens' view models subscribe to. */
    val appEventBus: AppEventBus

    /**
     * Registers the controller for the engine's callbacks and for the NETWORK_CHANGED event.
     */
    fun startClient(context: Context, isEnvProduction: Boolean, logPath: String, customType: Int)
    /**
     * An appId that doesn't parse as a Long reaches the engine as 0.
     */
    fun configClientInfo(uuid: String, appType: Int, appId: String, appVer: String, deviceInfo: String, osVersion: String)
    fun configUser(streamId: Int, uid: String?, token: String?)
    fun configAudioEffects(effects: List<Pair<EffectType, String>>)
    fun changeToAudioMode()
    fun changeToVideoMode()
    fun setLocalVideo(enable: Boolean)
    fun setAudioStatus(enable: Boolean)
    /**
     * In AppControllerImpl this does the same as setAudioStatus: both switch my own microphone.
     */
    fun enableLocalAudio(enable: Boolean)
    fun adjustPlaybackVolume(volume: Int)
    fun setSpeakerphoneEnabled(enabled: Boolean)
    fun getCallId(): String?

    /** The engine's answer comes as LAST_MILE_EVENT with a LastMile. */
    fun startLastMileProbe()

    /** type is a Constants.RequestType value. */
    fun requestOn(type: Int)

    /** Answers the request eid of the user uid to turn my microphone or camera on. */
    fun answerRequest(uid: Int, eid: String?, accept: Boolean)
    /**
     * Turns my own microphone off for AUDIO, or my camera for any other type; requestOn turns the
     * same device on.
     */
    fun revokeRequest(type: Int)
    /**
     * Only asks the engine. The room is cleared and LEAVE_ROOM_EVENT posted when the engine's
     * leave callback arrives.
     */
    fun leaveRoom()

    /** Leaves at once, without waiting for the engine. */
    fun exitRoom()
    fun sendText(text: String?)
    /**
     * index is a position in the chat repository's message list.
     */
    fun resendMessage(index: Int)

    /** The room mode of the current room, else the one chosen on the Enter screen. */
    fun currentType(): Int
    /**
     * Shares its counter with generateOperationId, so no id is handed out by both.
     */
    fun nextRequestId(): Int
    fun generateOperationId(): Int
    fun updateMeetup(seq: Int, id: String, name: String, attends: ArrayList<String>?, absents: ArrayList<String>?)
    fun requestDeleteGroup(operationId: Int, groupId: String)
    fun createMeetup(seq: Int, name: String, memberIds: ArrayList<String>)
    /**
     * Results arrive as MEETUP_LIST_EVENT; the create, update, delete and detail calls answer with
     * MeetupResponse events.
     */
    fun getMeetupList()
    fun getMeetupDetail(seq: Int, id: String)

    /** The result comes as ADDRESS_BOOK_EVENT with an AddressBookResponse. */
    fun getAddressBook(deptId: String)

    /** The result comes as ADDRESS_BOOK_SEARCH_EVENT with an AddressBookResponse. */
    fun searchAddressBook(text: String)

    /** True for a user in the current room, being dialled included. */
    fun isInRoom(userId: String): Boolean
    /**
     * Also stops the incoming-call ringtone.
     */
    fun answerIncoming(data: IncomingData, reject: Boolean, code: Int)
    /**
     * uid is the stream id whose audio is dumped into path.
     */
    fun startIssueDumping(uid: Int, path: String)
    fun stopIssueDumping(uid: Int)
    fun biRecord(bizId: Int, code: Int, node: Int, tag: Int, param: String)
    /**
     * Puts me first.
     */
    fun getRoomUsers(): List<ARoomUser>
    fun createTextureView(context: Context): View
    fun getSdkVersion(rtm: Boolean): String
    fun startRenderVideo(streamId: Int, view: View?)
    fun stopRenderVideo(streamId: Int)
    fun setMajorUser(streamId: Int)
    fun switchCamera()
    fun setResolution(resolution: Int)
    fun setRemoteAudio(streamId: Int, enable: Boolean)
    fun setRemoteVideo(streamId: Int, enable: Boolean)
    fun kickRemote(streamId: Int)
    fun applyHost(apply: Boolean)
    fun setRoomAudio(enable: Boolean)
    fun setRoomVideo(enable: Boolean)
    fun applyScreenShare(open: Boolean)
    fun setScreenShareWatermark(markText: String?)
    fun setCloudRecording(open: Boolean)
    /**
     * The default language is EN; with apply false the language is ignored.
     */
    fun applyAssistant(apply: Boolean, language: Int = Constants.TransLangType.EN.value)
    fun enableAssist(originalSound: Boolean)
    fun disableAssist()
    fun inviteContacts(users: ArrayList<SimpleRoomUser>)
}
