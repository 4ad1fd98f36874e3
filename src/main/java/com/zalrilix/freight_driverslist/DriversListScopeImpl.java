/*
 * Wires the drivers-list screen by lazily building one view, a grid adapter, a driver view-model
 * mapper, a screen stack, an interactor and a router, and keeping each in its own volatile field
 * for the life of the scope. The view also serves as the presenter. Creation is driven by demand:
 * asking for the router pulls in the view, the interactor (which in turn pulls the presenter,
 * mapper and adapter) and the screen stack, all under the scope's single monitor. External inputs
 * come from the caller-supplied Dependencies and are read through thin pass-through getters that
 * cache nothing. createProfileScope gives the same inputs, plus the shared screen stack and a
 * driver's id and name, to a new profile child scope.
 */
package com.zalrilix.freight_driverslist;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import app.attachment.ConfigObserver;
import app.auth.logout.LogOutManager;
import app.binding.DataBindingEvaluator;
import app.experiment2.CachedExperiments;
import app.feedback.prompts.FeedbackRepository;
import app.flavor.AppInfo;
import app.fraud.device.DeviceDataSourceDelegate;
import app.freight.booking.ReloadBookingTracker;
import app.freight.filter.SavedSearchRepository;
import app.freight.filter.SearchResultInfoRepository;
import app.helpcontent.HelpContextPlugin;
import app.homefeed.HomeMetadataProvider;
import app.map.usage.MapProviderUsageSink;
import app.map.usage.MapUsageTracker;
import app.navigation.events.DetailsNavigator;
import app.navigation.events.ExpansionListener;
import app.navigation.events.ScreenCallbacks;
import app.navigation.targets.NavigationTargetSink;
import app.navigation.targets.NavigationTargetSource;
import app.parameters2.ParameterProvider;
import app.payment.cache.PaymentProfileCacheable;
import app.picasso.CarouselSurfacePlugin;
import app.plugin.factory.FeatureGate;
import app.product2.ProductSaveManager;
import app.session2.RequestIdHolder;
import app.snackbar.SnackbarPresenter;
import app.snackbar2.SnackbarManager;
import age.ActiveState;
import screens.ScreenStackFactory;
import driver.state.DriverStateSink;
import driver.state.DriverStateStreams;
import element.action.ActionValueResolverFactory;
import cyrivik.CyriVikFactory;
import freight.callbacks.ActionCallback;
import freight.parameters.FreightParameters;
import decisions.DecisionStream;
import ftue.tooltip.TooltipManager;
import permission.PermissionRequester;
import platform.util.GooglePlayUtils;
import rxpermission.RxPermission;
import scan.modules.ScannerModules;
import ui.grid.GridAdapter;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.DedicatedLanesEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.ExperienceConfigurationClient;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.DriverViewClient;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.JobFeedClient;
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2;
import com.uber.model.core.generated.rtapi.services.location.LocationClient;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewParameters;
import com.zalrilix.freight.driver.DriverViewModelMapper;
import com.zalrilix.freight.driverprofile.DriverProfileScope;
import com.zalrilix.freight.driverprofile.DriverProfileScopeImpl;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.freight_navbar.TabViewRouter;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.support.SupportEventListener;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

import io.reactivex.Observable;

import java.util.List;

/**
 * Implements DriversListScope. getScope returns this very instance, so the router is handed the
 * scope that built it.
 */
public class DriversListScopeImpl implements DriversListScope {

    /**
     * Dependencies to be used by the scope and its children.
     */
    public interface Dependencies {
        /**
         * Only ten of these entries feed this scope's own objects: the parent view, enabled flag,
         * screen-stack optional, assignment provider, active-state stream, log-out manager, cached
         * experiments, support listener, analytics tracker and UFO client. Every other entry is
         * read only to fill the profile child scope's dependencies.
         */
        Application getApplication();

        Context getContext();

        /**
         * Kept apart from getContext. The child receives this value as its activity context and
         * getContext as its base context.
         */
        Context getActivityContext();

