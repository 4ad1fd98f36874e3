/*
 * Builds and wires the dependency graph for a carrier management screen. The router, interactor,
 * view, screen stack and listener objects are made lazily on first request and then cached for the
 * life of this scope object, while every outside dependency is read from the Builder on each call.
 * The interactor is the hub: the presenter passed to it is the view itself, and most plugin
 * listener getters hand out that one interactor cast to a listener interface. The router takes the
 * view, the interactor and a ScreenStack built by the module, and two screen stack providers wrap
 * that same stack for child screens. Seven child-scope factory methods each return a new child
 * scope whose dependency callbacks forward back into this scope's getters at the moment the child
 * asks.
 */
package com.uber.carriermanagement;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import app.binding.DataBindingEvaluator;
import app.freight.filter.SavedSearchRepository;
import app.freight.filter.SearchResultInfoRepository;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import app.fraud.device.DeviceDataSourceDelegate;

import app.router.plugin.ScopedPluginWrapper;

import app.map.usage.MapProviderUsageSink;
import app.map.usage.MapUsageTracker;

import okhttp3.OkHttpClient;

import sentinel.UninitializedSentinel;

import age.ActiveState;

import app.parameters2.ParameterProvider;

import app.payment.cache.PaymentProfileCacheable;

import driver.state.DriverStateSink;
import driver.state.DriverStateStreams;

import javax.inject.Provider;

import screens.ScreenStackFactory;

import app.plugin.factory.FeatureGate;

import app.flavor.AppInfo;

import app.attachment.ConfigObserver;

import lifecycle.AppLifecycleProvider;

import rxpermission.RxPermission;

import app.homefeed.HomeMetadataProvider;
import app.freight.booking.ReloadBookingTracker;
import app.feedback.prompts.FeedbackRepository;
import freight.parameters.FreightParameters;
import app.snackbar2.SnackbarManager;
import scan.modules.ScannerModules;
import app.product2.ProductSaveManager;
import app.session2.RequestIdHolder;
import element.action.ActionValueResolverFactory;
import app.analytics2.ComposeDependencies;
import platform.util.GooglePlayUtils;
import permission.PermissionRequester;
import app.experiment2.CachedExperiments;
import cyrivik.CyriVikFactory;
import ftue.tooltip.TooltipManager;
import freight.callbacks.ActionCallback;
import decisions.DecisionStream;
import app.navigation.events.DetailsNavigator;
import app.navigation.events.ExpansionListener;
import app.navigation.events.ScreenCallbacks;
import app.navigation.targets.NavigationTargetSink;
import app.navigation.targets.NavigationTargetSource;
import app.snackbar.SnackbarPresenter;
import app.helpcontent.HelpContextPlugin;
import app.auth.logout.LogOutManager;
import freight.accessibility.AutoAuthBrowserLauncher;

import com.google.common.base.Optional;
import com.uber.educationdetails.EducationDetailsInteractor;
import com.uber.educationdetails.EducationDetailsScope;
import com.uber.educationdetails.EducationDetailsScopeImpl;
import com.uber.fuel_finder_map.SylaRoMapInteractor;
import com.uber.fuel_finder_map.SylaRoMapScope;
import com.uber.fuel_finder_map.SylaRoMapScopeImpl;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierEarningsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierScorecardClient;
import com.uber.model.core.generated.edge.services.freight.carrier.DedicatedLanesEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.ExperienceConfigurationClient;
import com.uber.model.core.generated.edge.services.freight.carrier.SylaroClient;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.DriverViewClient;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.JobFeedClient;
import com.uber.model.core.generated.freight.ufc.PaymentStatusClient;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2;
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType;
import com.uber.model.core.generated.freight.ufo.FreightUserRole;
import com.uber.model.core.generated.rtapi.services.location.LocationClient;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.payout_settings.PayoutSettingsListener;
import com.uber.payout_settings.PayoutSettingsV2Scope;
import com.uber.payout_settings.PayoutSettingsV2ScopeImpl;
import com.uber.recent_payouts.RecentPayoutsScope;
import com.uber.recent_payouts.RecentPayoutsScopeImpl;
import com.uber.recent_payouts.RecentPayoutsScreenStackProvider;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.userlanes.ScreenStackProvider;
import com.uber.userlanes.UserLanesScope;
import com.uber.userlanes.UserLanesScopeImpl;
import com.uber.walletupsell.WalletUpsellInteractor;
import com.uber.walletupsell.WalletUpsellScope;
import com.uber.walletupsell.WalletUpsellScopeImpl;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewParameters;
import com.zalrilix.freight_driverslist.DriversListScope;
import com.zalrilix.freight_driverslist.DriversListScopeImpl;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.freight_navbar.TabViewRouter;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.support.SupportEventListener;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

import app.features.primary.ActionableBannerPlugin;
import app.features.primary.CarrierBalancePlugin;
import app.features.primary.CarrierManagementPlugin;
import app.features.primary.CarrierPerformancePlugins;
import app.features.primary.DedicatedLanesTabCardPlugin;
import app.features.primary.EmptyStateCardPlugin;
import app.features.primary.EmptyStateCardPlugin2;
import app.features.primary.FreightMessageCardPlugin;
import app.features.primary.HeaderCardPlugin;
import app.features.primary.HorizontalButtonGroupPlugin;
import app.features.primary.IconUrlActionPlugin;
import app.features.primary.ScoreCategoryPlugin;
import app.features.primary.SendPerformanceReportPlugin;

import app.picasso.CarouselSurfacePlugin;

import ui.grid.GridAdapter;

import io.reactivex.Observable;

import java.util.List;

/**
 * All cached objects belong to one scope instance, so two CarrierManagementScopeImpl objects made
 * from the same Builder produce two routers, two interactors and two views, while sharing whatever
 * objects the Builder itself hands back from its getters.
 */
public class CarrierManagementScopeImpl implements CarrierManagementScope {
    /**
     * Used only inside the lazy getters, so each module factory method runs at most once per field
     * once it succeeds. If a module method throws, the field keeps the sentinel and the next call
     * to that getter tries again. DefaultModule adds nothing, so every call reaches the Module's
     * own methods.
     */
    private final CarrierManagementScope.Module defaultBuilder = new DefaultModule();
    /**
     * Every cached field starts at the shared sentinel rather than null. A module or getter that
     * yields null therefore gets cached as null and is never asked again. The fields are typed
     * Object so the sentinel and the real value fit in the same slot, and each getter casts on the
     * way out. Being volatile, an unsynchronized read sees a value only after its construction has
     * finished.
     */
    private volatile Object carrierManagementRouter = UninitializedSentinel.INSTANCE;
    /**
     * Holds the one interactor for this scope. Each of the twelve listener fields assigned from
     * getCarrierManagementInteractor ends up pointing at this same object, so plugin callbacks of
     * many kinds all land on it.
     */
    private volatile Object carrierManagementInteractor = UninitializedSentinel.INSTANCE;
    /**
     * Holds the view again, not a separate presenter object. getCarrierManagementPresenter copies
     * carrierManagementView into it and casts it to
     * CarrierManagementInteractor.CarrierManagementPresenter.
     */
    private volatile Object viewListener = UninitializedSentinel.INSTANCE;
    /**
     * Holds the CarrierScorecardClient that the module builds from the carrier earnings realtime
     * client. Its only reader is the interactor constructor.
     */
    private volatile Object scorecardClient = UninitializedSentinel.INSTANCE;
    /**
     * Holds the CarrierPerformancePlugins value returned by the module's pluginPresenter. The
     * interactor receives it, and building it passes this scope itself to the module.
     */
    private volatile Object carrierDataStream = UninitializedSentinel.INSTANCE;
    /**
     * Despite its name, this holds the interactor, and getCarrierListener returns it as
     * CarrierBalancePlugin.CarrierBalanceNavigator, which getNavigator2 exposes.
     */
    private volatile Object carrierEarningsListener = UninitializedSentinel.INSTANCE;
    /**
     * Holds the interactor, returned by getPayoutListener as
     * CarrierManagementPlugin.CarrierManagementListener and exposed through getListener5.
     */
    private volatile Object payoutListener = UninitializedSentinel.INSTANCE;
    /**
     * Holds the interactor, returned as HeaderCardPlugin.HeaderCardListener by
     * getPayoutSettingsListener and exposed through getHeaderCardListener.
     */
    private volatile Object payoutSettingsListener = UninitializedSentinel.INSTANCE;
    /**
     * Holds the interactor, returned as IconUrlActionPlugin.UrlListener, which is what
     * getUrlHandler hands to the plugin.
     */
    private volatile Object scorecardListener = UninitializedSentinel.INSTANCE;
    private volatile Object sylaRoListener = UninitializedSentinel.INSTANCE;
    private volatile Object educationListener = UninitializedSentinel.INSTANCE;
    /**
     * Holds the interactor as EmptyStateCardPlugin.EmptyStateCardListener, which getRetryListener
     * exposes.
     */
    private volatile Object driverListListener = UninitializedSentinel.INSTANCE;
    /**
     * Holds the interactor as EmptyStateCardPlugin2.ClickHandler, which getClickHandler exposes.
     */
    private volatile Object userLanesListener = UninitializedSentinel.INSTANCE;
    /**
     * Holds the interactor as FreightMessageCardPlugin.FreightMessageCardNavigator, which
     * getNavigator exposes.
     */
    private volatile Object recentPayoutsListener = UninitializedSentinel.INSTANCE;
    /**
     * Holds the interactor as ScopedPluginWrapper.RouterListener, which getMessagingListener
     * exposes.
     */
    private volatile Object walletUpsellListener = UninitializedSentinel.INSTANCE;
    /**
     * Holds the interactor as ActionableBannerPlugin.ActionableBannerListener, which getListener4
     * exposes.
     */
    private volatile Object sylaRoMapListener = UninitializedSentinel.INSTANCE;
    /**
     * Holds the GridAdapter returned by the module's pluginDependencies(). Its only reader is the
     * interactor constructor.
     */
    private volatile Object lifecycleHelper = UninitializedSentinel.INSTANCE;
    /**
     * The one plugin listener not backed by the interactor. The module's routerListener wraps the
     * router, so the first read here forces the router, and with it the view, interactor and
     * screen stack, to be built.
     */
    private volatile Object navbarHelper = UninitializedSentinel.INSTANCE;
    /**
     * Holds the interactor as HorizontalButtonGroupPlugin.ActionListener, which getActionListener
     * exposes.
     */
    private volatile Object tabListener = UninitializedSentinel.INSTANCE;
    /**
     * Holds the value from the module's screenStack(...), typed ScreenStack. The router and both screen
     * stack providers use it.
     */
    private volatile Object laneFilterStore = UninitializedSentinel.INSTANCE;
    /**
     * Holds the ScreenStackProvider that the module builds around laneFilterStore. It is handed to
     * every UserLanes child, so those children work on the router's own stack.
     */
    private volatile Object userLanesStore = UninitializedSentinel.INSTANCE;
    /**
     * Holds the RecentPayoutsScreenStackProvider that the module builds around the same
     * laneFilterStore. RecentPayouts children and UserLanes children therefore share one
     * ScreenStack.
     */
    private volatile Object recentPayoutsStore = UninitializedSentinel.INSTANCE;
    /**
     * Holds the interactor as ScoreCategoryPlugin.ScoreListener, which getScoreHandler exposes.
     */
    private volatile Object payoutSettingsListenerB = UninitializedSentinel.INSTANCE;
    /**
     * Holds the view, built once from the builder's view group. The router gets it directly, the
     * interactor gets it as its presenter, and the module's screenStack gets it as an argument.
     */
    private volatile Object carrierManagementView = UninitializedSentinel.INSTANCE;
    /**
     * The only source of outside dependencies. The pass-through getters forward to it on every
     * call and keep nothing, so whether two calls return the same object depends on the Builder
     * alone.
     */
    private final Builder builder;

