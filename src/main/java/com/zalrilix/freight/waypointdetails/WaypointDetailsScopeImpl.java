/*
 * Builds and wires the waypoint details screen from services supplied by a parent Dependencies
 * object. It lazily creates one view, one interactor and one router, plus their helpers. The first
 * getRouter call starts a chain: the view is inflated into the parent view group, the interactor
 * is built with that view as its presenter, and the router receives the view, the interactor and
 * this scope, so it can later call the create and build methods here for child screens. Each lazy
 * value sits in a volatile field guarded by double-checked locking on this object. The listener
 * getters all hand back that same interactor under different interface types. Child scopes are new
 * on every call and read shared services through this scope's forwarding getters each time they
 * ask for one.
 */
package com.zalrilix.freight.waypointdetails;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;

import element.action.ActionValueResolverFactory;

import app.flavor.AppInfo;

import app.freight.card.FacilityContactPlugin;
import app.freight.card.FacilityReviewsSummaryPlugin;
import app.freight.card.FacilityReviewsSummaryV2Plugin;
import app.freight.card.FacilityTitlePlugin;
import app.freight.card.FacilityWaitTimePlugin;
import app.freight.card.InfoFieldsPlugin;
import app.freight.card.WaypointPluginFactory;

import app.picasso.CarouselSurfacePlugin;

import app.parameters2.ParameterProvider;

import app.binding.DataBindingEvaluator;

import documents.DocumentsView;

import app.document.DocumentTypeHandler;

import driver.state.DriverStateStreams;

import app.experiment2.CachedExperiments;

import app.plugin.factory.FeatureGate;

import app.feedback.prompts.FeedbackRepository;

import freight.parameters.FreightParameters;

import platform.util.GooglePlayUtils;

import ui.grid.GridAdapter;

import sentinel.UninitializedSentinel;

import lifecycle.AppLifecycleProvider;

import mapdisplay.MapClients;

import app.map.usage.MapProviderUsageSink;
import app.map.usage.MapUsageTracker;

import cyrivik.CyriVikFactory;

import app.navigation.events.DetailsNavigator;
import app.navigation.events.ViewResetListener;

import app.attachment.ConfigObserver;

import permission.PermissionRequester;

import app.router.plugin.ScopedPluginWrapper;

import app.snackbar.SnackbarPresenter;

import app.navigation.targets.NavigationTargetSink;
import app.navigation.targets.NavigationTargetSource;

import ftue.tooltip.TooltipManager;

import com.google.common.base.Optional;
import com.uber.cta_confirmtrailernumber.ConfirmTrailerNumberActionScope;
import com.uber.cta_confirmtrailernumber.ConfirmTrailerNumberActionScopeImpl;
import com.uber.cta_ontrip_action_sheet.arriveatwaypointactionsheet.ArriveAtWaypointActionSheetScope;
import com.uber.cta_ontrip_action_sheet.arriveatwaypointactionsheet.ArriveAtWaypointActionSheetScopeImpl;
import com.uber.cta_ontrip_action_sheet.completedeliveryactionsheet.CompleteDeliveryActionSheetScope;
import com.uber.cta_ontrip_action_sheet.completedeliveryactionsheet.CompleteDeliveryActionSheetScopeImpl;
import com.uber.cta_ontrip_action_sheet.headtofirstwaypointactionsheet.HeadToFirstWaypointActionSheetScope;
import com.uber.cta_ontrip_action_sheet.headtofirstwaypointactionsheet.HeadToFirstWaypointActionSheetScopeImpl;
import com.uber.cta_ontrip_action_sheet.leavewaypointactionsheet.LeaveWaypointActionSheetScope;
import com.uber.cta_ontrip_action_sheet.leavewaypointactionsheet.LeaveWaypointActionSheetScopeImpl;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.data.schemas.money.CurrencyCode;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.freight.common.time.TimeRange;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.JobDetailsClient;
import com.uber.model.core.generated.freight.ufc.presentation.ArriveAtWaypointAction;
import com.uber.model.core.generated.freight.ufc.presentation.ArriveAtWaypointActionSheet;
import com.uber.model.core.generated.freight.ufc.presentation.CompleteDeliveryAction;
import com.uber.model.core.generated.freight.ufc.presentation.CompleteDeliveryActionSheet;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmTrailerNumberAction;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmTrailerNumberActionV2;
import com.uber.model.core.generated.freight.ufc.presentation.EducationPage;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityWaitTimeSubCard;
import com.uber.model.core.generated.freight.ufc.presentation.HeadToFirstWaypointActionSheet;
import com.uber.model.core.generated.freight.ufc.presentation.LeaveWaypointAction;
import com.uber.model.core.generated.freight.ufc.presentation.LeaveWaypointActionSheet;
import com.uber.model.core.generated.freight.ufc.presentation.LumperValidation;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.uber.pendingappointmentconfirmation.EducationPageScope;
import com.uber.pendingappointmentconfirmation.EducationPageScopeImpl;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationInteractor;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.cta_arrive_at_waypoint.ArriveAtWaypointScope;
import com.zalrilix.cta_arrive_at_waypoint.ArriveAtWaypointScopeImpl;
import com.zalrilix.cta_leave_waypoint.LeaveWaypointScope;
import com.zalrilix.cta_leave_waypoint.LeaveWaypointScopeImpl;
import com.zalrilix.external_web_view.core.WebViewParameters;
import com.zalrilix.facility_wait_time.FacilityWaitTimeScope;
import com.zalrilix.facility_wait_time.FacilityWaitTimeScopeImpl;
import com.zalrilix.facilityreviews.FacilityReviewsScope;
import com.zalrilix.facilityreviews.FacilityReviewsScopeImpl;
import com.zalrilix.freight.cta_ontrip.complete_delivery.CompleteDeliveryActionScope;
import com.zalrilix.freight.cta_ontrip.complete_delivery.CompleteDeliveryActionScopeImpl;
import com.zalrilix.freight.lumper_request.LumperRequestInteractor;
import com.zalrilix.freight.lumper_request.LumperRequestScope;
import com.zalrilix.freight.lumper_request.LumperRequestScopeImpl;
import com.zalrilix.freight.payment_status.earnings.MiviTraInteractor;
import com.zalrilix.freight.payment_status.earnings.MiviTraScope;
import com.zalrilix.freight.payment_status.earnings.MiviTraScopeImpl;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadInteractor;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadScope;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadScopeImpl;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.map.FreightMapController;
import com.zalrilix.presidio.freight.support.SupportEventListener;
import com.zalrilix.presidio.map.core.MapInteractor;
import com.zalrilix.presidio.map.core.MapScope;
import com.zalrilix.presidio.map.core.MapScopeImpl;
import com.zalrilix.rx_map.core.MapFlags;
import com.zalrilix.rx_map.core.MapItemListener;
import com.zalrilix.rx_map.core.RxMapFactory;

import java.util.List;

