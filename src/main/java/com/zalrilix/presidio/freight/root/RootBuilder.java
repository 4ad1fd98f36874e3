/*
 * Builds the root router and declares how its object graph is wired. RootDependencies lists what
 * the parent must supply. RootScope is one component interface that extends the dependency
 * contracts of the presenter, the logged-in and logged-out builders, the plugin list and push
 * unregistration, so a single scope object is handed to each of them. RootModule holds the static
 * provider methods that the factory classes in this package call. buildRouter creates the
 * interactor, builds the scope from the parent dependencies, activity and interactor, and returns
 * the router that scope makes. The timeout trigger links provideDrawingNotifier and
 * provideTimeoutPlugin through its shared signal listener.
 */
package com.zalrilix.presidio.freight.root;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.locationworkmanager.LocationWorkListener;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.reporter.DefaultMessageStream;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewParameters;
import com.zalrilix.freight_loggedin.LoggedInBuilder;
import com.zalrilix.freight_loggedin.LoggedInBuilderImpl;
import com.zalrilix.freight_loggedout.LoggedOutBuilder;
import com.uber.model.core.generated.rtapi.services.upload.FileUploadClient;
import com.zalrilix.network.ramen.RamenClient;
import com.zalrilix.network.ramen.model.Message;
import com.zalrilix.notification.optional.NotificationChannelManager;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.locationtracking.upload.UploadLocationTask;
import com.zalrilix.presidio.albelix.core.CompletableHandler;
import com.zalrilix.presidio.albelix.core.NotificationStreamHandler;
import com.zalrilix.presidio.albelix.core.PushNotificationListener;
import com.zalrilix.presidio.albelix.core.PushRegistrationStore;
import com.zalrilix.presidio.albelix.core.PushTrackingService;
import com.zalrilix.presidio.albelix.core.PushUnregistrationProviderScopeImpl;
import com.zalrilix.presidio.albelix.core.VendorValue;
import com.zalrilix.push.FcmTokenManager;
import com.zalrilix.push.PushRegistrationResult;
import com.zalrilix.push.PushTokenSource;
import com.zalrilix.push.ScheduledPushTokenSource;
import com.zalrilix.ui.core.snackbar.SnackbarMaker;

