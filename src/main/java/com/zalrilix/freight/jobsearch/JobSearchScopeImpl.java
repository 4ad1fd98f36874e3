/*
 * Builds the job-search screen and the child screens it can open. It hands out one router and
 * creates that router's interactor, presenter, view, screen stack and helper objects lazily.
 * Objects made here are built at most once per instance, using double-checked locking on volatile
 * fields that start at a shared sentinel, and each is created through the Providers subclass held
 * in emptyDependencies. Objects supplied by the parent arrive through the nested Dependencies
 * interface and pass through one-line accessors. Each child-scope factory captures its arguments
 * and answers the child's needs by calling back into this instance, so whichever side asks first
 * builds the lazy object.
 */
package com.zalrilix.freight.jobsearch;

import realtime.RealtimeClient;

import app.feed.card.FeedCardMapper;
import app.feed.load.FeedLoader;
import app.freight.filter.PersistentSearchJobFilterStore;
import app.freight.filter.SavedSearchRepository;
import app.freight.filter.SearchResultInfoRepository;
import app.freight.filter.SortTypePreference;
import app.freight.config.FeatureFlagReader;
import app.freight.booking.ReloadBookingTracker;
import app.homefeed.HomeMetadataProvider;
import app.feedback.prompts.FeedbackRepository;
import app.picasso.CarouselSurfacePlugin;
import app.snackbar2.SnackbarManager;
import app.snackbar.SnackbarPresenter;
import app.helpcontent.HelpContextPlugin;
import app.auth.logout.LogOutManager;
import app.flavor.AppInfo;
import app.plugin.factory.FeatureGate;
import app.attachment.ConfigObserver;
import app.experiment2.CachedExperiments;
import app.fraud.device.DeviceDataSourceDelegate;
import app.lanes.LaneStoreFactory;
import app.lanes.SettingsListener;
import app.listing.ListingTypeProvider;
import app.listing.ListingTypeSetter;
import app.streaming.SearchFilterStreams;
import app.parameters2.ParameterProvider;
import app.payment.cache.PaymentProfileCacheable;
import app.map.usage.MapProviderUsageSink;
import app.map.usage.MapUsageTracker;
import app.session2.RequestIdHolder;
import app.navigation.events.ViewResetListener;
import app.navigation.events.ExpansionListener;
import app.navigation.events.ScreenCallbacks;
import app.navigation.events.DetailsNavigator;
import app.navigation.targets.NavigationTargetSink;
import app.navigation.targets.NavigationTargetSource;
import app.binding.DataBindingEvaluator;
import element.action.ActionValueResolverFactory;
import cyrivik.CyriVikFactory;
import permission.PermissionRequester;
import driver.state.DriverStateSink;
import driver.state.DriverStateStreams;
import ftue.tooltip.TooltipManager;
import platform.util.GooglePlayUtils;
import scan.modules.ScannerModules;
import events.HomeMode;
import screens.ScreenStackFactory;
import jobdetails.JobDetails2;
import jobdetails.JobDetailsTracker;
import decisions.DecisionStream;
import freight.callbacks.ActionCallback;
import freight.parameters.FreightParameters;
import lifecycle.AppLifecycleProvider;
import rxpermission.RxPermission;
import screens.ScreenStackSource;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import sentinel.UninitializedSentinel;
import com.jakewharton.rxrelay2.BehaviorRelay;
import age.ActiveState;
import app.product2.ProductSaveManager;
import filter.FilterFeedContract;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.uber.card_ixteren.results.SavedLaneResultsInteractor;
import com.uber.card_ixteren.results.SavedLaneResultsScope;
import com.uber.card_ixteren.results.SavedLaneResultsScopeImpl;
import com.uber.dedicatedlanes.DedicatedLanesScope;
import com.uber.dedicatedlanes.DedicatedLanesScopeImpl;
import com.uber.filteroptionscarousel.FilterOptionsCarouselInteractor;
import com.uber.filteroptionscarousel.FilterOptionsCarouselScope;
import com.uber.filteroptionscarousel.FilterOptionsCarouselScopeImpl;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata;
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
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.model.core.generated.rtapi.services.location.LocationClient;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.RibActivity;
import com.uber.saved_lanes.SavedLanesScope;
import com.uber.saved_lanes.SavedLanesScopeImpl;
import com.uber.saved_lanes_modal.SaveLaneMode;
import com.uber.saved_lanes_modal.SavedLanesModalInteractor;
import com.uber.saved_lanes_modal.SavedLanesModalScope;
import com.uber.saved_lanes_modal.SavedLanesModalScopeImpl;
import com.uber.searchmenu.SearchMenuInteractor;
import com.uber.searchmenu.SearchMenuScope;
import com.uber.searchmenu.SearchMenuScopeImpl;
import com.uber.similar_products.GetSimilarProductsScope;
import com.uber.similar_products.GetSimilarProductsScopeImpl;
import com.uber.similar_products.SimilarProductsDependencies;
import com.uber.similar_products.SimilarProductsInteractor;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewParameters;
import com.zalrilix.freight.jobdetails.JobDetailsScope;
import com.zalrilix.freight.jobdetails.JobDetailsScopeImpl;
import com.zalrilix.freight.joblist.JobsListInteractor;
import com.zalrilix.freight.joblist.JobsListScope;
import com.zalrilix.freight.joblist.JobsListScopeImpl;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.freight_navbar.TabViewRouter;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.support.SupportEventListener;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

import io.reactivex.Observable;

import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * Cached objects stay in this instance's fields for its whole life, and no method here resets
 * them. A fresh view, interactor or router therefore needs a new JobSearchScopeImpl.
 */
public class JobSearchScopeImpl implements JobSearchScope {

    /**
     * EmptyDependencies declares no members, so every createX, inflateView and label call below
     * runs the implementation it inherits from JobSearchScope.Providers. The instance is final and
     * shared by all the lazy builders.
     */
    private final JobSearchScope.Providers emptyDependencies = new EmptyDependencies();
    // Lazily built instances; the sentinel marks a value that has not been created yet.
    private volatile Object router = UninitializedSentinel.INSTANCE;
    /**
     * Holds the one JobSearchInteractor. jobListener and savedLanesInput later store this same
     * reference, so all three accessors hand out one object.
     */
    private volatile Object jobSearchInteractor = UninitializedSentinel.INSTANCE;
    /**
     * Despite the field name, this holds a JobSearchPresenter. It is built from the inflated view
     * and two parent streams, and it is passed into the interactor.
     */
    private volatile Object filterInteractor = UninitializedSentinel.INSTANCE;
    /**
     * An alias of the interactor, typed as JobDetailsTracker when it is read back. It is filled by
     * copying the reference on the first jobListener() call.
     */
    private volatile Object jobListener = UninitializedSentinel.INSTANCE;
    /**
     * Cached result of getNearYouLabel on the view. Because the check compares against the
     * sentinel and not against null, a null label is also stored and is never recomputed.
     */
    private volatile Object searchKey = UninitializedSentinel.INSTANCE;
    /**
     * Cached result of getAnywhereLabel on the view. Like searchKey, it is computed once and then
     * given to the search feed provider as its last argument.
     */
    private volatile Object sourceToken = UninitializedSentinel.INSTANCE;
    private volatile Object filterCache = UninitializedSentinel.INSTANCE;
    private volatile Object searchCache = UninitializedSentinel.INSTANCE;
    /**
     * Holds the JobSearchFeedProvider, built from the job feed client, the filter store, the sort
     * preference, the view and the two cached labels above.
     */
    private volatile Object searchInteractor = UninitializedSentinel.INSTANCE;
    /**
     * Holds the SearchFilterStreams built over the persistent filter store. The router, the
     * interactor and the pager adapter behind mapScope all receive this one instance.
     */
    private volatile Object dedicatedLanesInput = UninitializedSentinel.INSTANCE;
    /**
     * A second alias of the interactor, read back as ViewResetListener. The job details child
     * receives it as its view reset listener.
     */
    private volatile Object savedLanesInput = UninitializedSentinel.INSTANCE;
    /**
     * Holds the object from createTabListener. The router and interactor see it as a
     * ListingTypeSetter, and locationSource stores the same reference.
     */
    private volatile Object locationProvider = UninitializedSentinel.INSTANCE;
    /**
     * The same object as locationProvider, read back as ListingTypeProvider. The filter carousel
     * child receives it as its jobSource.
     */
    private volatile Object locationSource = UninitializedSentinel.INSTANCE;
    /**
     * Despite the field name, this holds a JobSearchFeedFactory, built from the view, the
     * experiments and the operating market, and given only to the router.
     */
    private volatile Object jobSearchPresenter = UninitializedSentinel.INSTANCE;
    /**
     * Holds the LaneStoreFactory that createSearchMenuBuilder returns. Its only consumer here is
     * the pager adapter built by mapScope().
     */
    private volatile Object mapProvider = UninitializedSentinel.INSTANCE;
    /**
     * Holds the SettingsListener from createPagerAdapter. tabsPresenter() and the dedicated lanes
     * child both receive this instance.
     */
    private volatile Object mapScope = UninitializedSentinel.INSTANCE;
    /**
     * Holds a Supplier of SettingsListener, built from the scope itself and handed to the
     * interactor.
     */
    private volatile Object optionalMapScope = UninitializedSentinel.INSTANCE;
    /**
     * Holds the screen stack shared by the router and by the saved lanes, saved-lane results,
     * dedicated lanes and job details children.
     */
    private volatile Object screenStack = UninitializedSentinel.INSTANCE;
    private volatile Object unusedCache = UninitializedSentinel.INSTANCE;
    /**
     * Holds the inflated JobSearchView. It is created the first time anything that needs the view
     * is built, and most lazy objects here need it.
     */
    private volatile Object jobSearchView = UninitializedSentinel.INSTANCE;
    /**
     * Holds the BehaviorRelay of LocalDate that the router and the interactor both receive.
     * Sharing the instance lets both see the same date values.
     */
    private volatile Object jobSearchRelay = UninitializedSentinel.INSTANCE;
    /**
     * The parent's source for every pass-through accessor below. Nothing here copies its results,
     * so each accessor call asks it again.
     */
    private final JobSearchScopeImpl.Dependencies dependencies;

