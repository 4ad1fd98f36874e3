/*
 * Builds and caches the objects behind the driver profile screen, and hands out child scopes that
 * take what they need from one Dependencies object supplied by the parent. The first getRouter
 * call builds the router, which pulls in the DriverProfilePresenter held as interactor, the
 * DriverProfileFeedLoader, the DriverProfilePresenter2, the inflated DriverProfileView and a
 * DriverViewEdgeClient. Each of these is stored once per scope and shared from then on. The five
 * build methods each return a fresh child scope whose anonymous Dependencies returns the call's
 * arguments and otherwise calls back into this scope's getters, so the interactor reaches job
 * details, the jobs list and the saved lanes modal under different interfaces. Plain getters pass
 * straight through to the injected Dependencies with no caching.
 */
package com.zalrilix.freight.driverprofile;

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

import javax.inject.Provider;


import sentinel.UninitializedSentinel;

import com.google.common.base.Optional;
import com.uber.filtermenu.FilterMenu.FilterMenuData;
import com.uber.filtermenu.FilterMenu.FilterMenuListener;
import com.uber.filtermenu.FilterMenuScope;
import com.uber.filtermenu.FilterMenuScopeImpl;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.DedicatedLanesEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.DriverViewEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.ExperienceConfigurationClient;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.DriverViewClient;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.JobFeedClient;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.model.core.generated.rtapi.services.location.LocationClient;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.RibActivity;
import com.uber.saved_lanes_modal.SaveLaneMode;
import com.uber.saved_lanes_modal.SavedLanesModalInteractor.SavedLanesModalListener;
import com.uber.saved_lanes_modal.SavedLanesModalScope;
import com.uber.saved_lanes_modal.SavedLanesModalScopeImpl;
import com.uber.searchmenu.SearchMenuInteractor.Listener;
import com.uber.searchmenu.SearchMenuScope;
import com.uber.searchmenu.SearchMenuScopeImpl;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewParameters;
import com.zalrilix.freight.jobdetails.JobDetailsScope;
import com.zalrilix.freight.jobdetails.JobDetailsScopeImpl;
import com.zalrilix.freight.joblist.JobsListInteractor.JobsListListener;
import com.zalrilix.freight.joblist.JobsListScope;
import com.zalrilix.freight.joblist.JobsListScopeImpl;
import app.navigation.events.DetailsNavigator;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.support.SupportEventListener;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

import app.parameters2.ParameterProvider;
import app.payment.cache.PaymentProfileCacheable;
import app.homefeed.HomeMetadataProvider;
import app.freight.booking.ReloadBookingTracker;
import app.feedback.prompts.FeedbackRepository;
import freight.parameters.FreightParameters;
import app.picasso.CarouselSurfacePlugin;
import app.snackbar2.SnackbarManager;
import scan.modules.ScannerModules;
import app.product2.ProductSaveManager;
import app.session2.RequestIdHolder;
import app.freight.filter.SavedSearchRepository;
import app.freight.filter.SearchResultInfoRepository;
import element.action.ActionValueResolverFactory;
import lifecycle.AppLifecycleProvider;
import app.attachment.ConfigObserver;
import app.experiment2.CachedExperiments;
import cyrivik.CyriVikFactory;
import ftue.tooltip.TooltipManager;
import freight.callbacks.ActionCallback;
import jobdetails.JobDetails2;
import app.navigation.events.ViewResetListener;
import app.navigation.targets.NavigationTargetSink;
import decisions.DecisionStream;
import app.navigation.targets.NavigationTargetSource;
import app.map.usage.MapUsageTracker;
import jobdetails.JobDetailsTracker;
import app.navigation.events.ExpansionListener;
import app.navigation.events.ScreenCallbacks;
import app.feed.load.FeedLoader;
import app.feed.card.FeedCardMapper;
import app.snackbar.SnackbarPresenter;
import app.helpcontent.HelpContextPlugin;
import rxpermission.RxPermission;
import app.auth.logout.LogOutManager;
import driver.state.DriverStateSink;
import driver.state.DriverStateStreams;
import app.flavor.AppInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * Implements DriverProfileScope by wiring each object and child scope by hand. All lazy getters
 * lock on this instance. Java monitors are reentrant, so a getter that is building its object
 * while holding the lock can call other lazy getters that take the same lock without deadlocking;
 * getInteractor relies on this when it builds the feed loader, presenter and edge client inside
 * its own locked section.
 */
public class DriverProfileScopeImpl implements DriverProfileScope {
    /**
     * A DriverProfileModule instance with no overrides, used only in getView to call inflateView.
     * The edge client comes from the static createDriverViewClient instead, which needs no
     * instance.
     */
    private final DriverProfileModule stubDependencies = new EmptyDependencies();
    // Lazily created instances, initialized once with double-checked locking.
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    /**
     * Holds the DriverProfileFeedLoader built from the parent's DriverViewClient and the driver
     * UUID. The interactor and the router both receive this same instance.
     */
    private volatile Object profileSection = UninitializedSentinel.INSTANCE;
    /**
     * Holds the DriverProfilePresenter2 that wraps the shared view. Only the construction of the
     * interactor reads it.
     */
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    /**
     * Holds the router that every getRouter call on this scope returns.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    /**
     * After first access this holds the same DriverProfilePresenter as interactor, not a new
     * object. The cast in getSavedLanesListener requires DriverProfilePresenter to implement
     * SavedLanesModalListener.
     */
    private volatile Object savedLanesListener = UninitializedSentinel.INSTANCE;
    /**
     * Also the interactor reference, returned as a ViewResetListener. Only job details asks for
     * it.
     */
    private volatile Object jobsListDependencies = UninitializedSentinel.INSTANCE;
    /**
     * Also the interactor reference, returned as a JobDetailsTracker to both the job details and
     * the jobs list children.
     */
    private volatile Object jobDetailsBuilder = UninitializedSentinel.INSTANCE;
    /**
     * Holds the DriverProfileView inflated under the parent view. The presenter and the router
     * receive this one instance, so the layout is inflated at most once per scope.
     */
    private volatile Object view = UninitializedSentinel.INSTANCE;
    /**
     * Built here from the feed stream rather than taken from Dependencies, and used only by the
     * interactor. The feed loader uses the separately injected DriverViewClient instead.
     */
    private volatile Object driverViewEdgeClient = UninitializedSentinel.INSTANCE;
    /**
     * Parent-supplied source for every value this scope does not build itself. Each pass-through
     * getter reads from it again on every call.
     */
    private final Dependencies dependencies;

