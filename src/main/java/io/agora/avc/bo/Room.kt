/*
 * Holds a room's settings and host details, derives the channel id from the name and password, and
 * builds the host label for a conference. Which channel id format and which host name are used
 * both depend on whether the mode equals the AGORA room mode.
 */
package io.agora.avc.bo

import io.agora.avc.R
import io.agora.avc.utils.StringUtils

data class Room(
    val name: String,
    var pwd: String? = null,
    val mode: Int,
    var audioState: Boolean = false,
    var videoState: Boolean = false,
    var topic: String? = null,
    var createTime: Long? = null,
    var key: String? = null,
    var secure: Boolean? = null,
    var serverId: String? = null,
    var rtmJoinedBefore: Boolean = false,
    var timestamp: Long = 0,
    var elapse: Long = 0,
    var resolution: Int = 0,
    var hostUid: String? = null,
    var hostName: String? = null,
    var hostThirdPartyName: String? = null,
    var hostThirdPartyAlias: String? = null
) {
    /**
     * With name "abc" and pwd "123" this gives "abc-123", and a null or empty pwd gives just
     * "abc".
     */
    private val privateChannelId
        get() = if (pwd.isNullOrEmpty()) name else "$name-$pwd"

    /**
     * Same inputs give "abc 123", joined with a space instead of a hyphen.
     */
    private val publicChannelId
        get() = if (pwd.isNullOrEmpty()) name else "$name $pwd"

    val channelId
        get() = if (isInternal) privateChannelId else publicChannelId

    val isInternal
        get() = mode == RoomMode.AGORA.value

    fun hasHost(): Boolean {
        return !StringUtils.isEmpty(hostUid)
    }

    fun getConferenceNickname(): String {
        if (!hasHost()) {
            return StringUtils.getString(R.string.no_host)
        }
        // Internal rooms label the host by third-party name; other rooms use hostName.
        val hostNickname = if (isInternal) getThirdPartyNickName() else hostName
        if (!hostNickname.isNullOrEmpty()) {
            return hostNickname
        }
        return StringUtils.getString(R.string.unknown_user)
    }

    /**
     * Name "Ann" with alias "A" gives "Ann(A)"; without an alias the name is returned as is,
     * possibly null.
     */
    fun getThirdPartyNickName(): String? {
        return if (StringUtils.isEmpty(hostThirdPartyAlias)) {
            hostThirdPartyName
        } else {
            "$hostThirdPartyName($hostThirdPartyAlias)"
        }
    }
}
