package app.anomaly

import io.reactivex.Single

/**
 * Responsible for abstracting the detection of whether or not a certain KeyProvider has data to assist in recovering from an anomaly
 */
interface AnomalyDetector {
  fun isEnabled(): Single<Boolean>

  companion object {
    // Fallback detector: always emits false and never errors.
    private val disabled = object : AnomalyDetector {
      override fun isEnabled() = Single.just(false)
    }
  }
}
