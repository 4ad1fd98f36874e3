/*
 * Periodically reports how visible registered ad views are while the worker runs. trackAdItemTime
 * registers a view under a key built from its impression uuid and optional rank, and unregisters
 * it when the caller's scope ends. onStart runs an interval that, on each tick, sends an
 * AdItemTimeTrackV2Event for each registered view whose visible area meets visibilityThreshold,
 * and onStop disposes that interval. Registration and polling can run on different threads when
 * the computation scheduler is used.
 */
package ads.tracking

import android.view.View
import app.view.ViewVisibility
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.platform.analytics.libraries.common.ads_sdk.AdItemTimeTrackV2Enum
import com.uber.platform.analytics.libraries.common.ads_sdk.AdItemTimeTrackV2Event
import com.uber.platform.analytics.libraries.common.ads_sdk.AdItemTimeTrackV2Payload
import com.uber.rib.core.Worker
import com.uber.rib.core.WorkerScopeProvider
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

open class AdTimeTracker(
  private val analytics: AnalyticsTracker,
  private val pollingIntervalMs: Long,
  private val visibilityThreshold: Double,
  private val optimizationEnabled: Boolean
) : Worker {

  private var subscription: Disposable? = null
  /**
   * Copy-on-write means forEach walks a snapshot, so adds or removals during a tick don't throw,
   * and an entry added mid-tick is first seen on the next tick.
   */
  private val timeTrackingList: MutableList<TimeTrackingMetadata> = CopyOnWriteArrayList()

  companion object {}

  override fun onStart(lifecycle: WorkerScopeProvider) {
    super.onStart(lifecycle)
    // Disposing any earlier interval first keeps a second onStart without an onStop from leaving
    // two pollers running.
    cancelSubscription()
    // Poll off the main thread only when the optimization is enabled
    val scheduler = if (optimizationEnabled) Schedulers.computation() else AndroidSchedulers.mainThread()
    // The first tick fires one pollingIntervalMs after start, not at once; with 1000 a qualifying
    // view is reported about once per second.
    subscription = Observable.interval(pollingIntervalMs, TimeUnit.MILLISECONDS)
      .observeOn(scheduler)
      .`as`(AutoDispose.autoDisposable(lifecycle))
      .subscribe {
        timeTrackingList.forEach { metadata ->
          val visibilityPercent = ViewVisibility.getAreaVisiblePercent(metadata.adView)
          // Views below the threshold send nothing for that tick but stay registered for later
          // ticks.
          if (visibilityPercent >= visibilityThreshold) {
            analytics.track(AdItemTimeTrackV2Event(
              AdItemTimeTrackV2Enum.ID_19175937_0EB0,
              payload = AdItemTimeTrackV2Payload(
                metadata.impressionUuid,
                metadata.analyticsLabel,
                visibilityPercent,
                metadata.collectionRank
              )
            ))
          }
        }
      }
  }

  override fun onStop() {
    cancelSubscription()
    super.onStop()
  }

  open fun trackAdItemTime(
    impressionUuid: String,
    view: View,
    scopeProvider: ScopeProvider,
    analyticsLabel: String? = null,
    collectionRank: Int? = null
  ) {
    // For example, uuid "abc" with rank 3 gives the key "abc_3", and with no rank the key is just
    // "abc".
    val dedupeKey = if (collectionRank != null) {
      "${impressionUuid}_$collectionRank" ?: impressionUuid
    } else {
      impressionUuid
    }
    // True when no entry has this key yet, so a repeat registration keeps the first view and
    // label.
    val isAlreadyInList = timeTrackingList.none { it.dedupeKey == dedupeKey }
    if (isAlreadyInList) {
      timeTrackingList.add(
        TimeTrackingMetadata(
          impressionUuid = impressionUuid,
          adView = view,
          analyticsLabel = analyticsLabel,
          collectionRank = collectionRank,
          dedupeKey = dedupeKey
        )
      )
    }

    // A removal listener is attached on every call, duplicates included, so whichever of those
    // scopes ends first removes the key's entry.
    scopeProvider.requestScope().subscribe(object : CompletableObserver {
      override fun onSubscribe(d: Disposable) { }
      override fun onComplete() {
        // Removal is by dedupeKey, so other ranks tracked for that uuid stay.
        timeTrackingList.removeIf { it.dedupeKey == dedupeKey }
      }
      override fun onError(e: Throwable) {
        // A scope error is handled like completion: tracking stops for this key.
        timeTrackingList.removeIf { it.dedupeKey == dedupeKey }
      }
    })
  }

  /**
   * Disposes only a live interval, then clears the field either way.
   */
  private fun cancelSubscription() {
    if (subscription?.isDisposed != true) subscription?.dispose()
    subscription = null
  }
}
