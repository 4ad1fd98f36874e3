/*
 * Static provider methods that the Factory classes in this package call to build the parameters
 * SDK object graph; the class is abstract and holds no state of its own. Most methods construct
 * one object from their arguments. The larger ones assemble the ParametersManager with its
 * fetcher, validator and trigger filter. Others build the CachedParameterProvider, configure
 * logging from it and install it globally in ParameterBaseProvider, or set up the Gson-based local
 * metadata storage. provideBaseHolder and provideParameterManager record the start and completion
 * trace events of SDK initialization.
 */
package com.uber.parameters.core;

import android.app.Application;
import android.os.Build;

import accesslog.ParameterAccessLumberLoggerConfig;
import parameters.cached.CachedParameterAdapter;
import analytics.ParametersAnalyticsConfig;
import analytics.ParametersAnalyticsHelper;
import app.parameters2.CachedParameterProvider;
import app.parameters2.FallbackParameterBase;
import app.parameters2.InMemoryParameterStore;
import app.parameters2.ParameterBaseLogger;
import app.parameters2.ParameterLoggerConfig;
import app.parameters2.ParameterProvider;
import app.parameters2.ParameterStore;
import app.config.BundledParameterSource;
import app.parameters.fetch.TriggerFilter;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.uber.autodispose.ScopeProvider;
import com.uber.model.core.generated.edge.services.renlarix.RenlaRixClient;
import com.uber.parameters.json_models.ParametersInCodeReader;
import com.uber.parameters.models.ParameterSource;
import com.uber.parameters.models.ParameterSourceType;
import com.uber.parameters.models.utils.ParameterBaseProvider;
import com.zalrilix.analytics.core.AnalyticsTracker;
import app.component.ComponentFactory;
import dagger.Lazy;
import platform.util.DeviceInfoKt;
import app.parameters.ExperimentParameters;
import fetchstatus.FetchStatusSource;
import fetchstatus.FetchStatusSourceImpl;
import app.parameters.fetch.FetchStatusStream;
import app.parameters3.ParameterSource2;
import app.parameters3.TypedParameterSource;
import app.parameters3.TypedParameterSourceImpl;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import javax.inject.Provider;
import app.logging.ParameterAccessFlowSubscriber;
import lifecycle.AppLifecycle;
import app.parameters.logging.AccessTimestampLoggerConfig;
import app.parameters.logging.DebugLoggerConfig;
import app.parameters.logging.ExperimentLoggerConfig;
import app.parameters.logging.LogReporter;
import app.parameters.logging.LoggerUpdateHandler;
import app.parameters.logging.LoggingConfig;
import app.parameters.logging.ParameterAccessTimestampManager;
import app.parameters.logging.ParameterAccessTimestampStore;
import app.parameters.logging.ParameterObserver;
import app.parameters4.FlagStream;
import app.parameters4.ParameterCanaryLogger;
import app.parameters4.ParameterStreams;
import app.parameters4.ParameterValueTracker;
import app.parameters4.ParametersFetcher;
import app.parameters4.ParametersManager;
import metadata.ParameterLocalMetadataStorage;
import metadata.ParameterLocalMetadataStorageImpl;
import app.migration.MigrationGate;
import app.parameters.mismatch.ParameterMismatchLogger;
import parameteroverrides.ParametersOverride;
import override.ParametersOverrideImpl;
import app.parameters.push.IxbeVelSource;
import app.parameters.push.PublishIxbeVelSource;
import app.parameters.types.CachedParameterReader;
import app.parameters.types.ParameterReader;
import realtime.CarrierEarningsData;
import realtime.RealtimeClient;
import app.parameters.repository.ParameterRepository;
import app.requestcontext.ContextInfo;
import app.requestcontext.HasRequestContext;
import app.requestcontext.RequestContext2;
import routing.ParameterServingRouter;
import serving.ParameterServingStrategy;
import app.renlarix.ParametersServingClient;
import app.renlarix.PrioritizedParametersClient;
import app.renlarix.RolloutPredicate;
import app.renlarix.UnauthenticatedParametersClient;
import app.parameters.storage.ParameterContextProvider;
import settings.ParameterMetadataProvider;
import app.parameters.storage.StorageParameters;
import sources.ParameterSourceChain;
import sources.ParameterSourceChainImpl;
import studio.StudioOverrideSource;
import studio.StudioOverrideStorage;
import parameters.sync.ParameterSync;
import parameters.sync.ParameterSyncImpl;
import app.time.Clock;
import app.parameters.trace.LaunchTracer;
import app.parameters.trace.ParametersTimeTraceRecorder;
import app.parameters.trace.TraceEvent;
import app.parameters.validation.ParameterPayloadValidator;

