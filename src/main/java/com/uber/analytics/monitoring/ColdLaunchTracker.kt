package com.uber.analytics.monitoring

import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import logging.Logger

/**
 * Coordinates app cold launches where [emitColdLaunch] publishes the cold launch iteration
 * loaded from the store, and [observeColdLaunch] exposes it once published.
 */
class ColdLaunchTracker {
  /**
   * A SingleSubject keeps its one value, so late subscribers still receive the iteration.
   */
  private val coldLaunchSubject = SingleSubject.create<Int>()

  fun observeColdLaunch(): Single<Int> = coldLaunchSubject.hide()

  fun emitColdLaunch(iteration: Int) {
    Logger.tag("analytics_ele").log("Cold launch:%s", iteration)
    // Only the first call takes effect; later iterations are ignored by the subject.
    coldLaunchSubject.onSuccess(iteration)
  }
}
