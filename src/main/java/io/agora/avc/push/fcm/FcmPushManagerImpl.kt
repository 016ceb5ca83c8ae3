/*
 * Push manager for the "google" platform, built on BasePushManager. Its start, stop and
 * incoming-data hooks have empty bodies here, so its only own work is reporting a push token. The
 * token is uploaded through PushDataRepository on an IO thread, and the outcome is logged on the
 * main thread.
 */
package io.agora.avc.push.fcm

import com.agora.valoran.bean.IncomingData
import io.agora.avc.data.BasePushManager
import io.agora.avc.data.PushDataRepository
import io.agora.avc.di.appOnly.MediaPlayer
import io.agora.avc.di.context.AppUpgradeManager
import io.agora.avc.http.HttpObserver
import io.agora.avc.http.response.BaseResponse
import io.agora.avc.f.g.AppEventBus
import io.agora.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FcmPushManagerImpl(
    private val dataRepository: PushDataRepository,
    private val appEventBus: AppEventBus,
    private val mediaPlayer: MediaPlayer,
    private val appUpgradeManager: AppUpgradeManager
) : BasePushManager(dataRepository, appEventBus, mediaPlayer, appUpgradeManager) {
    companion object {
        private const val TAG = "FcmPushManagerImpl"

        /**
         * Passed as the platform argument of uploadToken, next to the fixed "android" value.
         */
        private const val PLATFORM = "google"
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onIncomingData(incomingData: IncomingData) {
    }

    /**
     * The upload runs on the IO scheduler and the callback is delivered on the Android main
     * thread; the returned subscription is not stored.
     */
    override fun reportToken(token: String) {
        dataRepository.uploadToken(token, "android", PLATFORM)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TokenReportCallback())
    }

    /**
     * Only logs the outcome; neither branch retries or passes the result to anyone.
     */
    private class TokenReportCallback : HttpObserver<BaseResponse>() {
        override fun onSuccess(response: BaseResponse?) {
            Logger.i(TAG, "successfully to report token")
        }

        override fun onFailure(response: BaseResponse?) {
            Logger.e(TAG, "failed to report token")
        }
    }
}
