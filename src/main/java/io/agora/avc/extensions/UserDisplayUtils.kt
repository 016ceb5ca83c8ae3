/*
 * Decides how a room user is named and whether they are me, hidden or the host. It works only from
 * the user's own fields, the device uid and the room's host uid.
 */
package io.agora.avc.extensions

import io.agora.avc.R
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.Room
import io.agora.avc.bo.valoran.ARoomUser
import io.agora.avc.utils.DeviceInfo
import io.agora.avc.utils.StringUtils

object UserDisplayUtils {
    /** The third-party name with its alias, or null when there is none. */
    fun displayName(user: ARoomUser): String? {
        val name = user.thirdPartyName ?: return null
        // Example: name Ann with alias Ops gives Ann(Ops); a null or empty alias gives Ann.
        return if (user.thirdPartyAlias.isNullOrEmpty()) name else "$name(${user.thirdPartyAlias})"
    }

    /** The third-party name (with its alias) once logged in there, else the nickname. */
    fun getDisplayName(user: ARoomUser): String {
        // A user logged in with an empty third-party name still falls back to the nickname.
        val name = if (user.isThirdPartyLoggedIn && !user.thirdPartyName.isNullOrEmpty()) {
            if (user.thirdPartyAlias.isNullOrEmpty()) user.thirdPartyName else "${user.thirdPartyName}(${user.thirdPartyAlias})"
        } else user.name
        return if (name.isNullOrEmpty()) StringUtils.getString(R.string.unknown_user) else name
    }

    /** The watermark text: the user's display name. */
    fun getMarkText(user: ARoomUser?): String? = user?.let { getDisplayName(it) }

    /** A user with no stream is not shown in the meeting. */
    fun isHidden(user: ARoomUser) = user.streamId == 0

    fun isMyself(user: ARoomUser) = user is LocalUser || user.uid == DeviceInfo.getUid()

    /**
     * A null or empty uid matches no one.
     */
    fun isSameUid(user: ARoomUser, uid: String?) = !uid.isNullOrEmpty() && user.uid == uid

    /**
     * Without a room, only the user's own host flag counts.
     */
    fun isRoomHost(user: LocalUser, room: Room?) = user.isHost || isSameUid(user, room?.hostUid)
}