public class WaypointDetailsScopeImpl implements WaypointDetailsScope {
    /**
     * Module instance with nothing overridden, so each provide and inflate call below runs
     * Module's own provider method. It lives as long as this scope, and every provided value
     * (clipboard, map pieces, grid adapter, plugin factory, view) comes through it.
     */
    private final WaypointDetailsScope.Module emptyBuilder = new EmptyDependencies();
    // Lazily created instances; each holds the sentinel until it is first requested.
    private volatile Object clipboardManager = UninitializedSentinel.INSTANCE;
    /**
     * This field and the listener fields below it (education page, facility address, both reviews
     * summaries, lumper action, lumper request, waypoint map card and router listener) each end up
     * holding the interactor returned by getInteractor, cached separately per interface type.
     */
    private volatile Object contactPhoneListener = UninitializedSentinel.INSTANCE;
    private volatile Object educationPageListener = UninitializedSentinel.INSTANCE;
    private volatile Object facilityAddressListener = UninitializedSentinel.INSTANCE;
    private volatile Object reviewsSummaryListener = UninitializedSentinel.INSTANCE;
    private volatile Object reviewsSummaryV2Listener = UninitializedSentinel.INSTANCE;
    private volatile Object lumperActionListener = UninitializedSentinel.INSTANCE;
    /**
     * Holds the FreightMapController built from the view, so filling it forces the view to be
     * inflated first.
     */
    private volatile Object mapHelper = UninitializedSentinel.INSTANCE;
    private volatile Object cacheK = UninitializedSentinel.INSTANCE;
    private volatile Object lumperRequestListener = UninitializedSentinel.INSTANCE;
    private volatile Object waypointDetailsListener = UninitializedSentinel.INSTANCE;
    /**
     * Holds the MapFlags from provideMapOptions; once filled, every map child built by this scope
     * shares it.
     */
    private volatile Object rxMapController = UninitializedSentinel.INSTANCE;
    /**
     * Holds the map interactor listener built from the Application and shared by every map child.
     */
    private volatile Object mapInteractorListener = UninitializedSentinel.INSTANCE;
    private volatile Object cacheP = UninitializedSentinel.INSTANCE;
    private volatile Object cacheQ = UninitializedSentinel.INSTANCE;
    private volatile Object cacheR = UninitializedSentinel.INSTANCE;
    /**
     * Holds the Optional<MapItemListener> for map children; it is stored as Object and cast back
     * on read.
     */
    private volatile Object mapOptional = UninitializedSentinel.INSTANCE;
    private volatile Object cacheT = UninitializedSentinel.INSTANCE;
    /**
     * Holds the grid adapter that is handed to the interactor.
     */
    private volatile Object gridAdapter = UninitializedSentinel.INSTANCE;
    private volatile Object routerListener = UninitializedSentinel.INSTANCE;
    /**
     * Holds the RxMapFactory shared by every map child.
     */
    private volatile Object rxMap = UninitializedSentinel.INSTANCE;
    private volatile Object router = UninitializedSentinel.INSTANCE;
    /**
     * Central object of the scope; most listener getters resolve to this same instance.
     */
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    /**
     * Holds the view again, cast to the presenter interface the interactor expects.
     */
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object pluginFactory = UninitializedSentinel.INSTANCE;
    /**
     * Holds the single inflated view shared by router, presenter and map helper.
     */
    private volatile Object view = UninitializedSentinel.INSTANCE;
    /**
     * Source of every outside service. The forwarding getters near the end call into it on each
     * use and cache nothing, so children see whatever the parent returns at the moment they ask.
     */
    private final Dependencies dependencies;

    /**
     * Contract the parent implements to feed this scope. There are two Context entries:
     * activityContext goes to the action-sheet, education-page and trailer v2 children, while
     * context goes to the map and MiviTra children. There are also two RibActivity entries:
     * ribActivity feeds the clipboard manager, MiviTra and document upload, while
     * locationConverter feeds only the map child.
     */
    public interface Dependencies {
        Application application();

        Context activityContext();

        Context context();

        ViewGroup parentViewGroup();

        FeedbackRepository feedbackRepository();

        FreightParameters freightParameters();

        CarouselSurfacePlugin carouselSurfacePlugin();

        /**
         * Job identifier passed to the interactor and returned by getJobUuid. Lumper request, wait
         * time and document upload children take a uuid argument from their caller instead.
         */
        UUID jobUuid();

        /**
         * Facility identifier passed to the interactor and returned by getFacilityUuid. Child
         * scopes that need a facility receive it as an argument from their caller instead.
         */
        UUID facilityUuid();

        FulfillmentEdgeClient<CarrierEarningsData> fulfillmentEdgeClient();

        FulfillmentClient<CarrierEarningsData> fulfillmentClient();

        JobDetailsClient<CarrierEarningsData> jobDetailsClient();

        ParameterProvider parameterProvider();

        RealtimeClient<CarrierEarningsData> realtimeClient();

        MessageQueue3 messageQueue();

        com.uber.rib.core.ActivityStarter ribContext();

        RibActivity ribActivity();

        RibActivity locationConverter();

        com.uber.rib.core.screenstack.ScreenStack screenStack();

        ActionValueResolverFactory actionValueResolverFactory();

        DataBindingEvaluator dataBindingEvaluator();

        AnalyticsTracker analytics();

        GooglePlayUtils googlePlayUtils();

        AppLifecycleProvider appLifecycleProvider();

        ConfigObserver configObserver();

        PermissionRequester permissionRequester();

        CachedExperiments cachedExperiments();

        WebViewParameters webViewParameters();

        CyriVikFactory<MonitoringFeatureName> cyriVikFactory();

        TooltipManager tooltipManager();

        ViewResetListener viewResetListener();

        DetailsNavigator detailsNavigator();

        NavigationTargetSink navigationTargetSink();

        NavigationTargetSource navigationTargetSource();

        MiviTraInteractor.MiviTraListener miviTraListener();

        WaypointDetailsInteractor.WaypointDetailsListener waypointDetailsListener();

        DocumentTypeHandler documentTypeHandler();

        NavbarScreenStack navbarScreenStack();

        SnackbarPresenter snackbarPresenter();

        MapClients mapDependencies();

        DriverStateStreams driverStateStreams();

        FreightLocationStream freightLocationStream();

        SupportEventListener supportEventListener();

        AppInfo appInfo();

        FeatureGate featureGate();

        MapUsageTracker mapUsageTracker();

        MapProviderUsageSink mapProviderUsageSink();

        /**
         * Plain string handed to the interactor constructor once; this scope does not inspect it.
         */
        String title();
    }

    /**
     * Adds nothing to Module, so calls through emptyBuilder use Module's own provider
     * implementations.
     */
    private static class EmptyDependencies extends WaypointDetailsScope.Module {
    }

    /**
     * Stores the parent dependencies and nothing else. Inflation and interactor construction wait
     * until getRouter or another getter is first called, so a null argument would only surface
     * then, as a NullPointerException in the first forwarding getter.
     */
    public WaypointDetailsScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Entry point the parent uses to attach this screen. The first call builds view, presenter,
     * interactor with its helpers, then the router; later calls return the same router object.
     */
    @Override
    public WaypointDetailsRouter getRouter() {
        return obtainRouter();
    }

    /**
     * Returns the interactor typed as ScopedPluginWrapper.RouterListener; it is the same object
     * the router was built with.
     */
    @Override
    public ScopedPluginWrapper.RouterListener getRouterListener() {
        return waypointDetailsListenerHolder();
    }

