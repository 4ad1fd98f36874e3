/*
 * Builds and holds the objects of the logged-in part of the freight app and hands them to the
 * screens beneath it. Values this scope owns are created on first request by double-checked
 * getters and kept for the life of the scope. Everything else is read from the
 * LoggedInDependencies parent on every call. The create* methods and getMobileStudioScope build a
 * new child scope each time they run. Each child is wired with an anonymous adapter that calls
 * back into this scope when asked, so children share its cached objects. Building the router pulls
 * in the view, the interactor and most other cached objects, in the order the constructors need
 * them.
 */
package com.zalrilix.freight_loggedin;

import realtime.CarrierEarningsData;
import realtime.ErrorStream;
import realtime.RealtimeClient;

import app.analytics2.ComposeDependencies;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import platform.util.GooglePlayUtils;

import permission.PermissionRequester;

import cyrivik.CyriVikFactory;

import app.fraud.device.DeviceDataSourceDelegate;

import bootflow.ScreenStackFactory;
import errorhandling.ViewGroupProvider;
import bootflow.FeatureGatedInteractor;
import bootflow.LoggedInBuilderCore;

import freight.reporting.SessionTimer;

import app.plugin.factory.FeatureGate;

import usage.ActionStream;
import usage.ActionStreamProvider;
import usage.ActionStreamSource;
import app.map.usage.MapProviderUsageRelay;
import app.map.usage.MapProviderUsageSink;

import okhttp3.EventListener;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;

import sentinel.UninitializedSentinel;
import collections.ValueSet;
import experiment.enums.ExperimentNamed;
import app.messages.AppMessagesPushModel;
import app.messages.AppMessagesRelay;
import app.storage.CarrierInfoStorageFactory;
import app.storage.StringRepository;
import app.parameters2.ParameterProvider;
import lifecycle.AppLifecycleProvider;
import app.experiment2.CachedExperiments;
import app.flavor.AppInfo;
import driver.state.DriverStateSink;
import driver.state.DriverStateRelay;
import driver.state.DriverStateStreams;
import auth.AuthState;
import auth.LogoutHandler;
import auth.LogoutParameter;
import auth.SessionStore;
import com.google.gson.Gson;
import failover.FailoverRouter;
import failover.FailoverClient;
import util.path.ConnectivityChecker;
import networkbehavior.NetworkBehaviorConfig;
import app.grpc.tracing.NetworkPerformanceInterceptor;
import app.plugin.ramen.BaseRamenPlugin;
import realtimeconfig.RealtimeConfiguration;
import com.jakewharton.rxrelay2.PublishRelay;
import app.forcelogout2.ForceLogoutInteractor;
import app.auth2.SessionStream;
import scan.modules.ScannerModules;
import app.parameters3.TypedParameterSource;
import parameteroverrides.ParametersOverride;
import app.core.SettingsStore;
import freight.parameters.FreightParameters;
import freight.messaging.analytics.LanneRaAnalytics;
import app.picasso.CarouselSurfacePlugin;
import locationqueue.QueueObserver;
import app.snackbar2.SnackbarManager;
import app.payment.cache.PaymentProfileCacheable;
import element.action.ActionValueResolverFactory;
import app.binding.DataBindingEvaluator;
import app.attachment.ConfigObserver;
import time.Clock;
import ftue.tooltip.TooltipManager;
import app.navigation.events.ActionRelay;
import app.freight.config.CarriersInfoHolder;
import app.freight.config.CarriersInfoProvider;
import app.freight.config.FeatureFlagReader;
import app.freight.config.FeatureFlagUpdater;
import appmessage.AppMessageConsumer;
import app.snackbar.SnackbarPresenter;
import webauth.AuthManager;
import app.auth.logout.LogOutManager;
import location.LocationSnapshot;
import javax.inject.Provider;
import rxpermission.RxPermission;
import freight.accessibility.AccessibilitySettingsLogger;

import com.google.common.base.Optional;
import com.uber.inactive.InactiveInteractor;
import com.uber.inactive.InactiveScope;
import com.uber.inactive.InactiveScopeImpl;
import com.uber.inactive_deprecated.InactiveDeprecatedInteractor;
import com.uber.inactive_deprecated.InactiveScopeDeprecated;
import com.uber.inactive_deprecated.InactiveScopeDeprecatedImpl;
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
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.PaymentStatusClient;
import com.uber.model.core.generated.freight.ufo.DriverPermissions;
import com.uber.model.core.generated.freight.ufo.FreightUserRole;
import com.uber.model.core.generated.freight.ufo.FreightUserStatus;
import com.uber.model.core.generated.rtapi.services.location.LocationClient;
import com.uber.model.core.generated.rtapi.services.notifier.NotifierClient;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.reporter.DefaultMessageStream;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewParameters;
import com.zalrilix.freight_active.ActivePresenter;
import com.zalrilix.freight_active.ActiveScope;
import com.zalrilix.freight_active.ActiveScopeImpl;
import com.zalrilix.freight_appbooterror.AppBootErrorInteractor;
import com.zalrilix.freight_appbooterror.AppBootErrorScope;
import com.zalrilix.freight_appbooterror.AppBootErrorScopeImpl;
import com.zalrilix.freight_mobilestudio.MobileStudioScreenStackHost;
import com.zalrilix.freight_mobilestudio.MobileStudioScope;
import com.zalrilix.freight_mobilestudio.MobileStudioScopeImpl;
import com.zalrilix.freight_suspended.SuspendedInteractor;
import com.zalrilix.freight_suspended.SuspendedScope;
import com.zalrilix.freight_suspended.SuspendedScopeImpl;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.network.ramen.RamenClient;
import com.zalrilix.network.ramen.model.Message;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.onboarding.webview.FreightOnboardingInteractor;
import com.zalrilix.presidio.freight.onboarding.webview.FreightOnboardingScope;
import com.zalrilix.presidio.freight.onboarding.webview.FreightOnboardingScopeImpl;
import com.zalrilix.presidio.albelix.core.PushNotificationListener;
import com.zalrilix.presidio.albelix.core.PushRegistrationStore;
import com.zalrilix.presidio.albelix.core.VendorValue;
import com.zalrilix.push.PushRegistrationResult;
import com.zalrilix.push.PushTokenSource;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Set;

import retrofit2.Retrofit;

public class LoggedInScopeImpl implements LoggedInScope {

    /**
     * Instance-style module methods (inflateView, provideRxPermission, createEventStream,
     * createCarrierState, createCarrierStore, createEventBinder, provideCarrierStoreSupplier) are
     * called on this object. Because EmptyDependencies overrides nothing, they run exactly as
     * LoggedInModule defines them. Static module methods such as provideScreenStack are called on
     * LoggedInModule itself and never touch this field.
     */
    private final LoggedInScope.LoggedInModule defaults = new LoggedInScopeImpl.EmptyDependencies();

    // Lazily created scoped instances; UninitializedSentinel.INSTANCE marks a value that is not created yet.
    private volatile Object loggedInRouter;

    /**
     * Holds the single interactor of this scope. The same object is also stored in
     * forceLogoutListener and passed to the logout handler, carrier store and screen stack
     * builders. Whichever of those getters runs first is the one that creates it.
     */
    private volatile Object loggedInInteractor;

    private volatile Object appMessagesPushModel;

    private volatile Object forceLogoutListener;

    /**
     * Filled with the very object held in loggedInView, so the interactor's presenter and the
     * router's view are one instance.
     */
    private volatile Object loggedInPresenter;

    private volatile Object sessionHolder;

    private volatile Object pushProvider;

    private volatile Object routerHolder;

    private volatile Object fleetHolder;

    private volatile Object stateHolder;

    /**
     * Filled with the object from featureFlagUpdater, so code given a reader and code given an
     * updater share one instance.
     */
    private volatile Object featureFlagReader;

    private volatile Object trackingHolder;

    private volatile Object rxPermission;

    private volatile Object loggedInView;

    /**
     * actionStream, actionStreamSource and actionStreamProvider all end up holding one
     * ActionStream. The last two are narrower types over the same object, and each is filled from
     * the field before it.
     */
    private volatile Object actionStream;

    private volatile Object actionStreamSource;

    private volatile Object actionStreamProvider;

    /**
     * mapProviderUsageRelay and mapProviderUsageSink likewise hold the same MapProviderUsageRelay.
     */
    private volatile Object mapProviderUsageRelay;

    private volatile Object mapProviderUsageSink;

    private volatile Object tripsRepository;

    private volatile Object authStateProvider;

    private volatile Object carrierInfoStorageFactory;

    private volatile Object stringRepository;

    private volatile Object eventBinder;

    private volatile Object stringRepositorySupplier;

    /**
     * Filled from carriersInfoHolder, so the provider given to the router and to ActiveScope is
     * the holder built by provideMonitoringProvider.
     */
    private volatile Object carriersInfoProvider;

    private volatile Object appMessagesRelay;

    private volatile Object ramenPlugins;

    /**
     * Cached Observable from provideEvents. Every caller of getNetworkStateStream() gets this one
     * instance, not a fresh stream per call.
     */
    private volatile Object loggedInStates;

    private volatile Object mobileStudioLauncher;

    private volatile Object screenStack;

    private volatile Object screenStackContainer;

