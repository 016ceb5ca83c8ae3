/*
 * Routes an RxJava stream of BaseResponse values to two abstract callbacks. onNext sends a value
 * whose success flag is true to onSuccess and every other value to onFailure. onError logs the
 * throwable, calls onFailure with null, and shows a network toast for a NetworkException.
 */
package io.agora.avc.http

import io.agora.avc.R
import io.agora.avc.http.exception.NetworkException
import io.agora.avc.http.response.BaseResponse
import io.agora.avc.utils.ToastUtils
import io.agora.logger.Logger
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class HttpObserver<T : BaseResponse?> : Observer<T> {
    companion object {
        private const val TAG = "[Comm][Http]"
    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {

    }

    override fun onNext(t: T & Any) {
        // An exception thrown by a subclass callback is only logged here, so it never reaches
        // onError or the stream.
        try {
            if (t != null && t.success) {
                onSuccess(t)
            } else {
                onFailure(t)
            }
        } catch (e: Exception) {
            Logger.e(TAG, "http request exception", e)
        }
    }

    override fun onError(e: Throwable) {
        Logger.e(TAG, "http request exception", e)
        onFailure(null)

        if (e is NetworkException) {
            ToastUtils.show(io.agora.avc.utils.StringUtils.getString(R.string.network_invalid))
        }
    }

    abstract fun onSuccess(t: T?)

    abstract fun onFailure(t: T?)
}
