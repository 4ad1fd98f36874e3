/*
 * Counts cold launches across process starts. start loads the stored iteration on the disk-read
 * scheduler and publishes it through ColdLaunchTracker. A second subscription waits for that
 * published value, adds one and saves it once on the disk-write scheduler. Both subscriptions end
 * with the given scope.
 */
package com.uber.analytics.monitoring

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.Completable
import app.reporter.SchedulerConfig

/**
 * Loads the persisted cold launch iteration and publishes it, then persists the
 * incremented iteration.
 */
class ColdLaunchPersister internal constructor(
  private val coldLaunchStore: ColdLaunchStore,
  private val schedulerProvider: SchedulerConfig,
  private val appliedLaunchStream: ColdLaunchTracker
) {
  fun start(scopeProvider: ScopeProvider) {
    subscribeColdLaunch(scopeProvider)
    // Call order is not critical, because the tracker's SingleSubject replays its value to late
    // subscribers.
    subscribeCompletable(scopeProvider)
  }

  private fun subscribeColdLaunch(scopeProvider: ScopeProvider) {
    coldLaunchStore
        .loadIteration()
        .subscribeOn(
            schedulerProvider.getDiskReadScheduler()
        )
        .`as`(AutoDispose.autoDisposable<Int>(scopeProvider))
        .subscribe { iteration ->
          appliedLaunchStream.emitColdLaunch(iteration)
        }
  }

  private fun subscribeCompletable(scopeProvider: ScopeProvider) {
    buildColdLaunchCompletable()
        .`as`(AutoDispose.autoDisposable<Any>(scopeProvider))
        .subscribe()
  }

  private fun buildColdLaunchCompletable(): Completable {
    return appliedLaunchStream
        .observeColdLaunch()
        .observeOn(
            schedulerProvider.getDiskWriteScheduler()
        )
        .map {
          // Example: a stored 3 is published as 3 and saved as 4 for the next launch.
          IterationIncrementer.increment(it)
        }
        .flatMapCompletable { iteration ->
          coldLaunchStore.saveIteration(iteration)
        }
  }

  private object IterationIncrementer {
    fun increment(oldValue: Int) = oldValue + 1
  }
}
