/*
 * Assembles the root scope of a RIB tree from three inputs: a RibActivity, a RootInteractor and a
 * parent RootDependencies. It then serves every object the root router and its child builders ask
 * for. Builder collects the inputs and build() hands them to RootComponentImpl, whose constructor
 * only wires lazy providers; objects made here are created on first request and then cached. Most
 * getters forward to the parent dependencies with a null check on each call. The component passes
 * itself as the dependency source to the logged-in and logged-out builders, the root plugin list
 * and the unregistration completable, so those read back through its own getters.
 * inject(RootInteractor) fills the interactor's members from these same providers, and
 * buildRouter() wraps the shared root view and interactor in a router.
 */
package com.zalrilix.presidio.freight.root;

import android.app.Application;
import android.content.Context;

import com.google.common.base.Optional;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.locationworkmanager.LocationWorkListener;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.generated.edge.services.communications.pushnotifications.PushNotificationsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierEarningsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierStatusClient;
import com.uber.model.core.generated.edge.services.freight.carrier.FleetClient;
import com.uber.model.core.generated.edge.services.freight.carrier.SylaroClient;
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient;
import com.uber.model.core.generated.edge.services.freight.carrier.TrailerPoolClient;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.PaymentStatusClient;
import com.uber.model.core.generated.rtapi.services.location.LocationClient;
import com.uber.model.core.generated.rtapi.services.notifier.NotifierClient;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.reporter.DefaultMessageStream;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewParameters;
import com.zalrilix.freight.welcome.WelcomeInteractor;
import com.zalrilix.freight_loggedin.LoggedInBuilder;
import com.zalrilix.freight_loggedin.LoggedInInteractor;
import com.zalrilix.freight_loggedout.LoggedOutBuilder;
import com.uber.model.core.generated.rtapi.services.upload.FileUploadClient;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.network.fileUploader.FileUploaderImpl;
import com.zalrilix.network.ramen.RamenClient;
import com.zalrilix.network.ramen.model.Message;
import com.zalrilix.notification.optional.NotificationChannelManager;
import com.zalrilix.presidio.albelix.core.CompletableHandler;
import com.zalrilix.presidio.albelix.core.PushNotificationListener;
import com.zalrilix.presidio.albelix.core.PushRegistrationStore;
import com.zalrilix.presidio.albelix.core.VendorValue;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.locationtracking.upload.UploadLocationTask;
import com.zalrilix.push.PushRegistrationResult;
import com.zalrilix.push.PushTokenSource;
import com.zalrilix.ui.core.snackbar.SnackbarMaker;

import app.analytics2.ComposeDependencies;
import app.attachment.ConfigObserver;
import app.auth.logout.LogOutManager;
import auth.LogoutParameter;
import app.auth.logout.LogOutWorkController;
import app.auth2.ClientApp;
import app.auth2.SessionStream;
import app.binding.DataBindingEvaluator;
import app.core.SettingsStore;
import app.devicedata.DeviceMetaProvider;
import app.experiment2.CachedExperiments;
import app.flavor.AppInfo;
import app.fraud.device.DeviceDataSourceDelegate;
import app.fraud.device.PresenterComponent;
import app.grpc.tracing.NetworkPerformanceInterceptor;
import app.identity.EnabledSource;
import app.identity.sso.SsoLibraryConfiguration;
import app.navigation.events.ActionRelay;
import app.oauth.legacytoken.AuthLookup;
import app.parameters.fetch.FetchStatusStream;
import app.parameters2.ParameterProvider;
import app.parameters3.TypedParameterSource;
import app.payment.cache.PaymentProfileCacheable;
import app.picasso.CarouselSurfacePlugin;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginInitializer;
import app.snackbar.SnackbarPresenter;
import app.snackbar2.SnackbarManager;
import appmessage.AppMessageConsumer;
import appmessage.AppMessageStream;
import util.path.ConnectivityChecker;
import cyrivik.CyriVikFactory;
import driver.state.DriverStateRelay;
import driver.state.DriverStateSink;
import driver.state.DriverStateStreams;
import element.action.ActionValueResolverFactory;
import failover.FailoverClient;
import failover.FailoverRouter;
import freight.deeplink.DeepLinkLauncher;
import freight.locationtracking.LocationTrackingPlugins;
import freight.locationtracking.LocationTrackingPluginsFactory;
import freight.messaging.analytics.LanneRaAnalytics;
import freight.parameters.FreightParameters;
import freight.reporting.SessionTimer;
import ftue.tooltip.TooltipManager;
import identity.backup.AccountCleaner;
import identity.backup.AccountConflictSource;
import identity.backup.AccountSwitcherConfiguration;
import integrity.IntegrityProvider;
import lifecycle.AppLifecycleProvider;
import lifecycleevents.LifecycleEvent;
import location.LocationSnapshot;
import metacontract.MetaContractTracker;
import networkbehavior.NetworkBehaviorConfig;
import parameteroverrides.ParametersOverride;
import permission.PermissionRequester;
import permissions.GenericAppPermissionInteractor;
import platform.util.GooglePlayUtils;
import realtime.CarrierEarningsData;
import realtime.ErrorStream;
import realtime.RealtimeClient;
import realtimeconfig.RealtimeConfiguration;
import scan.modules.ScannerModules;
import locationqueue.QueueObserver;
import security.SecurityParameters;
import com.uber.keyvaluestore.core.Serializer;
import sso.AccountCreator;
import sso.AccountProfileFetcher;
import sso.AccountRemover;
import sso.AccountStream;
import sso.AccountSyncLister;
import time.Clock;
import app.oauth.reauth.TokenRefresher;
import bootflow.ScreenStackFactory;
import webauth.AuthManager;