    private volatile Object experimentList;

    private volatile Object loggingConfigComponent;

    private volatile Object featureFlagUpdater;

    private volatile Object loggedInStatusProvider;

    private volatile Object loggingConfigManager;

    private volatile Object loggingConfigSource;

    private volatile Object carriersInfoHolder;

    /**
     * The parent that supplies every value this scope does not build itself. It is read on each
     * call of a pass-through getter, and its results are never copied into a field.
     */
    private final LoggedInScopeImpl.LoggedInDependencies dependencies;

    /**
     * Construction only marks every lazy field as not yet built and stores the parent. No module
     * method or parent getter runs until some getter is called, so building the graph costs
     * nothing until first use.
     */
    public LoggedInScopeImpl(LoggedInScopeImpl.LoggedInDependencies dependencies) {
        this.loggedInRouter = UninitializedSentinel.INSTANCE;
        this.loggedInInteractor = UninitializedSentinel.INSTANCE;
        this.appMessagesPushModel = UninitializedSentinel.INSTANCE;
        this.forceLogoutListener = UninitializedSentinel.INSTANCE;
        this.loggedInPresenter = UninitializedSentinel.INSTANCE;
        this.sessionHolder = UninitializedSentinel.INSTANCE;
        this.pushProvider = UninitializedSentinel.INSTANCE;
        this.routerHolder = UninitializedSentinel.INSTANCE;
        this.fleetHolder = UninitializedSentinel.INSTANCE;
        this.stateHolder = UninitializedSentinel.INSTANCE;
        this.featureFlagReader = UninitializedSentinel.INSTANCE;
        this.trackingHolder = UninitializedSentinel.INSTANCE;
        this.rxPermission = UninitializedSentinel.INSTANCE;
        this.loggedInView = UninitializedSentinel.INSTANCE;
        this.actionStream = UninitializedSentinel.INSTANCE;
        this.actionStreamSource = UninitializedSentinel.INSTANCE;
        this.actionStreamProvider = UninitializedSentinel.INSTANCE;
        this.mapProviderUsageRelay = UninitializedSentinel.INSTANCE;
        this.mapProviderUsageSink = UninitializedSentinel.INSTANCE;
        this.tripsRepository = UninitializedSentinel.INSTANCE;
        this.authStateProvider = UninitializedSentinel.INSTANCE;
        this.carrierInfoStorageFactory = UninitializedSentinel.INSTANCE;
        this.stringRepository = UninitializedSentinel.INSTANCE;
        this.eventBinder = UninitializedSentinel.INSTANCE;
        this.stringRepositorySupplier = UninitializedSentinel.INSTANCE;
        this.carriersInfoProvider = UninitializedSentinel.INSTANCE;
        this.appMessagesRelay = UninitializedSentinel.INSTANCE;
        this.ramenPlugins = UninitializedSentinel.INSTANCE;
        this.loggedInStates = UninitializedSentinel.INSTANCE;
        this.mobileStudioLauncher = UninitializedSentinel.INSTANCE;
        this.screenStack = UninitializedSentinel.INSTANCE;
        this.screenStackContainer = UninitializedSentinel.INSTANCE;
        this.experimentList = UninitializedSentinel.INSTANCE;
        this.loggingConfigComponent = UninitializedSentinel.INSTANCE;
        this.featureFlagUpdater = UninitializedSentinel.INSTANCE;
        this.loggedInStatusProvider = UninitializedSentinel.INSTANCE;
        this.loggingConfigManager = UninitializedSentinel.INSTANCE;
        this.loggingConfigSource = UninitializedSentinel.INSTANCE;
        this.carriersInfoHolder = UninitializedSentinel.INSTANCE;
        this.dependencies = dependencies;
    }

    /**
     * Returns the cached AppMessagesPushModel, the same object each ActiveScope receives through
     * getPushStoreProvider, so this scope and its active children share one model.
     */
    @Override
    public AppMessagesPushModel getModel() {
        return getAppMessagesPushModel();
    }

    /**
     * The first call builds the carrier store, which in turn builds the interactor and the storage
     * factory if they do not exist yet.
     */
    public StringRepository stringRepository() {
        return getCarrierStore();
    }

    @Override
    public ParameterProvider getParameters() {
        return getParameterProvider();
    }

    @Override
    public MessageQueue3 getReporter() {
        return getMessageQueue();
    }

    /**
     * analyticsTracker(), analytics() and getAnalytics() all return the parent's tracker, and none
     * of them caches it here.
     */
    public AnalyticsTracker analyticsTracker() {
        return getAnalyticsTracker();
    }

    @Override
    public AppLifecycleProvider getAppLifecycle() {
        return getAppLifecycleProvider();
    }

    @Override
    public PermissionRequester getFreightComponent() {
        return getPermissionRequester();
    }

    /**
     * Hands out the parent's getCachedExperiments() value, not the separate one from
     * getCacheComponent().
     */
    @Override
    public CachedExperiments getNetworkContext() {
        return getCachedExperiments();
    }

    @Override
    public CyriVikFactory<MonitoringFeatureName> getMonitoringFeature() {
        return getCyriVikFactory();
    }

    @Override
    public AppInfo getSessionProvider() {
        return getAppInfo();
    }

    @Override
    public FeatureGate getHostProvider() {
        return getFeatureGate();
    }

    @Override
    public ViewGroupProvider getOptionalSupplier() {
        return getLoggingConfigComponent();
    }

    @Override
    public DriverStateRelay getContactProvider() {
        return getDriverStateRelay();
    }

    /**
     * Both getOptionalSupplier() and viewGroupProvider() return the one cached component.
     */
    @Override
    public ViewGroupProvider viewGroupProvider() {
        return getLoggingConfigComponent();
    }

    /**
     * Same value as getSessionProvider(); both read from the parent on each call.
     */
    public AppInfo currentAppInfo() {
        return getAppInfo();
    }

    /**
     * Returns the cached logged-in state stream built from the parent's LogOutManager; the first
     * call creates it.
     */
    @Override
    public Observable<AuthState.LoggedIn> getNetworkStateStream() {
        return getLoggedInStates();
    }

    /**
     * From here the scope interface's method names do not describe their values: getLogger() hands
     * over the CertificatePinner, getMetrics() the EventListener and getDataStore() the Gson.
     * Match by return type when wiring or changing these.
     */
    @Override
    public CertificatePinner getLogger() {
        return getCertificatePinning();
    }

    @Override
    public EventListener getMetrics() {
        return getCallEventListener();
    }

    @Override
    public Gson getDataStore() {
        return getJsonConverter();
    }

    @Override
    public ErrorStream authStream() {
        return getErrorStream();
    }

    @Override
    public NetworkBehaviorConfig getMessageFilter() {
        return getNetworkBehaviorConfig();
    }

    /**
     * getRetryPolicy() returns the parent's ConnectivityChecker from
     * getGenericAppPermissionInteractor(); no retry object is built here.
     */
    @Override
    public ConnectivityChecker getRetryPolicy() {
        return getGenericAppPermissionInteractor();
    }

    @Override
    public FailoverClient getFeatureFlags() {
        return getFailoverCacheSource();
    }

    @Override
    public RealtimeClient<CarrierEarningsData> getSessionStore() {
        return getDtoEventBus();
    }

    @Override
    public Set<Interceptor> getPluginSet() {
        return getInterceptors();
    }

    /**
     * Returns the cached plugin list from provideItems(), so every caller receives the same List
     * object.
     */
    @Override
    public List<BaseRamenPlugin> getMessageHandlers() {
        return getRamenPlugins();
    }

    @Override
    public RealtimeConfiguration getTimeSource() {
        return getAnalyticsDataCodec();
    }

    @Override
    public FailoverRouter getExperiments() {
        return getFailoverCacheComponent();
    }

    @Override
    public NetworkPerformanceInterceptor getNetworkSettings() {
        return getNetworkPerformanceInterceptor();
    }

    @Override
    public Optional<PublishRelay<Message>> getMessageInterceptor() {
        return getMessageRelay();
    }

    /**
     * Returns the interactor itself as the force-logout listener. Calling this first creates the
     * whole interactor and everything its constructor needs.
     */
    @Override
    public ForceLogoutInteractor.Listener workerDependencies() {
        return getForceLogoutListener();
    }

    @Override
    public SessionStream sessionProvider() {
        return getSessionStream();
    }

    /**
     * The first call builds the LogoutHandler from the interactor through createEventStream,
     * creating the interactor if needed.
     */
    public LogoutHandler authStateProvider() {
        return getAuthStateProvider();
    }

    /**
     * A force logout from the plug-ins takes the same path as the children's logouts.
     */
    @Override
    public SessionStore sessionStore() {
        // The receiver of the method reference is evaluated when sessionStore() runs. That forces
        // creation of the handler, and the returned SessionStore is bound to that cached handler.
        return getAuthStateProvider()::handleLogout;
    }

    @Override
    public AnalyticsTracker analytics() {
        return getAnalyticsTracker();
    }

    @Override
    public AnalyticsTracker getAnalytics() {
        return getAnalyticsTracker();
    }

    /**
     * getExperiments2() returns AppInfo despite its name.
     */
    @Override
    public AppInfo getExperiments2() {
        return getAppInfo();
    }

