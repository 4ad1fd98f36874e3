/*
 * Builds and caches the object graph for the recent-payouts screen, and creates four kinds of
 * child scope on demand. A parent supplies a Dependencies object. The many one-line getters near
 * the end forward straight to it, while the router, interactor, view, screen stack, adapter and
 * plugin set are each built once, on first request, with double-checked locking, and then kept for
 * the scope's life. The first router() call pulls in the view and the interactor, and the
 * interactor pulls in the presenter, adapter and plugin set, so that one call builds most of the
 * graph. The view doubles as the interactor's presenter, and the interactor doubles as all four
 * plugin listeners. Each child factory wraps an anonymous Dependencies that reads this scope's
 * values only when the child asks for them.
 */
package com.uber.recent_payouts;

import element.action.ActionValueResolverFactory;

import app.flavor.AppInfo;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import app.binding.DataBindingEvaluator;

import app.freight.booking.ReloadBookingTracker;

import freight.callbacks.ActionCallback;

import app.picasso.CarouselSurfacePlugin;

import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierEarningsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.DedicatedLanesEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.ExperienceConfigurationClient;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient;
import com.uber.model.core.generated.freight.ufc.DriverViewClient;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.JobFeedClient;
import com.uber.model.core.generated.freight.ufc.PaymentStatusClient;
import com.uber.model.core.generated.freight.ufc.presentation.PaymentEducationType;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.payout_details.PayoutDetailsScope;
import com.uber.payout_details.PayoutDetailsScopeImpl;
import com.uber.payout_history.AvailableBalanceCardPlugin;
import com.uber.payout_history.BannerCardPlugin;
import com.uber.payout_history.PayoutHistoryCardPlugin;
import com.uber.payout_history.PayoutHistoryPlugins;
import com.uber.payout_history.PayoutHistoryScope;
import com.uber.payout_history.PayoutHistoryScopeImpl;
import com.uber.payout_history.ViewPayoutsButtonPlugin;
import com.uber.payout_speed_options.PayoutSpeedsListener;
import com.uber.payout_speed_options.PayoutSpeedsScope;
import com.uber.payout_speed_options.PayoutSpeedsScopeImpl;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewParameters;
import com.zalrilix.freight.payment_status.education.PaymentEducationInteractor;
import com.zalrilix.freight.payment_status.education.PaymentEducationScope;
import com.zalrilix.freight.payment_status.education.PaymentEducationScopeImpl;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.support.SupportEventListener;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

import app.analytics2.ComposeDependencies;

import app.attachment.ConfigObserver;

import decisions.DecisionStream;

import app.fraud.device.DeviceDataSourceDelegate;

import driver.state.DriverStateSink;
import driver.state.DriverStateStreams;

import app.experiment2.CachedExperiments;

import cyrivik.CyriVikFactory;

import app.feedback.prompts.FeedbackRepository;

import freight.parameters.FreightParameters;

import ui.grid.GridAdapter;

import app.helpcontent.HelpContextPlugin;

import app.homefeed.HomeMetadataProvider;

import javax.inject.Provider;

import lifecycle.AppLifecycleProvider;

import app.auth.logout.LogOutManager;

import app.map.usage.MapProviderUsageSink;
import app.map.usage.MapUsageTracker;

import app.navigation.events.DetailsNavigator;
import app.navigation.events.ExpansionListener;
import app.navigation.events.ScreenCallbacks;

import app.navigation.targets.NavigationTargetSink;
import app.navigation.targets.NavigationTargetSource;

import okhttp3.OkHttpClient;

import app.parameters2.ParameterProvider;

import app.payment.cache.PaymentProfileCacheable;

import permission.PermissionRequester;

import platform.util.GooglePlayUtils;

import app.plugin.factory.FeatureGate;

import app.product2.ProductSaveManager;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import rxpermission.RxPermission;

import scan.modules.ScannerModules;

import sentinel.UninitializedSentinel;

import app.session2.RequestIdHolder;

import app.snackbar2.SnackbarManager;

import app.snackbar.SnackbarPresenter;

import ftue.tooltip.TooltipManager;

/**
 * Wires every collaborator by hand, with no reflection. Adding a new dependency therefore means
 * three edits: declare it in Dependencies, add a pass-through getter, and forward it in each child
 * Dependencies block that needs it.
 */
public class RecentPayoutsScopeImpl implements RecentPayoutsScope {

    /**
     * Module instance whose provide and inflate methods create the view, the adapter, the screen
     * stack and the payout-history plugin set. It is only called inside the synchronized blocks
     * below, so each of those objects is made at most once.
     */
    private final RecentPayoutsModule defaultBuilder = new DefaultBuilder();
    // Lazily created scope objects; UninitializedSentinel.INSTANCE marks one that is not created yet.
    private volatile Object router = UninitializedSentinel.INSTANCE;
    /**
     * Each cache field is declared Object rather than its real type so that the sentinel can be
     * stored in it; the provider method casts on the way out. volatile lets the unlocked first
     * check see a value that another thread wrote under the lock.
     */
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    /**
     * The four listener fields each end up holding the interactor itself. They are cached
     * separately from the interactor field, but they all point at that one object.
     */
    private volatile Object payoutDetailsListener = UninitializedSentinel.INSTANCE;
    private volatile Object payoutSpeedsListener = UninitializedSentinel.INSTANCE;
    /**
     * Shared by the router and by the payout-details and payout-history child scopes, so all three
     * work on one ScreenStack instance.
     */
    private volatile Object screenStack = UninitializedSentinel.INSTANCE;
    /**
     * Holds the PayoutHistoryPlugins object made by providePayoutHistoryBuilder, which is handed
     * to the interactor.
     */
    private volatile Object payoutHistoryRepository = UninitializedSentinel.INSTANCE;
    /**
     * Holds the GridAdapter made by provideAdapter; only the interactor receives it.
     */
    private volatile Object dataProvider = UninitializedSentinel.INSTANCE;
    /**
     * Holds the inflated RecentPayoutsView. presenter() stores this same object, so it also serves
     * as the presenter.
     */
    private volatile Object view = UninitializedSentinel.INSTANCE;
    private volatile Object payoutHistoryCardListener = UninitializedSentinel.INSTANCE;
    private volatile Object payoutHistoryListener = UninitializedSentinel.INSTANCE;
    private volatile Object payoutSpeedsParentListener = UninitializedSentinel.INSTANCE;
    /**
     * Source of every external object. It is kept for the scope's lifetime and queried again on
     * each pass-through call rather than copied into fields.
     */
    private final Dependencies dependencies;

