package app.disk

import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.LogCategory
import com.uber.reporter.model.internal.DeliveryStatus
import com.uber.reporter.model.internal.ExponentialRetry
import io.reactivex.Maybe
import io.reactivex.Observable
import persistence.InternalStateManager
import app.reporter.SchedulerConfig
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlin.time.Duration.Companion.milliseconds

/**
 * Stream of delayed exponential retry signals derived from delivery status updates.
 * If there's no new upstream signal then no retry schedule.
 */
internal class ExponentialBackoffSignalStreaming(private val xpHelper: ReporterConfigProvider,
                                        private val schedulerProvider: SchedulerConfig,
                                        private val reporterInternalStateManaging: InternalStateManager) {

    /**
     * exponential back-off based retry signals associated with the accumulated failure count
     * of the latest delivery status; a new status replaces any pending retry.
     */
    fun retrySignals(): Observable<ExponentialRetry> {
        // A terminal status maps to an empty Maybe, which through switchMapMaybe also cancels any
        // retry still pending.
        return reporterInternalStateManaging.getStatusStream()
                .switchMapMaybe(::evaluate)
    }

    /**
     * Maps the delivery status to a delayed retry signal, or to an empty one when no retry applies.
     */
    private fun evaluate(
        deliveryStatus: DeliveryStatus
    ): Maybe<ExponentialRetry> {
        return if (InternalStateManager.isEmptyStatus(deliveryStatus)) {
            emptyRetry()
        } else {
            // One failure waits the base, and each further failure doubles it. With a 1000 ms
            // base, counts 1, 3 and 17 give 1000, 4000 and 21600000 ms, the last one capped. A
            // count of 0 or less also gives the base.
            delayedRetry(clampedBackoff(deliveryStatus.accumulatedFailureCount - 1))
        }
    }
    private fun emptyRetry(): Maybe<ExponentialRetry> {
        // This is logged when the status is evaluated, not when a retry would have fired.
        ReporterDebugLog.log(LogCategory.MSG_GROUP, "No exponential back off retry signal scheduled.")
        return Maybe.empty()
    }

    private fun delayedRetry(millis: Long): Maybe<ExponentialRetry> {
        // The emitted signal carries the delay it waited for.
        return Maybe.timer(millis, TimeUnit.MILLISECONDS, schedulerProvider.timerScheduler)
                .observeOn(schedulerProvider.backoffScheduler)
            .map { ExponentialRetry(millis.milliseconds) }
            .doOnSubscribe { logStarted(millis) }
            .doOnSuccess { logEmitted(millis) }
            .doOnDispose { logDisposed(millis) }
    }

    private fun logDisposed(millis: Long) {
        ReporterDebugLog.log(
            LogCategory.MSG_GROUP,
            "Exponential back off retry signal disposed within ${millis} ms."
        )
    }

    private fun logStarted(millis: Long) {
        ReporterDebugLog.log(
            LogCategory.MSG_GROUP,
            "Exponential back off retry signal started for ${millis} ms."
        )
    }

    private fun logEmitted(millis: Long) {
        ReporterDebugLog.log(
            LogCategory.MSG_GROUP,
            "Exponential back off retry signal emitted after ${millis} ms."
        )
    }

    /**
     * get back-off time that is clamped within [base..6h]
     * 6h = 6 * 3600s * 1000ms/s = 21600000 ms
     */
    private fun clampedBackoff(exponent: Long) =
        ( scaledBackoff(exponent).coerceIn(xpHelper.backoffBaseMs(), 21_600_000L) )

    // scale base milliseconds according to retries.
    private fun scaledBackoff(exponent: Long) =
        xpHelper.backoffBaseMs() * exponentialFactor(exponent)

    /**
     * Capping the exponent at 15 bounds the factor at 32768, whatever the failure count. The clamp
     * in clampedBackoff needs backoffBaseMs to be at most 21600000 ms, or coerceIn throws.
     */
    private fun exponentialFactor(exponent: Long): Long {
        // the exponent is clamped to [0..15]
        return 2.0.pow(
            exponent.coerceIn(0L, 15L).toDouble()
        ).toLong()
    }

    companion object

}