    @Override
    public ScannerModules getProvider() {
        return getScannerModules();
    }

    @Override
    public TypedParameterSource getDynamicParameters() {
        return getTypedParameterSource();
    }

    /**
     * The widest entry point. Its first call builds the view, interactor, presenter, plugin
     * builder, logging config manager, feature flag updater, carrier store supplier and carriers
     * info provider, in the order the router's constructor arguments are evaluated.
     */
    @Override
    public LoggedInRouter router() {
        return getLoggedInRouter();
    }

    /**
     * Each call makes a new MobileStudioScopeImpl, and nothing about it is cached here. Its
     * adapter answers each request by calling this scope's getter at that moment. Cached values
     * such as the screen stack host are therefore shared, while pass-through values are fetched
     * from the parent again.
     */
    @Override
    public MobileStudioScope getMobileStudioScope() {
        return new MobileStudioScopeImpl(new MobileStudioScopeImpl.MobileStudioScopeDependencies() {
            @Override
            public Application getApplication() {
                return LoggedInScopeImpl.this.getApplication();
            }

            @Override
            public Context getContext() {
                return LoggedInScopeImpl.this.getContext();
            }

            @Override
            public Gson getEventBus() {
                return LoggedInScopeImpl.this.getJsonConverter();
            }

            @Override
            public LegacyKeyValueStore getKeyValueStore() {
                return LoggedInScopeImpl.this.getKeyValueStore();
            }

            @Override
            public ParameterProvider getParameters() {
                return LoggedInScopeImpl.this.getParameterProvider();
            }

            @Override
            public ParametersOverride getViewFactory() {
                return LoggedInScopeImpl.this.getParametersOverride();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getDataStream() {
                return LoggedInScopeImpl.this.getDtoEventBus();
            }

            @Override
            public DefaultMessageStream getReporter() {
                return LoggedInScopeImpl.this.getMessageStream();
            }

            @Override
            public RibActivity getRibActivity() {
                return LoggedInScopeImpl.this.getActivity();
            }

            @Override
            public ComposeDependencies getMobileStudioHost() {
                return LoggedInScopeImpl.this.getComposeDependencies();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return LoggedInScopeImpl.this.getAnalyticsTracker();
            }

            @Override
            public MobileStudioScreenStackHost getScreenStackHost() {
                // The first request builds the screen stack host from the screen stack, which
                // needs the view's container and the interactor. Asking for it can therefore build
                // a large part of this scope.
                return LoggedInScopeImpl.this.getMobileStudioLauncher();
            }

            // The adapter's method names come from the child's interface and do not describe their
            // values: getSessionProvider() hands over the NetworkBehaviorConfig and
            // getExperiments() the AppInfo.
            @Override
            public NetworkBehaviorConfig getSessionProvider() {
                return LoggedInScopeImpl.this.getNetworkBehaviorConfig();
            }

            @Override
            public AppInfo getExperiments() {
                return LoggedInScopeImpl.this.getAppInfo();
            }
        });
    }

    /**
     * Builds a new ActiveScope on each call. The adapter captures the five arguments and returns
     * them unchanged whenever the child asks. All other values come from this scope at the time of
     * the request, so the child shares this scope's cached objects and the parent's services.
     */
    @Override
    public ActiveScope createActive(ViewGroup parentViewGroup, FreightUserRole driverRole, FreightOperatingMarket carrierMarket, Optional<DriverPermissions> driverPermissions, ActivePresenter.ActiveListener listener) {
        return new ActiveScopeImpl(new ActiveScopeImpl.ActiveScopeComponent() {
            @Override
            public Application getApplicationProvider() {
                return LoggedInScopeImpl.this.getApplication();
            }

            @Override
            public Context getContextProvider() {
                return LoggedInScopeImpl.this.getContext();
            }

            @Override
            public Context getActivityContextProvider() {
                return LoggedInScopeImpl.this.getActivityContext();
            }

            // Returns the view group passed to createActive, not this scope's own parent view
            // group from getParentViewGroup().
            @Override
            public ViewGroup getParentViewProvider() {
                return parentViewGroup;
            }

            @Override
            public Optional<DriverPermissions> getDriverPermissionsProvider() {
                return driverPermissions;
            }

            // Cached experiment set from provideHandlers(), so every ActiveScope built by this
            // scope sees the same set.
            @Override
            public ValueSet<ExperimentNamed> getUserStreamProvider() {
                return LoggedInScopeImpl.this.getExperimentList();
            }

            @Override
            public AppMessagesPushModel getPushStoreProvider() {
                return LoggedInScopeImpl.this.getAppMessagesPushModel();
            }

            @Override
            public AppMessagesRelay getKeyValueStoreProvider() {
                return LoggedInScopeImpl.this.getAppMessagesRelay();
            }

            // From here the adapter's names do not match what they return:
            // getLocationWorkManagerProviderFor hands over the SettingsStore and
            // getPushNotificationsClientProvider the carrier store. The child binds by method, so
            // keep each body paired with its declared return type.
            @Override
            public SettingsStore getLocationWorkManagerProviderFor() {
                return LoggedInScopeImpl.this.getSettingsStore();
            }

            // Returns the cached carrier store, so the first ActiveScope request for it can also
            // build the interactor.
            @Override
            public StringRepository getPushNotificationsClientProvider() {
                return LoggedInScopeImpl.this.getCarrierStore();
            }

            @Override
            public FreightParameters getCarrierEarningsClientProvider() {
                return LoggedInScopeImpl.this.getFreightParameters();
            }

            @Override
            public LanneRaAnalytics getSylaroClientProvider() {
                return LoggedInScopeImpl.this.getLanneRaAnalytics();
            }

            @Override
            public CarouselSurfacePlugin getJobFeedEdgeClientProvider() {
                return LoggedInScopeImpl.this.getCarouselSurfacePlugin();
            }

            @Override
            public QueueObserver getTrackingClientProvider() {
                return LoggedInScopeImpl.this.getLanneRaListener();
            }

            @Override
            public SnackbarManager getTrailerPoolClientProvider() {
                return LoggedInScopeImpl.this.getSnackbarManager();
            }

            @Override
            public LegacyKeyValueStore getOperatingMarketProvider() {
                return LoggedInScopeImpl.this.getKeyValueStore();
            }

            @Override
            public LocationWorkListener getFulfillmentClientProvider() {
                return LoggedInScopeImpl.this.getLocationWorkListener();
            }

            @Override
            public ScannerModules getPaymentStatusProviderFor() {
                return LoggedInScopeImpl.this.getScannerModules();
            }

            // The typed network clients below all come straight from the parent, and each call
            // asks it again.
            @Override
            public PushNotificationsClient<?> getLocationClientStream() {
                return LoggedInScopeImpl.this.getPushNotificationsClient();
            }

            @Override
            public CarrierEarningsClient<CarrierEarningsData> getNotifierStream() {
                return LoggedInScopeImpl.this.getCarrierEarningsClient();
            }

            @Override
            public SylaroClient<CarrierEarningsData> getUfoStream() {
                return LoggedInScopeImpl.this.getSylaroClient();
            }

            @Override
            public JobFeedEdgeClient<CarrierEarningsData> getMonitoringProvider() {
                return LoggedInScopeImpl.this.getJobFeedEdgeClient();
            }

            @Override
            public TrackingClient<CarrierEarningsData> getTrackingStream() {
                return LoggedInScopeImpl.this.getTrackingClient();
            }

            @Override
            public TrailerPoolClient<CarrierEarningsData> getTrailerPoolStream() {
                return LoggedInScopeImpl.this.getTrailerPoolClient();
            }

            @Override
            public FreightOperatingMarket getMarketProvider() {
                return carrierMarket;
            }

            @Override
            public FulfillmentClient<CarrierEarningsData> getFulfillmentStreamProvider() {
                return LoggedInScopeImpl.this.getFulfillmentClient();
            }

            @Override
            public PaymentStatusClient<CarrierEarningsData> getPaymentStatusClientProvider() {
                return LoggedInScopeImpl.this.getPaymentStatusClient();
            }

            @Override
            public FreightUserRole getUserRoleProvider() {
                return driverRole;
            }

            @Override
            public LocationClient<CarrierEarningsData> getLocationClientProvider() {
                return LoggedInScopeImpl.this.getLocationClient();
            }

            @Override
            public NotifierClient<?> getNotifierClientProvider() {
                return LoggedInScopeImpl.this.getNotifierClient();
            }

            @Override
            public UfoClient<DriverStateSink> getUfoClientProvider() {
                return LoggedInScopeImpl.this.getUfoClient();
            }

            @Override
            public ParameterProvider getParameterProvider() {
                return LoggedInScopeImpl.this.getParameterProvider();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfileRealtimeClient() {
                return LoggedInScopeImpl.this.getPaymentCacheStream();
            }

            // Like getDataStream() in the Mobile Studio adapter and the clients in the onboarding
            // and deprecated inactive adapters, this returns the parent's getDtoEventBus() client.
            @Override
            public RealtimeClient<CarrierEarningsData> getRealtimeClient() {
                return LoggedInScopeImpl.this.getDtoEventBus();
            }

            @Override
            public MessageQueue3 getMessageQueue() {
                return LoggedInScopeImpl.this.getMessageQueue();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibDependency() {
                return LoggedInScopeImpl.this.getRibContext();
            }

            @Override
            public RibActivity getRibActivity() {
                return LoggedInScopeImpl.this.getActivity();
            }

            // Uses the parent's second RibActivity from getLocationConverter(), which is separate
            // from the getActivity() value returned just above.
            @Override
            public RibActivity getRibHostDependency() {
                return LoggedInScopeImpl.this.getLocationConverter();
            }

            @Override
            public ActionValueResolverFactory getActionValueResolverFactory() {
                return LoggedInScopeImpl.this.getActionValueResolverFactory();
            }

            @Override
            public DataBindingEvaluator getDataBindingEvaluator() {
                return LoggedInScopeImpl.this.getDataBindingEvaluator();
            }

            @Override
            public ComposeDependencies getComposeDependencies() {
                return LoggedInScopeImpl.this.getComposeDependencies();
            }

            @Override
            public AnalyticsTracker getAnalyticsTracker() {
                return LoggedInScopeImpl.this.getAnalyticsTracker();
            }

            @Override
            public GooglePlayUtils getGooglePlayUtils() {
                return LoggedInScopeImpl.this.getGooglePlayUtils();
            }

            @Override
            public AppLifecycleProvider getAppLifecycleProvider() {
                return LoggedInScopeImpl.this.getAppLifecycleProvider();
            }

            @Override
            public ConfigObserver getConfigObserver() {
                return LoggedInScopeImpl.this.getConfigObserver();
            }

            @Override
            public Clock getClock() {
                return LoggedInScopeImpl.this.getClock();
            }

            @Override
            public PermissionRequester getPermissionRequester() {
                return LoggedInScopeImpl.this.getPermissionRequester();
            }

            @Override
            public CachedExperiments getCachedExperiments() {
                return LoggedInScopeImpl.this.getCachedExperiments();
            }

            // Takes the parent's getCacheComponent() value, a second CachedExperiments separate
            // from the one getCachedExperiments() returns above. The child receives both.
            @Override
            public CachedExperiments getExperimentSource() {
                return LoggedInScopeImpl.this.getCacheComponent();
            }

            @Override
            public WebViewParameters getWebViewParameters() {
                return LoggedInScopeImpl.this.getWebViewParameters();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
                return LoggedInScopeImpl.this.getCyriVikFactory();
            }

            @Override
            public DeviceDataSourceDelegate getDeviceDataSourceDelegate() {
                return LoggedInScopeImpl.this.getDeviceDataSourceDelegate();
            }

            @Override
            public TooltipManager getTooltipManager() {
                return LoggedInScopeImpl.this.getTooltipManager();
            }

            @Override
            public ActionRelay getActionRelay() {
                return LoggedInScopeImpl.this.getActionRelay();
            }

            // Hands over the same object that the router receives as a FeatureFlagUpdater.
            @Override
            public FeatureFlagReader getFeatureFlagReader() {
                return LoggedInScopeImpl.this.getFeatureFlagReader();
            }

            @Override
            public CarriersInfoProvider getCarriersInfoProvider() {
                return LoggedInScopeImpl.this.getCarriersInfoProvider();
            }

            // Returns the listener passed to createActive, so the child calls the listener its
            // creator supplied rather than anything owned by this scope.
            @Override
            public ActivePresenter.ActiveListener getActiveListener() {
                return listener;
            }

            @Override
            public AppMessageConsumer getAppMessageConsumer() {
                return LoggedInScopeImpl.this.getAppMessageConsumer();
            }

            @Override
            public SnackbarPresenter getSnackbarPresenter() {
                return LoggedInScopeImpl.this.getSnackbarPresenter();
            }

            // The FileUploader comes from the parent's getCacheSource().
            @Override
            public FileUploader getFileUploader() {
                return LoggedInScopeImpl.this.getCacheSource();
            }

            // Cached RxPermission built from the permission requester and the application;
            // whichever ActiveScope asks first creates it.
            @Override
            public RxPermission getRxPermission() {
                return LoggedInScopeImpl.this.getRxPermission();
            }

            @Override
            public AuthManager getAuthManager() {
                return LoggedInScopeImpl.this.getAuthManager();
            }

            @Override
            public LogOutManager getLogOutManager() {
                return LoggedInScopeImpl.this.getLogOutManager();
            }

            @Override
            public DriverStateStreams getDriverStateStreams() {
                return LoggedInScopeImpl.this.getDriverStateStreams();
            }

            @Override
            public FreightLocationStream getFreightLocationStream() {
                return LoggedInScopeImpl.this.getFreightLocationStream();
            }

            @Override
            public SessionTimer getSessionTimer() {
                return LoggedInScopeImpl.this.getSessionTimer();
            }

            @Override
            public AppInfo getAppInfo() {
                return LoggedInScopeImpl.this.getAppInfo();
            }

            @Override
            public FeatureGate getFeatureGate() {
                return LoggedInScopeImpl.this.getFeatureGate();
            }

            @Override
            public PushNotificationListener getPushNotificationListener() {
                return LoggedInScopeImpl.this.getPushNotificationListener();
            }

            @Override
            public PushRegistrationStore getPushRegistrationStore() {
                return LoggedInScopeImpl.this.getPushRegistrationStore();
            }

            @Override
            public VendorValue<PushTokenSource> getPushTokenSourceValue() {
                return LoggedInScopeImpl.this.getVendorValue();
            }

            // This is screens.ScreenStackFactory from getPermissionInteractor(), a different type
            // from the bootflow.ScreenStackFactory the router gets via getDeviceErrorCode(). The
            // same value also feeds provideScreenStack.
            @Override
            public screens.ScreenStackFactory getPresenceStore() {
                return LoggedInScopeImpl.this.getPermissionInteractor();
            }

            // Returns the shared ActionStream through its provider type.
            @Override
            public ActionStreamProvider getMapUsageTracker() {
                return LoggedInScopeImpl.this.getActionStreamProvider();
            }

            // Returns the shared MapProviderUsageRelay through its sink type.
            @Override
            public MapProviderUsageSink getMapProviderUsageSink() {
                return LoggedInScopeImpl.this.getMapProviderUsageSink();
            }

            @Override
            public Observable<LocationSnapshot> getLocationSnapshots() {
                return LoggedInScopeImpl.this.getLocationObservable();
            }

            @Override
            public Single<VendorValue<PushRegistrationResult>> getPushRegistrationResult() {
                return LoggedInScopeImpl.this.getPushRegistrationResultSingle();
            }

            // Both HTTP client providers are passed on as providers. This scope never calls get()
            // on them and leaves obtaining a client to the child.
            @Override
            public Provider<OkHttpClient> getFirstClientProvider() {
                return LoggedInScopeImpl.this.getHttpClientProvider();
            }

            @Override
            public Provider<OkHttpClient> getSecondClientProvider() {
                return LoggedInScopeImpl.this.getSecondaryHttpClientProvider();
            }

            // Retrofit comes straight from the parent on every request.
            @Override
            public Retrofit getRetrofitProvider() {
                return LoggedInScopeImpl.this.getRetrofit();
            }
        });
    }

    /**
     * The boot error child receives only its two arguments and nothing from this scope, so
     * building it creates no cached object here.
     */
    @Override
    public AppBootErrorScope createAppBootError(ViewGroup parentViewGroup, AppBootErrorInteractor.AppBootErrorListener appBootErrorListener) {
        return new AppBootErrorScopeImpl(new AppBootErrorScopeImpl.Dependencies() {
            @Override
            public ViewGroup parentView() {
                return parentViewGroup;
            }

            @Override
            public AppBootErrorInteractor.AppBootErrorListener listener() {
                return appBootErrorListener;
            }
        });
    }

    /**
     * Onboarding receives its view and listener plus a few shared services. experiments() hands
     * over the feature flag reader and debugConfig() the AppInfo, matched by type rather than by
     * name.
     */
    @Override
    public FreightOnboardingScope createOnboarding(ViewGroup viewGroup, FreightOnboardingInteractor.Listener freightOnboardingListener) {
        return new FreightOnboardingScopeImpl(new FreightOnboardingScopeImpl.Parent2() {
            @Override
            public Context context() {
                return LoggedInScopeImpl.this.getContext();
            }

            @Override
            public ViewGroup viewGroup() {
                return viewGroup;
            }

            // Onboarding gets the parent's realtime client under the name fulfillmentClient(), not
            // the typed FulfillmentClient given to ActiveScope.
            @Override
            public RealtimeClient<CarrierEarningsData> fulfillmentClient() {
                return LoggedInScopeImpl.this.getDtoEventBus();
            }

            @Override
            public AnalyticsTracker analytics() {
                return LoggedInScopeImpl.this.getAnalyticsTracker();
            }

            @Override
            public FeatureFlagReader experiments() {
                return LoggedInScopeImpl.this.getFeatureFlagReader();
            }

            @Override
            public FreightOnboardingInteractor.Listener listener() {
                return freightOnboardingListener;
            }

            @Override
            public AppInfo debugConfig() {
                return LoggedInScopeImpl.this.getAppInfo();
            }
        });
    }

    /**
     * Builds a suspended child around the given status and listener. Its getLogger() returns the
     * parent's ActivityStarter, and its analytics comes from the parent's tracker.
     */
    @Override
    public SuspendedScope createSuspended(ViewGroup parentViewGroup, FreightUserStatus userStatus, SuspendedInteractor.SuspendedListener listener) {
        return new SuspendedScopeImpl(new SuspendedScopeImpl.SuspendedScopeDependencies() {
            @Override
            public ViewGroup getParentView() {
                return parentViewGroup;
            }

            @Override
            public FreightUserStatus getUserStatus() {
                return userStatus;
            }

            @Override
            public com.uber.rib.core.ActivityStarter getLogger() {
                return LoggedInScopeImpl.this.getRibContext();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return LoggedInScopeImpl.this.getAnalyticsTracker();
            }

            @Override
            public SuspendedInteractor.SuspendedListener getListener() {
                return listener;
            }
        });
    }

    /**
     * The deprecated inactive child gets the shared realtime client as its carrier status API.
     * createInactive below passes the typed CarrierStatusClient and FleetClient instead.
     */
    @Override
    public InactiveScopeDeprecated createInactiveDeprecated(ViewGroup parentViewGroup, InactiveDeprecatedInteractor.Listener listener) {
        return new InactiveScopeDeprecatedImpl(new InactiveScopeDeprecatedImpl.InactiveScopeDeprecatedDependencies() {
            @Override
            public ViewGroup getParentView() {
                return parentViewGroup;
            }

            @Override
            public InactiveDeprecatedInteractor.Listener getInteractorDependencies() {
                return listener;
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getCarrierStatusApi() {
                return LoggedInScopeImpl.this.getDtoEventBus();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibScope() {
                return LoggedInScopeImpl.this.getRibContext();
            }

            @Override
            public RibActivity getActivity() {
                return LoggedInScopeImpl.this.getActivity();
            }

            @Override
            public AnalyticsTracker getAnalyticsClient() {
                return LoggedInScopeImpl.this.getAnalyticsTracker();
            }

            // getFormatter() hands over the PermissionRequester and getScheduler() the
            // DriverStateStreams; these names come from the child's interface.
            @Override
            public PermissionRequester getFormatter() {
                return LoggedInScopeImpl.this.getPermissionRequester();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getFeatureNames() {
                return LoggedInScopeImpl.this.getCyriVikFactory();
            }

            @Override
            public DriverStateStreams getScheduler() {
                return LoggedInScopeImpl.this.getDriverStateStreams();
            }
        });
    }

    /**
     * Each call builds a new InactiveScopeImpl with the given view and listener, and looks up the
     * remaining values in this scope on demand.
     */
    @Override
    public InactiveScope createInactive(ViewGroup parentViewGroup, InactiveInteractor.Listener listener) {
        return new InactiveScopeImpl(new InactiveScopeImpl.InactiveScopeDependencies() {
            @Override
            public ViewGroup getParentView() {
                return parentViewGroup;
            }

            @Override
            public InactiveInteractor.Listener getInteractorDependencies() {
                return listener;
            }

            @Override
            public CarrierStatusClient<CarrierEarningsData> getCarrierStatusClient() {
                return LoggedInScopeImpl.this.getCarrierStatusClient();
            }

            @Override
            public FleetClient<CarrierEarningsData> getFleetClient() {
                return LoggedInScopeImpl.this.getFleetClient();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibScope() {
                return LoggedInScopeImpl.this.getRibContext();
            }

            @Override
            public AnalyticsTracker getAnalyticsClient() {
                return LoggedInScopeImpl.this.getAnalyticsTracker();
            }

            @Override
            public CachedExperiments getFlowDataProvider() {
                return LoggedInScopeImpl.this.getCachedExperiments();
            }

            // Here getFormatter() carries DriverStateStreams and getScheduler() the FeatureGate:
            // the same names as the deprecated adapter, but different values.
            @Override
            public DriverStateStreams getFormatter() {
                return LoggedInScopeImpl.this.getDriverStateStreams();
            }

            @Override
            public FeatureGate getScheduler() {
                return LoggedInScopeImpl.this.getFeatureGate();
            }
        });
    }

    /**
     * This double-checked lazy getter is the pattern every cached getter below repeats. The
     * unlocked read of the volatile field skips the lock once the value exists. The second read
     * under the lock stops two threads from both building it.
     */
    LoggedInRouter getLoggedInRouter() {
        if (this.loggedInRouter == UninitializedSentinel.INSTANCE) {
            // The lock is the scope itself, shared by every cached getter. Java monitors are
            // reentrant, so the constructor arguments below may call other cached getters while
            // this lock is held.
            synchronized (this) {
                if (this.loggedInRouter == UninitializedSentinel.INSTANCE) {
                    // Arguments are evaluated left to right, so the view is built first and then
                    // the interactor, whose presenter is that same cached view. self() gives the
                    // router this scope. getStringRepositorySupplier() gives it a supplier rather
                    // than the carrier store itself.
                    this.loggedInRouter = new LoggedInRouter(getLoggedInView(), getLoggedInInteractor(), self(), getLogOutManager(), getCyriVikFactory(), getUfoClient(),
                            getLoggingConfigManager(), getDeviceErrorCode(), getAnalyticsTracker(), getFeatureFlagUpdater(), getStringRepositorySupplier(),
                            getSettingsStore(), getCarriersInfoProvider());
                }
            }
        }
        // If the constructor throws, the field keeps the sentinel and the next call tries again.
        return (LoggedInRouter) this.loggedInRouter;
    }

    LoggedInInteractor getLoggedInInteractor() {
        if (this.loggedInInteractor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.loggedInInteractor == UninitializedSentinel.INSTANCE) {
                    // Building the interactor needs the presenter (the cached view), the plugin
                    // builder from getLoggedInStatusProvider(), the cached feature flag reader and
                    // the accessibility logger. The rest come from the parent.
                    this.loggedInInteractor = new LoggedInInteractor(getLoggedInPresenter(), getLoggedInListener(), getLoggedInStatusProvider(),
                            getAnalyticsTracker(), getLogoutParameter(), getSnackbarManager(), getSettingsStore(),
                            getFeatureFlagReader(), getActionRelay(), getFreightParameters(),
                            getEventBinder());
                }
            }
        }
        return (LoggedInInteractor) this.loggedInInteractor;
    }

    AppMessagesPushModel getAppMessagesPushModel() {
        if (this.appMessagesPushModel == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.appMessagesPushModel == UninitializedSentinel.INSTANCE) {
                    // Takes no inputs and is built once per scope, so every user of the scope
                    // shares it.
                    this.appMessagesPushModel = new AppMessagesPushModel();
                }
            }
        }
        return (AppMessagesPushModel) this.appMessagesPushModel;
    }

    ForceLogoutInteractor.Listener getForceLogoutListener() {
        if (this.forceLogoutListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.forceLogoutListener == UninitializedSentinel.INSTANCE) {
                    // Stores the interactor itself, so force logouts reach the one scope
                    // interactor and no second instance is created.
                    this.forceLogoutListener = getLoggedInInteractor();
                }
            }
        }
        return (ForceLogoutInteractor.Listener) this.forceLogoutListener;
    }

    LoggedInInteractor.Presenter getLoggedInPresenter() {
        if (this.loggedInPresenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.loggedInPresenter == UninitializedSentinel.INSTANCE) {
                    // Stores the view object as the presenter, so asking for either one first
                    // creates the view.
                    this.loggedInPresenter = getLoggedInView();
                }
            }
        }
        return (LoggedInInteractor.Presenter) this.loggedInPresenter;
    }

    FeatureFlagReader getFeatureFlagReader() {
        if (this.featureFlagReader == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.featureFlagReader == UninitializedSentinel.INSTANCE) {
                    // Stores the updater object, so reader and updater users share one instance
                    // whichever getter runs first.
                    this.featureFlagReader = getFeatureFlagUpdater();
                }
            }
        }
        return (FeatureFlagReader) this.featureFlagReader;
    }

    RxPermission getRxPermission() {
        if (this.rxPermission == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.rxPermission == UninitializedSentinel.INSTANCE) {
                    // Built by the module from the permission requester and the application. The
                    // result is cached, so a different requester returned by the parent later is
                    // not picked up.
                    this.rxPermission = defaults.provideRxPermission(getPermissionRequester(), getApplication());
                }
            }
        }
        return (RxPermission) this.rxPermission;
    }

    LoggedInView getLoggedInView() {
        if (this.loggedInView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.loggedInView == UninitializedSentinel.INSTANCE) {
                    // The view is built from the parent's view group once per scope. The
                    // presenter, the screen stack container and the view holder all reuse this one
                    // view.
                    this.loggedInView = defaults.inflateView(getParentViewGroup());
                }
            }
        }
        return (LoggedInView) this.loggedInView;
    }

    ActionStream getActionStream() {
        if (this.actionStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.actionStream == UninitializedSentinel.INSTANCE) {
                    // The root of the action stream chain; the source and provider fields below
                    // are filled from it.
                    this.actionStream = new ActionStream();
                }
            }
        }
        return (ActionStream) this.actionStream;
    }

    ActionStreamSource getActionStreamSource() {
        if (this.actionStreamSource == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.actionStreamSource == UninitializedSentinel.INSTANCE) {
                    // Reuses the ActionStream, so the three getters can be called in any order and
                    // still return one object.
                    this.actionStreamSource = getActionStream();
                }
            }
        }
        return (ActionStreamSource) this.actionStreamSource;
    }

    ActionStreamProvider getActionStreamProvider() {
        if (this.actionStreamProvider == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.actionStreamProvider == UninitializedSentinel.INSTANCE) {
                    this.actionStreamProvider = getActionStreamSource();
                }
            }
        }
        return (ActionStreamProvider) this.actionStreamProvider;
    }

    MapProviderUsageRelay getMapProviderUsageRelay() {
        if (this.mapProviderUsageRelay == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.mapProviderUsageRelay == UninitializedSentinel.INSTANCE) {
                    // Takes no inputs, giving one relay per scope.
                    this.mapProviderUsageRelay = new MapProviderUsageRelay();
                }
            }
        }
        return (MapProviderUsageRelay) this.mapProviderUsageRelay;
    }

    MapProviderUsageSink getMapProviderUsageSink() {
        if (this.mapProviderUsageSink == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.mapProviderUsageSink == UninitializedSentinel.INSTANCE) {
                    // As with the action stream, the sink field is filled with the relay, so
                    // asking for either first still makes only one.
                    this.mapProviderUsageSink = getMapProviderUsageRelay();
                }
            }
        }
        return (MapProviderUsageSink) this.mapProviderUsageSink;
    }

    LogoutHandler getAuthStateProvider() {
        if (this.authStateProvider == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.authStateProvider == UninitializedSentinel.INSTANCE) {
                    // Passes the interactor to the module. The sessionStore() method reference
                    // later routes logouts through this cached handler.
                    this.authStateProvider = defaults.createEventStream(getLoggedInInteractor());
                }
            }
        }
        return (LogoutHandler) this.authStateProvider;
    }

    CarrierInfoStorageFactory getCarrierInfoStorageFactory() {
        if (this.carrierInfoStorageFactory == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.carrierInfoStorageFactory == UninitializedSentinel.INSTANCE) {
                    // Storage factory for the carrier store below, built with no inputs. If the
                    // module returned null, the field would hold null rather than the sentinel,
                    // and this getter would return null from then on without asking again.
                    this.carrierInfoStorageFactory = defaults.createCarrierState();
                }
            }
        }
        return (CarrierInfoStorageFactory) this.carrierInfoStorageFactory;
    }

    public StringRepository getCarrierStore() {
        if (this.stringRepository == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.stringRepository == UninitializedSentinel.INSTANCE) {
                    // Combines the context, the interactor and the storage factory, so creating
                    // the carrier store creates the interactor if nothing has yet.
                    this.stringRepository = defaults.createCarrierStore(getContext(), getLoggedInInteractor(), getCarrierInfoStorageFactory());
                }
            }
        }
        return (StringRepository) this.stringRepository;
    }

    AccessibilitySettingsLogger getEventBinder() {
        if (this.eventBinder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.eventBinder == UninitializedSentinel.INSTANCE) {
                    // Built from the analytics tracker and the context, then passed to the
                    // interactor as its last constructor argument.
                    this.eventBinder = defaults.createEventBinder(getAnalyticsTracker(), getContext());
                }
            }
        }
        return (AccessibilitySettingsLogger) this.eventBinder;
    }

    com.google.common.base.Supplier<StringRepository> getStringRepositorySupplier() {
        if (this.stringRepositorySupplier == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.stringRepositorySupplier == UninitializedSentinel.INSTANCE) {
                    // Built from self() rather than from a repository instance, so this getter
                    // itself does not call getCarrierStore(). The cast at the return is unchecked
                    // because of generic erasure.
                    this.stringRepositorySupplier = defaults.provideCarrierStoreSupplier(self());
                }
            }
        }
        return (com.google.common.base.Supplier<StringRepository>) this.stringRepositorySupplier;
    }

    CarriersInfoProvider getCarriersInfoProvider() {
        if (this.carriersInfoProvider == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.carriersInfoProvider == UninitializedSentinel.INSTANCE) {
                    // Reuses the holder built by provideMonitoringProvider, so asking for the
                    // provider first still creates only one holder.
                    this.carriersInfoProvider = getCarriersInfoHolder();
                }
            }
        }
        return (CarriersInfoProvider) this.carriersInfoProvider;
    }

    AppMessagesRelay getAppMessagesRelay() {
        if (this.appMessagesRelay == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.appMessagesRelay == UninitializedSentinel.INSTANCE) {
                    // Called on LoggedInModule directly with no inputs; the relay is cached and
                    // shared with every ActiveScope.
                    this.appMessagesRelay = LoggedInScope.LoggedInModule.provideMarketFlags();
                }
            }
        }
        return (AppMessagesRelay) this.appMessagesRelay;
    }

    List<BaseRamenPlugin> getRamenPlugins() {
        if (this.ramenPlugins == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.ramenPlugins == UninitializedSentinel.INSTANCE) {
                    // Static module call with no inputs. The list is cached, and the unchecked
                    // cast below relies on provideItems() returning plugins.
                    this.ramenPlugins = LoggedInScope.LoggedInModule.provideItems();
                }
            }
        }
        return (List<BaseRamenPlugin>) this.ramenPlugins;
    }

    Observable<AuthState.LoggedIn> getLoggedInStates() {
        if (this.loggedInStates == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.loggedInStates == UninitializedSentinel.INSTANCE) {
                    // Built once from the parent's LogOutManager; later callers get the same
                    // Observable.
                    this.loggedInStates = LoggedInScope.LoggedInModule.provideEvents(getLogOutManager());
                }
            }
        }
        return (Observable<AuthState.LoggedIn>) this.loggedInStates;
    }

    MobileStudioScreenStackHost getMobileStudioLauncher() {
        if (this.mobileStudioLauncher == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.mobileStudioLauncher == UninitializedSentinel.INSTANCE) {
                    // Wraps the cached screen stack, so every Mobile Studio scope shares this
                    // scope's screen stack.
                    this.mobileStudioLauncher = LoggedInScope.LoggedInModule.provideTaskRunner(getScreenStack());
                }
            }
        }
        return (MobileStudioScreenStackHost) this.mobileStudioLauncher;
    }

    com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
        if (this.screenStack == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.screenStack == UninitializedSentinel.INSTANCE) {
                    // Needs the screens factory from the parent, the container from the view, and
                    // the interactor. Building it can therefore create both the view and the
                    // interactor.
                    this.screenStack = LoggedInScope.LoggedInModule.provideScreenStack(getPermissionInteractor(), getScreenStackContainer(), getLoggedInInteractor());
                }
            }
        }
        return (com.uber.rib.core.screenstack.ScreenStack) this.screenStack;
    }

    com.uber.rib.core.screenstack.ParentViewProvider getScreenStackContainer() {
        if (this.screenStackContainer == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.screenStackContainer == UninitializedSentinel.INSTANCE) {
                    // Takes its container from the cached view, which the screen stack then relies
                    // on.
                    this.screenStackContainer = LoggedInScope.LoggedInModule.provideScreenContainer(getLoggedInView());
                }
            }
        }
        return (com.uber.rib.core.screenstack.ParentViewProvider) this.screenStackContainer;
    }

    ValueSet<ExperimentNamed> getExperimentList() {
        if (this.experimentList == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.experimentList == UninitializedSentinel.INSTANCE) {
                    // Static call without inputs; the set is built once and handed to every
                    // ActiveScope.
                    this.experimentList = LoggedInScope.LoggedInModule.provideHandlers();
                }
            }
        }
        return (ValueSet<ExperimentNamed>) this.experimentList;
    }

    ViewGroupProvider getLoggingConfigComponent() {
        if (this.loggingConfigComponent == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.loggingConfigComponent == UninitializedSentinel.INSTANCE) {
                    // Built from the cached view, so creating this holder also creates the view if
                    // needed.
                    this.loggingConfigComponent = LoggedInScope.LoggedInModule.provideViewHolder(getLoggedInView());
                }
            }
        }
        return (ViewGroupProvider) this.loggingConfigComponent;
    }

    FeatureFlagUpdater getFeatureFlagUpdater() {
        if (this.featureFlagUpdater == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.featureFlagUpdater == UninitializedSentinel.INSTANCE) {
                    // Static call without inputs; the result also serves as the feature flag
                    // reader.
                    this.featureFlagUpdater = LoggedInScope.LoggedInModule.provideCarrierSettings();
                }
            }
        }
        return (FeatureFlagUpdater) this.featureFlagUpdater;
    }

    LoggedInPluginsBuilder getLoggedInStatusProvider() {
        if (this.loggedInStatusProvider == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.loggedInStatusProvider == UninitializedSentinel.INSTANCE) {
                    // Combines the parent's experiments and feature gate with self(). The
                    // interactor receives the result as its plugin builder.
                    this.loggedInStatusProvider = LoggedInScope.LoggedInModule.provideSubBuilder(getCachedExperiments(), getFeatureGate(), self());
                }
            }
        }
        return (LoggedInPluginsBuilder) this.loggedInStatusProvider;
    }

    FeatureGatedInteractor getLoggingConfigManager() {
        if (this.loggingConfigManager == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.loggingConfigManager == UninitializedSentinel.INSTANCE) {
                    // Built from the parent's experiments, its feature gate and the builder core
                    // below; the router receives the result.
                    this.loggingConfigManager = LoggedInScope.LoggedInModule.provideInteractor(getCachedExperiments(), getFeatureGate(), getLoggingConfigSource());
                }
            }
        }
        return (FeatureGatedInteractor) this.loggingConfigManager;
    }

    LoggedInBuilderCore getLoggingConfigSource() {
        if (this.loggingConfigSource == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.loggingConfigSource == UninitializedSentinel.INSTANCE) {
                    // Given self() as its only input, so the builder core receives this scope.
                    this.loggingConfigSource = LoggedInScope.LoggedInModule.provideLoggedInBuilder(self());
                }
            }
        }
        return (LoggedInBuilderCore) this.loggingConfigSource;
    }

    CarriersInfoHolder getCarriersInfoHolder() {
        if (this.carriersInfoHolder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.carriersInfoHolder == UninitializedSentinel.INSTANCE) {
                    // Static call without inputs; the holder is shared through
                    // getCarriersInfoProvider().
                    this.carriersInfoHolder = LoggedInScope.LoggedInModule.provideMonitoringProvider();
                }
            }
        }
        return (CarriersInfoHolder) this.carriersInfoHolder;
    }

    /**
     * Pass-through getters from here on: each call asks the parent again and caches nothing.
     * Whether repeated calls return the same object depends on the parent, and a null from the
     * parent is passed on as is.
     */
    public Application getApplication() {
        return dependencies.getApplication();
    }

    Context getContext() {
        return dependencies.getContext();
    }

    /**
     * The activity context is a separate parent value from getContext(), and ActiveScope receives
     * both.
     */
    Context getActivityContext() {
        return dependencies.getActivityContext();
    }

    ViewGroup getParentViewGroup() {
        return dependencies.getParentViewGroup();
    }

    /**
     * An Optional, which this getter passes on as a whole without unwrapping it or checking
     * whether it holds a relay.
     */
    Optional<PublishRelay<Message>> getMessageRelay() {
        return dependencies.getMessageRelay();
    }

    Gson getJsonConverter() {
        return dependencies.getJsonConverter();
    }

    SettingsStore getSettingsStore() {
        return dependencies.getSettingsStore();
    }

    FreightParameters getFreightParameters() {
        return dependencies.getFreightParameters();
    }

    LanneRaAnalytics getLanneRaAnalytics() {
        return dependencies.getLanneRaAnalytics();
    }

    CarouselSurfacePlugin getCarouselSurfacePlugin() {
        return dependencies.getCarouselSurfacePlugin();
    }

    /**
     * The QueueObserver is what ActiveScope receives as getTrackingClientProvider().
     */
    QueueObserver getLanneRaListener() {
        return dependencies.getLanneRaListener();
    }

    SnackbarManager getSnackbarManager() {
        return dependencies.getSnackbarManager();
    }

    LegacyKeyValueStore getKeyValueStore() {
        return dependencies.getKeyValueStore();
    }

    LocationWorkListener getLocationWorkListener() {
        return dependencies.getLocationWorkListener();
    }

    ScannerModules getScannerModules() {
        return dependencies.getScannerModules();
    }

    PushNotificationsClient<?> getPushNotificationsClient() {
        return dependencies.getPushNotificationsClient();
    }

    /**
     * The typed edge clients from here to getUfoClient go only to ActiveScope, except two cases.
     * The carrier status and fleet clients go to InactiveScope instead, and getUfoClient also goes
     * to the router.
     */
    CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient() {
        return dependencies.getCarrierEarningsClient();
    }

    CarrierStatusClient<CarrierEarningsData> getCarrierStatusClient() {
        return dependencies.getCarrierStatusClient();
    }

    FleetClient<CarrierEarningsData> getFleetClient() {
        return dependencies.getFleetClient();
    }

    SylaroClient<CarrierEarningsData> getSylaroClient() {
        return dependencies.getSylaroClient();
    }

    JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
        return dependencies.getJobFeedEdgeClient();
    }

    TrackingClient<CarrierEarningsData> getTrackingClient() {
        return dependencies.getTrackingClient();
    }

    TrailerPoolClient<CarrierEarningsData> getTrailerPoolClient() {
        return dependencies.getTrailerPoolClient();
    }

    FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
        return dependencies.getFulfillmentClient();
    }

    PaymentStatusClient<CarrierEarningsData> getPaymentStatusClient() {
        return dependencies.getPaymentStatusClient();
    }

    LocationClient<CarrierEarningsData> getLocationClient() {
        return dependencies.getLocationClient();
    }

    NotifierClient<?> getNotifierClient() {
        return dependencies.getNotifierClient();
    }

    UfoClient<DriverStateSink> getUfoClient() {
        return dependencies.getUfoClient();
    }

    ParameterProvider getParameterProvider() {
        // The parent names this getParameters; the scope exposes it as getParameters() too.
        return dependencies.getParameters();
    }

    TypedParameterSource getTypedParameterSource() {
        return dependencies.getTypedParameterSource();
    }

    ParametersOverride getParametersOverride() {
        return dependencies.getParametersOverride();
    }

    ErrorStream getErrorStream() {
        return dependencies.getErrorStream();
    }

    RealtimeClient<? extends PaymentProfileCacheable> getPaymentCacheStream() {
        return dependencies.getPaymentCacheStream();
    }

    /**
     * The realtime client handed out most widely: getSessionStore(), Mobile Studio, ActiveScope,
     * onboarding and the deprecated inactive scope all receive this one parent value.
     */
    RealtimeClient<CarrierEarningsData> getDtoEventBus() {
        return dependencies.getDtoEventBus();
    }

    RealtimeConfiguration getAnalyticsDataCodec() {
        return dependencies.getAnalyticsDataCodec();
    }

    DefaultMessageStream getMessageStream() {
        return dependencies.getMessageStream();
    }

    MessageQueue3 getMessageQueue() {
        return dependencies.getMessageQueue();
    }

    /**
     * This ActivityStarter reaches ActiveScope, SuspendedScope and both inactive scopes under
     * differing adapter names.
     */
    com.uber.rib.core.ActivityStarter getRibContext() {
        return dependencies.getRibContext();
    }

    /**
     * Public because the scope interface declares it, but it still reads the parent on each call.
     */
    @Override
    public RibActivity getActivity() {
        return dependencies.getActivity();
    }

    /**
     * A second RibActivity, given only to ActiveScope as getRibHostDependency().
     */
    RibActivity getLocationConverter() {
        return dependencies.getLocationConverter();
    }

    ActionValueResolverFactory getActionValueResolverFactory() {
        return dependencies.getActionValueResolverFactory();
    }

    DataBindingEvaluator getDataBindingEvaluator() {
        return dependencies.getDataBindingEvaluator();
    }

    ComposeDependencies getComposeDependencies() {
        return dependencies.getComposeDependencies();
    }

    /**
     * The tracker reaches every child except AppBootError, and it is also passed to the router,
     * the interactor and the accessibility logger.
     */
    AnalyticsTracker getAnalyticsTracker() {
        return dependencies.getAnalyticsTracker();
    }

    GooglePlayUtils getGooglePlayUtils() {
        return dependencies.getGooglePlayUtils();
    }

    AppLifecycleProvider getAppLifecycleProvider() {
        return dependencies.getAppLifecycleProvider();
    }

    ConfigObserver getConfigObserver() {
        return dependencies.getConfigObserver();
    }

    Clock getClock() {
        return dependencies.getClock();
    }

    SessionStream getSessionStream() {
        return dependencies.getSessionStream();
    }

    PermissionRequester getPermissionRequester() {
        return dependencies.getPermissionRequester();
    }

    /**
     * Used by ActiveScope, InactiveScope, the plugin builder and the logging config manager, and
     * returned by getNetworkContext().
     */
    CachedExperiments getCachedExperiments() {
        return dependencies.getCachedExperiments();
    }

    /**
     * A second CachedExperiments from the parent, reaching only ActiveScope as
     * getExperimentSource().
     */
    CachedExperiments getCacheComponent() {
        return dependencies.getCacheComponent();
    }

    WebViewParameters getWebViewParameters() {
        return dependencies.getWebViewParameters();
    }

    CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
        return dependencies.getCyriVikFactory();
    }

    DeviceDataSourceDelegate getDeviceDataSourceDelegate() {
        return dependencies.getDeviceDataSourceDelegate();
    }

    TooltipManager getTooltipManager() {
        return dependencies.getTooltipManager();
    }

    ActionRelay getActionRelay() {
        return dependencies.getActionRelay();
    }

    /**
     * This listener goes only to the interactor; this scope hands it to no child.
     */
    LoggedInInteractor.Listener getLoggedInListener() {
        return dependencies.getLoggedInListener();
    }

    AppMessageConsumer getAppMessageConsumer() {
        return dependencies.getAppMessageConsumer();
    }

    SnackbarPresenter getSnackbarPresenter() {
        return dependencies.getSnackbarPresenter();
    }

    /**
     * Typed FileUploader despite its getter name; ActiveScope receives it as its file uploader.
     */
    FileUploader getCacheSource() {
        return dependencies.getCacheSource();
    }

    /**
     * Returned by getRetryPolicy(); it is typed ConnectivityChecker.
     */
    ConnectivityChecker getGenericAppPermissionInteractor() {
        return dependencies.getGenericAppPermissionInteractor();
    }

    public RamenClient getRamenConfig() {
        return dependencies.getRamenConfig();
    }

    NetworkBehaviorConfig getNetworkBehaviorConfig() {
        return dependencies.getNetworkBehaviorConfig();
    }

    NetworkPerformanceInterceptor getNetworkPerformanceInterceptor() {
        return dependencies.getNetworkPerformanceInterceptor();
    }

    FailoverRouter getFailoverCacheComponent() {
        return dependencies.getFailoverCacheComponent();
    }

    FailoverClient getFailoverCacheSource() {
        return dependencies.getFailoverCacheSource();
    }

    AuthManager getAuthManager() {
        return dependencies.getAuthManager();
    }

    /**
     * Only the interactor receives the logout parameter.
     */
    LogoutParameter getLogoutParameter() {
        return dependencies.getLogoutParameter();
    }

    /**
     * Feeds the cached logged-in states stream, the router and ActiveScope.
     */
    LogOutManager getLogOutManager() {
        return dependencies.getLogOutManager();
    }

    DriverStateRelay getDriverStateRelay() {
        return dependencies.getDriverStateRelay();
    }

    DriverStateStreams getDriverStateStreams() {
        return dependencies.getDriverStateStreams();
    }

    /**
     * A bootflow.ScreenStackFactory despite its name, passed only to the router.
     */
    ScreenStackFactory getDeviceErrorCode() {
        return dependencies.getDeviceErrorCode();
    }

    FreightLocationStream getFreightLocationStream() {
        return dependencies.getFreightLocationStream();
    }

    SessionTimer getSessionTimer() {
        return dependencies.getSessionTimer();
    }

    AppInfo getAppInfo() {
        return dependencies.getAppInfo();
    }

    FeatureGate getFeatureGate() {
        return dependencies.getFeatureGate();
    }

    PushNotificationListener getPushNotificationListener() {
        return dependencies.getPushNotificationListener();
    }

    PushRegistrationStore getPushRegistrationStore() {
        return dependencies.getPushRegistrationStore();
    }

    VendorValue<PushTokenSource> getVendorValue() {
        return dependencies.getVendorValue();
    }

    /**
     * A screens.ScreenStackFactory, used to build the screen stack and handed to ActiveScope as
     * getPresenceStore().
     */
    screens.ScreenStackFactory getPermissionInteractor() {
        return dependencies.getPermissionInteractor();
    }

    Observable<LocationSnapshot> getLocationObservable() {
        return dependencies.getLocationObservable();
    }

    Single<VendorValue<PushRegistrationResult>> getPushRegistrationResultSingle() {
        return dependencies.getPushRegistrationResultSingle();
    }

    /**
     * Returned by getPluginSet(); this scope adds no interceptor of its own.
     */
    Set<Interceptor> getInterceptors() {
        return dependencies.getInterceptors();
    }

    Provider<OkHttpClient> getHttpClientProvider() {
        return dependencies.getHttpClientProvider();
    }

    Provider<OkHttpClient> getSecondaryHttpClientProvider() {
        return dependencies.getSecondaryHttpClientProvider();
    }

    CertificatePinner getCertificatePinning() {
        return dependencies.getCertificatePinning();
    }

    EventListener getCallEventListener() {
        return dependencies.getCallEventListener();
    }

    Retrofit getRetrofit() {
        return dependencies.getRetrofit();
    }

    /**
     * Returns this scope typed as LoggedInScope. The router, the carrier store supplier, the
     * plugin builder and the builder core receive it, so they can call back into the same cached
     * graph.
     */
    LoggedInScope self() {
        return this;
    }

    /**
     * Adds nothing to LoggedInModule. It gives the defaults field a concrete instance on which the
     * module's instance methods are called.
     */
    private static class EmptyDependencies extends LoggedInScope.LoggedInModule {
    }

    /**
     * Everything the parent must provide. This scope calls each method only through its matching
     * pass-through getter and keeps no result. An implementation may return a new object or the
     * same one on each call, and this scope passes it on either way.
     */
    public interface LoggedInDependencies {

        Application getApplication();

        Context getContext();

        Context getActivityContext();

        ViewGroup getParentViewGroup();

        Optional<PublishRelay<Message>> getMessageRelay();

        Gson getJsonConverter();

        SettingsStore getSettingsStore();

        FreightParameters getFreightParameters();

        LanneRaAnalytics getLanneRaAnalytics();

        CarouselSurfacePlugin getCarouselSurfacePlugin();

        QueueObserver getLanneRaListener();

        SnackbarManager getSnackbarManager();

        LegacyKeyValueStore getKeyValueStore();

        LocationWorkListener getLocationWorkListener();

        ScannerModules getScannerModules();

        PushNotificationsClient<?> getPushNotificationsClient();

        CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient();

        CarrierStatusClient<CarrierEarningsData> getCarrierStatusClient();

        FleetClient<CarrierEarningsData> getFleetClient();

        SylaroClient<CarrierEarningsData> getSylaroClient();

        JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient();

        TrackingClient<CarrierEarningsData> getTrackingClient();

        TrailerPoolClient<CarrierEarningsData> getTrailerPoolClient();

        FulfillmentClient<CarrierEarningsData> getFulfillmentClient();

        PaymentStatusClient<CarrierEarningsData> getPaymentStatusClient();

        LocationClient<CarrierEarningsData> getLocationClient();

        NotifierClient<?> getNotifierClient();

        UfoClient<DriverStateSink> getUfoClient();

        ParameterProvider getParameters();

        TypedParameterSource getTypedParameterSource();

        ParametersOverride getParametersOverride();

        ErrorStream getErrorStream();

        /**
         * Wildcard type: the payment cache client is handed on to ActiveScope without narrowing.
         */
        RealtimeClient<? extends PaymentProfileCacheable> getPaymentCacheStream();

        RealtimeClient<CarrierEarningsData> getDtoEventBus();

        RealtimeConfiguration getAnalyticsDataCodec();

        DefaultMessageStream getMessageStream();

        MessageQueue3 getMessageQueue();

        com.uber.rib.core.ActivityStarter getRibContext();

        RibActivity getActivity();

        RibActivity getLocationConverter();

        ActionValueResolverFactory getActionValueResolverFactory();

        DataBindingEvaluator getDataBindingEvaluator();

        ComposeDependencies getComposeDependencies();

        AnalyticsTracker getAnalyticsTracker();

        GooglePlayUtils getGooglePlayUtils();

        AppLifecycleProvider getAppLifecycleProvider();

        ConfigObserver getConfigObserver();

        Clock getClock();

        SessionStream getSessionStream();

        PermissionRequester getPermissionRequester();

        CachedExperiments getCachedExperiments();

        CachedExperiments getCacheComponent();

        WebViewParameters getWebViewParameters();

        CyriVikFactory<MonitoringFeatureName> getCyriVikFactory();

        DeviceDataSourceDelegate getDeviceDataSourceDelegate();

        TooltipManager getTooltipManager();

        ActionRelay getActionRelay();

        LoggedInInteractor.Listener getLoggedInListener();

        AppMessageConsumer getAppMessageConsumer();

        SnackbarPresenter getSnackbarPresenter();

        FileUploader getCacheSource();

        ConnectivityChecker getGenericAppPermissionInteractor();

        RamenClient getRamenConfig();

        NetworkBehaviorConfig getNetworkBehaviorConfig();

        NetworkPerformanceInterceptor getNetworkPerformanceInterceptor();

        FailoverRouter getFailoverCacheComponent();

        FailoverClient getFailoverCacheSource();

        AuthManager getAuthManager();

        LogoutParameter getLogoutParameter();

        LogOutManager getLogOutManager();

        DriverStateRelay getDriverStateRelay();

        DriverStateStreams getDriverStateStreams();

        /**
         * Returns the bootflow.ScreenStackFactory imported at the top. Compare
         * getPermissionInteractor() below, which returns the screens variant written out in full.
         */
        ScreenStackFactory getDeviceErrorCode();

        FreightLocationStream getFreightLocationStream();

        SessionTimer getSessionTimer();

        AppInfo getAppInfo();

        FeatureGate getFeatureGate();

        PushNotificationListener getPushNotificationListener();

        PushRegistrationStore getPushRegistrationStore();

        VendorValue<PushTokenSource> getVendorValue();

        screens.ScreenStackFactory getPermissionInteractor();

        Observable<LocationSnapshot> getLocationObservable();

        Single<VendorValue<PushRegistrationResult>> getPushRegistrationResultSingle();

        Set<Interceptor> getInterceptors();

        /**
         * Two independent OkHttpClient providers; this scope never merges them or chooses between
         * them.
         */
        Provider<OkHttpClient> getHttpClientProvider();

        Provider<OkHttpClient> getSecondaryHttpClientProvider();

        CertificatePinner getCertificatePinning();

        EventListener getCallEventListener();

        /**
         * The Retrofit instance goes only to ActiveScope.
         */
        Retrofit getRetrofit();
    }
}
