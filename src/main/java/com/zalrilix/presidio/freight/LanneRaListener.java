/*
 * Bindings depend on one another through the getters, so the first request for one builds
 * everything it reaches: asking for the analytics tracker, for instance, builds the reporter
 * queue, the log-out and session managers, Retrofit with its OkHttp client, and the location
 * streams. Where two bindings need each other, one side gets a supplier or method reference, so
 * the second lookup waits until that supplier is called. injectAppDelegate pulls many bindings at
 * once, while launchTasks defers the parameters manager until its Runnable runs. Several getters
 * are aliases that return another binding's instance under a second interface.
 */
package com.zalrilix.presidio.freight;

import android.app.Application;
import android.app.AlarmManager;
import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import app.location.work.LocationForegroundNotificationRelay;
import com.uber.locationworkmanager.LocationForegroundModule;
import com.uber.locationworkmanager.LocationWorkListener;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.reporter.DefaultMessageStream;
import com.uber.reporter.MessageQueue;
import com.uber.reporter.MessageQueue3;
import com.uber.reporter.MessageQueueProvider;
import com.uber.reporter.ReporterConfigProvider;
import com.uber.reporter.ReporterGraph;
import com.uber.reporter.ReporterIdentifiersProvider;
import com.uber.reporter.UnifiedReporterXpHelper;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.healthline_data_model.model.HealthlineMetadataDataBundle;
import com.uber.model.core.generated.rtapi.services.upload.FileUploadClient;
import com.zalrilix.network.ramen.RamenClient;
import com.zalrilix.network.ramen.model.Message;
import com.zalrilix.notification.core.PushTrackingServiceProvider;
import com.zalrilix.notification.optional.NotificationChannelManager;
import com.zalrilix.presidio.albelix.core.NotificationStreamHandler;
import com.zalrilix.presidio.albelix.core.PushNotificationListener;
import com.zalrilix.presidio.albelix.core.PushRegistrationStore;
import com.zalrilix.presidio.albelix.core.PushTrackingService;
import com.zalrilix.presidio.albelix.core.RealtimeUuidRegistrationChecker;
import com.zalrilix.presidio.albelix.core.RegistrationChecker;
import com.zalrilix.presidio.freight.boot.FreightBootCompletedReceiver;
import com.zalrilix.presidio.freight.boot.FreightBootReceiverInjector;
import com.zalrilix.presidio.freight.location.ForegroundStatusFactory;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.location.FreightLocationStreamFactory;
import com.zalrilix.presidio.freight.location.LocationProviderFactory;
import com.zalrilix.presidio.freight.location.LocationReporterFactory;
import com.zalrilix.presidio.freight.location.LocationSettingsClientFactory;
import com.zalrilix.presidio.freight.location.LocationSettingsRequestFactory;
import com.zalrilix.presidio.freight.location.LocationSourceFactory;
import com.zalrilix.presidio.freight.location.LocationStoreFactory;
import com.zalrilix.presidio.freight.location.LocationStreamFactory;
import com.zalrilix.presidio.freight.locationtracking.upload.UploadLocationTask;
import com.zalrilix.presidio.freight.network.FreightModelCortex;
import com.zalrilix.presidio.freight.network.FreightCachedRequest;

import analytics.ParametersAnalyticsConfig;
import analyticsstream.AnalyticsStream;
import analyticsstream.AnalyticsStreamImpl;
import lannera.di.LanneRaModule;
import analytics.ParametersAnalyticsHelper;
import app.action.ActionDispatcher;
import app.analytics2.ClientsProvider;
import app.analytics2.ComposeDependencies;
import app.auth.config.OAuthConfiguration;
import app.auth.logout.AuthModule;
import app.auth.logout.LogOutManager;
import app.auth2.ClientApp;
import app.auth2.OAuthTokenManager;
import app.auth2.SessionManager;
import app.auth2.SessionStream;
import app.auth2.ClientIdOverrideResolver;
import app.binding.DataBindingEvaluator;
import app.core.PreferenceStore;
import app.core.SettingsStore;
import app.devicedata.DeviceMetaProvider;
import app.experiment2.CachedExperiments;
import app.flavor.AppInfo;
import app.fraud.device.DeviceDataSourceDelegate;
import app.fraud.device.PresenterComponent;
import app.grpc.tracing.NetworkPerformanceInterceptor;
import app.identity.EnabledSource;
import app.identity.sso.SsoLibraryConfiguration;
import app.lifecycle.callbacks.LifecycleCallbacks;
import app.location.work.LocationWorkScheduler;
import app.logging.EventListener;
import app.logging.ParameterAccessListenerAggregator;
import app.oauth.legacytoken.AuthLookup;
import app.parameters.fetch.FetchStatusStream;
import app.parameters2.ParameterProvider;
import app.parameters3.ParameterRepository;
import app.parameters3.TypedParameterSource;
import app.parameters3.TypedParameterSourceImpl;
import app.parameters.logging.AccessTimestampLogger;
import app.parameters.logging.AccessTimestampLoggerConfig;
import app.parameters.logging.ParameterAccessTimestampStore;
import app.parameters.logging.ParameterDebugLogger;
import app.parameters4.FlagStream;
import app.parameters4.ParametersManager;
import app.payment.cache.PaymentProfileCacheable;
import app.permission.inject.PermissionProviders;
import app.picasso.CarouselSurfacePlugin;
import app.plugin.factory.FeatureGate;
import app.reporter.ReporterIdentifiers;
import app.reporter.SchedulerConfig;
import app.reporter.events.ReporterNotifier;
import app.identity.cache.AccountSwitcherConfig;
import app.healthline.parameters.HealthlineParametersFactory;
import app.monitoring.MonitoringClientFactory;
import app.wiring.RibModule;
import appmessage.AppMessageConsumer;
import appmessage.AppMessageRelay;
import appmessage.AppMessageStreamSupplier;
import appmessage.AppMessageStream;
import auth.LogoutParameter;
import broadcasts.PushBroadcastManager;
import clock.PerformanceClock;
import cyrivik.CyriVikFactory;
import dagger.internal.DoubleCheck;
import driver.state.DriverStateRelay;
import driver.state.DriverStateSink;
import driver.state.DriverStateSync;
import element.action.ActionValueResolverFactory;
import experiments.ExperimentsTracker;
import failover.FailoverClient;
import failover.FailoverRouter;
import freight.interceptors.PassThroughInterceptorsProvider;
import freight.location.FreightLocationModule;
import freight.location.FreightLocationPresenterFactory;
import freight.location.storage.LocationCollector;
import freight.location.storage.LocationStorage;
import freight.locationtracking.di.GpsStoreFactory;
import freight.locationtracking.di.LocationPipelineFactory;
import freight.locationtracking.di.LocationTrackingModule;
import freight.locationtracking.di.LocationUploadTaskFactory;
import freight.locationtracking.di.QueueFactory;
import freight.locationtracking.di.UploadListenerFactory;
import com.zalrilix.presidio.freight.locationtracking.upload.UploadLocationCoordinator;
import permissions.LocationPermissionStream;
import freight.messaging.analytics.LanneRaAnalytics;
import freight.parameters.FreightParameters;
import freight.reporting.SessionTimer;
import freight.storage.BaseKeyValueStoreProvider;
import freight.storage.KeyValueStoreProvider;
import ftue.tooltip.ClearTooltipsProvider;
import ftue.tooltip.KeyValueStoreFactory;
import ftue.tooltip.TooltipManager;
import ftue.tooltip.TooltipModule;
import ftue.tooltip.TooltipStore;
import fulfillmentwork.FulfillmentWorkerFactory;
import identity.backup.AccountCleaner;
import identity.backup.AccountConflictSource;
import identity.backup.AccountSwitcherConfiguration;
import integrity.IntegrityProvider;
import lifecycle.AppLifecycleProvider;
import lifecycle.AppLifecycleTracker;
import location.LocationProvider;
import location.LocationSnapshot;
import location.LocationSource;
import location.LocationStateSource;
import locationqueue.LocationTrackingStream;
import locationqueue.LocationTrackingStreamImpl;
import io.reactivex.Observable;
import monitoring.ClientConfig;
import monitoring.TerminatingAnrReporting;
import networkbehavior.NetworkBehaviorConfig;
import notification.setup.ChannelProviderFactory;
import notification.setup.OptionalNotifierFactory;
import parameteroverrides.ParametersOverride;
import parameters.sync.ParameterSync;
import parameters.sync.ParameterSyncImpl;
import app.component.ComponentFactory;
import app.parameters.ExperimentParameters;
import app.parameters.logging.DebugLoggerConfig;
import app.parameters.logging.LogReporter;
import app.parameters.logging.LoggingConfig;
import app.parameters.logging.LoggerUpdateHandlerImpl;
import app.parameters.logging.LoggerUpdateListenerAggregator;
import app.parameters.logging.SamplingBucketHolder;
import app.parameters.mismatch.ParameterMismatchLogger;
import app.parameters.push.PublishIxbeVelSource;
import app.parameters.storage.ParameterContextProvider;
import app.parameters.types.CachedParameterReader;
import app.parameters2.InMemoryParameterStore;
import app.parameters2.ParameterStore;
import app.parameters4.ParameterValueTracker;
import app.renlarix.ParametersServingClient;
import app.renlarix.RolloutPredicate;
import app.renlarix.UnauthenticatedParametersClient;
import com.uber.model.core.generated.edge.services.renlarix.RenlaRixClient;
import com.uber.parameters.core.DeviceInfoFactory;
import com.uber.parameters.core.EventTrackerFactory;
import com.uber.parameters.core.ParameterManagerFactory;
import com.uber.parameters.core.StoreHandlerFactory;
import fetchstatus.FetchStatusSourceImpl;
import lifecycle.AppLifecycle;
import routing.ParameterServingRouter;
import permission.PermissionRequester;
import platform.util.GooglePlayUtils;
import pluginregistry.Plugin;
import realtime.CarrierEarningsData;
import realtime.ErrorStream;
import realtime.RealtimeClient;
import search.SearchComponent;
import security.SecurityParameters;
import session.SessionStarter;
import session.StartupTasks;
import sessionconfig.SessionConfig;
import sso.AccountCreator;
import sso.AccountProfileFetcher;
import sso.AccountRemover;
import sso.AccountStream;
import sso.AccountSyncLister;
import sso.SsoAccount;
import state.StateStore;
import time.Clock;
import app.oauth.reauth.TokenRefresher;
import trackingplugins.LocationTrackingConfig;
import webauth2.WebAuthSession;

