/*
 * Connects Xiaomi push to the shared BasePushManager contract. register and unregister each build
 * a small Observable whose body runs on an io thread, and a logging observer receives its single
 * value on the main thread. reportToken sends the token through PushDataRepository.uploadToken
 * with the platform "android" and the channel CHANNEL, and TokenReportCallback logs the result.
 * Incoming push data is ignored here.
 */
package io.agora.avc.push.xiaomi

import android.app.Application
import com.agora.valoran.bean.IncomingData
import com.xiaomi.mipush.sdk.MiPushClient
import io.agora.avc.MyApplication
import io.agora.avc.data.BasePushManager
import io.agora.avc.data.PushDataRepository
import io.agora.avc.di.appOnly.MediaPlayer
import io.agora.avc.di.context.AppUpgradeManager
import io.agora.avc.http.HttpObserver
import io.agora.avc.http.response.BaseResponse
import io.agora.avc.f.g.AppEventBus
import io.agora.logger.Logger
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The four collaborators go to BasePushManager; application and dataRepository are also kept here
 * for the SDK calls and the token upload.
 */
class MiPushManagerImpl(
    private val application: Application,
    private val dataRepository: PushDataRepository,
    private val appEventBus: AppEventBus,
    private val mediaPlayer: MediaPlayer,
    private val appUpgradeManager: AppUpgradeManager
) : BasePushManager(dataRepository, appEventBus, mediaPlayer, appUpgradeManager) {

    override fun register() {
        // subscribeOn moves the create block, and with it the SDK call, off the caller's thread,
        // and observeOn delivers the observer's callbacks on the main thread.
        Observable.create<String> { emitter -> registerMiPush(emitter) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RegisterObserver())
    }

    /**
     * The SDK call runs only when MyApplication.getDebugMode() is true. One empty string is emitted
     * either way, so RegisterObserver logs exactly once.
     */
    private fun registerMiPush(emitter: ObservableEmitter<String>) {
        if (MyApplication.getDebugMode()) {
            Logger.i(TAG, "register mi push")
            MiPushClient.d(application, APP_ID, APP_KEY)
        }

        emitter.onNext("")
    }

    override fun unregister() {
        Observable.create<String> { emitter -> unregisterMiPush(emitter) }
            .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UnregisterObserver())
    }

    /**
     * The debug-mode gate is the same as in registerMiPush, and one empty string is emitted either
     * way. So UnregisterObserver logs its success line even when no SDK call was made.
     */
    private fun unregisterMiPush(emitter: ObservableEmitter<String>) {
        if (MyApplication.getDebugMode()) {
            Logger.i(TAG, "unregister mi push")
            MiPushClient.I(application)
        }

        emitter.onNext("")
    }

    /**
     * The override is empty, so IncomingData passed to this implementation has no effect.
     */
    override fun handleIncomingData(incomingData: IncomingData) {
        // Mi push do nothing here
    }

    override fun reportToken(token: String) {
        Logger.i(TAG, "sending token to server. token:$token")
        buildTokenRequest(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TokenReportCallback())
    }

    private fun buildTokenRequest(token: String): Observable<BaseResponse> {
        // Each token from this class is tagged with the fixed platform "android" and the channel
        // CHANNEL.
        return dataRepository.uploadToken(token, "android", CHANNEL)
    }

    /**
     * Only onNext and onError log anything, and the Disposable given to onSubscribe is dropped.
     */
    private class UnregisterObserver : Observer<String> {
        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(s: String) {
            Logger.i(TAG, "successfully to call unregister token api")
        }

        override fun onError(e: Throwable) {
            Logger.e(TAG, "failed to call unregister token api", e)
        }

        override fun onComplete() {

        }
    }

    private class RegisterObserver : Observer<String> {
        override fun onSubscribe(d: Disposable) {

        }

        /**
         * This runs after registerMiPush emits, so the message means that the register body has
         * run. It does not mean that a token has arrived.
         */
        override fun onNext(s: String) {
            Logger.i(TAG, "start to get token")
        }

        override fun onError(e: Throwable) {
            Logger.e(TAG, "failed to get token", e)
        }

        override fun onComplete() {

        }
    }

    /**
     * HttpObserver decides whether onSuccess or onFailure runs. Both receive a nullable response,
     * and neither reads it.
     */
    private class TokenReportCallback : HttpObserver<BaseResponse>() {
        override fun onSuccess(response: BaseResponse?) {
            Logger.i(TAG, "successfully to report token")
        }

        override fun onFailure(response: BaseResponse?) {
            Logger.e(TAG, "failed to report token")
        }
    }

    companion object {
        /**
         * The nested classes are static, so they reach TAG through the companion and not through
         * an outer instance.
         */
        private const val TAG = "MiPushManagerImpl"
        private const val APP_ID = "YOUR_MI_PUSH_APP_ID"
        private const val APP_KEY = "YOUR_MI_PUSH_APP_KEY"
        private const val CHANNEL = "xiaomi"
    }
}
