/*
 * Wires the user-lanes feature together: it builds the router, interactor, view and their helpers
 * on first request, caches each one, and forwards every external service to the Dependencies
 * object given at construction. The router is the root of the graph: asking for it creates the
 * screen stack, inflates the view into the parent view, and creates the interactor, which reuses
 * that same view as its presenter. The interactor instance is also handed out as the product
 * listener and as the job-details tracker, so those three slots refer to one object.
 * createJobDetailsScope builds a child scope whose dependencies are read back through this scope's
 * accessors, so the child shares this scope's cached objects and services.
 */
package com.uber.userlanes;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import app.binding.DataBindingEvaluator;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import platform.util.GooglePlayUtils;

import permission.PermissionRequester;

import app.fraud.device.DeviceDataSourceDelegate;

import app.plugin.factory.FeatureGate;

import app.map.usage.MapProviderUsageSink;
import app.map.usage.MapUsageTracker;

import okhttp3.OkHttpClient;

import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.services.freight.carrier.DedicatedLanesEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.ExperienceConfigurationClient;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient;
import com.uber.model.core.generated.freight.ufc.DriverViewClient;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.JobFeedClient;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewParameters;
import com.zalrilix.freight.jobdetails.JobDetailsScope;
import com.zalrilix.freight.jobdetails.JobDetailsScopeImpl;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.support.SupportEventListener;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

import app.feedback.prompts.FeedbackRepository;
import app.homefeed.HomeMetadataProvider;
import app.freight.booking.ReloadBookingTracker;
import freight.parameters.FreightParameters;
import app.picasso.CarouselSurfacePlugin;
import app.snackbar2.SnackbarManager;
import scan.modules.ScannerModules;
import app.parameters2.ParameterProvider;
import driver.state.DriverStateSink;
import driver.state.DriverStateStreams;
import app.payment.cache.PaymentProfileCacheable;
import cyrivik.CyriVikFactory;
import ftue.tooltip.TooltipManager;
import freight.callbacks.ActionCallback;
import jobdetails.JobDetails2;
import jobdetails.JobDetailsTracker;
import decisions.DecisionStream;
import app.navigation.events.DetailsNavigator;
import app.navigation.events.ExpansionListener;
import app.navigation.events.ScreenCallbacks;
import app.navigation.events.ViewResetListener;
import app.navigation.targets.NavigationTargetSink;
import app.navigation.targets.NavigationTargetSource;
import app.snackbar.SnackbarPresenter;
import app.helpcontent.HelpContextPlugin;
import rxpermission.RxPermission;
import app.auth.logout.LogOutManager;
import app.flavor.AppInfo;
import app.product2.ProductSaveManager;
import app.session2.RequestIdHolder;
import element.action.ActionValueResolverFactory;
import app.experiment2.CachedExperiments;
import app.attachment.ConfigObserver;
import lifecycle.AppLifecycleProvider;
import freight.plugin.CarrierLaneStatusPluginFactory;
import ui.grid.GridAdapter;
import sentinel.UninitializedSentinel;

/**
 * Each cached accessor uses double-checked locking on this instance: the volatile read skips the
 * lock once a slot is set, and the second check inside synchronized keeps two threads from both
 * building the object. Java intrinsic locks are reentrant, so an accessor can call other accessors
 * while already holding the lock, which the router and interactor accessors rely on when they
 * build their arguments.
 */
public class UserLanesScopeImpl implements UserLanesScope {

    /**
     * Created with the object and never replaced; callers have no way to pass another module in,
     * so view inflation, the plugin point, the screen stack and the view-reset listener always
     * come from this one module instance.
     */
    private final UserLanesScope.UserLanesModule module = new EmptyDependencies();

    // Lazily created instances; UninitializedSentinel.INSTANCE marks a slot that is not yet set.
    private volatile Object userLanesRouter = UninitializedSentinel.INSTANCE;

    /**
     * Built once; the same object later fills productListener and jobDetailsTracker as well.
     */
    private volatile Object interactor = UninitializedSentinel.INSTANCE;

    /**
     * Filled with the view instance, so this slot and userLanesView end up pointing at one object.
     */
    private volatile Object presenter = UninitializedSentinel.INSTANCE;

    private volatile Object productListener = UninitializedSentinel.INSTANCE;

