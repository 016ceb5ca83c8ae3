/*
 * Keeps the local user as one cached object mirrored into SPLite, and keeps the current room's
 * users and a connected flag in memory. getLocalUser resolves the user at subscription time,
 * trying memory, then the stored JSON, then the backend token call, which saves what it gets.
 * Every profile or login change edits the cached user and then calls save, which rewrites the
 * memory copy, the JSON and the inner info together. reset clears only the third-party fields.
 */
package io.agora.avc.repository.impl

import android.app.Application
import io.agora.avc.bo.InnerInfo
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.TokenReqBody
import io.agora.avc.bo.UserInfo
import io.agora.avc.bo.UserSource
import io.agora.avc.bo.UserUpdateBody
import io.agora.avc.bo.valoran.ARoomUser
import io.agora.avc.config2.SPLite
import io.agora.avc.http.api.ApiService
import io.agora.avc.http.response.BaseResponse
import io.agora.avc.meeting.RoomUserManager
import io.agora.avc.utils.JsonUtils
import io.agora.logger.Logger
import io.agora.frame.data.IDataRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The local user, kept in memory and stored as JSON in the SPLite slot `localUserJson` (where
 * MyApplication reads it back), with the users of the current room in memory.
 */
class UserRepositoryImpl(
    private val application: Application,
    private val dataRepository: IDataRepository,
    private val spLite: SPLite
) : RoomUserManager {
    private var localUser: LocalUser? = null
    /**
     * Keyed by uid in insertion order. Putting an existing uid again replaces the user but keeps
     * its position.
     */
    private val roomUsers = LinkedHashMap<String, ARoomUser>()
    private var connected = false

    @Synchronized
    private fun storedUser(): LocalUser? {
        // A user parsed from storage is cached even without a token, so the JSON is read again
        // only while parsing yields null.
        val user = localUser ?: JsonUtils.fromJson(spLite.localUserJson, LocalUser::class.java)
        localUser = user
        return user?.takeIf { !it.token.isNullOrEmpty() }
    }

    /**
     * Mints the anonymous user of this device on the backend; its token then signs every request.
     */
    private fun fetchUser(deviceId: String): Observable<LocalUser> =
        dataRepository.getRetrofitService(ApiService::class.java)
            .getToken(TokenReqBody(deviceId))
            .map { info ->
                val user = info as LocalUser
                // The cast throws for any other response type, which fails the stream. This is the
                // same lock storedUser holds, so a lookup cannot run between the token write and
                // save.
                synchronized(this) {
                    spLite.token = user.token.orEmpty()
                    save(user)
                }
                user
            }

    private fun save(user: LocalUser) {
        localUser = user
        spLite.localUserJson = JsonUtils.toJson(user)
        spLite.innerInfo = user.innerInfo
    }

    /**
     * The stored user when it holds a token, else a new one from the backend for this device ([uid]).
     */
    override fun getLocalUser(chanId: String, uid: String): Observable<LocalUser> =
        Observable.defer { storedUser()?.let { Observable.just(it) } ?: fetchUser(uid) }

    override fun leaveRoom(chanId: String) {
        // Only the room users are removed; the connected flag keeps its value.
        roomUsers.clear()
    }

    override fun getUser(): UserInfo? = localUser

    /** Stores the user and sends the edited profile to the backend; [onResult] gets whether the backend took it. */
    override fun setUser(user: UserInfo, onResult: ((Boolean) -> Unit)?) {
        // The user is saved locally first, and a rejected or failed backend update does not undo
        // that save.
        setUserInfo(user)
        // Only the name is sent. With no observeOn, onResult is not moved to the main thread.
        dataRepository.getRetrofitService(ApiService::class.java).updateUser(UserUpdateBody(user.name))
            .subscribeOn(Schedulers.io())
            .subscribe({ if (!it.success) Logger.e(TAG, "failed to update user, code:${it.code}"); onResult?.invoke(it.success) },
                { Logger.e(TAG, "failed to update user", it); onResult?.invoke(false) })
    }

    override fun deleteUser(user: UserInfo) {
        // Other users are ignored. For the local user, only the third-party login is dropped.
        if (user.uid == localUser?.uid) {
            reset()
        }
    }

    override fun setUserAuthToken(auth: InnerInfo?) {
        // A null auth passes the current info to clearInnerInfo, so its equality check matches and
        // the login is cleared.
        if (auth == null) {
            localUser?.innerInfo?.let { clearInnerInfo(it) }
        } else {
            setInnerInfo(auth)
        }
    }

    override fun deleteUserAuthToken(auth: InnerInfo) = clearInnerInfo(auth)

    override fun clean() {
        reset()
        roomUsers.clear()
    }

    override fun getRoomUserObservable(chanId: String): Observable<BaseResponse> =
        Observable.just(BaseResponse(success = connected))

    override fun isConnected(): Boolean = connected

    override fun updateRoomUser(user: ARoomUser) {
        val uid = user.uid ?: return
        // Users without a uid are ignored, and any accepted update marks the repository connected.
        roomUsers[uid] = user
        connected = true
    }

    override fun setAudioEnabled(enabled: Boolean) {
        // Does nothing until a local user is loaded.
        localUser?.let {
            it.audioState = enabled
            save(it)
        }
    }

    override fun disconnect() {
        connected = false
        roomUsers.clear()
    }

    override fun getCurrentUser(): UserInfo? = localUser

    override fun setUserInfo(user: UserInfo) {
        // A LocalUser replaces the cached user. Any other UserInfo contributes only its innerInfo,
        // and nothing happens while no local user exists.
        if (user is LocalUser) {
            save(user)
        } else {
            localUser?.let {
                it.innerInfo = user.innerInfo
                save(it)
            }
        }
    }

    override fun setInnerInfo(info: InnerInfo) {
        val user = localUser ?: return
        user.innerInfo = info
        user.isThirdPartyLoggedIn = true
        user.source = info.source
        user.thirdPartyInnerSession = info.innerSession
        user.thirdPartyName = info.name
        user.thirdPartyAlias = info.alias
        save(user)
    }

    override fun clearInnerInfo(info: InnerInfo) {
        // For any other info, or when there is no local user, nothing changes.
        if (localUser?.innerInfo == info) {
            reset()
        }
    }

    /**
     * Ends the third-party login; the anonymous user (uid, token) stays.
     */
    override fun reset() {
        val user = localUser ?: return
        user.innerInfo = null
        user.isThirdPartyLoggedIn = false
        user.source = UserSource.UNKNOWN.value
        user.thirdPartyInnerSession = null
        user.thirdPartyName = null
        user.thirdPartyAlias = null
        save(user)
    }

    companion object {
        private const val TAG = "[Repo][User]"
    }
}