    /**
     * Stores the dependency source without checking it and builds nothing else. Everything is made
     * on first request, so a null argument fails only at the first accessor call, with a
     * NullPointerException.
     */
    public JobSearchScopeImpl(JobSearchScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Hands out the cached router under the TabViewRouter type. Tab code and callers of
     * getRouter() or router() all get the same instance.
     */
    @Override
    public TabViewRouter getTabRouter() {
        return getRouter();
    }

    /**
     * A typed alias for router(). The first call from anywhere builds the router and, through its
     * arguments, the interactor and the view.
     */
    public JobSearchRouter getRouter() {
        return router();
    }

    /**
     * Returns the pager-adapter listener from mapScope(). The dedicated lanes child's
     * getSettingsListener receives this same object.
     */
    @Override
    public SettingsListener tabsPresenter() {
        return mapScope();
    }

    /**
     * Builds a new carousel child on each call. The view group, listener, filter store, date
     * stream and sort preference come from the caller, and the rest is fetched from this scope
     * when the child asks.
     */
    @Override
    public FilterOptionsCarouselScope filterOptionsCarouselScope(final ViewGroup viewGroup, final FilterOptionsCarouselInteractor.Listener carouselConfig, final PersistentSearchJobFilterStore dataSource, final Observable<LocalDate> dateStream, final SortTypePreference featureSource) {
        return new FilterOptionsCarouselScopeImpl(new FilterOptionsCarouselScopeImpl.Dependencies() {
            @Override
            public Context context() {
                // The carousel gets context(). The jobs list child gets activityContext() instead,
                // and the two come from separate Dependencies methods.
                return JobSearchScopeImpl.this.context();
            }

            @Override
            public ViewGroup viewGroup() {
                return viewGroup;
            }

            @Override
            public FilterOptionsCarouselInteractor.Listener carouselConfig() {
                return carouselConfig;
            }

            // Child getter names often differ from the accessors they call, as here, where
            // filterMenuSource is answered by userProvider(). The wiring follows return types, so
            // check the type before rewiring any of them.
            @Override
            public FreightParameters filterMenuSource() {
                return JobSearchScopeImpl.this.userProvider();
            }

            @Override
            public RequestIdHolder equipmentSource() {
                return JobSearchScopeImpl.this.requestIdHolder();
            }

            @Override
            public SavedSearchRepository freightSource() {
                return JobSearchScopeImpl.this.savedSearchRepository();
            }

            @Override
            public PersistentSearchJobFilterStore dataSource() {
                // This is the filter store the caller passed, not persistentSearchJobFilterStore()
                // from this scope's Dependencies, so the two can differ.
                return dataSource;
            }

            @Override
            public SearchResultInfoRepository sessionSource() {
                return JobSearchScopeImpl.this.searchResultInfoRepository();
            }

            @Override
            public SortTypePreference featureSource() {
                return featureSource;
            }

            @Override
            public FilterFeedContract pricingSource() {
                return JobSearchScopeImpl.this.filterFeedContract();
            }

            @Override
            public ListingTypeProvider jobSource() {
                // Passes the object that the router and interactor hold as a ListingTypeSetter,
                // viewed here as a ListingTypeProvider.
                return JobSearchScopeImpl.this.locationSource();
            }

            @Override
            public AnalyticsTracker analyticsSource() {
                return JobSearchScopeImpl.this.analyticsClient();
            }

            @Override
            public CachedExperiments jobFilterSource() {
                return JobSearchScopeImpl.this.cachedExperiments();
            }

            @Override
            public NavbarScreenStack navbarSource() {
                return JobSearchScopeImpl.this.navbarProvider();
            }

            @Override
            public SnackbarPresenter menuSource() {
                return JobSearchScopeImpl.this.snackbarPresenter();
            }

            @Override
            public FeatureGate filterStateSource() {
                return JobSearchScopeImpl.this.featureGate();
            }

            @Override
            public Observable<List<FilterCardV2>> filterCardsStream() {
                // The carousel and both saved-lane children read the same parent filter-card
                // stream through this accessor.
                return JobSearchScopeImpl.this.filterCardStream();
            }

            @Override
            public Observable<LocalDate> dateStream() {
                return dateStream;
            }
        });
    }

    /**
     * Builds a new jobs list child on each call. pageSize is passed as given, with no range check
     * here, and the caller supplies the listener, the feed loader, the mapper and the date stream.
     */
    @Override
    public JobsListScope jobsListScope(final ViewGroup viewGroup, final int pageSize, final JobsListInteractor.JobsListListener listener, final Observable<LocalDate> timeObservable, final FeedLoader feedLoader, final PageContextV2 pageContext, final FeedCardMapper feedCardMapper) {
        return new JobsListScopeImpl(new JobsListScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                // The list child gets the activity context rather than the one from context().
                return JobSearchScopeImpl.this.activityContext();
            }

            @Override
            public ViewGroup getParentView() {
                return viewGroup;
            }

            @Override
            public HomeMetadataProvider getHomeFeedAnalytics() {
                return JobSearchScopeImpl.this.rootProvider();
            }

            @Override
            public ReloadBookingTracker getBookingChannelAnalytics() {
                return JobSearchScopeImpl.this.cardDependencies();
            }

            @Override
            public CarouselSurfacePlugin getCardFeatures() {
                return JobSearchScopeImpl.this.accountProvider();
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            // Matches on type despite the getter's name: it hands over the realtime client.
            @Override
            public RealtimeClient<realtime.CarrierEarningsData> getLifecycleProvider() {
                return JobSearchScopeImpl.this.realtimeClient();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRouterCreator() {
                return JobSearchScopeImpl.this.ribStreams();
            }

            @Override
            public RibActivity getRibActivity() {
                return JobSearchScopeImpl.this.ribActivity();
            }

            @Override
            public ProductSaveManager getSavedProductStateHandler() {
                return JobSearchScopeImpl.this.productSaveManager();
            }

            @Override
            public RequestIdHolder getRecommendationsManager() {
                return JobSearchScopeImpl.this.requestIdHolder();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return JobSearchScopeImpl.this.analyticsClient();
            }

            @Override
            public AppLifecycleProvider getRequestSource() {
                return JobSearchScopeImpl.this.appLifecycleProvider();
            }

            @Override
            public CachedExperiments getProductDetails() {
                return JobSearchScopeImpl.this.cachedExperiments();
            }

            @Override
            public WebViewParameters getWebViewProvider() {
                return JobSearchScopeImpl.this.webViewProvider();
            }

            @Override
            public TooltipManager getDataStore() {
                return JobSearchScopeImpl.this.tooltipManager();
            }

            @Override
            public JobDetailsTracker getJobDetailsLauncher() {
                // Calling jobListener() here builds the interactor if the router has not done so
                // yet. That also builds the presenter, the view, the feed provider and the filter
                // streams.
                return JobSearchScopeImpl.this.jobListener();
            }

            // The caller's listener goes out under the name getJobCardBuilderFactory. Only the
            // type decides the mapping.
            @Override
            public JobsListInteractor.JobsListListener getJobCardBuilderFactory() {
                return listener;
            }

            @Override
            public FeedLoader getFeedCardFactory() {
                return feedLoader;
            }

            @Override
            public FeedCardMapper getFeedTracking() {
                return feedCardMapper;
            }

            @Override
            public NavigationTargetSink getFeedHelper() {
                return JobSearchScopeImpl.this.navigationTargetSink();
            }

            @Override
            public NavigationTargetSource getPageFeed() {
                return JobSearchScopeImpl.this.navigationTargetSource();
            }

            @Override
            public NavbarScreenStack getNavbarFactory() {
                return JobSearchScopeImpl.this.navbarProvider();
            }

            @Override
            public SnackbarPresenter getLocationProvider() {
                return JobSearchScopeImpl.this.snackbarPresenter();
            }

            @Override
            public DriverStateStreams getPricingProvider() {
                return JobSearchScopeImpl.this.driverStateStreams();
            }

            @Override
            public FeatureGate getConfig() {
                return JobSearchScopeImpl.this.featureGate();
            }

            @Override
            public int getPageSize() {
                // Returns the captured int unchanged on every call.
                return pageSize;
            }

            @Override
            public Observable<LocalDate> getTimeObservable() {
                return timeObservable;
            }
        });
    }

    /**
     * Builds a new saved-lanes modal child on each call. Apart from context, repository, analytics
     * and snackbar, every answer is a captured argument, and this one takes no view group.
     */
    @Override
    public SavedLanesModalScope savedLanesModalScope(final SaveLaneMode saveLaneMode, final Optional<SavedSearchCard> savedSearch, final SearchJobFilter searchFilter, final String name, final boolean isRecurring, final SearchFilterMetadata filterMetadata, final PageContextV2 pageContext, final SavedLanesModalInteractor.SavedLanesModalListener presenterCallbacks) {
        return new SavedLanesModalScopeImpl(new SavedLanesModalScopeImpl.Dependencies() {
            @Override
            public Context context() {
                return JobSearchScopeImpl.this.context();
            }

            @Override
            public boolean isRecurring() {
                return isRecurring;
            }

            // The Optional is passed through without being unwrapped, so an absent saved search is
            // left for the child to handle.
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
                return searchFilter;
            }

            @Override
            public SaveLaneMode saveLaneMode() {
                return saveLaneMode;
            }

            @Override
            public SavedLanesModalInteractor.SavedLanesModalListener listener() {
                return presenterCallbacks;
            }

            @Override
            public SavedSearchRepository savedSearchRepository() {
                return JobSearchScopeImpl.this.savedSearchRepository();
            }

            @Override
            public AnalyticsTracker analytics() {
                return JobSearchScopeImpl.this.analyticsClient();
            }

            @Override
            public SnackbarPresenter snackbarPresenter() {
                return JobSearchScopeImpl.this.snackbarPresenter();
            }

            @Override
            public String name() {
                return name;
            }
        });
    }