import util.path.ConnectivityChecker;
import connectivity.ConnectivityCheckerApi24;
import freight.locationtracking.FlushCompletableProvider;
import metacontract.MetaContractTracker;
import screens.ScreenStackFactory;
import realtimeconfig.RealtimeConfiguration;
import scan.modules.ScannerModules;
import locationqueue.QueueObserver;
import freight.locationtracking.di.QueueObserverFactory;
import freight.screenstack.FreightScreenStackFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import optionaltracking.OptionalTracking;
import wiring.StarterDependencies;
import com.google.i18n.phonenumbers.MetadataLoader;
import com.google.i18n.phonenumbers.metadata.DefaultMetadataDependenciesProvider;
import retrofit2.Retrofit;

/**
 * The app's component, written by hand. FreightAppDelegate builds one per process through
 * builder(). Each binding is made on first use, from FreightAppModule's provide methods or the
 * providers and constructors beside the classes, and that one instance goes to every caller.
 * A binding whose class has no implementation in the app yet fails with {@link #unbound}, naming
 * what is missing, when something first asks for it.
 */
class LanneRaListener implements FreightComponent {

    /**
     * Each builder, and each build(), makes a new component with its own providers, so two built
     * components share no singletons.
     */
    static FreightComponent.FreightComponentBuilder builder() {
        return new Builder();
    }

    static class Builder implements FreightComponent.FreightComponentBuilder {
        /**
         * Stored as given; build() passes whatever is here at that moment, so setModule has to
         * come before build() for the module-backed getters.
         */
        private FreightAppModule module;

        @Override
        public FreightComponent.FreightComponentBuilder setModule(FreightAppModule module) {
            this.module = module;
            return this;
        }

        @Override
        public FreightComponent build() {
            return create(module);
        }

        FreightComponent create(FreightAppModule module) {
            return new LanneRaListener(module);
        }
    }

    /**
     * Read only by getApplication and getAppInfo, on every call; no binding keeps its own copy.
     */
    private final FreightAppModule module;

    LanneRaListener(FreightAppModule module) {
        this.module = module;
    }

    /**
     * Wraps a builder in Dagger's DoubleCheck: the lambda runs on the first get() under a lock,
     * and every later get() returns the stored result. A builder that throws stores nothing, so
     * the next get() tries again. A builder that asks for its own binding while running re-enters
     * it, and DoubleCheck throws IllegalStateException if the two results differ, which is why the
     * cycles below go through suppliers.
     */
    private static <T> Provider<T> single(Provider<T> factory) {
        return DoubleCheck.provider(factory);
    }

    /**
     * For a binding the app has no implementation of yet.
     */
    private static <T> T unbound(String binding) {
        // Generic and always throwing, so any getter, whatever its return type, can end with
        // return unbound(...); the message names the binding passed in.
        throw new IllegalStateException("No binding in the app component for " + binding);
    }

    // Application and build.

    @Override
    public Application getApplication() {
        // Not memoized here: each call goes back to the module's factory.
        return FreightApplicationFactory.provideApplication(module);
    }

    @Override
    public AppInfo getAppInfo() {
        return FreightAppInfoFactory.provideAppInfo(module);
    }

    // Serialization and storage.

    private final Provider<Gson> gson = single(() -> FreightGsonFactory.provideGson(FreightModelCortex.create()));

    /**
     * One Gson, built with FreightModelCortex, serves the key-value serializer, the notification
     * dispatcher, the GPS store, Retrofit's converter and the realtime clients' response parsers.
     */
    @Override
    public Gson getGson() {
        return gson.get();
    }

    /**
     * The same serializer is used by the main key-value store and the tooltip store, and
     * getSerializer returns it.
     */
    private final Provider<com.uber.keyvaluestore.core.Serializer> keyValueSerializer = single(() -> KeyValueStoreProvider.provideKeyValueStore(gson.get()));

    /**
     * The one key-value store: the experiment cache, the location store and storage, push
     * registrations, payment profiles and the login credentials all live in this instance.
     */
    private final Provider<LegacyKeyValueStore> keyValueStore = single(() ->
            BaseKeyValueStoreProvider.provideBaseKeyValueStore(getApplication(), getAppInfo(), keyValueSerializer.get()));

    @Override
    public LegacyKeyValueStore getLegacyKeyValueStore() {
        return keyValueStore.get();
    }

    private final Provider<SettingsStore> settingsStore = single(PreferenceStore::new);

    @Override
    public SettingsStore getSettingsStore() {
        return settingsStore.get();
    }

    // Parameters and experiments.

    /**
     * Built as ParametersModule.installParameterBase builds it: the source chain holds the fetched
     * parameters (kept in memory) and the bundled ones (the studio-override source is out of the build);
     * no access listener yet. It is installed as the process-wide base, which parameters made without a
     * provider of their own (the parameters fetch's rollout) read.
     */
    private final Provider<ParameterProvider> parameterProvider = single(() -> {
        // A do-nothing anonymous observer; the same instance goes to the source chain and to the
        // cached provider.
        app.parameters.logging.ParameterObserver observer = new app.parameters.logging.ParameterObserver() {};
        app.logging.ParameterAccessFlow flow = new app.logging.ParameterAccessFlow();
        // fetchedParameters and parameterStore are written with this. because those fields are
        // declared further down, and Java rejects a simple-name forward reference in a field
        // initialiser even inside a lambda. The lambda itself runs only at the first get(), after
        // every field has been assigned.
        ParameterProvider provider = new app.parameters2.CachedParameterProvider(
                new sources.ParameterSourceChainImpl(observer, com.google.common.collect.ImmutableMap.of(
                        com.uber.parameters.models.ParameterSourceType.DISK_STORAGE, this.fetchedParameters.get(),
                        com.uber.parameters.models.ParameterSourceType.BUNDLED_PARAMETERS,
                        new app.config.BundledParameterSource())),
                this.parameterStore.get(), observer,
                new app.logging.ParameterAccessFlowSubscriber(new app.logging.ParameterAccessFlowCollectorManager(
                        new app.logging.ParameterAccessFlowCollector(flow, new app.logging.ParameterAccessListenerAggregator(
                                com.google.common.collect.ImmutableSet.of()))), flow));
        // The logger config reads its settings from the provider just built, so it can only be
        // made after the provider exists; loadConfig runs before the base is installed.
        app.parameters2.ParameterLoggerConfig config = new app.parameters2.ParameterLoggerConfig(LoggingConfig.create(provider));
        config.loadConfig();
        // A side effect of first resolution: until something first calls getParameterProvider(),
        // the process-wide base is not this provider.
        com.uber.parameters.models.utils.ParameterBaseProvider.setParameterBase(
                new app.parameters2.FallbackParameterBase(provider, new app.parameters2.ParameterBaseLogger(config)));
        return provider;
    });

    @Override
    public ParameterProvider getParameterProvider() {
        return parameterProvider.get();
    }

    /**
     * As ExperimentModule.provideExperimentsClient builds it, reading the experiments saved in the
     * key-value store (ExperimentModule.provideCacheStore); the registry that fetches them is not in the app.
     */
    private final Provider<CachedExperiments> cachedExperiments = single(() -> {
        // Experiments are read from the key-value store through CacheStore, so building this also
        // builds the key-value store, the application and Gson.
        experiment.state.ExperimentState saved = new app.experiment3.CacheStore(getLegacyKeyValueStore());
        // getExperiments() is called on every query, not once at build, so each lookup by
        // experiment name sees what the cache store holds at that moment.
        return new CachedExperiments(named -> saved.getExperiments().get(named.experimentName()), getParameterProvider());
    });

    @Override
    public CachedExperiments getCachedExperiments() {
        return cachedExperiments.get();
    }

    /**
     * FreightParameters, SecurityParameters and LogoutParameter are each a typed view made once
     * over the same ParameterProvider.
     */
    private final Provider<FreightParameters> freightParameters = single(() -> FreightParameters.create(getParameterProvider()));

    @Override
    public FreightParameters getFreightParameters() {
        return freightParameters.get();
    }

    private final Provider<SecurityParameters> securityParameters = single(() -> SecurityParameters.create(getParameterProvider()));

    @Override
    public SecurityParameters securityParameters() {
        return securityParameters.get();
    }

    private final Provider<LogoutParameter> logoutParameter = single(() -> LogoutParameter.Companion.create(getParameterProvider()));

    @Override
    public LogoutParameter getLogoutParameter() {
        return logoutParameter.get();
    }

    /**
     * One in-memory store shared by the cached provider, the parameter sync, the mismatch logger
     * and the event tracker.
     */
    private final Provider<ParameterStore> parameterStore = single(InMemoryParameterStore::new);

    /**
     * Shared by the parameters manager and its event tracker; both receive this same instance.
     */
    private final Provider<ParameterValueTracker> parameterValueTracker = single(ParameterValueTracker::new);

    // FetchStatusSourceImpl keeps no reference to the parameter store, so none is handed to it.
    private final Provider<FetchStatusSourceImpl> fetchStatusSource = single(() ->
            new FetchStatusSourceImpl(getParametersAnalyticsHelper(), new app.time.Clock(), null));

    // The fetched parameters, kept in memory (the disk store, DiskParameterSource, is out); each fetch is told to the
    // typed parameter source.
    private final Provider<app.parameters.storage.FetchedParameterStore> fetchedParameters = single(() ->
            new app.parameters.storage.FetchedParameterStore(new app.time.Clock(), this.parameterRepository.get()));

    /**
     * The fetched-parameter store doubles as the context provider, so the parameters manager and
     * the parameter sync read context from the same object the source chain reads fetched values
     * from.
     */
    private ParameterContextProvider parameterContextProvider() {
        return fetchedParameters.get();
    }

    /**
     * Built as ParametersModule builds it, through its public factories, on the app's realtime client.
     */
    private final Provider<ParametersManager> parametersManager = single(() -> {
        // One ExperimentParameters goes to the manager directly and to the event tracker through a
        // supplier that returns this same object.
        ExperimentParameters experiments = ExperimentParameters.create(getParameterProvider());
        // This AppLifecycle is shared by the manager and the mismatch logger; the repository
        // builds its own.
        AppLifecycle inCode = new AppLifecycle(getApplication());
        // A method reference, not the client: the serving router, the store handler and the
        // unauthenticated client look up the realtime client (and with it Retrofit and OkHttp)
        // only when they call it, whereas RenlaRixClient is given the resolved client.
        Provider<RealtimeClient<CarrierEarningsData>> realtimeClient = this::getRealtimeClient;
        // Building the manager pulls in the log-out manager's state stream, the freight location
        // stream mapped to lat/lng, the fetch status source and the parameter sync, so its first
        // call builds most of the location and auth graph. The migration-gate supplier throws
        // through unbound only if the router calls it.
        return ParameterManagerFactory.provideParameterManager(getParameterProvider(), new app.time.Clock(),
                getApplication(), ComponentFactory.Companion.getNoop(), getParametersAnalyticsHelper(), new LogReporter(),
                new RenlaRixClient<>(getRealtimeClient()),
                new ParametersServingClient<>(new ParameterServingRouter<>(() -> unbound("app.migration.MigrationGate"), realtimeClient)),
                StoreHandlerFactory.provideStoreHandler(realtimeClient), new UnauthenticatedParametersClient<>(realtimeClient),
                new app.parameters4.AppParameterStreams(getAppLifecycleProvider().lifecycleEvents(),
                        getLogOutManager().stateStream(),
                        getFreightLocationStream().getLocations().map(com.zalrilix.android.location.UberLocation::getUberLatLng)),
                fetchStatusSource.get(), inCode,
                new RolloutPredicate(CachedParameterReader::new), new PublishIxbeVelSource(), parameterContextProvider(),
                getParameterSync(), DeviceInfoFactory.provideDeviceInfo(getApplication(), continuousVersion()),
                experiments, getFlagStream(), parameterValueTracker.get(),
                new ParameterMismatchLogger(parameterStore.get(), parameterStore::get, fetchStatusSource.get(), inCode,
                        getParametersAnalyticsHelper(), LoggingConfig.create(getParameterProvider()),
                        new DebugLoggerConfig(new SamplingBucketHolder())),
                EventTrackerFactory.provideEventTracker(getParametersAnalyticsHelper(), () -> experiments,
                        parameterValueTracker.get(), parameterStore.get()),
                // No parameter logger listens for resets yet (ParameterLogger is out of the build).
                new LoggerUpdateHandlerImpl(new LoggerUpdateListenerAggregator(Collections.emptySet())));
    });