    /**
     * Adds nothing to DriverProfileModule; instantiating it gives getView an object whose
     * inherited inflateView it can call.
     */
    private static class EmptyDependencies extends DriverProfileModule {
    }

    /**
     * Everything the parent must provide. Some accessors are exposed under other names:
     * getJobListConfig becomes getProductSaveManager and getCachedExperiments becomes
     * getNavbarConfig. Child scopes then rename values again in their own Dependencies, so trace a
     * value by its type and call chain, not by its accessor name.
     */
    public interface Dependencies {
        RealtimeClient<? extends PaymentProfileCacheable> getBookingDataStream();

        /**
         * This client goes to job details as getRealtimeClient and to the jobs list as
         * getLifecycleProvider. It is also the input to createDriverViewClient for the
         * interactor's edge client.
         */
        RealtimeClient<CarrierEarningsData> getFeedStream();

        MessageQueue3 getReporter();

        com.uber.rib.core.ActivityStarter getRibComponent();

        RibActivity getRibActivity();

        com.uber.rib.core.screenstack.ScreenStack getScreenStack();

        ProductSaveManager getJobListConfig();

        RequestIdHolder getFreightSearchConfig();

        SavedSearchRepository getSearchMenuDelegate();

        SearchResultInfoRepository getFilterMenuDelegate();

        ActionValueResolverFactory getProfileStore();

        DataBindingEvaluator getImageLoader();

        /**
         * Reaches the interactor and all five child scopes, each under its own accessor name.
         */
        AnalyticsTracker getAnalyticsClient();

        GooglePlayUtils getLocationProvider();

        AppLifecycleProvider getSavedLanesStore();

        ConfigObserver getWebViewLauncher();

        PermissionRequester getFileUploadEndpoint();

        /**
         * Read through getNavbarConfig. It goes to the interactor, the presenter, the router and
         * four of the five child scopes; the saved lanes modal does not receive it.
         */
        CachedExperiments getCachedExperiments();

        WebViewParameters getExternalWebViewClient();

        CyriVikFactory<MonitoringFeatureName> getMonitoringFeatureStream();

        DeviceDataSourceDelegate getLocationsManager();

        TooltipManager getTrackingStream();

        ActionCallback getPreferencesStore();

        DetailsNavigator getDetailsNavigator();

        NavigationTargetSink getNavigationTargetSink();

        DecisionStream getJobDetailsCache();

        NavigationTargetSource getNavigationTargetSource();

        ExpansionListener getSafetyNotifier();

        ScreenCallbacks getHelpCenterProvider();

        com.zalrilix.freight_navbar.NavbarScreenStack getNavbarDelegate();

        /**
         * Reaches the interactor and all five child scopes as a SnackbarPresenter. The children
         * name it getSnackbarPresenter, getLocationProvider, getDraftStream, getFilterConfig and
         * snackbarPresenter.
         */
        SnackbarPresenter getSupportDelegate();

        HelpContextPlugin getPermissionsClient();

        FileUploader getFileUploader();

        RxPermission getVehicleProvider();

        LogOutManager getSpecialtyDataStore();

        DriverStateStreams getUfoDataStream();

        FreightLocationStream getFreightLocationProvider();

        SupportEventListener getSupportClient();

        WebPageLauncher getWebViewCallbacks();

        AppInfo getDocumentStore();

        FeatureGate getFreightNavigator();

        MapUsageTracker getProfileSettings();

        MapProviderUsageSink getDriverCardClient();

        Observable<List<FilterCardV2>> getFilterCardsStream();

        /**
         * Consumed only by the interactor's constructor.
         */
        String getDriverName();

        Provider<okhttp3.OkHttpClient> getPhotoStream();

        Provider<okhttp3.OkHttpClient> getDocumentStream();

        Application getApplication();

        Context getBaseContext();

        Context getActivityContext();

        /**
         * Used only as the container when the profile view is inflated. Child scopes get their own
         * ViewGroup from their build method's arguments.
         */
        ViewGroup getParentView();

        HomeMetadataProvider getTimerProvider();

        ReloadBookingTracker getBackStack();

        FeedbackRepository getFreightApiCache();

        FreightParameters getRoutingState();

        CarouselSurfacePlugin getSearchStateStore();

        SnackbarManager getFilterStateStore();

        LegacyKeyValueStore getKeyValueStore();

        ScannerModules getClock();

        /**
         * Shared by the interactor and the feed loader, so both work with the same driver
         * identifier.
         */
        UUID getDriverUuid();

        DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient();

        EducationDetailsClient<CarrierEarningsData> getEducationClient();

        ExperienceConfigurationClient<CarrierEarningsData> getExperienceClient();

        FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient();

        JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient();

        TrackingClient<CarrierEarningsData> getTrackingClient();

        FreightOperatingMarket getOperatingMarket();

        /**
         * Given to the feed loader and to job details. It is a different object from the
         * DriverViewEdgeClient that this scope builds from the feed stream.
         */
        DriverViewClient<CarrierEarningsData> getDriverViewClient();

        FulfillmentClient<CarrierEarningsData> getFulfillmentClient();

        JobFeedClient<CarrierEarningsData> getJobFeedClient();

        LocationClient<CarrierEarningsData> getLocationClient();

        UfoClient<DriverStateSink> getUfoClient();

