/*
 * None of these operations joins a room itself: each ends in an AppEvent carrying a Room, a
 * notice, or a clipboard write. handleUri parses the link and picks exactly one outcome by
 * precedence. enterRoom and loginRoom build the Room directly from their arguments. shareRoom asks
 * the backend for a link id, then builds the join URL and share text on the main thread.
 */
package io.agora.avc.di.repository

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import io.agora.avc.R
import io.agora.avc.bo.Link
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.NoticeCode
import io.agora.avc.bo.Room
import io.agora.avc.bo.RoomMode
import io.agora.avc.di.session.NoticeEvent
import io.agora.avc.di.session.NoticeManager
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.AppEventBus
import io.agora.avc.f.g.EventType
import io.agora.avc.http.HttpObserver
import io.agora.avc.http.api.ApiService
import io.agora.avc.http.url.HttpUrls
import io.agora.avc.meeting.ChannelSettings
import io.agora.avc.utils.AppUtils
import io.agora.avc.utils.StringUtils
import io.agora.avc.utils.ToastUtils
import io.agora.frame.data.IDataRepository
import io.agora.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Turns invite links into link events for the main screen. A link carries the room name in "rid",
 * the password in "pwd" and the room mode in "mode".
 */
class LinkManagerImpl @Inject constructor(
    private val dataRepository: IDataRepository,
    private val roomRepository: ChannelSettings,
    private val appEventBus: AppEventBus,
    private val noticeManager: NoticeManager
) : LinkManager {
    companion object {
        private const val TAG = "[Comm][Link]"
    }

    /**
     * Checks run in order and the first match wins. A link to the current room gives a notice. An
     * internal room whose user is not logged in through a third party gives a login request. Being
     * in another room gives enter-new-room. Otherwise the result is enter-room.
     */
    override fun handleUri(uri: Uri?, currentRoom: Room?, user: LocalUser?) {
        // A null uri gives a null name, which the check below drops.
        val name = uri?.getQueryParameter("rid")
        if (name.isNullOrEmpty()) {
            Logger.i(TAG, "ignore link without room: $uri")
            return
        }
        // A missing or non-numeric mode falls back to RoomMode.NORMAL: mode=abc gives NORMAL, and
        // mode=2 gives 2.
        val mode = uri.getQueryParameter("mode")?.toIntOrNull() ?: RoomMode.NORMAL.value
        // If the link has no pwd parameter, the Room gets a null password.
        val room = Room(name, uri.getQueryParameter("pwd"), mode)
        when {
            // This is checked first, so a link to the room already joined never causes a login
            // request or a room change.
            currentRoom != null && currentRoom.channelId == room.channelId ->
                noticeManager.postNotice(NoticeEvent(NoticeCode.CODE_ROOM_ALREADY_IN))
            // The != true test also holds for a null user, so a missing user counts as not logged
            // in.
            room.isInternal && user?.isThirdPartyLoggedIn != true -> post(EventType.LINK_LOGIN_REQUEST_EVENT, room)
            // Reached only when the room is not the current one and needs no login.
            currentRoom != null -> post(EventType.LINK_ENTER_NEW_ROOM_EVENT, room)
            else -> post(EventType.LINK_ENTER_ROOM_EVENT, room)
        }
    }

    /**
     * channelType becomes the Room's mode argument, and the result is posted as CHANGE_ROOM_EVENT.
     */
    override fun enterRoom(channelName: String, pwd: String?, userName: String?, channelType: Int, extra: String?) {
        post(EventType.CHANGE_ROOM_EVENT, Room(channelName, pwd, channelType))
    }

    /**
     * The mode is always RoomMode.AGORA, whatever room the name refers to.
     */
    override fun loginRoom(channelName: String, pwd: String?, userName: String?) {
        post(EventType.LINK_LOGIN_REQUEST_EVENT, Room(channelName, pwd, RoomMode.AGORA.value))
    }

    override fun shareRoom(userName: String, channelName: String, pwd: String?) {
        // When a room is current, its channelId is used for the link-id request and its mode goes
        // into the URL. The URL's rid is always channelName.
        val room = roomRepository.getRoom()
        val rid = room?.channelId ?: channelName
        // The request runs on io, and results arrive on the main thread, where the clipboard and
        // toast calls below are made.
        dataRepository.getRetrofitService(ApiService::class.java)
            .getLinkId(rid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpObserver<Link>() {
                override fun onSuccess(t: Link?) {
                    // A null reply or a null linkId is routed to onFailure, so the user sees the
                    // invite-link-failed notice instead of a copied link.
                    val linkId = t?.linkId ?: return onFailure(t)
                    Logger.i(TAG, "link $linkId created for $rid by $userName")
                    // Builds base/join?linkId=…&rid=…&mode=…, adding &pwd=… only when the password
                    // is non-empty. For example, linkId L1 for channel demo with no password and
                    // no current room gives join?linkId=L1&rid=demo&mode= followed by the NORMAL
                    // value.
                    val url = Uri.parse(HttpUrls.getBaseUrl()).buildUpon().appendPath("join")
                        .appendQueryParameter("linkId", linkId).appendQueryParameter("rid", channelName)
                        .appendQueryParameter("mode", (room?.mode ?: RoomMode.NORMAL.value).toString())
                        .apply { if (!pwd.isNullOrEmpty()) appendQueryParameter("pwd", pwd) }.build()
                    // The text includes the user name, channel name and URL, and the password line
                    // is added only when a password exists.
                    var text = StringUtils.getString(R.string.share_link_text, userName, channelName, url.toString())
                    if (!pwd.isNullOrEmpty()) text += StringUtils.getString(R.string.share_link_password, pwd)
                    (AppUtils.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("link", text))
                    ToastUtils.show(R.string.share_link_copied)
                }

                // Also reached from onSuccess when the reply has no linkId.
                override fun onFailure(t: Link?) {
                    noticeManager.postNotice(NoticeEvent(NoticeCode.CODE_ROOM_INVITE_LINK_FAILED))
                }
            })
    }

    /**
     * Every room event uses the EventType ordinal as its type and the Room as its payload, so
     * listeners match on the ordinal.
     */
    private fun post(type: EventType, room: Room) {
        appEventBus.post(AppEvent(type.ordinal, room))
    }
}