    @Override
    public ParametersManager getParametersManager() {
        return parametersManager.get();
    }

    @Override
    public ParametersOverride getParametersOverride() {
        // Throws on every call; the repository instead gets an empty override list when it is
        // built.
        return unbound("parameteroverrides.ParametersOverride");
    }

    /**
     * The typed source and the fetched-parameter store are both built on the one
     * ParameterRepository, so fetched values and in-code parameters meet there.
     */
    @Override
    public TypedParameterSource getTypedParameterSource() {
        return typedParameterSource.get();
    }

    /**
     * The parameters in code under the fetched and overridden ones; no parameter logger observes reads yet
     * (ParameterLogger is out of the build).
     */
    private final Provider<TypedParameterSource> typedParameterSource = single(() ->
            new TypedParameterSourceImpl(this.parameterRepository.get()));

    /**
     * The observer factory makes a new do-nothing observer for each request; the debug logger is
     * wrapped in single, so it is built once, the first time the repository asks for it.
     */
    private final Provider<ParameterRepository> parameterRepository = single(() -> {
        ParameterRepository repository = new ParameterRepository(new AppLifecycle(getApplication()),
                () -> new app.parameters.logging.ParameterObserver() {},
                single(() -> new ParameterDebugLogger(new LogReporter(), new DebugLoggerConfig(new SamplingBucketHolder()))),
                new AccessTimestampLogger(new app.time.Clock(), new ParameterAccessTimestampStore(),
                        new AccessTimestampLoggerConfig()));
        // No override source is in the app (ParametersOverride is unbound): no parameter is overridden.
        repository.onOverrides(Collections.emptyList());
        return repository;
    });

    // The app's version as the parameters request's continuous version (sent only while its flag is on); no access log.
    private app.requestcontext.ContextInfo continuousVersion() {
        // A new anonymous ContextInfo on each call: name() reads the version from AppInfo each
        // time it is asked, while enabled() is fixed at false.
        return new app.requestcontext.ContextInfo() {
            @Override public String name() { return getAppInfo().getVersionName(); }
            @Override public boolean enabled() { return false; }
        };
    }

    @Override
    public FetchStatusStream getFetchStatusStream() {
        // The same FetchStatusSourceImpl is the FetchStatusStream here, the
        // crashRecoveryDependencies value, and the source given to the parameters manager and the
        // mismatch logger.
        return fetchStatusSource.get();
    }

    private final Provider<ParametersAnalyticsHelper> parametersAnalyticsHelper = single(() ->
            new ParametersAnalyticsHelper(new ParametersAnalyticsConfig()));

    @Override
    public ParametersAnalyticsHelper getParametersAnalyticsHelper() {
        return parametersAnalyticsHelper.get();
    }

    /**
     * A new FlagStream lambda on each call; every subscription receives a single false and then
     * completes.
     */
    @Override
    public FlagStream getFlagStream() {
        // No push-receipt flag is declared in the app; the flag only reaches the push log.
        return () -> io.reactivex.Observable.just(false);
    }

    @Override
    public ParameterSync getParameterSync() {
        return parameterSync.get();
    }

    /**
     * Built over the fetched-parameter store as context and the shared in-memory parameter store.
     */
    private final Provider<ParameterSync> parameterSync = single(() ->
            new ParameterSyncImpl(parameterContextProvider(), parameterStore.get()));

    @Override
    public ExperimentsTracker experimentsTracker() {
        return unbound("experiments.ExperimentsTracker");
    }

    // Plugins.

    private final Provider<FeatureGate> pluginSettings = single(PassThroughInterceptorsProvider::createInterceptor);

    /**
     * The feature gate is whatever PassThroughInterceptorsProvider.createInterceptor returns,
     * built once; the notification dispatcher and the carousel builders take this same gate.
     */
    @Override
    public FeatureGate getPluginSettings() {
        return pluginSettings.get();
    }

    @Override
    public List<plugins.Plugin> getPlugins() {
        // Always a new empty immutable list, whereas plugins() below throws on every call.
        return java.util.Collections.emptyList();
    }

    @Override
    public Collection<Plugin<?>> plugins() {
        return unbound("pluginregistry.Plugin");
    }

    // Analytics and reporting.

    private final Provider<UnifiedReporterXpHelper> reporterXpHelper = single(() ->
            ReporterGraph.createXpHelper(getParameterProvider()));

    private final Provider<ReporterIdentifiers> reporterIdentifiers = single(ReporterIdentifiersProvider::provideValue);

    /**
     * The schedulers derive from the XP helper, so building them builds the helper and, through
     * it, the parameter provider.
     */
    private final Provider<SchedulerConfig> reporterSchedulers = single(() ->
            ReporterGraph.createSchedulers(this.reporterXpHelper.get()));

    /**
     * Exposed as getMetricsSink; the tracker, the message queue and its wrapper all receive this
     * one notifier.
     */
    private final Provider<ReporterNotifier> reporterNotifier = single(() ->
            ReporterGraph.createNotifier(getAnalytics(), getAppInfo()));

    /**
     * First use is expensive: it builds messageQueue, which builds the log-out manager, the
     * session timer, the location stream and Retrofit. The log-out manager, which needs the
     * tracker, gets this::getAnalyticsTracker instead of an instance, so the tracker is looked up
     * only when the log-out manager calls that reference.
     */
    private final Provider<AnalyticsTracker> analyticsTracker = single(() ->
            ReporterGraph.createAnalyticsTracker(this.reporterXpHelper.get(), getConfigStore(), this.messageQueue.get(),
                    getMetricsSink()));

    @Override
    public AnalyticsTracker getAnalyticsTracker() {
        return analyticsTracker.get();
    }

    /**
     * Returns the reporter identifiers, not the tracker; getAnalyticsClient and analytics() are
     * the getters that return the tracker.
     */
    @Override
    public ReporterIdentifiers getAnalytics() {
        return reporterIdentifiers.get();
    }

    /**
     * The scheduler config built from the XP helper; the tracker, the default message stream, the
     * wrapper and the queue all share it.
     */
    @Override
    public SchedulerConfig getConfigStore() {
        return reporterSchedulers.get();
    }

    /**
     * Returns the XP helper itself, seen through its ReporterConfigProvider interface.
     */
    @Override
    public ReporterConfigProvider getReporter() {
        return reporterXpHelper.get();
    }

    @Override
    public ReporterNotifier getMetricsSink() {
        return reporterNotifier.get();
    }

    /**
     * Built from the scheduler config and the XP helper; the wrapper and the message queue both
     * take this stream.
     */
    private final Provider<DefaultMessageStream> defaultMessageStream = single(() ->
            MessageQueueProvider.provideValue(getConfigStore(), getReporter()));

    @Override
    public DefaultMessageStream getDefaultMessageStream() {
        return defaultMessageStream.get();
    }

    // The scopes enqueue into the reporter wrapper over the app's reporter (messageQueue below), which polls and uploads on its own
    // signals; the wrapper is bound to it at once (it is built initialized).
    private final Provider<MessageQueue3> messageQueue3 = single(() ->
            ReporterGraph.createReporterWrapper(getReporter(), getConfigStore(), getAnalytics(),
                    getDefaultMessageStream(), getMetricsSink(), this.messageQueue.get()));

    /**
     * Returns the wrapper (MessageQueue3), not the inner messageQueue binding; building the
     * wrapper forces the inner queue first, and launchTasks hands this wrapper to the parameters
     * manager.
     */
    @Override
    public MessageQueue3 getMessageQueue() {
        return messageQueue3.get();
    }

    /**
     * One AnalyticsStreamImpl feeds both LanneRaAnalytics and the carousel builder's dependencies.
     */
    private final Provider<AnalyticsStream> lanneRaAnalyticsStream = single(AnalyticsStreamImpl::new);
    private final Provider<LanneRaAnalytics> lanneRaAnalytics = single(() ->
            new LanneRaAnalytics(lanneRaAnalyticsStream.get(), getAnalyticsTracker()));

    @Override
    public LanneRaAnalytics lanneRaAnalytics() {
        return lanneRaAnalytics.get();
    }

    /**
     * Building the monitoring client factory builds the analytics tracker and everything that
     * tracker reaches.
     */
    private final Provider<CyriVikFactory<MonitoringFeatureName>> cyriVikFactory = single(() ->
            MonitoringClientFactory.createMonitoringClient(getApplication(), getAppInfo(), getAnalyticsTracker()));

    @Override
    public CyriVikFactory<MonitoringFeatureName> cyriVikFactory() {
        return cyriVikFactory.get();
    }

    @Override
    public ClientConfig getClientConfig() {
        return unbound("monitoring.ClientConfig");
    }

    @Override
    public TerminatingAnrReporting getTerminatingAnrReporting() {
        return unbound("monitoring.TerminatingAnrReporting (needs a TerminatingAnrReporter)");
    }

    /**
     * An aggregator over an empty listener set, exposed as the app's EventListener.
     */
    private final Provider<EventListener> eventListener = single(() -> new ParameterAccessListenerAggregator(Collections.emptySet()));

    @Override
    public EventListener getEventListener() {
        return eventListener.get();
    }

    private final Provider<SessionTimer> sessionTimer = single(() -> {
        // The timer binds at once, so it ticks as backgrounded until the first lifecycle state.
        SessionTimer timer = new SessionTimer(new app.time.Clock(),
                (AlarmManager) getApplication().getSystemService(Context.ALARM_SERVICE));
        // Binding at build means the timer follows the lifecycle from its first build on;
        // getSessionStarter, analyticsSessionTracker and the message queue's session provider all
        // get this instance.
        timer.bindLifecycle(getAppLifecycleProvider());
        return timer;
    });