        ParameterProvider getNotificationProvider();
    }

    /**
     * Only stores the dependencies. Nothing is built until a getter asks for it, so constructing
     * the scope inflates no view and touches no client.
     */
    public DriverProfileScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Delegates to buildRouter, so repeated calls return the same router. The first call builds
     * the whole graph. Trace: buildRouter evaluates its arguments left to right. getInteractor
     * builds the feed loader, then the presenter (which inflates the view), then the edge client.
     * The later getProfileSection and getView calls in buildRouter find those fields already set
     * and return the cached objects.
     */
    @Override
    public DriverProfileRouter getRouter() {
        return buildRouter();
    }

    /**
     * Each call returns a new JobDetailsScopeImpl. The four arguments are captured by the
     * anonymous Dependencies and returned as given, so a null argument reaches the child
     * unchanged. Every other accessor calls back into this scope when the child asks, so the child
     * sees the parent's current Dependencies values and the shared interactor, which is created at
     * that point if it does not exist yet.
     */
    @Override
    public JobDetailsScope buildJobDetails(ViewGroup viewGroup, JobDetails2 jobDetails, PageContextV2 pageContext, BookingChannel bookingChannel) {
        return new JobDetailsScopeImpl(new JobDetailsScopeImpl.Dependencies() {
            @Override
            public Application getApplication() {
                return DriverProfileScopeImpl.this.getApplication();
            }

            // Job details receives both contexts: getContextA is the base context and getContextB
            // is the activity context.
            @Override
            public Context getContextA() {
                return DriverProfileScopeImpl.this.getBaseContext();
            }

            @Override
            public Context getContextB() {
                return DriverProfileScopeImpl.this.getActivityContext();
            }

            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public JobDetails2 getJobDetails2() {
                return jobDetails;
            }

            // Returns the interactor. If the router has not been built yet, this request builds
            // the interactor and, with it, the feed loader, the presenter, the view and the edge
            // client.
            @Override
            public JobDetailsTracker getJobDetailsTracker() {
                return DriverProfileScopeImpl.this.getJobDetailsBuilder();
            }

            @Override
            public HomeMetadataProvider getPluginHost() {
                return DriverProfileScopeImpl.this.getTimerProvider();
            }

            @Override
            public ReloadBookingTracker getFeatureHost() {
                return DriverProfileScopeImpl.this.getBackStack();
            }

            @Override
            public FeedbackRepository getTabHost() {
                return DriverProfileScopeImpl.this.getFreightApiCache();
            }

            @Override
            public FreightParameters getRequestHost() {
                return DriverProfileScopeImpl.this.getRoutingState();
            }

            @Override
            public CarouselSurfacePlugin getRequestHostAlt() {
                return DriverProfileScopeImpl.this.getSearchStateStore();
            }

            @Override
            public SnackbarManager getMapHostAlt() {
                return DriverProfileScopeImpl.this.getFilterStateStore();
            }

            @Override
            public LegacyKeyValueStore getPrefsHostAlt() {
                return DriverProfileScopeImpl.this.getKeyValueStore();
            }

            @Override
            public ScannerModules getPaymentHostAlt() {
                return DriverProfileScopeImpl.this.getClock();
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
            public NavigationTargetSink getNavigationTargetSink() {
                return DriverProfileScopeImpl.this.getNavigationTargetSink();
            }

            @Override
            public DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient() {
                return DriverProfileScopeImpl.this.getDedicatedLanesClient();
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient() {
                return DriverProfileScopeImpl.this.getEducationClient();
            }

            @Override
            public ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient() {
                return DriverProfileScopeImpl.this.getExperienceClient();
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
                return DriverProfileScopeImpl.this.getFulfillmentEdgeClient();
            }

            @Override
            public JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
                return DriverProfileScopeImpl.this.getJobFeedEdgeClient();
            }

            @Override
            public TrackingClient<CarrierEarningsData> getTrackingClient() {
                return DriverProfileScopeImpl.this.getTrackingClient();
            }

            @Override
            public DriverViewClient<CarrierEarningsData> getDriverViewClient() {
                return DriverProfileScopeImpl.this.getDriverViewClient();
            }

            @Override
            public FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
                return DriverProfileScopeImpl.this.getFulfillmentClient();
            }

            @Override
            public JobFeedClient<CarrierEarningsData> getJobFeedClient() {
                return DriverProfileScopeImpl.this.getJobFeedClient();
            }

            @Override
            public UfoClient<DriverStateSink> getUfoClient() {
                return DriverProfileScopeImpl.this.getUfoClient();
            }

            @Override
            public ParameterProvider getParameterProvider() {
                return DriverProfileScopeImpl.this.getNotificationProvider();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfileCache() {
                return DriverProfileScopeImpl.this.getBookingDataStream();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getRealtimeClient() {
                return DriverProfileScopeImpl.this.getFeedStream();
            }

            @Override
            public MessageQueue3 getMessageQueue() {
                return DriverProfileScopeImpl.this.getReporter();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibContext() {
                return DriverProfileScopeImpl.this.getRibComponent();
            }

            @Override
            public RibActivity getRibActivity() {
                return DriverProfileScopeImpl.this.getRibActivity();
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
                return DriverProfileScopeImpl.this.getScreenStack();
            }

            // Backed by the parent's getJobListConfig value through getProductSaveManager.
            @Override
            public ProductSaveManager getProductSaveManager() {
                return DriverProfileScopeImpl.this.getProductSaveManager();
            }

            @Override
            public RequestIdHolder getRequestIdHolder() {
                return DriverProfileScopeImpl.this.getFreightSearchConfig();
            }

            @Override
            public ActionValueResolverFactory getActionValueResolverFactory() {
                return DriverProfileScopeImpl.this.getProfileStore();
            }

            @Override
            public DataBindingEvaluator getDataBindingEvaluator() {
                return DriverProfileScopeImpl.this.getImageLoader();
            }

            @Override
            public AnalyticsTracker getAnalyticsTracker() {
                return DriverProfileScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public GooglePlayUtils getGooglePlayUtils() {
                return DriverProfileScopeImpl.this.getLocationProvider();
            }

            @Override
            public AppLifecycleProvider getAppLifecycleProvider() {
                return DriverProfileScopeImpl.this.getSavedLanesStore();
            }

            @Override
            public ConfigObserver getConfigObserver() {
                return DriverProfileScopeImpl.this.getWebViewLauncher();
            }

            @Override
            public PermissionRequester getPermissionRequester() {
                return DriverProfileScopeImpl.this.getFileUploadEndpoint();
            }

            // Comes from getNavbarConfig, which reads the parent's getCachedExperiments.
            @Override
            public CachedExperiments getCachedExperiments() {
                return DriverProfileScopeImpl.this.getNavbarConfig();
            }

            @Override
            public WebViewParameters getWebViewParameters() {
                return DriverProfileScopeImpl.this.getExternalWebViewClient();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
                return DriverProfileScopeImpl.this.getMonitoringFeatureStream();
            }

            @Override
            public DeviceDataSourceDelegate getDeviceDataSourceDelegate() {
                return DriverProfileScopeImpl.this.getLocationsManager();
            }

            @Override
            public TooltipManager getTooltipManager() {
                return DriverProfileScopeImpl.this.getTrackingStream();
            }

            @Override
            public ActionCallback getActionCallback() {
                return DriverProfileScopeImpl.this.getPreferencesStore();
            }

            // Also the interactor, this time as a ViewResetListener, so job details holds one
            // object under two interfaces.
            @Override
            public ViewResetListener getViewResetListener() {
                return DriverProfileScopeImpl.this.getJobsListDependencies();
            }

            @Override
            public NavigationTargetSource getNavigationTargetSource() {
                return DriverProfileScopeImpl.this.getNavigationTargetSource();
            }

            @Override
            public DecisionStream getDecisionStream() {
                return DriverProfileScopeImpl.this.getJobDetailsCache();
            }

            @Override
            public com.zalrilix.freight_navbar.NavbarScreenStack getNavbarScreenStack() {
                return DriverProfileScopeImpl.this.getNavbarDelegate();
            }

            @Override
            public ExpansionListener getExpansionListener() {
                return DriverProfileScopeImpl.this.getSafetyNotifier();
            }

            @Override
            public ScreenCallbacks getScreenCallbacks() {
                return DriverProfileScopeImpl.this.getHelpCenterProvider();
            }

            @Override
            public DetailsNavigator getDetailsNavigator() {
                return DriverProfileScopeImpl.this.getDetailsNavigator();
            }

            @Override
            public SnackbarPresenter getSnackbarPresenter() {
                return DriverProfileScopeImpl.this.getSupportDelegate();
            }

            @Override
            public HelpContextPlugin getHelpContextPlugin() {
                return DriverProfileScopeImpl.this.getPermissionsClient();
            }

            @Override
            public FileUploader getFileUploader() {
                return DriverProfileScopeImpl.this.getFileUploader();
            }

            @Override
            public RxPermission getRxPermission() {
                return DriverProfileScopeImpl.this.getVehicleProvider();
            }

            @Override
            public LogOutManager getLogOutManager() {
                return DriverProfileScopeImpl.this.getSpecialtyDataStore();
            }

            @Override
            public DriverStateStreams getDriverStateStreams() {
                return DriverProfileScopeImpl.this.getUfoDataStream();
            }

            @Override
            public FreightLocationStream getFreightLocationStream() {
                return DriverProfileScopeImpl.this.getFreightLocationProvider();
            }

            @Override
            public SupportEventListener getSupportEventListener() {
                return DriverProfileScopeImpl.this.getSupportClient();
            }

            @Override
            public WebPageLauncher getWebPageLauncher() {
                return DriverProfileScopeImpl.this.getWebViewCallbacks();
            }

            @Override
            public AppInfo getAppInfo() {
                return DriverProfileScopeImpl.this.getDocumentStore();
            }

            @Override
            public FeatureGate getFeatureGate() {
                return DriverProfileScopeImpl.this.getFreightNavigator();
            }

            @Override
            public MapUsageTracker getMapUsageTracker() {
                return DriverProfileScopeImpl.this.getProfileSettings();
            }

            @Override
            public MapProviderUsageSink getMapProviderUsageSink() {
                return DriverProfileScopeImpl.this.getDriverCardClient();
            }

            // The order matters: getOkHttpProvider returns the parent's getPhotoStream provider,
            // and getOkHttpProvider2 below returns getDocumentStream. Swapping them would swap
            // which provider the child receives under each name.
            @Override
            public Provider<okhttp3.OkHttpClient> getOkHttpProvider() {
                return DriverProfileScopeImpl.this.getPhotoStream();
            }

            @Override
            public Provider<okhttp3.OkHttpClient> getOkHttpProvider2() {
                return DriverProfileScopeImpl.this.getDocumentStream();
            }
        });
    }

    /**
     * Each call returns a new JobsListScopeImpl. pageSize is captured by value and returned
     * unchanged from getPageSize; this scope does not check it, so zero or negative sizes pass
     * through. The time observable, feed loader, listener, page context and card mapper are
     * likewise returned exactly as given.
     */
    @Override
    public JobsListScope buildJobsList(ViewGroup viewGroup, int pageSize, JobsListListener jobsListListener, Observable<org.threeten.bp.LocalDate> timeObservable, FeedLoader feedLoader, PageContextV2 pageContext, FeedCardMapper feedCardMapper) {
        return new JobsListScopeImpl(new JobsListScopeImpl.Dependencies() {
            // Uses the activity context, whereas the search menu and the saved lanes modal receive
            // the base context.
            @Override
            public Context getContext() {
                return DriverProfileScopeImpl.this.getActivityContext();
            }

            @Override
            public ViewGroup getParentView() {
                return viewGroup;
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            @Override
            public HomeMetadataProvider getHomeFeedAnalytics() {
                return DriverProfileScopeImpl.this.getTimerProvider();
            }

            @Override
            public ReloadBookingTracker getBookingChannelAnalytics() {
                return DriverProfileScopeImpl.this.getBackStack();
            }

            @Override
            public CarouselSurfacePlugin getCardFeatures() {
                return DriverProfileScopeImpl.this.getSearchStateStore();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getLifecycleProvider() {
                return DriverProfileScopeImpl.this.getFeedStream();
            }

            // Returns the caller's FeedLoader, not this scope's DriverProfileFeedLoader, which is
            // never given to the jobs list.
            @Override
            public FeedLoader getFeedCardFactory() {
                return feedLoader;
            }

            // The listener argument is returned under getJobCardBuilderFactory, while job details
            // launching goes through the shared interactor returned by getJobDetailsLauncher.
            @Override
            public JobsListListener getJobCardBuilderFactory() {
                return jobsListListener;
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRouterCreator() {
                return DriverProfileScopeImpl.this.getRibComponent();
            }

            @Override
            public RibActivity getRibActivity() {
                return DriverProfileScopeImpl.this.getRibActivity();
            }

            @Override
            public ProductSaveManager getSavedProductStateHandler() {
                return DriverProfileScopeImpl.this.getProductSaveManager();
            }

            @Override
            public NavigationTargetSink getFeedHelper() {
                return DriverProfileScopeImpl.this.getNavigationTargetSink();
            }

            @Override
            public RequestIdHolder getRecommendationsManager() {
                return DriverProfileScopeImpl.this.getFreightSearchConfig();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return DriverProfileScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public AppLifecycleProvider getRequestSource() {
                return DriverProfileScopeImpl.this.getSavedLanesStore();
            }

            @Override
            public CachedExperiments getProductDetails() {
                return DriverProfileScopeImpl.this.getNavbarConfig();
            }

            @Override
            public WebViewParameters getWebViewProvider() {
                return DriverProfileScopeImpl.this.getExternalWebViewClient();
            }

            @Override
            public TooltipManager getDataStore() {
                return DriverProfileScopeImpl.this.getTrackingStream();
            }

            // Same interactor instance as the job details child gets as its JobDetailsTracker. Both
            // children open job details through one object.
            @Override
            public JobDetailsTracker getJobDetailsLauncher() {
                return DriverProfileScopeImpl.this.getJobDetailsBuilder();
            }

            @Override
            public FeedCardMapper getFeedTracking() {
                return feedCardMapper;
            }

            @Override
            public NavigationTargetSource getPageFeed() {
                return DriverProfileScopeImpl.this.getNavigationTargetSource();
            }

            @Override
            public com.zalrilix.freight_navbar.NavbarScreenStack getNavbarFactory() {
                return DriverProfileScopeImpl.this.getNavbarDelegate();
            }

            @Override
            public SnackbarPresenter getLocationProvider() {
                return DriverProfileScopeImpl.this.getSupportDelegate();
            }

            @Override
            public DriverStateStreams getPricingProvider() {
                return DriverProfileScopeImpl.this.getUfoDataStream();
            }

            @Override
            public FeatureGate getConfig() {
                return DriverProfileScopeImpl.this.getFreightNavigator();
            }

            @Override
            public int getPageSize() {
                return pageSize;
            }

            @Override
            public Observable<org.threeten.bp.LocalDate> getTimeObservable() {
                return timeObservable;
            }
        });
    }

    /**
     * Each call returns a new SearchMenuScopeImpl. The filter and sort type arrive as Guava
     * Optionals, so an empty value is Optional.absent() and is forwarded as it is. This is the
     * only child that receives the operating market and the LocationClient.
     */
    @Override
    public SearchMenuScope buildSearchMenu(ViewGroup viewGroup, PageContextV2 pageContext, Listener listener, Optional<SearchJobFilter> searchJobFilter, Optional<BookingLoadFeedSortType> bookingSortType) {
        return new SearchMenuScopeImpl(new SearchMenuScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                return DriverProfileScopeImpl.this.getBaseContext();
            }

            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            // Returned exactly as given. A present filter and an absent one both reach the child
            // without any defaulting here.
            @Override
            public Optional<SearchJobFilter> getSearchJobFilter() {
                return searchJobFilter;
            }

            @Override
            public Optional<BookingLoadFeedSortType> getBookingSortType() {
                return bookingSortType;
            }

            @Override
            public FreightParameters getFilterProvider() {
                return DriverProfileScopeImpl.this.getRoutingState();
            }

            // Read from the parent's Dependencies each time the child asks.
            @Override
            public FreightOperatingMarket getOperatingMarket() {
                return DriverProfileScopeImpl.this.getOperatingMarket();
            }

            @Override
            public LocationClient<CarrierEarningsData> getLocationClient() {
                return DriverProfileScopeImpl.this.getLocationClient();
            }

            @Override
            public RequestIdHolder getSortProvider() {
                return DriverProfileScopeImpl.this.getFreightSearchConfig();
            }

            @Override
            public SavedSearchRepository getRouterDependency() {
                return DriverProfileScopeImpl.this.getSearchMenuDelegate();
            }

            @Override
            public SearchResultInfoRepository getScopeConfig() {
                return DriverProfileScopeImpl.this.getFilterMenuDelegate();
            }

            @Override
            public Listener getListener() {
                return listener;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return DriverProfileScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public CachedExperiments getLocationProvider() {
                return DriverProfileScopeImpl.this.getNavbarConfig();
            }

            @Override
            public TooltipManager getLocationStream() {
                return DriverProfileScopeImpl.this.getTrackingStream();
            }

            @Override
            public com.zalrilix.freight_navbar.NavbarScreenStack getNavbar() {
                return DriverProfileScopeImpl.this.getNavbarDelegate();
            }

            @Override
            public SnackbarPresenter getDraftStream() {
                return DriverProfileScopeImpl.this.getSupportDelegate();
            }

            @Override
            public FreightLocationStream getLocationPresenter() {
                return DriverProfileScopeImpl.this.getFreightLocationProvider();
            }

            @Override
            public FeatureGate getDestinationStream() {
                return DriverProfileScopeImpl.this.getFreightNavigator();
            }
        });
    }

    /**
     * Each call returns a new FilterMenuScopeImpl. Unlike in the search menu, the filter and sort
     * type here are plain required values, and only the selected card is optional. This child
     * receives no Context at all.
     */
    @Override
    public FilterMenuScope buildFilterMenu(ViewGroup viewGroup, SearchJobFilter searchJobFilter, BookingLoadFeedSortType sortType, PageContextV2 pageContext, Optional<FilterMenuData> selectedCard, FilterMenuListener filterMenuListener) {
        return new FilterMenuScopeImpl(new FilterMenuScopeImpl.Dependencies() {
            @Override
            public ViewGroup getContainer() {
                return viewGroup;
            }

            @Override
            public SearchJobFilter getSearchJobFilter() {
                return searchJobFilter;
            }

            @Override
            public BookingLoadFeedSortType getSortType() {
                return sortType;
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            // An absent card is forwarded as Optional.absent(). Any choice of default card is up
            // to the child.
            @Override
            public Optional<FilterMenuData> getSelectedCard() {
                return selectedCard;
            }

            @Override
            public FilterMenuListener getCardListener() {
                return filterMenuListener;
            }

            @Override
            public FreightParameters getAnalytics() {
                return DriverProfileScopeImpl.this.getRoutingState();
            }

            @Override
            public RequestIdHolder getFilterSource() {
                return DriverProfileScopeImpl.this.getFreightSearchConfig();
            }

            @Override
            public SavedSearchRepository getNavigation() {
                return DriverProfileScopeImpl.this.getSearchMenuDelegate();
            }

            @Override
            public SearchResultInfoRepository getFilterStateProvider() {
                return DriverProfileScopeImpl.this.getFilterMenuDelegate();
            }

            @Override
            public AnalyticsTracker getFilterAnalytics() {
                return DriverProfileScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public CachedExperiments getDataSource() {
                return DriverProfileScopeImpl.this.getNavbarConfig();
            }

            @Override
            public SnackbarPresenter getFilterConfig() {
                return DriverProfileScopeImpl.this.getSupportDelegate();
            }

            @Override
            public FeatureGate getFilterRepositoryDeps() {
                return DriverProfileScopeImpl.this.getFreightNavigator();
            }

            // Only this child receives the filter card stream. It is read from the parent on each
            // getFilterCards call.
            @Override
            public Observable<List<FilterCardV2>> getFilterCards() {
                return DriverProfileScopeImpl.this.getFilterCardsStream();
            }
        });
    }

    /**
     * Each call returns a new SavedLanesModalScopeImpl from seven captured arguments, with
     * recurring captured as a primitive boolean. The modal's listener is the interactor, so its
     * listener calls reach the same DriverProfilePresenter that backs the profile screen.
     */
    @Override
    public SavedLanesModalScope buildSavedLanesModal(SaveLaneMode saveLaneMode, Optional<SavedSearchCard> savedSearch, SearchJobFilter searchJobFilter, String name, boolean recurring, SearchFilterMetadata filterMetadata, PageContextV2 pageContext) {
        return new SavedLanesModalScopeImpl(new SavedLanesModalScopeImpl.Dependencies() {
            // Base context, the same one the search menu receives.
            @Override
            public Context context() {
                return DriverProfileScopeImpl.this.getBaseContext();
            }

            // Returns the captured flag from the call, fixed for the life of this child scope.
            @Override
            public boolean isRecurring() {
                return recurring;
            }

            @Override
            public Optional<SavedSearchCard> savedSearchCard() {
                return savedSearch;
            }

            @Override
            public PageContextV2 pageContext() {
                return pageContext;
            }

            @Override
            public SearchFilterMetadata searchFilterMetadata() {
                return filterMetadata;
            }

            @Override
            public SearchJobFilter searchJobFilter() {
                return searchJobFilter;
            }

            @Override
            public SaveLaneMode saveLaneMode() {
                return saveLaneMode;
            }

            // Goes through getSavedLanesListener, which builds the interactor on first use.
            @Override
            public SavedLanesModalListener listener() {
                return DriverProfileScopeImpl.this.getSavedLanesListener();
            }

            @Override
            public SavedSearchRepository savedSearchRepository() {
                return DriverProfileScopeImpl.this.getSearchMenuDelegate();
            }

            @Override
            public AnalyticsTracker analytics() {
                return DriverProfileScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public SnackbarPresenter snackbarPresenter() {
                return DriverProfileScopeImpl.this.getSupportDelegate();
            }

            @Override
            public String name() {
                return name;
            }
        });
    }

    /**
     * The unlocked first read skips locking once the object exists. The locked second read stops
     * two threads that both saw the sentinel from building it twice. Constructor arguments are
     * evaluated inside the lock, and nested lazy getters re-enter the same monitor. If a
     * constructor or nested getter throws, the field keeps the sentinel and the next call tries
     * again from scratch.
     */
    DriverProfilePresenter getInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // The argument order fixes the build order: feed loader, then presenter (which
                    // inflates the view), then edge client. Parent-supplied values are fetched in
                    // between without caching.
                    this.interactor = new DriverProfilePresenter(getNavbarConfig(), getSupportClient(), getDriverName(), getProfileSection(), getPresenter(), getDriverViewEdgeClient(), getAnalyticsClient(), getDriverUuid(), getSupportDelegate());
                }
            }
        }
        return (DriverProfilePresenter) this.interactor;
    }

    /**
     * Same pattern. The loader depends only on parent-supplied values, so building it first does
     * not touch the view.
     */
    DriverProfileFeedLoader getProfileSection() {
        if (this.profileSection == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.profileSection == UninitializedSentinel.INSTANCE) {
                    this.profileSection = new DriverProfileFeedLoader(getDriverViewClient(), getDriverUuid());
                }
            }
        }
        return (DriverProfileFeedLoader) this.profileSection;
    }

    /**
     * Building the presenter forces view inflation through getView. Because getView caches, the
     * router later receives the same view object.
     */
    DriverProfilePresenter2 getPresenter() {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenter == UninitializedSentinel.INSTANCE) {
                    this.presenter = new DriverProfilePresenter2(getView(), getNavbarConfig());
                }
            }
        }
        return (DriverProfilePresenter2) this.presenter;
    }

    /**
     * Gives the router this scope through asScope, which exposes the build methods declared on
     * DriverProfileScope, together with the interactor, feed loader and view already shared with
     * other objects.
     */
    DriverProfileRouter buildRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    this.router = new DriverProfileRouter(getNavbarConfig(), getInteractor(), getProfileSection(), asScope(), getView(), getScreenStack(), getNavbarDelegate());
                }
            }
        }
        return (DriverProfileRouter) this.router;
    }

    /**
     * No new instance is made here. The first call copies the interactor reference into the field,
     * building the interactor if needed, and later calls return the stored reference.
     */
    SavedLanesModalListener getSavedLanesListener() {
        if (this.savedLanesListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.savedLanesListener == UninitializedSentinel.INSTANCE) {
                    this.savedLanesListener = getInteractor();
                }
            }
        }
        return (SavedLanesModalListener) this.savedLanesListener;
    }

    /**
     * Same copy of the interactor reference. Only job details requests it, as
     * getViewResetListener.
     */
    ViewResetListener getJobsListDependencies() {
        if (this.jobsListDependencies == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.jobsListDependencies == UninitializedSentinel.INSTANCE) {
                    this.jobsListDependencies = getInteractor();
                }
            }
        }
        return (ViewResetListener) this.jobsListDependencies;
    }

    /**
     * Same copy of the interactor reference, requested by both the job details and the jobs list
     * children.
     */
    JobDetailsTracker getJobDetailsBuilder() {
        if (this.jobDetailsBuilder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.jobDetailsBuilder == UninitializedSentinel.INSTANCE) {
                    this.jobDetailsBuilder = getInteractor();
                }
            }
        }
        return (JobDetailsTracker) this.jobDetailsBuilder;
    }

    /**
     * The sentinel, not null, marks the unbuilt state. If inflateView returned null, that null
     * would be stored and returned on every later call without inflating again. Inflation runs
     * while this scope's lock is held.
     */
    DriverProfileView getView() {
        if (this.view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.view == UninitializedSentinel.INSTANCE) {
                    // getParentView is read only here, so once per scope on success.
                    this.view = this.stubDependencies.inflateView(getParentView());
                }
            }
        }
        return (DriverProfileView) this.view;
    }

    DriverViewEdgeClient<CarrierEarningsData> getDriverViewEdgeClient() {
        if (this.driverViewEdgeClient == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.driverViewEdgeClient == UninitializedSentinel.INSTANCE) {
                    // Each scope builds its own edge client from whatever getFeedStream returns at
                    // first use. Later changes to the parent's feed stream do not reach this
                    // client.
                    this.driverViewEdgeClient = DriverProfileModule.createDriverViewClient(getFeedStream());
                }
            }
        }
        return (DriverViewEdgeClient) this.driverViewEdgeClient;
    }

    /**
     * The pass-through getters from here on read the parent's Dependencies on every call with no
     * caching. Whatever the parent returns, including null, goes straight to the objects and child
     * scopes that ask for it.
     */
    Application getApplication() {
        return this.dependencies.getApplication();
    }

    Context getBaseContext() {
        return this.dependencies.getBaseContext();
    }

    Context getActivityContext() {
        return this.dependencies.getActivityContext();
    }

    ViewGroup getParentView() {
        return this.dependencies.getParentView();
    }

    HomeMetadataProvider getTimerProvider() {
        return this.dependencies.getTimerProvider();
    }

    ReloadBookingTracker getBackStack() {
        return this.dependencies.getBackStack();
    }

    FeedbackRepository getFreightApiCache() {
        return this.dependencies.getFreightApiCache();
    }

    FreightParameters getRoutingState() {
        return this.dependencies.getRoutingState();
    }

    CarouselSurfacePlugin getSearchStateStore() {
        return this.dependencies.getSearchStateStore();
    }

    SnackbarManager getFilterStateStore() {
        return this.dependencies.getFilterStateStore();
    }

    LegacyKeyValueStore getKeyValueStore() {
        return this.dependencies.getKeyValueStore();
    }

    ScannerModules getClock() {
        return this.dependencies.getClock();
    }

    /**
     * Read twice while the graph is built, once for the interactor and once for the feed loader.
     */
    UUID getDriverUuid() {
        return this.dependencies.getDriverUuid();
    }

    DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient() {
        return this.dependencies.getDedicatedLanesClient();
    }

    EducationDetailsClient<CarrierEarningsData> getEducationClient() {
        return this.dependencies.getEducationClient();
    }

    ExperienceConfigurationClient<CarrierEarningsData> getExperienceClient() {
        return this.dependencies.getExperienceClient();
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

    FreightOperatingMarket getOperatingMarket() {
        return this.dependencies.getOperatingMarket();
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

    LocationClient<CarrierEarningsData> getLocationClient() {
        return this.dependencies.getLocationClient();
    }

    UfoClient<DriverStateSink> getUfoClient() {
        return this.dependencies.getUfoClient();
    }

    ParameterProvider getNotificationProvider() {
        return this.dependencies.getNotificationProvider();
    }

    RealtimeClient<? extends PaymentProfileCacheable> getBookingDataStream() {
        return this.dependencies.getBookingDataStream();
    }

    /**
     * Read whenever a child asks for it and once when the edge client is built.
     */
    RealtimeClient<CarrierEarningsData> getFeedStream() {
        return this.dependencies.getFeedStream();
    }

    MessageQueue3 getReporter() {
        return this.dependencies.getReporter();
    }

    com.uber.rib.core.ActivityStarter getRibComponent() {
        return this.dependencies.getRibComponent();
    }

    RibActivity getRibActivity() {
        return this.dependencies.getRibActivity();
    }

    com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
        return this.dependencies.getScreenStack();
    }

    /**
     * Renamed: returns the parent's getJobListConfig value under the ProductSaveManager name that
     * the job details and jobs list wiring uses.
     */
    ProductSaveManager getProductSaveManager() {
        return this.dependencies.getJobListConfig();
    }

    RequestIdHolder getFreightSearchConfig() {
        return this.dependencies.getFreightSearchConfig();
    }

    SavedSearchRepository getSearchMenuDelegate() {
        return this.dependencies.getSearchMenuDelegate();
    }

    SearchResultInfoRepository getFilterMenuDelegate() {
        return this.dependencies.getFilterMenuDelegate();
    }

    ActionValueResolverFactory getProfileStore() {
        return this.dependencies.getProfileStore();
    }

    DataBindingEvaluator getImageLoader() {
        return this.dependencies.getImageLoader();
    }

    AnalyticsTracker getAnalyticsClient() {
        return this.dependencies.getAnalyticsClient();
    }

    GooglePlayUtils getLocationProvider() {
        return this.dependencies.getLocationProvider();
    }

    AppLifecycleProvider getSavedLanesStore() {
        return this.dependencies.getSavedLanesStore();
    }

    ConfigObserver getWebViewLauncher() {
        return this.dependencies.getWebViewLauncher();
    }

    PermissionRequester getFileUploadEndpoint() {
        return this.dependencies.getFileUploadEndpoint();
    }

    /**
     * Renamed: returns the parent's getCachedExperiments. Every getNavbarConfig call site in this
     * scope receives this value.
     */
    CachedExperiments getNavbarConfig() {
        return this.dependencies.getCachedExperiments();
    }

    WebViewParameters getExternalWebViewClient() {
        return this.dependencies.getExternalWebViewClient();
    }

    CyriVikFactory<MonitoringFeatureName> getMonitoringFeatureStream() {
        return this.dependencies.getMonitoringFeatureStream();
    }

    DeviceDataSourceDelegate getLocationsManager() {
        return this.dependencies.getLocationsManager();
    }

    TooltipManager getTrackingStream() {
        return this.dependencies.getTrackingStream();
    }

    ActionCallback getPreferencesStore() {
        return this.dependencies.getPreferencesStore();
    }

    /**
     * Read only by the job details child.
     */
    DetailsNavigator getDetailsNavigator() {
        return this.dependencies.getDetailsNavigator();
    }

    NavigationTargetSink getNavigationTargetSink() {
        return this.dependencies.getNavigationTargetSink();
    }

    DecisionStream getJobDetailsCache() {
        return this.dependencies.getJobDetailsCache();
    }

    NavigationTargetSource getNavigationTargetSource() {
        return this.dependencies.getNavigationTargetSource();
    }

    ExpansionListener getSafetyNotifier() {
        return this.dependencies.getSafetyNotifier();
    }

    ScreenCallbacks getHelpCenterProvider() {
        return this.dependencies.getHelpCenterProvider();
    }

    /**
     * Reaches the router and three children: job details, jobs list and search menu.
     */
    com.zalrilix.freight_navbar.NavbarScreenStack getNavbarDelegate() {
        return this.dependencies.getNavbarDelegate();
    }

    SnackbarPresenter getSupportDelegate() {
        return this.dependencies.getSupportDelegate();
    }

    HelpContextPlugin getPermissionsClient() {
        return this.dependencies.getPermissionsClient();
    }

    FileUploader getFileUploader() {
        return this.dependencies.getFileUploader();
    }

    RxPermission getVehicleProvider() {
        return this.dependencies.getVehicleProvider();
    }

    LogOutManager getSpecialtyDataStore() {
        return this.dependencies.getSpecialtyDataStore();
    }

    DriverStateStreams getUfoDataStream() {
        return this.dependencies.getUfoDataStream();
    }

    FreightLocationStream getFreightLocationProvider() {
        return this.dependencies.getFreightLocationProvider();
    }

    /**
     * Read by the interactor and by the job details child as getSupportEventListener.
     */
    SupportEventListener getSupportClient() {
        return this.dependencies.getSupportClient();
    }

    WebPageLauncher getWebViewCallbacks() {
        return this.dependencies.getWebViewCallbacks();
    }

    AppInfo getDocumentStore() {
        return this.dependencies.getDocumentStore();
    }

    FeatureGate getFreightNavigator() {
        return this.dependencies.getFreightNavigator();
    }

    MapUsageTracker getProfileSettings() {
        return this.dependencies.getProfileSettings();
    }

    MapProviderUsageSink getDriverCardClient() {
        return this.dependencies.getDriverCardClient();
    }

    /**
     * Read only by the filter menu child.
     */
    Observable<List<FilterCardV2>> getFilterCardsStream() {
        return this.dependencies.getFilterCardsStream();
    }

    /**
     * Read only by the interactor's constructor.
     */
    String getDriverName() {
        return this.dependencies.getDriverName();
    }

    Provider<okhttp3.OkHttpClient> getPhotoStream() {
        return this.dependencies.getPhotoStream();
    }

    Provider<okhttp3.OkHttpClient> getDocumentStream() {
        return this.dependencies.getDocumentStream();
    }

    /**
     * Returns this scope itself, typed as the interface, for the router's constructor.
     */
    DriverProfileScope asScope() {
        return this;
    }
}