import identity.backup.AccountCleaner;
import identity.backup.AccountConflictSource;
import sso.AccountCreator;
import sso.AccountRemover;
import sso.AccountStream;
import sso.AccountSyncLister;
import app.identity.EnabledSource;
import app.action.ActionDispatcher;
import element.action.ActionValueResolverFactory;
import app.binding.DataBindingEvaluator;
import app.flavor.AppInfo;
import appmessage.AppMessageConsumer;
import appmessage.AppMessageStream;
import appplugins.AppPlugin;
import appplugins.AppPluginImpl;
import app.attachment.ConfigObserver;
import app.attachment.NoOpFileAttachmentRegistrar;
import app.oauth.legacytoken.AuthLookup;
import app.bridge.Bridge;
import broadcasts.PushBroadcastManager;
import app.picasso.CarouselSurfacePlugin;
import app.auth2.ClientApp;
import clock.PerformanceClock;
import app.analytics2.ComposeDependencies;
import freight.deeplink.DeepLinkLauncher;
import freight.deeplink.DeepLinkPluginSet;
import app.devicedata.DeviceMetaProvider;
import app.fraud.device.DeviceDataSourceDelegate;
import driver.state.DriverStateRelay;
import driver.state.DriverStateSink;
import driver.state.DriverStateStreams;
import app.logging.EventListener;
import app.experiment2.CachedExperiments;
import experiments.ExperimentsTracker;
import failover.FailoverRouter;
import failover.FailoverClient;
import cyrivik.CyriVikFactory;
import app.parameters.fetch.FetchStatusStream;
import freight.location.FreightLocationModule;
import freight.parameters.FreightParameters;
import freight.screenstack.FreightScreenStackFactory;
import integrity.IntegrityProvider;
import lifecycle.AppLifecycleProvider;
import lifecycleevents.LifecycleEvent;
import location.LocationProvider;
import location.LocationSnapshot;
import location.LocationSource;
import location.LocationThrottle;
import app.auth.logout.LogOutManager;
import app.auth.logout.LogOutWorkController;
import auth.LogoutParameter;
import freight.messaging.analytics.LanneRaAnalytics;
import monitoring.ClientConfig;
import monitoring.TerminatingAnrReporting;
import networkbehavior.NetworkBehaviorConfig;
import app.grpc.tracing.NetworkPerformanceInterceptor;
import app.snackbar.SnackbarPresenter;
import app.parameters4.ParametersManager;
import parameteroverrides.ParametersOverride;
import app.parameters2.ParameterProvider;
import app.parameters3.TypedParameterSource;
import app.payment.cache.PaymentProfileCacheable;
import permission.PermissionRequester;
import platform.util.GooglePlayUtils;
import pluginregistry.Plugin;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginInitializer;
import app.plugin.factory.PluginSwitch;
import app.fraud.device.PresenterComponent;
import sso.AccountProfileFetcher;
import realtime.CarrierEarningsData;
import realtime.ErrorStream;
import realtime.RealtimeClient;
import app.navigation.events.ActionRelay;
import rootgate.RootGateConfig;
import rootgate.RootPluginBundle;
import rootgate.RootPluginGate;
import rootgate.RootPresenter;
import rootgate.RootViewSupplier;
import io.reactivex.schedulers.Schedulers;
import screens.ScreenStackFactory;
import search.SearchComponent;
import security.SecurityParameters;
import session.SessionStarter;
import session.StartupTasks;
import sessionconfig.SessionConfig;
import app.auth2.SessionStream;
import freight.reporting.SessionTimer;
import app.core.SettingsStore;
import app.snackbar2.SnackbarManager;
import identity.backup.AccountSwitcherConfiguration;
import sso.SsoAccount;
import app.identity.sso.SsoLibraryConfiguration;
import state.StateStore;
import time.Clock;
import app.oauth.reauth.TokenRefresher;
import realtimeconfig.RealtimeConfiguration;
import util.path.ConnectivityChecker;
import locationqueue.QueueObserver;
import scan.modules.ScannerModules;
import com.uber.keyvaluestore.core.Serializer;
import metacontract.MetaContractTracker;
import permissions.GenericAppPermissionInteractor;
import freight.locationtracking.FlushCompletableProvider;
import ftue.tooltip.ClearTooltipsProvider;
import ftue.tooltip.TooltipManager;
import trackingplugins.LocationTrackingConfig;
import freight.locationtracking.LocationTrackingPlugins;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collection;
import java.util.Set;

import retrofit2.Retrofit;

/**
 * Extends the RIB Builder typed on RootRouter and RootDependencies; the dependencies given to the
 * constructor are held by the superclass and read back with getDependency() in buildRouter.
 */
public class RootBuilder extends com.uber.rib.core.Builder<RootRouter, RootBuilder.RootDependencies> {

    /**
     * Because this interface extends every child contract, the scope built in buildRouter can go
     * wherever one of those interfaces is expected, as provideRootPresenter,
     * provideLoggedInBuilder, provideLoggedOutBuilder, provideRootPluginList and
     * provideUnregistrationCompletable all do. Injectable<RootInteractor> lets the scope fill the
     * interactor's fields, which RootInteractorMembersInjector assigns one by one.
     */
    interface RootScope
            extends RootPresenter.Dependencies, com.uber.rib.core.Injectable<RootInteractor>,
            LoggedInBuilderImpl.LoggedInDependencies, LoggedOutBuilder.LoggedOutDependencies,
            RootPluginList.RootComponent, RootRouterComponent,
            PushUnregistrationProviderScopeImpl.Dependencies {

        /**
         * buildRouter calls dependencies, activity and interactor before build, so the scope holds
         * the parent dependencies, the hosting activity and the exact interactor instance the
         * router will use.
         */
        interface RootScopeBuilder {

            RootScope build();

            RootScopeBuilder dependencies(RootDependencies dependencies);

            RootScopeBuilder activity(RibActivity activity);

            RootScopeBuilder interactor(RootInteractor interactor);
        }
    }

