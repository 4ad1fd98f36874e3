/*
 * Turns a stream of fetch errors into a stream of delays that drive retries, bounded by the
 * InitGuard's maxAttempts. One AtomicInteger counts errors and is never reset, so a single
 * handler's budget is spent across every error it sees.
 */
package com.uber.time.ntp;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import logging.Logger;

/**
 * RetryHandler class handling retry related actions.
 */
class RetryHandler {

  private final AtomicInteger attemptCount = new AtomicInteger();
  private final Flowable<Throwable> errors;
  private final InitGuard policy;
  private final Scheduler scheduler;

  public RetryHandler(Flowable<Throwable> errors, InitGuard policy, Scheduler scheduler) {
    this.errors = errors;
    this.policy = policy;
    this.scheduler = scheduler;
  }

  public Flowable<Long> createRetryFlowable() {
    return errors
        .b((Predicate<Throwable>) t -> shouldRetry(t))
        .c((t) -> onRetryError(t));
  }

  private boolean shouldRetry(Throwable t) {
    // getAndIncrement compares the count before incrementing it. With maxAttempts 2, errors one to
    // three pass and leave the count at 1, 2 and 3, while a fourth fails because 2 >= 3 is false.
    return policy.maxAttempts() >= attemptCount.getAndIncrement();
  }

  private Single<Long> onRetryError(Throwable throwable) {
    // Checked after shouldRetry has incremented: with maxAttempts 2 the first two errors schedule
    // retries, while the third, at count 3, yields a Single built from the throwable instead of a
    // delay.
    return isRetryExhausted() ? Single.a(throwable) : scheduleRetry();
  }

  private boolean isRetryExhausted() {
    return attemptCount.get() > policy.maxAttempts();
  }

  private Single<Long> scheduleRetry() {
    // The delay uses the count after the increment, so the first retry asks BackoffCalculator for
    // attempt 1.
    final long delay = BackoffCalculator.delayMillis(attemptCount.get());
    Logger.info("[ntp][retry]:Scheduling retry action for %s time in %s ms",
                       attemptCount.get(), delay);
    return Single.a(delay, TimeUnit.MILLISECONDS, scheduler)
                 .d(this::onRetryTimer);

  }

  private void onRetryTimer(Long timer) throws Exception {
    logRetryExecution(attemptCount.get());
  }

  private void logRetryExecution(int checkCount) {
    Logger.info("[ntp][retry]:Executing retry for %s time", checkCount);
  }
}
