/*
 * Dagger factory that assembles the ParametersManager through
 * ParametersModule.provideParameterManager from twenty-four providers. Every get() resolves all of
 * them and builds a fresh manager together with its own ParameterCanaryLogger, ParametersFetcher,
 * ParameterPayloadValidator and TriggerFilter. It then records SDK_INIT_COMPLETE on the trace
 * recorder, so repeated calls repeat that event. The fields only hold providers, and nothing is
 * resolved until get() or createParameterManager runs.
 */
package com.uber.parameters.core;

import android.app.Application;

import analytics.ParametersAnalyticsHelper;
import app.parameters2.ParameterProvider;
import com.uber.model.core.generated.edge.services.renlarix.RenlaRixClient;
import app.component.ComponentFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.parameters.ExperimentParameters;
import fetchstatus.FetchStatusSource;
import javax.inject.Provider;
import lifecycle.AppLifecycle;
import app.parameters.logging.LogReporter;
import app.parameters.logging.LoggerUpdateHandler;
import app.parameters4.FlagStream;
import app.parameters4.ParameterStreams;
import app.parameters4.ParameterValueTracker;
import app.parameters4.ParametersManager;
import app.parameters.mismatch.ParameterMismatchLogger;
import app.parameters.push.IxbeVelSource;
import realtime.CarrierEarningsData;
import app.requestcontext.HasRequestContext;
import app.renlarix.ParametersServingClient;
import app.renlarix.PrioritizedParametersClient;
import app.renlarix.RolloutPredicate;
import app.renlarix.UnauthenticatedParametersClient;
import app.parameters.storage.ParameterContextProvider;
import parameters.sync.ParameterSync;
import app.time.Clock;
import app.parameters.trace.ParametersTimeTraceRecorder;

public final class ParameterManagerFactory implements Factory<ParametersManager> {
  /**
   * Feeds only ParameterCanaryLogger, which the module builds from it and the analytics helper and
   * then shares between the fetcher and the manager.
   */
  private final Provider<ParameterProvider> baseProvider;
  /**
   * The module uses the clock three ways: to measure process age from the stored start time,
   * inside TriggerFilter, and in ParametersManager itself.
   */
  private final Provider<Clock> timeSourceProvider;
  /**
   * Goes with the AppLifecycle into ParameterPayloadValidator and nowhere else.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<ComponentFactory> serviceProvider;
  /**
   * This one analytics helper reaches the canary logger, the fetcher and the manager.
   */
  private final Provider<ParametersAnalyticsHelper> storeProvider;
  /**
   * Handed straight to ParametersManager.
   */
  private final Provider<LogReporter> sourceFactoryProvider;
  /**
   * This client and the next three CarrierEarningsData clients all go to the ParametersFetcher,
   * not to the manager directly.
   */
  private final Provider<RenlaRixClient<CarrierEarningsData>> servingClientProvider;
  private final Provider<ParametersServingClient<CarrierEarningsData>> cachedStoreProvider;
  private final Provider<PrioritizedParametersClient<CarrierEarningsData>> storeHandlerProvider;
  private final Provider<UnauthenticatedParametersClient<CarrierEarningsData>> retryingStoreProvider;
  /**
   * This stream, the fetch status source, the ParameterSync, the mismatch logger and the update
   * handler are passed straight to ParametersManager with no other use in the module.
   */
  private final Provider<ParameterStreams> sessionProvider;
  private final Provider<FetchStatusSource> syncPolicyProvider;
  private final Provider<AppLifecycle> lifecycleProvider;
  /**
   * Consumed only by the ParametersFetcher.
   */
  private final Provider<RolloutPredicate> analyticsProvider;
  /**
   * Handed straight to ParametersManager.
   */
  private final Provider<IxbeVelSource> timerProvider;
  /**
   * Only its start time is read, to compute the process age given to TriggerFilter; the module
   * keeps no other reference to it.
   */
  private final Provider<ParameterContextProvider> coreSettingsProvider;
  private final Provider<ParameterSync> remoteSourceProvider;
  /**
   * Request context for the fetcher. DeviceInfoFactory is a factory for this type, and its module
   * method rebuilds the context each time it is asked.
   */
  private final Provider<HasRequestContext> deviceInfoProvider;
  /**
   * ExperimentParameters goes to the fetcher, the TriggerFilter and the manager.
   */
  private final Provider<ExperimentParameters> loggerProvider;
  /**
   * Passed to the manager. IxbeVelWorker reads the first value of a FlagStream to decide whether
   * push receipts are logged.
   */
  private final Provider<FlagStream> parameterFetcherProvider;
  /**
   * The value tracker is shared by the fetcher and the manager.
   */
  private final Provider<ParameterValueTracker> sessionStateProvider;
  private final Provider<ParameterMismatchLogger> updaterProvider;
  /**
   * Shared by the fetcher and the manager; the module also records SDK_INIT_COMPLETE on it after
   * the manager is built.
   */
  private final Provider<ParametersTimeTraceRecorder> eventTrackerProvider;
  private final Provider<LoggerUpdateHandler> sourceHolderProvider;