public abstract class ParametersModule {

  /**
   * Builds the collaborators that the manager needs but that are not injected directly: the
   * ParameterCanaryLogger, the fetcher, the payload validator and the trigger filter.
   */
  static ParametersManager provideParameterManager(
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
    // Created first because the fetcher and the manager both take this same instance.
    ParameterCanaryLogger experimentsProvider =
        new ParameterCanaryLogger(parameterBaseProvider, analyticsHelper);
    ParametersFetcher wrapperV2 =
        new ParametersFetcher(
            serviceFactory,
            renlaRixClient,
            cachedParameterStore,
            parametersClient,
            unauthenticatedParametersClient,
            analyticsTracker,
            analyticsHelper,
            deviceInfo,
            sessionHolder,
            experimentsProvider,
            logger,
            eventTracker);
    ParameterPayloadValidator parameterSanitizer =
        new ParameterPayloadValidator(lifecycle, application);
    // Gives the milliseconds since the stored start time: a start time of 1,000 and clock.now() of
    // 4,000 give 3,000. With no stored start time the value is Long.MAX_VALUE, because transform
    // and or act on an optional value and elapsedSince is skipped when it is absent.
    long processStart =
        coreSettings
            .getStartTime()
            .transform(loadTimeMillis -> elapsedSince(clock, loadTimeMillis))
            .or(Long.MAX_VALUE);
    // TriggerFilter gets the process age computed above, plus the clock and the experiment
    // parameters.
    TriggerFilter cacheAgeChecker =
        new TriggerFilter(logger, clock, processStart);
    ParametersManager parametersManagerImpl =
        new ParametersManager(
            logger,
            clock,
            analyticsHelper,
            parameterSourceFactory,
            session,
            cacheAgeChecker,
            remoteSource,
            wrapperV2,
            syncPolicy,
            parameterSanitizer,
            timer,
            parametersFetcher,
            sessionHolder,
            experimentsProvider,
            parameterUpdater,
            eventTracker,
            sourceHolder);
    // Recorded only after the manager is constructed, so it marks the end of SDK init; an
    // exception in any constructor above skips it.
    eventTracker.recordEvent(TraceEvent.SDK_INIT_COMPLETE);
    return parametersManagerImpl;
  }

  /**
   * Plain subtraction with no clamp, so a start time later than clock.now() yields a negative
   * value.
   */
  private static Long elapsedSince(Clock clock, Long loadTimeMillis) {
    return clock.now() - loadTimeMillis;
  }

  static ParameterValueTracker provideSessionHolder() {
    return new ParameterValueTracker();
  }

  /**
   * The Lazy handed to RolloutPredicate builds a new CachedParameterReader on every get() and
   * caches nothing.
   */
  static RolloutPredicate provideAnalyticsTracker(
      final Lazy<AnalyticsTracker> deps,
      final Application context,
      final ParameterProvider baseProvider) {
    Lazy<ParameterReader> provider =
        new Lazy<ParameterReader>() {

          @Override
          public ParameterReader get() {
            return new CachedParameterReader();
          }
        };
    return new RolloutPredicate(provider);
  }

  static ParametersServingClient<CarrierEarningsData> provideCachedStore(
      ParameterServingStrategy<CarrierEarningsData> clientStrategy) {
    return new ParametersServingClient<>(clientStrategy);
  }

  /**
   * The provider is passed through unresolved, so no realtime client is created here.
   */
  static UnauthenticatedParametersClient<CarrierEarningsData> provideUnauthenticatedClient(
      Provider<RealtimeClient<CarrierEarningsData>> storeProvider) {
    return new UnauthenticatedParametersClient<>(storeProvider);
  }

  /**
   * Returns the router typed as the strategy. It receives the migration gate provider and then the
   * realtime client provider, and neither is resolved here.
   */
  static ParameterServingStrategy<CarrierEarningsData> provideServingStrategy(
      Provider<RealtimeClient<CarrierEarningsData>> storeProvider,
      Provider<MigrationGate> migrationGateProvider) {
    return new ParameterServingRouter<>(migrationGateProvider, storeProvider);
  }