    /**
     * RootScope extends this, which is how buildRouter gets the router from the finished scope.
     */
    interface RootRouterComponent {
        RootRouter buildRouter();
    }

    /**
     * Static provider methods only; the class is abstract and never instantiated. The factories in
     * this package call these methods through checkNotNullFromProvides, so a method here that
     * returns null fails with NullPointerException when the value is injected, not when it is
     * first used.
     */
    public abstract static class RootModule {
        /**
         * Returns the application Context rather than the Application object, so anything given
         * this Context is not tied to the activity's lifetime.
         */
        static Context provideContext(Application app) {
            return app.getApplicationContext();
        }

        /**
         * The presenter receives the whole root scope as its Dependencies, which RootScope
         * extends.
         */
        static RootPresenter provideRootPresenter(RootScope scope) {
            return new RootPresenter(scope);
        }

        static RootPluginBundle provideRootPluginBundle(CachedExperiments cachedExperiments,
                FeatureGate settings, RootPresenter presenter) {
            return new RootPluginBundle(cachedExperiments, settings, presenter);
        }

        static RootPluginGate provideRootPluginGate(RootPluginBundle rootPluginBundle,
                RootGateConfig rootGateInteractor) {
            // The first argument is fixed to true, and the config is passed before the bundle, the
            // reverse of this method's parameter order.
            return new RootPluginGate(true, rootGateInteractor, rootPluginBundle);
        }

        // Not globally disabled, and every individual plugin switch is on.
        static FeatureGate provideFeatureGate() {
            // isEnabled ignores its argument, so any consumer given this gate, such as
            // RootPluginList, DeepLinkLauncher or LogOutWorkController, sees every PluginSwitch as
            // on.
            return new FeatureGate() {
                @Override
                public boolean isGloballyDisabled() {
                    return false;
                }

                @Override
                public boolean isEnabled(PluginSwitch pluginSwitch) {
                    return true;
                }
            };
        }

        static RootViewSupplier provideRootViewSupplier(RootView view) {
            // The anonymous supplier returns the same RootView passed in on every get(), so all
            // callers attach to one view.
            return new RootViewSupplier() {
                @Override
                public ViewGroup get() {
                    return view;
                }
            };
        }

        static com.zalrilix.presidio.freight.root.RootTimeoutTrigger provideTimeoutTrigger(PerformanceClock clock) {
            return new com.zalrilix.presidio.freight.root.RootTimeoutTrigger(clock);
        }

        static com.zalrilix.presidio.freight.root.RootDrawingNotifier provideDrawingNotifier(
                com.zalrilix.presidio.freight.root.RootTimeoutTrigger timeoutTrigger) {
            // getListener() returns the trigger's emitter, so notifyDrawingCompleted pushes a
            // DRAWING_COMPLETED signal into the same relay that getTimeout reads. If that signal
            // arrives within 10 seconds, the timeout Single emits it instead of TIMEOUT_TRIGGERED.
            // This works only when the notifier and provideTimeoutPlugin receive the same trigger
            // instance.
            return new com.zalrilix.presidio.freight.root.RootDrawingNotifier(timeoutTrigger.getListener());
        }

        static PluginInitializer provideTimeoutPlugin(com.zalrilix.presidio.freight.root.RootTimeoutTrigger timeoutTrigger) {
            // The plugin's initialize() completes once the trigger yields its first signal, either
            // drawing completion or the 10-second timeout, whichever comes first.
            return new com.zalrilix.presidio.freight.root.RootTimeoutPlugin(timeoutTrigger);
        }

        static DriverStateStreams provideDriverStateStreams(DriverStateRelay driverStateRelay) {
            return new DriverStateStreams(driverStateRelay);
        }

        static ActionRelay provideActionRelay() {
            return new ActionRelay();
        }

        static DeepLinkLauncher provideDeepLinkLauncher(Context context,
                CachedExperiments cachedExperiments, FeatureGate featureGate,
                FreightParameters freightParameters, FreightLocationStream feedStream) {
            // The Context, FreightParameters and location stream go into a new DeepLinkPluginSet;
            // only the experiments and feature gate are passed to the launcher directly.
            return new DeepLinkLauncher(cachedExperiments, featureGate,
                    new DeepLinkPluginSet(context, freightParameters, feedStream));
        }

