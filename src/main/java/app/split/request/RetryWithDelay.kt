/*
 * Retries the upstream after a SplitInstallException whose error code is in ignoredErrorCodes,
 * waiting baseDelay raised to the attempt number in seconds, for at most maxRetries retries. Any
 * other error, or one more failure after the last retry, is passed on and ends the stream.
 */
package app.split.request

import app.split.error.SplitInstallException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * A classic RetryWithDelay policy for transient errors.
 */
internal class RetryWithDelay<T>(private val maxRetries: Int,
                                 private val baseDelay: Double
) : ObservableTransformer<T, T> {

    // error codes after which another attempt is made
    private val ignoredErrorCodes = setOf(-6)

    /**
     * zipWith numbers each error from 1 to maxRetries + 1; with maxRetries 3, the fourth error has
     * number 4 and fails the check below.
     */
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream
                .retryWhen { errors ->
                    errors
                            .zipWith(Observable.range(1, maxRetries + 1), BiFunction<Throwable, Int, Pair<Throwable, Int>> { t1, t2 ->
                                Pair(t1, t2)
                            })
                            .flatMap { errorWithAttempts ->
                                if (shouldRetry(errorWithAttempts.first) && errorWithAttempts.second <= maxRetries) {
                                    // Its single emission makes retryWhen subscribe to the
                                    // upstream again.
                                    Observable.timer(
                                            computeDelay(errorWithAttempts.second),
                                            TimeUnit.SECONDS
                                    )
                                } else {
                                    // Emitting an error here ends the retries and sends this error
                                    // downstream.
                                    Observable.error(errorWithAttempts.first)
                                }
                            }
                }
    }

    /**
     * Only a SplitInstallException with a listed code qualifies, and a null code does not.
     */
    private fun shouldRetry(e: Throwable): Boolean {
        return when (e) {
            is SplitInstallException -> ignoredErrorCodes.contains(e.errorCode)
            else -> false
        }
    }

    /**
     * baseDelay 2.0 and attempt 3 give 8 seconds; toLong cuts off fractions, so 1.5 at attempt 1
     * gives 1.
     */
    private fun computeDelay(attempt: Int): Long {
        return baseDelay.pow(attempt).toLong()
    }

}
