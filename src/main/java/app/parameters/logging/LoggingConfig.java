/*
 * Declares the parameter-logging settings: sample rates as LongParameters, switches as
 * BoolParameters and one StringParameter. create returns the implementation built by
 * LoggingConfigFactory.
 */
package app.parameters.logging;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.LongParameter;
import com.uber.parameters.models.StringParameter;

import app.parameters2.ParameterProvider;

/**
 * Configuration items for parameter logging.
 */
public interface LoggingConfig {
  static LoggingConfig create(ParameterProvider provider) {
    return LoggingConfigFactory.create(provider);
  }

  LongParameter getDebugLogSampleRate();

  BoolParameter getValidateExperimentLogEnabled();

  BoolParameter getAddParameterTimestampLogger();

  /**
   * Unlike the other members, this yields a resolved boolean instead of a parameter object to be
   * read later.
   */
  boolean isParameterAccessLoggerEnabled();

  LongParameter getCacheDefaultValueMismatchSampleRate();

  BoolParameter getAddCacheDefaultValueMismatchLogger();

  BoolParameter getMismatchLoggerLogParametersEnabled();

  StringParameter getBackupCachedParameterAlertSamplingRate();
}
