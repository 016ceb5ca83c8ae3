/*
 * Chooses where the splash leads each time the screen resumes, using AppSettings.isFirstRun as a
 * one-shot flag.
 */
package io.agora.avc.app.splash

import android.app.Application
import io.agora.avc.R
import io.agora.avc.base.AppViewModel
import io.agora.avc.config2.AppSettings
import io.agora.avc.meeting.AppConfigRepository
import io.agora.avc.provider.AppController
import io.agora.frame.base.livedata.EventLiveData

class SplashViewModel(
    application: Application,
    appController: AppController,
    private val appConfigRepository: AppConfigRepository
) : AppViewModel(application, appController) {
    /** The destination the splash leads to: the welcome page on the first run, else Enter. */
    val destination = EventLiveData<Int>()

    override fun onResume() {
        super.onResume()
        // The flag is cleared before posting, so any later resume, even one before navigation
        // happens, already goes to Enter.
        if (AppSettings.isFirstRun) {
            AppSettings.isFirstRun = false
            destination.postValue(R.id.welcome)
        } else {
            destination.postValue(R.id.enter)
        }
    }
}