    @Override
    public SessionTimer getSessionTimer() {
        return sessionTimer.get();
    }

    /**
     * SystemClock.elapsedRealtime counts from boot, keeps counting in deep sleep and ignores
     * wall-clock changes, unlike getClock below.
     */
    private final Provider<PerformanceClock> performanceClock = single(() -> android.os.SystemClock::elapsedRealtime);

    @Override
    public PerformanceClock getPerformanceClock() {
        return performanceClock.get();
    }

    /**
     * Wall-clock milliseconds; a new stateless method reference on each call, so callers can hold
     * any one of them.
     */
    @Override
    public Clock getClock() {
        return System::currentTimeMillis;
    }

    /**
     * Building these clients builds the standard analytics client and, through it, the tracker;
     * the image client gets DoubleCheck.lazy over imageNetworkClient, so the OkHttp client is
     * looked up when that lazy is first read, and once only.
     */
    @Override
    public ComposeDependencies composeDependencies() {
        return composeDependencies.get();
    }

    // The clients the Compose screens read (UberAmbientsProvider); the image client hands out a Compose image loader
    // over the image network client.
    private final Provider<ComposeDependencies> composeDependencies = single(() -> ClientsProvider.INSTANCE.createClients(
            ClientsProvider.INSTANCE.createAnalyticsClient(getAnalyticsTracker(), this.standardAnalytics.get()),
            ClientsProvider.INSTANCE.createExperimentClient(getCachedParameters()),
            ClientsProvider.INSTANCE.createImageClient(FreightHttpClientFactory.provideHttpClient(getApplication(),
                    DoubleCheck.lazy(this::imageNetworkClient), getParameterProvider())),
            ClientsProvider.INSTANCE.createLoggerClient()));

    // App lifecycle and start-up.

    private final Provider<AppLifecycleProvider> appLifecycleProvider = single(AppLifecycleTracker::new);

    /**
     * AppLifecycleTracker is the single lifecycle source: the session timer, the location streams,
     * the parameter streams, the launch ids and the delegate all observe this instance.
     */
    @Override
    public AppLifecycleProvider getAppLifecycleProvider() {
        return appLifecycleProvider.get();
    }

    /**
     * Built by UploadListenerFactory from the upload coordinator and the location collector, so
     * the first call builds the whole location-tracking pipeline.
     */
    private final Provider<LifecycleCallbacks> lifecycleCallbacks = single(() ->
            UploadListenerFactory.provideUploadListener(this.uploadLocationCoordinator.get(), locationCollector(),
                    getAnalyticsTracker()));

    @Override
    public LifecycleCallbacks getLifecycleCallbacks() {
        return lifecycleCallbacks.get();
    }

    /**
     * No start-up task is written in the app, so the root runs none.
     */
    private final Provider<StartupTasks> startupTasks = single(() -> new StartupTasks() {
        @Override
        public void initialize() {}

        @Override
        public void start() {}
    });

    @Override
    public StartupTasks getStartupTasks() {
        return startupTasks.get();
    }

    /**
     * No session starter is written in the app: the session timer starts when the component builds it.
     */
    @Override
    public SessionStarter getSessionStarter() {
        // A new lambda each call; running it only resolves the session timer, so the first run
        // builds and binds it and later runs return that same timer.
        return () -> getSessionTimer();
    }

    @Override
    public SessionConfig sessionConfig() {
        return unbound("sessionconfig.SessionConfig");
    }

    /**
     * The SessionStream is the OAuthSessionManager, the same one the network authenticator uses.
     */
    @Override
    public SessionStream sessionStream() {
        return oauthSessionManager.get();
    }

    // The device-data collection: its worker runs as the root's plug-in; the app's readers of device data read it.
    private final Provider<app.fraud.device.DeviceDataComponent> deviceDataComponent = single(() -> new app.fraud.device.DeviceDataComponent(
            getApplication(), getAppInfo(), getParameterProvider(), getClock(), getFreightLocationStream().getLocations()));

    /**
     * One DeviceDataComponent backs presenterComponent, getDeviceMetaProvider and
     * deviceDataSourceDelegate; building it resolves the freight location stream, so the first
     * call to any of the three builds the location graph.
     */
    @Override
    public PresenterComponent presenterComponent() {
        return deviceDataComponent.get();
    }

    // Network.

    private final Provider<OkHttpClient> okHttpClient = single(() ->
            com.zalrilix.presidio.freight.network.OkHttpClientFactory.provideOkHttpClient(new OkHttpClient.Builder()
                    .addInterceptor(new app.auth.network.AuthInterceptor(networkAuthenticator()))));

    // The session's token on the app's requests (OAuthInterceptor is the authenticator the interceptor asks).
    private oauth.NetworkAuthenticator networkAuthenticator() {
        // A new OAuthInterceptor on each call, though okHttpClient calls this once. Token refresh
        // is a lambda that resolves tokenRefresher only when it runs: the refresher sits on the
        // realtime client, which needs Retrofit, which needs this OkHttp client, so resolving it
        // here would re-enter okHttpClient while it is being built. The auth-flow callback always
        // returns a Single failed with AuthFlowException.Unavailable.
        return new oauth.OAuthInterceptor(sessionManager(), this.oauthConfiguration.get(), oauthAnalytics.get(),
                input -> tokenRefresher().refresh(input),
                // The dynamic auth flow (auth.dynamicflow.DynamicAuthFlow) is out of the build: no flow to run.
                response -> io.reactivex.Single.error(auth.dynamicflow.AuthFlowException.Unavailable.INSTANCE),
                oauthSessionManager.get());
    }

    /**
     * One OAuthAnalyticsLog is shared by the interceptor, the OAuth session manager, the token
     * revoker and the deleted-log syncer.
     */
    private final Provider<app.oauth.analytics.OAuthAnalyticsHelper> oauthAnalytics = single(() ->
            new app.oauth.analytics.OAuthAnalyticsLog());

    // Its refresher and rate limit are kept, not read: nothing implements them in the build yet.
    private final Provider<app.auth2.OAuthSessionManager> oauthSessionManager = single(() ->
            new app.auth2.OAuthSessionManager(new app.auth2.AuthEvents() { }, sessionManager(), oauthAnalytics.get(),
                    new app.auth2.RateLimit() { }));

    // What the app's views reach from their context (ExperimentClient.AnalyticsFeatureProvider.from): the parameters and the
    // analytics client, timed by the reporter's clock.
    private final Provider<experiments.ExperimentClient.AnalyticsFeatureProvider> analyticsFeatureProvider = single(() ->
            new experiments.ExperimentClient.AnalyticsFeatureProvider(getParameterProvider(), this.standardAnalytics.get()));

    // The standard analytics client (taps and impressions), which the Compose screens' clients also get: picked by the
    // impression-analytics parameters (the clocking tracker while "enable_standard_analytics" is on, else a no-op one).
    private final Provider<app.analytics.client.AnalyticsClient> standardAnalytics = single(() ->
            app.analytics.client.ImpressionTrackerFactoryProxy.INSTANCE.createImpressionTracker(getCachedParameters(),
                    getAnalyticsClient(), new app.analytics.clock.ClockingSnapshotProvider(
                    new app.reporter.MessageClock(new app.time.Clock(), null))));

    /**
     * Public but not part of the component interface, so callers need the concrete type; it
     * returns the provider holding the parameters and the standard analytics client.
     */
    public experiments.ExperimentClient.AnalyticsFeatureProvider getAnalyticsFeatureProvider() {
        return analyticsFeatureProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        // The only OkHttp client: Retrofit, imageNetworkClient and getInterceptors all read this
        // one.
        return okHttpClient.get();
    }

    @Override
    public OkHttpClient getSecondaryOkHttpClient() {
        return unbound("okhttp3.OkHttpClient (secondary)");
    }

    /**
     * ImmutableSet.copyOf takes an unmodifiable snapshot of the built client's application
     * interceptors (network interceptors are not included); an interceptor object listed twice
     * appears once.
     */
    @Override
    public Set<Interceptor> getInterceptors() {
        // The interceptors the app's client carries (the plain client has none yet).
        return com.google.common.collect.ImmutableSet.copyOf(getOkHttpClient().interceptors());
    }

    // The stand-in back end is plain HTTP on loopback: no certificate to pin.
    @Override
    public CertificatePinner connectionSpecs() {
        return CertificatePinner.DEFAULT;
    }

    @Override
    public okhttp3.EventListener getNetworkSettings() {
        return okhttp3.EventListener.NONE;
    }

