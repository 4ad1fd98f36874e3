package splitconfig

/** Retry and request-queue limits of the split (dynamic feature) installs. */
interface SplitManagerConfig {

  /** Retries of a failed install request. */
  fun getMaxRetryCount(): Int

  /** Base of the delay between retries. */
  fun getRetryDelayBase(): Double

  /** Most install requests waiting at once. */
  fun getRequestQueueCapacity(): Int

  /** Delay of the install request queue. */
  fun getRequestQueueDelay(): Long
}