    /**
     * Returning the router as a TabViewRouter only compiles because CarrierManagementRouter is
     * one. The first call builds the whole router graph: the view, the interactor and the screen
     * stack.
     */
    @Override
    public TabViewRouter getTabRouter() {
        return getRouter();
    }

    /**
     * Stores the builder and nothing else. A scope that is never asked for its router, listeners
     * or child scopes creates no view, interactor or module value.
     */
    public CarrierManagementScopeImpl(Builder builder) {
        this.builder = builder;
    }

    /**
     * Public alias for getCarrierManagementRouter, which getTabRouter also goes through, so every
     * route to the router shares the same cached instance.
     */
    public CarrierManagementRouter getRouter() {
        return getCarrierManagementRouter();
    }

    /**
     * The plugin listener getters below all end in the one interactor instance, except
     * getListener (the dedicated lanes listener), which wraps the router. CarrierManagementInteractor must
     * therefore implement every listener interface its caching getters cast it to. If one is
     * missing, the first call to that getter throws ClassCastException rather than failing at
     * build time.
     */
    @Override
    public ScoreCategoryPlugin.ScoreListener getScoreHandler() {
        // Goes through the field named payoutSettingsListenerB, whose name does not match the
        // ScoreListener role. The object is still the interactor.
        return getPayoutSettingsListenerB();
    }

    /**
     * IconUrlActionPlugin clicks reach the interactor through the field named scorecardListener.
     */
    @Override
    public IconUrlActionPlugin.UrlListener getUrlHandler() {
        return getScorecardListener();
    }

    /**
     * The same interactor, cast to SendPerformanceReportPlugin.ReportListener on every call.
     */
    @Override
    public SendPerformanceReportPlugin.ReportListener getReportHandler() {
        return getSylaRoListener();
    }

    /**
     * Retry taps from EmptyStateCardPlugin go to the interactor. The first call here builds the
     * interactor without building the router.
     */
    @Override
    public EmptyStateCardPlugin.EmptyStateCardListener getRetryListener() {
        return getDriverListListener();
    }

    @Override
    public FreightMessageCardPlugin.FreightMessageCardNavigator getNavigator() {
        return getRecentPayoutsListener();
    }

    /**
     * Nothing is cached here: each call asks builder.analyticsTracker() again. The interactor and
     * every child scope read the tracker through the same getter.
     */
    @Override
    public AnalyticsTracker getAnalytics() {
        return getAnalyticsTrackerImpl();
    }

    /**
     * The first call here builds the router, and through its arguments the view, interactor and
     * screen stack, before the module wraps the router. Later calls return the wrapper cached in
     * navbarHelper.
     */
    @Override
    public DedicatedLanesTabCardPlugin.DedicatedLanesTabCardListener getListener() {
        return getNavbarHelper();
    }

    /**
     * Passes the builder's carousel plugin straight through. The same builder getter feeds the
     * carousel dependency of the driversList, recentPayouts and userLanes children.
     */
    @Override
    public CarouselSurfacePlugin getSurfaceRouterFactory() {
        return getCarouselSurfacePluginImpl();
    }

    @Override
    public RibActivity getActivity() {
        return getRibActivityImpl();
    }

    /**
     * Returns the builder's view group, the same one getCarrierManagementView hands to the
     * module's carrierManagementView when it builds the view.
     */
    @Override
    public ViewGroup getContainer() {
        return getViewGroupImpl();
    }

    /**
     * Returns the interactor as ScopedPluginWrapper.RouterListener through walletUpsellListener.
     * The WalletUpsell child does not receive it, because its listener comes from the walletUpsell
     * caller.
     */
    @Override
    public ScopedPluginWrapper.RouterListener getMessagingListener() {
        return getWalletUpsellListener();
    }

    /**
     * Returns the interactor as CarrierBalancePlugin.CarrierBalanceNavigator through the
     * carrierEarningsListener field.
     */
    @Override
    public CarrierBalancePlugin.CarrierBalanceNavigator getNavigator2() {
        return getCarrierListener();
    }

    /**
     * Returns the interactor as HeaderCardPlugin.HeaderCardListener through the
     * payoutSettingsListener field, which is not the PayoutSettingsListener the payoutSettings
     * factory takes from its caller.
     */
    @Override
    public HeaderCardPlugin.HeaderCardListener getHeaderCardListener() {
        return getPayoutSettingsListener();
    }

    @Override
    public ActionableBannerPlugin.ActionableBannerListener getListener4() {
        return getSylaRoMapListener();
    }

    /**
     * Returns the interactor as CarrierManagementPlugin.CarrierManagementListener through
     * payoutListener. The numbered names getListener4 and getListener5 say nothing about which
     * plugin they serve, so check the return type.
     */
    @Override
    public CarrierManagementPlugin.CarrierManagementListener getListener5() {
        return getPayoutListener();
    }

    @Override
    public EmptyStateCardPlugin2.ClickHandler getClickHandler() {
        return getUserLanesListener();
    }

    /**
     * Returns the interactor as HorizontalButtonGroupPlugin.ActionListener through tabListener.
     */
    @Override
    public HorizontalButtonGroupPlugin.ActionListener getActionListener() {
        return getTabListener();
    }

