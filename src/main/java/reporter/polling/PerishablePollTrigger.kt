/*
 * Produces three timer streams that pace polling: perishable-poll ticks gated on consumer
 * readiness, retry ticks and expiry ticks. Each stream counts on its configured timer scheduler
 * with Observable.interval, then moves emission onto a separate work scheduler with observeOn.
 * Only the perishable stream waits for readiness, while the other two emit Unit on every tick. The
 * first tick of each stream arrives one full interval after subscription, not at once.
 */
package reporter.polling

import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.LogCategory
import io.reactivex.Observable
import app.reporter.SchedulerConfig
import java.util.concurrent.TimeUnit

class PerishablePollTrigger(
    private val xpHelper: ReporterConfigProvider,
    private val schedulerProvider: SchedulerConfig,
    private val messageRemoteConsumerReadySignal: ConsumerReadinessGate
) {

  fun pollPerishableMessages(): Observable<Unit> {
    return Observable.interval(
        xpHelper.perishablePollIntervalMs(),
        TimeUnit.MILLISECONDS,
        schedulerProvider.perishablePollTimerScheduler()
    )
        .observeOn(schedulerProvider.perishablePollScheduler())
        .compose { upstream: Observable<Long> -> pollOnReadySignal(upstream) }
        .doOnNext {
          ReporterDebugLog.d(LogCategory.SIGNAL, "Emitting signal to poll perishable message")
        }
  }

  /**
   * Maps each tick to the latest readiness signal, dropping a pending one when a new tick arrives.
   */
  private fun pollOnReadySignal(ticks: Observable<Long>): Observable<Unit> {
    // A readiness Maybe that completes empty yields nothing for that tick, and the stream waits
    // for the next tick.
    return ticks.switchMapMaybe { messageRemoteConsumerReadySignal.awaitReadiness() }
  }

  /**
   * Trigger retry poll.
   */
  fun pollRetryTicks(): Observable<Unit> {
    // Retry ticks are not gated on readiness, so they fire every interval even while disconnected.
    return Observable.interval(
        xpHelper.retryPollIntervalMs(),
        TimeUnit.MILLISECONDS,
        schedulerProvider.retryTimerScheduler()
    )
        .observeOn(schedulerProvider.retryScheduler())
        .map { Unit }
  }

  /**
   * Ticks at the configured perishable expiry interval.
   */
  fun pollExpiryTicks(): Observable<Unit> {
    return Observable.interval(
        xpHelper.perishableExpiryIntervalMs(),
        TimeUnit.MILLISECONDS,
        schedulerProvider.expiryTimerScheduler()
    )
        .observeOn(schedulerProvider.expiryScheduler())
        .map { Unit }
  }
}