    /**
     * Only stores the dependencies. Nothing is built until a provider or child factory is called,
     * so constructing the scope does not inflate the view or create the interactor.
     */
    public RecentPayoutsScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Returns the interactor, through payoutSpeedsParentListenerProvider, as the available-balance
     * card listener.
     */
    @Override
    public AvailableBalanceCardPlugin.AvailableBalanceListener getAvailableBalanceListener() {
        return payoutSpeedsParentListenerProvider();
    }

    /**
     * Passes straight through to the parent's tracker on every call; this scope does not cache it.
     */
    @Override
    public AnalyticsTracker getAnalytics() {
        return getAnalyticsTracker();
    }

    /**
     * Returns the interactor, through payoutDetailsListenerProvider, as the view-payouts button
     * listener.
     */
    @Override
    public ViewPayoutsButtonPlugin.ViewPayoutsListener getViewPayoutsListener() {
        return payoutDetailsListenerProvider();
    }

    /**
     * The provider's name mentions payout speeds, but it returns the interactor, typed as the
     * payout-history card listener.
     */
    @Override
    public PayoutHistoryCardPlugin.PayoutHistoryCardListener getPayoutHistoryCardListener() {
        return payoutSpeedsListenerProvider();
    }

    /**
     * Returns the interactor, through payoutHistoryListenerProvider, as the banner card action
     * listener.
     */
    @Override
    public BannerCardPlugin.BannerCardActionListener getBannerCardActionListener() {
        return payoutHistoryListenerProvider();
    }

    /**
     * Java evaluates constructor arguments left to right, so a first call inflates the view, then
     * builds the presenter, adapter and plugin set for the interactor, then the screen stack, and
     * the router last. Later calls return the cached router.
     */
    @Override
    public RecentPayoutsRouter router() {
        return routerProvider();
    }