        static Single<VendorValue<PushRegistrationResult>> providePushRegistrationSingle(
                Application application) {
            // Single.defer delays creating the ScheduledPushTokenSource until subscription, so
            // nothing is built at injection time and each subscriber gets its own source, given
            // the io scheduler. Example: two subscriptions to the returned Single construct two
            // sources.
            return Single.defer(() -> Single
                    .just(new VendorValue<>(new ScheduledPushTokenSource(application,
                            Schedulers.io()), "google")));
        }

        static VendorValue<PushTokenSource> provideFcmTokenVendor(Application application) {
            // Unlike the push registration Single, this builds its FcmTokenManager eagerly, one
            // per call, tagged with the same vendor string.
            return new VendorValue<>(new FcmTokenManager(application), "google");
        }

        static CompletableHandler provideUnregistrationCompletable(RootScope rootScope) {
            // RootScope extends PushUnregistrationProviderScopeImpl.Dependencies, so the root
            // scope backs a new unregistration scope on each call, and only that scope's
            // completableHandler is kept.
            return new PushUnregistrationProviderScopeImpl(rootScope)
                    .completableHandler();
        }

        static LogOutWorkController provideLogOutWorkController(
                CachedExperiments cachedExperiments, FeatureGate gate, LocationTrackingPlugins sdk) {
            return new LogOutWorkController(cachedExperiments, gate, sdk);
        }

        static RootPluginList provideRootPluginList(CachedExperiments cachedExperiments,
                RootScope rootComponent, PluginInitializer plugins, FeatureGate featureGate) {
            // The root scope is passed as the plugin list's RootComponent, which it extends; the
            // gate and initializer are reordered to match the RootPluginList constructor.
            // provideTimeoutPlugin is the PluginInitializer binding this module declares.
            return new RootPluginList(cachedExperiments, featureGate, plugins, rootComponent);
        }

        static SnackbarMaker provideSnackbarMaker() {
            return new SnackbarMaker();
        }

        /**
         * Two presenters are bound to the same RootView: this app.snackbar one uses the
         * SnackbarMaker, while provideSnackbarViewPresenter builds the ui.core type that feeds
         * SnackbarManager.
         */
        static SnackbarPresenter provideSnackbarPresenter(RootView rootView, SnackbarMaker snackbarMaker) {
            return new SnackbarPresenter(rootView, snackbarMaker);
        }

        static com.zalrilix.ui.core.snackbar.SnackbarPresenter provideSnackbarViewPresenter(RootView rootView) {
            return new com.zalrilix.ui.core.snackbar.SnackbarPresenter(rootView);
        }

        /**
         * The parameter named rootView is the ui.core SnackbarPresenter from
         * provideSnackbarViewPresenter, not the view itself.
         */
        static SnackbarManager provideSnackbarManager(com.zalrilix.ui.core.snackbar.SnackbarPresenter rootView, Context context) {
            return new SnackbarManager(rootView, context);
        }

        static Observable<LocationSnapshot> provideLocationStream(LocationSource locationSource,
                LocationProvider provider) {
            // The throttle builder is set up here with fixed numeric arguments and wired to both
            // the source and the provider; every consumer of this Observable binding gets those
            // settings.
            return new LocationThrottle.Builder(1000, 500 * 1, 2).source(locationSource).provider(provider);
        }

        static WebViewParameters provideWebViewParameters(ParameterProvider provider) {
            return WebViewParameters.create(provider);
        }

        static ScreenStackFactory provideScreenStackFactory(AnalyticsTracker analytics,
                Application application, CachedExperiments cachedExperiments) {
            // The application and analytics arguments are passed in the opposite order to this
            // method's parameters, matching FreightScreenStackFactory's constructor.
            return new FreightScreenStackFactory(application, analytics, cachedExperiments);
        }

        static Observable<LifecycleEvent.Resumed> provideResumedEvents(
                RibActivity source) {
            // The filter must run before cast: only Resumed instances pass it, so the cast never
            // sees another event type. Without the filter, cast would fail the stream with
            // ClassCastException on the first non-resumed event.
            return source.lifecycleEvents()
                    .filter(RootBuilder.RootModule::isResumed)
                    .cast(LifecycleEvent.Resumed.class);
        }

