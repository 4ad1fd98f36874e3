package app.anomaly

import io.reactivex.Completable

interface AnomalyResponder {
  /**
   * Responsible for conducting data recovery for the associated KeyProvider
   */
  fun respond(anomaly: Anomaly): Completable

  companion object {
    /**
     * Completes at once for any anomaly, doing no recovery.
     */
    private val noop = object : AnomalyResponder {
      override fun respond(anomaly: Anomaly): Completable = Completable.complete()
    }
  }
}
