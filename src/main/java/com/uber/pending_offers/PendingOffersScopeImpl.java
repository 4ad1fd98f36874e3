/*
 * Builds and holds the object graph for the pending-offers screen: a router, an interactor, a view
 * that also serves as the presenter, a screen stack and a few helpers. Each is created on first
 * request and then reused for the life of this scope. Inputs from the parent arrive through the
 * nested Dependencies interface and are read again on every call rather than cached. Cached
 * objects use double-checked locking on volatile fields that start at a shared sentinel, so each
 * is built at most once even when getters race. Job-card, offer-card and job-details child scopes
 * are built on demand with anonymous dependency objects that call back into this scope's getters,
 * so children share this scope's job-details launcher and, for details, its screen stack and
 * view-reset listener. Asking for the router first builds the view, then the interactor, then the
 * screen stack.
 */
package com.uber.pending_offers;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import app.productcard.ProductCardItem;

import app.binding.DataBindingEvaluator;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import platform.util.GooglePlayUtils;

import permission.PermissionRequester;

import app.fraud.device.DeviceDataSourceDelegate;

import app.plugin.factory.FeatureGate;

import app.router.plugin.ScopedPluginWrapper;

import app.map.usage.MapProviderUsageSink;

import okhttp3.OkHttpClient;

import com.google.common.base.Optional;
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
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroupMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.JobCard;
import com.uber.model.core.generated.freight.ufc.presentation.OfferCard;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.card_jobcard.JobCardInteractor;
import com.zalrilix.card_jobcard.JobCardScope;
import com.zalrilix.card_jobcard.JobCardScopeImpl;
import com.zalrilix.card_offercard.OfferCardInteractor;
import com.zalrilix.card_offercard.OfferCardScope;
import com.zalrilix.card_offercard.OfferCardScopeImpl;
import com.zalrilix.external_web_view.core.WebViewParameters;
import com.zalrilix.freight.jobdetails.JobDetailsScope;
import com.zalrilix.freight.jobdetails.JobDetailsScopeImpl;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.freight_navbar.TabViewRouter;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.support.SupportEventListener;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

import app.session2.RequestIdHolder;
import element.action.ActionValueResolverFactory;
import cyrivik.CyriVikFactory;
import ftue.tooltip.TooltipManager;
import freight.callbacks.ActionCallback;
import decisions.DecisionStream;
import app.navigation.events.ViewResetListener;
import app.navigation.events.ExpansionListener;
import app.navigation.events.ScreenCallbacks;
import app.navigation.events.DetailsNavigator;
import app.navigation.targets.NavigationTargetSink;
import app.navigation.targets.NavigationTargetSource;
import app.snackbar.SnackbarPresenter;
import app.helpcontent.HelpContextPlugin;
import rxpermission.RxPermission;
import app.auth.logout.LogOutManager;
import driver.state.DriverStateSink;
import driver.state.DriverStateStreams;
import app.flavor.AppInfo;
import age.ActiveState;
import app.experiment2.CachedExperiments;
import app.attachment.ConfigObserver;
import lifecycle.AppLifecycleProvider;
import javax.inject.Provider;
import screens.ScreenStackFactory;
import ui.grid.GridAdapter;
import app.map.usage.MapUsageTracker;
import app.product2.ProductSaveManager;
import app.parameters2.ParameterProvider;
import feedcard.plugins.PageCardFactory;
import app.homefeed.HomeMetadataProvider;
import app.freight.booking.ReloadBookingTracker;
import app.feedback.prompts.FeedbackRepository;
import freight.parameters.FreightParameters;
import app.picasso.CarouselSurfacePlugin;
import app.snackbar2.SnackbarManager;
import scan.modules.ScannerModules;
import screens.ScreenStackSource;
import events.FeedStreamProvider;
import events.TabType;
import jobdetails.JobDetails2;
import jobdetails.JobDetailsTracker;
import app.payment.cache.PaymentProfileCacheable;
import app.events5.EventSource;
import sentinel.UninitializedSentinel;

import io.reactivex.Observable;

public class PendingOffersScopeImpl implements PendingOffersScope {

    /**
     * Instance of the empty module subclass. It is needed because createView, resolveListener,
     * resolvePlugin, resolveStore and createScreenStack are called on an instance, while
     * createPresenter and getPageContext are called statically on the module class.
     */
    private final PendingOffersScope.PendingOffersScopeModule defaultBuilder = new EmptyDependencies();