    /**
     * Creates a new PayoutDetailsScopeImpl on every call and caches nothing, so calling twice
     * gives two independent child graphs. parentView and uuid are captured by the anonymous class.
     * Every other getter reads from this scope when the child asks, not when the child is created.
     */
    @Override
    public PayoutDetailsScope payoutDetailsScope(final ViewGroup parentView, final UUID uuid) {
        return new PayoutDetailsScopeImpl(new PayoutDetailsScopeImpl.Dependencies() {
            @Override
            public Application getApplication() {
                return RecentPayoutsScopeImpl.this.getApplication();
            }

            @Override
            public Context getAppContext() {
                // Maps to this scope's getAppContext, which reads Dependencies.getContext.
                return RecentPayoutsScopeImpl.this.getAppContext();
            }

            @Override
            public Context getActivityContext() {
                // Both context getters return Context, so swapping the application and activity
                // contexts here would still compile. The activity one comes from
                // Dependencies.getActivityContext.
                return RecentPayoutsScopeImpl.this.getActivityContext();
            }

            @Override
            public ViewGroup getParentView() {
                // The view group passed to this factory, not the parent view group this scope
                // inflates its own view into.
                return parentView;
            }

            @Override
            public HomeMetadataProvider getPluginHost() {
                // The child's getter names do not match the types they return, so the mapping is
                // by type. getPluginHost receives the HomeMetadataProvider, getFeatureHost the
                // ReloadBookingTracker, getTabHost the FeedbackRepository, and the remaining host
                // getters the parameters, carousel plugin, snackbar manager, key-value store and
                // scanner modules.
                return RecentPayoutsScopeImpl.this.getHomeMetadataProvider();
            }

            @Override
            public ReloadBookingTracker getFeatureHost() {
                return RecentPayoutsScopeImpl.this.getReloadBookingTracker();
            }

            @Override
            public FeedbackRepository getTabHost() {
                return RecentPayoutsScopeImpl.this.getFeedbackRepository();
            }

            @Override
            public FreightParameters getRequestHost() {
                return RecentPayoutsScopeImpl.this.getFreightParameters();
            }

            @Override
            public CarouselSurfacePlugin getRequestHostAlt() {
                return RecentPayoutsScopeImpl.this.getCarouselSurfacePlugin();
            }

            @Override
            public SnackbarManager getMapHostAlt() {
                return RecentPayoutsScopeImpl.this.getSnackbarManager();
            }

            @Override
            public LegacyKeyValueStore getPrefsHostAlt() {
                return RecentPayoutsScopeImpl.this.getKeyValueStore();
            }

            @Override
            public ScannerModules getPaymentHostAlt() {
                return RecentPayoutsScopeImpl.this.getScannerModules();
            }

            @Override
            public UUID getUuid() {
                // Returns the uuid argument given to this factory. It can differ from this scope's
                // own getUuid(), which feeds the interactor.
                return uuid;
            }

            @Override
            public CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient() {
                return RecentPayoutsScopeImpl.this.getCarrierEarningsClient();
            }

            @Override
            public DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient() {
                return RecentPayoutsScopeImpl.this.getDedicatedLanesEdgeClient();
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient() {
                return RecentPayoutsScopeImpl.this.getEducationDetailsClient();
            }

            @Override
            public ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient() {
                return RecentPayoutsScopeImpl.this.getExperienceConfigurationClient();
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
                return RecentPayoutsScopeImpl.this.getFulfillmentEdgeClient();
            }

            @Override
            public JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
                return RecentPayoutsScopeImpl.this.getJobFeedEdgeClient();
            }

            @Override
            public TrackingClient<CarrierEarningsData> getTrackingClient() {
                return RecentPayoutsScopeImpl.this.getTrackingClient();
            }

            @Override
            public DriverViewClient<CarrierEarningsData> getDriverViewClient() {
                return RecentPayoutsScopeImpl.this.getDriverViewClient();
            }

            @Override
            public FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
                return RecentPayoutsScopeImpl.this.getFulfillmentClient();
            }

            @Override
            public JobFeedClient<CarrierEarningsData> getJobFeedClient() {
                return RecentPayoutsScopeImpl.this.getJobFeedClient();
            }

            @Override
            public UfoClient<DriverStateSink> getUfoClient() {
                return RecentPayoutsScopeImpl.this.getUfoClient();
            }

            @Override
            public ParameterProvider getParameterProvider() {
                return RecentPayoutsScopeImpl.this.getParameterProvider();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> getPaymentRealtimeClient() {
                // The child's payment realtime client is the parent's payment-profile stream;
                // getRealtimeClient below gets the carrier-earnings stream. Their generic types
                // differ, so a swap would not compile.
                return RecentPayoutsScopeImpl.this.getPaymentProfileStream();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getRealtimeClient() {
                return RecentPayoutsScopeImpl.this.getCarrierEarningsStream();
            }

            @Override
            public MessageQueue3 getMessageQueue() {
                return RecentPayoutsScopeImpl.this.getMessageQueue();
            }

            @Override
            public ActivityStarter getRibContext() {
                // The child's getRibDependencies() is this scope's ActivityStarter.
                return RecentPayoutsScopeImpl.this.getRibContext();
            }

            @Override
            public RibActivity getRibActivity() {
                return RecentPayoutsScopeImpl.this.getRibActivity();
            }

            @Override
            public ScreenStack getScreenStack() {
                // Hands over the cached screen stack, building it first if nothing has requested
                // it yet. The child and this scope's router then share that one stack.
                return RecentPayoutsScopeImpl.this.screenStackProvider();
            }

            @Override
            public ProductSaveManager getProductSaveManager() {
                return RecentPayoutsScopeImpl.this.getProductSaveManager();
            }

            @Override
            public RequestIdHolder getRequestIdHolder() {
                return RecentPayoutsScopeImpl.this.getRequestIdHolder();
            }

            @Override
            public ActionValueResolverFactory getActionValueResolverFactory() {
                return RecentPayoutsScopeImpl.this.getActionValueResolverFactory();
            }

            @Override
            public DataBindingEvaluator getDataBindingEvaluator() {
                return RecentPayoutsScopeImpl.this.getDataBindingEvaluator();
            }

            @Override
            public AnalyticsTracker getAnalyticsTracker() {
                return RecentPayoutsScopeImpl.this.getAnalyticsTracker();
            }

            @Override
            public GooglePlayUtils getGooglePlayUtils() {
                return RecentPayoutsScopeImpl.this.getGooglePlayUtils();
            }

            @Override
            public AppLifecycleProvider getAppLifecycleProvider() {
                return RecentPayoutsScopeImpl.this.getAppLifecycleProvider();
            }

            @Override
            public ConfigObserver getConfigObserver() {
                return RecentPayoutsScopeImpl.this.getConfigObserver();
            }

            @Override
            public PermissionRequester getPermissionRequester() {
                return RecentPayoutsScopeImpl.this.getPermissionRequester();
            }

            @Override
            public CachedExperiments getCachedExperiments() {
                return RecentPayoutsScopeImpl.this.getCachedExperiments();
            }

            @Override
            public WebViewParameters getWebViewParameters() {
                return RecentPayoutsScopeImpl.this.getWebViewParameters();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
                return RecentPayoutsScopeImpl.this.getCyriVikFactory();
            }

            @Override
            public DeviceDataSourceDelegate getDeviceDataSourceDelegate() {
                return RecentPayoutsScopeImpl.this.getDeviceDataSourceDelegate();
            }

            @Override
            public TooltipManager getTooltipManager() {
                return RecentPayoutsScopeImpl.this.getTooltipManager();
            }

            @Override
            public ActionCallback getActionCallback() {
                return RecentPayoutsScopeImpl.this.getActionCallback();
            }

            @Override
            public DecisionStream getDecisionStream() {
                return RecentPayoutsScopeImpl.this.getDecisionStream();
            }

            @Override
            public ExpansionListener getExpansionListener() {
                return RecentPayoutsScopeImpl.this.getExpansionListener();
            }

            @Override
            public ScreenCallbacks getScreenCallbacks() {
                return RecentPayoutsScopeImpl.this.getScreenCallbacks();
            }

            @Override
            public DetailsNavigator getDetailsNavigator() {
                return RecentPayoutsScopeImpl.this.getDetailsNavigator();
            }

            @Override
            public NavigationTargetSink getNavigationTargetSink() {
                return RecentPayoutsScopeImpl.this.getNavigationTargetSink();
            }

            @Override
            public NavigationTargetSource getNavigationTargetSource() {
                return RecentPayoutsScopeImpl.this.getNavigationTargetSource();
            }

            @Override
            public NavbarScreenStack getNavbarScreenStack() {
                // The same NavbarScreenStack the router receives; it is read from Dependencies on
                // each call rather than cached.
                return RecentPayoutsScopeImpl.this.getNavbarScreenStack();
            }

            @Override
            public SnackbarPresenter getSnackbarPresenter() {
                return RecentPayoutsScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public HelpContextPlugin getHelpContextPlugin() {
                return RecentPayoutsScopeImpl.this.getHelpContextPlugin();
            }

            @Override
            public FileUploader getFileUploader() {
                return RecentPayoutsScopeImpl.this.getFileUploader();
            }

            @Override
            public RxPermission getRxPermission() {
                return RecentPayoutsScopeImpl.this.getRxPermission();
            }

            @Override
            public LogOutManager getLogOutManager() {
                return RecentPayoutsScopeImpl.this.getLogOutManager();
            }

            @Override
            public DriverStateStreams getDriverStateStreams() {
                return RecentPayoutsScopeImpl.this.getDriverStateStreams();
            }

            @Override
            public FreightLocationStream getFreightLocationStream() {
                return RecentPayoutsScopeImpl.this.getFreightLocationStream();
            }

            @Override
            public SupportEventListener getSupportEventListener() {
                return RecentPayoutsScopeImpl.this.getSupportEventListener();
            }

            @Override
            public WebPageLauncher getWebPageLauncher() {
                return RecentPayoutsScopeImpl.this.getWebPageLauncher();
            }

            @Override
            public AppInfo getAppInfo() {
                return RecentPayoutsScopeImpl.this.getAppInfo();
            }

            @Override
            public FeatureGate getFeatureGate() {
                return RecentPayoutsScopeImpl.this.getFeatureGate();
            }

            @Override
            public MapUsageTracker getMapUsageTracker() {
                // getMapUsageTracker is fed by getMapUsageSource; both have the type
                // MapUsageTracker.
                return RecentPayoutsScopeImpl.this.getMapUsageSource();
            }

            @Override
            public MapProviderUsageSink getMapProviderUsageSink() {
                return RecentPayoutsScopeImpl.this.getMapProviderUsageSink();
            }

            @Override
            public Provider<OkHttpClient> getHttpClientProvider() {
                // The first child HTTP provider gets the first network client provider, and
                // getHttpClientProvider2 gets the second. Both are Provider<OkHttpClient>, so a
                // swap would still compile and would silently route requests through the other
                // client.
                return RecentPayoutsScopeImpl.this.getNetworkClientProvider();
            }

            @Override
            public Provider<OkHttpClient> getHttpClientProvider2() {
                return RecentPayoutsScopeImpl.this.getSecondNetworkClientProvider();
            }
        });
    }

    @Override
    public PayoutHistoryScope payoutHistoryScope(final ViewGroup parentView, final UUID uuid) {
        return new PayoutHistoryScopeImpl(new PayoutHistoryScopeImpl.Dependencies() {
            @Override
            public Application getApplication() {
                return RecentPayoutsScopeImpl.this.getApplication();
            }

            @Override
            public Context getContext() {
                // getContext here is the application-level context from this scope's
                // getAppContext. getThemedContext below is the activity context.
                return RecentPayoutsScopeImpl.this.getAppContext();
            }

            @Override
            public Context getThemedContext() {
                return RecentPayoutsScopeImpl.this.getActivityContext();
            }

            @Override
            public ViewGroup getParentView() {
                return parentView;
            }

            @Override
            public HomeMetadataProvider getHomeMetadataProvider() {
                // This child's getter names match their types, unlike the host-named getters in
                // the payout-details block, although the values passed are the same objects.
                return RecentPayoutsScopeImpl.this.getHomeMetadataProvider();
            }

            @Override
            public ReloadBookingTracker getReloadBookingTracker() {
                return RecentPayoutsScopeImpl.this.getReloadBookingTracker();
            }

            @Override
            public FeedbackRepository getFeedbackRepository() {
                return RecentPayoutsScopeImpl.this.getFeedbackRepository();
            }

            @Override
            public FreightParameters getFreightParameters() {
                return RecentPayoutsScopeImpl.this.getFreightParameters();
            }

            @Override
            public CarouselSurfacePlugin getCarouselSurfacePlugin() {
                return RecentPayoutsScopeImpl.this.getCarouselSurfacePlugin();
            }

            @Override
            public SnackbarManager getSnackbarManager() {
                return RecentPayoutsScopeImpl.this.getSnackbarManager();
            }

            @Override
            public LegacyKeyValueStore getKeyValueStore() {
                return RecentPayoutsScopeImpl.this.getKeyValueStore();
            }

            @Override
            public ScannerModules getScannerModules() {
                return RecentPayoutsScopeImpl.this.getScannerModules();
            }

            @Override
            public UUID getScopeId() {
                // getScopeId returns the uuid argument given to this factory, not this scope's
                // getUuid().
                return uuid;
            }

            @Override
            public CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient() {
                return RecentPayoutsScopeImpl.this.getCarrierEarningsClient();
            }

            @Override
            public DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesEdgeClient() {
                return RecentPayoutsScopeImpl.this.getDedicatedLanesEdgeClient();
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient() {
                return RecentPayoutsScopeImpl.this.getEducationDetailsClient();
            }

            @Override
            public ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient() {
                return RecentPayoutsScopeImpl.this.getExperienceConfigurationClient();
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
                return RecentPayoutsScopeImpl.this.getFulfillmentEdgeClient();
            }

            @Override
            public JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
                return RecentPayoutsScopeImpl.this.getJobFeedEdgeClient();
            }

            @Override
            public TrackingClient<CarrierEarningsData> getTrackingClient() {
                return RecentPayoutsScopeImpl.this.getTrackingClient();
            }

            @Override
            public DriverViewClient<CarrierEarningsData> getDriverViewClient() {
                return RecentPayoutsScopeImpl.this.getDriverViewClient();
            }

            @Override
            public FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
                return RecentPayoutsScopeImpl.this.getFulfillmentClient();
            }

            @Override
            public JobFeedClient<CarrierEarningsData> getJobFeedClient() {
                return RecentPayoutsScopeImpl.this.getJobFeedClient();
            }

            @Override
            public UfoClient<DriverStateSink> getUfoClient() {
                return RecentPayoutsScopeImpl.this.getUfoClient();
            }

            @Override
            public ParameterProvider getParameterProvider() {
                return RecentPayoutsScopeImpl.this.getParameterProvider();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfileRealtimeClient() {
                // The payment-profile stream, as in the payout-details child. It is distinct from
                // the carrier-earnings stream returned by getRealtimeClient below.
                return RecentPayoutsScopeImpl.this.getPaymentProfileStream();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getRealtimeClient() {
                return RecentPayoutsScopeImpl.this.getCarrierEarningsStream();
            }

            @Override
            public MessageQueue3 getReporter() {
                // getReporter receives the MessageQueue3 from Dependencies.getMessageQueue.
                return RecentPayoutsScopeImpl.this.getMessageQueue();
            }

            @Override
            public ActivityStarter getRibDependencies() {
                return RecentPayoutsScopeImpl.this.getRibContext();
            }

            @Override
            public RibActivity getRibActivity() {
                return RecentPayoutsScopeImpl.this.getRibActivity();
            }

            @Override
            public ScreenStack getScreenStack() {
                // Shares the cached screen stack with the router and with any payout-details
                // child.
                return RecentPayoutsScopeImpl.this.screenStackProvider();
            }

            @Override
            public ProductSaveManager getProductSaveManager() {
                return RecentPayoutsScopeImpl.this.getProductSaveManager();
            }

            @Override
            public RequestIdHolder getRequestIdHolder() {
                return RecentPayoutsScopeImpl.this.getRequestIdHolder();
            }

            @Override
            public ActionValueResolverFactory getActionValueResolverFactory() {
                return RecentPayoutsScopeImpl.this.getActionValueResolverFactory();
            }

            @Override
            public DataBindingEvaluator getDataBindingEvaluator() {
                return RecentPayoutsScopeImpl.this.getDataBindingEvaluator();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                // The child's getAnalytics maps to the same tracker that the interactor and the
                // other children use.
                return RecentPayoutsScopeImpl.this.getAnalyticsTracker();
            }

            @Override
            public GooglePlayUtils getGooglePlayUtils() {
                return RecentPayoutsScopeImpl.this.getGooglePlayUtils();
            }

            @Override
            public AppLifecycleProvider getAppLifecycleProvider() {
                return RecentPayoutsScopeImpl.this.getAppLifecycleProvider();
            }

            @Override
            public ConfigObserver getConfigObserver() {
                return RecentPayoutsScopeImpl.this.getConfigObserver();
            }

            @Override
            public PermissionRequester getPermissionRequester() {
                return RecentPayoutsScopeImpl.this.getPermissionRequester();
            }

            @Override
            public CachedExperiments getCachedExperiments() {
                return RecentPayoutsScopeImpl.this.getCachedExperiments();
            }

            // getWebViewDependency receives the WebViewParameters, and getCyriVik below receives
            // the CyriVikFactory.
            @Override
            public WebViewParameters getWebViewDependency() {
                return RecentPayoutsScopeImpl.this.getWebViewParameters();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getCyriVik() {
                return RecentPayoutsScopeImpl.this.getCyriVikFactory();
            }

            @Override
            public DeviceDataSourceDelegate getDeviceDataSourceDelegate() {
                return RecentPayoutsScopeImpl.this.getDeviceDataSourceDelegate();
            }

            @Override
            public TooltipManager getTooltipManager() {
                return RecentPayoutsScopeImpl.this.getTooltipManager();
            }

            @Override
            public ActionCallback getActionCallback() {
                return RecentPayoutsScopeImpl.this.getActionCallback();
            }

            @Override
            public DecisionStream getDecisionStream() {
                return RecentPayoutsScopeImpl.this.getDecisionStream();
            }

            @Override
            public ExpansionListener getExpansionListener() {
                return RecentPayoutsScopeImpl.this.getExpansionListener();
            }

            @Override
            public ScreenCallbacks getScreenCallbacks() {
                return RecentPayoutsScopeImpl.this.getScreenCallbacks();
            }

            @Override
            public DetailsNavigator getDetailsNavigator() {
                return RecentPayoutsScopeImpl.this.getDetailsNavigator();
            }

            @Override
            public NavigationTargetSink getNavigationTargetSink() {
                return RecentPayoutsScopeImpl.this.getNavigationTargetSink();
            }

            @Override
            public NavigationTargetSource getNavigationTargetSource() {
                return RecentPayoutsScopeImpl.this.getNavigationTargetSource();
            }

            // getFreightNavbar receives the NavbarScreenStack, the same type the router gets.
            @Override
            public NavbarScreenStack getFreightNavbar() {
                return RecentPayoutsScopeImpl.this.getNavbarScreenStack();
            }

            @Override
            public SnackbarPresenter getSnackbarPresenter() {
                return RecentPayoutsScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public HelpContextPlugin getHelpContextPlugin() {
                return RecentPayoutsScopeImpl.this.getHelpContextPlugin();
            }

            @Override
            public FileUploader getFileUploader() {
                return RecentPayoutsScopeImpl.this.getFileUploader();
            }

            @Override
            public RxPermission getRxPermission() {
                return RecentPayoutsScopeImpl.this.getRxPermission();
            }

            @Override
            public LogOutManager getLogOutManager() {
                return RecentPayoutsScopeImpl.this.getLogOutManager();
            }

            @Override
            public DriverStateStreams getDriverStateStreams() {
                return RecentPayoutsScopeImpl.this.getDriverStateStreams();
            }

            // getLocationProvider, getSupportProvider and getWebViewProvider receive the freight
            // location stream, the support event listener and the web page launcher, in that
            // order.
            @Override
            public FreightLocationStream getLocationProvider() {
                return RecentPayoutsScopeImpl.this.getFreightLocationStream();
            }

            @Override
            public SupportEventListener getSupportProvider() {
                return RecentPayoutsScopeImpl.this.getSupportEventListener();
            }

            @Override
            public WebPageLauncher getWebViewProvider() {
                return RecentPayoutsScopeImpl.this.getWebPageLauncher();
            }

            @Override
            public AppInfo getAppInfo() {
                return RecentPayoutsScopeImpl.this.getAppInfo();
            }

            @Override
            public FeatureGate getFeatureGate() {
                return RecentPayoutsScopeImpl.this.getFeatureGate();
            }

            // getMapProviderUsageSource is fed by this scope's getMapUsageSource.
            @Override
            public MapUsageTracker getMapProviderUsageSource() {
                return RecentPayoutsScopeImpl.this.getMapUsageSource();
            }

            @Override
            public MapProviderUsageSink getMapProviderUsageSink() {
                return RecentPayoutsScopeImpl.this.getMapProviderUsageSink();
            }

            // Same ordering rule as in the payout-details block: first provider to first, second
            // to second.
            @Override
            public Provider<OkHttpClient> getNetworkClientProvider() {
                return RecentPayoutsScopeImpl.this.getNetworkClientProvider();
            }

            @Override
            public Provider<OkHttpClient> getSecondNetworkClientProvider() {
                return RecentPayoutsScopeImpl.this.getSecondNetworkClientProvider();
            }
        });
    }

    /**
     * Builds a PaymentEducationScopeImpl from six values: the given parent view, listener and
     * education type, plus this scope's payment status client, activity starter and analytics
     * tracker. The listener passed in goes straight to the child; this scope does not substitute
     * its interactor.
     */
    @Override
    public PaymentEducationScope paymentEducationScope(final ViewGroup parentView, final PaymentEducationInteractor.PaymentEducationListener listener, final PaymentEducationType educationType) {
        return new PaymentEducationScopeImpl(new PaymentEducationScopeImpl.Dependencies() {
            @Override
            public ViewGroup getParentView() {
                return parentView;
            }

            @Override
            public PaymentStatusClient<CarrierEarningsData> getPaymentStatusClient() {
                // The only use of getPaymentStatusClient in this scope.
                return RecentPayoutsScopeImpl.this.getPaymentStatusClient();
            }

            @Override
            public PaymentEducationType getEducationType() {
                // Captured from the factory argument, so each child shows the education type it
                // was created with.
                return educationType;
            }

            // The child's getParentRouter() returns this scope's ActivityStarter, not a router.
            @Override
            public ActivityStarter getParentRouter() {
                return RecentPayoutsScopeImpl.this.getRibContext();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return RecentPayoutsScopeImpl.this.getAnalyticsTracker();
            }

            @Override
            public PaymentEducationInteractor.PaymentEducationListener getListener() {
                return listener;
            }
        });
    }

    /**
     * Builds a PayoutSpeedsScopeImpl from the caller's view, listener and page context, plus five
     * values from this scope: the carrier earnings client, activity starter, compose dependencies,
     * analytics tracker and driver state streams. As with the other factories, every call makes a
     * new child.
     */
    @Override
    public PayoutSpeedsScope payoutSpeedsScope(final ViewGroup parentView, final PayoutSpeedsListener listener, final PageContextV2 pageContext) {
        return new PayoutSpeedsScopeImpl(new PayoutSpeedsScopeImpl.Dependencies() {
            @Override
            public ViewGroup getParentView() {
                return parentView;
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            @Override
            public CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient() {
                return RecentPayoutsScopeImpl.this.getCarrierEarningsClient();
            }

            @Override
            public PayoutSpeedsListener getListener() {
                return listener;
            }

            @Override
            public ActivityStarter getRibDependency() {
                return RecentPayoutsScopeImpl.this.getRibContext();
            }

            @Override
            public ComposeDependencies getPresenterDependency() {
                // getPresenterDependency receives the ComposeDependencies. No other object in this
                // scope uses that dependency.
                return RecentPayoutsScopeImpl.this.getComposeDependencies();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return RecentPayoutsScopeImpl.this.getAnalyticsTracker();
            }

            @Override
            public DriverStateStreams getDataStream() {
                // getDataStream receives the DriverStateStreams, the same source the interactor
                // reads.
                return RecentPayoutsScopeImpl.this.getDriverStateStreams();
            }
        });
    }

    /**
     * Double-checked lazy initialization. The unlocked test skips locking once the router exists.
     * The second test, inside the lock, stops two threads that both saw the sentinel from building
     * two routers.
     */
    RecentPayoutsRouter routerProvider() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    // The other providers are called while this scope's monitor is held, and they
                    // lock the same monitor again; this works because Java intrinsic locks are
                    // reentrant. getScope() passes this scope itself to the router.
                    this.router = new RecentPayoutsRouter(viewProvider(), interactor(), screenStackProvider(), getNavbarScreenStack(), getScope(), getRibContext());
                }
            }
        }
        // The cast is safe here because only a RecentPayoutsRouter is ever stored in this field.
        return (RecentPayoutsRouter) this.router;
    }

    /**
     * Built once and reused as the payout-details, payout-history card, banner card and
     * available-balance listeners. Any state it keeps is therefore shared by every caller that
     * receives one of those listeners.
     */
    RecentPayoutsInteractor interactor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // presenter() is evaluated first, so the view is inflated before the adapter
                    // and plugin set if nothing has built it yet. getUuid() here is this scope's
                    // own uuid from Dependencies, not a child factory argument.
                    this.interactor = new RecentPayoutsInteractor(presenter(), getDriverStateStreams(), dataProviderProvider(), getAnalyticsTracker(), payoutHistoryRepositoryProvider(), getCarrierEarningsClient(), getUuid());
                }
            }
        }
        return (RecentPayoutsInteractor) this.interactor;
    }

    /**
     * Constructs nothing itself; it caches the view returned by viewProvider(). The view class
     * must therefore implement RecentPayoutsInteractor.Presenter, or the cast on return throws
     * ClassCastException at run time.
     */
    RecentPayoutsInteractor.Presenter presenter() {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenter == UninitializedSentinel.INSTANCE) {
                    this.presenter = viewProvider();
                }
            }
        }
        return (RecentPayoutsInteractor.Presenter) this.presenter;
    }

    /**
     * Stores the interactor, so RecentPayoutsInteractor must implement ViewPayoutsListener.
     * Because the field is Object, a mismatch is not caught at compile time; it shows up as a
     * ClassCastException on the first call.
     */
    ViewPayoutsButtonPlugin.ViewPayoutsListener payoutDetailsListenerProvider() {
        if (this.payoutDetailsListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.payoutDetailsListener == UninitializedSentinel.INSTANCE) {
                    this.payoutDetailsListener = interactor();
                }
            }
        }
        return (ViewPayoutsButtonPlugin.ViewPayoutsListener) this.payoutDetailsListener;
    }

    /**
     * Same pattern in a separate field: the interactor is returned as the payout-history card
     * listener, so it must implement that interface too.
     */
    PayoutHistoryCardPlugin.PayoutHistoryCardListener payoutSpeedsListenerProvider() {
        if (this.payoutSpeedsListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.payoutSpeedsListener == UninitializedSentinel.INSTANCE) {
                    this.payoutSpeedsListener = interactor();
                }
            }
        }
        return (PayoutHistoryCardPlugin.PayoutHistoryCardListener) this.payoutSpeedsListener;
    }

    /**
     * Asks the module to derive a ScreenStack from the parent's RecentPayoutsScreenStackProvider.
     * Because the result is cached, the parent's provider is read only once per scope.
     */
    ScreenStack screenStackProvider() {
        if (this.screenStack == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.screenStack == UninitializedSentinel.INSTANCE) {
                    this.screenStack = this.defaultBuilder.provideScreenStack(getScreenStackProvider());
                }
            }
        }
        return (ScreenStack) this.screenStack;
    }

    /**
     * Builds the plugin set from cached experiments, the feature gate and getScope(). getScope()
     * passes this object, whose public getters return the interactor as each plugin listener type.
     */
    PayoutHistoryPlugins payoutHistoryRepositoryProvider() {
        if (this.payoutHistoryRepository == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.payoutHistoryRepository == UninitializedSentinel.INSTANCE) {
                    this.payoutHistoryRepository = this.defaultBuilder.providePayoutHistoryBuilder(getCachedExperiments(), getFeatureGate(), getScope());
                }
            }
        }
        return (PayoutHistoryPlugins) this.payoutHistoryRepository;
    }

    /**
     * Takes no inputs. It yields one GridAdapter per scope, which is given only to the interactor.
     */
    GridAdapter dataProviderProvider() {
        if (this.dataProvider == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.dataProvider == UninitializedSentinel.INSTANCE) {
                    this.dataProvider = this.defaultBuilder.provideAdapter();
                }
            }
        }
        return (GridAdapter) this.dataProvider;
    }

    /**
     * Inflates into the parent's view group. Because the result is cached, inflation happens at
     * most once per scope, and the router and presenter share one view instance.
     */
    RecentPayoutsView viewProvider() {
        if (this.view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.view == UninitializedSentinel.INSTANCE) {
                    this.view = this.defaultBuilder.inflateView(getParentViewGroup());
                }
            }
        }
        return (RecentPayoutsView) this.view;
    }

    /**
     * Serves getBannerCardActionListener() and returns the interactor cast to
     * BannerCardPlugin.BannerCardActionListener. It is the same object as interactor().
     */
    BannerCardPlugin.BannerCardActionListener payoutHistoryListenerProvider() {
        if (this.payoutHistoryListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.payoutHistoryListener == UninitializedSentinel.INSTANCE) {
                    this.payoutHistoryListener = interactor();
                }
            }
        }
        return (BannerCardPlugin.BannerCardActionListener) this.payoutHistoryListener;
    }

    /**
     * Serves getAvailableBalanceListener() and returns the interactor cast to
     * AvailableBalanceCardPlugin.AvailableBalanceListener. It is the same object as interactor().
     */
    AvailableBalanceCardPlugin.AvailableBalanceListener payoutSpeedsParentListenerProvider() {
        if (this.payoutSpeedsParentListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.payoutSpeedsParentListener == UninitializedSentinel.INSTANCE) {
                    this.payoutSpeedsParentListener = interactor();
                }
            }
        }
        return (AvailableBalanceCardPlugin.AvailableBalanceListener) this.payoutSpeedsParentListener;
    }

    /**
     * The getters from here down to getSecondNetworkClientProvider do no caching: each call goes
     * back to Dependencies. Whether repeated calls return the same object depends on the parent's
     * implementation.
     */
    Application getApplication() {
        return this.dependencies.getApplication();
    }

    Context getAppContext() {
        // Named getAppContext here but reads Dependencies.getContext. Both the payout-details and
        // payout-history children receive it as their application-level context.
        return this.dependencies.getContext();
    }

    Context getActivityContext() {
        return this.dependencies.getActivityContext();
    }

    /**
     * Only viewProvider uses this, as the container passed to inflateView.
     */
    ViewGroup getParentViewGroup() {
        return this.dependencies.getParentViewGroup();
    }

    HomeMetadataProvider getHomeMetadataProvider() {
        return this.dependencies.getHomeMetadataProvider();
    }

    ReloadBookingTracker getReloadBookingTracker() {
        return this.dependencies.getReloadBookingTracker();
    }

    FeedbackRepository getFeedbackRepository() {
        return this.dependencies.getFeedbackRepository();
    }

    FreightParameters getFreightParameters() {
        return this.dependencies.getFreightParameters();
    }

    CarouselSurfacePlugin getCarouselSurfacePlugin() {
        return this.dependencies.getCarouselSurfacePlugin();
    }

    SnackbarManager getSnackbarManager() {
        return this.dependencies.getSnackbarManager();
    }

    LegacyKeyValueStore getKeyValueStore() {
        return this.dependencies.getKeyValueStore();
    }

    ScannerModules getScannerModules() {
        return this.dependencies.getScannerModules();
    }

    /**
     * This uuid feeds the interactor only. Child scopes receive their uuid from the factory
     * arguments instead.
     */
    UUID getUuid() {
        return this.dependencies.getUuid();
    }

    /**
     * Shared by the interactor and the payout-details, payout-history and payout-speeds children.
     */
    CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient() {
        return this.dependencies.getCarrierEarningsClient();
    }

    DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesEdgeClient() {
        return this.dependencies.getDedicatedLanesEdgeClient();
    }

    EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient() {
        return this.dependencies.getEducationDetailsClient();
    }

    ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient() {
        return this.dependencies.getExperienceConfigurationClient();
    }

    FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
        return this.dependencies.getFulfillmentEdgeClient();
    }

    JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
        return this.dependencies.getJobFeedEdgeClient();
    }

    TrackingClient<CarrierEarningsData> getTrackingClient() {
        return this.dependencies.getTrackingClient();
    }

    DriverViewClient<CarrierEarningsData> getDriverViewClient() {
        return this.dependencies.getDriverViewClient();
    }

    FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
        return this.dependencies.getFulfillmentClient();
    }

    JobFeedClient<CarrierEarningsData> getJobFeedClient() {
        return this.dependencies.getJobFeedClient();
    }

    /**
     * Read only by the payment-education child.
     */
    PaymentStatusClient<CarrierEarningsData> getPaymentStatusClient() {
        return this.dependencies.getPaymentStatusClient();
    }

    UfoClient<DriverStateSink> getUfoClient() {
        return this.dependencies.getUfoClient();
    }

    ParameterProvider getParameterProvider() {
        return this.dependencies.getParameterProvider();
    }

    RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfileStream() {
        return this.dependencies.getPaymentProfileStream();
    }

    RealtimeClient<CarrierEarningsData> getCarrierEarningsStream() {
        return this.dependencies.getCarrierEarningsStream();
    }

    /**
     * Read only by screenStackProvider, and only once, since its result is cached.
     */
    RecentPayoutsScreenStackProvider getScreenStackProvider() {
        return this.dependencies.getScreenStackProvider();
    }

    MessageQueue3 getMessageQueue() {
        return this.dependencies.getMessageQueue();
    }

    /**
     * Passed to the router and to all four children under different names: getRibContext,
     * getRibDependencies, getParentRouter and getRibDependency.
     */
    ActivityStarter getRibContext() {
        return this.dependencies.getRibContext();
    }

    RibActivity getRibActivity() {
        return this.dependencies.getRibActivity();
    }

    ProductSaveManager getProductSaveManager() {
        return this.dependencies.getProductSaveManager();
    }

    RequestIdHolder getRequestIdHolder() {
        return this.dependencies.getRequestIdHolder();
    }

    ActionValueResolverFactory getActionValueResolverFactory() {
        return this.dependencies.getActionValueResolverFactory();
    }

    DataBindingEvaluator getDataBindingEvaluator() {
        return this.dependencies.getDataBindingEvaluator();
    }

    /**
     * Read only by the payout-speeds child.
     */
    ComposeDependencies getComposeDependencies() {
        return this.dependencies.getComposeDependencies();
    }

    /**
     * Used by the interactor and the public getAnalytics, and passed to all four children.
     */
    AnalyticsTracker getAnalyticsTracker() {
        return this.dependencies.getAnalyticsTracker();
    }

    GooglePlayUtils getGooglePlayUtils() {
        return this.dependencies.getGooglePlayUtils();
    }

    AppLifecycleProvider getAppLifecycleProvider() {
        return this.dependencies.getAppLifecycleProvider();
    }

    ConfigObserver getConfigObserver() {
        return this.dependencies.getConfigObserver();
    }

    PermissionRequester getPermissionRequester() {
        return this.dependencies.getPermissionRequester();
    }

    /**
     * Feeds the payout-history plugin set and the payout-details and payout-history children.
     */
    CachedExperiments getCachedExperiments() {
        return this.dependencies.getCachedExperiments();
    }

    WebViewParameters getWebViewParameters() {
        return this.dependencies.getWebViewParameters();
    }

    CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
        return this.dependencies.getCyriVikFactory();
    }

    DeviceDataSourceDelegate getDeviceDataSourceDelegate() {
        return this.dependencies.getDeviceDataSourceDelegate();
    }

    TooltipManager getTooltipManager() {
        return this.dependencies.getTooltipManager();
    }

    ActionCallback getActionCallback() {
        return this.dependencies.getActionCallback();
    }

    DecisionStream getDecisionStream() {
        return this.dependencies.getDecisionStream();
    }

    ExpansionListener getExpansionListener() {
        return this.dependencies.getExpansionListener();
    }

    ScreenCallbacks getScreenCallbacks() {
        return this.dependencies.getScreenCallbacks();
    }

    DetailsNavigator getDetailsNavigator() {
        return this.dependencies.getDetailsNavigator();
    }

    NavigationTargetSink getNavigationTargetSink() {
        return this.dependencies.getNavigationTargetSink();
    }

    NavigationTargetSource getNavigationTargetSource() {
        return this.dependencies.getNavigationTargetSource();
    }

    /**
     * Given to the router and to the payout-details and payout-history children.
     */
    NavbarScreenStack getNavbarScreenStack() {
        return this.dependencies.getNavbarScreenStack();
    }

    SnackbarPresenter getSnackbarPresenter() {
        return this.dependencies.getSnackbarPresenter();
    }

    HelpContextPlugin getHelpContextPlugin() {
        return this.dependencies.getHelpContextPlugin();
    }

    FileUploader getFileUploader() {
        return this.dependencies.getFileUploader();
    }

    RxPermission getRxPermission() {
        return this.dependencies.getRxPermission();
    }

    LogOutManager getLogOutManager() {
        return this.dependencies.getLogOutManager();
    }

    /**
     * Used by the interactor and passed to the payout-details, payout-history and payout-speeds
     * children.
     */
    DriverStateStreams getDriverStateStreams() {
        return this.dependencies.getDriverStateStreams();
    }

    FreightLocationStream getFreightLocationStream() {
        return this.dependencies.getFreightLocationStream();
    }

    SupportEventListener getSupportEventListener() {
        return this.dependencies.getSupportEventListener();
    }

    WebPageLauncher getWebPageLauncher() {
        return this.dependencies.getWebPageLauncher();
    }

    AppInfo getAppInfo() {
        return this.dependencies.getAppInfo();
    }

    /**
     * Feeds the payout-history plugin set and the payout-details and payout-history children.
     */
    FeatureGate getFeatureGate() {
        return this.dependencies.getFeatureGate();
    }

    /**
     * Exposed under the name getMapUsageSource but typed MapUsageTracker; the children receive it
     * as getMapUsageTracker and getMapProviderUsageSource.
     */
    MapUsageTracker getMapUsageSource() {
        return this.dependencies.getMapUsageSource();
    }

    MapProviderUsageSink getMapProviderUsageSink() {
        return this.dependencies.getMapProviderUsageSink();
    }

    Provider<OkHttpClient> getNetworkClientProvider() {
        return this.dependencies.getNetworkClientProvider();
    }

    /**
     * Kept apart from the first network client provider. Both have the same type, so callers must
     * pick by method, not by type.
     */
    Provider<OkHttpClient> getSecondNetworkClientProvider() {
        return this.dependencies.getSecondNetworkClientProvider();
    }

    /**
     * Returns this scope as its interface type. The router and the payout-history plugin builder
     * receive it.
     */
    RecentPayoutsScope getScope() {
        return this;
    }

    /**
     * Adds no members, so every inflateView, provideAdapter, provideScreenStack and
     * providePayoutHistoryBuilder call runs RecentPayoutsModule's own code. The private
     * constructor keeps creation inside this class.
     */
    private static class DefaultBuilder extends RecentPayoutsScope.RecentPayoutsModule {
        private DefaultBuilder() {
        }
    }

    /**
     * Everything the parent must supply. The scope calls these getters only when an object or
     * child needs them, so a getter that no requested object or child uses is never invoked.
     */
    public interface Dependencies {
        RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfileStream();

        RealtimeClient<CarrierEarningsData> getCarrierEarningsStream();

        /**
         * Read once, to derive the cached screen stack.
         */
        RecentPayoutsScreenStackProvider getScreenStackProvider();

        MessageQueue3 getMessageQueue();

        /**
         * The same ActivityStarter reaches the router and all four children.
         */
        ActivityStarter getRibContext();

        RibActivity getRibActivity();

        ProductSaveManager getProductSaveManager();

        RequestIdHolder getRequestIdHolder();

        ActionValueResolverFactory getActionValueResolverFactory();

        DataBindingEvaluator getDataBindingEvaluator();

        /**
         * Forwarded only to the payout-speeds child.
         */
        ComposeDependencies getComposeDependencies();

        AnalyticsTracker getAnalyticsTracker();

        GooglePlayUtils getGooglePlayUtils();

        AppLifecycleProvider getAppLifecycleProvider();

        ConfigObserver getConfigObserver();

        PermissionRequester getPermissionRequester();

        CachedExperiments getCachedExperiments();

        WebViewParameters getWebViewParameters();

        CyriVikFactory<MonitoringFeatureName> getCyriVikFactory();

        DeviceDataSourceDelegate getDeviceDataSourceDelegate();

        TooltipManager getTooltipManager();

        ActionCallback getActionCallback();

        DecisionStream getDecisionStream();

        ExpansionListener getExpansionListener();

        ScreenCallbacks getScreenCallbacks();

        DetailsNavigator getDetailsNavigator();

        Application getApplication();

        NavigationTargetSink getNavigationTargetSink();

        NavigationTargetSource getNavigationTargetSource();

        NavbarScreenStack getNavbarScreenStack();

        SnackbarPresenter getSnackbarPresenter();

        HelpContextPlugin getHelpContextPlugin();

        FileUploader getFileUploader();

        RxPermission getRxPermission();

        LogOutManager getLogOutManager();

        DriverStateStreams getDriverStateStreams();

        FreightLocationStream getFreightLocationStream();

        SupportEventListener getSupportEventListener();

        WebPageLauncher getWebPageLauncher();

        AppInfo getAppInfo();

        FeatureGate getFeatureGate();

        MapUsageTracker getMapUsageSource();

        MapProviderUsageSink getMapProviderUsageSink();

        Provider<OkHttpClient> getNetworkClientProvider();

        Provider<OkHttpClient> getSecondNetworkClientProvider();

        /**
         * The application-level context; this scope exposes it as getAppContext.
         */
        Context getContext();

        Context getActivityContext();

        /**
         * The container the recent-payouts view is inflated into. It is separate from the view
         * groups passed to the child factories.
         */
        ViewGroup getParentViewGroup();

        HomeMetadataProvider getHomeMetadataProvider();

        ReloadBookingTracker getReloadBookingTracker();

        FeedbackRepository getFeedbackRepository();

        FreightParameters getFreightParameters();

        CarouselSurfacePlugin getCarouselSurfacePlugin();

        SnackbarManager getSnackbarManager();

        LegacyKeyValueStore getKeyValueStore();

        ScannerModules getScannerModules();

        /**
         * Identifies this scope's interactor. Children receive their uuid from factory arguments
         * instead.
         */
        UUID getUuid();

        CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient();

        DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesEdgeClient();

        EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient();

        ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient();

        FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient();

        JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient();

        TrackingClient<CarrierEarningsData> getTrackingClient();

        DriverViewClient<CarrierEarningsData> getDriverViewClient();

        FulfillmentClient<CarrierEarningsData> getFulfillmentClient();

        JobFeedClient<CarrierEarningsData> getJobFeedClient();

        /**
         * Needed only when a payment-education child is created.
         */
        PaymentStatusClient<CarrierEarningsData> getPaymentStatusClient();

        UfoClient<DriverStateSink> getUfoClient();

        ParameterProvider getParameterProvider();
    }
}
