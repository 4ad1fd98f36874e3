/*
 * Lists the events that drive failover state changes and builds the log text for some of them.
 * Each message joins its fields with semicolons and no surrounding spaces, so a reader can split
 * it on ';'.
 */
package app.failover

enum class FailoverEvent {
  FAILURE_CONDITION_MET_MAX_THRESHOLD_TIME,
  FAILURE_CONDITION_MET_MIN_FAILURE_RATE,
  CANARY_TO_BACKUP_SUCCEEDED,
  CANARY_TO_PRIMARY_SUCCEEDED,
  PRIMARY_RECOVERED,
  CANARY_TO_PRIMARY_FAILED,
  RECOVERY_TIME_ELAPSED,
  REDIRECT,
  INITIALIZE,
  HOSTNAME_FAILOVER;

  companion object {
    /**
     * For example, a count of 3 yields "Canary to BACKUP succeeded;Number of canary sent: 3".
     */
    @JvmStatic
    fun canaryToBackupMessage(canaryCount: Long) =
      "Canary to BACKUP succeeded;Number of canary sent: $canaryCount"

    /**
     * JvmStatic lets Java callers use these builders as static methods on FailoverEvent.
     */
    @JvmStatic
    fun maxFailureTimeMessage(timeSinceFirstFailure: Long, failureCount: Long, firstRequestLatency: Long) =
      "Failure threshold met in PRIMARY. Max failure threshold time reached;" +
              "Time since first failure: $timeSinceFirstFailure;" +
              "Total failure count: $failureCount;" +
              "First request latency: $firstRequestLatency"

    /**
     * Same fields as the max-time message, but the rate comes last, after the latency, not in
     * parameter order.
     */
    @JvmStatic
    fun maxFailureRateMessage(timeSinceFirstFailure: Long, failureCount: Long, maxFailureRate: Long, firstRequestLatency: Long) =
      "Failure threshold met in PRIMARY. Max failure rate reached;" +
              "Time since first failure: $timeSinceFirstFailure;" +
              "Total failure count: $failureCount;" +
              "First request latency: $firstRequestLatency;" +
              "Max failure rate: $maxFailureRate"

    @JvmStatic
    fun redirectMessage(curFailOverState: FailoverState) =
      "Redirect in state: $curFailOverState"

    @JvmStatic
    fun failoverSuccessMessage(canaryCount: Long) =
      "Received Success in FAILOVER;Number of canary sent: $canaryCount"

    @JvmStatic
    fun recoveryElapsedMessage(recoveryTime: Long) =
      "Elapsed recovery time: $recoveryTime"

    @JvmStatic
    fun initializedMessage(recoveryTime: Long) =
      "Initialized with BACKUP state;Recovery time: $recoveryTime"
  }
}