  static PrioritizedParametersClient<CarrierEarningsData> providePrioritizedClient(
      Provider<RealtimeClient<CarrierEarningsData>> clientProvider) {
    // The client provider is passed on unresolved.
    return new PrioritizedParametersClient<>(clientProvider);
  }

  static IxbeVelSource provideClock() {
    return new PublishIxbeVelSource();
  }

  /**
   * Device id, mobile country code, API level and the ContextInfo name are read once, when this
   * method runs. The returned lambda reuses that one configured builder, so later changes to those
   * values are not picked up.
   */
  static HasRequestContext provideDeviceInfo(
      final Application context, final ContextInfo payloadVersion) {
    RequestContext2.Builder builder = RequestContext2.builder();
    builder.deviceUuid(DeviceInfoKt.getUniqueId(context));
    builder.mcc(DeviceInfoKt.getMobileCountryCode(context));
    builder.androidApiVersion(Build.VERSION.SDK_INT);
    builder.continuousVersion(payloadVersion.name());
    // Each request builds the context anew from the configured builder.
    return builder::build;
  }

  static FetchStatusSource provideSyncPolicy(
      ParametersAnalyticsHelper analyticsHelper,
      Clock clock,
      ParameterContextProvider settings) {
    return new FetchStatusSourceImpl(
        analyticsHelper,
        clock,
        settings);
  }

  static TypedParameterSource provideInCodeSource(ParameterSource2 source) {
    return new TypedParameterSourceImpl(source);
  }

  static ParameterMetadataProvider provideMetadataProvider(
      Application application,
      ParametersAnalyticsHelper analyticsHelper,
      Clock clock,
      ParameterValueTracker sessionHolder,
      ParameterContextProvider contextStore,
      ParametersTimeTraceRecorder eventTracker) {
    return new ParameterMetadataProvider(
        application, analyticsHelper, clock, sessionHolder, contextStore, eventTracker);
  }

  static ParametersOverride provideOverrideSource(ParametersInCodeReader codeReader,
      StudioOverrideSource diskStorage, ParameterRepository inCodeRepository) {
    return new ParametersOverrideImpl(codeReader, diskStorage, inCodeRepository);
  }

  static StudioOverrideSource provideDiskStorage(
      Application app, ParametersAnalyticsConfig healthReporter, StudioOverrideStorage codeReader) {
    return new StudioOverrideSource(app, healthReporter, codeReader);
  }

  static ParameterSourceChain provideSourceChain(StudioOverrideSource diskStorage,
      ParameterSource studioOverrides, ParameterObserver settingsProvider,
      BundledParameterSource bundledOverrides) {
    // Each source type is paired with the argument of matching type: the StudioOverrideSource
    // under STUDIO_OVERRIDE, the plain ParameterSource under DISK_STORAGE, and the bundled source
    // under BUNDLED_PARAMETERS. ImmutableMap.of keeps this insertion order and throws if a key
    // repeats.
    return new ParameterSourceChainImpl(settingsProvider, ImmutableMap.of(
        ParameterSourceType.STUDIO_OVERRIDE, diskStorage,
        ParameterSourceType.DISK_STORAGE, studioOverrides,
        ParameterSourceType.BUNDLED_PARAMETERS, bundledOverrides
    ));
  }

  static ParameterAccessTimestampManager provideSourceRegistry() {
    return new ParameterAccessTimestampStore();
  }

  /**
   * Order matters here. The provider must exist before LoggingConfig is built from it, the logging
   * configs are set before ParameterLoggerConfig loads, and the globals are installed last. Each
   * call replaces both global parameter bases.
   */
  static ParameterProvider installParameterBase(
      AccessTimestampLoggerConfig logger,
      ParameterStore baseGraph,
      ExperimentLoggerConfig cacheProvider,
      DebugLoggerConfig fileLogger,
      ParameterSourceChain sourceHolder,
      ParameterObserver settingsProvider,
      ParameterAccessLumberLoggerConfig networkMonitor,
      ParameterAccessFlowSubscriber parameterRegisteredKeys) {
    ParameterProvider parameterBase = new CachedParameterProvider(
        sourceHolder,
        baseGraph,
        settingsProvider,
        parameterRegisteredKeys);
    LoggingConfig source = LoggingConfig.create(parameterBase);

    cacheProvider.configure(source);
    // The cached sample rate is scaled by 100 before it is set, so a cached value of 2 becomes
    // 200.
    fileLogger.setSampleRate(source.getDebugLogSampleRate().getCachedValue() * 100L);
    logger.configure(source);
    // Only the boolean switch is passed, not the whole config.
    networkMonitor.configure(source.isParameterAccessLoggerEnabled());

    ParameterLoggerConfig config = new ParameterLoggerConfig(source);
    config.loadConfig();

    // Two global slots are set: the first wraps the provider in a FallbackParameterBase with a
    // logger, the second in a CachedParameterAdapter. The caller gets the bare provider.
    ParameterBaseProvider.setParameterBase(
        new FallbackParameterBase(parameterBase, new ParameterBaseLogger(config)));
    ParameterBaseProvider.setParameterBase2(new CachedParameterAdapter(parameterBase));
    return parameterBase;
  }