    /**
     * Builds a new saved lanes child. The caller supplies only the view group and page context,
     * and everything else comes from this scope.
     */
    @Override
    public SavedLanesScope savedLanesScope(final ViewGroup viewGroup, final PageContextV2 pageContext) {
        return new SavedLanesScopeImpl(new SavedLanesScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                return JobSearchScopeImpl.this.context();
            }

            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public HomeMetadataProvider getHomeMetadataProvider() {
                return JobSearchScopeImpl.this.rootProvider();
            }

            @Override
            public ReloadBookingTracker getReloadBookingTracker() {
                return JobSearchScopeImpl.this.cardDependencies();
            }

            @Override
            public FreightParameters getFreightParameters() {
                return JobSearchScopeImpl.this.userProvider();
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            @Override
            public FreightOperatingMarket getFreightOperatingMarket() {
                return JobSearchScopeImpl.this.operatingMarket();
            }

            @Override
            public LocationClient<realtime.CarrierEarningsData> getLocationClient() {
                return JobSearchScopeImpl.this.locationClient();
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
                // Asking for the screen stack here builds it on first use, and building it also
                // inflates the job search view if that has not happened yet.
                return JobSearchScopeImpl.this.screenStack();
            }

            @Override
            public ProductSaveManager getProductSaveManager() {
                return JobSearchScopeImpl.this.productSaveManager();
            }

            @Override
            public RequestIdHolder getRequestIdHolder() {
                return JobSearchScopeImpl.this.requestIdHolder();
            }

            @Override
            public SavedSearchRepository getSavedSearchRepository() {
                return JobSearchScopeImpl.this.savedSearchRepository();
            }

            @Override
            public SearchResultInfoRepository getSearchResultInfoRepository() {
                return JobSearchScopeImpl.this.searchResultInfoRepository();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return JobSearchScopeImpl.this.analyticsClient();
            }

            @Override
            public CachedExperiments getCachedExperiments() {
                return JobSearchScopeImpl.this.cachedExperiments();
            }

            @Override
            public TooltipManager getTooltipManager() {
                return JobSearchScopeImpl.this.tooltipManager();
            }

            @Override
            public JobDetailsTracker getJobDetailsTracker() {
                return JobSearchScopeImpl.this.jobListener();
            }

            // screenCallbacks and detailsNavigator pass through from the parent without caching.
            // The router is given the same detailsNavigator source.
            @Override
            public ScreenCallbacks getScreenCallbacks() {
                return JobSearchScopeImpl.this.screenCallbacks();
            }

            @Override
            public DetailsNavigator getDetailsNavigator() {
                return JobSearchScopeImpl.this.detailsNavigator();
            }

            @Override
            public NavigationTargetSource getNavigationTargetSource() {
                return JobSearchScopeImpl.this.navigationTargetSource();
            }

            @Override
            public NavbarScreenStack getNavbar() {
                return JobSearchScopeImpl.this.navbarProvider();
            }

            @Override
            public SnackbarPresenter getSnackbarPresenter() {
                return JobSearchScopeImpl.this.snackbarPresenter();
            }

            @Override
            public FreightLocationStream getLocationDependencies() {
                return JobSearchScopeImpl.this.freightLocationProvider();
            }

            @Override
            public FeatureGate getFeatureGate() {
                return JobSearchScopeImpl.this.featureGate();
            }

            @Override
            public Observable<List<FilterCardV2>> getFilterCards() {
                return JobSearchScopeImpl.this.filterCardStream();
            }

            // Creates a new BottomSheetFactory on every call of this getter. Nothing here caches
            // it, so repeated calls from the child give separate instances.
            @Override
            public bottomsheet.BottomSheetFactory getIxteRenDependency() {
                return new bottomsheet.BottomSheetFactory();
            }
        });
    }

    /**
     * Builds a new saved-lane results child. Unlike the other factories, this one takes the page
     * context as an Optional and passes it on unchanged.
     */
    @Override
    public SavedLaneResultsScope savedLaneResultsScope(final ViewGroup viewGroup, final Optional<PageContextV2> pageContext, final SavedSearchCard savedSearchCard, final SavedLaneResultsInteractor.SavedLaneResultsListener listener) {
        return new SavedLaneResultsScopeImpl(new SavedLaneResultsScopeImpl.Dependencies() {
            @Override
            public bottomsheet.BottomSheetFactory getFeedConfig() {
                // Also creates a new BottomSheetFactory on every call, independent of the one made
                // for the saved lanes child.
                return new bottomsheet.BottomSheetFactory();
            }

            @Override
            public Context getContext() {
                return JobSearchScopeImpl.this.context();
            }

            @Override
            public ViewGroup getParentView() {
                return viewGroup;
            }

            @Override
            public Optional<PageContextV2> getOptionalPageContext() {
                return pageContext;
            }

            @Override
            public HomeMetadataProvider getHomeFeedAnalytics() {
                return JobSearchScopeImpl.this.rootProvider();
            }

            @Override
            public ReloadBookingTracker getBookingChannelAnalytics() {
                return JobSearchScopeImpl.this.cardDependencies();
            }

            @Override
            public SavedLaneResultsInteractor.SavedLaneResultsListener getSavedLaneResultsListener() {
                return listener;
            }

            @Override
            public FreightParameters getFreightParameters() {
                return JobSearchScopeImpl.this.userProvider();
            }

            @Override
            public FreightOperatingMarket getOperatingMarket() {
                return JobSearchScopeImpl.this.operatingMarket();
            }

            @Override
            public SavedSearchCard getSavedSearchCard() {
                return savedSearchCard;
            }

            @Override
            public LocationClient<realtime.CarrierEarningsData> getLocationClient() {
                return JobSearchScopeImpl.this.locationClient();
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
                return JobSearchScopeImpl.this.screenStack();
            }

            @Override
            public ProductSaveManager getProductSaveManager() {
                return JobSearchScopeImpl.this.productSaveManager();
            }

            @Override
            public RequestIdHolder getRequestIdHolder() {
                return JobSearchScopeImpl.this.requestIdHolder();
            }

            @Override
            public SavedSearchRepository getSavedSearchRepository() {
                return JobSearchScopeImpl.this.savedSearchRepository();
            }

            @Override
            public SearchResultInfoRepository getSearchResultInfoRepository() {
                return JobSearchScopeImpl.this.searchResultInfoRepository();
            }

            // The presidio-named getter receives the same analytics client that every other child
            // here gets.
            @Override
            public AnalyticsTracker getPresidioAnalytics() {
                return JobSearchScopeImpl.this.analyticsClient();
            }

            @Override
            public CachedExperiments getCachedExperiments() {
                return JobSearchScopeImpl.this.cachedExperiments();
            }

            @Override
            public TooltipManager getTooltipManager() {
                return JobSearchScopeImpl.this.tooltipManager();
            }

            @Override
            public JobDetailsTracker getJobDetailsTracker() {
                return JobSearchScopeImpl.this.jobListener();
            }

            @Override
            public DetailsNavigator getDetailsNavigator() {
                return JobSearchScopeImpl.this.detailsNavigator();
            }

            @Override
            public NavigationTargetSource getNavigationTargetSource() {
                return JobSearchScopeImpl.this.navigationTargetSource();
            }

            @Override
            public NavbarScreenStack getNavbarScreenStack() {
                return JobSearchScopeImpl.this.navbarProvider();
            }

            @Override
            public SnackbarPresenter getSnackbarPresenter() {
                return JobSearchScopeImpl.this.snackbarPresenter();
            }

            @Override
            public FreightLocationStream getFreightLocationStream() {
                return JobSearchScopeImpl.this.freightLocationProvider();
            }

            @Override
            public FeatureGate getFeatureGate() {
                return JobSearchScopeImpl.this.featureGate();
            }

            @Override
            public Observable<List<FilterCardV2>> getFilterCards() {
                return JobSearchScopeImpl.this.filterCardStream();
            }
        });
    }

    /**
     * Builds a new search menu child. The filter and the sort type arrive as Optionals and are
     * forwarded without being unwrapped or given defaults.
     */
    @Override
    public SearchMenuScope searchMenuScope(final ViewGroup viewGroup, final PageContextV2 pageContext, final SearchMenuInteractor.Listener listener, final Optional<SearchJobFilter> searchFilter, final Optional<BookingLoadFeedSortType> sortType) {
        return new SearchMenuScopeImpl(new SearchMenuScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                return JobSearchScopeImpl.this.context();
            }

            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public Optional<BookingLoadFeedSortType> getBookingSortType() {
                return sortType;
            }

            @Override
            public Optional<SearchJobFilter> getSearchJobFilter() {
                return searchFilter;
            }

            @Override
            public FreightParameters getFilterProvider() {
                return JobSearchScopeImpl.this.userProvider();
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            @Override
            public FreightOperatingMarket getOperatingMarket() {
                return JobSearchScopeImpl.this.operatingMarket();
            }

            @Override
            public LocationClient<realtime.CarrierEarningsData> getLocationClient() {
                return JobSearchScopeImpl.this.locationClient();
            }

            // Matches on type only: the sort provider getter returns the shared RequestIdHolder.
            @Override
            public RequestIdHolder getSortProvider() {
                return JobSearchScopeImpl.this.requestIdHolder();
            }

            @Override
            public SavedSearchRepository getRouterDependency() {
                return JobSearchScopeImpl.this.savedSearchRepository();
            }

            @Override
            public SearchResultInfoRepository getScopeConfig() {
                return JobSearchScopeImpl.this.searchResultInfoRepository();
            }

            @Override
            public SearchMenuInteractor.Listener getListener() {
                return listener;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return JobSearchScopeImpl.this.analyticsClient();
            }

            @Override
            public CachedExperiments getLocationProvider() {
                return JobSearchScopeImpl.this.cachedExperiments();
            }

            @Override
            public TooltipManager getLocationStream() {
                return JobSearchScopeImpl.this.tooltipManager();
            }

            @Override
            public NavbarScreenStack getNavbar() {
                return JobSearchScopeImpl.this.navbarProvider();
            }

            @Override
            public SnackbarPresenter getDraftStream() {
                return JobSearchScopeImpl.this.snackbarPresenter();
            }

            @Override
            public FreightLocationStream getLocationPresenter() {
                return JobSearchScopeImpl.this.freightLocationProvider();
            }

            @Override
            public FeatureGate getDestinationStream() {
                return JobSearchScopeImpl.this.featureGate();
            }
        });
    }

    /**
     * Builds a new dedicated lanes child from the caller's filter, streams and sort preference. It
     * does not fall back to dedicatedLanesInput() or sortTypePreference().
     */
    @Override
    public DedicatedLanesScope dedicatedLanesScope(final ViewGroup viewGroup, final SearchJobFilter searchJobFilter, final SearchFilterStreams searchFilterStreams, final SortTypePreference sortTypePreference) {
        return new DedicatedLanesScopeImpl(new DedicatedLanesScopeImpl.Dependencies() {
            @Override
            public ViewGroup getViewParent() {
                return viewGroup;
            }

            @Override
            public FreightParameters getFreightParameters() {
                return JobSearchScopeImpl.this.userProvider();
            }

            @Override
            public DedicatedLanesEdgeClient<realtime.CarrierEarningsData> getEdgeClient() {
                return JobSearchScopeImpl.this.dedicatedLanesClient();
            }

            @Override
            public ExperienceConfigurationClient<realtime.CarrierEarningsData> getExperienceClient() {
                return JobSearchScopeImpl.this.experienceConfigClient();
            }

            @Override
            public SearchJobFilter getSearchJobFilter() {
                return searchJobFilter;
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibContext() {
                return JobSearchScopeImpl.this.ribStreams();
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
                return JobSearchScopeImpl.this.screenStack();
            }

            @Override
            public RequestIdHolder getRequestIdHolder() {
                return JobSearchScopeImpl.this.requestIdHolder();
            }

            @Override
            public SortTypePreference getSortPreference() {
                return sortTypePreference;
            }

            @Override
            public SearchFilterStreams getSearchFilterStreams() {
                return searchFilterStreams;
            }

            @Override
            public SettingsListener getSettingsListener() {
                // This is the same SettingsListener that tabsPresenter() returns. If it is not
                // built yet, the call builds the interactor and the filter streams first.
                return JobSearchScopeImpl.this.mapScope();
            }

            @Override
            public AnalyticsTracker getAnalyticsTracker() {
                return JobSearchScopeImpl.this.analyticsClient();
            }

            @Override
            public CachedExperiments getCachedExperiments() {
                return JobSearchScopeImpl.this.cachedExperiments();
            }

            @Override
            public JobDetailsTracker getJobDetailsTracker() {
                return JobSearchScopeImpl.this.jobListener();
            }

            @Override
            public FeatureFlagReader getFeatureFlagReader() {
                return JobSearchScopeImpl.this.featureFlagReader();
            }

            @Override
            public FeatureGate getFeatureGate() {
                return JobSearchScopeImpl.this.featureGate();
            }
        });
    }

    /**
     * Builds the job details child, the widest consumer here. It receives nearly every parent
     * service plus the caller's view group, job, page context and booking channel, and it receives
     * the interactor twice: as JobDetailsTracker and as ViewResetListener.
     */
    @Override
    public JobDetailsScope jobDetailsScope(final ViewGroup viewGroup, final JobDetails2 jobDetails, final PageContextV2 pageContext, final BookingChannel bookingChannel) {
        return new JobDetailsScopeImpl(new JobDetailsScopeImpl.Dependencies() {
            @Override
            public Application getApplication() {
                return JobSearchScopeImpl.this.application();
            }

            // The child takes two contexts: context() as ContextA and activityContext() as
            // ContextB. Swapping them changes which parent-supplied context each part of the child
            // uses.
            @Override
            public Context getContextA() {
                return JobSearchScopeImpl.this.context();
            }

            @Override
            public Context getContextB() {
                return JobSearchScopeImpl.this.activityContext();
            }

            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public HomeMetadataProvider getPluginHost() {
                return JobSearchScopeImpl.this.rootProvider();
            }

            @Override
            public ReloadBookingTracker getFeatureHost() {
                return JobSearchScopeImpl.this.cardDependencies();
            }

            @Override
            public FeedbackRepository getTabHost() {
                // Matches on type despite the getter's name: it hands over the FeedbackRepository
                // from mapDependencies().
                return JobSearchScopeImpl.this.mapDependencies();
            }

            @Override
            public FreightParameters getRequestHost() {
                return JobSearchScopeImpl.this.userProvider();
            }

            @Override
            public CarouselSurfacePlugin getRequestHostAlt() {
                return JobSearchScopeImpl.this.accountProvider();
            }

            @Override
            public SnackbarManager getMapHostAlt() {
                return JobSearchScopeImpl.this.notificationProvider();
            }

            @Override
            public LegacyKeyValueStore getPrefsHostAlt() {
                return JobSearchScopeImpl.this.keyValueStore();
            }

            @Override
            public ScannerModules getPaymentHostAlt() {
                return JobSearchScopeImpl.this.pickupProvider();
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
            public DedicatedLanesEdgeClient<realtime.CarrierEarningsData> getDedicatedLanesClient() {
                return JobSearchScopeImpl.this.dedicatedLanesClient();
            }

            @Override
            public EducationDetailsClient<realtime.CarrierEarningsData> getEducationDetailsClient() {
                return JobSearchScopeImpl.this.educationClient();
            }

            @Override
            public ExperienceConfigurationClient<realtime.CarrierEarningsData> getExperienceConfigurationClient() {
                return JobSearchScopeImpl.this.experienceConfigClient();
            }

            @Override
            public FulfillmentEdgeClient<realtime.CarrierEarningsData> getFulfillmentEdgeClient() {
                return JobSearchScopeImpl.this.fulfillmentEdgeClient();
            }

            @Override
            public JobFeedEdgeClient<realtime.CarrierEarningsData> getJobFeedEdgeClient() {
                return JobSearchScopeImpl.this.jobFeedEdgeClient();
            }

            @Override
            public TrackingClient<realtime.CarrierEarningsData> getTrackingClient() {
                return JobSearchScopeImpl.this.trackingClient();
            }

            @Override
            public DriverViewClient<realtime.CarrierEarningsData> getDriverViewClient() {
                return JobSearchScopeImpl.this.driverViewClient();
            }

            @Override
            public FulfillmentClient<realtime.CarrierEarningsData> getFulfillmentClient() {
                return JobSearchScopeImpl.this.fulfillmentClient();
            }

            @Override
            public JobFeedClient<realtime.CarrierEarningsData> getJobFeedClient() {
                return JobSearchScopeImpl.this.jobFeedClient();
            }

            @Override
            public UfoClient<DriverStateSink> getUfoClient() {
                return JobSearchScopeImpl.this.ufoClient();
            }

            @Override
            public ParameterProvider getParameterProvider() {
                return JobSearchScopeImpl.this.pluginProvider();
            }

            // A wildcard-typed realtime client, kept separate from realtimeClient(), which the
            // next getter returns.
            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfileCache() {
                return JobSearchScopeImpl.this.paymentProfileClient();
            }

            @Override
            public RealtimeClient<realtime.CarrierEarningsData> getRealtimeClient() {
                return JobSearchScopeImpl.this.realtimeClient();
            }

            @Override
            public MessageQueue3 getMessageQueue() {
                return JobSearchScopeImpl.this.reporter();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibContext() {
                return JobSearchScopeImpl.this.ribStreams();
            }

            @Override
            public RibActivity getRibActivity() {
                return JobSearchScopeImpl.this.ribActivity();
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
                return JobSearchScopeImpl.this.screenStack();
            }

            @Override
            public ProductSaveManager getProductSaveManager() {
                return JobSearchScopeImpl.this.productSaveManager();
            }

            @Override
            public RequestIdHolder getRequestIdHolder() {
                return JobSearchScopeImpl.this.requestIdHolder();
            }

            @Override
            public ActionValueResolverFactory getActionValueResolverFactory() {
                return JobSearchScopeImpl.this.actionValueResolverFactory();
            }

            @Override
            public DataBindingEvaluator getDataBindingEvaluator() {
                return JobSearchScopeImpl.this.dataBindingEvaluator();
            }

            @Override
            public AnalyticsTracker getAnalyticsTracker() {
                return JobSearchScopeImpl.this.analyticsClient();
            }

            @Override
            public GooglePlayUtils getGooglePlayUtils() {
                return JobSearchScopeImpl.this.googlePlayUtils();
            }

            @Override
            public AppLifecycleProvider getAppLifecycleProvider() {
                return JobSearchScopeImpl.this.appLifecycleProvider();
            }

            @Override
            public ConfigObserver getConfigObserver() {
                return JobSearchScopeImpl.this.configObserver();
            }

            @Override
            public PermissionRequester getPermissionRequester() {
                return JobSearchScopeImpl.this.permissionRequester();
            }

            @Override
            public CachedExperiments getCachedExperiments() {
                return JobSearchScopeImpl.this.cachedExperiments();
            }

            @Override
            public WebViewParameters getWebViewParameters() {
                return JobSearchScopeImpl.this.webViewProvider();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
                return JobSearchScopeImpl.this.monitoringProvider();
            }

            @Override
            public DeviceDataSourceDelegate getDeviceDataSourceDelegate() {
                return JobSearchScopeImpl.this.deviceDataSourceDelegate();
            }

            @Override
            public TooltipManager getTooltipManager() {
                return JobSearchScopeImpl.this.tooltipManager();
            }

            @Override
            public ActionCallback getActionCallback() {
                return JobSearchScopeImpl.this.actionCallback();
            }

            @Override
            public JobDetails2 getJobDetails2() {
                return jobDetails;
            }

            @Override
            public JobDetailsTracker getJobDetailsTracker() {
                return JobSearchScopeImpl.this.jobListener();
            }

            @Override
            public DecisionStream getDecisionStream() {
                return JobSearchScopeImpl.this.decisionStream();
            }

            @Override
            public ViewResetListener getViewResetListener() {
                // Hands the interactor to the child, read as ViewResetListener through the
                // savedLanesInput alias.
                return JobSearchScopeImpl.this.savedLanesInput();
            }

            @Override
            public ExpansionListener getExpansionListener() {
                return JobSearchScopeImpl.this.expansionListener();
            }

            @Override
            public ScreenCallbacks getScreenCallbacks() {
                return JobSearchScopeImpl.this.screenCallbacks();
            }

            @Override
            public DetailsNavigator getDetailsNavigator() {
                return JobSearchScopeImpl.this.detailsNavigator();
            }

            @Override
            public NavigationTargetSink getNavigationTargetSink() {
                return JobSearchScopeImpl.this.navigationTargetSink();
            }

            @Override
            public NavigationTargetSource getNavigationTargetSource() {
                return JobSearchScopeImpl.this.navigationTargetSource();
            }

            @Override
            public NavbarScreenStack getNavbarScreenStack() {
                return JobSearchScopeImpl.this.navbarProvider();
            }

            @Override
            public SnackbarPresenter getSnackbarPresenter() {
                return JobSearchScopeImpl.this.snackbarPresenter();
            }

            @Override
            public HelpContextPlugin getHelpContextPlugin() {
                return JobSearchScopeImpl.this.helpContextPlugin();
            }

            @Override
            public FileUploader getFileUploader() {
                return JobSearchScopeImpl.this.fileUploader();
            }

            @Override
            public RxPermission getRxPermission() {
                return JobSearchScopeImpl.this.rxPermission();
            }

            @Override
            public LogOutManager getLogOutManager() {
                return JobSearchScopeImpl.this.logOutManager();
            }

            @Override
            public DriverStateStreams getDriverStateStreams() {
                return JobSearchScopeImpl.this.driverStateStreams();
            }

            @Override
            public FreightLocationStream getFreightLocationStream() {
                return JobSearchScopeImpl.this.freightLocationProvider();
            }

            @Override
            public SupportEventListener getSupportEventListener() {
                return JobSearchScopeImpl.this.supportProvider();
            }

            @Override
            public WebPageLauncher getWebPageLauncher() {
                return JobSearchScopeImpl.this.webviewProvider();
            }

            @Override
            public AppInfo getAppInfo() {
                return JobSearchScopeImpl.this.appInfo();
            }

            @Override
            public FeatureGate getFeatureGate() {
                return JobSearchScopeImpl.this.featureGate();
            }

            @Override
            public MapUsageTracker getMapUsageTracker() {
                return JobSearchScopeImpl.this.mapUsageProvider();
            }

            @Override
            public MapProviderUsageSink getMapProviderUsageSink() {
                return JobSearchScopeImpl.this.mapProviderUsageSink();
            }

            // Two OkHttpClient providers come from separate Dependencies methods and are passed
            // separately, so the child can tell them apart.
            @Override
            public Provider<OkHttpClient> getOkHttpProvider() {
                return JobSearchScopeImpl.this.httpClientProvider();
            }

            @Override
            public Provider<OkHttpClient> getOkHttpProvider2() {
                return JobSearchScopeImpl.this.secondHttpClientProvider();
            }
        });
    }

    /**
     * The parameter named dependencies shadows the field of the same name. Inside the anonymous
     * class, the bare name means the caller's SimilarProductsDependencies, and this scope's own
     * source would need JobSearchScopeImpl.this.dependencies.
     */
    @Override
    public GetSimilarProductsScope similarProductsScope(final ViewGroup viewGroup, final SimilarProductsInteractor.SimilarProductsListener listener, final SimilarProductsDependencies dependencies) {
        return new GetSimilarProductsScopeImpl(new GetSimilarProductsScopeImpl.Dependencies() {
            @Override
            public ViewGroup getParentView() {
                return viewGroup;
            }

            @Override
            public HomeMetadataProvider getHomeFeedAnalytics() {
                return JobSearchScopeImpl.this.rootProvider();
            }

            @Override
            public ReloadBookingTracker getBookingChannelAnalyticsManager() {
                return JobSearchScopeImpl.this.cardDependencies();
            }

            @Override
            public SnackbarManager getUtility() {
                return JobSearchScopeImpl.this.notificationProvider();
            }

            @Override
            public JobFeedEdgeClient<realtime.CarrierEarningsData> getJobFeedClient() {
                return JobSearchScopeImpl.this.jobFeedEdgeClient();
            }

            @Override
            public ProductSaveManager getSavedProductStateHandler() {
                return JobSearchScopeImpl.this.productSaveManager();
            }

            @Override
            public SavedSearchRepository getSimilarProductsListener() {
                return JobSearchScopeImpl.this.savedSearchRepository();
            }

            @Override
            public SimilarProductsInteractor.SimilarProductsListener getPluginBridge() {
                return listener;
            }

            // Returns the caller-supplied argument because of the shadowing above, not this
            // scope's Dependencies.
            @Override
            public SimilarProductsDependencies getDataSource() {
                return dependencies;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return JobSearchScopeImpl.this.analyticsClient();
            }

            @Override
            public CachedExperiments getPlatformDependencies() {
                return JobSearchScopeImpl.this.cachedExperiments();
            }

            @Override
            public JobDetailsTracker getJobDetailsLauncher() {
                return JobSearchScopeImpl.this.jobListener();
            }

            @Override
            public FeatureGate getFeedConfig() {
                return JobSearchScopeImpl.this.featureGate();
            }
        });
    }

    /**
     * Builds the router once and returns the cached instance after that. For example, the first
     * getTabRouter() call finds the sentinel, takes the lock and builds everything, and a second
     * call sees the stored router and returns without locking.
     */
    @Override
    public JobSearchRouter router() {
        // The check without the lock lets calls after the first return without synchronizing. The
        // field is volatile, so a thread that sees a non-sentinel value also sees the fully built
        // object.
        if (router == UninitializedSentinel.INSTANCE) {
            // All lazy builders lock on this same monitor. Java monitors are reentrant, so a
            // builder holding the lock can call other builders that lock it again.
            synchronized (this) {
                // The check is repeated under the lock, so two threads racing past the first check
                // still build only one router.
                if (router == UninitializedSentinel.INSTANCE) {
                    // Arguments are evaluated left to right. jobSearchRelay() builds the relay
                    // first, then jobSearchInteractor() builds the presenter, the view, the feed
                    // provider and the filter streams, and later arguments reuse those cached
                    // objects.
                    router = new JobSearchRouter(
                            jobSearchRelay(),
                            ribStreams(),
                            cachedExperiments(),
                            jobSearchInteractor(),
                            scope(),
                            jobSearchPresenter(),
                            jobSearchView(),
                            detailsNavigator(),
                            screenStack(),
                            navbarProvider(),
                            dedicatedLanesInput(),
                            locationProvider(),
                            analyticsClient());
                }
            }
        }
        // The field is typed Object so it can hold the sentinel. The cast succeeds because only a
        // JobSearchRouter is ever stored after construction.
        return (JobSearchRouter)router;
    }

    /**
     * Builds the interactor once. Among its arguments it triggers filterInteractor(),
     * searchInteractor(), dedicatedLanesInput() and locationProvider(), and therefore the view
     * too, so asking for jobListener() or savedLanesInput() first has the same effect.
     */
    JobSearchInteractor jobSearchInteractor() {
        if (jobSearchInteractor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (jobSearchInteractor == UninitializedSentinel.INSTANCE) {
                    // The interactor is given optionalMapScope(), which wraps scope(), and not
                    // mapScope(). mapScope() itself calls jobSearchInteractor(), so calling it
                    // here, while the field is still the sentinel, would recurse without end,
                    // because the reentrant lock does not stop it.
                    jobSearchInteractor = new JobSearchInteractor(
                            cardDependencies(),
                            operatingMarket(),
                            userProvider(),
                            filterInteractor(),
                            searchInteractor(),
                            sortTypePreference(),
                            analyticsClient(),
                            jobSearchRelay(),
                            persistentSearchJobFilterStore(),
                            snackbarPresenter(),
                            dedicatedLanesInput(),
                            locationProvider(),
                            optionalMapScope(),
                            featureFlagReader(),
                            jobSearchConfig(),
                            searchFilterStream(),
                            deviceProvider());
                }
            }
        }
        return (JobSearchInteractor)jobSearchInteractor;
    }

    /**
     * Builds the JobSearchPresenter from the view and two parent streams, booleanStream() and
     * optionalIntStream(). No other builder here reads those two streams.
     */
    JobSearchPresenter filterInteractor() {
        if (filterInteractor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (filterInteractor == UninitializedSentinel.INSTANCE) {
                    filterInteractor = new JobSearchPresenter(
                            featureFlagReader(),
                            userProvider(),
                            jobSearchView(),
                            booleanStream(),
                            optionalIntStream(),
                            analyticsClient(),
                            deviceProvider());
                }
            }
        }
        return (JobSearchPresenter)filterInteractor;
    }

    /**
     * Stores the interactor reference and casts it on return. Because the field is an Object, an
     * interactor that did not implement JobDetailsTracker would fail with a ClassCastException at
     * runtime, not at compile time.
     */
    JobDetailsTracker jobListener() {
        if (jobListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (jobListener == UninitializedSentinel.INSTANCE) {
                    jobListener = jobSearchInteractor();
                }
            }
        }
        return (JobDetailsTracker)jobListener;
    }

    /**
     * Gets a label from the view through getNearYouLabel, inflating the view if needed. It is
     * computed once and then only read by searchInteractor().
     */
    String searchKey() {
        if (searchKey == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (searchKey == UninitializedSentinel.INSTANCE) {
                    searchKey = emptyDependencies.getNearYouLabel(jobSearchView());
                }
            }
        }
        return (String)searchKey;
    }

    /**
     * Gets the second label through getAnywhereLabel, in the same way. Its only reader is
     * searchInteractor(), as the last argument.
     */
    String sourceToken() {
        if (sourceToken == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (sourceToken == UninitializedSentinel.INSTANCE) {
                    sourceToken = emptyDependencies.getAnywhereLabel(jobSearchView());
                }
            }
        }
        return (String)sourceToken;
    }

    /**
     * Builds the JobSearchFeedProvider from the job feed client, the location stream, the filter
     * store, the sort preference, the view and both labels. Evaluating searchKey() and
     * sourceToken() here computes them the first time.
     */
    JobSearchFeedProvider searchInteractor() {
        if (searchInteractor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (searchInteractor == UninitializedSentinel.INSTANCE) {
                    searchInteractor = emptyDependencies.createInteractor(
                            cachedExperiments(),
                            operatingMarket(),
                            userProvider(),
                            jobFeedClient(),
                            requestIdHolder(),
                            freightLocationProvider(),
                            analyticsClient(),
                            persistentSearchJobFilterStore(),
                            sortTypePreference(),
                            jobSearchView(),
                            searchKey(),
                            sourceToken());
                }
            }
        }
        return (JobSearchFeedProvider)searchInteractor;
    }

    /**
     * Wraps the persistent filter store in SearchFilterStreams. Three builders here share the
     * result: the router, the interactor and mapScope().
     */
    SearchFilterStreams dedicatedLanesInput() {
        if (dedicatedLanesInput == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (dedicatedLanesInput == UninitializedSentinel.INSTANCE) {
                    dedicatedLanesInput = emptyDependencies.createFeedFactory(
                            persistentSearchJobFilterStore());
                }
            }
        }
        return (SearchFilterStreams)dedicatedLanesInput;
    }

    /**
     * A second alias of the interactor, cast to ViewResetListener on return. It carries the same
     * runtime-cast caveat as jobListener().
     */
    ViewResetListener savedLanesInput() {
        if (savedLanesInput == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (savedLanesInput == UninitializedSentinel.INSTANCE) {
                    savedLanesInput = jobSearchInteractor();
                }
            }
        }
        return (ViewResetListener)savedLanesInput;
    }

    /**
     * Builds the listing-type object with no arguments. The router and interactor receive it as a
     * ListingTypeSetter.
     */
    ListingTypeSetter locationProvider() {
        if (locationProvider == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (locationProvider == UninitializedSentinel.INSTANCE) {
                    locationProvider = emptyDependencies.createTabListener();
                }
            }
        }
        return (ListingTypeSetter)locationProvider;
    }

    /**
     * Copies the locationProvider reference, so readers of ListingTypeProvider and writers through
     * ListingTypeSetter share one object.
     */
    ListingTypeProvider locationSource() {
        if (locationSource == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (locationSource == UninitializedSentinel.INSTANCE) {
                    locationSource = locationProvider();
                }
            }
        }
        return (ListingTypeProvider)locationSource;
    }

    /**
     * Builds the JobSearchFeedFactory from the view, the experiments and the operating market. Its
     * only recipient here is the router.
     */
    JobSearchFeedFactory jobSearchPresenter() {
        if (jobSearchPresenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (jobSearchPresenter == UninitializedSentinel.INSTANCE) {
                    jobSearchPresenter = emptyDependencies.createMarketProvider(
                            jobSearchView(),
                            cachedExperiments(),
                            operatingMarket());
                }
            }
        }
        return (JobSearchFeedFactory)jobSearchPresenter;
    }

    /**
     * Builds the LaneStoreFactory through createSearchMenuBuilder, and only mapScope() consumes
     * it.
     */
    LaneStoreFactory mapProvider() {
        if (mapProvider == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mapProvider == UninitializedSentinel.INSTANCE) {
                    mapProvider = emptyDependencies.createSearchMenuBuilder();
                }
            }
        }
        return (LaneStoreFactory)mapProvider;
    }

    /**
     * Builds the pager adapter from the context, the interactor, the filter streams and the
     * LaneStoreFactory. Because it needs the interactor, the interactor's own construction must
     * not call this method, which is why it receives the Supplier instead.
     */
    SettingsListener mapScope() {
        if (mapScope == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mapScope == UninitializedSentinel.INSTANCE) {
                    mapScope = emptyDependencies.createPagerAdapter(
                            context(),
                            jobSearchInteractor(),
                            dedicatedLanesInput(),
                            mapProvider());
                }
            }
        }
        return (SettingsListener)mapScope;
    }

    /**
     * Gives the factory the scope object rather than a built adapter. That way the interactor can
     * be constructed before mapScope() exists.
     */
    Supplier<SettingsListener> optionalMapScope() {
        if (optionalMapScope == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (optionalMapScope == UninitializedSentinel.INSTANCE) {
                    optionalMapScope = emptyDependencies.createPagerAdapterSupplier(
                            scope());
                }
            }
        }
        // Raw cast: the field holds whatever createPagerAdapterSupplier returned, and it is typed
        // back to Supplier without a generic check.
        return (Supplier)optionalMapScope;
    }

    /**
     * Builds the screen stack from the parent's stack source, the inflated view, the active-state
     * stream and the stack factory. Those three parent values are read nowhere else here.
     */
    com.uber.rib.core.screenstack.ScreenStack screenStack() {
        if (screenStack == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (screenStack == UninitializedSentinel.INSTANCE) {
                    screenStack = emptyDependencies.createScreenStack(
                            screenStackSource(),
                            jobSearchView(),
                            activeStateStream(),
                            screenInfoProvider());
                }
            }
        }
        return (com.uber.rib.core.screenstack.ScreenStack)screenStack;
    }

    /**
     * Inflates the view into the parent's container exactly once per instance. Almost every lazy
     * builder depends on it, so whichever of them runs first triggers the inflation.
     */
    JobSearchView jobSearchView() {
        if (jobSearchView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (jobSearchView == UninitializedSentinel.INSTANCE) {
                    jobSearchView = emptyDependencies.inflateView(
                            containerView());
                }
            }
        }
        return (JobSearchView)jobSearchView;
    }

    /**
     * Creates the shared date relay. The router and the interactor both get this one instance,
     * which keeps their date values in step.
     */
    BehaviorRelay<LocalDate> jobSearchRelay() {
        if (jobSearchRelay == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (jobSearchRelay == UninitializedSentinel.INSTANCE) {
                    jobSearchRelay = emptyDependencies.createDateRelay();
                }
            }
        }
        return (BehaviorRelay)jobSearchRelay;
    }

    /**
     * The accessors from here on pass the parent's values straight through, with no caching in
     * this class. Whatever the Dependencies implementation returns on each call is what the
     * builders and children receive.
     */
    Application application() {
        return dependencies.application();
    }

    /**
     * The application-level context: the carousel, the saved-lane, search menu and modal children,
     * the pager adapter and the job details child all use it.
     */
    Context context() {
        return dependencies.context();
    }

    /**
     * A second context, used by the jobs list child and as ContextB of the job details child.
     */
    Context activityContext() {
        return dependencies.activityContext();
    }

    /**
     * Read only by jobSearchView(), as the parent passed to inflateView.
     */
    ViewGroup containerView() {
        return dependencies.containerView();
    }

    HomeMetadataProvider rootProvider() {
        return dependencies.rootProvider();
    }

    ReloadBookingTracker cardDependencies() {
        return dependencies.cardDependencies();
    }

    FeedbackRepository mapDependencies() {
        return dependencies.mapDependencies();
    }

    FreightParameters userProvider() {
        return dependencies.userProvider();
    }

    CarouselSurfacePlugin accountProvider() {
        return dependencies.accountProvider();
    }

    SnackbarManager notificationProvider() {
        return dependencies.notificationProvider();
    }

    /**
     * The HomeMode value goes to both the presenter and the interactor builders.
     */
    HomeMode deviceProvider() {
        return dependencies.deviceProvider();
    }

    /**
     * Used only by screenStack() as its last factory argument.
     */
    ScreenStackFactory screenInfoProvider() {
        return dependencies.screenInfoProvider();
    }

    LegacyKeyValueStore keyValueStore() {
        return dependencies.keyValueStore();
    }

    ScannerModules pickupProvider() {
        return dependencies.pickupProvider();
    }

    DedicatedLanesEdgeClient<realtime.CarrierEarningsData> dedicatedLanesClient() {
        return dependencies.dedicatedLanesClient();
    }

    EducationDetailsClient<realtime.CarrierEarningsData> educationClient() {
        return dependencies.educationClient();
    }

    ExperienceConfigurationClient<realtime.CarrierEarningsData> experienceConfigClient() {
        return dependencies.experienceConfigClient();
    }

    FulfillmentEdgeClient<realtime.CarrierEarningsData> fulfillmentEdgeClient() {
        return dependencies.fulfillmentEdgeClient();
    }

    JobFeedEdgeClient<realtime.CarrierEarningsData> jobFeedEdgeClient() {
        return dependencies.jobFeedEdgeClient();
    }

    TrackingClient<realtime.CarrierEarningsData> trackingClient() {
        return dependencies.trackingClient();
    }

    FreightOperatingMarket operatingMarket() {
        return dependencies.operatingMarket();
    }

    DriverViewClient<realtime.CarrierEarningsData> driverViewClient() {
        return dependencies.driverViewClient();
    }

    FulfillmentClient<realtime.CarrierEarningsData> fulfillmentClient() {
        return dependencies.fulfillmentClient();
    }

    /**
     * The job feed client reaches the feed provider built in searchInteractor() and the job
     * details child.
     */
    JobFeedClient<realtime.CarrierEarningsData> jobFeedClient() {
        return dependencies.jobFeedClient();
    }

    LocationClient<realtime.CarrierEarningsData> locationClient() {
        return dependencies.locationClient();
    }

    UfoClient<DriverStateSink> ufoClient() {
        return dependencies.ufoClient();
    }

    ParameterProvider pluginProvider() {
        return dependencies.pluginProvider();
    }

    RealtimeClient<? extends PaymentProfileCacheable> paymentProfileClient() {
        return dependencies.paymentProfileClient();
    }

    RealtimeClient<realtime.CarrierEarningsData> realtimeClient() {
        return dependencies.realtimeClient();
    }

    MessageQueue3 reporter() {
        return dependencies.reporter();
    }

    com.uber.rib.core.ActivityStarter ribStreams() {
        return dependencies.ribStreams();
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

    SavedSearchRepository savedSearchRepository() {
        return dependencies.savedSearchRepository();
    }

    /**
     * The one persistent filter store behind the interactor, the feed provider and the filter
     * streams. The carousel child may still get a different store from its caller.
     */
    PersistentSearchJobFilterStore persistentSearchJobFilterStore() {
        return dependencies.persistentSearchJobFilterStore();
    }

    SearchResultInfoRepository searchResultInfoRepository() {
        return dependencies.searchResultInfoRepository();
    }

    /**
     * The interactor and the feed provider take this parent sort preference, while the carousel
     * and dedicated lanes children take the sort preference their callers pass.
     */
    SortTypePreference sortTypePreference() {
        return dependencies.sortTypePreference();
    }

    FilterFeedContract filterFeedContract() {
        return dependencies.filterFeedContract();
    }

    ActionValueResolverFactory actionValueResolverFactory() {
        return dependencies.actionValueResolverFactory();
    }

    DataBindingEvaluator dataBindingEvaluator() {
        return dependencies.dataBindingEvaluator();
    }

    AnalyticsTracker analyticsClient() {
        return dependencies.analyticsClient();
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
     * Passed to the router, the feed provider and the feed factory, and to every child scope
     * except the jobs list's feed-specific arguments.
     */
    CachedExperiments cachedExperiments() {
        return dependencies.cachedExperiments();
    }

    WebViewParameters webViewProvider() {
        return dependencies.webViewProvider();
    }

    CyriVikFactory<MonitoringFeatureName> monitoringProvider() {
        return dependencies.monitoringProvider();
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

    /**
     * The interactor's JobSearchListener comes from the parent; no other builder here uses it.
     */
    JobSearchInteractor.JobSearchListener jobSearchConfig() {
        return dependencies.jobSearchConfig();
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

    FeatureFlagReader featureFlagReader() {
        return dependencies.featureFlagReader();
    }

    NavigationTargetSink navigationTargetSink() {
        return dependencies.navigationTargetSink();
    }

    NavigationTargetSource navigationTargetSource() {
        return dependencies.navigationTargetSource();
    }

    NavbarScreenStack navbarProvider() {
        return dependencies.navbarProvider();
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

    FreightLocationStream freightLocationProvider() {
        return dependencies.freightLocationProvider();
    }

    SupportEventListener supportProvider() {
        return dependencies.supportProvider();
    }

    WebPageLauncher webviewProvider() {
        return dependencies.webviewProvider();
    }

    AppInfo appInfo() {
        return dependencies.appInfo();
    }

    FeatureGate featureGate() {
        return dependencies.featureGate();
    }

    ScreenStackSource screenStackSource() {
        return dependencies.screenStackSource();
    }

    MapUsageTracker mapUsageProvider() {
        return dependencies.mapUsageProvider();
    }

    MapProviderUsageSink mapProviderUsageSink() {
        return dependencies.mapProviderUsageSink();
    }

    /**
     * Read only by filterInteractor(), together with booleanStream(), when the presenter is built.
     */
    Observable<Optional<Integer>> optionalIntStream() {
        return dependencies.optionalIntStream();
    }

    /**
     * Read only by jobSearchInteractor(). Children get their filter data through captured
     * arguments or filterCardStream() instead.
     */
    Observable<SearchJobFilter> searchFilterStream() {
        return dependencies.searchFilterStream();
    }

    /**
     * Read only by screenStack(), when the screen stack is first built.
     */
    Observable<ActiveState> activeStateStream() {
        return dependencies.activeStateStream();
    }

    Observable<Boolean> booleanStream() {
        return dependencies.booleanStream();
    }

    Observable<List<FilterCardV2>> filterCardStream() {
        return dependencies.filterCardStream();
    }

    Provider<OkHttpClient> httpClientProvider() {
        return dependencies.httpClientProvider();
    }

    Provider<OkHttpClient> secondHttpClientProvider() {
        return dependencies.secondHttpClientProvider();
    }

    /**
     * Returns this instance. The router receives it, and so does the factory behind
     * optionalMapScope, which lets it defer reaching mapScope() until after the interactor exists.
     */
    JobSearchScope scope() {
        return this;
    }

    /**
     * Has no body, so all factory methods come from Providers. Instantiating it here requires
     * Providers to leave no method abstract.
     */
    private static class EmptyDependencies extends JobSearchScope.Providers {
    }

    /**
     * The parent supplies everything this scope does not build itself. Each method is read through
     * a same-named or renamed accessor above, and the parent's implementation decides whether
     * repeated calls return the same object.
     */
    public interface Dependencies {
        Application application();

        Context context();

        Context activityContext();

        /**
         * The container that the job search view is inflated into. It is needed before any lazy
         * builder that touches the view can finish.
         */
        ViewGroup containerView();

        HomeMetadataProvider rootProvider();

        ReloadBookingTracker cardDependencies();

        FeedbackRepository mapDependencies();

        FreightParameters userProvider();

        CarouselSurfacePlugin accountProvider();

        SnackbarManager notificationProvider();

        HomeMode deviceProvider();

        ScreenStackFactory screenInfoProvider();

        LegacyKeyValueStore keyValueStore();

        ScannerModules pickupProvider();

        DedicatedLanesEdgeClient<realtime.CarrierEarningsData> dedicatedLanesClient();

        EducationDetailsClient<realtime.CarrierEarningsData> educationClient();

        ExperienceConfigurationClient<realtime.CarrierEarningsData> experienceConfigClient();

        FulfillmentEdgeClient<realtime.CarrierEarningsData> fulfillmentEdgeClient();

        JobFeedEdgeClient<realtime.CarrierEarningsData> jobFeedEdgeClient();

        TrackingClient<realtime.CarrierEarningsData> trackingClient();

        FreightOperatingMarket operatingMarket();

        DriverViewClient<realtime.CarrierEarningsData> driverViewClient();

        FulfillmentClient<realtime.CarrierEarningsData> fulfillmentClient();

        JobFeedClient<realtime.CarrierEarningsData> jobFeedClient();

        LocationClient<realtime.CarrierEarningsData> locationClient();

        UfoClient<DriverStateSink> ufoClient();

        ParameterProvider pluginProvider();

        RealtimeClient<? extends PaymentProfileCacheable> paymentProfileClient();

        RealtimeClient<realtime.CarrierEarningsData> realtimeClient();

        MessageQueue3 reporter();

        com.uber.rib.core.ActivityStarter ribStreams();

        RibActivity ribActivity();

        ProductSaveManager productSaveManager();

        RequestIdHolder requestIdHolder();

        SavedSearchRepository savedSearchRepository();

        /**
         * Backs the interactor, the feed provider and dedicatedLanesInput(), so all three work
         * from one filter state.
         */
        PersistentSearchJobFilterStore persistentSearchJobFilterStore();

        SearchResultInfoRepository searchResultInfoRepository();

        SortTypePreference sortTypePreference();

        FilterFeedContract filterFeedContract();

        ActionValueResolverFactory actionValueResolverFactory();

        DataBindingEvaluator dataBindingEvaluator();

        AnalyticsTracker analyticsClient();

        GooglePlayUtils googlePlayUtils();

        AppLifecycleProvider appLifecycleProvider();

        ConfigObserver configObserver();

        PermissionRequester permissionRequester();

        CachedExperiments cachedExperiments();

        WebViewParameters webViewProvider();

        CyriVikFactory<MonitoringFeatureName> monitoringProvider();

        DeviceDataSourceDelegate deviceDataSourceDelegate();

        TooltipManager tooltipManager();

        ActionCallback actionCallback();

        Observable<ActiveState> activeStateStream();

        Observable<Boolean> booleanStream();

        Observable<List<FilterCardV2>> filterCardStream();

        Provider<OkHttpClient> httpClientProvider();

        Provider<OkHttpClient> secondHttpClientProvider();

        DecisionStream decisionStream();

        /**
         * Typed as the interactor's nested listener interface, and passed only into the
         * interactor's constructor.
         */
        JobSearchInteractor.JobSearchListener jobSearchConfig();

        ExpansionListener expansionListener();

        ScreenCallbacks screenCallbacks();

        DetailsNavigator detailsNavigator();

        FeatureFlagReader featureFlagReader();

        NavigationTargetSink navigationTargetSink();

        NavigationTargetSource navigationTargetSource();

        NavbarScreenStack navbarProvider();

        bottomnav.NavbarInteractor viewHost();

        SnackbarPresenter snackbarPresenter();

        HelpContextPlugin helpContextPlugin();

        FileUploader fileUploader();

        RxPermission rxPermission();

        LogOutManager logOutManager();

        DriverStateStreams driverStateStreams();

        FreightLocationStream freightLocationProvider();

        SupportEventListener supportProvider();

        WebPageLauncher webviewProvider();

        AppInfo appInfo();

        FeatureGate featureGate();

        /**
         * Required by screenStack(). A parent that never leads to the screen stack being built
         * never has it called.
         */
        ScreenStackSource screenStackSource();

        MapUsageTracker mapUsageProvider();

        MapProviderUsageSink mapProviderUsageSink();

        Observable<Optional<Integer>> optionalIntStream();

        Observable<SearchJobFilter> searchFilterStream();
    }
}
