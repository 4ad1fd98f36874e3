/*
 * Exposes each host failover setting as a typed mobile parameter: the primary and backup host
 * names and failure status codes as strings, and the retry and canary throttle counts and throttle
 * time as longs. The timing thresholds, the failure rate and the on-off switches are doubles. Each
 * method returns the parameter object, and the caller reads its value.
 */
package networking.failover;

import com.uber.parameters.models.DoubleParameter;
import com.uber.parameters.models.LongParameter;
import com.uber.parameters.models.StringParameter;

/**
 * The host failover settings read from the mobile parameters (see FailoverParameters).
 */
public interface FailoverParameterProvider {
  StringParameter primaryHostname();
  StringParameter backupHostnames();
  DoubleParameter redirectConfidenceMetricsEnabled();
  DoubleParameter redirectHostnameUpdateCount();
  DoubleParameter redirectConfidenceThresholdMs();
  StringParameter failureStatusCodes();
  DoubleParameter minCanaryTimeoutMs();
  LongParameter maxRedirectRetryCount();
  LongParameter minCanaryAttemptCountToThrottle();
  LongParameter timeToThrottleCanaryMs();
  DoubleParameter minFailureRate();
  DoubleParameter minResetTimerMs();
  DoubleParameter maxFailureThresholdMs();
  DoubleParameter maxRecoveryThresholdMs();
  DoubleParameter recoveryThresholdMs();
  DoubleParameter minFailureThresholdMs();
  DoubleParameter traceLoggingEnabled();
  DoubleParameter level1TraceMetricsEnabled();
  DoubleParameter level2TraceMetricsEnabled();
}