    /**
     * Reads the analytics tracker from the parent on every call; nothing is cached here.
     */
    @Override
    public AnalyticsTracker getAnalytics() {
        return getAnalyticsClient();
    }

    /**
     * Returns the parent view group, the same container the view is inflated into.
     */
    @Override
    public ViewGroup getParentView() {
        return getParentViewGroup();
    }

    /**
     * Returns the same parent view group as getParentView; nothing here distinguishes the two.
     */
    @Override
    public ViewGroup getViewGroup() {
        return getParentViewGroup();
    }

    /**
     * Education page events from the wait-time plugin go to the interactor through this getter.
     */
    @Override
    public FacilityWaitTimePlugin.EducationPageListener getEducationPageListener() {
        return obtainEducationPageListener();
    }

    /**
     * Facility address events from the title plugin go to the interactor.
     */
    @Override
    public FacilityTitlePlugin.FacilityAddressListener getFacilityAddressListener() {
        return obtainFacilityAddressListener();
    }

    /**
     * Returns the reviews-summary listener, which is the interactor cast to
     * FacilityReviewsSummaryPlugin.ReviewsSummaryListener.
     */
    @Override
    public FacilityReviewsSummaryPlugin.ReviewsSummaryListener getLumperListener() {
        return obtainReviewsSummaryListener();
    }

    /**
     * Second reviews-summary listener type, again backed by the interactor.
     */
    @Override
    public FacilityReviewsSummaryV2Plugin.ReviewsSummaryV2Listener getReviewsSummaryV2Listener() {
        return obtainReviewsSummaryV2Listener();
    }

    /**
     * Contact phone events from the contact plugin go to the interactor.
     */
    @Override
    public FacilityContactPlugin.ContactPhoneListener getContactPhoneListener() {
        return obtainContactPhoneListener();
    }

    /**
     * Returns the lumper action listener for the info fields plugin; it is the interactor.
     */
    @Override
    public InfoFieldsPlugin.LumperActionListener getInfoFieldsListener() {
        return obtainLumperActionListener();
    }

    /**
     * Map card events go to the interactor, cached in the field named waypointDetailsListener.
     */
    @Override
    public WaypointMapCardListener getWaypointMapListener() {
        return obtainWaypointMapCardListener();
    }

    /**
     * Exposes the parent's job UUID, read fresh on each call.
     */
    @Override
    public UUID getJobUuid() {
        return jobUuid();
    }

    /**
     * Exposes the parent's facility UUID, read fresh on each call.
     */
    @Override
    public UUID getFacilityUuid() {
        return facilityUuid();
    }