    /**
     * Built by the module from experiments, the feature gate and this scope; passed only to the
     * interactor.
     */
    private volatile Object feedCardPluginPoint = UninitializedSentinel.INSTANCE;

    /**
     * Set from module inflation against parentView; read by both the router and presenter().
     */
    private volatile Object userLanesView = UninitializedSentinel.INSTANCE;

    /**
     * Shared by the router and by every job-details child scope created here.
     */
    private volatile Object screenStack = UninitializedSentinel.INSTANCE;

    /**
     * Only consumed by job-details child scopes; nothing in this scope calls it for its own use.
     */
    private volatile Object viewResetListener = UninitializedSentinel.INSTANCE;

    private volatile Object jobDetailsTracker = UninitializedSentinel.INSTANCE;

    /**
     * Created with its no-argument constructor rather than through the module; only the interactor
     * receives it.
     */
    private volatile Object gridAdapter = UninitializedSentinel.INSTANCE;

    /**
     * Source of every external service; the pass-through accessors below ask it again on each call
     * instead of caching the result.
     */
    private final Dependencies dependencies;

    /**
     * Stores the dependencies and builds nothing, so each object is created on its first request
     * rather than at construction.
     */
    public UserLanesScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Returns the interactor under its product-listener type; a first call here builds the
     * interactor together with its grid adapter, view (as presenter) and plugin point, but not the
     * router or the screen stack.
     */
    @Override
    public CarrierLaneStatusPluginFactory.ProductListener getProductListener() {
        return productListener();
    }

    /**
     * Not cached here: each call asks the dependencies again.
     */
    @Override
    public AnalyticsTracker getAnalytics() {
        return analyticsTracker();
    }

    /**
     * Entry point for building the feature; the first call creates the object graph traced at
     * userLanesRouter().
     */
    @Override
    public UserLanesRouter getRouter() {
        return userLanesRouter();
    }

