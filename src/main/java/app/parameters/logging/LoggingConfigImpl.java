/*
 * Implements LoggingConfig by mapping each setting to a key in the "xp_mobile" namespace of the
 * stored ParameterProvider. Every getter calls the matching create method on each invocation, so
 * this class keeps nothing but the provider.
 */
package app.parameters.logging;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.LongParameter;
import com.uber.parameters.models.StringParameter;

import app.parameters2.ParameterProvider;

public class LoggingConfigImpl implements LoggingConfig {

  private final ParameterProvider configStore;

  public LoggingConfigImpl(ParameterProvider configStore) {
    this.configStore = configStore;
  }

  @Override
  public LongParameter getDebugLogSampleRate() {
    // 0 is passed as the default, so the sample percentage is zero unless configured.
    return LongParameter.create(configStore, "xp_mobile",
        "mobile_sdk_debug_log_sample_percentage", 0L);
  }

  @Override
  public BoolParameter getValidateExperimentLogEnabled() {
    return BoolParameter.create(configStore, "xp_mobile", "validate_experiment_log_enabled");
  }

  @Override
  public BoolParameter getAddParameterTimestampLogger() {
    return BoolParameter.create(configStore, "xp_mobile", "add_parameter_timestamp_logger");
  }

  @Override
  public boolean isParameterAccessLoggerEnabled() {
    // Reads only a local boolean override instead of a parameter; when no override is present, or
    // yields false.
    return configStore.getOverrides()
        .getBooleanOverride("xp_mobile", "enable_parameter_access_logger")
        .or(false);
  }

  @Override
  public LongParameter getCacheDefaultValueMismatchSampleRate() {
    // Like the debug sample rate, this defaults to 0.
    return LongParameter.create(configStore, "xp_mobile",
        "cache_default_value_mismatch_log_sample_percentage", 0L);
  }

  @Override
  public BoolParameter getAddCacheDefaultValueMismatchLogger() {
    return BoolParameter.create(configStore, "xp_mobile",
        "add_cache_default_value_mismatch_logger");
  }

  @Override
  public BoolParameter getMismatchLoggerLogParametersEnabled() {
    return BoolParameter.create(configStore, "xp_mobile",
        "mismatch_logger_log_parameters_enabled");
  }

  @Override
  public StringParameter getBackupCachedParameterAlertSamplingRate() {
    // The last argument is the default string for this sampling setting.
    return StringParameter.create(
        configStore,
        "xp_mobile",
        "backup_cached_parameter_alert_sampling_rate",
        "xp_mobile:are_morpheus_cache_and_fetch_disabled:0"
    );
  }
}
