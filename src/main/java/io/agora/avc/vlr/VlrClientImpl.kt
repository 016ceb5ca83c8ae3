/*
 * Adapts VlrClient onto one ValoranEngine that is created on demand: initialize builds it, and
 * each other instance method forwards its arguments to a matching engine call, sometimes reshaping
 * them first. Some media controls skip the engine's own API and go to the RTC engine it exposes
 * through GetRtcEngine: local-audio toggling, playback volume, speakerphone, receive-track dumps
 * and the render background colour. Three methods, createTextureView, getSdkVersion and destroy,
 * use static ValoranEngine calls and so do not depend on initialize having run. All other calls
 * depend on the engine field and are skipped while it is null, in which case getCallId yields
 * null.
 */
package io.agora.avc.vlr

import android.content.Context
import android.util.Pair
import android.view.TextureView
import android.view.View
import com.agora.valoran.Constants.EffectType
import com.agora.valoran.IValoranEvents
import com.agora.valoran.ValoranEngine
import com.agora.valoran.bean.IncomingData
import com.agora.valoran.bean.SimpleRoomUser
import com.agora.valoran.bean.UserJoinInfo
import io.agora.logger.Logger
import java.util.ArrayList
import javax.inject.Inject

class VlrClientImpl @Inject constructor() : VlrClient {
    companion object {
        private const val logTag = "[Comm][VlrClientImp]"
    }

    /**
     * Null until initialize. Every forwarder uses safe calls, so before then they are silent
     * no-ops, and calls through GetRtcEngine are also skipped when it returns null.
     */
    private var engine: ValoranEngine?  = null

    override fun initialize(
        context: Context, eventObserver: IValoranEvents,
        isEnvProduction: Boolean, logPath: String, customType: Int
    ) {
        // Logging comes before the guard, so repeat calls still leave a log line even though they
        // change nothing.
        Logger.i(
            logTag,
            "execute initialize, isEnvProduction:$isEnvProduction, logPath:$logPath, customType:$customType"
        )
        // The client is started once: a recreated screen goes on with the engine (and room) it had.
        if (engine != null) return
        // This is the only place engine is assigned, so the engine is built with the first call's
        // context, observer, environment flag, log path and customType.
        engine = ValoranEngine.create(
            context,
            eventObserver,
            isEnvProduction,
            logPath,
            customType
        )
    }

    override fun configUser(uid: Int, appId: String?, token: String?) {
        engine?.configUser(uid, appId, token)
    }

    override fun configClientInfo(
        uuid: String, appType: Int, appId: Long,
        appVer: String, deviceInfo: String, osVersion: String
    ) {
        engine?.configClientInfo(uuid, appType, appId, appVer, deviceInfo, osVersion)
    }

    override fun joinRoom(roomId: String?, userId: String?, role: Int, info: UserJoinInfo?) {
        engine?.joinRoom(roomId, userId, role, info)
    }

    override fun leaveRoom() {
        engine?.leaveRoom()
    }

    override fun setLocalAudio(enable: Boolean) {
        engine?.setLocalAudio(enable)
    }

    override fun setLocalVideo(enable: Boolean) {
        engine?.setLocalVideo(enable)
    }

    override fun startRenderVideo(uid: Int, view: View?, renderMode: Int) {
        engine?.startRenderVideo(uid, view, renderMode)
    }

    override fun stopRenderVideo(uid: Int) {
        engine?.stopRenderVideo(uid)
    }

    override fun setResolution(resId: Int) {
        engine?.setResolution(resId)
    }

    override fun setMajorUser(uid: Int) {
        engine?.setMajorUser(uid)
    }


    override fun disableLocalAudio() {
        // Bypasses the ValoranEngine API and toggles audio on the RTC engine it exposes;
        // enableLocalAudio below makes the same call with true.
        engine?.GetRtcEngine()?.enableLocalAudio(false)
    }

    override fun enableLocalAudio() {
        engine?.GetRtcEngine()?.enableLocalAudio(true)
    }

    override fun setRemoteAudio(uid: Int, enable: Boolean) {
        engine?.setRemoteAudio(uid, enable)
    }

    override fun setRemoteVideo(uid: Int, enable: Boolean) {
        engine?.setRemoteVideo(uid, enable)
    }

    override fun kickRemote(uid: Int) {
        engine?.kickRemote(uid)
    }

    override fun acceptRemoteRequest(uid: Int, eid: String?) {
        engine?.acceptRemoteRequest(uid, eid);
    }

    override fun refuseRemoteRequest(uid: Int, eid: String?) {
        engine?.refuseRemoteRequest(uid, eid);
    }

    override fun setMediaProxy(ips: Array<String>, domain: String) {
        engine?.setMediaProxy(ips, domain)
    }

    override fun applyHost() {
        engine?.applyHost()
    }

    override fun giveUpHost() {
        engine?.giveUpHost()
    }


    override fun setRoomAudio(enable: Boolean) {
        engine?.setRoomAudio(enable)
    }

    override fun setRoomVideo(enable: Boolean) {
        engine?.setRoomVideo(enable)
    }

    override fun applyScreenShare(uid: Int, screenShare: Boolean) {
        engine?.applyScreenShare(uid, screenShare)
    }

    override fun cancelScreenShare() {
        engine?.cancelScreenShare();
    }

    override fun setScreenShareWatermark(markText: String?) {
        engine?.setScreenShareWatermark(markText)
    }

    override fun sendChat(message: String?) {
        engine?.sendChat(message);
    }

    override fun resendChat(sn: Int) {
        engine?.resendChat(sn);
    }

    override fun setTemporaryLeave(leave: Boolean) {
        engine?.setTemporaryLeave(leave);
    }

    override fun startCloudRecording() {
        engine?.startCloudRecording();
    }