  @Override
  public ParametersManager get() {
    return createParameterManager();
  }

  /**
   * Only stores the providers. create passes its arguments in this same order.
   */
  public ParameterManagerFactory(
      Provider<ParameterProvider> baseProvider,
      Provider<Clock> timeSourceProvider,
      Provider<Application> applicationProvider,
      Provider<ComponentFactory> serviceProvider,
      Provider<ParametersAnalyticsHelper> storeProvider,
      Provider<LogReporter> sourceFactoryProvider,
      Provider<RenlaRixClient<CarrierEarningsData>> servingClientProvider,
      Provider<ParametersServingClient<CarrierEarningsData>> cachedStoreProvider,
      Provider<PrioritizedParametersClient<CarrierEarningsData>> storeHandlerProvider,
      Provider<UnauthenticatedParametersClient<CarrierEarningsData>> retryingStoreProvider,
      Provider<ParameterStreams> sessionProvider,
      Provider<FetchStatusSource> syncPolicyProvider,
      Provider<AppLifecycle> lifecycleProvider,
      Provider<RolloutPredicate> analyticsProvider,
      Provider<IxbeVelSource> timerProvider,
      Provider<ParameterContextProvider> coreSettingsProvider,
      Provider<ParameterSync> remoteSourceProvider,
      Provider<HasRequestContext> deviceInfoProvider,
      Provider<ExperimentParameters> loggerProvider,
      Provider<FlagStream> parameterFetcherProvider,
      Provider<ParameterValueTracker> sessionStateProvider,
      Provider<ParameterMismatchLogger> updaterProvider,
      Provider<ParametersTimeTraceRecorder> eventTrackerProvider,
      Provider<LoggerUpdateHandler> sourceHolderProvider) {
    this.baseProvider = baseProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.storeProvider = storeProvider;
    this.sourceFactoryProvider = sourceFactoryProvider;
    this.servingClientProvider = servingClientProvider;
    this.cachedStoreProvider = cachedStoreProvider;
    this.storeHandlerProvider = storeHandlerProvider;
    this.retryingStoreProvider = retryingStoreProvider;
    this.sessionProvider = sessionProvider;
    this.syncPolicyProvider = syncPolicyProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.analyticsProvider = analyticsProvider;
    this.timerProvider = timerProvider;
    this.coreSettingsProvider = coreSettingsProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.loggerProvider = loggerProvider;
    this.parameterFetcherProvider = parameterFetcherProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.updaterProvider = updaterProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.sourceHolderProvider = sourceHolderProvider;
  }

  public ParametersManager createParameterManager() {
    // Values are resolved in field order and passed positionally. A reordering here still compiles
    // when the swapped slots share a type, so keep it aligned with provideParameterManager's
    // parameter list.
    return provideParameterManager(baseProvider.get(), timeSourceProvider.get(), applicationProvider.get(), serviceProvider.get(), storeProvider.get(), sourceFactoryProvider.get(), servingClientProvider.get(), cachedStoreProvider.get(), storeHandlerProvider.get(), retryingStoreProvider.get(), sessionProvider.get(), syncPolicyProvider.get(), lifecycleProvider.get(), analyticsProvider.get(), timerProvider.get(), coreSettingsProvider.get(), remoteSourceProvider.get(), deviceInfoProvider.get(), loggerProvider.get(), parameterFetcherProvider.get(), sessionStateProvider.get(), updaterProvider.get(), eventTrackerProvider.get(), sourceHolderProvider.get());
  }

