/*
 * Drives the retryWhen loop for one upload subscription. Each upstream error arrives on the errors
 * flowable and becomes either a timer Single, whose emission makes retryWhen resubscribe, or
 * Single.error, which ends the upload with that error. The attempts counter is shared by every
 * error seen by this handler. It is incremented once per error in shouldRetry, before onRetryError
 * reads it for the exhaustion check and the backoff delay. One handler must serve exactly one
 * error stream, because the counter is never reset.
 */
package delivery;

import app.reporter.FlushReason;
import app.reporter.SchedulerConfig;
import app.reporter.SchedulerSwitcher;

import com.uber.reporter.ReporterConfigProvider;
import com.uber.reporter.ReporterDebugLog;
import com.uber.reporter.LogCategory;
import com.uber.reporter.model.internal.RetryConfig;
import reporter.error.UrNetworkException;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class RetryHandler {

    /**
     * Number of errors seen so far. It is incremented in shouldRetry and read afterwards by
     * isRetryExhausted, scheduleRetry and executeRetry, so those methods see the already-counted
     * value.
     */
    private final AtomicInteger attempts = new AtomicInteger();
    private final Flowable<Throwable> errors;
    private final RetryConfig config;
    private final SchedulerConfig scheduler;
    private final ReporterConfigProvider configProvider;

    public RetryHandler(Flowable<Throwable> errors, RetryConfig retryConfig,
                        SchedulerConfig scheduler, ReporterConfigProvider configProvider) {
        this.errors = errors;
        this.config = retryConfig;
        this.scheduler = scheduler;
        this.configProvider = configProvider;
    }

    public Flowable<Long> retry() {
        // takeWhile counts each error before it is mapped. flatMapSingle then turns the error into
        // a delayed emission (retry) or an error (give up).
        return errors.takeWhile(
            (Predicate<Throwable>) e -> shouldRetry(e)
        ).flatMapSingle(
            e -> onRetryError(e)
        );
    }

    private boolean isRetryable(Throwable throwable) {
        // Any throwable that is not a UrNetworkException counts as retryable. The cast only runs
        // after the instanceof check has failed, so it cannot throw ClassCastException.
        return isNotRetryLimitError(throwable)
            || hasRetryableCode(
                (UrNetworkException) throwable
            );
    }

    private boolean isNotRetryLimitError(Throwable throwable) {
        return !(throwable instanceof UrNetworkException);
    }

    private boolean hasRetryableCode(UrNetworkException error) {
        return error.getErrorType().getRetryable();
    }

    // Counts every incoming error as an attempt.
    private boolean shouldRetry(Throwable e) {
        // Trace with maxRetry 2: the first error sees 0 and leaves 1, the second sees 1 and leaves
        // 2, and the third sees 2 and leaves 3. All three pass here, and isRetryExhausted then
        // stops at the third.
        return config.getMaxRetry() >= attempts.getAndIncrement();
    }

    private Single<Long> onRetryError(Throwable e) {
        // Continuing the maxRetry 2 trace: the counter is 1 and then 2, so those errors retry when
        // retryable. At 3 the error is re-emitted, which gives at most two retries. With maxRetry
        // 0 the first error fails at once.
        return (!isRetryExhausted() && isRetryable(e))
            ? scheduleRetry() : Single.error(e);
    }

    private boolean isRetryExhausted() {
        return attempts.get() > config.getMaxRetry();
    }

    private Single<Long> scheduleRetry() {

        // The delay is computed from the already-incremented count, so the first retry asks the
        // backoff for attempt 1, not 0.
        long delay = new RetryBackoff(
            configProvider
        ).backoffDelay(attempts.get());

        ReporterDebugLog.log(
            LogCategory.NETWORK,
            "[retry]:Scheduling retry action for %s time in %s ms",
            attempts.get(),
            delay
        );

        // The timer runs on the request-retry scheduler, and applySchedulerSingle with
        // REQUEST_RETRY is applied to it. Its single Long emission is the signal that makes
        // retryWhen resubscribe to the upload.
        return Single.timer(
            delay, TimeUnit.MILLISECONDS, scheduler.getRequestRetryScheduler()
        ).compose(
            s -> applyRetryTrace(s)
        ).doOnSuccess(
            l -> executeRetry(l)
        );
    }

    private void executeRetry(Long l) throws Exception {
        logRetry(
            attempts.get()
        );
    }

    private Single<Long> applyRetryTrace(Single<Long> single) {
        return SchedulerSwitcher.applySchedulerSingle(
            FlushReason.REQUEST_RETRY, single, scheduler
        );
    }

    private void logRetry(int i) {
        ReporterDebugLog.log(
            LogCategory.NETWORK,
            "[retry]:Executing retry for %s time",
            i
        );
    }
}
