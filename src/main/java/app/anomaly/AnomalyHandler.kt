package app.anomaly

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Defines the required functionality to handle an anomaly and to recover data/state from the intended KeyProvider
 *
 * See [AnomalyResponder] API for conducting recovery
 */
interface AnomalyHandler : AnomalyDetector, AnomalyResponder {
  companion object {
    /**
     * Default handler: reports disabled and completes any response at once, doing no recovery.
     */
    val handler: AnomalyHandler = object : AnomalyHandler {
      override fun isEnabled(): Single<Boolean> = Single.just(false)

      override fun respond(anomaly: Anomaly): Completable = Completable.complete()
    }
  }
}
