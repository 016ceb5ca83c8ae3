/*
 * Delegates every operation to the WeWork client, with two exceptions. release also releases the
 * sign provider, and the signed-in check reads the current room user.
 */
package io.agora.avc.account.auth

import android.app.Application
import io.agora.avc.auth.sign.SignProvider
import io.agora.avc.auth.wework.WeWorkClient
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.UserSource
import io.agora.avc.data.PushManager
import io.agora.avc.di.session.NoticeManager
import io.agora.avc.f.g.AppEventBus
import io.agora.avc.meeting.ChannelSettings
import io.agora.avc.meeting.DeveloperRepository
import io.agora.avc.meeting.RoomUserManager
import io.agora.avc.provider.AppController
import io.agora.frame.data.IDataRepository
import io.agora.logger.Logger
import javax.inject.Inject

/**
 * Routes each login type to its provider: the two WeWork corps to the WeWork client, e-mail to
 * the sign provider.
 */
class SignInManagerImpl @Inject constructor(
    private val dataRepository: IDataRepository,
    private val userRepository: RoomUserManager,
    private val developerRepository: DeveloperRepository,
    private val appEventBus: AppEventBus,
    private val noticeManager: NoticeManager,
    private val roomRepository: ChannelSettings,
    private val appController: AppController,
    private val pushManager: PushManager,
    private val signProvider: SignProvider,
    private val weWorkClient: WeWorkClient
) : SignInManager {
    companion object {
        private const val TAG = "[Auth][SignIn]"
    }

    override fun init(application: Application) {
        weWorkClient.initialize(application)
    }

    override fun release() {
        weWorkClient.release()
        signProvider.release()
    }

    /**
     * Safe cast: a null user, or one that is not a LocalUser, counts as signed out, and comparing
     * with true makes a null flag count as signed out too.
     */
    override fun isSignedIn(): Boolean = (userRepository.getUser() as? LocalUser)?.isThirdPartyLoggedIn == true

    override fun signIn(type: Int) {
        // AGORAN starts WeWork login with argument 1 and EASEMOB with 2. Every other type only
        // logs the type and whether the sign provider is available, and starts no login.
        when (type) {
            UserSource.AGORAN.value -> weWorkClient.login(1)
            UserSource.EASEMOB.value -> weWorkClient.login(2)
            else -> Logger.i(TAG, "sign in type $type, provider available:${signProvider.isAvailable()}")
        }
    }

    override fun syncSession(session: String?, source: Int) {
        weWorkClient.setSession(session, source)
    }

    override fun signInWithCode(code: String, source: Int) {
        // The code is exchanged through the WeWork client, tagged with the caller's source.
        weWorkClient.queryInnerSession(code, source)
    }

    override fun logout() {
        weWorkClient.logout()
    }

    override fun setDebug(login: Boolean) = weWorkClient.setDebug(login)
}