    /**
     * Each call returns a new child scope. The view group, job details, page context and booking
     * channel are captured and returned exactly as given, while every other dependency is read
     * from this scope at the moment the child asks, so cached objects such as the screen stack and
     * the job-details tracker are the same instances this scope uses.
     */
    @Override
    public JobDetailsScope createJobDetailsScope(final ViewGroup viewGroup, final JobDetails2 jobDetails, final PageContextV2 pageContextV2, final BookingChannel bookingChannel) {
        // The anonymous Dependencies keeps a reference to this outer scope, so this scope stays
        // reachable for as long as the child scope does.
        return new JobDetailsScopeImpl(new JobDetailsScopeImpl.Dependencies() {
            @Override
            public Application getApplication() {
                return UserLanesScopeImpl.this.application();
            }

            @Override
            public Context getContextA() {
                // The child's first context is this scope's context(); the second one, below, is
                // viewContext(), so the two getters are not interchangeable.
                return UserLanesScopeImpl.this.context();
            }

            @Override
            public Context getContextB() {
                return UserLanesScopeImpl.this.viewContext();
            }

            @Override
            public ViewGroup getViewGroup() {
                // Returned exactly as passed to createJobDetailsScope, not this scope's
                // parentView.
                return viewGroup;
            }

            @Override
            public HomeMetadataProvider getPluginHost() {
                // The child's getters with unrelated names (getPluginHost, getFeatureHost,
                // getTabHost and the like) are matched to this scope's accessors by return type,
                // not by name.
                return UserLanesScopeImpl.this.homeMetadataProvider();
            }

            @Override
            public ReloadBookingTracker getFeatureHost() {
                return UserLanesScopeImpl.this.reloadBookingTracker();
            }

            @Override
            public FeedbackRepository getTabHost() {
                return UserLanesScopeImpl.this.feedbackRepository();
            }

            @Override
            public FreightParameters getRequestHost() {
                return UserLanesScopeImpl.this.freightParameters();
            }

            @Override
            public CarouselSurfacePlugin getRequestHostAlt() {
                return UserLanesScopeImpl.this.carouselSurfacePlugin();
            }

            @Override
            public SnackbarManager getMapHostAlt() {
                return UserLanesScopeImpl.this.snackbarManager();
            }

            @Override
            public LegacyKeyValueStore getPrefsHostAlt() {
                return UserLanesScopeImpl.this.keyValueStore();
            }

            @Override
            public ScannerModules getPaymentHostAlt() {
                return UserLanesScopeImpl.this.scannerModules();
            }

            @Override
            public BookingChannel getBookingChannel() {
                // Booking channel and page context are per-call values captured from the method's
                // arguments.
                return bookingChannel;
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContextV2;
            }

            @Override
            public DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient() {
                // Network clients are fetched from this scope's dependencies on every call, so the
                // child gets whatever object the parent supplies at that moment.
                return UserLanesScopeImpl.this.dedicatedLanesEdgeClient();
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient() {
                return UserLanesScopeImpl.this.educationDetailsClient();
            }

            @Override
            public ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient() {
                return UserLanesScopeImpl.this.experienceConfigurationClient();
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
                return UserLanesScopeImpl.this.fulfillmentEdgeClient();
            }

            @Override
            public JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
                return UserLanesScopeImpl.this.jobFeedEdgeClient();
            }

            @Override
            public TrackingClient<CarrierEarningsData> getTrackingClient() {
                return UserLanesScopeImpl.this.trackingClient();
            }

            @Override
            public DriverViewClient<CarrierEarningsData> getDriverViewClient() {
                return UserLanesScopeImpl.this.driverViewClient();
            }

            @Override
            public FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
                return UserLanesScopeImpl.this.fulfillmentClient();
            }

            @Override
            public JobFeedClient<CarrierEarningsData> getJobFeedClient() {
                return UserLanesScopeImpl.this.jobFeedClient();
            }

            @Override
            public UfoClient<DriverStateSink> getUfoClient() {
                // Unlike the clients above, this one is typed over DriverStateSink rather than
                // CarrierEarningsData.
                return UserLanesScopeImpl.this.ufoClient();
            }

            @Override
            public ParameterProvider getParameterProvider() {
                return UserLanesScopeImpl.this.parameterProvider();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfileCache() {
                // The payment-profile cache is served by the realtime client typed over
                // PaymentProfileCacheable, not by the carrier-earnings client below.
                return UserLanesScopeImpl.this.paymentProfileRealtimeClient();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getRealtimeClient() {
                return UserLanesScopeImpl.this.carrierEarningsRealtimeClient();
            }

            @Override
            public MessageQueue3 getMessageQueue() {
                return UserLanesScopeImpl.this.messageQueue();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibContext() {
                // The child's getRibContext is backed by the ActivityStarter from ribContext().
                return UserLanesScopeImpl.this.ribContext();
            }

            @Override
            public RibActivity getRibActivity() {
                return UserLanesScopeImpl.this.ribActivity();
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
                // Returns this scope's cached stack, creating it if the router has not been built
                // yet, so the child and the router hold one stack instance.
                return UserLanesScopeImpl.this.screenStack();
            }

            @Override
            public ProductSaveManager getProductSaveManager() {
                return UserLanesScopeImpl.this.productSaveManager();
            }

            @Override
            public RequestIdHolder getRequestIdHolder() {
                return UserLanesScopeImpl.this.requestIdHolder();
            }

            @Override
            public ActionValueResolverFactory getActionValueResolverFactory() {
                return UserLanesScopeImpl.this.actionValueResolverFactory();
            }

            @Override
            public DataBindingEvaluator getDataBindingEvaluator() {
                return UserLanesScopeImpl.this.dataBindingEvaluator();
            }

            @Override
            public AnalyticsTracker getAnalyticsTracker() {
                // The same tracker that getAnalytics() returns and that the interactor was built
                // with.
                return UserLanesScopeImpl.this.analyticsTracker();
            }

            @Override
            public GooglePlayUtils getGooglePlayUtils() {
                return UserLanesScopeImpl.this.googlePlayUtils();
            }

            @Override
            public AppLifecycleProvider getAppLifecycleProvider() {
                return UserLanesScopeImpl.this.appLifecycleProvider();
            }

            @Override
            public ConfigObserver getConfigObserver() {
                return UserLanesScopeImpl.this.configObserver();
            }

            @Override
            public PermissionRequester getPermissionRequester() {
                return UserLanesScopeImpl.this.permissionRequester();
            }

            @Override
            public CachedExperiments getCachedExperiments() {
                // The same experiments object this scope uses to build its plugin point.
                return UserLanesScopeImpl.this.cachedExperiments();
            }

            @Override
            public WebViewParameters getWebViewParameters() {
                return UserLanesScopeImpl.this.webViewParameters();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
                return UserLanesScopeImpl.this.cyriVikFactory();
            }

            @Override
            public DeviceDataSourceDelegate getDeviceDataSourceDelegate() {
                return UserLanesScopeImpl.this.deviceDataSourceDelegate();
            }

            @Override
            public TooltipManager getTooltipManager() {
                return UserLanesScopeImpl.this.tooltipManager();
            }

            @Override
            public ActionCallback getActionCallback() {
                return UserLanesScopeImpl.this.actionCallback();
            }

            @Override
            public JobDetails2 getJobDetails2() {
                // The job details passed to createJobDetailsScope, captured per call.
                return jobDetails;
            }

            @Override
            public JobDetailsTracker getJobDetailsTracker() {
                // The tracker is the interactor, so asking for it builds the interactor (and with
                // it the view) if nothing has yet; the child is handed this scope's interactor
                // under the tracker type.
                return UserLanesScopeImpl.this.jobDetailsTracker();
            }

            @Override
            public DecisionStream getDecisionStream() {
                return UserLanesScopeImpl.this.decisionStream();
            }

            @Override
            public ViewResetListener getViewResetListener() {
                // Built by the module on first request; every child scope created here receives
                // the same listener.
                return UserLanesScopeImpl.this.viewResetListener();
            }

            @Override
            public ExpansionListener getExpansionListener() {
                return UserLanesScopeImpl.this.expansionListener();
            }

            @Override
            public ScreenCallbacks getScreenCallbacks() {
                return UserLanesScopeImpl.this.screenCallbacks();
            }

            @Override
            public DetailsNavigator getDetailsNavigator() {
                return UserLanesScopeImpl.this.detailsNavigator();
            }

            @Override
            public NavigationTargetSink getNavigationTargetSink() {
                return UserLanesScopeImpl.this.navigationTargetSink();
            }

            @Override
            public NavigationTargetSource getNavigationTargetSource() {
                return UserLanesScopeImpl.this.navigationTargetSource();
            }

            @Override
            public NavbarScreenStack getNavbarScreenStack() {
                // A separate stack from getScreenStack() above: this one comes straight from the
                // dependencies, not through the module.
                return UserLanesScopeImpl.this.navbarScreenStack();
            }

            @Override
            public SnackbarPresenter getSnackbarPresenter() {
                return UserLanesScopeImpl.this.snackbarPresenter();
            }

            @Override
            public HelpContextPlugin getHelpContextPlugin() {
                return UserLanesScopeImpl.this.helpContextPlugin();
            }

            @Override
            public FileUploader getFileUploader() {
                return UserLanesScopeImpl.this.fileUploader();
            }

            @Override
            public RxPermission getRxPermission() {
                return UserLanesScopeImpl.this.rxPermission();
            }

            @Override
            public LogOutManager getLogOutManager() {
                return UserLanesScopeImpl.this.logOutManager();
            }

            @Override
            public DriverStateStreams getDriverStateStreams() {
                return UserLanesScopeImpl.this.driverStateStreams();
            }

            @Override
            public FreightLocationStream getFreightLocationStream() {
                return UserLanesScopeImpl.this.freightLocationStream();
            }

            @Override
            public SupportEventListener getSupportEventListener() {
                return UserLanesScopeImpl.this.supportEventListener();
            }

            @Override
            public WebPageLauncher getWebPageLauncher() {
                return UserLanesScopeImpl.this.webPageLauncher();
            }

            @Override
            public AppInfo getAppInfo() {
                return UserLanesScopeImpl.this.appInfo();
            }

            @Override
            public FeatureGate getFeatureGate() {
                // The same gate that fed this scope's plugin point.
                return UserLanesScopeImpl.this.featureGate();
            }

            @Override
            public MapUsageTracker getMapUsageTracker() {
                // The child's map usage tracker is this scope's mapUsageSource(); the names differ
                // but the type matches.
                return UserLanesScopeImpl.this.mapUsageSource();
            }

            @Override
            public MapProviderUsageSink getMapProviderUsageSink() {
                return UserLanesScopeImpl.this.mapProviderUsageSink();
            }

            @Override
            public javax.inject.Provider<okhttp3.OkHttpClient> getOkHttpProvider() {
                // Both OkHttpClient getters share one type, so only their pairing keeps them
                // apart: the first is okHttpClientProvider(), the second
                // cachedOkHttpClientProvider().
                return UserLanesScopeImpl.this.okHttpClientProvider();
            }

            @Override
            public javax.inject.Provider<okhttp3.OkHttpClient> getOkHttpProvider2() {
                return UserLanesScopeImpl.this.cachedOkHttpClientProvider();
            }
        });
    }

    /**
     * Builds the router on first call. Java evaluates arguments left to right, so a first call
     * creates the screen stack from the screen-stack provider, then inflates the view into
     * parentView, then builds the interactor, whose presenter() returns that already inflated view
     * instead of inflating a second one. Example: if getProductListener() ran earlier, the view
     * and interactor already exist and only the screen stack is new here.
     */
    UserLanesRouter userLanesRouter() {
        if (userLanesRouter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (userLanesRouter == UninitializedSentinel.INSTANCE) {
                    userLanesRouter = new UserLanesRouter(scope(), screenStack(), userLanesView(), interactor());
                }
            }
        }
        // The slot is typed Object so it can hold the sentinel; the cast restores the router type.
        return (UserLanesRouter) userLanesRouter;
    }

    UserLanesInteractor interactor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // Argument order fixes creation order: grid adapter, then presenter (which
                    // inflates the view if needed), then the plugin point. The constructor gets
                    // the same object that userLanesView() returns.
                    interactor = new UserLanesInteractor(dedicatedLanesEdgeClient(), gridAdapter(), presenter(), analyticsTracker(), feedCardPluginPoint());
                }
            }
        }
        return (UserLanesInteractor) interactor;
    }

    /**
     * Not a separate object: the presenter is the view. Whatever inflateUserLanesView returns must
     * implement UserLanesInteractor.Presenter, or the cast below throws ClassCastException on
     * first use.
     */
    UserLanesInteractor.Presenter presenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    // Reads through userLanesView(), so whichever of the router or the interactor
                    // comes first, only one view is inflated per scope instance.
                    presenter = userLanesView();
                }
            }
        }
        return (UserLanesInteractor.Presenter) presenter;
    }

    CarrierLaneStatusPluginFactory.ProductListener productListener() {
        if (productListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (productListener == UninitializedSentinel.INSTANCE) {
                    // Aliases the interactor rather than creating a new object;
                    // UserLanesInteractor must implement ProductListener, or the cast on return
                    // throws ClassCastException.
                    productListener = interactor();
                }
            }
        }
        return (CarrierLaneStatusPluginFactory.ProductListener) productListener;
    }

    FeedCardPluginPoint feedCardPluginPoint() {
        if (feedCardPluginPoint == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (feedCardPluginPoint == UninitializedSentinel.INSTANCE) {
                    // Built from the cached experiments, the feature gate and this scope itself;
                    // when reached through interactor() it is the last of the interactor's
                    // arguments to be created.
                    feedCardPluginPoint = module.createFeedCardPluginPoint(cachedExperiments(), featureGate(), scope());
                }
            }
        }
        return (FeedCardPluginPoint) feedCardPluginPoint;
    }

    UserLanesView userLanesView() {
        if (userLanesView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (userLanesView == UninitializedSentinel.INSTANCE) {
                    // Inflation uses parentView from the dependencies; the result must be a
                    // UserLanesView for the cast below and, per presenter(), also the presenter
                    // type.
                    userLanesView = module.inflateUserLanesView(parentView());
                }
            }
        }
        return (UserLanesView) userLanesView;
    }

    com.uber.rib.core.screenstack.ScreenStack screenStack() {
        if (screenStack == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (screenStack == UninitializedSentinel.INSTANCE) {
                    // Whatever the module returns for the provider is cached, so the router and
                    // all child scopes keep that one stack object for this scope's lifetime.
                    screenStack = module.provideScreenStack(screenStackProvider());
                }
            }
        }
        return (com.uber.rib.core.screenstack.ScreenStack) screenStack;
    }

    ViewResetListener viewResetListener() {
        if (viewResetListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (viewResetListener == UninitializedSentinel.INSTANCE) {
                    // Takes no input from this scope; the module alone decides the listener.
                    viewResetListener = module.provideListener();
                }
            }
        }
        return (ViewResetListener) viewResetListener;
    }

    JobDetailsTracker jobDetailsTracker() {
        if (jobDetailsTracker == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (jobDetailsTracker == UninitializedSentinel.INSTANCE) {
                    // Another alias of the interactor: it must also implement JobDetailsTracker,
                    // or the cast on return fails with ClassCastException.
                    jobDetailsTracker = interactor();
                }
            }
        }
        return (JobDetailsTracker) jobDetailsTracker;
    }

    GridAdapter gridAdapter() {
        if (gridAdapter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (gridAdapter == UninitializedSentinel.INSTANCE) {
                    // A fresh adapter per scope instance; only the interactor receives it.
                    gridAdapter = new GridAdapter();
                }
            }
        }
        return (GridAdapter) gridAdapter;
    }

    /**
     * Plain pass-throughs from here on: no caching and no checks, so each call asks the
     * dependencies again.
     */
    Application application() {
        return dependencies.application();
    }

    Context context() {
        return dependencies.context();
    }

    Context viewContext() {
        return dependencies.viewContext();
    }

    /**
     * Used only as the parent for view inflation in userLanesView().
     */
    ViewGroup parentView() {
        return dependencies.parentView();
    }

    HomeMetadataProvider homeMetadataProvider() {
        return dependencies.homeMetadataProvider();
    }

    ReloadBookingTracker reloadBookingTracker() {
        return dependencies.reloadBookingTracker();
    }

    FeedbackRepository feedbackRepository() {
        return dependencies.feedbackRepository();
    }

    FreightParameters freightParameters() {
        return dependencies.freightParameters();
    }

    CarouselSurfacePlugin carouselSurfacePlugin() {
        return dependencies.carouselSurfacePlugin();
    }

    SnackbarManager snackbarManager() {
        return dependencies.snackbarManager();
    }

    LegacyKeyValueStore keyValueStore() {
        return dependencies.keyValueStore();
    }

    ScannerModules scannerModules() {
        return dependencies.scannerModules();
    }

    /**
     * Passed to the interactor's constructor as well as to job-details scopes.
     */
    DedicatedLanesEdgeClient<CarrierEarningsData> dedicatedLanesEdgeClient() {
        return dependencies.dedicatedLanesEdgeClient();
    }

    EducationDetailsClient<CarrierEarningsData> educationDetailsClient() {
        return dependencies.educationDetailsClient();
    }

    ExperienceConfigurationClient<CarrierEarningsData> experienceConfigurationClient() {
        return dependencies.experienceConfigurationClient();
    }

    FulfillmentEdgeClient<CarrierEarningsData> fulfillmentEdgeClient() {
        return dependencies.fulfillmentEdgeClient();
    }

    JobFeedEdgeClient<CarrierEarningsData> jobFeedEdgeClient() {
        return dependencies.jobFeedEdgeClient();
    }

    TrackingClient<CarrierEarningsData> trackingClient() {
        return dependencies.trackingClient();
    }

    DriverViewClient<CarrierEarningsData> driverViewClient() {
        return dependencies.driverViewClient();
    }

    FulfillmentClient<CarrierEarningsData> fulfillmentClient() {
        return dependencies.fulfillmentClient();
    }

    JobFeedClient<CarrierEarningsData> jobFeedClient() {
        return dependencies.jobFeedClient();
    }

    UfoClient<DriverStateSink> ufoClient() {
        return dependencies.ufoClient();
    }

    ParameterProvider parameterProvider() {
        return dependencies.parameterProvider();
    }

    RealtimeClient<? extends PaymentProfileCacheable> paymentProfileRealtimeClient() {
        return dependencies.paymentProfileRealtimeClient();
    }

    RealtimeClient<CarrierEarningsData> carrierEarningsRealtimeClient() {
        return dependencies.carrierEarningsRealtimeClient();
    }

    MessageQueue3 messageQueue() {
        return dependencies.messageQueue();
    }

    com.uber.rib.core.ActivityStarter ribContext() {
        return dependencies.ribContext();
    }

    RibActivity ribActivity() {
        return dependencies.ribActivity();
    }

    ProductSaveManager productSaveManager() {
        return dependencies.productSaveManager();
    }

    RequestIdHolder requestIdHolder() {
        return dependencies.requestIdHolder();
    }

    ActionValueResolverFactory actionValueResolverFactory() {
        return dependencies.actionValueResolverFactory();
    }

    DataBindingEvaluator dataBindingEvaluator() {
        return dependencies.dataBindingEvaluator();
    }

    /**
     * Read only when screenStack() first runs; later calls use the cached stack.
     */
    ScreenStackProvider screenStackProvider() {
        return dependencies.screenStackProvider();
    }

    /**
     * Used by the interactor, by getAnalytics() and by the child scope's analytics getter.
     */
    AnalyticsTracker analyticsTracker() {
        return dependencies.analyticsTracker();
    }

    GooglePlayUtils googlePlayUtils() {
        return dependencies.googlePlayUtils();
    }

    AppLifecycleProvider appLifecycleProvider() {
        return dependencies.appLifecycleProvider();
    }

    ConfigObserver configObserver() {
        return dependencies.configObserver();
    }

    PermissionRequester permissionRequester() {
        return dependencies.permissionRequester();
    }

    /**
     * Feeds feedCardPluginPoint() together with featureGate().
     */
    CachedExperiments cachedExperiments() {
        return dependencies.cachedExperiments();
    }

    WebViewParameters webViewParameters() {
        return dependencies.webViewParameters();
    }

    CyriVikFactory<MonitoringFeatureName> cyriVikFactory() {
        return dependencies.cyriVikFactory();
    }

    DeviceDataSourceDelegate deviceDataSourceDelegate() {
        return dependencies.deviceDataSourceDelegate();
    }

    TooltipManager tooltipManager() {
        return dependencies.tooltipManager();
    }

    ActionCallback actionCallback() {
        return dependencies.actionCallback();
    }

    DecisionStream decisionStream() {
        return dependencies.decisionStream();
    }

    ExpansionListener expansionListener() {
        return dependencies.expansionListener();
    }

    ScreenCallbacks screenCallbacks() {
        return dependencies.screenCallbacks();
    }

    DetailsNavigator detailsNavigator() {
        return dependencies.detailsNavigator();
    }

    NavigationTargetSink navigationTargetSink() {
        return dependencies.navigationTargetSink();
    }

    NavigationTargetSource navigationTargetSource() {
        return dependencies.navigationTargetSource();
    }

    NavbarScreenStack navbarScreenStack() {
        return dependencies.navbarScreenStack();
    }

    SnackbarPresenter snackbarPresenter() {
        return dependencies.snackbarPresenter();
    }

    HelpContextPlugin helpContextPlugin() {
        return dependencies.helpContextPlugin();
    }

    FileUploader fileUploader() {
        return dependencies.fileUploader();
    }

    RxPermission rxPermission() {
        return dependencies.rxPermission();
    }

    LogOutManager logOutManager() {
        return dependencies.logOutManager();
    }

    DriverStateStreams driverStateStreams() {
        return dependencies.driverStateStreams();
    }

    FreightLocationStream freightLocationStream() {
        return dependencies.freightLocationStream();
    }

    SupportEventListener supportEventListener() {
        return dependencies.supportEventListener();
    }

    WebPageLauncher webPageLauncher() {
        return dependencies.webPageLauncher();
    }

    AppInfo appInfo() {
        return dependencies.appInfo();
    }

    /**
     * Also an input to the plugin point, besides being passed to child scopes.
     */
    FeatureGate featureGate() {
        return dependencies.featureGate();
    }

    /**
     * Named mapUsageSource here yet typed MapUsageTracker; the child scope sees it as
     * getMapUsageTracker().
     */
    MapUsageTracker mapUsageSource() {
        return dependencies.mapUsageSource();
    }

    MapProviderUsageSink mapProviderUsageSink() {
        return dependencies.mapProviderUsageSink();
    }

    /**
     * Handed to the child as getOkHttpProvider().
     */
    javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider() {
        return dependencies.okHttpClientProvider();
    }

    /**
     * Handed to the child as getOkHttpProvider2().
     */
    javax.inject.Provider<okhttp3.OkHttpClient> cachedOkHttpClientProvider() {
        return dependencies.cachedOkHttpClientProvider();
    }

    /**
     * Returns this object, so the router and the plugin point receive the scope itself rather than
     * a wrapper.
     */
    UserLanesScope scope() {
        return this;
    }

    /**
     * Adds no members, so every module call made here runs the behaviour defined in
     * UserLanesScope.UserLanesModule.
     */
    private static class EmptyDependencies extends UserLanesScope.UserLanesModule {}

    /**
     * Everything the scope needs from its parent. Only parentView, screenStackProvider, the
     * dedicated-lanes client, analyticsTracker, cachedExperiments and featureGate feed this
     * scope's own objects; every member except screenStackProvider and parentView is also
     * forwarded to job-details child scopes.
     */
    public interface Dependencies {
        /**
         * The type is the library's ActivityStarter despite the member name; child scopes receive
         * it as getRibContext().
         */
        com.uber.rib.core.ActivityStarter ribContext();

        RibActivity ribActivity();

        ProductSaveManager productSaveManager();

        RequestIdHolder requestIdHolder();

        ActionValueResolverFactory actionValueResolverFactory();

        DataBindingEvaluator dataBindingEvaluator();

        /**
         * Consulted once through the module to make the screen stack; child scopes get the
         * resulting stack, not this provider.
         */
        ScreenStackProvider screenStackProvider();

        AnalyticsTracker analyticsTracker();

        GooglePlayUtils googlePlayUtils();

        AppLifecycleProvider appLifecycleProvider();

        ConfigObserver configObserver();

        PermissionRequester permissionRequester();

        CachedExperiments cachedExperiments();

        WebViewParameters webViewParameters();

        CyriVikFactory<MonitoringFeatureName> cyriVikFactory();

        DeviceDataSourceDelegate deviceDataSourceDelegate();

        TooltipManager tooltipManager();

        ActionCallback actionCallback();

        DecisionStream decisionStream();

        ExpansionListener expansionListener();

        ScreenCallbacks screenCallbacks();

        DetailsNavigator detailsNavigator();

        NavigationTargetSink navigationTargetSink();

        NavigationTargetSource navigationTargetSource();

        NavbarScreenStack navbarScreenStack();

        SnackbarPresenter snackbarPresenter();

        Application application();

        HelpContextPlugin helpContextPlugin();

        FileUploader fileUploader();

        RxPermission rxPermission();

        LogOutManager logOutManager();

        DriverStateStreams driverStateStreams();

        FreightLocationStream freightLocationStream();

        SupportEventListener supportEventListener();

        WebPageLauncher webPageLauncher();

        AppInfo appInfo();

        FeatureGate featureGate();

        MapUsageTracker mapUsageSource();

        MapProviderUsageSink mapProviderUsageSink();

        javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider();

        javax.inject.Provider<okhttp3.OkHttpClient> cachedOkHttpClientProvider();

        Context context();

        /**
         * context() and viewContext() are distinct members; the child receives them as getContextA
         * and getContextB respectively.
         */
        Context viewContext();

        /**
         * Only the inflation parent for this scope's view; job-details scopes are given their own
         * view group instead.
         */
        ViewGroup parentView();

        HomeMetadataProvider homeMetadataProvider();

        ReloadBookingTracker reloadBookingTracker();

        FeedbackRepository feedbackRepository();

        FreightParameters freightParameters();

        CarouselSurfacePlugin carouselSurfacePlugin();

        SnackbarManager snackbarManager();

        LegacyKeyValueStore keyValueStore();

        ScannerModules scannerModules();

        /**
         * Shared by the interactor and the job-details scopes.
         */
        DedicatedLanesEdgeClient<CarrierEarningsData> dedicatedLanesEdgeClient();

        EducationDetailsClient<CarrierEarningsData> educationDetailsClient();

        ExperienceConfigurationClient<CarrierEarningsData> experienceConfigurationClient();

        FulfillmentEdgeClient<CarrierEarningsData> fulfillmentEdgeClient();

        JobFeedEdgeClient<CarrierEarningsData> jobFeedEdgeClient();

        TrackingClient<CarrierEarningsData> trackingClient();

        DriverViewClient<CarrierEarningsData> driverViewClient();

        FulfillmentClient<CarrierEarningsData> fulfillmentClient();

        JobFeedClient<CarrierEarningsData> jobFeedClient();

        UfoClient<DriverStateSink> ufoClient();

        ParameterProvider parameterProvider();

        /**
         * Wildcard type: a realtime client over any PaymentProfileCacheable subtype satisfies it.
         */
        RealtimeClient<? extends PaymentProfileCacheable> paymentProfileRealtimeClient();

        RealtimeClient<CarrierEarningsData> carrierEarningsRealtimeClient();

        /**
         * Used here only to serve the child scope's getMessageQueue().
         */
        MessageQueue3 messageQueue();
    }
}