        /**
         * Declared to throw Exception because it is used as an RxJava Predicate, whose test method
         * allows checked exceptions.
         */
        private static boolean isResumed(LifecycleEvent event) throws Exception {
            return event instanceof LifecycleEvent.Resumed;
        }

        static LoggedInBuilder provideLoggedInBuilder(RootScope scope) {
            // Both child builders get the root scope because RootScope extends
            // LoggedInDependencies and LoggedOutDependencies.
            return new LoggedInBuilderImpl(scope);
        }

        static LoggedOutBuilder provideLoggedOutBuilder(RootScope scope) {
            return new LoggedOutBuilder(scope);
        }

        static RootView provideRootView(Context context) {
            // Built from the injected Context; when that Context comes from provideContext, the
            // view uses the application context.
            return new RootView(context);
        }

        static AppPlugin provideAppPlugin(Application application) {
            return new AppPluginImpl(application);
        }

        static ConfigObserver provideConfigObserver() {
            // File attachment configuration is bound to a no-op registrar in this scope.
            return new NoOpFileAttachmentRegistrar();
        }
    }

    /**
     * Required dependencies
     */
    public interface RootDependencies {
        /**
         * The parent must implement every method here; buildRouter passes the whole object from
         * getDependency() to RootScopeBuilder.dependencies.
         */
        DefaultMessageStream getDefaultMessageStream();

        TooltipManager tooltipManager();

        SearchComponent searchComponent();

        LogOutManager getLogOutManager();

        DeviceMetaProvider getDeviceMetaProvider();

        SecurityParameters securityParameters();

        LocationWorkListener getLocationWorkListener();

        LocationProvider getLocationProvider();

        StartupTasks getStartupTasks();

        PermissionRequester permissionRequester();

        LanneRaAnalytics lanneRaAnalytics();

        CarouselSurfacePlugin carouselSurfacePlugin();

        SessionConfig sessionConfig();

        CachedExperiments getCachedExperiments();

        NotificationChannelManager getNotificationChannelManager();

        DataBindingEvaluator dataBindingEvaluator();

        ActionValueResolverFactory valueResolverFactory();

        ClientApp clientApp();

        /**
         * There are two separate OkHttpClient getters, and consumers are tied to one of them, so
         * which instance the parent returns from each decides which client every consumer gets.
         */
        okhttp3.OkHttpClient getOkHttpClient();

        FileUploadClient fileUploadClient();

        okhttp3.OkHttpClient getSecondaryOkHttpClient();

        Optional<com.jakewharton.rxrelay2.PublishRelay<Message>> getMessageRelay();

        FreightLocationModule.FreightLocationPresenter getFreightLocationPresenter();

        ParametersOverride getParametersOverride();

        ParametersManager getParametersManager();

        PerformanceClock getPerformanceClock();

        StateStore getStateStore();

        EventListener getEventListener();

        SessionStream sessionStream();

        PushNotificationListener pushNotificationListener();

        NotificationStreamHandler notificationStreamHandler();

        PushBroadcastManager getPushBroadcastManager();

        PushRegistrationStore pushRegistrationStore();

        LogoutParameter getLogoutParameter();

        SettingsStore getSettingsStore();

        okhttp3.CertificatePinner connectionSpecs();

        AuthLookup getAuthLookup();

        LocationTrackingConfig getLocationTrackingConfig();

        okhttp3.EventListener getNetworkSettings();

        NetworkBehaviorConfig networkBehaviorConfig();

        FailoverRouter failoverRouter();

        FreightParameters getFreightParameters();

        TerminatingAnrReporting getTerminatingAnrReporting();

        ClearTooltipsProvider clearTooltipsProvider();

        TokenRefresher tokenRefresher();

        UploadLocationTask getUploadLocationTask();

        DriverStateRelay getDriverStateRelay();

        FailoverClient failoverClient();

        FreightLocationStream getFreightLocationStream();

        ErrorStream errorStream();