import dagger.internal.DoubleCheck;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Set;

import retrofit2.Retrofit;

/**
 * The root scope: serves the root router, the logged-in and logged-out builders, the root plugins
 * and push unregistration from the parent's RootDependencies and RootBuilder.RootModule.
 */
final class RootComponent {
    /**
     * Returns a fresh builder on each call; within this class it is the only path to a
     * RootComponentImpl, so every scope passes build()'s checks that all three inputs were set.
     */
    public static RootBuilder.RootScope.RootScopeBuilder builder() {
        return new Builder();
    }

    /**
     * Getters backed by a DoubleCheck provider return the same instance for the life of this
     * component, built on first get() under a lock. Getters that call new or read dependencies
     * directly do that work on every call. For example, two calls to getJobFeedEdgeClient give two
     * distinct clients over the same realtime client.
     */
    private static final class RootComponentImpl implements RootBuilder.RootScope {
        /**
         * Source for nearly everything served here. Each forwarding getter re-reads it and runs
         * checkNotNullFromComponent, so a null from the parent throws NullPointerException at the
         * first call that needs that value, not at build time.
         */
        private final RootBuilder.RootDependencies dependencies;
        /**
         * Returned unchanged by getRibContext, getRibActivity, getRibDependency and getContext. It
         * is also passed to the modules that build the root view, deep-link launcher, snackbar
         * manager and resumed events, and to each new AuthManager.
         */
        private final RibActivity activity;
        /**
         * The interactor given to the builder; it is the router's interactor and also the listener
         * returned by getLanneRaListener and getWelcomeListener.
         */
        private final RootInteractor interactor;

        // Scoped: each provider makes its object once per component, on first get().
        private javax.inject.Provider<Context> appContextProvider;
        /**
         * One root view per component: buildRouter, inject and both snackbar presenters all read
         * this provider, so they share the same view instance.
         */
        private javax.inject.Provider<RootView> rootViewProvider;
        private javax.inject.Provider<FeatureGate> featureGateProvider;
        private javax.inject.Provider<DeepLinkLauncher> deepLinkLauncherProvider;
        /**
         * Built with this component as its argument; the same cached completable is also handed,
         * as a provider, to the log-out tracking plugins.
         */
        private javax.inject.Provider<CompletableHandler> unregistrationProvider;
        private javax.inject.Provider<LogOutWorkController> logOutWorkControllerProvider;
        /**
         * Needs the parent's performance clock on first get(). A null clock throws there, and that
         * failure reaches the first get() of the drawing notifier, the timeout plugin and the root
         * plugin list built on top of it.
         */
        private javax.inject.Provider<RootTimeoutTrigger> timeoutTriggerProvider;
        private javax.inject.Provider<RootDrawingNotifier> drawingNotifierProvider;
        private javax.inject.Provider<PluginInitializer> timeoutPluginProvider;
        /**
         * Depends on the timeout plugin, so asking for the plugin list also builds the timeout
         * trigger if nothing has yet.
         */
        private javax.inject.Provider<RootPluginList> rootPluginListProvider;
        private javax.inject.Provider<LoggedInBuilder> loggedInBuilderProvider;
        private javax.inject.Provider<LoggedOutBuilder> loggedOutBuilderProvider;
        private javax.inject.Provider<SnackbarMaker> snackbarMakerProvider;
        private javax.inject.Provider<SnackbarPresenter> snackbarPresenterProvider;
        private javax.inject.Provider<com.zalrilix.ui.core.snackbar.SnackbarPresenter> snackbarViewPresenterProvider;
        private javax.inject.Provider<SnackbarManager> snackbarManagerProvider;
        /**
         * One push client per component, served by both getPushNotificationsClient and
         * getPushClient.
         */
        private javax.inject.Provider<PushNotificationsClient<?>> pushNotificationsClientProvider;
        private javax.inject.Provider<NotifierClient<?>> notifierClientProvider;
        private javax.inject.Provider<ConfigObserver> configObserverProvider;
        private javax.inject.Provider<WebViewParameters> webViewParametersProvider;
        private javax.inject.Provider<ActionRelay> actionRelayProvider;
        private javax.inject.Provider<DriverStateStreams> driverStateStreamsProvider;
        /**
         * Cached once, so getPushTokenValue and getPushVendorService return the same value.
         */
        private javax.inject.Provider<VendorValue<PushTokenSource>> pushTokenVendorProvider;
        /**
         * Caching keeps the Single object, not its emitted value; getPushRegistrationResult and
         * getRegistrationResultSingle hand out that same Single to every subscriber.
         */
        private javax.inject.Provider<Single<VendorValue<PushRegistrationResult>>> pushRegistrationProvider;
        /**
         * Made from the parent's location source and location provider, each null-checked on first
         * get().
         */
        private javax.inject.Provider<Observable<LocationSnapshot>> locationsProvider;
        private javax.inject.Provider<Observable<LifecycleEvent.Resumed>> resumedEventsProvider;
        // Not scoped: each get() reads the dependencies again.
        private javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider;
        /**
         * Wraps the parent's secondary client and is returned as-is by getOkHttpProvider, so
         * callers resolve the client at each get() rather than once.
         */
        private javax.inject.Provider<okhttp3.OkHttpClient> secondaryOkHttpClientProvider;
        /**
         * Wrapped in DoubleCheck in the constructor. As a result, one uploader, with its own
         * BehaviorRelay and the io scheduler, serves every getFileUploader call.
         */
        private javax.inject.Provider<FileUploader> fileUploaderProvider;

