/*
 * Receives the failover state machine's measurements and log lines. Recording calls take a name
 * first, which the state machine passes as "TieredFailover", and log calls take a monitoring key
 * name. Every method returns nothing, so callers never wait on a result.
 */
package app.failover;

public interface FailoverMetrics {
  void recordRecoveryDuration(String name, long duration);

  void recordFailureStats(String name, long duration, long latency, long count);

  void recordEventLatency(String name, long elapsed, long total, boolean processed);

  void recordCanaryStart(String name, long startTime, String hostname);

  void recordState(String name, FailoverState state);

  /**
   * timeSinceChange is the clock time from the start of the previous state to this change,
   * computed by the caller as now minus the state's start time.
   */
  void recordStateChange(String name, FailoverState oldState, FailoverState newState, FailoverEvent reason, String message, long timeSinceChange);

  void logEvent(String name, String message);

  void recordDuration(String name, String host, long duration);

  /**
   * A canary that fails with a service-unavailable or socket-timeout error is reported with a
   * duration of -1 and both flags false.
   */
  void recordFailoverDuration(String name, String host, long duration, boolean completed, boolean succeeded);

  void recordHostname(String name, String hostname, String reason);

  /**
   * suppressed counts hostname reads made while redirects were still being counted below the
   * threshold.
   */
  void recordRedirectStats(String name, String original, String redirected, long suppressed, long duration, long threshold);

  void recordHostnameChange(String name, String oldHost, String newHost, FailoverEvent event, String message);

  void recordRedirect(String name, String original, String redirected, String reason);

  void recordRedirectDetail(String name, String original, String redirected, String reason, String detail);

  void logChange(String key, String message);

  void logTagged(String key, String message, String detail);

  void logStateChange(String key, String message, String oldState, String newState, String detail);

  void logError(String key, String message);
}
