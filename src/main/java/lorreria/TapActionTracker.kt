/*
 * Keeps a sliding window of recent taps taken from the analytics stream and exposes it as
 * user-interaction data. Binding a scope subscribes to the stream, keeps only tap events and turns
 * each into a numbered TapAction. trackInternally then evicts the oldest entry when full and adds
 * the new one to both the queue and the set, and readers get a snapshot built from the set.
 */
package lorreria

import app.analytics4.EventType2
import com.uber.analytics.reporter.core.AnalyticsClient
import com.uber.analytics.reporter.core.DtoEventBus
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.model.core.generated.rtapi.models.deviceData.TapAction
import com.uber.model.core.generated.rtapi.models.deviceData.UserInteractionData
import com.uber.reporter.ReporterHelper
import io.reactivex.Observable
import io.reactivex.schedulers.Timed
import lm.at_2
import lm.n_2
import lm.x_2
import app.reporter.ConfigProvider
import app.wiring.CacheCleanupTask
import java.util.Queue
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class TapActionTracker(
  private val xpHelper: ReporterHelper,
  private val messageClock: ConfigProvider,
  private val inboundAnalyticsStreaming: AnalyticsClient
) : CacheCleanupTask, AnalyticsDataCodec {

  private val idCounter = AtomicInteger(0)
  /**
   * Read once at construction, and the eviction check compares the queue size against it.
   */
  private val capacity = xpHelper.tapActionBufferSize()
  private val recentTapSet: MutableSet<TapAction> = CopyOnWriteArraySet()
  private val tapQueue: Queue<TapAction> = at_2.a(n_2.a(capacity))

  override fun bindScope(scopeProvider: ScopeProvider) {
    // The flag is checked only at bind time, so when it is off no subscription is made.
    if (xpHelper.isTapActionTrackingEnabled()) {
      tapObservable()
        .`as`(AutoDispose.autoDisposable(scopeProvider))
        .subscribe { trackInternally(it) }
    }
  }

  private fun tapObservable(): Observable<TapAction> =
    inboundAnalyticsStreaming.clocks()
      .filter { EventType2.TAP == it.type() }
      .timeInterval()
      .map { createTapAction(it) }

  /**
   * Ids start at 1 and rise per tap. The last field is milliseconds since the previous tap, or
   * since subscribing for the first one, so a tap 250 ms after the prior one gets 250.
   */
  private fun createTapAction(timed: Timed<DtoEventBus>): TapAction = TapAction(
    idCounter.incrementAndGet(),
    timed.value().analyticsUuid(),
    messageClock.currentTime().epochMillis(),
    timed.time(TimeUnit.MILLISECONDS)
  )

  /**
   * Synchronized so eviction and insertion happen as one step for concurrent callers.
   */
  @Synchronized
  fun trackInternally(item: TapAction) {
    evictOldest()
    addToWindow(item)
  }

  private fun addToWindow(action: TapAction) {
    tapQueue.add(action)
    recentTapSet.add(action)
  }

  // Drops the oldest tap from both the queue and the set once the queue is full.
  private fun evictOldest() {
    if (tapQueue.size == capacity) {
      tapQueue.poll()?.let { action ->
        recentTapSet.remove(action)
      }
    }
  }

  /**
   * Returns null rather than empty data when no taps are held.
   */
  override fun getUserInteraction(): UserInteractionData? {
    val taps = snapshot()
    return if (taps.isEmpty()) null else UserInteractionData(taps)
  }

  private fun snapshot(): x_2<TapAction> =
    x_2.a(recentTapSet)
}