    override fun stopCloudRecording() {
        engine?.stopCloudRecording();
    }

    override fun startIssueDumping(uid: Int, path: String) {
        engine?.startIssueDumping(uid, path);
    }

    override fun stopIssueDumping(uid: Int) {
        engine?.stopIssueDumping(uid)
    }

    override fun applyAssistant(language: Int) {
        engine?.applyAssistant(language)
    }

    override fun cancelAssistant() {
        engine?.cancelAssistant();
    }

    override fun enableAssist(enable: Boolean) {
        engine?.enableAssist(enable)
    }

    override fun disableAssist() {
        engine?.disableAssist();
    }

    override fun getAddressBook(limit: Int, departmentId: String) {
        engine?.getAddressBook(limit, departmentId);
    }

    override fun searchAddressBook(limit: Int, content: String) {
        // The engine takes raw bytes here, and toByteArray encodes content as UTF-8, so a
        // non-ASCII query becomes several bytes per character.
        engine?.searchAddressBook(limit, content.toByteArray())
    }

    override fun inviteContacts(uid: Int, sources: ArrayList<SimpleRoomUser>) {
        // toTypedArray copies the list into a new Array for the engine; an empty list gives an
        // empty array.
        engine?.inviteContacts(uid, sources.toTypedArray())
    }

    override fun answerIncoming(code: Int, reject: Boolean, audioMode: Boolean, extra: IncomingData?) {
        engine?.answerIncoming(code, reject, audioMode, extra);
    }

    override fun createMeetup(seq: Int, name: String, memberIds: ArrayList<String>) {
        engine?.createMeetup(seq, name, memberIds);
    }

    override fun deleteMeetup(seq: Int, id: String) {
        engine?.deleteMeetup(seq, id);
    }

    override fun updateMeetup(
        seq: Int, id: String, name: String,
        attends: ArrayList<String>?, absents: ArrayList<String>?
    ) {
        engine?.updateMeetup(seq, id, name, attends, absents);
    }

    override fun getMeetupList(status: Int, days: Int, offset: Int) {
        engine?.getMeetupList(status, days, offset);
    }

    override fun getMeetupDetail(seq: Int, id: String) {
        engine?.getMeetupDetail(seq, id);
    }

    override fun configAudioEffects(effects: List<Pair<EffectType, String>>) {
        engine?.configAudioEffects(effects)
    }

    override fun adjustPlaybackVolume(volume: Int) {
        // Passed unchanged to the RTC engine's playback signal volume, with no range check here.
        engine?.GetRtcEngine()?.adjustPlaybackSignalVolume(volume)
    }

    override fun setParameters(saType: Int, sceneParam: String?) {
        engine?.setParameters(saType, sceneParam);
    }

    override fun switchCamera() {
        engine?.switchCamera()
    }

    override fun getCallId(): String? {
        // Null before initialize; otherwise whatever the engine returns.
        return engine?.getCallId()
    }

    override fun createTextureView(context: Context): TextureView {
        // Static, so it works before initialize and even if no engine was created.
        return ValoranEngine.createTextureView(context)
    }

    override fun getSdkVersion(rtm: Boolean): String {
        return ValoranEngine.getSdkVersion(rtm)
    }

    override fun changeToAudioMode() {
        engine?.changeToAudioMode()
    }

    override fun changeToVideoMode() {
        engine?.changeToVideoMode()
    }

    override fun biRecord(bizID: Int, code: Int, node: Int, tag: Int, param: String) {
        engine?.biRecord(bizID, code, node, tag, param)
    }

    override fun setRenderBackgroundColor(uid: Int, color: Int) {
        // Builds an RTC parameter JSON by splitting color into bytes; masking with 0xFF keeps each
        // channel in 0..255 even though shr keeps the sign. Example: uid 7 and color bits
        // 0xFF336699 give r = 0x33 = 51, g = 0x66 = 102 and b = 0x99 = 153, with alpha dropped, so
        // the string is {"che.video.render_background_color":{"uid":7, "r":51, "g":102, "b":153}}.
        val colorStr = "{\"che.video.render_background_color\":{\"uid\":" +
                uid +
                ", \"r\":" + ((color shr 16) and 0xFF) +
                ", \"g\":" + ((color shr 8) and 0xFF) +
                ", \"b\":" + (color and 0xFF) +
                "}}"
        // Sent through the RTC engine's generic setParameters, not through
        // ValoranEngine.setParameters with its saType.
        engine?.GetRtcEngine()?.setParameters(colorStr)
    }

    override fun startDumpVideoReceiveTrack(uid: Int, dumpFile: String) {
        // Receive-track dumping is an RTC engine call; the stop below takes no uid.
        engine?.GetRtcEngine()?.startDumpVideoReceiveTrack(uid, dumpFile)
    }

    override fun stopDumpVideoReceiveTrack() {
        engine?.GetRtcEngine()?.stopDumpVideoReceiveTrack()
    }

    override fun startLastMileProbe(expectedUplinkBitrate: Int, expectedDownlinkBitrate: Int) {
        engine?.startLastMileProbe(expectedUplinkBitrate, expectedDownlinkBitrate)
    }


    override fun tryNetworkPromptAction() {
        engine?.tryNetworkPromptAction()
    }

    override fun closeNetworkPrompt() {
        engine?.closeNetworkPrompt()
    }

    override fun destroy() {
        // Static teardown through ValoranEngine rather than the engine field, so it runs even if
        // initialize never did.
        ValoranEngine.destroy()
    }

    override fun setSpeakerphoneEnabled(enabled: Boolean) {
        // Switches the speakerphone on the RTC engine; like the other GetRtcEngine calls, it is
        // skipped before initialize.
        engine?.GetRtcEngine()?.setEnableSpeakerphone(enabled)
    }
}