    /**
     * Builds a new reviews scope on every call, so two calls give two independent children. The
     * first Optional becomes the child's facility UUID and the second its secondary UUID, both
     * passed unchanged, so absent values stay absent. The realtime client, screen stack and
     * analytics are read from this scope each time the child asks.
     */
    @Override
    public FacilityReviewsScope createFacilityReviewsScope(final ViewGroup viewGroup, final Optional<UUID> optional, final Optional<UUID> optional2) {
        return new FacilityReviewsScopeImpl(new FacilityReviewsScopeImpl.Dependencies() {
            @Override
            public ViewGroup getParentViewGroup() {
                return viewGroup;
            }

            @Override
            public Optional<UUID> getSecondaryUuid() {
                return optional2;
            }

            @Override
            public Optional<UUID> getFacilityUuid() {
                return optional;
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getClientProvider() {
                return WaypointDetailsScopeImpl.this.getRealtimeClient();
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
                return WaypointDetailsScopeImpl.this.getScreenStack();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return WaypointDetailsScopeImpl.this.getAnalyticsClient();
            }

            // The child's getImageLoader slot is filled with the parent's SnackbarPresenter.
            @Override
            public SnackbarPresenter getImageLoader() {
                return WaypointDetailsScopeImpl.this.getSnackbarPresenter();
            }
        });
    }

    /**
     * Creates a MiviTra child for the given job uuid and enabled flag; both are captured by the
     * anonymous class and returned unchanged on every query. Every other dependency forwards to
     * this scope, so the child shares the edge client, realtime client, navigation sink and
     * source, navbar stack and feature gate with the waypoint screen. It gets the plain context,
     * not the activity context.
     */
    @Override
    public MiviTraScope createMiviTraScope(final ViewGroup viewGroup, final UUID uuid, final boolean enabled) {
        return new MiviTraScopeImpl(new MiviTraScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                return WaypointDetailsScopeImpl.this.getContext();
            }

            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public boolean isEnabled() {
                return enabled;
            }

            @Override
            public FeedbackRepository getFeedbackRepository() {
                return WaypointDetailsScopeImpl.this.getFeedbackRepository();
            }

            @Override
            public FreightParameters getFreightParameters() {
                return WaypointDetailsScopeImpl.this.getFreightParameters();
            }

            @Override
            public CarouselSurfacePlugin getCarouselSurfacePlugin() {
                return WaypointDetailsScopeImpl.this.getCarouselSurfacePlugin();
            }

            @Override
            public UUID getJobUuid() {
                // The caller's uuid, which can differ from this scope's own jobUuid.
                return uuid;
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getEdgeClient() {
                return WaypointDetailsScopeImpl.this.getEdgeClient();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getRealtimeClient() {
                return WaypointDetailsScopeImpl.this.getRealtimeClient();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibContext() {
                return WaypointDetailsScopeImpl.this.getRibContext();
            }

            @Override
            public RibActivity getRibActivity() {
                return WaypointDetailsScopeImpl.this.getRibActivity();
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
                return WaypointDetailsScopeImpl.this.getScreenStack();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return WaypointDetailsScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public AppLifecycleProvider getAppLifecycleProvider() {
                return WaypointDetailsScopeImpl.this.getAppLifecycleProvider();
            }

            @Override
            public PermissionRequester getPermissionRequester() {
                return WaypointDetailsScopeImpl.this.getPermissionRequester();
            }

            @Override
            public CachedExperiments getCachedExperiments() {
                return WaypointDetailsScopeImpl.this.getCachedExperiments();
            }

            @Override
            public WebViewParameters getWebViewParameters() {
                return WaypointDetailsScopeImpl.this.getWebViewParameters();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
                return WaypointDetailsScopeImpl.this.getCyriVikFactory();
            }

            @Override
            public DetailsNavigator getDetailsNavigator() {
                return WaypointDetailsScopeImpl.this.getDetailsNavigator();
            }

            @Override
            public NavigationTargetSink getNavigationTargetSink() {
                return WaypointDetailsScopeImpl.this.getNavigationTargetSink();
            }

            @Override
            public NavigationTargetSource getNavigationTargetSource() {
                return WaypointDetailsScopeImpl.this.getNavigationTargetSource();
            }

            // The MiviTra listener comes straight from the parent; the interactor here is not
            // involved.
            @Override
            public MiviTraInteractor.MiviTraListener getMiviTraListener() {
                return WaypointDetailsScopeImpl.this.getMiviTraListener();
            }

            @Override
            public NavbarScreenStack getNavbarScreenStack() {
                return WaypointDetailsScopeImpl.this.getNavbarScreenStack();
            }

            @Override
            public SnackbarPresenter getSnackbarPresenter() {
                return WaypointDetailsScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public FeatureGate getFeatureGate() {
                return WaypointDetailsScopeImpl.this.getFeatureGate();
            }
        });
    }

    /**
     * Builds a new map child inside the given container. Unlike other children, it also takes
     * three lazily cached values from this scope (interactor listener, map options and
     * RxMapFactory), so every map child created here shares them. getRxMapDependencies, by
     * contrast, wraps the parameter provider anew on each call.
     */
    @Override
    public MapScope createMapScope(final ViewGroup viewGroup) {
        return new MapScopeImpl(new MapScopeImpl.MapScopeDependencies() {
            @Override
            public Application getApplication() {
                return WaypointDetailsScopeImpl.this.getApplication();
            }

            @Override
            public Context getContext() {
                return WaypointDetailsScopeImpl.this.getContext();
            }

            @Override
            public ViewGroup getContainer() {
                return viewGroup;
            }

            @Override
            public Optional<MapItemListener> getMapOptional() {
                // Shares the cached Optional; its provider runs once, so all map children see the
                // same Optional object.
                return WaypointDetailsScopeImpl.this.mapOptional();
            }

            @Override
            public ParameterProvider getSessionDependencies() {
                return WaypointDetailsScopeImpl.this.getParameterProvider();
            }

            @Override
            public MessageQueue3 getReporter() {
                return WaypointDetailsScopeImpl.this.getMessageQueue();
            }

            // Forwards locationConverter(), the second RibActivity dependency, rather than
            // ribActivity().
            @Override
            public RibActivity getRibScheduler() {
                return WaypointDetailsScopeImpl.this.getLocationConverter();
            }

            @Override
            public ActionValueResolverFactory getAnalyticsFlags() {
                return WaypointDetailsScopeImpl.this.getActionValueResolverFactory();
            }

            @Override
            public DataBindingEvaluator getMapFlags() {
                return WaypointDetailsScopeImpl.this.getDataBindingEvaluator();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return WaypointDetailsScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public GooglePlayUtils getNetwork() {
                return WaypointDetailsScopeImpl.this.getGooglePlayUtils();
            }

            @Override
            public ConfigObserver getLayerDependencies() {
                return WaypointDetailsScopeImpl.this.getConfigObserver();
            }

            @Override
            public CachedExperiments getLayerConfig() {
                return WaypointDetailsScopeImpl.this.getCachedExperiments();
            }

            @Override
            public mapconfig.RxMapDependencies getRxMapDependencies() {
                // A new RxMapDependencies is built on every call from the current parameter
                // provider and is not cached.
                return mapconfig.RxMapDependencies.of(WaypointDetailsScopeImpl.this.getParameterProvider());
            }

            @Override
            public AppInfo getLayerSettings() {
                return WaypointDetailsScopeImpl.this.getAppInfo();
            }

            @Override
            public MapInteractor.MapInteractorListener getInteractorListener() {
                // First use builds the listener from the Application; later map children reuse it.
                return WaypointDetailsScopeImpl.this.obtainMapInteractorListener();
            }

            @Override
            public MapFlags getMapOptions() {
                return WaypointDetailsScopeImpl.this.obtainRxMapController();
            }

            @Override
            public RxMapFactory getMapStreams() {
                // First use builds the RxMapFactory from six parent services; later map children
                // reuse it.
                return WaypointDetailsScopeImpl.this.obtainRxMap();
            }

            @Override
            public MapUsageTracker getServiceDependencies() {
                return WaypointDetailsScopeImpl.this.getMapUsageTracker();
            }

            @Override
            public MapProviderUsageSink getRxMapSettings() {
                return WaypointDetailsScopeImpl.this.getMapProviderUsageSink();
            }
        });
    }

    /**
     * Creates an education-page child over the given page list and listener. The list is returned
     * as passed, with no copy or check here, so an empty list reaches the child as is. The child's
     * context is the activity context.
     */
    @Override
    public EducationPageScope createEducationPageScope(ViewGroup viewGroup, final List<EducationPage> list, final PendingAppointmentConfirmationInteractor.PendingAppointmentConfirmationListener pendingAppointmentConfirmationListener, final JobUUIDMetadata jobUUIDMetadata) {
        return new EducationPageScopeImpl(new EducationPageScopeImpl.EducationPageScopeDependencies() {
            @Override
            public Context getContext() {
                return WaypointDetailsScopeImpl.this.getActivityContext();
            }

            @Override
            public JobUUIDMetadata getJobUuidMetadata() {
                return jobUUIDMetadata;
            }

            @Override
            public PendingAppointmentConfirmationInteractor.PendingAppointmentConfirmationListener getListener() {
                return pendingAppointmentConfirmationListener;
            }

            @Override
            public AnalyticsTracker getAnalyticsClient() {
                return WaypointDetailsScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public List<EducationPage> getEducationPages() {
                return list;
            }
        });
    }

    /**
     * One of several build overloads; Java picks one by the static type of the second argument, so
     * a CompleteDeliveryAction lands here and a LeaveWaypointAction in the next. This child gets
     * the fulfillment client, not the edge client, plus the parent's DocumentTypeHandler.
     */
    @Override
    public CompleteDeliveryActionScope build(final ViewGroup viewGroup, final CompleteDeliveryAction completeDeliveryAction, final DocumentsView documentsView) {
        return new CompleteDeliveryActionScopeImpl(new CompleteDeliveryActionScopeImpl.Dependencies() {
            @Override
            public ViewGroup viewGroup() {
                return viewGroup;
            }

            @Override
            public FulfillmentClient<CarrierEarningsData> fulfillmentClient() {
                return WaypointDetailsScopeImpl.this.getFulfillmentClient();
            }

            @Override
            public CompleteDeliveryAction completeDeliveryAction() {
                return completeDeliveryAction;
            }

            @Override
            public AnalyticsTracker analyticsClient() {
                return WaypointDetailsScopeImpl.this.getAnalyticsClient();
            }

            // The caller's DocumentsView fills the child's listener slot, while documentsListener
            // below gets the parent's DocumentTypeHandler.
            @Override
            public DocumentsView listener() {
                return documentsView;
            }

            @Override
            public DocumentTypeHandler documentsListener() {
                return WaypointDetailsScopeImpl.this.getDocumentTypeHandler();
            }
        });
    }

    /**
     * Leave-waypoint action child. It uses the edge client and passes the DocumentsView through as
     * the child's feedback stream.
     */
    @Override
    public LeaveWaypointScope build(final ViewGroup viewGroup, final LeaveWaypointAction leaveWaypointAction, final DocumentsView documentsView) {
        return new LeaveWaypointScopeImpl(new LeaveWaypointScopeImpl.Dependencies() {
            @Override
            public ViewGroup getParentView() {
                return viewGroup;
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getEdgeClient() {
                return WaypointDetailsScopeImpl.this.getEdgeClient();
            }

            @Override
            public LeaveWaypointAction getAction() {
                return leaveWaypointAction;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return WaypointDetailsScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public DocumentsView getFeedbackStream() {
                return documentsView;
            }
        });
    }

    /**
     * Action-sheet variant of leaving a waypoint. Sheet children also receive the activity
     * context, which the plain action children (complete delivery, leave, arrive, trailer v1) do
     * not.
     */
    @Override
    public LeaveWaypointActionSheetScope build(final ViewGroup viewGroup, final LeaveWaypointActionSheet leaveWaypointActionSheet, final DocumentsView documentsView) {
        return new LeaveWaypointActionSheetScopeImpl(new LeaveWaypointActionSheetScopeImpl.ParentComponent() {
            @Override
            public Context getContext() {
                return WaypointDetailsScopeImpl.this.getActivityContext();
            }

            @Override
            public ViewGroup getParentView() {
                return viewGroup;
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getClient() {
                return WaypointDetailsScopeImpl.this.getEdgeClient();
            }

            @Override
            public LeaveWaypointActionSheet getActionSheet() {
                return leaveWaypointActionSheet;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return WaypointDetailsScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public DocumentsView getDependencies() {
                return documentsView;
            }
        });
    }

    /**
     * Overloaded with the wait-time and trailer v2 createScope methods; their parameter lists
     * differ in length and types, so the call site decides. This sheet uses the fulfillment
     * client, like the complete delivery action.
     */
    @Override
    public CompleteDeliveryActionSheetScope createScope(final ViewGroup viewGroup, final CompleteDeliveryActionSheet completeDeliveryActionSheet, final DocumentsView documentsView) {
        return new CompleteDeliveryActionSheetScopeImpl(new CompleteDeliveryActionSheetScopeImpl.ParentComponent() {
            @Override
            public Context getContext() {
                return WaypointDetailsScopeImpl.this.getActivityContext();
            }

            @Override
            public ViewGroup getParentView() {
                return viewGroup;
            }

            @Override
            public FulfillmentClient<CarrierEarningsData> getClient() {
                return WaypointDetailsScopeImpl.this.getFulfillmentClient();
            }

            @Override
            public CompleteDeliveryActionSheet getActionSheet() {
                return completeDeliveryActionSheet;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return WaypointDetailsScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public DocumentsView getDependencies() {
                return documentsView;
            }
        });
    }

    /**
     * Wait-time child built from call arguments plus analytics only. The job uuid, optional
     * facility uuid, optional appointment range and sub card pass through unchanged, so absent
     * Optionals stay absent.
     */
    @Override
    public FacilityWaitTimeScope createScope(final UUID uuid, final Optional<UUID> optional, ViewGroup viewGroup, final Optional<TimeRange> optional2, final FacilityWaitTimeSubCard facilityWaitTimeSubCard) {
        return new FacilityWaitTimeScopeImpl(new FacilityWaitTimeScopeImpl.FacilityWaitTimeScopeDependencies() {
            @Override
            public AnalyticsTracker getAnalyticsClient() {
                return WaypointDetailsScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public Optional<TimeRange> getAppointmentTimeRange() {
                return optional2;
            }

            @Override
            public Optional<UUID> getFacilityUuid() {
                return optional;
            }

            @Override
            public UUID getJobUuid() {
                return uuid;
            }

            @Override
            public FacilityWaitTimeSubCard getSubCard() {
                return facilityWaitTimeSubCard;
            }
        });
    }

    /**
     * Arrive-at-waypoint action child. It uses the edge client and exposes the DocumentsView as
     * the child's scope provider.
     */
    @Override
    public ArriveAtWaypointScope build(final ViewGroup viewGroup, final ArriveAtWaypointAction arriveAtWaypointAction, final DocumentsView documentsView) {
        return new ArriveAtWaypointScopeImpl(new ArriveAtWaypointScopeImpl.ScopeDependencies() {
            @Override
            public AnalyticsTracker getAnalytics() {
                return WaypointDetailsScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getEdgeClient() {
                return WaypointDetailsScopeImpl.this.getEdgeClient();
            }

            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public ArriveAtWaypointAction getAction() {
                return arriveAtWaypointAction;
            }

            @Override
            public DocumentsView getScopeProvider() {
                return documentsView;
            }
        });
    }

    /**
     * Action-sheet variant of arriving at a waypoint; it also gets the activity context.
     */
    @Override
    public ArriveAtWaypointActionSheetScope build(final ViewGroup viewGroup, final ArriveAtWaypointActionSheet arriveAtWaypointActionSheet, final DocumentsView documentsView) {
        return new ArriveAtWaypointActionSheetScopeImpl(new ArriveAtWaypointActionSheetScopeImpl.ArriveAtWaypointActionSheetDependencies() {
            @Override
            public Context getContext() {
                return WaypointDetailsScopeImpl.this.getActivityContext();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return WaypointDetailsScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public ViewGroup getParentViewGroup() {
                return viewGroup;
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentClient() {
                // The child's getFulfillmentClient slot receives the edge client from this scope.
                return WaypointDetailsScopeImpl.this.getEdgeClient();
            }

            @Override
            public ArriveAtWaypointActionSheet getActionSheet() {
                return arriveAtWaypointActionSheet;
            }

            @Override
            public DocumentsView getListener() {
                return documentsView;
            }
        });
    }

    /**
     * Lumper request child. The job and waypoint UUIDs are converted to the edge model UUID with
     * wrapFrom every time they are requested. The currency and validation Optionals pass through
     * unchanged. Its listener is the cached interactor, so every lumper request child reports back
     * to this screen's single interactor.
     */
    @Override
    public LumperRequestScope createLumperRequestScope(final ViewGroup viewGroup, final UUID uuid, final UUID uuid2, final Optional<UUID> optional, final Optional<CurrencyCode> optional2, final Optional<LumperValidation> optional3) {
        return new LumperRequestScopeImpl(new LumperRequestScopeImpl.Dependencies() {
            @Override
            public ViewGroup getParentView() {
                return viewGroup;
            }

            @Override
            public Optional<com.uber.model.core.generated.edge.models.data.schemas.basic.UUID> getFacilityUuid() {
                // Guava transform yields a new Optional per call: a present value is wrapped with
                // wrapFrom, and an absent one stays absent without calling it.
                return optional.transform(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID::wrapFrom);
            }

            @Override
            public Optional<CurrencyCode> getCurrencyCode() {
                return optional2;
            }

            @Override
            public Optional<LumperValidation> getValidation() {
                return optional3;
            }

            @Override
            public com.uber.model.core.generated.edge.models.data.schemas.basic.UUID getJobUuid() {
                return com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrapFrom(uuid);
            }

            @Override
            public com.uber.model.core.generated.edge.models.data.schemas.basic.UUID getWaypointUuid() {
                return com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrapFrom(uuid2);
            }

            @Override
            public JobDetailsClient<CarrierEarningsData> getJobDetailsClient() {
                return WaypointDetailsScopeImpl.this.getJobDetailsClient();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return WaypointDetailsScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public LumperRequestInteractor.Listener getListener() {
                return WaypointDetailsScopeImpl.this.obtainLumperRequestListener();
            }
        });
    }

    /**
     * Version-one trailer confirmation child. From the parent it gets the edge client, navbar
     * stack, snackbar presenter (in the getSupport slot) and support event listener.
     */
    @Override
    public ConfirmTrailerNumberActionScope build(final ViewGroup viewGroup, final ConfirmTrailerNumberAction confirmTrailerNumberAction, final DocumentsView documentsView) {
        return new ConfirmTrailerNumberActionScopeImpl(new ConfirmTrailerNumberActionScopeImpl.Dependencies() {
            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getEdgeClient() {
                return WaypointDetailsScopeImpl.this.getEdgeClient();
            }

            @Override
            public ConfirmTrailerNumberAction getAction() {
                return confirmTrailerNumberAction;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return WaypointDetailsScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public DocumentsView getDocumentSource() {
                return documentsView;
            }

            @Override
            public NavbarScreenStack getNavbar() {
                return WaypointDetailsScopeImpl.this.getNavbarScreenStack();
            }

            @Override
            public SnackbarPresenter getSupport() {
                return WaypointDetailsScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public SupportEventListener getSupportListener() {
                return WaypointDetailsScopeImpl.this.getSupportEventListener();
            }
        });
    }

    /**
     * Sheet for heading to the first waypoint. It uses the fulfillment client and the activity
     * context.
     */
    @Override
    public HeadToFirstWaypointActionSheetScope build(final ViewGroup viewGroup, final HeadToFirstWaypointActionSheet headToFirstWaypointActionSheet, final DocumentsView documentsView) {
        return new HeadToFirstWaypointActionSheetScopeImpl(new HeadToFirstWaypointActionSheetScopeImpl.ParentComponent() {
            @Override
            public Context getContext() {
                return WaypointDetailsScopeImpl.this.getActivityContext();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return WaypointDetailsScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public ViewGroup getParentView() {
                return viewGroup;
            }

            @Override
            public FulfillmentClient<CarrierEarningsData> getClient() {
                return WaypointDetailsScopeImpl.this.getFulfillmentClient();
            }

            @Override
            public HeadToFirstWaypointActionSheet getActionSheet() {
                return headToFirstWaypointActionSheet;
            }

            @Override
            public DocumentsView getDependencies() {
                return documentsView;
            }
        });
    }

    /**
     * Version-two trailer confirmation child, from another package, told apart from the
     * version-one build by its name and its extra PageContextV2. Its getSupport slot receives
     * DriverStateStreams, not the snackbar presenter used by version one.
     */
    @Override
    public com.uber.cta_confirm_trailer_number_v2.action.ConfirmTrailerNumberActionScope createScope(final ViewGroup viewGroup, final ConfirmTrailerNumberActionV2 confirmTrailerNumberActionV2, final DocumentsView documentsView, final PageContextV2 pageContextV2) {
        return new com.uber.cta_confirm_trailer_number_v2.action.ConfirmTrailerNumberActionScopeImpl(new com.uber.cta_confirm_trailer_number_v2.action.ConfirmTrailerNumberActionScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                return WaypointDetailsScopeImpl.this.getActivityContext();
            }

            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContextV2;
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getEdgeClient() {
                return WaypointDetailsScopeImpl.this.getEdgeClient();
            }

            @Override
            public ConfirmTrailerNumberActionV2 getActionModel() {
                return confirmTrailerNumberActionV2;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return WaypointDetailsScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public DocumentsView getDocumentSource() {
                return documentsView;
            }

            @Override
            public DriverStateStreams getSupport() {
                return WaypointDetailsScopeImpl.this.getDriverStateStreams();
            }
        });
    }

    /**
     * Upload child for one document type. The uuid argument, not this scope's jobUuid, is what the
     * child receives, and the caller's UploadFlowListener is passed through unchanged instead of
     * the interactor.
     */
    @Override
    public DocumentUploadScope createDocumentUploadScope(final ViewGroup viewGroup, final UUID uuid, final DocumentType documentType, final DocumentUploadInteractor.UploadFlowListener uploadFlowListener) {
        return new DocumentUploadScopeImpl(new DocumentUploadScopeImpl.DocumentUploadDependencies() {
            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public FreightParameters getFreightParameters() {
                return WaypointDetailsScopeImpl.this.getFreightParameters();
            }

            @Override
            public UUID getUuid() {
                return uuid;
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getEdgeClient() {
                return WaypointDetailsScopeImpl.this.getEdgeClient();
            }

            @Override
            public DocumentType getDocumentType() {
                return documentType;
            }

            @Override
            public RibActivity getRibActivity() {
                return WaypointDetailsScopeImpl.this.getRibActivity();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return WaypointDetailsScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public PermissionRequester getPermissionRequester() {
                return WaypointDetailsScopeImpl.this.getPermissionRequester();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
                return WaypointDetailsScopeImpl.this.getCyriVikFactory();
            }

            @Override
            public SnackbarPresenter getSnackbarPresenter() {
                return WaypointDetailsScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public DocumentUploadInteractor.UploadFlowListener getUploadFlowListener() {
                return uploadFlowListener;
            }
        });
    }

    /**
     * Double-checked lazy creation. The volatile read outside the lock skips locking once a value
     * exists, and the second check inside keeps two threads that both saw the sentinel from both
     * building one. If the provider returns null, null replaces the sentinel and is returned from
     * then on; if it throws, the sentinel stays and the next call tries again.
     */
    ClipboardManager clipboardManager() {
        if (clipboardManager == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (clipboardManager == UninitializedSentinel.INSTANCE) {
                    // The clipboard manager is provided from ribActivity(), not from either
                    // Context dependency.
                    clipboardManager = emptyBuilder.provideClipboardManager(getRibActivity());
                }
            }
        }
        return (ClipboardManager) clipboardManager;
    }

    /**
     * Each listener getter in this group stores the interactor and casts it to the requested
     * interface. The cast is checked at run time, so if WaypointDetailsInteractor lacked that
     * interface the first call would throw ClassCastException. Since getInteractor is cached too,
     * every such field refers to one object.
     */
    FacilityContactPlugin.ContactPhoneListener obtainContactPhoneListener() {
        if (contactPhoneListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (contactPhoneListener == UninitializedSentinel.INSTANCE) {
                    // getInteractor runs while this monitor is held; Java monitors are reentrant,
                    // so its own nested synchronized block on the same object does not deadlock.
                    contactPhoneListener = getInteractor();
                }
            }
        }
        return (FacilityContactPlugin.ContactPhoneListener) contactPhoneListener;
    }

    /**
     * Backs getEducationPageListener with the interactor.
     */
    FacilityWaitTimePlugin.EducationPageListener obtainEducationPageListener() {
        if (educationPageListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (educationPageListener == UninitializedSentinel.INSTANCE) {
                    educationPageListener = getInteractor();
                }
            }
        }
        return (FacilityWaitTimePlugin.EducationPageListener) educationPageListener;
    }

    /**
     * Backs getFacilityAddressListener with the interactor.
     */
    FacilityTitlePlugin.FacilityAddressListener obtainFacilityAddressListener() {
        if (facilityAddressListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (facilityAddressListener == UninitializedSentinel.INSTANCE) {
                    facilityAddressListener = getInteractor();
                }
            }
        }
        return (FacilityTitlePlugin.FacilityAddressListener) facilityAddressListener;
    }

    /**
     * Backs getLumperListener with the interactor.
     */
    FacilityReviewsSummaryPlugin.ReviewsSummaryListener obtainReviewsSummaryListener() {
        if (reviewsSummaryListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (reviewsSummaryListener == UninitializedSentinel.INSTANCE) {
                    reviewsSummaryListener = getInteractor();
                }
            }
        }
        return (FacilityReviewsSummaryPlugin.ReviewsSummaryListener) reviewsSummaryListener;
    }

    /**
     * Backs getReviewsSummaryV2Listener with the interactor.
     */
    FacilityReviewsSummaryV2Plugin.ReviewsSummaryV2Listener obtainReviewsSummaryV2Listener() {
        if (reviewsSummaryV2Listener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (reviewsSummaryV2Listener == UninitializedSentinel.INSTANCE) {
                    reviewsSummaryV2Listener = getInteractor();
                }
            }
        }
        return (FacilityReviewsSummaryV2Plugin.ReviewsSummaryV2Listener) reviewsSummaryV2Listener;
    }

    /**
     * Backs getInfoFieldsListener with the interactor.
     */
    InfoFieldsPlugin.LumperActionListener obtainLumperActionListener() {
        if (lumperActionListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (lumperActionListener == UninitializedSentinel.INSTANCE) {
                    lumperActionListener = getInteractor();
                }
            }
        }
        return (InfoFieldsPlugin.LumperActionListener) lumperActionListener;
    }

    /**
     * The map helper is built from the view, so the first call inflates the view if needed. The
     * interactor constructor calls this, so the helper exists before the interactor is finished.
     */
    FreightMapController obtainMapHelper() {
        if (mapHelper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mapHelper == UninitializedSentinel.INSTANCE) {
                    mapHelper = emptyBuilder.provideDetailsHelper(getView());
                }
            }
        }
        return (FreightMapController) mapHelper;
    }

    /**
     * Every lumper request child gets this, so all of them report to the same interactor.
     */
    LumperRequestInteractor.Listener obtainLumperRequestListener() {
        if (lumperRequestListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (lumperRequestListener == UninitializedSentinel.INSTANCE) {
                    lumperRequestListener = getInteractor();
                }
            }
        }
        return (LumperRequestInteractor.Listener) lumperRequestListener;
    }

    /**
     * Cached in the field named waypointDetailsListener, which is separate from the
     * parent-supplied listener returned by getDetailsListener.
     */
    WaypointMapCardListener obtainWaypointMapCardListener() {
        if (waypointDetailsListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (waypointDetailsListener == UninitializedSentinel.INSTANCE) {
                    waypointDetailsListener = getInteractor();
                }
            }
        }
        return (WaypointMapCardListener) waypointDetailsListener;
    }

    /**
     * Takes no inputs, so map options are fixed for this scope's lifetime once first read.
     */
    MapFlags obtainRxMapController() {
        if (rxMapController == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (rxMapController == UninitializedSentinel.INSTANCE) {
                    rxMapController = emptyBuilder.provideMapOptions();
                }
            }
        }
        return (MapFlags) rxMapController;
    }

    /**
     * Built from the Application only, then shared by every map child.
     */
    MapInteractor.MapInteractorListener obtainMapInteractorListener() {
        if (mapInteractorListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mapInteractorListener == UninitializedSentinel.INSTANCE) {
                    mapInteractorListener = emptyBuilder.provideMapBuilder(getApplication());
                }
            }
        }
        return (MapInteractor.MapInteractorListener) mapInteractorListener;
    }

    /**
     * The field is typed Object, so the value comes back through a raw Optional cast; only the
     * Optional class is checked at run time, not its element type.
     */
    Optional<MapItemListener> mapOptional() {
        if (mapOptional == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mapOptional == UninitializedSentinel.INSTANCE) {
                    mapOptional = emptyBuilder.provideOptionalMapState();
                }
            }
        }
        return (Optional) mapOptional;
    }

    /**
     * Provided with no inputs and passed to the interactor constructor.
     */
    GridAdapter obtainGridAdapter() {
        if (gridAdapter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (gridAdapter == UninitializedSentinel.INSTANCE) {
                    gridAdapter = emptyBuilder.provideListAdapter();
                }
            }
        }
        return (GridAdapter) gridAdapter;
    }

    /**
     * Backs getRouterListener with the interactor.
     */
    ScopedPluginWrapper.RouterListener waypointDetailsListenerHolder() {
        if (routerListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (routerListener == UninitializedSentinel.INSTANCE) {
                    routerListener = getInteractor();
                }
            }
        }
        return (ScopedPluginWrapper.RouterListener) routerListener;
    }

    /**
     * Built once from six parent services. They are read at that moment and passed to the
     * provider, unlike the forwarding getters, which read fresh on each call.
     */
    RxMapFactory obtainRxMap() {
        if (rxMap == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (rxMap == UninitializedSentinel.INSTANCE) {
                    rxMap = emptyBuilder.provideRxMap(getApplication(), getAppInfo(), getAnalyticsClient(), getParameterProvider(), getMessageQueue(), getMapDependencies());
                }
            }
        }
        return (RxMapFactory) rxMap;
    }

    /**
     * Java evaluates arguments left to right: getView runs first, then getInteractor, whose
     * construction calls getView again and receives the cached view. Router and interactor
     * therefore share one view. Passing scope() lets the router call back into the create and
     * build methods above.
     */
    WaypointDetailsRouter obtainRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new WaypointDetailsRouter(getView(), getInteractor(), scope(), getScreenStack(), getSupportEventListener(), getNavbarScreenStack(), getCachedExperiments(), getFeatureGate());
                }
            }
        }
        return (WaypointDetailsRouter) router;
    }

    /**
     * Seventeen constructor arguments mix cached pieces (presenter, clipboard manager, map helper,
     * grid adapter, plugin factory) with values read once from the parent. Left-to-right
     * evaluation creates the presenter, and with it the view, before the map helper asks for the
     * same view. Title and both UUIDs are read at this call; later changes on the parent side do
     * not reach it.
     */
    WaypointDetailsInteractor getInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    interactor = new WaypointDetailsInteractor(obtainPresenter(), getRibContext(), clipboardManager(), getFreightLocationStream(), obtainMapHelper(), getTooltipManager(), getViewResetListener(), getJobDetailsClient(), getNavigationTargetSource(), jobUuid(), getAnalyticsClient(), obtainGridAdapter(), getTitle(), facilityUuid(), getSnackbarPresenter(), obtainPluginFactory(), getDetailsListener());
                }
            }
        }
        return (WaypointDetailsInteractor) interactor;
    }

    /**
     * The presenter is the view itself under the presenter interface; the cast fails on the first
     * call if the view does not implement it.
     */
    WaypointDetailsInteractor.WaypointDetailsPresenter obtainPresenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    presenter = getView();
                }
            }
        }
        return (WaypointDetailsInteractor.WaypointDetailsPresenter) presenter;
    }

    /**
     * Receives this scope, so plugins it creates can reach the listener getters above. It runs
     * inside getInteractor while the interactor field still holds the sentinel, so the factory
     * must not ask the scope for an interactor-backed listener while it is being created; that
     * would start building the interactor again from inside itself.
     */
    WaypointPluginFactory obtainPluginFactory() {
        if (pluginFactory == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (pluginFactory == UninitializedSentinel.INSTANCE) {
                    pluginFactory = emptyBuilder.provideRouterFactory(getCachedExperiments(), getFeatureGate(), scope());
                }
            }
        }
        return (WaypointPluginFactory) pluginFactory;
    }

    /**
     * Inflates the view into the parent view group through the Module, once. Router, presenter and
     * map helper all reach the view through here, so they share this one instance.
     */
    WaypointDetailsView getView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    view = emptyBuilder.inflateWaypointDetailsView(getParentViewGroup());
                }
            }
        }
        return (WaypointDetailsView) view;
    }

    /**
     * This getter and the ones after it forward to the parent on every call and keep nothing.
     */
    Application getApplication() {
        return this.dependencies.application();
    }

    /**
     * Activity context, given to action sheets, education pages and the trailer v2 child.
     */
    Context getActivityContext() {
        return this.dependencies.activityContext();
    }

    /**
     * Plain context, given to MiviTra and map children.
     */
    Context getContext() {
        return this.dependencies.context();
    }

    /**
     * Container for the inflated view and the value behind both getParentView and getViewGroup.
     */
    ViewGroup getParentViewGroup() {
        return this.dependencies.parentViewGroup();
    }

    FeedbackRepository getFeedbackRepository() {
        return this.dependencies.feedbackRepository();
    }

    FreightParameters getFreightParameters() {
        return this.dependencies.freightParameters();
    }

    CarouselSurfacePlugin getCarouselSurfacePlugin() {
        return this.dependencies.carouselSurfacePlugin();
    }

    /**
     * This scope's own job UUID. createMiviTraScope uses its uuid argument instead.
     */
    UUID jobUuid() {
        return this.dependencies.jobUuid();
    }

    UUID facilityUuid() {
        return this.dependencies.facilityUuid();
    }

    /**
     * Edge client for MiviTra, leave, arrive, both trailer versions and document upload children.
     */
    FulfillmentEdgeClient<CarrierEarningsData> getEdgeClient() {
        return this.dependencies.fulfillmentEdgeClient();
    }

    /**
     * Fulfillment client for complete delivery, its sheet and the head-to-first-waypoint sheet.
     */
    FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
        return this.dependencies.fulfillmentClient();
    }

    /**
     * Job details client, given to the interactor and to lumper request children.
     */
    JobDetailsClient<CarrierEarningsData> getJobDetailsClient() {
        return this.dependencies.jobDetailsClient();
    }

    ParameterProvider getParameterProvider() {
        return this.dependencies.parameterProvider();
    }

    RealtimeClient<CarrierEarningsData> getRealtimeClient() {
        return this.dependencies.realtimeClient();
    }

    MessageQueue3 getMessageQueue() {
        return this.dependencies.messageQueue();
    }

    com.uber.rib.core.ActivityStarter getRibContext() {
        return this.dependencies.ribContext();
    }

    /**
     * Feeds the clipboard manager and the MiviTra and document upload children.
     */
    RibActivity getRibActivity() {
        return this.dependencies.ribActivity();
    }

    /**
     * Second RibActivity dependency, used only by the map child.
     */
    RibActivity getLocationConverter() {
        return this.dependencies.locationConverter();
    }

    com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
        return this.dependencies.screenStack();
    }

    ActionValueResolverFactory getActionValueResolverFactory() {
        return this.dependencies.actionValueResolverFactory();
    }

    DataBindingEvaluator getDataBindingEvaluator() {
        return this.dependencies.dataBindingEvaluator();
    }

    /**
     * Analytics tracker handed to the interactor and to every child scope built in this class.
     */
    AnalyticsTracker getAnalyticsClient() {
        return this.dependencies.analytics();
    }

    GooglePlayUtils getGooglePlayUtils() {
        return this.dependencies.googlePlayUtils();
    }

    AppLifecycleProvider getAppLifecycleProvider() {
        return this.dependencies.appLifecycleProvider();
    }

    ConfigObserver getConfigObserver() {
        return this.dependencies.configObserver();
    }

    PermissionRequester getPermissionRequester() {
        return this.dependencies.permissionRequester();
    }

    /**
     * Cached experiments go to the router, the plugin factory, MiviTra and the map child's layer
     * config.
     */
    CachedExperiments getCachedExperiments() {
        return this.dependencies.cachedExperiments();
    }

    WebViewParameters getWebViewParameters() {
        return this.dependencies.webViewParameters();
    }

    CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
        return this.dependencies.cyriVikFactory();
    }

    TooltipManager getTooltipManager() {
        return this.dependencies.tooltipManager();
    }

    ViewResetListener getViewResetListener() {
        return this.dependencies.viewResetListener();
    }

    DetailsNavigator getDetailsNavigator() {
        return this.dependencies.detailsNavigator();
    }

    NavigationTargetSink getNavigationTargetSink() {
        return this.dependencies.navigationTargetSink();
    }

    NavigationTargetSource getNavigationTargetSource() {
        return this.dependencies.navigationTargetSource();
    }

    MiviTraInteractor.MiviTraListener getMiviTraListener() {
        return this.dependencies.miviTraListener();
    }

    /**
     * Parent-supplied listener passed into the interactor; it is not one of the interactor-backed
     * listeners above.
     */
    WaypointDetailsInteractor.WaypointDetailsListener getDetailsListener() {
        return this.dependencies.waypointDetailsListener();
    }

    DocumentTypeHandler getDocumentTypeHandler() {
        return this.dependencies.documentTypeHandler();
    }

    /**
     * Navbar stack for the router, MiviTra and the version-one trailer child.
     */
    NavbarScreenStack getNavbarScreenStack() {
        return this.dependencies.navbarScreenStack();
    }

    SnackbarPresenter getSnackbarPresenter() {
        return this.dependencies.snackbarPresenter();
    }

    MapClients getMapDependencies() {
        return this.dependencies.mapDependencies();
    }

    DriverStateStreams getDriverStateStreams() {
        return this.dependencies.driverStateStreams();
    }

    FreightLocationStream getFreightLocationStream() {
        return this.dependencies.freightLocationStream();
    }

    /**
     * Support event listener for the router and the version-one trailer child.
     */
    SupportEventListener getSupportEventListener() {
        return this.dependencies.supportEventListener();
    }

    AppInfo getAppInfo() {
        return this.dependencies.appInfo();
    }

    /**
     * Feature gate for the router, the plugin factory and MiviTra.
     */
    FeatureGate getFeatureGate() {
        return this.dependencies.featureGate();
    }

    MapUsageTracker getMapUsageTracker() {
        return this.dependencies.mapUsageTracker();
    }

    MapProviderUsageSink getMapProviderUsageSink() {
        return this.dependencies.mapProviderUsageSink();
    }

    /**
     * Read once when the interactor is built.
     */
    String getTitle() {
        return this.dependencies.title();
    }

    /**
     * Returns this under the scope interface, so the router and plugin factory get the same object
     * that holds the cached view and interactor.
     */
    WaypointDetailsScope scope() {
        return this;
    }
}
