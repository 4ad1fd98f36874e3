/*
 * Dagger factory that builds a ParametersTimeTraceRecorder through
 * ParametersModule.provideEventTracker. It resolves the analytics helper, value tracker and
 * parameter store eagerly, and hands over ExperimentParameters as a Lazy. A new recorder is
 * created on every get(), and no instance is cached here.
 */
package com.uber.parameters.core;

import analytics.ParametersAnalyticsHelper;
import app.parameters2.ParameterStore;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.parameters.ExperimentParameters;
import javax.inject.Provider;
import app.parameters4.ParameterValueTracker;
import app.parameters.trace.ParametersTimeTraceRecorder;

public final class EventTrackerFactory implements Factory<ParametersTimeTraceRecorder> {
  private final Provider<ParametersAnalyticsHelper> parameterStoreProvider;
  private final Provider<ExperimentParameters> loggerProvider;
  private final Provider<ParameterValueTracker> sessionProvider;
  private final Provider<ParameterStore> baseProvider;

  @Override
  public ParametersTimeTraceRecorder get() {
    return createEventTracker();
  }

  public EventTrackerFactory(
      Provider<ParametersAnalyticsHelper> parameterStoreProvider,
      Provider<ExperimentParameters> loggerProvider,
      Provider<ParameterValueTracker> sessionProvider,
      Provider<ParameterStore> baseProvider) {
    this.parameterStoreProvider = parameterStoreProvider;
    this.loggerProvider = loggerProvider;
    this.sessionProvider = sessionProvider;
    this.baseProvider = baseProvider;
  }

  public ParametersTimeTraceRecorder createEventTracker() {
    // DoubleCheck.lazy defers loggerProvider until the recorder first calls get() on the Lazy,
    // then caches that one instance. The other three providers are resolved right here, in
    // argument order.
    return provideEventTracker(
        parameterStoreProvider.get(),
        DoubleCheck.lazy(loggerProvider),
        sessionProvider.get(),
        baseProvider.get());
  }

  public static EventTrackerFactory create(
      Provider<ParametersAnalyticsHelper> parameterStoreProvider,
      Provider<ExperimentParameters> loggerProvider,
      Provider<ParameterValueTracker> sessionProvider,
      Provider<ParameterStore> baseProvider) {
    return new EventTrackerFactory(
        parameterStoreProvider,
        loggerProvider,
        sessionProvider,
        baseProvider);
  }

  public static ParametersTimeTraceRecorder provideEventTracker(
      ParametersAnalyticsHelper analyticsHelper,
      Lazy<ExperimentParameters> logger,
      ParameterValueTracker sessionHolder,
      ParameterStore provideParameterBase) {
    // A null from the module method makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(ParametersModule
        .provideEventTracker(analyticsHelper, logger, sessionHolder, provideParameterBase));
  }
}