    // Lazily created scope objects; UninitializedSentinel.INSTANCE marks a value not yet created.
    private volatile Object router = UninitializedSentinel.INSTANCE;
    /**
     * Cached interactor. The four listener fields below are later set to this same object, so the
     * interactor's class must implement each of those listener interfaces, or the casts in their
     * getters throw at runtime.
     */
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    /**
     * Once set, this holds the very object stored in view, because getPresenter assigns the view
     * itself; the cast on return therefore relies on the view implementing the presenter
     * interface.
     */
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;
    private volatile Object jobDetailsLauncher = UninitializedSentinel.INSTANCE;
    private volatile Object viewResetListener = UninitializedSentinel.INSTANCE;
    private volatile Object loadingListener = UninitializedSentinel.INSTANCE;
    private volatile Object screenStack = UninitializedSentinel.INSTANCE;
    /**
     * One GridAdapter per scope, passed only to the interactor's constructor.
     */
    private volatile Object idGenerator = UninitializedSentinel.INSTANCE;
    private volatile Object jobCardListener = UninitializedSentinel.INSTANCE;
    private volatile Object offerCardListener = UninitializedSentinel.INSTANCE;
    private volatile Object jobDetailsListener = UninitializedSentinel.INSTANCE;
    private volatile Object productCardListener = UninitializedSentinel.INSTANCE;
    private volatile Object pageCardFactory = UninitializedSentinel.INSTANCE;
    /**
     * Made by the module's static factory and cached, so every call to pageContext() within this
     * scope returns the same instance. Card and details child scopes do not read this field; they
     * use whatever page context their creator passes in.
     */
    private volatile Object pageContext = UninitializedSentinel.INSTANCE;

    /**
     * Never replaced after construction; every pass-through getter reads from it on each call.
     */
    private final PendingOffersScopeImpl.Dependencies dependencies;

    /**
     * Returns the same cached router as getPendingOffersRouter, typed as the tab router, so both
     * kinds of caller see one instance.
     */
    @Override
    public TabViewRouter getTabRouter() {
        return getPendingOffersRouter();
    }

    /**
     * Dependencies supplied by the parent scope.
     */
    public interface Dependencies {
        Application getApplication();
        Context getAppContext();
        Context getThemeContext();
        ViewGroup getContainer();
        /**
         * Each of the three Optional inputs is read once, by resolveStore, resolveListener or
         * resolvePlugin, and only the resolved result is cached; the Optional itself is not kept.
         */
        Optional<EventSource> getOptionalEventSource();
        Optional<JobDetailsTracker> getOptionalJobDetailsLauncher();
        Optional<ViewResetListener> getOptionalViewResetListener();
        HomeMetadataProvider getHomeFeedAnalytics();
        ReloadBookingTracker getBookingChannelAnalytics();
        FeedbackRepository getTripAnalytics();
        FreightParameters getPreferencesStore();
        CarouselSurfacePlugin getSettingsStore();
        SnackbarManager getEventStore();
        ScreenStackSource getWorkerManager();
        FeedStreamProvider getScheduler();
        TabType getTaskRunner();
        LegacyKeyValueStore getKeyValueStore();
        ScannerModules getAnalyticsHelper();
        DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient();
        EducationDetailsClient<CarrierEarningsData> getEducationClient();
        ExperienceConfigurationClient<CarrierEarningsData> getExperienceClient();
        FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient();
        JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient();
        TrackingClient<CarrierEarningsData> getTrackingClient();
        DriverViewClient<CarrierEarningsData> getDriverViewClient();
        FulfillmentClient<CarrierEarningsData> getFulfillmentClient();
        JobFeedClient<CarrierEarningsData> getJobFeedClient();
        UfoClient<DriverStateSink> getUfoClient();
        ParameterProvider getParameterProvider();
        /**
         * Passed to job-details children as their payment-profile cache, whose accessor carries
         * the same wildcard type.
         */
        RealtimeClient<? extends PaymentProfileCacheable> getFeedStream();
        /**
         * Passed to job-details children as their realtime client.
         */
        RealtimeClient<CarrierEarningsData> getCardStream();
        MessageQueue3 getReporter();
        com.uber.rib.core.ActivityStarter getRibNavigator();
        RibActivity getActivity();
        ProductSaveManager getSavedProductStateHandler();
        RequestIdHolder getStateStore();
        ActionValueResolverFactory getNavigationHandler();
        DataBindingEvaluator getPresidioAnalyticsHelper();
        AnalyticsTracker getPresidioAnalytics();
        GooglePlayUtils getExperimentEvaluator();
        AppLifecycleProvider getLocationProvider();
        ConfigObserver getPreferenceStore();
        PermissionRequester getAppSettings();
        CachedExperiments getCachedExperiments();
        WebViewParameters getWebViewHost();
        CyriVikFactory<MonitoringFeatureName> getCyriVik();
        DeviceDataSourceDelegate getDeviceDataSource();
        TooltipManager getTooltipManager();
        ActionCallback getActionCallback();
        DecisionStream getDecisionStream();
        ExpansionListener getExpansionListener();
        ScreenCallbacks getScreenCallbacks();
        DetailsNavigator getDetailsNavigator();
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
        ScreenStackFactory getScreenStackHost();
        MapUsageTracker getMapUsageTracker();
        MapProviderUsageSink getMapProviderUsageSink();
        /**
         * Used only as an input when building the screen stack.
         */
        Observable<ActiveState> getActiveStates();
        /**
         * Two separate providers, handed to job-details children as their first and second OkHttp
         * providers respectively, so their order here fixes their order there.
         */
        Provider<OkHttpClient> getNetworkClientProvider();
        Provider<OkHttpClient> getNetworkClientProvider2();
    }

    /**
     * Adds nothing to the module; it exists so the module's instance methods can be called through
     * defaultBuilder.
     */
    private static class EmptyDependencies extends PendingOffersScope.PendingOffersScopeModule {
    }