        /**
         * The view is created into this parent once, on the first getView call. The profile child
         * scope instead gets the parentView argument of createProfileScope.
         */
        ViewGroup getParentView();

        /**
         * Read once, when the interactor is first built, and passed to it as a plain boolean. A
         * different value returned later never reaches the interactor that already exists.
         */
        boolean isEnabled();

        /**
         * Passed as given to the module's provideScreenStack, together with the assignment
         * provider, the view and the active-state stream. The child scope never sees the Optional,
         * only the stack that results.
         */
        Optional<com.uber.rib.core.screenstack.ScreenStack> getScreenStackOptional();

        HomeMetadataProvider getHomeMetadataProvider();

        ReloadBookingTracker getReloadBookingTracker();

        FeedbackRepository getFeedbackRepository();

        FreightParameters getFreightParameters();

        CarouselSurfacePlugin getCarouselSurfacePlugin();

        SnackbarManager getSnackbarManager();

        LegacyKeyValueStore getKeyValueStore();

        ScannerModules getScannerModules();

        DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient();

        EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient();

        ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient();

        FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient();

        JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient();

        TrackingClient<CarrierEarningsData> getTrackingClient();

        FreightOperatingMarket getOperatingMarket();

        DriverViewClient<CarrierEarningsData> getDriverViewClient();

        FulfillmentClient<CarrierEarningsData> getFulfillmentClient();

        JobFeedClient<CarrierEarningsData> getJobFeedClient();

        LocationClient<CarrierEarningsData> getLocationClient();

        UfoClient<DriverStateSink> getUfoClient();

        ParameterProvider getParameterProvider();

        /**
         * Forwarded to the child as getBookingDataStream, and getRealtimeClient below as
         * getFeedStream. Neither is used by this scope's own objects.
         */
        RealtimeClient<? extends PaymentProfileCacheable> getPaymentRealtimeClient();

        RealtimeClient<CarrierEarningsData> getRealtimeClient();

        MessageQueue3 getMessageQueue();

        com.uber.rib.core.ActivityStarter getRibDependency();

        RibActivity getRibActivity();

        ProductSaveManager getProductSaveManager();

        RequestIdHolder getRequestIdHolder();

        SavedSearchRepository getSavedSearchRepository();

        SearchResultInfoRepository getSearchResultInfoRepository();

        ActionValueResolverFactory getActionValueResolverFactory();

        DataBindingEvaluator getDataBindingEvaluator();

        /**
         * Shared: the interactor gets it at construction, and the profile scope gets it under the
         * same getter name. The same holds for the cached experiments, support listener, log-out
         * manager and UFO client.
         */
        AnalyticsTracker getAnalyticsClient();

        GooglePlayUtils getGooglePlayUtils();

        lifecycle.AppLifecycleProvider getAppLifecycleProvider();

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

        /**
         * Supplies the ScreenStackFactory passed first to provideScreenStack. It is not forwarded
         * to the profile scope.
         */
        ScreenStackFactory getAssignmentProvider();

        MapUsageTracker getMapUsageTracker();

        MapProviderUsageSink getMapProviderUsageSink();

        /**
         * This scope never subscribes to the stream. It only hands it to provideScreenStack.
         */
        Observable<ActiveState> getActiveStateStream();

        /**
         * Used only by the profile child scope, which receives it through getFilterCardsStream and
         * gets it unsubscribed.
         */
        Observable<List<FilterCardV2>> getFilterCardStream();

        /**
         * Both OkHttpClient providers are passed through without calling get, so no client is
         * obtained here. The child receives this one as getPhotoStream and the next one as
         * getDocumentStream.
         */
        javax.inject.Provider<okhttp3.OkHttpClient> getLazyValueProvider();

        javax.inject.Provider<okhttp3.OkHttpClient> getOtherLazyValueProvider();
    }

    /**
     * Default dependencies for the scope.
     */
    private static class DefaultDependencies extends DriversListModule {
    }

