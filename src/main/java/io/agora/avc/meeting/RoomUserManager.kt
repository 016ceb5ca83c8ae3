/*
 * Declares the contract for local and room user state. It covers fetching the local user for a
 * channel, setting and deleting the stored user and its auth info, the connection and audio state,
 * and leaving or resetting the room.
 */
package io.agora.avc.meeting

import io.agora.avc.bo.InnerInfo
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.UserInfo
import io.agora.avc.bo.valoran.ARoomUser
import io.agora.avc.http.response.BaseResponse
import io.agora.avc.utils.DeviceInfo
import io.reactivex.Observable

interface RoomUserManager {
    /**
     * Kotlin evaluates these default arguments at every call that omits them, so such callers get
     * the channel id and uid that DeviceInfo reports at that moment; overriding implementations
     * inherit the defaults.
     */
    fun getLocalUser(chanId: String = DeviceInfo.getChanId(), uid: String = DeviceInfo.getUid()): Observable<LocalUser>
    fun leaveRoom(chanId: String)
    fun getUser(): UserInfo?
    fun setUser(user: UserInfo, onResult: ((Boolean) -> Unit)? = null)
    fun deleteUser(user: UserInfo)
    fun setUserAuthToken(auth: InnerInfo?)
    fun deleteUserAuthToken(auth: InnerInfo)
    fun clean()
    fun getRoomUserObservable(chanId: String): Observable<BaseResponse>
    fun isConnected(): Boolean
    fun updateRoomUser(user: ARoomUser)
    fun setAudioEnabled(enabled: Boolean)
    fun disconnect()
    fun getCurrentUser(): UserInfo?
    fun setUserInfo(user: UserInfo)
    fun setInnerInfo(info: InnerInfo)
    fun clearInnerInfo(info: InnerInfo)
    fun reset()
}