  public static ParameterManagerFactory create(
      Provider<ParameterProvider> baseProvider,
      Provider<Clock> timeSourceProvider,
      Provider<Application> applicationProvider,
      Provider<ComponentFactory> serviceProvider,
      Provider<ParametersAnalyticsHelper> storeProvider,
      Provider<LogReporter> sourceFactoryProvider,
      Provider<RenlaRixClient<CarrierEarningsData>> servingClientProvider,
      Provider<ParametersServingClient<CarrierEarningsData>> cachedStoreProvider,
      Provider<PrioritizedParametersClient<CarrierEarningsData>> storeHandlerProvider,
      Provider<UnauthenticatedParametersClient<CarrierEarningsData>> retryingStoreProvider,
      Provider<ParameterStreams> sessionProvider,
      Provider<FetchStatusSource> syncPolicyProvider,
      Provider<AppLifecycle> lifecycleProvider,
      Provider<RolloutPredicate> analyticsProvider,
      Provider<IxbeVelSource> timerProvider,
      Provider<ParameterContextProvider> coreSettingsProvider,
      Provider<ParameterSync> remoteSourceProvider,
      Provider<HasRequestContext> deviceInfoProvider,
      Provider<ExperimentParameters> loggerProvider,
      Provider<FlagStream> parameterFetcherProvider,
      Provider<ParameterValueTracker> sessionStateProvider,
      Provider<ParameterMismatchLogger> updaterProvider,
      Provider<ParametersTimeTraceRecorder> eventTrackerProvider,
      Provider<LoggerUpdateHandler> sourceHolderProvider) {
    return new ParameterManagerFactory(baseProvider, timeSourceProvider, applicationProvider, serviceProvider, storeProvider, sourceFactoryProvider, servingClientProvider, cachedStoreProvider, storeHandlerProvider, retryingStoreProvider, sessionProvider, syncPolicyProvider, lifecycleProvider, analyticsProvider, timerProvider, coreSettingsProvider, remoteSourceProvider, deviceInfoProvider, loggerProvider, parameterFetcherProvider, sessionStateProvider, updaterProvider, eventTrackerProvider, sourceHolderProvider);
  }

  public static ParametersManager provideParameterManager(
      ParameterProvider parameterBaseProvider,
      Clock clock,
      Application application,
      ComponentFactory serviceFactory,
      ParametersAnalyticsHelper analyticsHelper,
      LogReporter parameterSourceFactory,
      RenlaRixClient<CarrierEarningsData> renlaRixClient,
      ParametersServingClient<CarrierEarningsData> cachedParameterStore,
      PrioritizedParametersClient<CarrierEarningsData> parametersClient,
      UnauthenticatedParametersClient<CarrierEarningsData> unauthenticatedParametersClient,
      ParameterStreams session,
      FetchStatusSource syncPolicy,
      AppLifecycle lifecycle,
      RolloutPredicate analyticsTracker,
      IxbeVelSource timer,
      ParameterContextProvider coreSettings,
      ParameterSync remoteSource,
      HasRequestContext deviceInfo,
      ExperimentParameters logger,
      FlagStream parametersFetcher,
      ParameterValueTracker sessionHolder,
      ParameterMismatchLogger parameterUpdater,
      ParametersTimeTraceRecorder eventTracker,
      LoggerUpdateHandler sourceHolder) {
    // A null manager from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ParametersModule.provideParameterManager(parameterBaseProvider, clock, application, serviceFactory, analyticsHelper, parameterSourceFactory, renlaRixClient, cachedParameterStore, parametersClient, unauthenticatedParametersClient, session, syncPolicy, lifecycle, analyticsTracker, timer, coreSettings, remoteSource, deviceInfo, logger, parametersFetcher, sessionHolder, parameterUpdater, eventTracker, sourceHolder));
  }
}