    /**
     * Each lazy field starts at the shared UninitializedSentinel instance rather than at null.
     * Creation is triggered only by identity with that sentinel, so if a provider returned null,
     * null would be stored and handed back on every later call with no retry.
     */
    private volatile Object router = sentinel.UninitializedSentinel.INSTANCE;
    /**
     * Built from the presenter, mapper and adapter, so creating it also fills those three fields.
     */
    private volatile Object interactor = sentinel.UninitializedSentinel.INSTANCE;
    /**
     * Ends up holding the same object as the view field. The presenter is the DriversListView
     * itself, seen through DriversListInteractor.DriversListPresenter.
     */
    private volatile Object presenter = sentinel.UninitializedSentinel.INSTANCE;
    /**
     * The only GridAdapter this scope creates. The view holds an adapter only after one is passed
     * to its addDriverItem.
     */
    private volatile Object cardAdapter = sentinel.UninitializedSentinel.INSTANCE;
    /**
     * Shared by the router and by every profile scope opened from this scope, because
     * createProfileScope hands out this same instance.
     */
    private volatile Object screenStack = sentinel.UninitializedSentinel.INSTANCE;
    /**
     * Typed as DriverViewModelMapper but produced from the view by the module's
     * provideDriverListAdapter.
     */
    private volatile Object driverHelper = sentinel.UninitializedSentinel.INSTANCE;
    /**
     * Every other lazy object except the card adapter depends on this one, directly or through the
     * presenter.
     */
    private volatile Object view = sentinel.UninitializedSentinel.INSTANCE;

    /**
     * Source for every pass-through getter. It is stored without a null check, so a null here
     * shows up only when the first forwarded getter dereferences it.
     */
    private final Dependencies dependencies;
    /**
     * An instance of the empty DefaultDependencies subclass. It is used solely for its inherited
     * createView, provideScreenStack and provideDriverListAdapter methods.
     */
    private final DriversListModule defaultDependencies = new DriversListScopeImpl.DefaultDependencies();