    /**
     * Stores the parent inputs and nothing more. No object is built until a getter is first
     * called, so creation order follows call order. A null argument is not checked here and would
     * surface as a NullPointerException on the first forwarding call.
     */
    public PendingOffersScopeImpl(PendingOffersScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * This and the three listener accessors below all return the cached interactor, each through
     * its own field. Card and details children that are given these listeners therefore report
     * back to this scope's single interactor.
     */
    @Override
    public JobCardInteractor.Listener getJobCardParent() {
        return getJobCardListenerInternal();
    }

    /**
     * The dedicated-lane listener comes from the jobDetailsListener field, which also holds the
     * interactor.
     */
    @Override
    public ScopedPluginWrapper.RouterListener getDedicatedLaneListener() {
        return getJobDetailsListenerInternal();
    }

    /**
     * Returns the interactor as the offer-card loading listener.
     */
    @Override
    public OfferCardInteractor.LoadingListener getOfferCardParent() {
        return getOfferCardListenerInternal();
    }

    /**
     * Returns the interactor as the product-card listener.
     */
    @Override
    public ProductCardItem.ProductCardListener productCardItemListener() {
        return getProductCardListener();
    }

    /**
     * Returns the resolved launcher. The first call also forces the interactor to exist, because
     * the interactor is an argument to the resolver.
     */
    @Override
    public JobDetailsTracker jobDetailsLauncher() {
        return getJobDetailsLauncher();
    }

    /**
     * Pass-through, not cached here.
     */
    @Override
    public ProductSaveManager savedProductStateHandler() {
        return getSavedProductStateHandler();
    }

    /**
     * Returns the scope-level page context, not any context given to createScope or
     * createJobDetailsScope.
     */
    @Override
    public PageContextV2 pageContext() {
        return getPageContext();
    }

    /**
     * Pass-through from the parent; the same source also backs the booking-channel provider of
     * job-card children.
     */
    @Override
    public ReloadBookingTracker bookingChannelAnalyticsManager() {
        return getBookingChannelAnalytics();
    }

    @Override
    public AnalyticsTracker presidioAnalytics() {
        return getPresidioAnalytics();
    }

    @Override
    public HomeMetadataProvider homeFeedAnalytics() {
        return getHomeFeedAnalytics();
    }

    /**
     * Named accessor for the cached router; the first call builds the view, interactor and screen
     * stack.
     */
    @Override
    public PendingOffersRouter getPendingOffersRouter() {
        return getRouter();
    }

    /**
     * Builds a new job-card child on every call, with no caching, so two calls for the same card
     * yield two scopes. The card, listener, page context and group metadata are captured per call.
     * Analytics, the product saver, the booking-channel tracker and the booking client are fetched
     * from this scope when the child asks for them, not when it is created.
     */
    @Override
    public JobCardScope createScope(JobCard jobCard,
                                    final JobCardInteractor.Listener listener,
                                    final PageContextV2 pageContext,
                                    final Optional<FeedCardGroupMetadata> feedCardGroupMetadata) {
        return new JobCardScopeImpl(new JobCardScopeImpl.Dependencies() {
            @Override
            public Optional<FeedCardGroupMetadata> getFeedCardGroupMetadata() {
                return feedCardGroupMetadata;
            }

            @Override
            public HomeMetadataProvider getHomeMetadataProvider() {
                return PendingOffersScopeImpl.this.getHomeFeedAnalytics();
            }

            @Override
            public ReloadBookingTracker getBookingChannelProvider() {
                return PendingOffersScopeImpl.this.getBookingChannelAnalytics();
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            @Override
            public JobCard getJobCard() {
                return jobCard;
            }

            @Override
            public ProductSaveManager getProductSaver() {
                return PendingOffersScopeImpl.this.getSavedProductStateHandler();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return PendingOffersScopeImpl.this.getPresidioAnalytics();
            }

            @Override
            public JobCardInteractor.Listener getListener() {
                return listener;
            }

            // The child's booking client is this scope's job-details launcher, so asking for it
            // can trigger creation of this scope's interactor.
            @Override
            public JobDetailsTracker getBookingClient() {
                return PendingOffersScopeImpl.this.getJobDetailsLauncher();
            }
        });
    }

    /**
     * Same pattern as the job-card factory, but without booking-channel analytics or group
     * metadata. Each call makes a new child whose listener is the one passed in, which need not be
     * this scope's interactor.
     */
    @Override
    public OfferCardScope createScope(final OfferCard offerCard,
                                               final PageContextV2 pageContext,
                                               final OfferCardInteractor.LoadingListener listener) {
        return new OfferCardScopeImpl(new OfferCardScopeImpl.OfferCardScopeDependencies() {
            @Override
            public HomeMetadataProvider getHomeMetadataProvider() {
                return PendingOffersScopeImpl.this.getHomeFeedAnalytics();
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            @Override
            public OfferCard getOfferCard() {
                return offerCard;
            }

            @Override
            public ProductSaveManager getProductSaver() {
                return PendingOffersScopeImpl.this.getSavedProductStateHandler();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return PendingOffersScopeImpl.this.getPresidioAnalytics();
            }

            @Override
            public OfferCardInteractor.LoadingListener getListener() {
                return listener;
            }

            @Override
            public JobDetailsTracker getBookingClient() {
                // Shares the launcher that job-card and job-details children also receive.
                return PendingOffersScopeImpl.this.getJobDetailsLauncher();
            }
        });
    }

    /**
     * Builds a details child that forwards nearly every parent input straight through and adds the
     * per-call view group, job details, page context and booking channel. Many child accessors
     * have names unlike the getters they call; for example, the child's plugin host is this
     * scope's home-feed analytics. To trace a value, follow the method called, not the accessor's
     * name.
     */
    @Override
    public JobDetailsScope createJobDetailsScope(ViewGroup viewGroup,
                                            final JobDetails2 jobDetails2,
                                            final PageContextV2 pageContext,
                                            final BookingChannel bookingChannel) {
        return new JobDetailsScopeImpl(new JobDetailsScopeImpl.Dependencies() {
            @Override
            public Application getApplication() {
                return PendingOffersScopeImpl.this.getApplication();
            }

            @Override
            public Context getContextA() {
                return PendingOffersScopeImpl.this.getAppContext();
            }

            @Override
            public Context getContextB() {
                return PendingOffersScopeImpl.this.getThemeContext();
            }

            // The child's view group is the argument, not this scope's container.
            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public HomeMetadataProvider getPluginHost() {
                return PendingOffersScopeImpl.this.getHomeFeedAnalytics();
            }

            @Override
            public ReloadBookingTracker getFeatureHost() {
                return PendingOffersScopeImpl.this.getBookingChannelAnalytics();
            }

            @Override
            public FeedbackRepository getTabHost() {
                return PendingOffersScopeImpl.this.getTripAnalytics();
            }

            @Override
            public FreightParameters getRequestHost() {
                return PendingOffersScopeImpl.this.getPreferencesStore();
            }

            @Override
            public CarouselSurfacePlugin getRequestHostAlt() {
                return PendingOffersScopeImpl.this.getSettingsStore();
            }

            @Override
            public SnackbarManager getMapHostAlt() {
                return PendingOffersScopeImpl.this.getEventStore();
            }

            @Override
            public LegacyKeyValueStore getPrefsHostAlt() {
                return PendingOffersScopeImpl.this.getKeyValueStore();
            }

            @Override
            public ScannerModules getPaymentHostAlt() {
                return PendingOffersScopeImpl.this.getAnalyticsHelper();
            }

            @Override
            public BookingChannel getBookingChannel() {
                return bookingChannel;
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            @Override
            public DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient() {
                return PendingOffersScopeImpl.this.getDedicatedLanesClient();
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient() {
                return PendingOffersScopeImpl.this.getEducationClient();
            }

            @Override
            public ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient() {
                return PendingOffersScopeImpl.this.getExperienceClient();
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
                return PendingOffersScopeImpl.this.getFulfillmentEdgeClient();
            }

            @Override
            public JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
                return PendingOffersScopeImpl.this.getJobFeedEdgeClient();
            }

            @Override
            public TrackingClient<CarrierEarningsData> getTrackingClient() {
                return PendingOffersScopeImpl.this.getTrackingClient();
            }

            @Override
            public DriverViewClient<CarrierEarningsData> getDriverViewClient() {
                return PendingOffersScopeImpl.this.getDriverViewClient();
            }

            @Override
            public FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
                return PendingOffersScopeImpl.this.getFulfillmentClient();
            }

            @Override
            public JobFeedClient<CarrierEarningsData> getJobFeedClient() {
                return PendingOffersScopeImpl.this.getJobFeedClient();
            }

            @Override
            public UfoClient<DriverStateSink> getUfoClient() {
                return PendingOffersScopeImpl.this.getUfoClient();
            }

            @Override
            public ParameterProvider getParameterProvider() {
                return PendingOffersScopeImpl.this.getParameterProvider();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfileCache() {
                return PendingOffersScopeImpl.this.getFeedStream();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getRealtimeClient() {
                return PendingOffersScopeImpl.this.getCardStream();
            }

            @Override
            public MessageQueue3 getMessageQueue() {
                return PendingOffersScopeImpl.this.getReporter();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibContext() {
                return PendingOffersScopeImpl.this.getRibNavigator();
            }

            @Override
            public RibActivity getRibActivity() {
                return PendingOffersScopeImpl.this.getActivity();
            }

            // Shares this scope's cached screen stack. The first request here may build it, which
            // in turn builds this scope's view.
            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
                return PendingOffersScopeImpl.this.getScreenStack();
            }

            @Override
            public ProductSaveManager getProductSaveManager() {
                return PendingOffersScopeImpl.this.getSavedProductStateHandler();
            }

            @Override
            public RequestIdHolder getRequestIdHolder() {
                return PendingOffersScopeImpl.this.getStateStore();
            }

            @Override
            public ActionValueResolverFactory getActionValueResolverFactory() {
                return PendingOffersScopeImpl.this.getNavigationHandler();
            }

            @Override
            public DataBindingEvaluator getDataBindingEvaluator() {
                return PendingOffersScopeImpl.this.getPresidioAnalyticsHelper();
            }

            @Override
            public AnalyticsTracker getAnalyticsTracker() {
                return PendingOffersScopeImpl.this.getPresidioAnalytics();
            }

            @Override
            public GooglePlayUtils getGooglePlayUtils() {
                return PendingOffersScopeImpl.this.getExperimentEvaluator();
            }

            @Override
            public AppLifecycleProvider getAppLifecycleProvider() {
                return PendingOffersScopeImpl.this.getLocationProvider();
            }

            @Override
            public ConfigObserver getConfigObserver() {
                return PendingOffersScopeImpl.this.getPreferenceStore();
            }

            @Override
            public PermissionRequester getPermissionRequester() {
                return PendingOffersScopeImpl.this.getAppSettings();
            }

            @Override
            public CachedExperiments getCachedExperiments() {
                return PendingOffersScopeImpl.this.getCachedExperiments();
            }

            @Override
            public WebViewParameters getWebViewParameters() {
                return PendingOffersScopeImpl.this.getWebViewHost();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
                return PendingOffersScopeImpl.this.getCyriVik();
            }

            @Override
            public DeviceDataSourceDelegate getDeviceDataSourceDelegate() {
                return PendingOffersScopeImpl.this.getDeviceDataSource();
            }

            @Override
            public TooltipManager getTooltipManager() {
                return PendingOffersScopeImpl.this.getTooltipManager();
            }

            @Override
            public ActionCallback getActionCallback() {
                return PendingOffersScopeImpl.this.getActionCallback();
            }

            @Override
            public JobDetails2 getJobDetails2() {
                return jobDetails2;
            }

            // The same launcher instance that the card children receive.
            @Override
            public JobDetailsTracker getJobDetailsTracker() {
                return PendingOffersScopeImpl.this.getJobDetailsLauncher();
            }

            @Override
            public DecisionStream getDecisionStream() {
                return PendingOffersScopeImpl.this.getDecisionStream();
            }

            // Resolved once in this scope from the optional input and the interactor, then shared
            // by every details child.
            @Override
            public ViewResetListener getViewResetListener() {
                return PendingOffersScopeImpl.this.getViewResetListener();
            }

            @Override
            public ExpansionListener getExpansionListener() {
                return PendingOffersScopeImpl.this.getExpansionListener();
            }

            @Override
            public ScreenCallbacks getScreenCallbacks() {
                return PendingOffersScopeImpl.this.getScreenCallbacks();
            }

            @Override
            public DetailsNavigator getDetailsNavigator() {
                return PendingOffersScopeImpl.this.getDetailsNavigator();
            }

            @Override
            public NavigationTargetSink getNavigationTargetSink() {
                return PendingOffersScopeImpl.this.getNavigationTargetSink();
            }

            @Override
            public NavigationTargetSource getNavigationTargetSource() {
                return PendingOffersScopeImpl.this.getNavigationTargetSource();
            }

            @Override
            public NavbarScreenStack getNavbarScreenStack() {
                return PendingOffersScopeImpl.this.getNavbarScreenStack();
            }

            @Override
            public SnackbarPresenter getSnackbarPresenter() {
                return PendingOffersScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public HelpContextPlugin getHelpContextPlugin() {
                return PendingOffersScopeImpl.this.getHelpContextPlugin();
            }

            @Override
            public FileUploader getFileUploader() {
                return PendingOffersScopeImpl.this.getFileUploader();
            }

            @Override
            public RxPermission getRxPermission() {
                return PendingOffersScopeImpl.this.getRxPermission();
            }

            @Override
            public LogOutManager getLogOutManager() {
                return PendingOffersScopeImpl.this.getLogOutManager();
            }

            @Override
            public DriverStateStreams getDriverStateStreams() {
                return PendingOffersScopeImpl.this.getDriverStateStreams();
            }

            @Override
            public FreightLocationStream getFreightLocationStream() {
                return PendingOffersScopeImpl.this.getFreightLocationStream();
            }

            @Override
            public SupportEventListener getSupportEventListener() {
                return PendingOffersScopeImpl.this.getSupportEventListener();
            }

            @Override
            public WebPageLauncher getWebPageLauncher() {
                return PendingOffersScopeImpl.this.getWebPageLauncher();
            }

            @Override
            public AppInfo getAppInfo() {
                return PendingOffersScopeImpl.this.getAppInfo();
            }

            @Override
            public FeatureGate getFeatureGate() {
                return PendingOffersScopeImpl.this.getFeatureGate();
            }

            @Override
            public MapUsageTracker getMapUsageTracker() {
                return PendingOffersScopeImpl.this.getMapUsageTracker();
            }

            @Override
            public MapProviderUsageSink getMapProviderUsageSink() {
                return PendingOffersScopeImpl.this.getMapProviderUsageSink();
            }

            @Override
            public Provider<OkHttpClient> getOkHttpProvider() {
                return PendingOffersScopeImpl.this.getNetworkClientProvider();
            }

            @Override
            public Provider<OkHttpClient> getOkHttpProvider2() {
                return PendingOffersScopeImpl.this.getNetworkClientProvider2();
            }
        });
    }

    /**
     * Double-checked lazy creation. The unsynchronised read skips the lock once the router is
     * built, and the second check inside the lock stops two racing threads from each constructing
     * one. Arguments evaluate left to right, so the view is built before the interactor and screen
     * stack. The nested getters take this same monitor again, which Java allows because intrinsic
     * locks are reentrant.
     */
    PendingOffersRouter getRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new PendingOffersRouter(
                        getScope(),
                        getView(),
                        getInteractor(),
                        getScreenStack()
                    );
                }
            }
        }
        // The field is typed Object so it can hold the sentinel; the cast restores the router
        // type.
        return (PendingOffersRouter) router;
    }

    /**
     * Built from the presenter, which creates the view, together with the job-feed edge client,
     * the resolved loading listener, the id generator, the page-card factory and several
     * pass-through inputs. The page-card factory receives getScope rather than the router, so
     * building the interactor never builds the router.
     */
    PendingOffersInteractor getInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    interactor = new PendingOffersInteractor(
                        getPresenter(),
                        getJobFeedEdgeClient(),
                        getLoadingListener(),
                        getIdGenerator(),
                        getPageCardFactory(),
                        getPresidioAnalytics(),
                        getPreferencesStore(),
                        getSupportEventListener(),
                        getScheduler(),
                        getSavedProductStateHandler()
                    );
                }
            }
        }
        return (PendingOffersInteractor) interactor;
    }

    /**
     * Stores the view itself as the presenter, making view and presenter one object; calling this
     * before getView still creates the view.
     */
    PendingOffersInteractor.PendingOffersPresenter getPresenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    presenter = getView();
                }
            }
        }
        return (PendingOffersInteractor.PendingOffersPresenter) presenter;
    }

    /**
     * Creates the view through the module from the parent's container. Only the sentinel triggers
     * creation, so a null result from createView would be cached as null and never retried.
     */
    PendingOffersView getView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    view = defaultBuilder.createView(
                        getContainer()
                    );
                }
            }
        }
        return (PendingOffersView) view;
    }

    /**
     * Passes both the parent's optional launcher and the interactor to the module, so the
     * interactor is created before resolution whichever of the two the module returns.
     */
    JobDetailsTracker getJobDetailsLauncher() {
        if (jobDetailsLauncher == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (jobDetailsLauncher == UninitializedSentinel.INSTANCE) {
                    jobDetailsLauncher = defaultBuilder.resolveListener(
                        getOptionalJobDetailsLauncher(),
                        getInteractor()
                    );
                }
            }
        }
        return (JobDetailsTracker) jobDetailsLauncher;
    }

    /**
     * Same shape as the launcher: resolvePlugin receives the optional listener and the interactor,
     * so the interactor is built first.
     */
    ViewResetListener getViewResetListener() {
        if (viewResetListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (viewResetListener == UninitializedSentinel.INSTANCE) {
                    viewResetListener = defaultBuilder.resolvePlugin(
                        getOptionalViewResetListener(),
                        getInteractor()
                    );
                }
            }
        }
        return (ViewResetListener) viewResetListener;
    }

    /**
     * Resolved from the optional event source alone, with no fallback object passed in; whatever
     * resolveStore returns, including null, is cached.
     */
    EventSource getLoadingListener() {
        if (loadingListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (loadingListener == UninitializedSentinel.INSTANCE) {
                    loadingListener = defaultBuilder.resolveStore(
                        getOptionalEventSource()
                    );
                }
            }
        }
        return (EventSource) loadingListener;
    }

    /**
     * Built from the host factory, the view, the active-state stream and two further parent
     * inputs. It depends on the view, so it creates the view if the router has not already done
     * so. The router and every job-details child receive this same instance.
     */
    com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
        if (screenStack == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (screenStack == UninitializedSentinel.INSTANCE) {
                    screenStack = defaultBuilder.createScreenStack(
                        getScreenStackHost(),
                        getView(),
                        getActiveStates(),
                        getTaskRunner(),
                        getWorkerManager()
                    );
                }
            }
        }
        return (com.uber.rib.core.screenstack.ScreenStack) screenStack;
    }

    /**
     * No inputs; a plain constructor call whose result is cached for the interactor.
     */
    GridAdapter getIdGenerator() {
        if (idGenerator == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (idGenerator == UninitializedSentinel.INSTANCE) {
                    idGenerator = new GridAdapter();
                }
            }
        }
        return (GridAdapter) idGenerator;
    }

    /**
     * Caches a reference to the interactor under this field. The cast on return checks at that
     * moment that the interactor implements JobCardInteractor.Listener.
     */
    JobCardInteractor.Listener getJobCardListenerInternal() {
        if (jobCardListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (jobCardListener == UninitializedSentinel.INSTANCE) {
                    jobCardListener = getInteractor();
                }
            }
        }
        return (JobCardInteractor.Listener) jobCardListener;
    }

    /**
     * Same as the job-card listener but cast to the offer-card loading-listener interface.
     */
    OfferCardInteractor.LoadingListener getOfferCardListenerInternal() {
        if (offerCardListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (offerCardListener == UninitializedSentinel.INSTANCE) {
                    offerCardListener = getInteractor();
                }
            }
        }
        return (OfferCardInteractor.LoadingListener) offerCardListener;
    }

    /**
     * Same interactor, cast to the plugin wrapper's router-listener interface for dedicated lanes.
     */
    ScopedPluginWrapper.RouterListener getJobDetailsListenerInternal() {
        if (jobDetailsListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (jobDetailsListener == UninitializedSentinel.INSTANCE) {
                    jobDetailsListener =  getInteractor();
                }
            }
        }
        return (ScopedPluginWrapper.RouterListener) jobDetailsListener;
    }

    /**
     * Same interactor, cast to the product-card listener interface.
     */
    ProductCardItem.ProductCardListener getProductCardListener() {
        if (productCardListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (productCardListener == UninitializedSentinel.INSTANCE) {
                    productCardListener = getInteractor();
                }
            }
        }
        return (ProductCardItem.ProductCardListener) productCardListener;
    }

    /**
     * Static module call given the cached experiments, the feature gate and this scope typed as
     * PendingOffersScope. It runs during interactor construction.
     */
    PageCardFactory getPageCardFactory() {
        if (pageCardFactory == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (pageCardFactory == UninitializedSentinel.INSTANCE) {
                    pageCardFactory = PendingOffersScope.PendingOffersScopeModule.createPresenter(
                        getCachedExperiments(),
                        getFeatureGate(),
                        getScope()
                    );
                }
            }
        }
        return (PageCardFactory) pageCardFactory;
    }

    /**
     * Takes no inputs, so the value depends only on the module; it is still cached so repeated
     * calls return the same object.
     */
    PageContextV2 getPageContext() {
        if (pageContext == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (pageContext == UninitializedSentinel.INSTANCE) {
                    pageContext = PendingOffersScope.PendingOffersScopeModule.getPageContext();
                }
            }
        }
        return (PageContextV2) pageContext;
    }

    /**
     * From here on the getters are pass-throughs: each call asks the parent again with no caching,
     * so if the parent returns a new object per call, callers here get a new one too.
     */
    Application getApplication() {
        return dependencies.getApplication();
    }

    Context getAppContext() {
        return dependencies.getAppContext();
    }

    Context getThemeContext() {
        return dependencies.getThemeContext();
    }

    /**
     * Used only to build the view.
     */
    ViewGroup getContainer() {
        return dependencies.getContainer();
    }

    /**
     * Read once, when the loading listener is resolved.
     */
    Optional<EventSource> getOptionalEventSource() {
        return dependencies.getOptionalEventSource();
    }

    /**
     * Read once, when the job-details launcher is resolved.
     */
    Optional<JobDetailsTracker> getOptionalJobDetailsLauncher() {
        return dependencies.getOptionalJobDetailsLauncher();
    }

    /**
     * Read once, when the view-reset listener is resolved.
     */
    Optional<ViewResetListener> getOptionalViewResetListener() {
        return dependencies.getOptionalViewResetListener();
    }

    HomeMetadataProvider getHomeFeedAnalytics() {
        return dependencies.getHomeFeedAnalytics();
    }

    ReloadBookingTracker getBookingChannelAnalytics() {
        return dependencies.getBookingChannelAnalytics();
    }

    FeedbackRepository getTripAnalytics() {
        return dependencies.getTripAnalytics();
    }

    /**
     * Passed to the interactor and forwarded to job-details children.
     */
    FreightParameters getPreferencesStore() {
        return dependencies.getPreferencesStore();
    }

    CarouselSurfacePlugin getSettingsStore() {
        return dependencies.getSettingsStore();
    }

    SnackbarManager getEventStore() {
        return dependencies.getEventStore();
    }

    /**
     * Used only to build the screen stack.
     */
    ScreenStackSource getWorkerManager() {
        return dependencies.getWorkerManager();
    }

    /**
     * Passed only to the interactor's constructor.
     */
    FeedStreamProvider getScheduler() {
        return dependencies.getScheduler();
    }

    /**
     * Used only to build the screen stack.
     */
    TabType getTaskRunner() {
        return dependencies.getTaskRunner();
    }

    LegacyKeyValueStore getKeyValueStore() {
        return dependencies.getKeyValueStore();
    }

    ScannerModules getAnalyticsHelper() {
        return dependencies.getAnalyticsHelper();
    }

    DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient() {
        return dependencies.getDedicatedLanesClient();
    }

    EducationDetailsClient<CarrierEarningsData> getEducationClient() {
        return dependencies.getEducationClient();
    }

    ExperienceConfigurationClient<CarrierEarningsData> getExperienceClient() {
        return dependencies.getExperienceClient();
    }

    FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
        return dependencies.getFulfillmentEdgeClient();
    }

    /**
     * Used by the interactor and forwarded to job-details children.
     */
    JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
        return dependencies.getJobFeedEdgeClient();
    }

    TrackingClient<CarrierEarningsData> getTrackingClient() {
        return dependencies.getTrackingClient();
    }

    DriverViewClient<CarrierEarningsData> getDriverViewClient() {
        return dependencies.getDriverViewClient();
    }

    FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
        return dependencies.getFulfillmentClient();
    }

    JobFeedClient<CarrierEarningsData> getJobFeedClient() {
        return dependencies.getJobFeedClient();
    }

    UfoClient<DriverStateSink> getUfoClient() {
        return dependencies.getUfoClient();
    }

    ParameterProvider getParameterProvider() {
        return dependencies.getParameterProvider();
    }

    /**
     * Forwarded to job-details children as their payment-profile cache.
     */
    RealtimeClient<? extends PaymentProfileCacheable> getFeedStream() {
        return dependencies.getFeedStream();
    }

    RealtimeClient<CarrierEarningsData> getCardStream() {
        return dependencies.getCardStream();
    }

    MessageQueue3 getReporter() {
        return dependencies.getReporter();
    }

    com.uber.rib.core.ActivityStarter getRibNavigator() {
        return dependencies.getRibNavigator();
    }

    RibActivity getActivity() {
        return dependencies.getActivity();
    }

    /**
     * Used by the interactor, exposed publicly, and forwarded to all three kinds of child scope.
     */
    ProductSaveManager getSavedProductStateHandler() {
        return dependencies.getSavedProductStateHandler();
    }

    RequestIdHolder getStateStore() {
        return dependencies.getStateStore();
    }

    ActionValueResolverFactory getNavigationHandler() {
        return dependencies.getNavigationHandler();
    }

    DataBindingEvaluator getPresidioAnalyticsHelper() {
        return dependencies.getPresidioAnalyticsHelper();
    }

    /**
     * Used by the interactor, exposed publicly, and forwarded to all three kinds of child scope.
     */
    AnalyticsTracker getPresidioAnalytics() {
        return dependencies.getPresidioAnalytics();
    }

    GooglePlayUtils getExperimentEvaluator() {
        return dependencies.getExperimentEvaluator();
    }

    AppLifecycleProvider getLocationProvider() {
        return dependencies.getLocationProvider();
    }

    ConfigObserver getPreferenceStore() {
        return dependencies.getPreferenceStore();
    }

    PermissionRequester getAppSettings() {
        return dependencies.getAppSettings();
    }

    /**
     * Feeds the page-card factory and is forwarded to job-details children.
     */
    CachedExperiments getCachedExperiments() {
        return dependencies.getCachedExperiments();
    }

    WebViewParameters getWebViewHost() {
        return dependencies.getWebViewHost();
    }

    CyriVikFactory<MonitoringFeatureName> getCyriVik() {
        return dependencies.getCyriVik();
    }

    DeviceDataSourceDelegate getDeviceDataSource() {
        return dependencies.getDeviceDataSource();
    }

    TooltipManager getTooltipManager() {
        return dependencies.getTooltipManager();
    }

    ActionCallback getActionCallback() {
        return dependencies.getActionCallback();
    }

    DecisionStream getDecisionStream() {
        return dependencies.getDecisionStream();
    }

    ExpansionListener getExpansionListener() {
        return dependencies.getExpansionListener();
    }

    ScreenCallbacks getScreenCallbacks() {
        return dependencies.getScreenCallbacks();
    }

    DetailsNavigator getDetailsNavigator() {
        return dependencies.getDetailsNavigator();
    }

    NavigationTargetSink getNavigationTargetSink() {
        return dependencies.getNavigationTargetSink();
    }

    NavigationTargetSource getNavigationTargetSource() {
        return dependencies.getNavigationTargetSource();
    }

    NavbarScreenStack getNavbarScreenStack() {
        return dependencies.getNavbarScreenStack();
    }

    SnackbarPresenter getSnackbarPresenter() {
        return dependencies.getSnackbarPresenter();
    }

    HelpContextPlugin getHelpContextPlugin() {
        return dependencies.getHelpContextPlugin();
    }

    FileUploader getFileUploader() {
        return dependencies.getFileUploader();
    }

    RxPermission getRxPermission() {
        return dependencies.getRxPermission();
    }

    LogOutManager getLogOutManager() {
        return dependencies.getLogOutManager();
    }

    DriverStateStreams getDriverStateStreams() {
        return dependencies.getDriverStateStreams();
    }

    FreightLocationStream getFreightLocationStream() {
        return dependencies.getFreightLocationStream();
    }

    /**
     * Passed to the interactor and forwarded to job-details children.
     */
    SupportEventListener getSupportEventListener() {
        return dependencies.getSupportEventListener();
    }

    WebPageLauncher getWebPageLauncher() {
        return dependencies.getWebPageLauncher();
    }

    AppInfo getAppInfo() {
        return dependencies.getAppInfo();
    }

    /**
     * Feeds the page-card factory and is forwarded to job-details children.
     */
    FeatureGate getFeatureGate() {
        return dependencies.getFeatureGate();
    }

    /**
     * Used only to build the screen stack.
     */
    ScreenStackFactory getScreenStackHost() {
        return dependencies.getScreenStackHost();
    }

    MapUsageTracker getMapUsageTracker() {
        return dependencies.getMapUsageTracker();
    }

    MapProviderUsageSink getMapProviderUsageSink() {
        return dependencies.getMapProviderUsageSink();
    }

    /**
     * Used only to build the screen stack.
     */
    Observable<ActiveState> getActiveStates() {
        return dependencies.getActiveStates();
    }

    Provider<OkHttpClient> getNetworkClientProvider() {
        return dependencies.getNetworkClientProvider();
    }

    Provider<OkHttpClient> getNetworkClientProvider2() {
        return dependencies.getNetworkClientProvider2();
    }

    /**
     * Returns this object typed as the scope interface. The router and the page-card factory
     * receive it, which lets them reach the public accessors, including the child-scope factories.
     */
    PendingOffersScope getScope() {
        return this;
    }
}