  static ParameterMismatchLogger provideParameterUpdater(
      ParameterStore store,
      StorageParameters cacheProvider,
      FetchStatusStream source,
      AppLifecycle lifecycle,
      ParametersAnalyticsHelper reporter,
      DebugLoggerConfig debugLogger,
      LoggingConfig cachedAppConfig) {
    // The constructor takes the logging config before the debug logger, the reverse of this
    // method's parameter order.
    return new ParameterMismatchLogger(
        store,
        cacheProvider,
        source,
        lifecycle,
        reporter,
        cachedAppConfig,
        debugLogger);
  }

  /**
   * Creates a new LoggingConfig on each call, separate from the one built inside
   * installParameterBase.
   */
  static LoggingConfig provideLoggingConfig(ParameterProvider settingsProvider) {
    return LoggingConfig.create(settingsProvider);
  }

  static ExperimentParameters provideExperimentParameters(ParameterProvider baseProvider) {
    return ExperimentParameters.create(baseProvider);
  }

  static ParameterAccessLumberLoggerConfig provideAccessLumberLoggerConfig(ContextInfo environment) {
    return new ParameterAccessLumberLoggerConfig(environment);
  }

  static ParametersTimeTraceRecorder provideEventTracker(
      ParametersAnalyticsHelper analyticsHelper,
      Lazy<ExperimentParameters> logger,
      ParameterValueTracker sessionHolder,
      ParameterStore provideParameterBase) {
    return new ParametersTimeTraceRecorder(
        analyticsHelper,
        logger,
        sessionHolder,
        provideParameterBase);
  }

  static ParameterStore provideBaseHolder() {
    // Record the start of the Parameters SDK initialization.
    LaunchTracer.recordSdkInitStart();
    // Each call returns a new in-memory store, and the start event above fires every time this
    // method runs.
    return new InMemoryParameterStore();
  }

  static ParameterSync provideRemoteSource(
      ParameterContextProvider contextProvider,
      ParameterStore baseHolder) {
    // The sync is built over the context provider and the store it is given.
    return new ParameterSyncImpl(contextProvider, baseHolder);
  }

  static AppLifecycle provideAppLifecycle(Application app) {
    return new AppLifecycle(app);
  }

  static ParametersAnalyticsHelper provideAnalyticsHelper(
      ParametersAnalyticsConfig analyticsConfig) {
    return new ParametersAnalyticsHelper(analyticsConfig);
  }

  static ParametersAnalyticsConfig provideEnvironmentConfig() {
    return new ParametersAnalyticsConfig();
  }

  static LogReporter provideSourceFactory() {
    return new LogReporter();
  }

  static BundledParameterSource provideBundledParameters() {
    return new BundledParameterSource();
  }

  /**
   * The package's adapter factory lets LocalParameterEntry and LocalParameterEntries use their
   * generated adapters. With the never-ending scope, storage subscriptions tied to it are not
   * disposed through the scope.
   */
  static ParameterLocalMetadataStorage provideGsonSerializer(Application app) {
    final Gson gson =
        new GsonBuilder()
            .registerTypeAdapterFactory(ParametersTypeAdapterFactory.create())
            .create();
    NeverScopeProvider neverScopeProvider = new NeverScopeProvider();
    ParameterLocalMetadataStorage localMetadataStorage =
        new ParameterLocalMetadataStorageImpl(app, gson, neverScopeProvider);
    return localMetadataStorage;
  }

  /**
   * AutoDispose scope whose Completable never signals its observer, so the scope never ends and
   * nothing bound to it is disposed through it.
   */
  private static class NeverScopeProvider implements ScopeProvider {
    @Override
    public CompletableSource requestScope() {
      // ignore observer, do nothing
      return observer -> ignoreObserver(observer);
    }

    private static void ignoreObserver(CompletableObserver observer) {}
  }
}
