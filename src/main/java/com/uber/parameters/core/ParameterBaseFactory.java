/*
 * Dagger factory for the ParameterProvider that delegates to ParametersModule.installParameterBase
 * with eight resolved dependencies. Besides returning the CachedParameterProvider, that module
 * method configures the logging configs from it and installs wrappers in the static
 * ParameterBaseProvider slots. Every get() therefore repeats those side effects and replaces the
 * globally installed base.
 */
package com.uber.parameters.core;

import accesslog.ParameterAccessLumberLoggerConfig;
import app.parameters2.ParameterProvider;
import app.parameters2.ParameterStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.logging.ParameterAccessFlowSubscriber;
import app.parameters.logging.AccessTimestampLoggerConfig;
import app.parameters.logging.DebugLoggerConfig;
import app.parameters.logging.ExperimentLoggerConfig;
import app.parameters.logging.ParameterObserver;
import sources.ParameterSourceChain;

public final class ParameterBaseFactory implements Factory<ParameterProvider> {
  private final Provider<AccessTimestampLoggerConfig> configProvider;
  private final Provider<ParameterStore> baseGraphProvider;
  private final Provider<ExperimentLoggerConfig> cacheProvider;
  /**
   * Receives the debug log sample rate, scaled by 100 inside installParameterBase.
   */
  private final Provider<DebugLoggerConfig> fileProvider;
  private final Provider<ParameterSourceChain> chainProvider;
  private final Provider<ParameterObserver> settingsProvider;
  /**
   * Only its enabled flag is set, from the parameter access logger switch in LoggingConfig.
   */
  private final Provider<ParameterAccessLumberLoggerConfig> environmentProvider;
  /**
   * Passed through to CachedParameterProvider as its last constructor argument.
   */
  private final Provider<ParameterAccessFlowSubscriber> networkProvider;

  @Override
  public ParameterProvider get() {
    return createParameterBase();
  }

  public ParameterBaseFactory(
      Provider<AccessTimestampLoggerConfig> configProvider,
      Provider<ParameterStore> baseGraphProvider,
      Provider<ExperimentLoggerConfig> cacheProvider,
      Provider<DebugLoggerConfig> fileProvider,
      Provider<ParameterSourceChain> chainProvider,
      Provider<ParameterObserver> settingsProvider,
      Provider<ParameterAccessLumberLoggerConfig> environmentProvider,
      Provider<ParameterAccessFlowSubscriber> networkProvider) {
    this.configProvider = configProvider;
    this.baseGraphProvider = baseGraphProvider;
    this.cacheProvider = cacheProvider;
    this.fileProvider = fileProvider;
    this.chainProvider = chainProvider;
    this.settingsProvider = settingsProvider;
    this.environmentProvider = environmentProvider;
    this.networkProvider = networkProvider;
  }

  public ParameterProvider createParameterBase() {
    // All eight providers are resolved on each call, in the order installParameterBase declares
    // its parameters. The types, not the field names, decide which provider fills which slot.
    return provideParameterBase(configProvider.get(), baseGraphProvider.get(), cacheProvider.get(), fileProvider.get(), chainProvider.get(), settingsProvider.get(), environmentProvider.get(), networkProvider.get());
  }

  public static ParameterBaseFactory create(
      Provider<AccessTimestampLoggerConfig> configProvider,
      Provider<ParameterStore> baseGraphProvider,
      Provider<ExperimentLoggerConfig> cacheProvider,
      Provider<DebugLoggerConfig> fileProvider,
      Provider<ParameterSourceChain> chainProvider,
      Provider<ParameterObserver> settingsProvider,
      Provider<ParameterAccessLumberLoggerConfig> environmentProvider,
      Provider<ParameterAccessFlowSubscriber> networkProvider) {
    return new ParameterBaseFactory(configProvider, baseGraphProvider, cacheProvider, fileProvider, chainProvider, settingsProvider, environmentProvider, networkProvider);
  }

  public static ParameterProvider provideParameterBase(
      AccessTimestampLoggerConfig logger,
      ParameterStore baseGraph,
      ExperimentLoggerConfig cacheProvider,
      DebugLoggerConfig fileLogger,
      ParameterSourceChain sourceHolder,
      ParameterObserver settingsProvider,
      ParameterAccessLumberLoggerConfig networkMonitor,
      ParameterAccessFlowSubscriber parameterRegisteredKeys) {
    // checkNotNullFromProvides turns a null return into a NullPointerException. The object
    // returned is the bare CachedParameterProvider, not the FallbackParameterBase that is stored
    // globally.
    return Preconditions.checkNotNullFromProvides(ParametersModule.installParameterBase(logger, baseGraph, cacheProvider, fileLogger, sourceHolder, settingsProvider, networkMonitor, parameterRegisteredKeys));
  }
}