        ExperimentsTracker experimentsTracker();

        CyriVikFactory<MonitoringFeatureName> cyriVikFactory();

        SessionTimer getSessionTimer();

        ClientConfig getClientConfig();

        FulfillmentClient<CarrierEarningsData> fulfillmentClient();

        GooglePlayUtils googlePlayUtils();

        NetworkPerformanceInterceptor networkPerformanceInterceptor();

        LegacyKeyValueStore getLegacyKeyValueStore();

        LocationSource getLocationSource();

        AccountStream accountStream();

        SsoLibraryConfiguration ssoLibraryConfiguration();

        AccountSwitcherConfiguration accountSwitcherConfiguration();

        Optional<EnabledSource> enabledSource();

        DeviceDataSourceDelegate deviceDataSourceDelegate();

        Bridge bridge();

        PushTrackingService pushTrackingService();

        RamenClient ramenClient();

        Retrofit getRetrofit();

        RealtimeClient<CarrierEarningsData> getRealtimeClient();

        RealtimeClient<? extends PaymentProfileCacheable> getPaymentRealtimeClient();

        AppInfo getAppInfo();

        Set<okhttp3.Interceptor> getInterceptors();

        SessionStarter getSessionStarter();

        UfoClient<DriverStateSink> getUfoClient();

        PresenterComponent presenterComponent();

        Collection<Plugin<?>> plugins();

        AppMessageStream getAppMessageStream();

        AppMessageConsumer getAppMessageConsumer();

        IntegrityProvider getIntegrityProvider();

        FetchStatusStream getFetchStatusStream();

        ComposeDependencies composeDependencies();

        Clock getClock();

        TypedParameterSource getTypedParameterSource();

        ActionDispatcher actionDispatcher();

        AccountSyncLister accountSyncLister();

        AccountProfileFetcher accountProfileFetcher();

        SsoAccount account();

        AccountCreator accountCreator();

        AccountRemover accountRemover();

        AccountCleaner accountCleaner();

        AccountConflictSource accountConflictSource();

        MessageQueue3 getMessageQueue();

        Application getApplication();

        ParameterProvider getParameterProvider();

        AnalyticsTracker getAnalyticsTracker();

        AppLifecycleProvider getAppLifecycleProvider();

        // The root scope hands these on to the logged-in and logged-out scopes, and the flush
        // provider to the log-out work plugins.
        RealtimeConfiguration getRealtimeConfiguration();

        /**
         * Same type as getCachedExperiments but a separate method, so the parent may return
         * different instances.
         */
        CachedExperiments getExperimentsSource();

        ConnectivityChecker getConnectivityMonitor();

        /**
         * bootflow.ScreenStackFactory here and the screens.ScreenStackFactory from
         * getMetricsReporter are different types despite the shared simple name.
         */
        bootflow.ScreenStackFactory getTrackingManager();

        ScreenStackFactory getMetricsReporter();

        com.google.gson.Gson getGson();

        QueueObserver getScreenConfiguration();

        ScannerModules getScannerModules();

        Serializer getSerializer();

        MetaContractTracker getMetaContractTracker();

        GenericAppPermissionInteractor getPermissionInteractor();

        /**
         * Returns sso.TokenRefresher, a different type from the app.oauth.reauth TokenRefresher
         * that tokenRefresher() returns.
         */
        sso.TokenRefresher ssoTokenRefresher();

        FlushCompletableProvider getFlushCompletableProvider();
    }

    /**
     * Package-private; the superclass keeps the dependencies for getDependency().
     */
    RootBuilder(RootDependencies dependencies) {
        super(dependencies);
    }

    RootRouter buildRouter(RibActivity activity, ViewGroup parentViewGroup) {
        // The interactor is created here, before the scope, so the scope is built around this
        // exact instance and can inject its fields and hand it to the router.
        RootInteractor interactor = new RootInteractor();

        final RootScope component =
                RootComponent.builder()
                        .dependencies(getDependency())
                        .activity(activity)
                        .interactor(interactor)
                        .build();

        // The router comes from RootRouterComponent.buildRouter on the finished scope and is built
        // around the interactor created above.
        return component.buildRouter();
    }
}
