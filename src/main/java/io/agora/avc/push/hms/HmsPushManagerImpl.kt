/*
 * Push manager for the "huawei" platform, built on BasePushManager. Its start, stop and
 * incoming-data hooks have empty bodies here. Reporting a token builds the upload request first,
 * subscribes it on an IO thread, and logs success or failure on the main thread.
 */
package io.agora.avc.push.hms

import com.agora.valoran.bean.IncomingData
import io.agora.avc.data.BasePushManager
import io.agora.avc.data.PushDataRepository
import io.agora.avc.di.appOnly.MediaPlayer
import io.agora.avc.di.context.AppUpgradeManager
import io.agora.avc.http.HttpObserver
import io.agora.avc.http.response.BaseResponse
import io.agora.avc.f.g.AppEventBus
import io.agora.logger.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HmsPushManagerImpl(
    private val dataRepository: PushDataRepository,
    private val appEventBus: AppEventBus,
    private val mediaPlayer: MediaPlayer,
    private val appUpgradeManager: AppUpgradeManager
) : BasePushManager(dataRepository, appEventBus, mediaPlayer, appUpgradeManager) {
    companion object {
        private const val TAG = "HmsPushManagerImpl"

        private const val APP_ID = "YOUR_HMS_APP_ID"
        private const val REGION = "HCM"
        /**
         * Sent as the platform argument of uploadToken.
         */
        private const val PLATFORM = "huawei"
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onIncomingData(incomingData: IncomingData) {
    }

    /**
     * Only builds the request Observable; nothing is uploaded until reportToken subscribes to it.
     */
    private fun buildTokenReport(token: String): Observable<BaseResponse> {
        return dataRepository.uploadToken(token, "android", PLATFORM)
    }

    override fun reportToken(token: String) {
        // Logged before subscribing, so it appears even when the upload later fails.
        Logger.i(TAG, "sending token to server.")
        buildTokenReport(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TokenReportCallback())
    }

    /**
     * Logs the outcome only; the response body is not read in either branch.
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