    /**
     * Returns a new DriversListScopeImpl on every call. Every dependency it can read is either an
     * argument or a Builder pass-through, so making or using a drivers list never triggers
     * creation of this scope's router, view, interactor or screen stack.
     */
    @Override
    public DriversListScope driversList(final ViewGroup viewGroup, final boolean isEnabled, final Optional<ScreenStack> screenStackOptional) {
        // The anonymous Dependencies captures the three arguments and resolves everything else
        // when the child asks. A value the Builder changes between calls can therefore differ
        // between two reads by the same child.
        return new DriversListScopeImpl(new DriversListScopeImpl.Dependencies() {
            @Override
            public Application getApplication() {
                return CarrierManagementScopeImpl.this.getApplication();
            }

            @Override
            public Context getContext() {
                return CarrierManagementScopeImpl.this.getContext();
            }

            @Override
            public Context getActivityContext() {
                // The activity context is the builder's secondary context, not getContext. Every
                // child here that takes a single Context also gets the secondary one.
                return CarrierManagementScopeImpl.this.getSecondaryContext();
            }

            @Override
            public ViewGroup getParentView() {
                return viewGroup;
            }

            @Override
            public boolean isEnabled() {
                // Passed through unchanged. The flag has no effect inside this scope.
                return isEnabled;
            }

            @Override
            public Optional<ScreenStack> getScreenStackOptional() {
                // The drivers list takes its screen stack only from this caller-supplied Optional,
                // not from a provider built on this scope's own ScreenStack as UserLanes and
                // RecentPayouts do. Whatever is passed, absent or null included, reaches the child
                // unchanged.
                return screenStackOptional;
            }

            @Override
            public HomeMetadataProvider getHomeMetadataProvider() {
                return CarrierManagementScopeImpl.this.getHomeMetadataProvider();
            }

            @Override
            public ReloadBookingTracker getReloadBookingTracker() {
                return CarrierManagementScopeImpl.this.getReloadBookingTracker();
            }

            @Override
            public FeedbackRepository getFeedbackRepository() {
                return CarrierManagementScopeImpl.this.getFeedbackRepository();
            }

            @Override
            public FreightParameters getFreightParameters() {
                return CarrierManagementScopeImpl.this.getFreightParameters();
            }

            @Override
            public CarouselSurfacePlugin getCarouselSurfacePlugin() {
                return CarrierManagementScopeImpl.this.getCarouselSurfacePluginImpl();
            }

            @Override
            public SnackbarManager getSnackbarManager() {
                return CarrierManagementScopeImpl.this.getSnackbarManager();
            }

            @Override
            public LegacyKeyValueStore getKeyValueStore() {
                return CarrierManagementScopeImpl.this.getLegacyKeyValueStore();
            }

            @Override
            public ScannerModules getScannerModules() {
                return CarrierManagementScopeImpl.this.getScannerModules();
            }

            // All edge and ufc clients passed to children are typed on CarrierEarningsData, while
            // UfoClient is typed on DriverStateSink. Changing a Builder return type means changing
            // the matching override in each child's Dependencies.
            @Override
            public DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient() {
                return CarrierManagementScopeImpl.this.getDedicatedLanesClient();
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient() {
                return CarrierManagementScopeImpl.this.getEducationDetailsClient();
            }

            @Override
            public ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient() {
                return CarrierManagementScopeImpl.this.getExperienceConfigurationClient();
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
                return CarrierManagementScopeImpl.this.getFulfillmentEdgeClient();
            }

            @Override
            public JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
                return CarrierManagementScopeImpl.this.getJobFeedEdgeClient();
            }

            @Override
            public TrackingClient<CarrierEarningsData> getTrackingClient() {
                return CarrierManagementScopeImpl.this.getTrackingClient();
            }

            @Override
            public FreightOperatingMarket getOperatingMarket() {
                // The freight operating market goes only to this child. No other factory here and
                // no cached object reads getFreightOperatingMarket.
                return CarrierManagementScopeImpl.this.getFreightOperatingMarket();
            }

            @Override
            public DriverViewClient<CarrierEarningsData> getDriverViewClient() {
                return CarrierManagementScopeImpl.this.getDriverViewClient();
            }

            @Override
            public FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
                return CarrierManagementScopeImpl.this.getFulfillmentClient();
            }

            @Override
            public JobFeedClient<CarrierEarningsData> getJobFeedClient() {
                return CarrierManagementScopeImpl.this.getJobFeedClient();
            }

            @Override
            public LocationClient<CarrierEarningsData> getLocationClient() {
                // The location client is also wired only into the drivers list.
                return CarrierManagementScopeImpl.this.getLocationClient();
            }

            @Override
            public UfoClient<DriverStateSink> getUfoClient() {
                return CarrierManagementScopeImpl.this.getUfoClient();
            }

            @Override
            public ParameterProvider getParameterProvider() {
                return CarrierManagementScopeImpl.this.getParameterProvider();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> getPaymentRealtimeClient() {
                // The wildcard type lets the Builder supply a realtime client for any
                // PaymentProfileCacheable subtype. The same value goes to RecentPayouts and
                // UserLanes under other method names.
                return CarrierManagementScopeImpl.this.getPaymentProfileRealtimeClient();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getRealtimeClient() {
                return CarrierManagementScopeImpl.this.getCarrierEarningsRealtimeClient();
            }

            @Override
            public MessageQueue3 getMessageQueue() {
                return CarrierManagementScopeImpl.this.getMessageQueue();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibDependency() {
                // The child's getRibDependency is the ActivityStarter from getRibContext.
                // EducationDetails receives the same object under the name getWebViewRouter.
                return CarrierManagementScopeImpl.this.getRibContext();
            }

            @Override
            public RibActivity getRibActivity() {
                return CarrierManagementScopeImpl.this.getRibActivityImpl();
            }

            @Override
            public ProductSaveManager getProductSaveManager() {
                return CarrierManagementScopeImpl.this.getProductSaveManager();
            }

            @Override
            public RequestIdHolder getRequestIdHolder() {
                return CarrierManagementScopeImpl.this.getRequestIdHolder();
            }

            @Override
            public SavedSearchRepository getSavedSearchRepository() {
                // The saved search and search result repositories are given only to the drivers
                // list.
                return CarrierManagementScopeImpl.this.getSavedSearchRepository();
            }

            @Override
            public SearchResultInfoRepository getSearchResultInfoRepository() {
                return CarrierManagementScopeImpl.this.getSearchResultInfoRepository();
            }

            @Override
            public ActionValueResolverFactory getActionValueResolverFactory() {
                return CarrierManagementScopeImpl.this.getActionValueResolverFactory();
            }

            @Override
            public DataBindingEvaluator getDataBindingEvaluator() {
                return CarrierManagementScopeImpl.this.getDataBindingEvaluator();
            }

            @Override
            public AnalyticsTracker getAnalyticsClient() {
                // The same tracker the interactor uses, reached through
                // builder.analyticsTracker().
                return CarrierManagementScopeImpl.this.getAnalyticsTrackerImpl();
            }

            @Override
            public GooglePlayUtils getGooglePlayUtils() {
                return CarrierManagementScopeImpl.this.getGooglePlayUtils();
            }

            @Override
            public AppLifecycleProvider getAppLifecycleProvider() {
                return CarrierManagementScopeImpl.this.getAppLifecycleProvider();
            }

            @Override
            public ConfigObserver getConfigObserver() {
                return CarrierManagementScopeImpl.this.getConfigObserver();
            }

            @Override
            public PermissionRequester getPermissionRequester() {
                return CarrierManagementScopeImpl.this.getPermissionRequester();
            }

            @Override
            public CachedExperiments getCachedExperiments() {
                return CarrierManagementScopeImpl.this.getCachedExperiments();
            }

            @Override
            public WebViewParameters getWebViewParameters() {
                return CarrierManagementScopeImpl.this.getWebViewParameters();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
                return CarrierManagementScopeImpl.this.getCyriVikFactory();
            }

            @Override
            public DeviceDataSourceDelegate getDeviceDataSourceDelegate() {
                return CarrierManagementScopeImpl.this.getDeviceDataSourceDelegate();
            }

            @Override
            public TooltipManager getTooltipManager() {
                return CarrierManagementScopeImpl.this.getTooltipManager();
            }

            @Override
            public ActionCallback getActionCallback() {
                return CarrierManagementScopeImpl.this.getActionCallback();
            }

            @Override
            public DecisionStream getDecisionStream() {
                return CarrierManagementScopeImpl.this.getDecisionStream();
            }

            @Override
            public ExpansionListener getExpansionListener() {
                return CarrierManagementScopeImpl.this.getExpansionListener();
            }

            @Override
            public ScreenCallbacks getScreenCallbacks() {
                return CarrierManagementScopeImpl.this.getScreenCallbacks();
            }

            @Override
            public DetailsNavigator getDetailsNavigator() {
                return CarrierManagementScopeImpl.this.getDetailsNavigator();
            }

            @Override
            public NavigationTargetSink getNavigationTargetSink() {
                return CarrierManagementScopeImpl.this.getNavigationTargetSink();
            }

            @Override
            public NavigationTargetSource getNavigationTargetSource() {
                return CarrierManagementScopeImpl.this.getNavigationTargetSource();
            }

            @Override
            public NavbarScreenStack getNavbarScreenStack() {
                return CarrierManagementScopeImpl.this.getNavbarScreenStack();
            }

            @Override
            public SnackbarPresenter getSnackbarPresenter() {
                return CarrierManagementScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public HelpContextPlugin getHelpContextPlugin() {
                return CarrierManagementScopeImpl.this.getHelpContextPlugin();
            }

            @Override
            public FileUploader getFileUploader() {
                return CarrierManagementScopeImpl.this.getFileUploader();
            }

            @Override
            public RxPermission getRxPermission() {
                return CarrierManagementScopeImpl.this.getRxPermission();
            }

            @Override
            public LogOutManager getLogOutManager() {
                return CarrierManagementScopeImpl.this.getLogOutManager();
            }

            @Override
            public DriverStateStreams getDriverStateStreams() {
                return CarrierManagementScopeImpl.this.getDriverStateStreams();
            }

            @Override
            public FreightLocationStream getFreightLocationStream() {
                return CarrierManagementScopeImpl.this.getFreightLocationStream();
            }

            @Override
            public SupportEventListener getSupportEventListener() {
                return CarrierManagementScopeImpl.this.getSupportEventListener();
            }

            @Override
            public WebPageLauncher getWebPageLauncher() {
                return CarrierManagementScopeImpl.this.getWebPageLauncher();
            }

            @Override
            public AppInfo getAppInfo() {
                return CarrierManagementScopeImpl.this.getAppInfo();
            }

            @Override
            public FeatureGate getFeatureGate() {
                return CarrierManagementScopeImpl.this.getFeatureGate();
            }

            @Override
            public ScreenStackFactory getAssignmentProvider() {
                // getAssignmentProvider hands over the ScreenStackFactory from
                // builder.platformSettings(), the same factory the module's screenStack receives
                // when laneFilterStore is built.
                return CarrierManagementScopeImpl.this.getPlatformSettings();
            }

            @Override
            public MapUsageTracker getMapUsageTracker() {
                // The child's MapUsageTracker comes from getMapUsageStream. RecentPayouts,
                // UserLanes and SylaRoMap each receive it under a different method name.
                return CarrierManagementScopeImpl.this.getMapUsageStream();
            }

            @Override
            public MapProviderUsageSink getMapProviderUsageSink() {
                return CarrierManagementScopeImpl.this.getMapProviderUsageSink();
            }

            @Override
            public Observable<ActiveState> getActiveStateStream() {
                // The active state Observable is passed as the Builder returns it. Whether
                // subscribers share one upstream depends on that Observable, and the module's
                // screenStack gets the same getter's value.
                return CarrierManagementScopeImpl.this.getActiveStateStream();
            }

            @Override
            public Observable<List<FilterCardV2>> getFilterCardStream() {
                // The filter card stream is consumed only by this child.
                return CarrierManagementScopeImpl.this.getFilterCardStream();
            }

            @Override
            public Provider<OkHttpClient> getLazyValueProvider() {
                // Both OkHttpClient values arrive as javax.inject.Provider, so the child decides
                // when, and how often, to call get(). This one maps to getNetworkClientProvider,
                // and the next to the secondary provider.
                return CarrierManagementScopeImpl.this.getNetworkClientProvider();
            }

            @Override
            public Provider<OkHttpClient> getOtherLazyValueProvider() {
                return CarrierManagementScopeImpl.this.getSecondaryNetworkClientProvider();
            }
        });
    }

    /**
     * A new scope per call.
     */
    @Override
    public RecentPayoutsScope recentPayouts(final ViewGroup parentViewGroup, final UUID pageUuid) {
        // Unlike driversList, this child reads getRecentPayoutsStore, so the first time it asks
        // for its screen stack provider the shared ScreenStack, and the view it needs, are built
        // here.
        return new RecentPayoutsScopeImpl(new RecentPayoutsScopeImpl.Dependencies() {
            @Override
            public Application getApplication() {
                return CarrierManagementScopeImpl.this.getApplication();
            }

            @Override
            public Context getContext() {
                return CarrierManagementScopeImpl.this.getContext();
            }

            @Override
            public Context getActivityContext() {
                return CarrierManagementScopeImpl.this.getSecondaryContext();
            }

            @Override
            public ViewGroup getParentViewGroup() {
                // The parent view is the caller's argument, not this scope's own view group.
                return parentViewGroup;
            }

            @Override
            public HomeMetadataProvider getHomeMetadataProvider() {
                return CarrierManagementScopeImpl.this.getHomeMetadataProvider();
            }

            @Override
            public ReloadBookingTracker getReloadBookingTracker() {
                return CarrierManagementScopeImpl.this.getReloadBookingTracker();
            }

            @Override
            public FeedbackRepository getFeedbackRepository() {
                return CarrierManagementScopeImpl.this.getFeedbackRepository();
            }

            @Override
            public FreightParameters getFreightParameters() {
                return CarrierManagementScopeImpl.this.getFreightParameters();
            }

            @Override
            public CarouselSurfacePlugin getCarouselSurfacePlugin() {
                return CarrierManagementScopeImpl.this.getCarouselSurfacePluginImpl();
            }

            @Override
            public SnackbarManager getSnackbarManager() {
                return CarrierManagementScopeImpl.this.getSnackbarManager();
            }

            @Override
            public LegacyKeyValueStore getKeyValueStore() {
                return CarrierManagementScopeImpl.this.getLegacyKeyValueStore();
            }

            @Override
            public ScannerModules getScannerModules() {
                return CarrierManagementScopeImpl.this.getScannerModules();
            }

            @Override
            public UUID getUuid() {
                // The page UUID from the caller is returned as is on every read.
                return pageUuid;
            }

            @Override
            public CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient() {
                // Only RecentPayouts and PayoutSettings receive the CarrierEarningsClient. The
                // drivers list and user lanes get the carrier earnings realtime client but not
                // this one.
                return CarrierManagementScopeImpl.this.getCarrierEarningsClient();
            }

            @Override
            public DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesEdgeClient() {
                return CarrierManagementScopeImpl.this.getDedicatedLanesClient();
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient() {
                return CarrierManagementScopeImpl.this.getEducationDetailsClient();
            }

            @Override
            public ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient() {
                return CarrierManagementScopeImpl.this.getExperienceConfigurationClient();
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
                return CarrierManagementScopeImpl.this.getFulfillmentEdgeClient();
            }

            @Override
            public JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
                return CarrierManagementScopeImpl.this.getJobFeedEdgeClient();
            }

            @Override
            public TrackingClient<CarrierEarningsData> getTrackingClient() {
                return CarrierManagementScopeImpl.this.getTrackingClient();
            }

            @Override
            public DriverViewClient<CarrierEarningsData> getDriverViewClient() {
                return CarrierManagementScopeImpl.this.getDriverViewClient();
            }

            @Override
            public FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
                return CarrierManagementScopeImpl.this.getFulfillmentClient();
            }

            @Override
            public JobFeedClient<CarrierEarningsData> getJobFeedClient() {
                return CarrierManagementScopeImpl.this.getJobFeedClient();
            }

            @Override
            public PaymentStatusClient<CarrierEarningsData> getPaymentStatusClient() {
                // The payment status client is wired into RecentPayouts and PayoutSettings only.
                return CarrierManagementScopeImpl.this.getPaymentStatusClient();
            }

            @Override
            public UfoClient<DriverStateSink> getUfoClient() {
                return CarrierManagementScopeImpl.this.getUfoClient();
            }

            @Override
            public ParameterProvider getParameterProvider() {
                return CarrierManagementScopeImpl.this.getParameterProvider();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfileStream() {
                // getPaymentProfileStream and getCarrierEarningsStream are realtime clients, not
                // Observables, despite their names.
                return CarrierManagementScopeImpl.this.getPaymentProfileRealtimeClient();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getCarrierEarningsStream() {
                return CarrierManagementScopeImpl.this.getCarrierEarningsRealtimeClient();
            }

            @Override
            public RecentPayoutsScreenStackProvider getScreenStackProvider() {
                // Hands over the provider wrapped around laneFilterStore, so payout screens go on
                // the same stack the router was built with.
                return CarrierManagementScopeImpl.this.getRecentPayoutsStore();
            }

            @Override
            public MessageQueue3 getMessageQueue() {
                return CarrierManagementScopeImpl.this.getMessageQueue();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibContext() {
                return CarrierManagementScopeImpl.this.getRibContext();
            }

            @Override
            public RibActivity getRibActivity() {
                return CarrierManagementScopeImpl.this.getRibActivityImpl();
            }

            @Override
            public ProductSaveManager getProductSaveManager() {
                return CarrierManagementScopeImpl.this.getProductSaveManager();
            }

            @Override
            public RequestIdHolder getRequestIdHolder() {
                return CarrierManagementScopeImpl.this.getRequestIdHolder();
            }

            @Override
            public ActionValueResolverFactory getActionValueResolverFactory() {
                return CarrierManagementScopeImpl.this.getActionValueResolverFactory();
            }

            @Override
            public DataBindingEvaluator getDataBindingEvaluator() {
                return CarrierManagementScopeImpl.this.getDataBindingEvaluator();
            }

            @Override
            public ComposeDependencies getComposeDependencies() {
                // ComposeDependencies is read by RecentPayouts and PayoutSettings only. The
                // drivers list and user lanes get none.
                return CarrierManagementScopeImpl.this.getComposeDependencies();
            }

            @Override
            public AnalyticsTracker getAnalyticsTracker() {
                return CarrierManagementScopeImpl.this.getAnalyticsTrackerImpl();
            }

            @Override
            public GooglePlayUtils getGooglePlayUtils() {
                return CarrierManagementScopeImpl.this.getGooglePlayUtils();
            }

            @Override
            public AppLifecycleProvider getAppLifecycleProvider() {
                return CarrierManagementScopeImpl.this.getAppLifecycleProvider();
            }

            @Override
            public ConfigObserver getConfigObserver() {
                return CarrierManagementScopeImpl.this.getConfigObserver();
            }

            @Override
            public PermissionRequester getPermissionRequester() {
                return CarrierManagementScopeImpl.this.getPermissionRequester();
            }

            @Override
            public CachedExperiments getCachedExperiments() {
                return CarrierManagementScopeImpl.this.getCachedExperiments();
            }

            @Override
            public WebViewParameters getWebViewParameters() {
                return CarrierManagementScopeImpl.this.getWebViewParameters();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
                return CarrierManagementScopeImpl.this.getCyriVikFactory();
            }

            @Override
            public DeviceDataSourceDelegate getDeviceDataSourceDelegate() {
                return CarrierManagementScopeImpl.this.getDeviceDataSourceDelegate();
            }

            @Override
            public TooltipManager getTooltipManager() {
                return CarrierManagementScopeImpl.this.getTooltipManager();
            }

            @Override
            public ActionCallback getActionCallback() {
                return CarrierManagementScopeImpl.this.getActionCallback();
            }

            @Override
            public DecisionStream getDecisionStream() {
                return CarrierManagementScopeImpl.this.getDecisionStream();
            }

            @Override
            public ExpansionListener getExpansionListener() {
                return CarrierManagementScopeImpl.this.getExpansionListener();
            }

            @Override
            public ScreenCallbacks getScreenCallbacks() {
                return CarrierManagementScopeImpl.this.getScreenCallbacks();
            }

            @Override
            public DetailsNavigator getDetailsNavigator() {
                return CarrierManagementScopeImpl.this.getDetailsNavigator();
            }

            @Override
            public NavigationTargetSink getNavigationTargetSink() {
                return CarrierManagementScopeImpl.this.getNavigationTargetSink();
            }

            @Override
            public NavigationTargetSource getNavigationTargetSource() {
                return CarrierManagementScopeImpl.this.getNavigationTargetSource();
            }

            @Override
            public NavbarScreenStack getNavbarScreenStack() {
                return CarrierManagementScopeImpl.this.getNavbarScreenStack();
            }

            @Override
            public SnackbarPresenter getSnackbarPresenter() {
                return CarrierManagementScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public HelpContextPlugin getHelpContextPlugin() {
                return CarrierManagementScopeImpl.this.getHelpContextPlugin();
            }

            @Override
            public FileUploader getFileUploader() {
                return CarrierManagementScopeImpl.this.getFileUploader();
            }

            @Override
            public RxPermission getRxPermission() {
                return CarrierManagementScopeImpl.this.getRxPermission();
            }

            @Override
            public LogOutManager getLogOutManager() {
                return CarrierManagementScopeImpl.this.getLogOutManager();
            }

            @Override
            public DriverStateStreams getDriverStateStreams() {
                return CarrierManagementScopeImpl.this.getDriverStateStreams();
            }

            @Override
            public FreightLocationStream getFreightLocationStream() {
                return CarrierManagementScopeImpl.this.getFreightLocationStream();
            }

            @Override
            public SupportEventListener getSupportEventListener() {
                return CarrierManagementScopeImpl.this.getSupportEventListener();
            }

            @Override
            public WebPageLauncher getWebPageLauncher() {
                return CarrierManagementScopeImpl.this.getWebPageLauncher();
            }

            @Override
            public AppInfo getAppInfo() {
                return CarrierManagementScopeImpl.this.getAppInfo();
            }

            @Override
            public FeatureGate getFeatureGate() {
                return CarrierManagementScopeImpl.this.getFeatureGate();
            }

            @Override
            public MapUsageTracker getMapUsageSource() {
                // The child method name getMapUsageSource maps to getMapUsageStream.
                return CarrierManagementScopeImpl.this.getMapUsageStream();
            }

            @Override
            public MapProviderUsageSink getMapProviderUsageSink() {
                return CarrierManagementScopeImpl.this.getMapProviderUsageSink();
            }

            @Override
            public Provider<OkHttpClient> getNetworkClientProvider() {
                // Network client providers are passed in the same order as for the drivers list:
                // primary first, secondary second.
                return CarrierManagementScopeImpl.this.getNetworkClientProvider();
            }

            @Override
            public Provider<OkHttpClient> getSecondNetworkClientProvider() {
                return CarrierManagementScopeImpl.this.getSecondaryNetworkClientProvider();
            }
        });
    }

    /**
     * Returns a new UserLanesScopeImpl on every call. Apart from the view group, everything comes
     * from this scope; it gets no CarrierEarningsClient, PaymentStatusClient or
     * ComposeDependencies, and unlike the drivers list it gets its screen stack from this scope.
     */
    @Override
    public UserLanesScope userLanes(final ViewGroup viewGroup) {
        return new UserLanesScopeImpl(new UserLanesScopeImpl.Dependencies() {
            @Override
            public Application application() {
                return CarrierManagementScopeImpl.this.getApplication();
            }

            @Override
            public Context context() {
                return CarrierManagementScopeImpl.this.getContext();
            }

            @Override
            public Context viewContext() {
                // viewContext is the secondary context, matching getActivityContext in the other
                // children.
                return CarrierManagementScopeImpl.this.getSecondaryContext();
            }

            @Override
            public ViewGroup parentView() {
                return viewGroup;
            }

            @Override
            public HomeMetadataProvider homeMetadataProvider() {
                return CarrierManagementScopeImpl.this.getHomeMetadataProvider();
            }

            @Override
            public ReloadBookingTracker reloadBookingTracker() {
                return CarrierManagementScopeImpl.this.getReloadBookingTracker();
            }

            @Override
            public FeedbackRepository feedbackRepository() {
                return CarrierManagementScopeImpl.this.getFeedbackRepository();
            }

            @Override
            public FreightParameters freightParameters() {
                return CarrierManagementScopeImpl.this.getFreightParameters();
            }

            @Override
            public CarouselSurfacePlugin carouselSurfacePlugin() {
                return CarrierManagementScopeImpl.this.getCarouselSurfacePluginImpl();
            }

            @Override
            public SnackbarManager snackbarManager() {
                return CarrierManagementScopeImpl.this.getSnackbarManager();
            }

            @Override
            public LegacyKeyValueStore keyValueStore() {
                return CarrierManagementScopeImpl.this.getLegacyKeyValueStore();
            }

            @Override
            public ScannerModules scannerModules() {
                return CarrierManagementScopeImpl.this.getScannerModules();
            }

            @Override
            public DedicatedLanesEdgeClient<CarrierEarningsData> dedicatedLanesEdgeClient() {
                return CarrierManagementScopeImpl.this.getDedicatedLanesClient();
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> educationDetailsClient() {
                return CarrierManagementScopeImpl.this.getEducationDetailsClient();
            }

            @Override
            public ExperienceConfigurationClient<CarrierEarningsData> experienceConfigurationClient() {
                return CarrierManagementScopeImpl.this.getExperienceConfigurationClient();
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> fulfillmentEdgeClient() {
                return CarrierManagementScopeImpl.this.getFulfillmentEdgeClient();
            }

            @Override
            public JobFeedEdgeClient<CarrierEarningsData> jobFeedEdgeClient() {
                return CarrierManagementScopeImpl.this.getJobFeedEdgeClient();
            }

            @Override
            public TrackingClient<CarrierEarningsData> trackingClient() {
                return CarrierManagementScopeImpl.this.getTrackingClient();
            }

            @Override
            public DriverViewClient<CarrierEarningsData> driverViewClient() {
                return CarrierManagementScopeImpl.this.getDriverViewClient();
            }

            @Override
            public FulfillmentClient<CarrierEarningsData> fulfillmentClient() {
                return CarrierManagementScopeImpl.this.getFulfillmentClient();
            }

            @Override
            public JobFeedClient<CarrierEarningsData> jobFeedClient() {
                return CarrierManagementScopeImpl.this.getJobFeedClient();
            }

            @Override
            public UfoClient<DriverStateSink> ufoClient() {
                return CarrierManagementScopeImpl.this.getUfoClient();
            }

            @Override
            public ParameterProvider parameterProvider() {
                return CarrierManagementScopeImpl.this.getParameterProvider();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> paymentProfileRealtimeClient() {
                return CarrierManagementScopeImpl.this.getPaymentProfileRealtimeClient();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> carrierEarningsRealtimeClient() {
                return CarrierManagementScopeImpl.this.getCarrierEarningsRealtimeClient();
            }

            @Override
            public MessageQueue3 messageQueue() {
                return CarrierManagementScopeImpl.this.getMessageQueue();
            }

            @Override
            public com.uber.rib.core.ActivityStarter ribContext() {
                return CarrierManagementScopeImpl.this.getRibContext();
            }

            @Override
            public RibActivity ribActivity() {
                return CarrierManagementScopeImpl.this.getRibActivityImpl();
            }

            @Override
            public ProductSaveManager productSaveManager() {
                return CarrierManagementScopeImpl.this.getProductSaveManager();
            }

            @Override
            public RequestIdHolder requestIdHolder() {
                return CarrierManagementScopeImpl.this.getRequestIdHolder();
            }

            @Override
            public ActionValueResolverFactory actionValueResolverFactory() {
                return CarrierManagementScopeImpl.this.getActionValueResolverFactory();
            }

            @Override
            public DataBindingEvaluator dataBindingEvaluator() {
                return CarrierManagementScopeImpl.this.getDataBindingEvaluator();
            }

            @Override
            public ScreenStackProvider screenStackProvider() {
                // Reading this builds the shared ScreenStack on first use and returns the provider
                // the module wraps around it. A user lanes child and a recent payouts child
                // therefore push onto the same stack as this scope's router.
                return CarrierManagementScopeImpl.this.getUserLanesStore();
            }

            @Override
            public AnalyticsTracker analyticsTracker() {
                return CarrierManagementScopeImpl.this.getAnalyticsTrackerImpl();
            }

            @Override
            public GooglePlayUtils googlePlayUtils() {
                return CarrierManagementScopeImpl.this.getGooglePlayUtils();
            }

            @Override
            public AppLifecycleProvider appLifecycleProvider() {
                return CarrierManagementScopeImpl.this.getAppLifecycleProvider();
            }

            @Override
            public ConfigObserver configObserver() {
                return CarrierManagementScopeImpl.this.getConfigObserver();
            }

            @Override
            public PermissionRequester permissionRequester() {
                return CarrierManagementScopeImpl.this.getPermissionRequester();
            }

            @Override
            public CachedExperiments cachedExperiments() {
                return CarrierManagementScopeImpl.this.getCachedExperiments();
            }

            @Override
            public WebViewParameters webViewParameters() {
                return CarrierManagementScopeImpl.this.getWebViewParameters();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> cyriVikFactory() {
                return CarrierManagementScopeImpl.this.getCyriVikFactory();
            }

            @Override
            public DeviceDataSourceDelegate deviceDataSourceDelegate() {
                return CarrierManagementScopeImpl.this.getDeviceDataSourceDelegate();
            }

            @Override
            public TooltipManager tooltipManager() {
                return CarrierManagementScopeImpl.this.getTooltipManager();
            }

            @Override
            public ActionCallback actionCallback() {
                return CarrierManagementScopeImpl.this.getActionCallback();
            }

            @Override
            public DecisionStream decisionStream() {
                return CarrierManagementScopeImpl.this.getDecisionStream();
            }

            @Override
            public ExpansionListener expansionListener() {
                return CarrierManagementScopeImpl.this.getExpansionListener();
            }

            @Override
            public ScreenCallbacks screenCallbacks() {
                return CarrierManagementScopeImpl.this.getScreenCallbacks();
            }

            @Override
            public DetailsNavigator detailsNavigator() {
                return CarrierManagementScopeImpl.this.getDetailsNavigator();
            }

            @Override
            public NavigationTargetSink navigationTargetSink() {
                return CarrierManagementScopeImpl.this.getNavigationTargetSink();
            }

            @Override
            public NavigationTargetSource navigationTargetSource() {
                return CarrierManagementScopeImpl.this.getNavigationTargetSource();
            }

            @Override
            public NavbarScreenStack navbarScreenStack() {
                return CarrierManagementScopeImpl.this.getNavbarScreenStack();
            }

            @Override
            public SnackbarPresenter snackbarPresenter() {
                return CarrierManagementScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public HelpContextPlugin helpContextPlugin() {
                return CarrierManagementScopeImpl.this.getHelpContextPlugin();
            }

            @Override
            public FileUploader fileUploader() {
                return CarrierManagementScopeImpl.this.getFileUploader();
            }

            @Override
            public RxPermission rxPermission() {
                return CarrierManagementScopeImpl.this.getRxPermission();
            }

            @Override
            public LogOutManager logOutManager() {
                return CarrierManagementScopeImpl.this.getLogOutManager();
            }

            @Override
            public DriverStateStreams driverStateStreams() {
                return CarrierManagementScopeImpl.this.getDriverStateStreams();
            }

            @Override
            public FreightLocationStream freightLocationStream() {
                return CarrierManagementScopeImpl.this.getFreightLocationStream();
            }

            @Override
            public SupportEventListener supportEventListener() {
                return CarrierManagementScopeImpl.this.getSupportEventListener();
            }

            @Override
            public WebPageLauncher webPageLauncher() {
                return CarrierManagementScopeImpl.this.getWebPageLauncher();
            }

            @Override
            public AppInfo appInfo() {
                return CarrierManagementScopeImpl.this.getAppInfo();
            }

            @Override
            public FeatureGate featureGate() {
                return CarrierManagementScopeImpl.this.getFeatureGate();
            }

            @Override
            public MapUsageTracker mapUsageSource() {
                return CarrierManagementScopeImpl.this.getMapUsageStream();
            }

            @Override
            public MapProviderUsageSink mapProviderUsageSink() {
                return CarrierManagementScopeImpl.this.getMapProviderUsageSink();
            }

            @Override
            public Provider<OkHttpClient> okHttpClientProvider() {
                // okHttpClientProvider maps to the primary provider and cachedOkHttpClientProvider
                // to the secondary one. Use the names as they stand, and check the Builder for
                // what each provider actually returns.
                return CarrierManagementScopeImpl.this.getNetworkClientProvider();
            }

            @Override
            public Provider<OkHttpClient> cachedOkHttpClientProvider() {
                return CarrierManagementScopeImpl.this.getSecondaryNetworkClientProvider();
            }
        });
    }

    /**
     * Returns a new PayoutSettingsV2ScopeImpl with a narrow set of dependencies. Its
     * PayoutSettingsListener comes from the caller rather than from this scope's interactor, so
     * payout settings callbacks go wherever the caller points them.
     */
    @Override
    public PayoutSettingsV2Scope payoutSettings(final ViewGroup viewGroup, final PayoutSettingsListener listener, final PageContextV2 pageContext) {
        return new PayoutSettingsV2ScopeImpl(new PayoutSettingsV2ScopeImpl.Dependencies() {
            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            @Override
            public CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient() {
                return CarrierManagementScopeImpl.this.getCarrierEarningsClient();
            }

            @Override
            public PaymentStatusClient<CarrierEarningsData> getPaymentStatusClient() {
                return CarrierManagementScopeImpl.this.getPaymentStatusClient();
            }

            @Override
            public PayoutSettingsListener getPayoutListener() {
                // The caller's listener is returned as is, and no fallback is built if it is null.
                return listener;
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibContext() {
                return CarrierManagementScopeImpl.this.getRibContext();
            }

            @Override
            public ComposeDependencies getNavigator() {
                // getNavigator actually returns ComposeDependencies. Go by the type when tracing
                // what the child uses.
                return CarrierManagementScopeImpl.this.getComposeDependencies();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return CarrierManagementScopeImpl.this.getAnalyticsTrackerImpl();
            }

            @Override
            public NavbarScreenStack getNavBar() {
                // getNavBar is the builder's NavbarScreenStack, not the laneFilterStore
                // ScreenStack used by the router.
                return CarrierManagementScopeImpl.this.getNavbarScreenStack();
            }

            @Override
            public DriverStateStreams getPayoutSpeedListener() {
                // getPayoutSpeedListener returns the DriverStateStreams from the Builder.
                return CarrierManagementScopeImpl.this.getDriverStateStreams();
            }
        });
    }

    /**
     * Returns a new SylaRoMapScopeImpl. It is the only child given the SylaroClient, and its
     * listener is the caller's mapInteractorParams rather than anything cached in this scope.
     */
    @Override
    public SylaRoMapScope sylaRoMap(final ViewGroup parentViewGroup, final ScreenStack screenStack, final SylaRoMapInteractor.Listener mapInteractorParams) {
        return new SylaRoMapScopeImpl(new SylaRoMapScopeImpl.Dependencies() {
            @Override
            public Application getApplication() {
                return CarrierManagementScopeImpl.this.getApplication();
            }

            @Override
            public Context getContext() {
                // This child's single Context is the secondary context, not getContext.
                return CarrierManagementScopeImpl.this.getSecondaryContext();
            }

            @Override
            public ViewGroup getParentView() {
                return parentViewGroup;
            }

            @Override
            public FreightParameters getPlugins() {
                // getPlugins returns FreightParameters, and getCoreFeatures below returns the
                // ParameterProvider. In this Dependencies many method names do not describe their
                // types, so map by return type.
                return CarrierManagementScopeImpl.this.getFreightParameters();
            }

            @Override
            public SylaRoMapInteractor.Listener getMapInteractorParams() {
                return mapInteractorParams;
            }

            @Override
            public SylaroClient<CarrierEarningsData> getSylaroClient() {
                return CarrierManagementScopeImpl.this.getSylaroClient();
            }

            @Override
            public ParameterProvider getCoreFeatures() {
                return CarrierManagementScopeImpl.this.getParameterProvider();
            }

            @Override
            public MessageQueue3 getAnalyticsEvents() {
                // getAnalyticsEvents is the MessageQueue3, not the AnalyticsTracker. The tracker
                // is given separately as getAnalyticsHelper.
                return CarrierManagementScopeImpl.this.getMessageQueue();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibScopeProvider() {
                return CarrierManagementScopeImpl.this.getRibContext();
            }

            @Override
            public RibActivity getRibActivityProvider() {
                return CarrierManagementScopeImpl.this.getRibActivityImpl();
            }

            @Override
            public ActionValueResolverFactory getMapNavigation() {
                // getMapNavigation is the ActionValueResolverFactory, and getMapLocation below is
                // the DataBindingEvaluator. Neither is a navigation or location source.
                return CarrierManagementScopeImpl.this.getActionValueResolverFactory();
            }

            @Override
            public DataBindingEvaluator getMapLocation() {
                return CarrierManagementScopeImpl.this.getDataBindingEvaluator();
            }

            @Override
            public AnalyticsTracker getAnalyticsHelper() {
                return CarrierManagementScopeImpl.this.getAnalyticsTrackerImpl();
            }

            @Override
            public GooglePlayUtils getMapUtils() {
                // getMapUtils is GooglePlayUtils, getMapRouter is the ConfigObserver, and
                // getMapPresenter is CachedExperiments.
                return CarrierManagementScopeImpl.this.getGooglePlayUtils();
            }

            @Override
            public ConfigObserver getMapRouter() {
                return CarrierManagementScopeImpl.this.getConfigObserver();
            }

            @Override
            public CachedExperiments getMapPresenter() {
                return CarrierManagementScopeImpl.this.getCachedExperiments();
            }

            @Override
            public NavbarScreenStack getFreightNavbar() {
                return CarrierManagementScopeImpl.this.getNavbarScreenStack();
            }

            @Override
            public FreightLocationStream getFreightLocation() {
                return CarrierManagementScopeImpl.this.getFreightLocationStream();
            }

            // getMapNavigationListener returns AppInfo, and getMapLocationListener returns the
            // FeatureGate.
            @Override
            public AppInfo getMapNavigationListener() {
                return CarrierManagementScopeImpl.this.getAppInfo();
            }

            @Override
            public FeatureGate getMapLocationListener() {
                return CarrierManagementScopeImpl.this.getFeatureGate();
            }

            @Override
            public MapUsageTracker getRxMapStream() {
                // getRxMapStream is the MapUsageTracker, and getRxMapConfig is the
                // MapProviderUsageSink.
                return CarrierManagementScopeImpl.this.getMapUsageStream();
            }

            @Override
            public MapProviderUsageSink getRxMapConfig() {
                return CarrierManagementScopeImpl.this.getMapProviderUsageSink();
            }

            @Override
            public Provider<OkHttpClient> getMapParamsProvider() {
                // getMapParamsProvider and getMapParamsSource are the primary and secondary
                // OkHttpClient providers, in that order.
                return CarrierManagementScopeImpl.this.getNetworkClientProvider();
            }

            @Override
            public Provider<OkHttpClient> getMapParamsSource() {
                return CarrierManagementScopeImpl.this.getSecondaryNetworkClientProvider();
            }
        });
    }

    /**
     * Returns a new WalletUpsellScopeImpl. The url, page context and listener come straight from
     * the caller, and the realtime client is exposed to the child as getClient.
     */
    @Override
    public WalletUpsellScope walletUpsell(final ViewGroup viewGroup, final String url, final PageContextV2 pageContext, final WalletUpsellInteractor.ScreenTransactionListener listener) {
        return new WalletUpsellScopeImpl(new WalletUpsellScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                // Again the secondary context rather than getContext.
                return CarrierManagementScopeImpl.this.getSecondaryContext();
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
            public RealtimeClient<CarrierEarningsData> getClient() {
                return CarrierManagementScopeImpl.this.getCarrierEarningsRealtimeClient();
            }

            @Override
            public WalletUpsellInteractor.ScreenTransactionListener getListener() {
                return listener;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return CarrierManagementScopeImpl.this.getAnalyticsTrackerImpl();
            }

            @Override
            public WebViewParameters getWebViewParameters() {
                return CarrierManagementScopeImpl.this.getWebViewParameters();
            }

            @Override
            public NavigationTargetSink getNavigationTargetSink() {
                return CarrierManagementScopeImpl.this.getNavigationTargetSink();
            }

            @Override
            public String getUrl() {
                // The url is returned exactly as passed, with no checking or rewriting here.
                return url;
            }
        });
    }

    /**
     * Returns a new EducationDetailsScopeImpl. Five of its values are caller arguments passed
     * through untouched; the rest are Builder pass-throughs under names that do not match their
     * types.
     */
    @Override
    public EducationDetailsScope educationDetails(final ViewGroup viewGroup, final EducationType educationType, final EducationDetailsInteractor.Listener callbacks, final PageContextV2 pageContext, final EducationDetailsPresentationContext presentationContext, final Optional<ThirdPartyAgreementActionStepType> thirdPartyStepType, final Optional<Integer> integerOptional) {
        return new EducationDetailsScopeImpl(new EducationDetailsScopeImpl.ParentComponent() {
            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public Optional<ThirdPartyAgreementActionStepType> getThirdPartyStepType() {
                // Both Optionals are handed on as the caller gave them, so an absent value stays
                // absent and no default is applied.
                return thirdPartyStepType;
            }

            @Override
            public Optional<Integer> getIntegerOptional() {
                return integerOptional;
            }

            @Override
            public EducationDetailsInteractor.Listener getCallbacks() {
                return callbacks;
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getEducationClient() {
                return CarrierManagementScopeImpl.this.getEducationDetailsClient();
            }

            @Override
            public EducationDetailsPresentationContext getPresentationContext() {
                return presentationContext;
            }

            @Override
            public EducationType getEducationType() {
                return educationType;
            }

            @Override
            public com.uber.rib.core.ActivityStarter getWebViewRouter() {
                // getWebViewRouter is the ActivityStarter from getRibContext, not a router.
                return CarrierManagementScopeImpl.this.getRibContext();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return CarrierManagementScopeImpl.this.getAnalyticsTrackerImpl();
            }

            @Override
            public CachedExperiments getAgreementDependency() {
                // getAgreementDependency is CachedExperiments, and getDeeplinkDependency below is
                // the SnackbarPresenter.
                return CarrierManagementScopeImpl.this.getCachedExperiments();
            }

            @Override
            public SnackbarPresenter getDeeplinkDependency() {
                return CarrierManagementScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public WebPageLauncher getWebViewDependency() {
                // getWebViewDependency is the WebPageLauncher, and getRibDependency below is the
                // FeatureGate.
                return CarrierManagementScopeImpl.this.getWebPageLauncher();
            }

            @Override
            public FeatureGate getRibDependency() {
                return CarrierManagementScopeImpl.this.getFeatureGate();
            }
        });
    }

    CarrierManagementRouter getCarrierManagementRouter() {
        // Double-checked lazy initialization; the sentinel marks a value not yet created.
        if (this.carrierManagementRouter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.carrierManagementRouter == UninitializedSentinel.INSTANCE) {
                    // Java evaluates arguments left to right, so the view is built first, then the
                    // interactor (whose presenter is that same view), then the ScreenStack from
                    // the same view. Those nested getters synchronize on this again, which Java
                    // allows for the thread already holding the lock.
                    this.carrierManagementRouter = new CarrierManagementRouter(getScope(), getWebPageLauncher(), getCarrierManagementView(), getCarrierManagementInteractor(), getNavbarScreenStack(), getLaneFilterStore(), getAutoAuthBrowserLauncher(), getRibContext());
                }
            }
        }
        // When the field already holds the router, the cast is the only work done. No lock is
        // taken after the first build.
        return (CarrierManagementRouter) this.carrierManagementRouter;
    }

    CarrierManagementInteractor getCarrierManagementInteractor() {
        if (this.carrierManagementInteractor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.carrierManagementInteractor == UninitializedSentinel.INSTANCE) {
                    // The interactor needs the view (as presenter), the module's grid adapter,
                    // scorecard client and performance plugins, and Builder values, but not the
                    // router. It can therefore be built first, and the router depends on it, never
                    // the other way round.
                    this.carrierManagementInteractor = new CarrierManagementInteractor(getCarrierManagementPresenter(), getSupportEventListener(), getLifecycleHelper(), getFreightUserRole(), getScorecardClient(), getCarrierDataStream(), getAnalyticsTrackerImpl(), getSnackbarPresenter(), getNavigationTargetSource(), getAppLifecycleProvider(), getNavigationTargetSink());
                }
            }
        }
        return (CarrierManagementInteractor) this.carrierManagementInteractor;
    }

    CarrierManagementInteractor.CarrierManagementPresenter getCarrierManagementPresenter() {
        if (this.viewListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.viewListener == UninitializedSentinel.INSTANCE) {
                    // Stores the view itself. The cast at return requires CarrierManagementView to
                    // implement CarrierManagementPresenter, and building the interactor first also
                    // builds the view through this path.
                    this.viewListener = getCarrierManagementView();
                }
            }
        }
        return (CarrierManagementInteractor.CarrierManagementPresenter) this.viewListener;
    }

    CarrierScorecardClient<CarrierEarningsData> getScorecardClient() {
        if (this.scorecardClient == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.scorecardClient == UninitializedSentinel.INSTANCE) {
                    // The scorecard client is derived from the carrier earnings realtime client,
                    // and the raw cast below drops the CarrierEarningsData type argument, which
                    // the return type restores.
                    this.scorecardClient = this.defaultBuilder.carrierScorecardClient(getCarrierEarningsRealtimeClient());
                }
            }
        }
        return (CarrierScorecardClient) this.scorecardClient;
    }

    CarrierPerformancePlugins getCarrierDataStream() {
        if (this.carrierDataStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.carrierDataStream == UninitializedSentinel.INSTANCE) {
                    // The module gets this scope itself through getScope, along with the
                    // experiments and feature gate, so the plugins it builds can call back into
                    // this scope's cached getters.
                    this.carrierDataStream = this.defaultBuilder.pluginPresenter(getCachedExperiments(), getFeatureGate(), getScope());
                }
            }
        }
        return (CarrierPerformancePlugins) this.carrierDataStream;
    }

    CarrierBalancePlugin.CarrierBalanceNavigator getCarrierListener() {
        if (this.carrierEarningsListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.carrierEarningsListener == UninitializedSentinel.INSTANCE) {
                    // All these listener getters store the result of
                    // getCarrierManagementInteractor, which is one fixed instance after its first
                    // build, so every field holds the same object.
                    this.carrierEarningsListener = getCarrierManagementInteractor();
                }
            }
        }
        return (CarrierBalancePlugin.CarrierBalanceNavigator) this.carrierEarningsListener;
    }

    CarrierManagementPlugin.CarrierManagementListener getPayoutListener() {
        if (this.payoutListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.payoutListener == UninitializedSentinel.INSTANCE) {
                    this.payoutListener = getCarrierManagementInteractor();
                }
            }
        }
        return (CarrierManagementPlugin.CarrierManagementListener) this.payoutListener;
    }

    HeaderCardPlugin.HeaderCardListener getPayoutSettingsListener() {
        if (this.payoutSettingsListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.payoutSettingsListener == UninitializedSentinel.INSTANCE) {
                    this.payoutSettingsListener = getCarrierManagementInteractor();
                }
            }
        }
        return (HeaderCardPlugin.HeaderCardListener) this.payoutSettingsListener;
    }

    IconUrlActionPlugin.UrlListener getScorecardListener() {
        if (this.scorecardListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.scorecardListener == UninitializedSentinel.INSTANCE) {
                    this.scorecardListener = getCarrierManagementInteractor();
                }
            }
        }
        return (IconUrlActionPlugin.UrlListener) this.scorecardListener;
    }

    /**
     * This holds the interactor as a report listener. The fuel finder map child gets its listener
     * from the caller of sylaRoMap, not from here.
     */
    SendPerformanceReportPlugin.ReportListener getSylaRoListener() {
        if (this.sylaRoListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.sylaRoListener == UninitializedSentinel.INSTANCE) {
                    this.sylaRoListener = getCarrierManagementInteractor();
                }
            }
        }
        return (SendPerformanceReportPlugin.ReportListener) this.sylaRoListener;
    }

    EmptyStateCardPlugin.EmptyStateCardListener getDriverListListener() {
        if (this.driverListListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.driverListListener == UninitializedSentinel.INSTANCE) {
                    this.driverListListener = getCarrierManagementInteractor();
                }
            }
        }
        return (EmptyStateCardPlugin.EmptyStateCardListener) this.driverListListener;
    }

    EmptyStateCardPlugin2.ClickHandler getUserLanesListener() {
        if (this.userLanesListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.userLanesListener == UninitializedSentinel.INSTANCE) {
                    // Calling this before the router exists builds only the interactor and view,
                    // not the router.
                    this.userLanesListener = getCarrierManagementInteractor();
                }
            }
        }
        return (EmptyStateCardPlugin2.ClickHandler) this.userLanesListener;
    }

    FreightMessageCardPlugin.FreightMessageCardNavigator getRecentPayoutsListener() {
        if (this.recentPayoutsListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.recentPayoutsListener == UninitializedSentinel.INSTANCE) {
                    this.recentPayoutsListener = getCarrierManagementInteractor();
                }
            }
        }
        return (FreightMessageCardPlugin.FreightMessageCardNavigator) this.recentPayoutsListener;
    }

    ScopedPluginWrapper.RouterListener getWalletUpsellListener() {
        if (this.walletUpsellListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.walletUpsellListener == UninitializedSentinel.INSTANCE) {
                    this.walletUpsellListener = getCarrierManagementInteractor();
                }
            }
        }
        return (ScopedPluginWrapper.RouterListener) this.walletUpsellListener;
    }

    ActionableBannerPlugin.ActionableBannerListener getSylaRoMapListener() {
        if (this.sylaRoMapListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.sylaRoMapListener == UninitializedSentinel.INSTANCE) {
                    this.sylaRoMapListener = getCarrierManagementInteractor();
                }
            }
        }
        return (ActionableBannerPlugin.ActionableBannerListener) this.sylaRoMapListener;
    }

    GridAdapter getLifecycleHelper() {
        if (this.lifecycleHelper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.lifecycleHelper == UninitializedSentinel.INSTANCE) {
                    // pluginDependencies takes no arguments, so its result depends only on the
                    // Module and not on the builder.
                    this.lifecycleHelper = this.defaultBuilder.pluginDependencies();
                }
            }
        }
        return (GridAdapter) this.lifecycleHelper;
    }

    DedicatedLanesTabCardPlugin.DedicatedLanesTabCardListener getNavbarHelper() {
        if (this.navbarHelper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.navbarHelper == UninitializedSentinel.INSTANCE) {
                    // Building this forces the router first, and the module wraps it as the
                    // dedicated lanes listener.
                    this.navbarHelper = this.defaultBuilder.routerListener(getCarrierManagementRouter());
                }
            }
        }
        return (DedicatedLanesTabCardPlugin.DedicatedLanesTabCardListener) this.navbarHelper;
    }

    HorizontalButtonGroupPlugin.ActionListener getTabListener() {
        if (this.tabListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.tabListener == UninitializedSentinel.INSTANCE) {
                    this.tabListener = getCarrierManagementInteractor();
                }
            }
        }
        return (HorizontalButtonGroupPlugin.ActionListener) this.tabListener;
    }

    ScreenStack getLaneFilterStore() {
        if (this.laneFilterStore == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.laneFilterStore == UninitializedSentinel.INSTANCE) {
                    // The stack depends on the platform ScreenStackFactory, the view and the
                    // active state stream. Both screen stack providers and the router read this
                    // one cached stack.
                    this.laneFilterStore = this.defaultBuilder.screenStack(getPlatformSettings(), getCarrierManagementView(), getActiveStateStream());
                }
            }
        }
        return (ScreenStack) this.laneFilterStore;
    }

    ScreenStackProvider getUserLanesStore() {
        if (this.userLanesStore == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.userLanesStore == UninitializedSentinel.INSTANCE) {
                    // The module builds the UserLanes provider around the cached stack, and
                    // calling this first also builds the stack and the view.
                    this.userLanesStore = this.defaultBuilder.userLanesListener(getLaneFilterStore());
                }
            }
        }
        return (ScreenStackProvider) this.userLanesStore;
    }

    RecentPayoutsScreenStackProvider getRecentPayoutsStore() {
        if (this.recentPayoutsStore == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.recentPayoutsStore == UninitializedSentinel.INSTANCE) {
                    // The same pattern for RecentPayouts: one provider, wrapped around the same
                    // cached stack.
                    this.recentPayoutsStore = this.defaultBuilder.recentPayoutsListener(getLaneFilterStore());
                }
            }
        }
        return (RecentPayoutsScreenStackProvider) this.recentPayoutsStore;
    }

    ScoreCategoryPlugin.ScoreListener getPayoutSettingsListenerB() {
        if (this.payoutSettingsListenerB == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.payoutSettingsListenerB == UninitializedSentinel.INSTANCE) {
                    // Holds the interactor as ScoreCategoryPlugin.ScoreListener despite the
                    // B-suffixed payout settings name.
                    this.payoutSettingsListenerB = getCarrierManagementInteractor();
                }
            }
        }
        return (ScoreCategoryPlugin.ScoreListener) this.payoutSettingsListenerB;
    }

    CarrierManagementView getCarrierManagementView() {
        if (this.carrierManagementView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.carrierManagementView == UninitializedSentinel.INSTANCE) {
                    // The module builds the view from the builder's view group. Every other cached
                    // object that needs the view reaches it through this getter, so exactly one
                    // view exists per scope.
                    this.carrierManagementView = this.defaultBuilder.carrierManagementView(getViewGroupImpl());
                }
            }
        }
        return (CarrierManagementView) this.carrierManagementView;
    }

    /**
     * From here down, each getter forwards to the Builder on every call and stores nothing. If the
     * Builder returns a fresh object per call, each child and each cached object may get a
     * different one.
     */
    Application getApplication() {
        return this.builder.getApplication();
    }

    Context getContext() {
        return this.builder.getContext();
    }

    Context getSecondaryContext() {
        // The secondary context is what children get as their activity, view or only Context.
        return this.builder.getSecondaryContext();
    }

    ViewGroup getViewGroupImpl() {
        // The builder's view group doubles as the container returned by getContainer.
        return this.builder.getViewGroup();
    }

    HomeMetadataProvider getHomeMetadataProvider() {
        return this.builder.getHomeMetadataProvider();
    }

    ReloadBookingTracker getReloadBookingTracker() {
        return this.builder.getReloadBookingTracker();
    }

    FeedbackRepository getFeedbackRepository() {
        return this.builder.getFeedbackRepository();
    }

    FreightParameters getFreightParameters() {
        return this.builder.getFreightParameters();
    }

    CarouselSurfacePlugin getCarouselSurfacePluginImpl() {
        return this.builder.getCarouselSurfacePlugin();
    }

    SnackbarManager getSnackbarManager() {
        return this.builder.getSnackbarManager();
    }

    LegacyKeyValueStore getLegacyKeyValueStore() {
        return this.builder.getLegacyKeyValueStore();
    }

    ScannerModules getScannerModules() {
        return this.builder.getScannerModules();
    }

    CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient() {
        return this.builder.getCarrierEarningsClient();
    }

    DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient() {
        return this.builder.getDedicatedLanesClient();
    }

    EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient() {
        return this.builder.getEducationDetailsClient();
    }

    ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient() {
        return this.builder.getExperienceConfigurationClient();
    }

    SylaroClient<CarrierEarningsData> getSylaroClient() {
        // The SylaroClient reaches only the SylaRoMap child.
        return this.builder.getSylaroClient();
    }

    FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
        return this.builder.getFulfillmentEdgeClient();
    }

    JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
        return this.builder.getJobFeedEdgeClient();
    }

    TrackingClient<CarrierEarningsData> getTrackingClient() {
        return this.builder.getTrackingClient();
    }

    FreightOperatingMarket getFreightOperatingMarket() {
        return this.builder.getFreightOperatingMarket();
    }

    DriverViewClient<CarrierEarningsData> getDriverViewClient() {
        return this.builder.getDriverViewClient();
    }

    FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
        return this.builder.getFulfillmentClient();
    }

    JobFeedClient<CarrierEarningsData> getJobFeedClient() {
        return this.builder.getJobFeedClient();
    }

    PaymentStatusClient<CarrierEarningsData> getPaymentStatusClient() {
        return this.builder.getPaymentStatusClient();
    }

    FreightUserRole getFreightUserRole() {
        // The freight user role is read once, when the interactor is built. A later change in the
        // Builder does not reach the interactor already made.
        return this.builder.getFreightUserRole();
    }

    LocationClient<CarrierEarningsData> getLocationClient() {
        return this.builder.getLocationClient();
    }

    UfoClient<DriverStateSink> getUfoClient() {
        return this.builder.getUfoClient();
    }

    ParameterProvider getParameterProvider() {
        return this.builder.getParameterProvider();
    }

    RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfileRealtimeClient() {
        return this.builder.getPaymentProfileRealtimeClient();
    }

    RealtimeClient<CarrierEarningsData> getCarrierEarningsRealtimeClient() {
        return this.builder.getCarrierEarningsRealtimeClient();
    }

    MessageQueue3 getMessageQueue() {
        return this.builder.getMessageQueue();
    }

    com.uber.rib.core.ActivityStarter getRibContext() {
        return this.builder.getRibContext();
    }

    RibActivity getRibActivityImpl() {
        return this.builder.getRibActivity();
    }

    ProductSaveManager getProductSaveManager() {
        return this.builder.getProductSaveManager();
    }

    RequestIdHolder getRequestIdHolder() {
        return this.builder.getRequestIdHolder();
    }

    SavedSearchRepository getSavedSearchRepository() {
        return this.builder.getSavedSearchRepository();
    }

    SearchResultInfoRepository getSearchResultInfoRepository() {
        return this.builder.getSearchResultInfoRepository();
    }

    ActionValueResolverFactory getActionValueResolverFactory() {
        return this.builder.getActionValueResolverFactory();
    }

    DataBindingEvaluator getDataBindingEvaluator() {
        return this.builder.getDataBindingEvaluator();
    }

    ComposeDependencies getComposeDependencies() {
        return this.builder.getComposeDependencies();
    }

    AnalyticsTracker getAnalyticsTrackerImpl() {
        // The Builder method is analyticsTracker() without the get prefix, so a search for
        // getAnalyticsTracker will not find this source.
        return this.builder.analyticsTracker();
    }

    GooglePlayUtils getGooglePlayUtils() {
        return this.builder.getGooglePlayUtils();
    }

    AppLifecycleProvider getAppLifecycleProvider() {
        return this.builder.getAppLifecycleProvider();
    }

    ConfigObserver getConfigObserver() {
        return this.builder.getConfigObserver();
    }

    PermissionRequester getPermissionRequester() {
        return this.builder.getPermissionRequester();
    }

    CachedExperiments getCachedExperiments() {
        return this.builder.getCachedExperiments();
    }

    WebViewParameters getWebViewParameters() {
        return this.builder.getWebViewParameters();
    }

    CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
        return this.builder.getCyriVikFactory();
    }

    DeviceDataSourceDelegate getDeviceDataSourceDelegate() {
        return this.builder.getDeviceDataSourceDelegate();
    }

    TooltipManager getTooltipManager() {
        return this.builder.getTooltipManager();
    }

    ActionCallback getActionCallback() {
        return this.builder.getActionCallback();
    }

    DecisionStream getDecisionStream() {
        return this.builder.getDecisionStream();
    }

    ExpansionListener getExpansionListener() {
        return this.builder.getExpansionListener();
    }

    ScreenCallbacks getScreenCallbacks() {
        return this.builder.getScreenCallbacks();
    }

    DetailsNavigator getDetailsNavigator() {
        return this.builder.getDetailsNavigator();
    }

    NavigationTargetSink getNavigationTargetSink() {
        return this.builder.getNavigationTargetSink();
    }

    NavigationTargetSource getNavigationTargetSource() {
        return this.builder.getNavigationTargetSource();
    }

    NavbarScreenStack getNavbarScreenStack() {
        return this.builder.getNavbarScreenStack();
    }

    SnackbarPresenter getSnackbarPresenter() {
        return this.builder.getSnackbarPresenter();
    }

    HelpContextPlugin getHelpContextPlugin() {
        return this.builder.getHelpContextPlugin();
    }

    FileUploader getFileUploader() {
        return this.builder.getFileUploader();
    }

    RxPermission getRxPermission() {
        return this.builder.getRxPermission();
    }

    LogOutManager getLogOutManager() {
        return this.builder.getLogOutManager();
    }

    DriverStateStreams getDriverStateStreams() {
        return this.builder.getDriverStateStreams();
    }

    FreightLocationStream getFreightLocationStream() {
        return this.builder.getFreightLocationStream();
    }

    SupportEventListener getSupportEventListener() {
        return this.builder.getSupportEventListener();
    }

    AutoAuthBrowserLauncher getAutoAuthBrowserLauncher() {
        // Read only by the router constructor, so it is taken from the Builder once per scope.
        return this.builder.getAutoAuthBrowserLauncher();
    }

    WebPageLauncher getWebPageLauncher() {
        return this.builder.getWebPageLauncher();
    }

    AppInfo getAppInfo() {
        return this.builder.getAppInfo();
    }

    FeatureGate getFeatureGate() {
        return this.builder.getFeatureGate();
    }

    ScreenStackFactory getPlatformSettings() {
        // platformSettings() returns a ScreenStackFactory. It feeds the module's screenStack and
        // the drivers list's getAssignmentProvider.
        return this.builder.platformSettings();
    }

    MapUsageTracker getMapUsageStream() {
        return this.builder.getMapUsageStream();
    }

    MapProviderUsageSink getMapProviderUsageSink() {
        return this.builder.getMapProviderUsageSink();
    }

    Observable<ActiveState> getActiveStateStream() {
        // Read when laneFilterStore is built and whenever a drivers list child asks for it.
        return this.builder.getActiveStateStream();
    }

    Observable<List<FilterCardV2>> getFilterCardStream() {
        return this.builder.getFilterCardStream();
    }

    Provider<OkHttpClient> getNetworkClientProvider() {
        // Returns a Provider rather than a client, so nothing here calls get(), and creation of
        // the OkHttpClient is left to whichever child uses it.
        return this.builder.getNetworkClientProvider();
    }

    Provider<OkHttpClient> getSecondaryNetworkClientProvider() {
        return this.builder.getSecondaryNetworkClientProvider();
    }

    CarrierManagementScope getScope() {
        // Returns this scope itself. The router and the module's pluginPresenter receive this
        // object, so anything they request through CarrierManagementScope methods comes from this
        // instance's caches.
        return this;
    }

    /**
     * An empty subclass, so every call on defaultBuilder runs the Module's own methods. It is
     * created once per scope instance through the final field.
     */
    private static class DefaultModule extends CarrierManagementScope.Module {
        DefaultModule() {
        }
    }

    /**
     * Everything this scope does not build itself comes from these methods. A parent that
     * implements it decides the lifetime and sharing of each value, since this class caches none
     * of them.
     */
    public interface Builder {
        ActionCallback getActionCallback();

        ActionValueResolverFactory getActionValueResolverFactory();

        Observable<ActiveState> getActiveStateStream();

        Application getApplication();

        AppInfo getAppInfo();

        AppLifecycleProvider getAppLifecycleProvider();

        /**
         * Consumed only by the router constructor.
         */
        AutoAuthBrowserLauncher getAutoAuthBrowserLauncher();

        CarouselSurfacePlugin getCarouselSurfacePlugin();

        CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient();

        RealtimeClient<CarrierEarningsData> getCarrierEarningsRealtimeClient();

        Context getContext();

        CachedExperiments getCachedExperiments();

        ComposeDependencies getComposeDependencies();

        ConfigObserver getConfigObserver();

        DataBindingEvaluator getDataBindingEvaluator();

        DecisionStream getDecisionStream();

        DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient();

        DeviceDataSourceDelegate getDeviceDataSourceDelegate();

        DetailsNavigator getDetailsNavigator();

        DriverStateStreams getDriverStateStreams();

        DriverViewClient<CarrierEarningsData> getDriverViewClient();

        EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient();

        ExpansionListener getExpansionListener();

        ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient();

        FeatureGate getFeatureGate();

        CyriVikFactory<MonitoringFeatureName> getCyriVikFactory();

        FeedbackRepository getFeedbackRepository();

        FileUploader getFileUploader();

        FreightOperatingMarket getFreightOperatingMarket();

        FreightParameters getFreightParameters();

        FreightLocationStream getFreightLocationStream();

        /**
         * Consumed only by the interactor constructor.
         */
        FreightUserRole getFreightUserRole();

        SylaroClient<CarrierEarningsData> getSylaroClient();

        FulfillmentClient<CarrierEarningsData> getFulfillmentClient();

        FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient();

        GooglePlayUtils getGooglePlayUtils();

        HelpContextPlugin getHelpContextPlugin();

        HomeMetadataProvider getHomeMetadataProvider();

        JobFeedClient<CarrierEarningsData> getJobFeedClient();

        JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient();

        LegacyKeyValueStore getLegacyKeyValueStore();

        LocationClient<CarrierEarningsData> getLocationClient();

        LogOutManager getLogOutManager();

        MapProviderUsageSink getMapProviderUsageSink();

        MapUsageTracker getMapUsageStream();

        MessageQueue3 getMessageQueue();

        NavbarScreenStack getNavbarScreenStack();

        NavigationTargetSink getNavigationTargetSink();

        NavigationTargetSource getNavigationTargetSource();

        ParameterProvider getParameterProvider();

        PaymentStatusClient<CarrierEarningsData> getPaymentStatusClient();

        RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfileRealtimeClient();

        PermissionRequester getPermissionRequester();

        ProductSaveManager getProductSaveManager();

        /**
         * The factory used for the router's ScreenStack and passed to the drivers list.
         */
        ScreenStackFactory platformSettings();

        /**
         * One tracker getter backs the interactor, the public getAnalytics and every child scope.
         */
        AnalyticsTracker analyticsTracker();

        RequestIdHolder getRequestIdHolder();

        RibActivity getRibActivity();

        com.uber.rib.core.ActivityStarter getRibContext();

        ReloadBookingTracker getReloadBookingTracker();

        RxPermission getRxPermission();

        Observable<List<FilterCardV2>> getFilterCardStream();

        SavedSearchRepository getSavedSearchRepository();

        ScannerModules getScannerModules();

        ScreenCallbacks getScreenCallbacks();

        /**
         * Supplies the Context that every child scope receives as its activity, view or single
         * context.
         */
        Context getSecondaryContext();

        Provider<OkHttpClient> getSecondaryNetworkClientProvider();

        Provider<OkHttpClient> getNetworkClientProvider();

        SearchResultInfoRepository getSearchResultInfoRepository();

        SnackbarManager getSnackbarManager();

        SnackbarPresenter getSnackbarPresenter();

        SupportEventListener getSupportEventListener();

        TooltipManager getTooltipManager();

        TrackingClient<CarrierEarningsData> getTrackingClient();

        UfoClient<DriverStateSink> getUfoClient();

        /**
         * The container the view is built from. It is also returned by getContainer.
         */
        ViewGroup getViewGroup();

        WebPageLauncher getWebPageLauncher();

        WebViewParameters getWebViewParameters();
    }
}