        /**
         * The providers only capture this component; nothing is built until a provider's first
         * get(), so their order here does not matter.
         */
        private RootComponentImpl(RootBuilder.RootDependencies dependenciesParam, RootInteractor interactorParam, RibActivity activityParam) {
            dependencies = dependenciesParam;
            activity = activityParam;
            interactor = interactorParam;
            // Turns the parent's Application into the context served by getBaseContext and
            // getApplicationContext, as opposed to getContext, which returns the activity.
            appContextProvider = DoubleCheck.provider(() -> RootBuilder.RootModule.provideContext(getApplication()));
            // The root view is built on the activity, so it takes the activity's theme.
            rootViewProvider = DoubleCheck.provider(() -> RootBuilder.RootModule.provideRootView(activity));
            // Takes no inputs. getFeatureGate, the deep-link launcher, the log-out work controller
            // and the root plugin list all receive this one instance.
            featureGateProvider = DoubleCheck.provider(RootBuilder.RootModule::provideFeatureGate);
            // As NetworkModule.provideFileUploader makes it, from the app graph's network pieces.
            fileUploaderProvider = DoubleCheck.provider(() -> new FileUploaderImpl.Builder().build(
                    dependencies.getLegacyKeyValueStore(), dependencies.getRetrofit(), dependencies.getGson(),
                    io.reactivex.schedulers.Schedulers.io(), new FileUploadClient<>(dependencies.getRealtimeClient()),
                    BehaviorRelay.create(), dependencies.getAnalyticsTracker(), dependencies.getExperimentsSource()));
            // Reads experiments, freight parameters and the freight location stream through this
            // component's own getters. Each is null-checked when the launcher is first built,
            // which inject() triggers if nothing else did.
            deepLinkLauncherProvider = DoubleCheck.provider(() -> RootBuilder.RootModule.provideDeepLinkLauncher(activity,
                    getCachedExperiments(), featureGateProvider.get(), getFreightParameters(), getFreightLocationStream()));
            // Passes this component so the module reads what it needs through the RootScope
            // getters. The lambda runs only at first get(), after the constructor has finished
            // assigning every provider.
            unregistrationProvider = DoubleCheck.provider(() -> RootBuilder.RootModule.provideUnregistrationCompletable(this));
            // Building the controller calls createLocationTrackingPlugins. That call wraps the
            // upload task, flush and tooltip cleanup in fresh uncached lambdas but reuses the
            // cached unregistration provider.
            logOutWorkControllerProvider = DoubleCheck.provider(() -> RootBuilder.RootModule.provideLogOutWorkController(
                    getCachedExperiments(), featureGateProvider.get(), createLocationTrackingPlugins()));
            // The drawing notifier and the timeout plugin share the one trigger.
            timeoutTriggerProvider = DoubleCheck.provider(() -> RootBuilder.RootModule.provideTimeoutTrigger(
                    dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPerformanceClock())));
            drawingNotifierProvider = DoubleCheck.provider(() -> RootBuilder.RootModule.provideDrawingNotifier(timeoutTriggerProvider.get()));
            timeoutPluginProvider = DoubleCheck.provider(() -> RootBuilder.RootModule.provideTimeoutPlugin(timeoutTriggerProvider.get()));
            // Besides the cached timeout plugin and feature gate, the module gets this component
            // as a dependency source; the finished list reaches the interactor through inject().
            rootPluginListProvider = DoubleCheck.provider(() -> RootBuilder.RootModule.provideRootPluginList(
                    getCachedExperiments(), this, timeoutPluginProvider.get(), featureGateProvider.get()));
            // Both child builders get this component as their parent dependencies. The logged-in
            // and logged-out trees therefore read the same getters and cached objects as the root.
            loggedInBuilderProvider = DoubleCheck.provider(() -> RootBuilder.RootModule.provideLoggedInBuilder(this));
            loggedOutBuilderProvider = DoubleCheck.provider(() -> RootBuilder.RootModule.provideLoggedOutBuilder(this));
            snackbarMakerProvider = DoubleCheck.provider(RootBuilder.RootModule::provideSnackbarMaker);
            // Pairs the shared root view with the cached snackbar maker; if nothing has asked for
            // the root view yet, this builds it on the activity.
            snackbarPresenterProvider = DoubleCheck.provider(() -> RootBuilder.RootModule.provideSnackbarPresenter(
                    rootViewProvider.get(), snackbarMakerProvider.get()));
            // A second presenter type over the same root view; the snackbar manager built next
            // wraps it together with the activity.
            snackbarViewPresenterProvider = DoubleCheck.provider(() -> RootBuilder.RootModule.provideSnackbarViewPresenter(rootViewProvider.get()));
            snackbarManagerProvider = DoubleCheck.provider(() -> RootBuilder.RootModule.provideSnackbarManager(
                    snackbarViewPresenterProvider.get(), activity));
            // Both cached clients sit on the parent's realtime client, read through
            // getRealtimeClient, so a null realtime client throws at their first get().
            pushNotificationsClientProvider = DoubleCheck.provider(() -> new PushNotificationsClient<>(getRealtimeClient()));
            notifierClientProvider = DoubleCheck.provider(() -> new NotifierClient<>(getRealtimeClient()));
            configObserverProvider = DoubleCheck.provider(RootBuilder.RootModule::provideConfigObserver);
            webViewParametersProvider = DoubleCheck.provider(() -> RootBuilder.RootModule.provideWebViewParameters(getParameterProvider()));
            actionRelayProvider = DoubleCheck.provider(RootBuilder.RootModule::provideActionRelay);
            // Wraps the parent's driver-state relay. getDriverStateStreams serves this cached
            // result, while getDriverStateRelay returns the relay itself.
            driverStateStreamsProvider = DoubleCheck.provider(() -> RootBuilder.RootModule.provideDriverStateStreams(getDriverStateRelay()));
            // Both push values are made from the Application, not the activity, and stay cached
            // for this component's life.
            pushTokenVendorProvider = DoubleCheck.provider(() -> RootBuilder.RootModule.provideFcmTokenVendor(getApplication()));
            pushRegistrationProvider = DoubleCheck.provider(() -> RootBuilder.RootModule.providePushRegistrationSingle(getApplication()));
            locationsProvider = DoubleCheck.provider(() -> RootBuilder.RootModule.provideLocationStream(
                    dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getLocationSource()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getLocationProvider())));
            // Built from the activity passed to the builder and cached, so getEvents returns the
            // same Observable on every call.
            resumedEventsProvider = DoubleCheck.provider(() -> RootBuilder.RootModule.provideResumedEvents(activity));
            // Unlike the DoubleCheck providers, these lambdas cache nothing: each get() calls the
            // parent again and null-checks the result, so any reuse of a client is up to the
            // parent.
            okHttpClientProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getOkHttpClient());
            secondaryOkHttpClientProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSecondaryOkHttpClient());
        }

        /**
         * The log-out work plugins get providers, so upload task, unregistration, flush and
         * tooltip cleanup are resolved only when a plugin runs.
         */
        private LocationTrackingPlugins createLocationTrackingPlugins() {
            // The factory receives suppliers rather than values, so the upload task, flush and
            // tooltip cleanup are read from the parent only when a plugin asks. The bridge is the
            // one argument read and null-checked right away, when the log-out work controller is
            // first built.
            return LocationTrackingPluginsFactory.provideTrackingPlugins(
                    () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getUploadLocationTask()),
                    unregistrationProvider,
                    () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getFlushCompletableProvider()),
                    () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.clearTooltipsProvider()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.bridge()));
        }

        /**
         * The parameter shadows the field, so members go to the instance passed in. Scoped values
         * come from the cached providers. If nothing has asked for them yet, this call builds the
         * deep-link launcher, log-out controller, root view, drawing notifier and plugin list.
         */
        @Override
        public void inject(RootInteractor interactor) {
            RootInteractorMembersInjector.injectAppStateProvider(interactor, getAppLifecycleProvider());
            // Values are matched by type to injector methods whose names differ from them. The
            // log-out manager, settings store and session timer go in through
            // injectLocationProvider, injectCarrierStore and injectSessionStateStream.
            RootInteractorMembersInjector.injectLocationProvider(interactor, getLogOutManager());
            RootInteractorMembersInjector.injectCarrierStore(interactor, getSettingsStore());
            RootInteractorMembersInjector.injectDeepLinkParser(interactor, deepLinkLauncherProvider.get());
            RootInteractorMembersInjector.injectSessionStateStream(interactor, getSessionTimer());
            // Startup tasks here, and the session starter at the end, are read straight from the
            // parent with no caching, so a null from either throws during inject().
            RootInteractorMembersInjector.injectStartupTasks(interactor,
                    dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getStartupTasks()));
            RootInteractorMembersInjector.injectAnalytics(interactor, getAnalyticsTracker());
            // Hands in the cached log-out work controller; building it here also builds the
            // location tracking plugins.
            RootInteractorMembersInjector.injectLocationMapper(interactor, logOutWorkControllerProvider.get());
            // The root view is the interactor's listener.
            RootInteractorMembersInjector.injectBuilder(interactor, rootViewProvider.get());
            RootInteractorMembersInjector.injectActivity(interactor, activity);
            // Goes in through injectDataSource; the plugin list injected next holds the timeout
            // plugin, which shares its trigger.
            RootInteractorMembersInjector.injectDataSource(interactor, drawingNotifierProvider.get());
            RootInteractorMembersInjector.injectPluginList(interactor, rootPluginListProvider.get());
            RootInteractorMembersInjector.injectSessionStarter(interactor,
                    dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSessionStarter()));
        }

        /**
         * Each call makes a new router around the same view and interactor; the router injects
         * the interactor through this scope.
         */
        @Override
        public RootRouter buildRouter() {
            return new RootRouter(rootViewProvider.get(), interactor, this, loggedInBuilderProvider.get(), loggedOutBuilderProvider.get());
        }

        /**
         * Each call makes a new client over the parent's realtime client; unlike the push and
         * notifier clients, nothing is cached.
         */
        @Override
        public JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
            return new JobFeedEdgeClient<>(getRealtimeClient());
        }

        @Override
        public TrackingClient<CarrierEarningsData> getTrackingClient() {
            return new TrackingClient<>(getRealtimeClient());
        }

        @Override
        public TrailerPoolClient<CarrierEarningsData> getTrailerPoolClient() {
            return new TrailerPoolClient<>(getRealtimeClient());
        }

        /**
         * Unlike its sibling clients, this one comes ready-made from the parent rather than being
         * built over the realtime client here.
         */
        @Override
        public FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.fulfillmentClient());
        }

        @Override
        public PaymentStatusClient<CarrierEarningsData> getPaymentStatusClient() {
            return new PaymentStatusClient<>(getRealtimeClient());
        }

        @Override
        public LocationClient<CarrierEarningsData> getLocationClient() {
            return new LocationClient<>(getRealtimeClient());
        }

        /**
         * Cached, unlike getLocationClient and the other clients that are built on each call.
         */
        @Override
        public NotifierClient<?> getNotifierClient() {
            return notifierClientProvider.get();
        }

        /**
         * Comes from the parent typed by DriverStateSink, not CarrierEarningsData like the clients
         * built here.
         */
        @Override
        public UfoClient<DriverStateSink> getUfoClient() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getUfoClient());
        }

        @Override
        public TypedParameterSource getTypedParameterSource() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getTypedParameterSource());
        }

        @Override
        public ParametersOverride getParametersOverride() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getParametersOverride());
        }

        @Override
        public ErrorStream getErrorStream() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.errorStream());
        }

        /**
         * Reads getPaymentRealtimeClient from the parent, not getRealtimeClient; no client in this
         * class is built over it.
         */
        @Override
        public RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfileCache() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPaymentRealtimeClient());
        }

        /**
         * Every client this class builds with new goes through this getter, so a null realtime
         * client from the parent throws at the first such build.
         */
        @Override
        public RealtimeClient<CarrierEarningsData> getRealtimeClient() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getRealtimeClient());
        }

        @Override
        public RealtimeConfiguration getRealtimeConfiguration() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getRealtimeConfiguration());
        }

        @Override
        public DefaultMessageStream getDefaultMessageStream() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getDefaultMessageStream());
        }

        @Override
        public MessageQueue3 getMessageQueue() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getMessageQueue());
        }

        /**
         * This and the next two getters return the same activity under different types; getContext
         * returns it too.
         */
        @Override
        public ActivityStarter getRibContext() {
            return activity;
        }

        @Override
        public RibActivity getRibActivity() {
            return activity;
        }

        @Override
        public RibActivity getRibDependency() {
            return activity;
        }

        @Override
        public ActionValueResolverFactory getActionValueResolverFactory() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.valueResolverFactory());
        }

        @Override
        public DataBindingEvaluator getDataBindingEvaluator() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.dataBindingEvaluator());
        }

        @Override
        public ComposeDependencies getComposeDependencies() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.composeDependencies());
        }

        @Override
        public GooglePlayUtils getGooglePlayUtils() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.googlePlayUtils());
        }

        /**
         * Cached; the module builds it with no inputs.
         */
        @Override
        public ConfigObserver getConfigObserver() {
            return configObserverProvider.get();
        }

        @Override
        public Clock getClock() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getClock());
        }

        @Override
        public SessionStream getSessionStream() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.sessionStream());
        }

        @Override
        public PermissionRequester getPermissionRequester() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.permissionRequester());
        }

        /**
         * getAnalytics returns this same parent value, while getExperimentsSource reads a
         * different parent method.
         */
        @Override
        public CachedExperiments getCachedExperiments() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getCachedExperiments());
        }

        /**
         * The file uploader is built with this parent value, while the deep-link launcher, log-out
         * controller and plugin list get getCachedExperiments.
         */
        @Override
        public CachedExperiments getExperimentsSource() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getExperimentsSource());
        }

        @Override
        public WebViewParameters getWebViewParameters() {
            return webViewParametersProvider.get();
        }

        @Override
        public CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.cyriVikFactory());
        }

        @Override
        public DeviceDataSourceDelegate getDeviceDataSource() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.deviceDataSourceDelegate());
        }

        @Override
        public TooltipManager getTooltipManager() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.tooltipManager());
        }

        @Override
        public ActionRelay getActionRelay() {
            return actionRelayProvider.get();
        }

        /**
         * Both listener getters return the root interactor itself, so callbacks from the logged-in
         * and welcome trees reach it directly.
         */
        @Override
        public LoggedInInteractor.Listener getLanneRaListener() {
            return interactor;
        }

        @Override
        public AppMessageConsumer getAppMessageConsumer() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAppMessageConsumer());
        }

        @Override
        public SnackbarPresenter getSnackbarPresenter() {
            return snackbarPresenterProvider.get();
        }

        /**
         * Same uploader on every call, built on first use from the parent's store, Retrofit, Gson,
         * realtime client, tracker and experiments.
         */
        @Override
        public FileUploader getFileUploader() {
            return fileUploaderProvider.get();
        }

        @Override
        public ConnectivityChecker getConnectivityMonitor() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getConnectivityMonitor());
        }

        @Override
        public RamenClient getRamenClient() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.ramenClient());
        }

        @Override
        public NetworkBehaviorConfig getNetworkBehaviorConfig() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.networkBehaviorConfig());
        }

        @Override
        public NetworkPerformanceInterceptor getNetworkPerformanceInterceptor() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.networkPerformanceInterceptor());
        }

        @Override
        public FailoverRouter getFailoverFirst() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.failoverRouter());
        }

        @Override
        public FailoverClient getFailoverSecond() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.failoverClient());
        }

        /**
         * Builds a new manager on each call, bound to the activity and the parent's realtime
         * client.
         */
        @Override
        public AuthManager getAuthManager() {
            return new AuthManager(activity, getRealtimeClient());
        }

        @Override
        public LogoutParameter getLogoutParameter() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getLogoutParameter());
        }

        @Override
        public LogOutManager getLogOutManager() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getLogOutManager());
        }

        @Override
        public DriverStateRelay getDriverStateRelay() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getDriverStateRelay());
        }

        @Override
        public DriverStateStreams getDriverStateStreams() {
            return driverStateStreamsProvider.get();
        }

        @Override
        public ScreenStackFactory getTrackingManager() {
            // May be null: AppBootController builds its own factory when it gets none.
            return dependencies.getTrackingManager();
        }

        @Override
        public FreightLocationStream getFreightLocationStream() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getFreightLocationStream());
        }

        @Override
        public SessionTimer getSessionTimer() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSessionTimer());
        }

        @Override
        public AppInfo getAppInfo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAppInfo());
        }

        /**
         * Same cached instance that the deep-link launcher, log-out controller and plugin list
         * received.
         */
        @Override
        public FeatureGate getFeatureGate() {
            return featureGateProvider.get();
        }

        @Override
        public PushNotificationListener getPushNotificationListener() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.pushNotificationListener());
        }

        @Override
        public PushRegistrationStore getPushRegistrationStore() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.pushRegistrationStore());
        }

        @Override
        public VendorValue<PushTokenSource> getPushTokenValue() {
            return pushTokenVendorProvider.get();
        }

        @Override
        public screens.ScreenStackFactory getMetricsReporter() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getMetricsReporter());
        }

        /**
         * The same Observable object on every call; caching holds the stream, not any location it
         * emits.
         */
        @Override
        public Observable<LocationSnapshot> getLocationStream() {
            return locationsProvider.get();
        }

        @Override
        public Single<VendorValue<PushRegistrationResult>> getPushRegistrationResult() {
            return pushRegistrationProvider.get();
        }

        /**
         * Returns the parent's set as-is; this class adds nothing to it.
         */
        @Override
        public Set<okhttp3.Interceptor> getInterceptors() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getInterceptors());
        }

        /**
         * Returns the secondary-client provider, while getOkHttpClientProvider returns the primary
         * one; both re-read the parent on each get().
         */
        @Override
        public javax.inject.Provider<okhttp3.OkHttpClient> getOkHttpProvider() {
            return secondaryOkHttpClientProvider;
        }

        @Override
        public javax.inject.Provider<okhttp3.OkHttpClient> getOkHttpClientProvider() {
            return okHttpClientProvider;
        }

        /**
         * The pinner is whatever the parent's connectionSpecs() returns, null-checked.
         */
        @Override
        public okhttp3.CertificatePinner getCertificatePinner() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.connectionSpecs());
        }

        /**
         * The listener is whatever the parent's getNetworkSettings() returns, null-checked.
         */
        @Override
        public okhttp3.EventListener getEventListener() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getNetworkSettings());
        }

        @Override
        public Retrofit getRetrofit() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getRetrofit());
        }

        @Override
        public AppLifecycleProvider getAppLifecycleProvider() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAppLifecycleProvider());
        }

        @Override
        public FreightParameters getFreightParameters() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getFreightParameters());
        }

        @Override
        public ParameterProvider getParameterProvider() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getParameterProvider());
        }

        @Override
        public AnalyticsTracker getAnalyticsTracker() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker());
        }

        /**
         * Feeds appContextProvider and both push providers, so a null Application throws the first
         * time any of them is built.
         */
        @Override
        public Application getApplication() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getApplication());
        }

        /**
         * Returns the activity, while getBaseContext and getApplicationContext return the cached
         * context derived from the Application.
         */
        @Override
        public Context getContext() {
            return activity;
        }

        @Override
        public Context getBaseContext() {
            return appContextProvider.get();
        }

        /**
         * Only the Optional itself must be non-null; an absent Optional passes the check and is
         * returned.
         */
        @Override
        public Optional<com.jakewharton.rxrelay2.PublishRelay<Message>> getMessageRelay() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getMessageRelay());
        }

        @Override
        public com.google.gson.Gson getGson() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getGson());
        }

        @Override
        public SettingsStore getSettingsStore() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSettingsStore());
        }

        @Override
        public LanneRaAnalytics getLanneRaAnalytics() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.lanneRaAnalytics());
        }

        @Override
        public CarouselSurfacePlugin getCarouselSurfacePlugin() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.carouselSurfacePlugin());
        }

        @Override
        public QueueObserver getScreenConfiguration() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getScreenConfiguration());
        }

        @Override
        public SnackbarManager getSnackbarManager() {
            return snackbarManagerProvider.get();
        }

        @Override
        public LegacyKeyValueStore getLegacyKeyValueStore() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getLegacyKeyValueStore());
        }

        @Override
        public LocationWorkListener getLocationWorkListener() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getLocationWorkListener());
        }

        @Override
        public ScannerModules getScannerModules() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getScannerModules());
        }

        /**
         * This and getPushClient return one cached client built over the realtime client.
         */
        @Override
        public PushNotificationsClient<?> getPushNotificationsClient() {
            return pushNotificationsClientProvider.get();
        }

        @Override
        public PushNotificationsClient<?> getPushClient() {
            return pushNotificationsClientProvider.get();
        }

        /**
         * Reads neither the parent nor a provider: it returns the FeatureFlags singleton, so every
         * scope gets the same object.
         */
        @Override
        public app.feature.flags.FeatureFlags getConfig() {
            return app.feature.flags.FeatureFlags.INSTANCE;
        }

        /**
         * Like the other carrier clients below, built fresh on each call over getRealtimeClient.
         */
        @Override
        public CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient() {
            return new CarrierEarningsClient<>(getRealtimeClient());
        }

        @Override
        public CarrierStatusClient<CarrierEarningsData> getCarrierStatusClient() {
            return new CarrierStatusClient<>(getRealtimeClient());
        }

        @Override
        public FleetClient<CarrierEarningsData> getFleetClient() {
            return new FleetClient<>(getRealtimeClient());
        }

        @Override
        public SylaroClient<CarrierEarningsData> getSylaroClient() {
            return new SylaroClient<>(getRealtimeClient());
        }

        @Override
        public Serializer getSerializer() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSerializer());
        }

        @Override
        public Observable<LifecycleEvent.Resumed> getEvents() {
            return resumedEventsProvider.get();
        }

        @Override
        public DeviceMetaProvider getDeviceMetaProvider() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getDeviceMetaProvider());
        }

        @Override
        public FetchStatusStream getFetchStatusStream() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getFetchStatusStream());
        }

        /**
         * Same cached instance as getBaseContext.
         */
        @Override
        public Context getApplicationContext() {
            return appContextProvider.get();
        }

        @Override
        public TokenRefresher getTokenRefresher() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.tokenRefresher());
        }

        /**
         * Returns the root interactor, the same object getLanneRaListener returns.
         */
        @Override
        public WelcomeInteractor.WelcomeListener getWelcomeListener() {
            return interactor;
        }

        @Override
        public AuthLookup getAuthLookup() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAuthLookup());
        }

        @Override
        public MetaContractTracker getMetaContractTracker() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getMetaContractTracker());
        }

        @Override
        public GenericAppPermissionInteractor getPermissionInteractor() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPermissionInteractor());
        }

        @Override
        public ClientApp getClientApp() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.clientApp());
        }

        @Override
        public AccountRemover getAccountRemover() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.accountRemover());
        }

        @Override
        public AccountStream getAccountStream() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.accountStream());
        }

        @Override
        public AccountCreator getAccountCreator() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.accountCreator());
        }

        @Override
        public AccountProfileFetcher getAccountProfileFetcher() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.accountProfileFetcher());
        }

        @Override
        public AccountSyncLister getAccountSyncLister() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.accountSyncLister());
        }

        @Override
        public SsoLibraryConfiguration getSsoLibraryConfiguration() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.ssoLibraryConfiguration());
        }

        /**
         * Distinct from getTokenRefresher. This returns sso.TokenRefresher from
         * ssoTokenRefresher(), while the other returns the app.oauth.reauth type from
         * tokenRefresher().
         */
        @Override
        public sso.TokenRefresher getSsoTokenRefresher() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.ssoTokenRefresher());
        }

        @Override
        public AccountSwitcherConfiguration getAccountSwitcherConfiguration() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.accountSwitcherConfiguration());
        }

        /**
         * Reads the same parent method as getDeviceDataSource, so both return whatever that method
         * returns.
         */
        @Override
        public DeviceDataSourceDelegate getDeviceDataSourceDelegate() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.deviceDataSourceDelegate());
        }

        @Override
        public Optional<EnabledSource> getEnabledSource() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.enabledSource());
        }

        @Override
        public AccountCleaner getAccountCleaner() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.accountCleaner());
        }

        @Override
        public AccountConflictSource getAccountConflictSource() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.accountConflictSource());
        }

        @Override
        public NotificationChannelManager getNotificationChannelManager() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getNotificationChannelManager());
        }

        @Override
        public SecurityParameters getSecurityParameters() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.securityParameters());
        }

        @Override
        public IntegrityProvider getIntegrityProvider() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getIntegrityProvider());
        }

        /**
         * Same parent call as getTypedParameterSource.
         */
        @Override
        public TypedParameterSource getParameterSource() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getTypedParameterSource());
        }

        @Override
        public AppMessageStream getAppMessageStream() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAppMessageStream());
        }

        /**
         * Reads getCachedExperiments from the parent, the value getCachedExperiments also serves;
         * the analytics tracker comes from getAnalyticsTracker.
         */
        @Override
        public CachedExperiments getAnalytics() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getCachedExperiments());
        }

        @Override
        public PresenterComponent getPresenterComponent() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.presenterComponent());
        }

        /**
         * Reads pushRegistrationStore(), the same parent call behind getPushRegistrationStore.
         */
        @Override
        public PushRegistrationStore getUnregistrationParameters() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.pushRegistrationStore());
        }

        /**
         * Alias of getPushTokenValue over the same cached provider.
         */
        @Override
        public VendorValue<PushTokenSource> getPushVendorService() {
            return pushTokenVendorProvider.get();
        }

        /**
         * Alias of getPushRegistrationResult; both return the one cached Single.
         */
        @Override
        public Single<VendorValue<PushRegistrationResult>> getRegistrationResultSingle() {
            return pushRegistrationProvider.get();
        }

        /**
         * Same parent call as getParameterProvider.
         */
        @Override
        public ParameterProvider getParametersCache() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getParameterProvider());
        }
    }

    /**
     * Collects the three inputs through either the interface methods or the public setters, which
     * do the same thing. Later calls overwrite earlier ones. build() may run more than once, each
     * time making an independent component with its own cached objects.
     */
    private static final class Builder implements RootBuilder.RootScope.RootScopeBuilder {
        private RootInteractor interactor;
        private RibActivity activity;
        private RootBuilder.RootDependencies dependencies;

        /**
         * Each interface method delegates to its setter, so both paths apply the same null check.
         */
        @Override
        public RootBuilder.RootScope.RootScopeBuilder activity(RibActivity activity) {
            return setActivity(activity);
        }

        @Override
        public RootBuilder.RootScope.RootScopeBuilder interactor(RootInteractor interactor) {
            return setInteractor(interactor);
        }

        @Override
        public RootBuilder.RootScope.RootScopeBuilder dependencies(RootBuilder.RootDependencies dependencies) {
            return setDependencies(dependencies);
        }

        /**
         * Rejects null at once with NullPointerException, so build() only has to catch inputs that
         * were never set.
         */
        public Builder setInteractor(RootInteractor interactor) {
            this.interactor = dagger.internal.Preconditions.checkNotNull(interactor);
            return this;
        }

        public Builder setActivity(RibActivity activity) {
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
            return this;
        }

        public Builder setDependencies(RootBuilder.RootDependencies dependencies) {
            this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public RootBuilder.RootScope build() {
            // Each check throws IllegalStateException naming the missing type if its setter was
            // never called, tested in this order: interactor, activity, dependencies.
            dagger.internal.Preconditions.checkBuilderRequirement(interactor, RootInteractor.class);
            dagger.internal.Preconditions.checkBuilderRequirement(activity, RibActivity.class);
            dagger.internal.Preconditions.checkBuilderRequirement(dependencies, RootBuilder.RootDependencies.class);
            // Nothing beyond the providers is built here; the parent's contents are first read
            // when a getter or provider is used.
            return new RootComponentImpl(dependencies, interactor, activity);
        }
    }
}
