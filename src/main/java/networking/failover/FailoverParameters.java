/*
 * Exposes failover tuning values as typed parameters read from one shared provider, all under the
 * networking_platform_mobile namespace. Each getter calls the matching create factory with the
 * stored provider, a key and a fallback default. Because nothing is cached here, every call builds
 * a new parameter object. The string getters return lists packed into one comma-separated string.
 * On/off flags are modelled as doubles defaulting to 0.0. Turning either into structured values is
 * left to whoever reads them.
 */
package networking.failover;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.DoubleParameter;
import com.uber.parameters.models.LongParameter;
import com.uber.parameters.models.StringParameter;

/** Implementation for the {@link FailoverParameterProvider}. */
public class FailoverParameters implements FailoverParameterProvider {
  /**
   * Sole source of values; every getter passes it through unchanged as the first argument to
   * create.
   */
  private final ParameterProvider configStore;

  public FailoverParameters(ParameterProvider configStore) {
    this.configStore = configStore;
  }

  @Override
  public StringParameter primaryHostname() {
    // Defaults to a single host URL, whereas backupHostnames defaults to a list.
    return StringParameter.create(
        this.configStore,
        "networking_platform_mobile",
        "client_hostnames_primary_hostname",
        "https://cn-geo1.api.example");
  }

  @Override
  public StringParameter backupHostnames() {
    // The default holds two comma-separated host URLs, so a caller that splits on commas gets two
    // backups in that order.
    return StringParameter.create(
        this.configStore,
        "networking_platform_mobile",
        "client_hostnames_backup_hostname_list",
        "https://cn-dc1.backup.example,https://cn-dc1.api.example");
  }

  @Override
  public DoubleParameter redirectConfidenceMetricsEnabled() {
    return DoubleParameter.create(
        this.configStore,
        "networking_platform_mobile",
        "wni_failover_optimization_enable_redirect_confidence_metrics",
        0.0);
  }

  @Override
  public DoubleParameter redirectHostnameUpdateCount() {
    // Default 3.0 is a count stored as a double, while the retry and attempt counts further down
    // use LongParameter with long defaults.
    return DoubleParameter.create(
        this.configStore,
        "networking_platform_mobile",
        "wfo_min_307_count_to_update_redirected_hostname",
        3.0
    );
  }

  @Override
  public DoubleParameter redirectConfidenceThresholdMs() {
    return DoubleParameter.create(
        this.configStore,
        "networking_platform_mobile",
        "wfo_max_threshold_to_check_confidence_for_redirects_ms",
        60000.0
    );
  }

  @Override
  public StringParameter failureStatusCodes() {
    // Defaults to status codes 0 and 502 in one comma-separated string, which is returned
    // unparsed.
    return StringParameter.create(
        this.configStore,
        "networking_platform_mobile",
        "mpn_failover_strategy_failure_status_codes",
        "0,502");
  }

  @Override
  public DoubleParameter minCanaryTimeoutMs() {
    return DoubleParameter.create(
        this.configStore,
        "networking_platform_mobile",
        "mpn_failover_strategy_min_canary_timeout_ms",
        30000.0
    );
  }

  @Override
  public LongParameter maxRedirectRetryCount() {
    // This is one of three LongParameter getters. The other two are
    // minCanaryAttemptCountToThrottle (default 4) and timeToThrottleCanaryMs (default 15000).
    return LongParameter.create(
        this.configStore, 
        "networking_platform_mobile",
        "mpn_failover_strategy_max_redirect_retry_count",
        3L
    );
  }

  @Override
  public LongParameter minCanaryAttemptCountToThrottle() {
    return LongParameter.create( 
    this.configStore, 
    "networking_platform_mobile",
    "mpn_failover_strategy_min_canary_attempt_count_to_throttle",
    4L);
  }

  @Override
  public LongParameter timeToThrottleCanaryMs() {
    return LongParameter.create(
        this.configStore, 
        "networking_platform_mobile",
        "mfs_time_to_throttle_canary_in_failover_state_ms",
        15000L
    );
  }

  @Override
  public DoubleParameter minFailureRate() {
    // Default 5.0 is returned as given; no range is enforced on this value here.
    return DoubleParameter.create(
        this.configStore,
        "networking_platform_mobile",
        "mpn_failover_strategy_min_failure_rate",
        5.0
    );
  }

  @Override
  public DoubleParameter minResetTimerMs() {
    return DoubleParameter.create(
        this.configStore,
        "networking_platform_mobile",
        "mpn_failover_strategy_min_reset_timer_ms",
        180000.0
    );
  }

  @Override
  public DoubleParameter maxFailureThresholdMs() {
    // Together with minFailureThresholdMs this forms a pair whose defaults keep the minimum below
    // the maximum: 5000.0 against 30000.0.
    return DoubleParameter.create(
        this.configStore,
        "networking_platform_mobile",
        "mpn_failover_strategy_max_failure_threshold_ms",
        30000.0
    );
  }

  @Override
  public DoubleParameter maxRecoveryThresholdMs() {
    // Defaults to ten times recoveryThresholdMs: 300000.0 against 30000.0.
    return DoubleParameter.create(
        this.configStore,
        "networking_platform_mobile",
        "mpn_failover_strategy_max_recovery_threshold_ms",
        300000.0
    );
  }

  @Override
  public DoubleParameter recoveryThresholdMs() {
    return DoubleParameter.create(
        this.configStore,
        "networking_platform_mobile",
        "mpn_failover_strategy_recovery_threshold_ms",
        30000.0
    );
  }

  @Override
  public DoubleParameter minFailureThresholdMs() {
    return DoubleParameter.create(
        this.configStore,
        "networking_platform_mobile",
        "mpn_failover_strategy_min_failure_threshold_ms",
        5000.0
    );
  }

  @Override
  public DoubleParameter traceLoggingEnabled() {
    // This and the two trace-metric getters below are flags typed as doubles, each defaulting to
    // 0.0.
    return DoubleParameter.create(
        this.configStore,
        "networking_platform_mobile",
        "mpn_failover_strategy_enable_trace_logging",
        0.0
    );
  }

  @Override
  public DoubleParameter level1TraceMetricsEnabled() {
    return DoubleParameter.create(
        this.configStore,
        "networking_platform_mobile",
        "mpn_failover_strategy_enable_level1_trace_metrics",
        0.0
    );
  }

  @Override
  public DoubleParameter level2TraceMetricsEnabled() {
    return DoubleParameter.create(
        this.configStore,
        "networking_platform_mobile",
        "mpn_failover_strategy_enable_level2_trace_metrics",
        0.0
    );
  }
}
