/*
 * Declares the commands the app gives the meeting engine: start-up and user settings, joining and
 * leaving a room, local and remote audio and video, host, screen share, chat, recording,
 * assistant, address book, meetups and RTC tuning. In VlrClientImpl, initialize must run first,
 * because until then every call except createTextureView, getSdkVersion and destroy has no effect.
 * Only getCallId, createTextureView and getSdkVersion return a value, and every other method
 * returns Unit.
 */
package io.agora.avc.vlr

import android.content.Context
import android.util.Pair
import android.view.TextureView
import android.view.View
import com.agora.valoran.Constants.EffectType
import com.agora.valoran.IValoranEvents
import com.agora.valoran.bean.IncomingData
import com.agora.valoran.bean.SimpleRoomUser
import com.agora.valoran.bean.UserJoinInfo
import java.util.ArrayList

interface VlrClient {

    /**
     * In VlrClientImpl only the first call builds the engine; later calls log their arguments but
     * keep the first observer, environment flag and log path.
     */
    fun initialize(context: Context, eventObserver: IValoranEvents, isEnvProduction: Boolean, logPath: String, customType: Int)

    fun configUser(uid: Int, appId: String?, token: String?)

    fun configClientInfo(uuid: String, appType: Int, appId: Long, appVer: String, deviceInfo: String, osVersion: String)

    fun joinRoom(roomId: String?, userId: String?, role: Int, info: UserJoinInfo?)

    fun leaveRoom()

    fun setLocalAudio(enable: Boolean)

    fun setLocalVideo(enable: Boolean)

    fun startRenderVideo(uid: Int, view: View?, renderMode: Int)

    fun stopRenderVideo(uid: Int)

    fun setResolution(resId: Int)

    fun setMajorUser(uid: Int)

    /**
     * Unlike setLocalAudio, VlrClientImpl sends this pair straight to the RTC engine's
     * enableLocalAudio instead of the ValoranEngine API.
     */
    fun disableLocalAudio()

    fun enableLocalAudio()

    fun setRemoteAudio(uid: Int, enable: Boolean)

    fun setRemoteVideo(uid: Int, enable: Boolean)

    fun kickRemote(uid: Int)

    fun acceptRemoteRequest(uid: Int, eid: String?)

    fun refuseRemoteRequest(uid: Int, eid: String?)

    fun setMediaProxy(ips: Array<String>, domain: String)

    fun applyHost()

    fun giveUpHost()

    fun setRoomAudio(enable: Boolean)

    fun setRoomVideo(enable: Boolean)

    fun applyScreenShare(uid: Int, screenShare: Boolean)

    fun cancelScreenShare()

    /** The mark drawn over the shared screen; null for none. */
    fun setScreenShareWatermark(markText: String?)

    fun sendChat(message: String?)

    fun resendChat(sn: Int)

    fun setTemporaryLeave(leave: Boolean)

    fun startCloudRecording()

    fun stopCloudRecording()

    fun startIssueDumping(uid: Int, path: String)

    fun stopIssueDumping(uid: Int)

    fun applyAssistant(language: Int)

    fun cancelAssistant()

    fun enableAssist(enable: Boolean)

    fun disableAssist()

    fun getAddressBook(limit: Int, departmentId: String)

    /**
     * VlrClientImpl hands content to the engine as UTF-8 bytes.
     */
    fun searchAddressBook(limit: Int, content: String)

    /**
     * VlrClientImpl copies sources into an array when it passes them on, so later changes to the
     * list are not seen.
     */
    fun inviteContacts(uid: Int, sources: ArrayList<SimpleRoomUser>)

    fun answerIncoming(code: Int, reject: Boolean, audioMode: Boolean, extra: IncomingData?)

    fun createMeetup(seq: Int, name: String, memberIds: ArrayList<String>)

    fun deleteMeetup(seq: Int, id: String)

    fun updateMeetup(seq: Int, id: String, name: String, attends: ArrayList<String>?, absents: ArrayList<String>?)

    fun getMeetupList(status: Int, days: Int, offset: Int)

    fun getMeetupDetail(seq: Int, id: String)

    fun configAudioEffects(effects: List<Pair<EffectType, String>>)

    fun adjustPlaybackVolume(volume: Int)

    fun setParameters(saType: Int, sceneParam: String?)

    fun switchCamera()

    fun getCallId(): String?

    fun createTextureView(context: Context): TextureView

    /** The engine's RTC version, or with [rtm] its RTM version. */
    fun getSdkVersion(rtm: Boolean): String

    fun changeToAudioMode()

    fun changeToVideoMode()

    fun biRecord(bizID: Int, code: Int, node: Int, tag: Int, param: String)

    /**
     * color is read as packed 0xRRGGBB bits, and any alpha in the top byte is dropped.
     */
    fun setRenderBackgroundColor(uid: Int, color: Int)

    fun startDumpVideoReceiveTrack(uid: Int, dumpFile: String)

    fun stopDumpVideoReceiveTrack()

    fun startLastMileProbe(expectedUplinkBitrate: Int, expectedDownlinkBitrate: Int)


    fun tryNetworkPromptAction()

    fun closeNetworkPrompt()

    /**
     * In VlrClientImpl this goes to the static engine teardown, not to the instance that
     * initialize built.
     */
    fun destroy()

    fun setSpeakerphoneEnabled(enabled: Boolean);
}