    /**
     * Only stores the dependencies. Nothing is created until a getter is first called.
     */
    public DriversListScopeImpl(DriversListScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Returns the same DriversListRouter as getRouter, so both calls share one instance. The
     * implicit upcast means DriversListRouter is a TabViewRouter.
     */
    @Override
    public TabViewRouter getTabRouter() {
        return getRouter();
    }

    /**
     * Delegates to getDriversListRouter, which builds the router and all its collaborators on the
     * first call.
     */
    @Override
    public DriversListRouter getRouter() {
        return getDriversListRouter();
    }

    /**
     * Each call creates a new DriverProfileScopeImpl and nothing is cached here, so two calls for
     * the same driver give two independent child scopes. Lazily built objects the child reaches,
     * such as the screen stack, are still shared with this scope.
     */
    @Override
    public DriverProfileScope createProfileScope(ViewGroup parentView, UUID driverUuid, String driverName) {
        // The anonymous Dependencies captures parentView, driverUuid and driverName. It answers
        // every other getter by calling this scope's getter at the moment the child asks, so
        // values are read from the parent Dependencies on demand, not at construction. The child's
        // getter names often differ from the types they return, and the mapping follows the type:
        // for example, getTimerProvider yields the HomeMetadataProvider.
        return new DriverProfileScopeImpl(new DriverProfileScopeImpl.Dependencies() {
            @Override
            public Application getApplication() {
                return DriversListScopeImpl.this.getApplication();
            }

            @Override
            public Context getBaseContext() {
                return DriversListScopeImpl.this.getContext();
            }

            @Override
            public Context getActivityContext() {
                return DriversListScopeImpl.this.getActivityContext();
            }

            // Returns the parentView argument, not this scope's own parent view.
            @Override
            public ViewGroup getParentView() {
                return parentView;
            }

            @Override
            public HomeMetadataProvider getTimerProvider() {
                return DriversListScopeImpl.this.getHomeMetadataProvider();
            }

            // getBackStack hands over the ReloadBookingTracker.
            @Override
            public ReloadBookingTracker getBackStack() {
                return DriversListScopeImpl.this.getReloadBookingTracker();
            }

            @Override
            public FeedbackRepository getFreightApiCache() {
                return DriversListScopeImpl.this.getFeedbackRepository();
            }

            @Override
            public FreightParameters getRoutingState() {
                return DriversListScopeImpl.this.getFreightParameters();
            }

            @Override
            public CarouselSurfacePlugin getSearchStateStore() {
                return DriversListScopeImpl.this.getCarouselSurfacePlugin();
            }

            // getFilterStateStore hands over the SnackbarManager.
            @Override
            public SnackbarManager getFilterStateStore() {
                return DriversListScopeImpl.this.getSnackbarManager();
            }

            @Override
            public LegacyKeyValueStore getKeyValueStore() {
                return DriversListScopeImpl.this.getKeyValueStore();
            }

            // getClock hands over the ScannerModules.
            @Override
            public ScannerModules getClock() {
                return DriversListScopeImpl.this.getScannerModules();
            }

            // Returns the driverUuid argument exactly as passed to createProfileScope. No null
            // check is made here.
            @Override
            public UUID getDriverUuid() {
                return driverUuid;
            }

            @Override
            public DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient() {
                return DriversListScopeImpl.this.getDedicatedLanesClient();
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getEducationClient() {
                return DriversListScopeImpl.this.getEducationDetailsClient();
            }

            @Override
            public ExperienceConfigurationClient<CarrierEarningsData> getExperienceClient() {
                return DriversListScopeImpl.this.getExperienceConfigurationClient();
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
                return DriversListScopeImpl.this.getFulfillmentEdgeClient();
            }

            @Override
            public JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
                return DriversListScopeImpl.this.getJobFeedEdgeClient();
            }

            @Override
            public TrackingClient<CarrierEarningsData> getTrackingClient() {
                return DriversListScopeImpl.this.getTrackingClient();
            }

            @Override
            public FreightOperatingMarket getOperatingMarket() {
                return DriversListScopeImpl.this.getOperatingMarket();
            }

            @Override
            public DriverViewClient<CarrierEarningsData> getDriverViewClient() {
                return DriversListScopeImpl.this.getDriverViewClient();
            }

            @Override
            public FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
                return DriversListScopeImpl.this.getFulfillmentClient();
            }

            @Override
            public JobFeedClient<CarrierEarningsData> getJobFeedClient() {
                return DriversListScopeImpl.this.getJobFeedClient();
            }

            @Override
            public LocationClient<CarrierEarningsData> getLocationClient() {
                return DriversListScopeImpl.this.getLocationClient();
            }

            @Override
            public UfoClient<DriverStateSink> getUfoClient() {
                return DriversListScopeImpl.this.getUfoClient();
            }

            // getNotificationProvider hands over the ParameterProvider.
            @Override
            public ParameterProvider getNotificationProvider() {
                return DriversListScopeImpl.this.getParameterProvider();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> getBookingDataStream() {
                return DriversListScopeImpl.this.getPaymentRealtimeClient();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getFeedStream() {
                return DriversListScopeImpl.this.getRealtimeClient();
            }

            @Override
            public MessageQueue3 getReporter() {
                return DriversListScopeImpl.this.getMessageQueue();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibComponent() {
                return DriversListScopeImpl.this.getRibDependency();
            }

            @Override
            public RibActivity getRibActivity() {
                return DriversListScopeImpl.this.getRibActivity();
            }

            // The child gets this scope's lazily built stack. When the child first asks, this can
            // create the view and the stack if nothing has built them yet.
            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
                return DriversListScopeImpl.this.getScreenStack();
            }

            @Override
            public ProductSaveManager getJobListConfig() {
                return DriversListScopeImpl.this.getProductSaveManager();
            }

            @Override
            public RequestIdHolder getFreightSearchConfig() {
                return DriversListScopeImpl.this.getRequestIdHolder();
            }

            @Override
            public SavedSearchRepository getSearchMenuDelegate() {
                return DriversListScopeImpl.this.getSavedSearchRepository();
            }

            @Override
            public SearchResultInfoRepository getFilterMenuDelegate() {
                return DriversListScopeImpl.this.getSearchResultInfoRepository();
            }

            // getProfileStore hands over the ActionValueResolverFactory.
            @Override
            public ActionValueResolverFactory getProfileStore() {
                return DriversListScopeImpl.this.getActionValueResolverFactory();
            }

            // getImageLoader hands over the DataBindingEvaluator.
            @Override
            public DataBindingEvaluator getImageLoader() {
                return DriversListScopeImpl.this.getDataBindingEvaluator();
            }

            @Override
            public AnalyticsTracker getAnalyticsClient() {
                return DriversListScopeImpl.this.getAnalyticsClient();
            }

            // getLocationProvider hands over GooglePlayUtils.
            @Override
            public GooglePlayUtils getLocationProvider() {
                return DriversListScopeImpl.this.getGooglePlayUtils();
            }

            // getSavedLanesStore hands over the AppLifecycleProvider.
            @Override
            public lifecycle.AppLifecycleProvider getSavedLanesStore() {
                return DriversListScopeImpl.this.getAppLifecycleProvider();
            }

            @Override
            public ConfigObserver getWebViewLauncher() {
                return DriversListScopeImpl.this.getConfigObserver();
            }

            // getFileUploadEndpoint hands over the PermissionRequester.
            @Override
            public PermissionRequester getFileUploadEndpoint() {
                return DriversListScopeImpl.this.getPermissionRequester();
            }

            @Override
            public CachedExperiments getCachedExperiments() {
                return DriversListScopeImpl.this.getCachedExperiments();
            }

            @Override
            public com.zalrilix.external_web_view.core.WebViewParameters getExternalWebViewClient() {
                return DriversListScopeImpl.this.getWebViewParameters();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getMonitoringFeatureStream() {
                return DriversListScopeImpl.this.getCyriVikFactory();
            }

            @Override
            public DeviceDataSourceDelegate getLocationsManager() {
                return DriversListScopeImpl.this.getDeviceDataSourceDelegate();
            }

            @Override
            public TooltipManager getTrackingStream() {
                return DriversListScopeImpl.this.getTooltipManager();
            }

            @Override
            public ActionCallback getPreferencesStore() {
                return DriversListScopeImpl.this.getActionCallback();
            }

            @Override
            public DecisionStream getJobDetailsCache() {
                return DriversListScopeImpl.this.getDecisionStream();
            }

            @Override
            public ExpansionListener getSafetyNotifier() {
                return DriversListScopeImpl.this.getExpansionListener();
            }

            @Override
            public ScreenCallbacks getHelpCenterProvider() {
                return DriversListScopeImpl.this.getScreenCallbacks();
            }

            @Override
            public DetailsNavigator getDetailsNavigator() {
                return DriversListScopeImpl.this.getDetailsNavigator();
            }

            @Override
            public NavigationTargetSink getNavigationTargetSink() {
                return DriversListScopeImpl.this.getNavigationTargetSink();
            }

            @Override
            public NavigationTargetSource getNavigationTargetSource() {
                return DriversListScopeImpl.this.getNavigationTargetSource();
            }

            // getNavbarDelegate hands over the NavbarScreenStack.
            @Override
            public NavbarScreenStack getNavbarDelegate() {
                return DriversListScopeImpl.this.getNavbarScreenStack();
            }

            @Override
            public SnackbarPresenter getSupportDelegate() {
                return DriversListScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public HelpContextPlugin getPermissionsClient() {
                return DriversListScopeImpl.this.getHelpContextPlugin();
            }

            @Override
            public FileUploader getFileUploader() {
                return DriversListScopeImpl.this.getFileUploader();
            }

            // getVehicleProvider hands over RxPermission.
            @Override
            public RxPermission getVehicleProvider() {
                return DriversListScopeImpl.this.getRxPermission();
            }

            @Override
            public LogOutManager getSpecialtyDataStore() {
                return DriversListScopeImpl.this.getLogOutManager();
            }

            // getUfoDataStream returns DriverStateStreams. The UFO client itself goes through
            // getUfoClient above.
            @Override
            public DriverStateStreams getUfoDataStream() {
                return DriversListScopeImpl.this.getDriverStateStreams();
            }

            @Override
            public FreightLocationStream getFreightLocationProvider() {
                return DriversListScopeImpl.this.getFreightLocationStream();
            }

            @Override
            public SupportEventListener getSupportClient() {
                return DriversListScopeImpl.this.getSupportEventListener();
            }

            @Override
            public WebPageLauncher getWebViewCallbacks() {
                return DriversListScopeImpl.this.getWebPageLauncher();
            }

            // getDocumentStore hands over AppInfo.
            @Override
            public AppInfo getDocumentStore() {
                return DriversListScopeImpl.this.getAppInfo();
            }

            @Override
            public FeatureGate getFreightNavigator() {
                return DriversListScopeImpl.this.getFeatureGate();
            }

            // getProfileSettings hands over the MapUsageTracker, and getDriverCardClient below
            // hands over the MapProviderUsageSink.
            @Override
            public MapUsageTracker getProfileSettings() {
                return DriversListScopeImpl.this.getMapUsageTracker();
            }

            @Override
            public MapProviderUsageSink getDriverCardClient() {
                return DriversListScopeImpl.this.getMapProviderUsageSink();
            }

            @Override
            public Observable<List<FilterCardV2>> getFilterCardsStream() {
                return DriversListScopeImpl.this.getFilterCardStream();
            }

            // Returns the driverName argument as given, including null or empty.
            @Override
            public String getDriverName() {
                return driverName;
            }

            @Override
            public javax.inject.Provider<okhttp3.OkHttpClient> getPhotoStream() {
                return DriversListScopeImpl.this.getLazyValueProvider();
            }

            @Override
            public javax.inject.Provider<okhttp3.OkHttpClient> getDocumentStream() {
                return DriversListScopeImpl.this.getOtherLazyValueProvider();
            }
        });
    }

    // Each object below is created once on first use, using double-checked locking on its volatile field.
    DriversListRouter getDriversListRouter() {
        // The first call builds the view, then the interactor, then the screen stack, in argument
        // order. Every lazy getter locks the same monitor, and Java monitors are reentrant, so
        // these nested creations run inside this lock without deadlocking. Example: on a fresh
        // scope, one getRouter call creates all seven lazy objects: view, presenter, mapper,
        // adapter, interactor, screen stack and router.
        if (router == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                // The second check inside the lock stops a thread that waited at the monitor from
                // building another router after the first thread finished.
                if (router == sentinel.UninitializedSentinel.INSTANCE) {
                    // If any constructor or provider throws, this field stays at the sentinel and
                    // the next call retries. Objects already built by the nested getters are kept.
                    router = new DriversListRouter(
                            getView(),
                            getInteractor(),
                            getScope(),
                            getScreenStack());
                }
            }
        }
        // The field is assigned only in this method, so once it is set it holds a
        // DriversListRouter.
        return (DriversListRouter) router;
    }

    com.zalrilix.freight_driverslist.DriversListInteractor getInteractor() {
        if (interactor == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == sentinel.UninitializedSentinel.INSTANCE) {
                    // Argument order fixes creation order: the presenter (and so the view) first,
                    // then the mapper, then the adapter. isEnabled() is evaluated just once, here.
                    interactor = new com.zalrilix.freight_driverslist.DriversListInteractor(
                            getLogOutManager(),
                            isEnabled(),
                            getCachedExperiments(),
                            getSupportEventListener(),
                            getPresenter(),
                            getDriverHelper(),
                            getAnalyticsClient(),
                            getUfoClient(),
                            getCardAdapter());
                }
            }
        }
        return (com.zalrilix.freight_driverslist.DriversListInteractor) interactor;
    }

    DriversListInteractor.DriversListPresenter getPresenter() {
        if (presenter == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == sentinel.UninitializedSentinel.INSTANCE) {
                    // Copies the reference from getView and creates the view first if needed, so
                    // afterwards getPresenter() and getView() return the same object.
                    presenter = getView();
                }
            }
        }
        // The cast holds because DriversListView implements DriversListPresenter.
        return (DriversListInteractor.DriversListPresenter) presenter;
    }

    GridAdapter getCardAdapter() {
        if (cardAdapter == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (cardAdapter == sentinel.UninitializedSentinel.INSTANCE) {
                    // Created with no arguments, so it holds no rows until items are added.
                    cardAdapter = new GridAdapter();
                }
            }
        }
        // Every caller gets the same adapter, so all of them work on one set of rows.
        return (GridAdapter) cardAdapter;
    }

    com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
        if (screenStack == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (screenStack == sentinel.UninitializedSentinel.INSTANCE) {
                    // Built by the module from the assignment provider, the view, the active-state
                    // stream and the optional outer stack. This scope does not check whether the
                    // Optional is present, and the module receives it as given.
                    screenStack = defaultDependencies.provideScreenStack(
                            getAssignmentProvider(),
                            getView(),
                            getActiveStateStream(),
                            getScreenStackOptional());
                }
            }
        }
        return (com.uber.rib.core.screenstack.ScreenStack) screenStack;
    }

    DriverViewModelMapper getDriverHelper() {
        if (driverHelper == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (driverHelper == sentinel.UninitializedSentinel.INSTANCE) {
                    // The mapper is derived from the view, so building it also creates the view if
                    // needed.
                    driverHelper = defaultDependencies.provideDriverListAdapter(
                            getView());
                }
            }
        }
        return (DriverViewModelMapper) driverHelper;
    }

    DriversListView getView() {
        if (view == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == sentinel.UninitializedSentinel.INSTANCE) {
                    // The view is created against the parent view from the dependencies. The
                    // DriversListView child fields stay null until its onFinishInflate has run.
                    view = defaultDependencies.createView(getParentView());
                }
            }
        }
        return (DriversListView) view;
    }

    /**
     * From here down, each getter re-reads its value from dependencies on every call and stores
     * nothing. Any caching is left to the Dependencies implementation.
     */
    Application getApplication() {
        return dependencies.getApplication();
    }

    Context getContext() {
        return dependencies.getContext();
    }

    Context getActivityContext() {
        return dependencies.getActivityContext();
    }

    ViewGroup getParentView() {
        return dependencies.getParentView();
    }

    boolean isEnabled() {
        return dependencies.isEnabled();
    }

    Optional<com.uber.rib.core.screenstack.ScreenStack> getScreenStackOptional() {
        return dependencies.getScreenStackOptional();
    }

    HomeMetadataProvider getHomeMetadataProvider() {
        return dependencies.getHomeMetadataProvider();
    }

    ReloadBookingTracker getReloadBookingTracker() {
        return dependencies.getReloadBookingTracker();
    }

    FeedbackRepository getFeedbackRepository() {
        return dependencies.getFeedbackRepository();
    }

    FreightParameters getFreightParameters() {
        return dependencies.getFreightParameters();
    }

    CarouselSurfacePlugin getCarouselSurfacePlugin() {
        return dependencies.getCarouselSurfacePlugin();
    }

    SnackbarManager getSnackbarManager() {
        return dependencies.getSnackbarManager();
    }

    LegacyKeyValueStore getKeyValueStore() {
        return dependencies.getKeyValueStore();
    }

    ScannerModules getScannerModules() {
        return dependencies.getScannerModules();
    }

    DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient() {
        return dependencies.getDedicatedLanesClient();
    }

    EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient() {
        return dependencies.getEducationDetailsClient();
    }

    ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient() {
        return dependencies.getExperienceConfigurationClient();
    }

    FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
        return dependencies.getFulfillmentEdgeClient();
    }

    JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
        return dependencies.getJobFeedEdgeClient();
    }

    TrackingClient<CarrierEarningsData> getTrackingClient() {
        return dependencies.getTrackingClient();
    }

    FreightOperatingMarket getOperatingMarket() {
        return dependencies.getOperatingMarket();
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

    LocationClient<CarrierEarningsData> getLocationClient() {
        return dependencies.getLocationClient();
    }

    UfoClient<DriverStateSink> getUfoClient() {
        return dependencies.getUfoClient();
    }

    ParameterProvider getParameterProvider() {
        return dependencies.getParameterProvider();
    }

    RealtimeClient<? extends PaymentProfileCacheable> getPaymentRealtimeClient() {
        return dependencies.getPaymentRealtimeClient();
    }

    RealtimeClient<CarrierEarningsData> getRealtimeClient() {
        return dependencies.getRealtimeClient();
    }

    MessageQueue3 getMessageQueue() {
        return dependencies.getMessageQueue();
    }

    com.uber.rib.core.ActivityStarter getRibDependency() {
        return dependencies.getRibDependency();
    }

    RibActivity getRibActivity() {
        return dependencies.getRibActivity();
    }

    ProductSaveManager getProductSaveManager() {
        return dependencies.getProductSaveManager();
    }

    RequestIdHolder getRequestIdHolder() {
        return dependencies.getRequestIdHolder();
    }

    SavedSearchRepository getSavedSearchRepository() {
        return dependencies.getSavedSearchRepository();
    }

    SearchResultInfoRepository getSearchResultInfoRepository() {
        return dependencies.getSearchResultInfoRepository();
    }

    ActionValueResolverFactory getActionValueResolverFactory() {
        return dependencies.getActionValueResolverFactory();
    }

    DataBindingEvaluator getDataBindingEvaluator() {
        return dependencies.getDataBindingEvaluator();
    }

    AnalyticsTracker getAnalyticsClient() {
        return dependencies.getAnalyticsClient();
    }

    GooglePlayUtils getGooglePlayUtils() {
        return dependencies.getGooglePlayUtils();
    }

    lifecycle.AppLifecycleProvider getAppLifecycleProvider() {
        return dependencies.getAppLifecycleProvider();
    }

    ConfigObserver getConfigObserver() {
        return dependencies.getConfigObserver();
    }

    PermissionRequester getPermissionRequester() {
        return dependencies.getPermissionRequester();
    }

    CachedExperiments getCachedExperiments() {
        return dependencies.getCachedExperiments();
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

    SupportEventListener getSupportEventListener() {
        return dependencies.getSupportEventListener();
    }

    WebPageLauncher getWebPageLauncher() {
        return dependencies.getWebPageLauncher();
    }

    AppInfo getAppInfo() {
        return dependencies.getAppInfo();
    }

    FeatureGate getFeatureGate() {
        return dependencies.getFeatureGate();
    }

    /**
     * Consumed only by getScreenStack.
     */
    ScreenStackFactory getAssignmentProvider() {
        return dependencies.getAssignmentProvider();
    }

    MapUsageTracker getMapUsageTracker() {
        return dependencies.getMapUsageTracker();
    }

    MapProviderUsageSink getMapProviderUsageSink() {
        return dependencies.getMapProviderUsageSink();
    }

    Observable<ActiveState> getActiveStateStream() {
        return dependencies.getActiveStateStream();
    }

    Observable<List<FilterCardV2>> getFilterCardStream() {
        return dependencies.getFilterCardStream();
    }

    javax.inject.Provider<okhttp3.OkHttpClient> getLazyValueProvider() {
        return dependencies.getLazyValueProvider();
    }

    javax.inject.Provider<okhttp3.OkHttpClient> getOtherLazyValueProvider() {
        return dependencies.getOtherLazyValueProvider();
    }

    /**
     * Returns this instance, so the router is built with the scope that owns it and no new scope
     * is made.
     */
    DriversListScope getScope() {
        return this;
    }
}