    /**
     * Retrofit asks converter factories in the order they were added and uses the first that
     * accepts a type, so OptionalBodyConverterFactory must stay ahead of Gson's, which accepts
     * every type. Call adapter factories are chosen the same way: the error-wrapping factory gets
     * first look, then RxJava2.
     */
    private final Provider<Retrofit> retrofit = single(() -> new Retrofit.Builder()
            .baseUrl(com.zalrilix.presidio.freight.network.NetworkModule.provideBaseUrl())
            .addConverterFactory(app.network.OptionalBodyConverterFactory.create())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(getGson()))
            .addCallAdapterFactory(network.errors.ErrorWrappingCallAdapterFactory.create())
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .client(getOkHttpClient())
            .build());

    @Override
    public Retrofit getRetrofit() {
        return retrofit.get();
    }

    /**
     * One ErrorStream shared by the three realtime client factories (main, payment and driver
     * state).
     */
    private final Provider<ErrorStream> errorStream = single(ErrorStream::create);

    @Override
    public ErrorStream errorStream() {
        return errorStream.get();
    }

    /**
     * The relay is shared by the raw location stream, the driver-state syncs and the flush
     * provider.
     */
    private final Provider<DriverStateRelay> driverStateRelay = single(DriverStateRelay::new);

    @Override
    public DriverStateRelay getDriverStateRelay() {
        return driverStateRelay.get();
    }

    /**
     * The main realtime client, typed to CarrierEarningsData: the fulfillment, file-upload,
     * notifier, identity and revoke clients and the parameter-serving clients are all built over
     * it.
     */
    private final Provider<RealtimeClient<CarrierEarningsData>> realtimeClient = single(() ->
            new realtime.DefaultRealtimeClientFactory(app.json.GsonResponseParser.create(getGson()), errorStream())
                    .create(new realtime.CarrierEarningsTransaction(), getRetrofit()));

    @Override
    public RealtimeClient<CarrierEarningsData> getRealtimeClient() {
        return realtimeClient.get();
    }

    /**
     * As NetworkProviders builds it: a realtime client over the payment profile store (kept in the
     * key-value store, loaded in the background) on the app's Retrofit.
     */
    private final Provider<RealtimeClient<app.payment.profiles.PaymentProfileStore>> paymentRealtimeClient = single(() ->
            new realtime.DefaultRealtimeClientFactory(app.json.GsonResponseParser.create(getGson()), errorStream())
                    .create(app.payment.profiles.ProfileLoader.create(getClock(), true, Runnable::run,
                            new app.payment.profiles.PaymentProfileStore(getLegacyKeyValueStore(),
                                    app.payment.profiles.PaymentProfilesHolder.create(
                                            io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), getAnalyticsTracker()),
                                    getAnalyticsTracker()),
                            getAnalyticsTracker()), getRetrofit()));

    /**
     * A separate realtime client over the payment profile store, with its own factory and parser
     * but the same Gson, ErrorStream and Retrofit as the main one; building it builds the
     * analytics tracker.
     */
    @Override
    public RealtimeClient<? extends PaymentProfileCacheable> getPaymentRealtimeClient() {
        return paymentRealtimeClient.get();
    }

    /**
     * Takes the main realtime client, so building it builds Retrofit and OkHttp.
     */
    private final Provider<FulfillmentClient<CarrierEarningsData>> fulfillmentClient = single(() ->
            new FulfillmentClient<>(getRealtimeClient()));

    @Override
    public FulfillmentClient<CarrierEarningsData> fulfillmentClient() {
        return fulfillmentClient.get();
    }

    /**
     * As NetworkProviders builds it: a realtime client over the driver-state sync on the app's
     * Retrofit, with the driver data transactions.
     */
    private final Provider<UfoClient<DriverStateSink>> ufoClient = single(() -> new UfoClient<>(
            new realtime.DefaultRealtimeClientFactory(app.json.GsonResponseParser.create(getGson()), errorStream())
                    .create(new driver.state.DriverStateSync(getDriverStateRelay(), getClock()), getRetrofit()),
            new driver.state.DriverDataTransactions()));

    @Override
    public UfoClient<DriverStateSink> getUfoClient() {
        return ufoClient.get();
    }

    private final Provider<FileUploadClient<CarrierEarningsData>> fileUploadClient = single(() ->
            new FileUploadClient<>(getRealtimeClient()));

    @Override
    public FileUploadClient fileUploadClient() {
        return fileUploadClient.get();
    }

    /**
     * Built from the app id in AppInfo, once.
     */
    private final Provider<RamenClient> ramenClient = single(() ->
            new com.zalrilix.network.ramen.StandInRamenClient(getAppInfo().getAppId()));

    @Override
    public RamenClient ramenClient() {
        return ramenClient.get();
    }

    @Override
    public Optional<com.jakewharton.rxrelay2.PublishRelay<Message>> getMessageRelay() {
        // Always absent: callers of getMessageRelay never get a relay.
        return Optional.absent();
    }

    private final Provider<NetworkBehaviorConfig> networkBehaviorConfig = single(networkbehavior.RealNetworkBehavior::new);

    @Override
    public NetworkBehaviorConfig networkBehaviorConfig() {
        return networkBehaviorConfig.get();
    }

    // Traces only what the tracing parameters ask for (no trace-all, no tracing header, no filtered paths).
    private final Provider<NetworkPerformanceInterceptor> networkPerformanceInterceptor = single(() ->
            new NetworkPerformanceInterceptor(getApplication(), getAppInfo().getBuildType(), getConnectivityMonitor(),
                    Optional.of((ConnectivityCheckerApi24) getConnectivityMonitor()), fennomex.NetworkStateMonitor.create(),
                    getCachedExperiments(), app.grpc.tracing.NetworkParametersFactory.create(getParameterProvider()),
                    new app.time.Clock(), false, false, "", false, Collections.emptySet(), "", null));

    /**
     * The tracing interceptor casts the connectivity checker to ConnectivityCheckerApi24. That
     * holds because connectivityChecker builds exactly that class; changing that binding to
     * another class would make this build throw ClassCastException.
     */
    @Override
    public NetworkPerformanceInterceptor networkPerformanceInterceptor() {
        return networkPerformanceInterceptor.get();
    }

    /**
     * One SingleHostFailover answers as both FailoverRouter and FailoverClient; the two getters
     * return the same object.
     */
    private final Provider<app.failover.SingleHostFailover> failover = single(app.failover.SingleHostFailover::new);

    @Override
    public FailoverRouter failoverRouter() {
        return failover.get();
    }

    @Override
    public FailoverClient failoverClient() {
        return failover.get();
    }

    /**
     * A FreightCachedRequest over the parameters; it feeds the client-id resolver, the credentials
     * store, the log-out manager, the session manager, the interceptor and the account cleaner.
     */
    private final Provider<OAuthConfiguration> oauthConfiguration = single(() ->
            new FreightCachedRequest(getParameterProvider()));

    /**
     * Starts from ClientApp.FREIGHT and lets ClientIdOverrideResolver replace it from the OAuth
     * configuration; once built, the value is fixed for the component's life.
     */
    private final Provider<ClientApp> clientApp = single(() ->
            new ClientIdOverrideResolver(this.oauthConfiguration.get()).resolveClientId(ClientApp.FREIGHT));

    @Override
    public ClientApp clientApp() {
        return clientApp.get();
    }

    // Sign-in and accounts.

    private final Provider<LogOutManager> logOutManager = single(() -> AuthModule.Companion.authManagerProvider(
            AuthModule.Companion.loginCredentialsStoreProvider(getLegacyKeyValueStore(), this.oauthConfiguration.get()),
            getLegacyKeyValueStore(),
            sessionManager(),
            this.oauthConfiguration.get(),
            this::getAnalyticsTracker));

    /**
     * The same LogOutManager is returned by getLocationService and handed to the boot receiver,
     * the registration checker, the location presenter, the upload coordinator and the parameter
     * streams; it receives the tracker as this::getAnalyticsTracker, which breaks the loop
     * tracker, message queue, session provider, log-out manager.
     */
    @Override
    public LogOutManager getLogOutManager() {
        return logOutManager.get();
    }

    /**
     * OAuthTokenManager gets the revoker as a supplier, not a value: building the revoker calls
     * sessionManager(), so resolving it here would re-enter this provider while it is still
     * running. The coroutine scope on the IO dispatcher is created once, with the manager.
     */
    private final Provider<SessionManager> sessionManager = single(() -> new OAuthTokenManager(
            getApplication(),
            getClock(),
            () -> this.tokenRevoker.get(),
            this.oauthConfiguration.get(),
            kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
            Optional.absent()));

    private SessionManager sessionManager() {
        return sessionManager.get();
    }

    // Revokes a refresh token at the identity service (the session's on sign-out, a stored account's on its removal).
    private final Provider<app.auth2.OAuthRevokeClient> tokenRevoker = single(() -> new app.auth2.OAuthRevokeClient(
            getRealtimeClient(), sessionManager(), clientApp(), oauthAnalytics.get()));

    /**
     * A new OAuthLegacyTokenReceiver on every call, over the shared tracker and session manager.
     */
    @Override
    public AuthLookup getAuthLookup() {
        return new app.oauth.legacytoken.OAuthLegacyTokenReceiver(getAnalyticsTracker(), sessionManager());
    }

    // The refresh grant at the identity service's token endpoint, through the app's realtime client.
    private final Provider<TokenRefresher> tokenRefresher = single(() -> new app.oauth.reauth.AccessTokenRefresher(clientApp(),
            new com.uber.model.core.generated.rtapi.services.identity.IdentityClient<>(getRealtimeClient()), sessionManager()));

    @Override
    public TokenRefresher tokenRefresher() {
        return tokenRefresher.get();
    }

    /**
     * A new SsoParameters on each call; the account stream and the account remover each keep the
     * one they received at their own build.
     */
    @Override
    public SsoLibraryConfiguration ssoLibraryConfiguration() {
        return new app.identity.sso.SsoParameters(getParameterProvider(), getTypedParameterSource());
    }

    /**
     * Switcher settings read once from the parameters into an AccountSwitcherConfig.
     */
    private final Provider<AccountSwitcherConfiguration> accountSwitcherConfiguration = single(() ->
            new AccountSwitcherConfig(getParameterProvider()));

    @Override
    public AccountSwitcherConfiguration accountSwitcherConfiguration() {
        return accountSwitcherConfiguration.get();
    }

    @Override
    public AccountStream accountStream() {
        return accountStream.get();
    }

    // The accounts the maker's other apps on this device share through their content providers (none when no such app is installed).
    private final Provider<AccountStream> accountStream = single(() -> new sso.RemoteAccountsRepository(getApplication(), this.accountProvider.get(),
            getAnalyticsTracker(), ssoLibraryConfiguration()));

    // The maker's other apps installed here (checked by their signatures) and their account providers.
    private final Provider<com.uber.firstpartysso.provider.AccountProvider> accountProvider = single(() ->
            new com.uber.firstpartysso.provider.PackageAccountProvider(getApplication(), getAppInfo(), new sso.PackageSignatureVerifier(getApplication())));

    @Override
    public AccountSyncLister accountSyncLister() {
        return accountSyncLister.get();
    }

    /**
     * Encrypted token backup on the RIB IO dispatcher; the local account lister, the sso token
     * refresher and the cleaner's backed-up remover share it.
     */
    private final Provider<identity.backup.BackupOAuthTokensStorage> backupOAuthTokensStorage = single(() -> new identity.backup.BackupOAuthTokensStorageImpl(
            getApplication(), com.uber.rib.core.RibDispatchers.getIO(), new identity.backup.EncryptedSharedPreferencesProvider()));

    /**
     * Lists local accounts from the session manager and the same token backup.
     */
    private final Provider<AccountSyncLister> accountSyncLister = single(() -> new identity.backup.LocalAccountLister(
            sessionManager(), backupOAuthTokensStorage.get()));

    /**
     * The sso.TokenRefresher binding, separate from the app.oauth.reauth TokenRefresher above, is
     * an AccountFinder over the session manager and the token backup.
     */
    private final Provider<sso.TokenRefresher> ssoTokenRefresher = single(() -> new identity.backup.AccountFinder(sessionManager(), backupOAuthTokensStorage.get()));

    @Override
    public AccountCreator accountCreator() {
        return accountCreator.get();
    }

    // This app's first-party SSO records (the switcher registers an account exchanged from another app here).
    private final Provider<AccountCreator> accountCreator = single(() -> new sso.SSOAccountCreator(
            new app.auth.logout2.SsoFirstPartyStore(getApplication(), new com.squareup.moshi.Moshi.Builder().build()), getAnalyticsTracker()));

    @Override
    public AccountRemover accountRemover() {
        return accountRemover.get();
    }

    // Removes an account's first-party SSO records (here and in the other apps' account providers), then reports the
    // sign-outs other apps logged.
    private final Provider<AccountRemover> accountRemover = single(() -> new sso.FirstPartySsoLogoutManager(
            new app.auth.logout2.SsoFirstPartyStore(getApplication(), new com.squareup.moshi.Moshi.Builder().build()), getApplication(),
            accountProvider.get(), getAnalyticsTracker(), ssoLibraryConfiguration(),
            new app.oauth.reauth.RemoteDeleteLogSyncer(new app.oauth.storage.OAuthDeletedLogStorage(getApplication(),
                    new com.squareup.moshi.Moshi.Builder().build()), oauthAnalytics.get())));

    @Override
    public AccountCleaner accountCleaner() {
        return accountCleaner.get();
    }

    // The switcher's sign-out of stored accounts: revokes their tokens, removes their SSO records, backed-up tokens and ID tokens.
    private final Provider<AccountCleaner> accountCleaner = single(() -> new identity.backup.SsoAccountCleaner(accountRemover(),
            new app.auth.token.UserIdTokenStore2(new app.oauth.storage.OAuthPreferencesProvider(getApplication()),
                    new com.squareup.moshi.Moshi.Builder().build()),
            new identity.backup.BackedUpAccountRemoverImpl(backupOAuthTokensStorage.get(), getAnalyticsTracker()),
            tokenRevoker.get(), this.oauthConfiguration.get(), getAnalyticsTracker()));

    @Override
    public AccountConflictSource accountConflictSource() {
        return accountConflictSource.get();
    }

    /**
     * Built from the local account lister, the shared-account stream, the tracker and the app
     * type's value, with its own coroutine scope on the RIB IO dispatcher.
     */
    private final Provider<AccountConflictSource> accountConflictSource = single(() -> new identity.backup.AccountConflictReporter(
            accountSyncLister(), accountStream(), getAnalyticsTracker(), getAppInfo().getType().getValue(),
            kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(com.uber.rib.core.RibDispatchers.getIO())));

    @Override
    public AccountProfileFetcher accountProfileFetcher() {
        return accountProfileFetcher.get();
    }

    // Exchanges another app's account token for this app's tokens at the identity service.
    private final Provider<AccountProfileFetcher> accountProfileFetcher = single(() -> new sso.SsoTokenExchanger(
            new com.uber.model.core.generated.rtapi.services.identity.IdentityClient<>(getRealtimeClient()), clientApp(), getAnalyticsTracker()));

    @Override
    public SsoAccount account() {
        return unbound("sso.SsoAccount");
    }

    @Override
    public Optional<EnabledSource> enabledSource() {
        // Returns AuthModule's empty Optional, so no enabled source is offered.
        return AuthModule.Companion.emptyOptional();
    }

    /**
     * IdTokenBridge reads the ID-token library settings singleton and its own UserIdTokenStore2
     * over the OAuth preferences.
     */
    private final Provider<app.bridge.Bridge> bridge = single(() -> new validation.IdTokenBridge(
            app.idtoken.IdTokenLibrarySettings.INSTANCE,
            new app.auth.token.UserIdTokenStore2(new app.oauth.storage.OAuthPreferencesProvider(getApplication()),
                    new com.squareup.moshi.Moshi.Builder().build())));

    @Override
    public app.bridge.Bridge bridge() {
        return bridge.get();
    }

    @Override
    public IntegrityProvider getIntegrityProvider() {
        return integrityProvider.get();
    }

    // AppIntegrityProvider is out (the security SDK, SafetyNet and Play Integrity it calls can't be had here).
    private final Provider<IntegrityProvider> integrityProvider = single(integrity.NotAttestedIntegrityProvider::new);

    /**
     * getSecurityApi and getIntegrityProvider return the same NotAttestedIntegrityProvider.
     */
    @Override
    public IntegrityProvider getSecurityApi() {
        return getIntegrityProvider();
    }

    @Override
    public ParameterProvider getCachedParameters() {
        // Not a separate cache: the same ParameterProvider as getParameterProvider.
        return getParameterProvider();
    }

    // Device, permissions and location.

    private final Provider<PermissionRequester> permissionRequester = single(() ->
            PermissionProviders.INSTANCE.providePermissionManager(getApplication()));

    /**
     * The permission manager is shared by the location provider status, the upload coordinator's
     * permission stream and every caller of this getter.
     */
    @Override
    public PermissionRequester permissionRequester() {
        return permissionRequester.get();
    }

    /**
     * Wraps the process-wide GoogleApiAvailability instance.
     */
    private final Provider<GooglePlayUtils> googlePlayUtils = single(() -> new GooglePlayUtils(GoogleApiAvailability.getInstance()));

    @Override
    public GooglePlayUtils googlePlayUtils() {
        return googlePlayUtils.get();
    }

    @Override
    public DeviceMetaProvider getDeviceMetaProvider() {
        return deviceDataComponent.get();
    }

    @Override
    public DeviceDataSourceDelegate deviceDataSourceDelegate() {
        return deviceDataComponent.get();
    }

    /**
     * LocationForegroundNotificationRelay is the scheduler that the work listener below is built
     * with.
     */
    private final Provider<LocationWorkScheduler> locationWorkScheduler = single(LocationForegroundNotificationRelay::new);

    @Override
    public LocationWorkScheduler getLocationWorkScheduler() {
        return locationWorkScheduler.get();
    }

    /**
     * A WorkManager setup built from the tracking queue, the scheduler and the tracker; the boot
     * receiver, getUploadLocationTask and locationWorkManager all get this one instance.
     */
    private final Provider<LocationWorkListener> locationWorkListener = single(() ->
            LocationForegroundModule.INSTANCE.bindWorkManager(LocationForegroundModule.INSTANCE.provideWorkManager(
                    getApplication(), locationTrackingStream(), getLocationWorkScheduler(), getAnalyticsTracker())));

    @Override
    public LocationWorkListener getLocationWorkListener() {
        return locationWorkListener.get();
    }

    /**
     * This one FreightLocationModule is passed as the module argument to every device-location
     * factory below.
     */
    private final com.zalrilix.presidio.freight.location.FreightLocationModule deviceLocationModule =
            new com.zalrilix.presidio.freight.location.FreightLocationModule();

    private final Provider<LocationProvider> locationProvider = single(() ->
            LocationReporterFactory.provideReporter(deviceLocationModule, getApplication(), getParameterProvider()));

    @Override
    public LocationProvider getLocationProvider() {
        return locationProvider.get();
    }

    /**
     * The location store persists through the shared key-value store.
     */
    private final Provider<LocationSource> locationSource = single(() ->
            LocationStoreFactory.provideStore(deviceLocationModule, getLegacyKeyValueStore()));

    @Override
    public LocationSource getLocationSource() {
        return locationSource.get();
    }

    /**
     * The settings client is built from the module's location request.
     */
    private final Provider<LocationStateSource> locationSettings = single(() ->
            LocationSettingsClientFactory.provideSettingsClient(getApplication(),
                    LocationSettingsRequestFactory.provideRequest(deviceLocationModule)));

    /**
     * Combines the module's foreground status, taken from the app lifecycle, with the permission
     * requester.
     */
    private final Provider<devicelocation.LocationProvider> locationProviderStatus = single(() ->
            LocationProviderFactory.provideProvider(deviceLocationModule,
                    ForegroundStatusFactory.proxyProvideForegroundStatus(deviceLocationModule, getAppLifecycleProvider()),
                    permissionRequester(), getApplication()));

    /**
     * Built from FreightParameters; the raw location stream, the work listener, the upload
     * coordinator and getScreenConfiguration's observers all use this queue.
     */
    private final Provider<LocationTrackingStreamImpl> locationTrackingQueue = single(() ->
            QueueFactory.provideQueue(getFreightParameters()));

    private LocationTrackingStream locationTrackingStream() {
        return locationTrackingQueue.get();
    }

    /**
     * A single Observable combining store, provider status, settings, reporter, lifecycle, driver
     * state, experiments and the tracking queue; only the freight location stream reads it.
     */
    private final Provider<Observable<LocationSnapshot>> deviceLocations = single(() ->
            LocationStreamFactory.provideStream(deviceLocationModule, locationSource.get(), locationProviderStatus.get(),
                    locationSettings.get(), locationProvider.get(), getAppLifecycleProvider(), getDriverStateRelay(),
                    getCachedExperiments(), locationTrackingStream()));

    /**
     * An anonymous LocationTrackingConfig with no overrides, so every member keeps the interface's
     * default implementation.
     */
    private final Provider<LocationTrackingConfig> locationTrackingConfig = single(() -> new LocationTrackingConfig() {});

    @Override
    public LocationTrackingConfig getLocationTrackingConfig() {
        return locationTrackingConfig.get();
    }

    /**
     * The presenter reads device locations through the module's provider over the freight location
     * stream, together with the lifecycle, the log-out manager and the parameters.
     */
    private final Provider<FreightLocationModule.FreightLocationPresenter> freightLocationPresenter = single(() ->
            FreightLocationPresenterFactory.proxyProvidePresenter(getAppLifecycleProvider(), getLogOutManager(),
                    LocationSourceFactory.proxyProvideDeviceLocationProvider(deviceLocationModule, getFreightLocationStream()),
                    getParameterProvider()));

    @Override
    public FreightLocationModule.FreightLocationPresenter getFreightLocationPresenter() {
        return freightLocationPresenter.get();
    }

    /**
     * The stream the rest of the graph reads (parameters manager, device data, reporter sensors,
     * location collector, presenter); it wraps the raw stream and reuses the same store, status
     * and settings objects.
     */
    private final Provider<FreightLocationStream> freightLocationStream = single(() ->
            FreightLocationStreamFactory.proxyProvideFreightLocationStream(deviceLocationModule, deviceLocations.get(),
                    locationSource.get(), locationProviderStatus.get(), locationSettings.get(), getCachedExperiments()));

    @Override
    public FreightLocationStream getFreightLocationStream() {
        return freightLocationStream.get();
    }

    @Override
    public UploadLocationTask getUploadLocationTask() {
        // A new UploadLocationTask on every call; its dependencies are the shared singletons.
        return new UploadLocationTask(getApplication(), getFreightParameters(), getLocationWorkListener(), getAnalyticsTracker());
    }

    // Push and notifications.

    private final Provider<PushRegistrationStore> pushRegistrationStore = single(() -> new PushRegistrationStore(getLegacyKeyValueStore()));

    /**
     * Registrations are stored in the shared key-value store; getRegistrationStore and
     * getPushStream return this same store.
     */
    @Override
    public PushRegistrationStore pushRegistrationStore() {
        return pushRegistrationStore.get();
    }

    private final Provider<PushTrackingService> pushTrackingService = single(PushTrackingServiceProvider::createPushTrackingService);

    @Override
    public PushTrackingService pushTrackingService() {
        return pushTrackingService.get();
    }

    /**
     * The tracker goes in as this::getAnalyticsTracker rather than as an instance; getListener and
     * getNotificationPresenter return this same listener.
     */
    private final Provider<PushNotificationListener> pushNotificationListener = single(() ->
            new albelix.impl.PushTrackerFactory(this::getAnalyticsTracker).get());

    @Override
    public PushNotificationListener pushNotificationListener() {
        return pushNotificationListener.get();
    }

    /**
     * Built from the parameters, Gson, the tracking service, AppInfo and a builder whose
     * application, experiments and tracker arrive as suppliers.
     */
    private final Provider<NotificationStreamHandler> notificationStreamHandler = single(() ->
            albelix.impl.PushDispatcherFactory.provideDispatcherFrom(getParameterProvider(), gson.get(),
                    pushTrackingService(), getAppInfo(), FreightAppModule.provideAlbeLixBuilder(getCachedExperiments(),
                            getParameterProvider(), getPluginSettings(), this::getApplication, this::getCachedExperiments,
                            this::getAnalyticsTracker, com.uber.rave.Rave::getInstance)));

    @Override
    public NotificationStreamHandler notificationStreamHandler() {
        return notificationStreamHandler.get();
    }

    // What the push receivers and the new-token receiver look up from the component.

    @Override
    public RegistrationChecker getValidator() {
        // These push getters are aliases: the validator is the registration checker, and the
        // config and channel getters return the cached experiments and AppInfo.
        return getAlbeLix();
    }

    @Override
    public config.PushConfig getConfig() {
        return unbound("config.PushConfig");
    }

    @Override
    public PushNotificationListener getListener() {
        return pushNotificationListener();
    }

    @Override
    public PushRegistrationStore getRegistrationStore() {
        return pushRegistrationStore();
    }

    @Override
    public NotificationStreamHandler getNotificationStream() {
        return notificationStreamHandler();
    }

    @Override
    public CachedExperiments getPushConfig() {
        return getCachedExperiments();
    }

    @Override
    public AppInfo getPushNotificationChannel() {
        return getAppInfo();
    }

    @Override
    public PushRegistrationStore getPushStream() {
        return pushRegistrationStore();
    }

    @Override
    public PushNotificationListener getNotificationPresenter() {
        return pushNotificationListener();
    }

    @Override
    public PushTrackingService getPushTrackingService() {
        return pushTrackingService();
    }

    @Override
    public com.uber.model.core.generated.rtapi.services.notifier.NotifierClient<CarrierEarningsData> getNotifierClient() {
        // A new NotifierClient on each call, over the main realtime client.
        return new com.uber.model.core.generated.rtapi.services.notifier.NotifierClient<>(getRealtimeClient());
    }

    @Override
    public String getAppVersion() {
        return getAppInfo().getVersionName();
    }

    /**
     * An anonymous PushBroadcastManager with no overrides, built once.
     */
    private final Provider<PushBroadcastManager> pushBroadcastManager = single(() -> new PushBroadcastManager() {});

    @Override
    public PushBroadcastManager getPushBroadcastManager() {
        return pushBroadcastManager.get();
    }

    /**
     * The channel manager is built from the application and its channel provider.
     */
    private final Provider<NotificationChannelManager> notificationChannelManager = single(() ->
            OptionalNotifierFactory.proxyProvideOptionalNotifier(getApplication(),
                    ChannelProviderFactory.proxyProvideChannelProvider(getApplication())));

    @Override
    public NotificationChannelManager getNotificationChannelManager() {
        return notificationChannelManager.get();
    }

    /**
     * Registration checks use the auth provider derived from the shared log-out manager.
     */
    private final Provider<RegistrationChecker> registrationChecker = single(() ->
            new RealtimeUuidRegistrationChecker(AuthModule.Companion.authProvider(getLogOutManager())));

    @Override
    public RegistrationChecker getAlbeLix() {
        return registrationChecker.get();
    }

    // Screens, tooltips and messages.

    private final TooltipModule tooltipModule = new TooltipModule();

    /**
     * Tooltips keep their own key-value store made by KeyValueStoreFactory with the tooltip
     * module, but serialise with the shared serializer; clearTooltipsProvider wraps this same
     * manager.
     */
    private final Provider<TooltipManager> tooltipManager = single(() -> new TooltipManager(
            new TooltipStore(KeyValueStoreFactory.provideKeyValueStore(
                    tooltipModule, getApplication(), getAppInfo(), keyValueSerializer.get())),
            getFreightParameters()));

    @Override
    public TooltipManager tooltipManager() {
        return tooltipManager.get();
    }

    private final Provider<ClearTooltipsProvider> clearTooltipsProvider = single(() -> new ClearTooltipsProvider(tooltipManager()));

    @Override
    public ClearTooltipsProvider clearTooltipsProvider() {
        return clearTooltipsProvider.get();
    }

    /**
     * An anonymous SearchComponent with no overrides, built once.
     */
    private final Provider<SearchComponent> searchComponent = single(() -> new SearchComponent() {});

    @Override
    public SearchComponent searchComponent() {
        return searchComponent.get();
    }

    /**
     * The carousel builder and its dependencies come from LanneRaModule in one step; the feature
     * gate and experiments reach several nested factories, and the analytics stream is the same
     * one LanneRaAnalytics uses.
     */
    private final Provider<CarouselSurfacePlugin> carouselSurfacePlugin = single(() -> LanneRaModule.INSTANCE.createCarouselBuilder(
            getCachedExperiments(), getPluginSettings(), LanneRaModule.INSTANCE.createCarouselBuilderDependencies(
            getCachedParameters(), getCachedExperiments(),
            LanneRaModule.INSTANCE.createCarouselItemFactories(getCachedExperiments(), getPluginSettings()),
            LanneRaModule.INSTANCE.createImageLoader(), LanneRaModule.INSTANCE.createAppVariantListener(),
            LanneRaModule.INSTANCE.createItemListener(), lanneRaAnalyticsStream.get(),
            LanneRaModule.INSTANCE.providePluginFactory(LanneRaModule.INSTANCE.createPluginPoint(getCachedExperiments(), getPluginSettings())),
            getAnalyticsTracker(), getPluginSettings())));

    @Override
    public CarouselSurfacePlugin carouselSurfacePlugin() {
        return carouselSurfacePlugin.get();
    }

    /**
     * The data-binding evaluator. Its element resolver answers each server-named element as an
     * element no resolver is registered for (the app's registry, DataBindingElementRegistry, is not
     * in the app): Unknown.
     */
    private final Provider<DataBindingEvaluator> dataBindingEvaluator = single(() -> new app.binding.ValueBindingResolver(
            new app.binding.DataBindingValueResolver() {
                @Override
                public <T> io.reactivex.Observable<bindingresult.BindingResult<T>> resolve(
                        com.uber.model.core.generated.bindings.model.DataBindingElement element) {
                    // Each resolve returns an Observable that emits one error BindingResult and
                    // completes, whatever element is asked for.
                    return io.reactivex.Observable.just(bindingresult.BindingResult.error(bindingerror.BindingErrorKind.Unknown.INSTANCE));
                }
            }, app.flags.BoolFlags.BoolFlagsFactory.create(getParameterProvider())));

    @Override
    public DataBindingEvaluator dataBindingEvaluator() {
        return dataBindingEvaluator.get();
    }

    /** The map layers' action evaluator: they only hold it (the type declares no member yet). */
    private final Provider<ActionValueResolverFactory> valueResolverFactory = single(() -> new ActionValueResolverFactory() {});

    /**
     * Built once as an anonymous instance with no overrides.
     */
    @Override
    public ActionValueResolverFactory valueResolverFactory() {
        return valueResolverFactory.get();
    }

    @Override
    public ActionDispatcher actionDispatcher() {
        return unbound("app.action.ActionDispatcher");
    }

    @Override
    public StateStore getStateStore() {
        return unbound("state.StateStore");
    }

    /**
     * One relay from createDefaultStream backs both getAppMessageStream and getAppMessageConsumer.
     */
    private final Provider<AppMessageRelay> appMessageRelay = single(AppMessageStreamSupplier::createDefaultStream);

    @Override
    public AppMessageStream getAppMessageStream() {
        return appMessageRelay.get();
    }

    @Override
    public AppMessageConsumer getAppMessageConsumer() {
        return appMessageRelay.get();
    }

    // Bindings the root's logged-in and logged-out scopes read.

    // The scopes only hand it on (no member is read).
    private final Provider<RealtimeConfiguration> realtimeConfiguration = single(() -> new RealtimeConfiguration() { });

    @Override
    public RealtimeConfiguration getRealtimeConfiguration() {
        return realtimeConfiguration.get();
    }

    @Override
    public CachedExperiments getExperimentsSource() {
        return getCachedExperiments();
    }

    /**
     * The checker's class is ConnectivityCheckerApi24; networkPerformanceInterceptor casts to that
     * class.
     */
    private final Provider<ConnectivityChecker> connectivityChecker = single(() -> new ConnectivityCheckerApi24(getApplication()));

    @Override
    public ConnectivityChecker getConnectivityMonitor() {
        return connectivityChecker.get();
    }

    /**
     * No boot error-screen factory is bound: AppBootController builds its own when it gets none.
     */
    @Override
    public bootflow.ScreenStackFactory getTrackingManager() {
        return null;
    }

    private final Provider<ScreenStackFactory> screenStackFactory = single(() ->
            new FreightScreenStackFactory(getApplication(), getAnalyticsTracker(), getCachedExperiments()));

    @Override
    public ScreenStackFactory getMetricsReporter() {
        // Returns the FreightScreenStackFactory, built once from the application, the tracker and
        // the experiments.
        return screenStackFactory.get();
    }

    @Override
    public QueueObserver getScreenConfiguration() {
        // A new QueueObserver on each call, over the shared location tracking queue.
        return QueueObserverFactory.provideQueueObserver(locationTrackingQueue.get());
    }

    @Override
    public ScannerModules getScannerModules() {
        return unbound("scan.modules.ScannerModules");
    }

    @Override
    public com.uber.keyvaluestore.core.Serializer getSerializer() {
        return keyValueSerializer.get();
    }

    @Override
    public MetaContractTracker getMetaContractTracker() {
        return unbound("metacontract.MetaContractTracker");
    }

    @Override
    public permissions.GenericAppPermissionInteractor getPermissionInteractor() {
        return unbound("permissions.GenericAppPermissionInteractor");
    }

    @Override
    public sso.TokenRefresher ssoTokenRefresher() {
        return ssoTokenRefresher.get();
    }

    /**
     * Used only by the flush provider; it shares the relay and the clock with the other
     * driver-state objects.
     */
    private final Provider<DriverStateSync> driverStateSync = single(() -> new DriverStateSync(getDriverStateRelay(), getClock()));

    private final Provider<FlushCompletableProvider> flushCompletableProvider = single(() ->
            new FlushCompletableProvider(driverStateSync.get(), getDriverStateRelay()));

    @Override
    public FlushCompletableProvider getFlushCompletableProvider() {
        return flushCompletableProvider.get();
    }

    // Entry points the broadcast receivers look up through ComponentLocator.

    @Override
    public LogOutManager getLocationService() {
        // Broadcast entry points are aliases: getLocationService returns the log-out manager, and
        // getAnalyticsClient and analytics() return the same tracker as getAnalyticsTracker.
        return getLogOutManager();
    }

    @Override
    public AnalyticsTracker getAnalyticsClient() {
        return getAnalyticsTracker();
    }

    @Override
    public LocationWorkListener locationWorkManager() {
        return getLocationWorkListener();
    }

    @Override
    public AnalyticsTracker analytics() {
        return getAnalyticsTracker();
    }

    // What application start-up reads (StarterDependencies).

    @Override
    public CachedExperiments cachedExperiments() {
        return getCachedExperiments();
    }

    @Override
    public MetadataLoader phoneNumberSource() {
        // Phone-number metadata comes from the library's default provider singleton, not from this
        // graph.
        return DefaultMetadataDependenciesProvider.getInstance().getMetadataLoader();
    }

    /**
     * No analytics plug-in (sources.Plugin) is written in the app, so none is registered at start.
     */
    @Override
    public Collection<sources.Plugin<?>> analyticsConfig() {
        return Collections.emptyList();
    }

    @Override
    public OkHttpClient imageNetworkClient() {
        // Image requests use the main OkHttp client.
        return getOkHttpClient();
    }

    @Override
    public AppInfo coreContext() {
        return getAppInfo();
    }

    @Override
    public OptionalTracking.Config trackingConfig() {
        return unbound("optionaltracking.OptionalTracking.Config");
    }

    @Override
    public OptionalTracking.EventSink trackingEventSink() {
        return unbound("optionaltracking.OptionalTracking.EventSink");
    }

    /**
     * No analytics session tracker is written in the app: the analytics session is the session
     * timer's, which the component builds on first use.
     */
    @Override
    public StarterDependencies.AnalyticsSessionTracker analyticsSessionTracker() {
        // Ignores both arguments and returns the shared session timer, building it on the first
        // call.
        return (analytics, appInfo) -> getSessionTimer();
    }

    /**
     * The one launch task: the parameters manager starts observing its fetch triggers.
     */
    @Override
    public Runnable launchTasks() {
        // Running the Runnable builds the parameters manager (and with it much of the graph), then
        // starts it with the tracker and the reporter wrapper; running it twice calls start twice
        // on the same manager.
        return () -> getParametersManager().start(getAnalyticsTracker(), getMessageQueue());
    }

    @Override
    public FetchStatusStream crashRecoveryDependencies() {
        return getFetchStatusStream();
    }

    // Injection of the delegate and the boot receiver.

    @Override
    public void injectBootReceiver(FreightBootCompletedReceiver freightBootCompletedReceiver) {
        // The boot receiver gets the shared work listener and log-out manager.
        FreightBootReceiverInjector.injectLocationWorker(freightBootCompletedReceiver, getLocationWorkListener());
        FreightBootReceiverInjector.injectSessionProvider(freightBootCompletedReceiver, getLogOutManager());
    }

    @Override
    public void injectAppDelegate(FreightAppDelegate freightAppDelegate) {
        // Most of these calls build their bindings now, so injection pulls the lifecycle, the
        // fulfillment store with the location pipeline, the tracker and the parameters.
        FreightAppDelegateInjector.setAppLifecycle(freightAppDelegate, getAppLifecycleProvider());
        FreightAppDelegateInjector.setFulfillmentStore(freightAppDelegate, fulfillmentStore.get());
        FreightAppDelegateInjector.setAnalytics(freightAppDelegate, getAnalyticsTracker());
        FreightAppDelegateInjector.setAppStarter(freightAppDelegate, RibModule.INSTANCE.provideFactory());
        FreightAppDelegateInjector.setAppSetupHelper(freightAppDelegate, RibModule.INSTANCE.provideChildAttacher(getApplication()));
        // DoubleCheck.lazy over the component's own memoized provider, so the delegate's first
        // read builds the message queue and gets the same queue every other binding uses.
        FreightAppDelegateInjector.setReporterProvider(freightAppDelegate, DoubleCheck.lazy(messageQueue));
        // Resolved only for its side effect; the return value is dropped, and the buffer is
        // planted in Logger before the health bundle's lazy is handed over.
        consoleLogBuffer.get();
        FreightAppDelegateInjector.setHealthlineProvider(freightAppDelegate, DoubleCheck.lazy(healthlineDataBundle));
        FreightAppDelegateInjector.setFeatureFlags(freightAppDelegate, getFreightParameters());
        FreightAppDelegateInjector.setAppConfig(freightAppDelegate, getParameterProvider());
        // A fresh healthline parameters object, separate from those built inside consoleLogBuffer
        // and healthlineDataBundle.
        FreightAppDelegateInjector.setPushHelper(freightAppDelegate, HealthlineParametersFactory.createParameters(getParameterProvider()));
        FreightAppDelegateInjector.setSessionHelper(freightAppDelegate, webAuthSession());
    }

    /**
     * Built from the location collector, the fulfillment client and the tracker, so getting it
     * during injectAppDelegate builds the location pipeline and the realtime client stack.
     */
    private final Provider<FulfillmentWorkerFactory> fulfillmentStore = single(() ->
            FreightFulfillmentStoreFactory.provideFulfillmentStore(locationCollector(), fulfillmentClient(), getAnalyticsTracker()));

    /**
     * One LocationTrackingModule goes to the pipeline, GPS store and upload task factories.
     */
    private final LocationTrackingModule locationTrackingModule = new LocationTrackingModule();

    /**
     * The collector pipeline reads the experiments and the freight location stream, with a GPS
     * store that uses the shared Gson and a LocationStorage over the shared key-value store.
     */
    private final Provider<LocationCollector> locationCollector = single(() ->
            LocationPipelineFactory.provideLocationPipeline(locationTrackingModule, getCachedExperiments(),
                    getFreightLocationStream(),
                    GpsStoreFactory.provideGpsStore(locationTrackingModule, getApplication(), getGson()),
                    new LocationStorage(getLegacyKeyValueStore())));

    private LocationCollector locationCollector() {
        return locationCollector.get();
    }

    /**
     * The coordinator makes its own LocationPermissionStream; it is reached through the
     * lifecycle-callbacks binding.
     */
    private final Provider<UploadLocationCoordinator> uploadLocationCoordinator = single(() ->
            LocationUploadTaskFactory.provideUploadTask(locationTrackingModule, fulfillmentClient(),
                    new LocationPermissionStream(getAppLifecycleProvider(), permissionRequester(), getApplication()),
                    getAppLifecycleProvider(), locationTrackingStream(), getCachedExperiments(), getLogOutManager(),
                    locationCollector(), getAnalyticsTracker()));

    // The messages' meta: the app details, the session (as freight.reporting.ReporterModule builds it), the device and location.
    private final Provider<MessageQueue> messageQueue = single(() -> {
        // Each message's meta is assembled from AppInfo (through this adapter), the session
        // provider and the location reporter.
        com.uber.reporter.AppProvider appDetails = new freight.reporting.ReporterMetadataAdapter(getAppInfo());
        freight.reporting.LocationReporter sensors = new freight.reporting.LocationReporter(getFreightLocationStream().getLocations());
        // The location reporter starts when the queue is first built, before the queue itself
        // exists.
        sensors.start();
        // The launch ids (app/launchid) are read only when their flag is on (off by default).
        app.di.LaunchIdParameters launchIdParameters = app.launchid.LaunchIdProviders.INSTANCE.createLaunchIdParameters(getParameterProvider());
        // The session provider reads the log-out manager, the session timer and a launch id; this
        // is what pulls the auth and session graph into the tracker's first build.
        freight.reporting.SessionProvider session = new freight.reporting.SessionProvider(getLogOutManager(), getSessionTimer(),
                app.launchid.LaunchIdProviders.INSTANCE.createLaunchId(getAnalytics(), getAppLifecycleProvider(), getApplication(), launchIdParameters));
        // Started against the lifecycle and the launch-id parameters before the queue is created.
        session.start(getAppLifecycleProvider(), launchIdParameters);
        // The queue and its meta provider share the XP helper, the reporter identifiers and the
        // app details; the queue also gets Retrofit, so it runs on the app's OkHttp client.
        return ReporterGraph.createMessageQueue(this.reporterXpHelper.get(), getConfigStore(), getAnalytics(),
                getDefaultMessageStream(), getMetricsSink(), getRetrofit(), getApplication(), appDetails,
                ReporterGraph.createMetaProvider(this.reporterXpHelper.get(), getAnalytics(), appDetails, session, sensors,
                        getApplication()));
    });

    /**
     * As healthline.config.HealthlineModule.createCrashLogTree builds it for the freight app type: enabled and planted
     * in Logger (injectAppDelegate asks for it at the start, so the bundle carries the lines logged from then on).
     */
    private final Provider<app.consolelog.ConsoleLogBuffer> consoleLogBuffer = single(() -> {
        // Capacity is read once, at build time, from the healthline parameter's cached value.
        app.consolelog.ConsoleLogBuffer buffer = new app.consolelog.ConsoleLogBuffer(HealthlineParametersFactory
                .createParameters(getParameterProvider()).getConsoleLogsQueueSize().getCachedValue().intValue());
        // Enabled before it is planted, so it records from the first line Logger routes to it.
        buffer.setEnabled(true);
        logging.Logger.addTree(buffer);
        return buffer;
    });

    // Holds what a network log interceptor adds (none is installed on the app's client yet).
    private final Provider<app.netlog.NetworkLogBuffer> networkLogBuffer = single(() -> new app.netlog.NetworkLogBuffer(
            HealthlineParametersFactory.createParameters(getParameterProvider()).getNetworkLogsQueueSize().getCachedValue().intValue()));

    // The app's own factory (app.healthline.factory.HealthlineModule) builds the bundle. No analytics source for the
    // freight app type while its flag is off; no parameter access counter is in the app (parameter logs are off by default).
    private final Provider<HealthlineMetadataDataBundle> healthlineDataBundle = single(() ->
            app.healthline.factory.DataBundleProvider.provideDataBundle(networkLogBuffer.get(), consoleLogBuffer.get(),
                    app.healthline.factory.SessionProvider.provideSession(), getAppInfo(), Optional.absent(),
                    getParameterProvider(), java.util.Collections::emptyMap,
                    HealthlineParametersFactory.createParameters(getParameterProvider())));

    /**
     * Asks WebAuthSessionFactory for a session on each call; injectAppDelegate is the one caller
     * shown.
     */
    private WebAuthSession webAuthSession() {
        return webauth2.WebAuthSessionFactory.INSTANCE.create();
    }
}
