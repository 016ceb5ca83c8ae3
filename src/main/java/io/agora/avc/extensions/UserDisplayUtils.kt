package io.agora.avc.extensions

import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.Room
import io.agora.avc.bo.valoran.ARoomUser

object UserDisplayUtils {
    /**
     * The third-party alias or name of a logged-in user, or null when there is none.
     */
    @JvmStatic
    fun displayName(user: ARoomUser): String? {
        if (!user.isThirdPartyLoggedIn) return null
        return user.thirdPartyAlias?.takeIf { it.isNotEmpty() } ?: user.thirdPartyName?.takeIf { it.isNotEmpty() }
    }

    @JvmStatic
    fun getDisplayName(user: ARoomUser): String? = displayName(user) ?: user.name

    @JvmStatic
    fun getMarkText(user: ARoomUser?): String? = user?.let { getDisplayName(it) }

    /**
     * An attendee who is not online is hidden.
     */
    @JvmStatic
    fun isHidden(user: ARoomUser): Boolean = !user.online

    /**
     * The controller hands the local user around as its [LocalUser] instance.
     */
    @JvmStatic
    fun isMyself(user: ARoomUser): Boolean = user is LocalUser

    @JvmStatic
    fun isSameUid(user: ARoomUser, uid: String?): Boolean = !uid.isNullOrEmpty() && user.uid == uid

    @JvmStatic
    fun isRoomHost(user: ARoomUser, room: Room?): Boolean = user.isHost && isSameUid(user, room?.hostUid)
}
