/*
 * Backs the developer options screen. settings carries the DevConfig stored in DeveloperRepository
 * and is posted on create, after each update and after each WeWork change. update reads the stored
 * config, applies the change, writes it back and reposts it. setWeWorkLogin uses the repository's
 * own call and the sign-in manager before it reposts. The staging flag is kept in AppSettings
 * rather than in DevConfig, so changing it posts nothing to settings.
 */
package io.agora.avc.app.developer

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.agora.avc.account.auth.SignInManager
import io.agora.avc.base.AppViewModel
import io.agora.avc.bo.DevConfig
import io.agora.avc.config2.AppSettings
import io.agora.avc.f.g.AppEventBus
import io.agora.avc.http.url.HttpUrls
import io.agora.avc.meeting.AppConfigRepository
import io.agora.avc.meeting.DeveloperRepository
import io.agora.avc.provider.AppController
import io.agora.logger.Logger

class DeveloperViewModel(
    application: Application,
    appController: AppController,
    private val appConfigRepository: AppConfigRepository,
    private val developerRepository: DeveloperRepository,
    private val signInManager: SignInManager,
    private val appEventBus: AppEventBus
) : AppViewModel(application, appController) {
    val settings = MutableLiveData<DevConfig>()

    override fun onCreate() {
        super.onCreate()
        settings.postValue(developerRepository.getDevInfo())
    }

    /** Stores one switch of the developer options. */
    fun update(change: DevConfig.() -> Unit) {
        // Reads the stored copy instead of settings.value, so a change still applies before the
        // first post has arrived.
        val config = developerRepository.getDevInfo().apply(change)
        developerRepository.setDevInfo(config)
        settings.postValue(config)
    }

    /** The WeWork switch logs in with (or drops) the fixed QA test account. */
    fun setWeWorkLogin(login: Boolean) {
        developerRepository.setWeWorkLogin(login)
        signInManager.setDebug(login)
        settings.postValue(developerRepository.getDevInfo())
    }

    fun isStaging() = AppSettings.isStaging

    /** Stored: the API base URL, recording search and WeWork ids all follow it (HttpUrls, WeWorkManagerImpl). */
    fun setStaging(staging: Boolean) {
        AppSettings.isStaging = staging
        // The URL is read after the flag is set, so the log shows the environment now in effect.
        Logger.i(TAG, "backend environment: " + HttpUrls.getBaseUrl())
    }

    fun testCrash() {
        Logger.e(TAG, "crash on purpose from the developer options")
        // Nothing here catches the exception, so it propagates to whoever called testCrash.
        throw RuntimeException("Test crash from the developer options")
    }

    companion object {
        private const val TAG = "[VM][Developer]"
    }
}
