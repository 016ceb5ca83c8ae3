/*
 * A timer tick makes retryWhen resubscribe, while an error emitted from flatMap ends the chain.
 */
package io.agora.avc.rx

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * For retryWhen: resubscribes up to [maxRetries] times, [delayMillis] ms after each error, then
 * passes the last error on.
 */
class RetryWithDelay(
    private val maxRetries: Int = 3,
    private val delayMillis: Long = 3000L
) : Function<Observable<out Throwable>, ObservableSource<*>> {
    private var retryCount = 0

    /**
     * With the defaults, errors one to three each wait 3000 ms before a retry. The fourth error
     * raises retryCount to 4, past 3, and is passed on. The count is never reset.
     */
    override fun apply(errors: Observable<out Throwable>): ObservableSource<*> =
        errors.flatMap { error ->
            if (++retryCount <= maxRetries) Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
            else Observable.error<Any>(error)
        }
}
