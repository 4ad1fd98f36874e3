/*
 * Builds and caches the object graph behind the active-jobs screen and hands it to the child
 * screens it opens. Values that never change come straight from the Dependencies object on each
 * call, while the view, interactor, router, grid adapter and a few helper values are created on
 * first request and then reused. One ActiveJobsInteractor fills every listener role the scope
 * exposes, and the inflated ActiveJobsView doubles as the interactor's presenter. The job card,
 * saved lanes modal, search menu and filter menu scopes get anonymous Dependencies classes that
 * mix the caller's arguments with calls back into this scope's getters. Calling getRouter first
 * builds, in order, the view, the interactor and then the router.
 */
package com.zalrilix.freight_activejobs;

import android.content.Context;
import android.view.ViewGroup;

import freight.accessibility.ScrollStateObserver;

import app.freight.booking.ReloadBookingTracker;

import realtime.CarrierEarningsData;

import screens.ScreenStackSource;

import app.experiment2.CachedExperiments;

import app.freight.feedcards.SavedSearchCardPlugin;

import app.feedcard.plugins.FeedCardPluginProvider;

import app.freight.filter.SavedSearchRepository;
import app.freight.filter.SearchResultInfoRepository;

import ui.grid.GridAdapter;

import app.homefeed.HomeMetadataProvider;

import jobdetails.JobDetailsTracker;

import freight.parameters.FreightParameters;

import app.plugin.factory.FeatureGate;

import app.product2.ProductSaveManager;

import app.productcard.ProductCardItem;

import app.router.plugin.ScopedPluginWrapper;

import sentinel.UninitializedSentinel;

import app.session2.RequestIdHolder;

import app.snackbar.SnackbarPresenter;

import app.events5.EventSource;

import ftue.tooltip.TooltipManager;

import com.google.common.base.Optional;
import com.uber.feedcard_factories.legacy_feedcard_model.ActionableBannerFeedCardPluginFactory;
import com.uber.filtermenu.FilterMenu;
import com.uber.filtermenu.FilterMenuScope;
import com.uber.filtermenu.FilterMenuScopeImpl;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.JobFeedClient;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroupMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2;
import com.uber.model.core.generated.freight.ufc.presentation.JobCard;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.model.core.generated.rtapi.services.location.LocationClient;
import com.uber.saved_lanes_modal.SaveLaneMode;
import com.uber.saved_lanes_modal.SavedLanesModalInteractor;
import com.uber.saved_lanes_modal.SavedLanesModalScope;
import com.uber.saved_lanes_modal.SavedLanesModalScopeImpl;
import com.uber.searchmenu.SearchMenuInteractor;
import com.uber.searchmenu.SearchMenuScope;
import com.uber.searchmenu.SearchMenuScopeImpl;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.card_jobcard.JobCardInteractor;
import com.zalrilix.card_jobcard.JobCardScope;
import com.zalrilix.card_jobcard.JobCardScopeImpl;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.presidio.freight.location.FreightLocationStream;

import io.reactivex.Observable;

import java.util.List;

/**
 * Implements ActiveJobsScope by forwarding each interface method to an internal getter, so the
 * parent and the child scopes always receive the same cached instances.
 */
public class ActiveJobsScopeImpl implements ActiveJobsScope {

    /**
     * Supplied by the parent scope. The pass-through getters further down read from it on every
     * call and never cache the result.
     */
    private final ActiveJobsScopeImpl.Dependencies dependencies;
    /**
     * Only inflateActiveJobsView is called through this instance. The other ActiveJobsScopeHelpers
     * methods used below are called statically.
     */
    private final ActiveJobsScope.ActiveJobsScopeHelpers defaultBuilder = new DefaultDependencies();

    // Each field holds the sentinel until its getter creates the value once under the lock.
    private volatile Object feedListener = UninitializedSentinel.INSTANCE;

    /**
     * This and the feed, job card, job details, product card and actionable banner fields all end
     * up holding the same ActiveJobsInteractor object, each under a different listener type.
     */
    private volatile Object savedLanesModalListener = UninitializedSentinel.INSTANCE;

    private volatile Object router = UninitializedSentinel.INSTANCE;

    private volatile Object interactor = UninitializedSentinel.INSTANCE;

    private volatile Object interactorListener = UninitializedSentinel.INSTANCE;

    /**
     * Holds the single GridAdapter for the feed, which is passed into the interactor's
     * constructor.
     */
    private volatile Object sharedState = UninitializedSentinel.INSTANCE;

    private volatile Object jobCardListener = UninitializedSentinel.INSTANCE;

    private volatile Object jobDetailsListener = UninitializedSentinel.INSTANCE;

    private volatile Object productCardListener = UninitializedSentinel.INSTANCE;

    private volatile Object actionableBannerListener = UninitializedSentinel.INSTANCE;

    /**
     * Holds the inflated ActiveJobsView. interactorListener ends up referencing this same object.
     */
    private volatile Object view = UninitializedSentinel.INSTANCE;

    private volatile Object jobsStore = UninitializedSentinel.INSTANCE;

    private volatile Object pageContext = UninitializedSentinel.INSTANCE;

    private volatile Object feedAnalyticsConfig = UninitializedSentinel.INSTANCE;

    /**
     * Stores the dependencies only. Nothing is inflated or constructed until one of the getters is
     * first called.
     */
    public ActiveJobsScopeImpl(ActiveJobsScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public SavedSearchCardPlugin.SavedSearchCardListener getListener() {
        return getFeedListener();
    }

    @Override
    public JobCardInteractor.Listener getJobCardParent() {
        return getJobCardListener();
    }

    @Override
    public ScopedPluginWrapper.RouterListener getDedicatedLaneListener() {
        return getJobDetailsListener();
    }

    @Override
    public AnalyticsTracker presidioAnalytics() {
        return getAnalytics();
    }

    /**
     * Returns the same cached PageContextV2 as pageContextV2(), which is created once by a static
     * helper.
     */
    @Override
    public PageContextV2 pageContext() {
        return getPageContext();
    }

    @Override
    public ActionableBannerFeedCardPluginFactory.Listener actionableBannerFeedCardListener() {
        return getActionableBannerListener();
    }

    @Override
    public PageContextV2 pageContextV2() {
        return getPageContext();
    }

    @Override
    public ProductCardItem.ProductCardListener productCardItemListener() {
        return getProductCardListener();
    }

    @Override
    public JobDetailsTracker jobDetailsLauncher() {
        return getJobDetailsLauncher();
    }

    @Override
    public ProductSaveManager savedProductStateHandler() {
        return getSavedProductStateHandler();
    }

    @Override
    public ReloadBookingTracker bookingChannelAnalyticsManager() {
        return getBookingChannelAnalyticsManager();
    }

    @Override
    public HomeMetadataProvider homeFeedAnalytics() {
        return getHomeFeedAnalytics();
    }

    /**
     * The first call builds the whole graph: the router needs the interactor, and the interactor
     * needs the view, the grid adapter, the jobs store and the scroll observer.
     */
    @Override
    public ActiveJobsRouter getRouter() {
        return getActiveJobsRouter();
    }

    /**
     * Creates a new job card scope on every call. The card, listener, page context and group
     * metadata come from the arguments, and the shared services are fetched from this scope each
     * time the child asks for them. The listener passed in is used as given and is not replaced by
     * getJobCardListener.
     */
    @Override
    public JobCardScope createScope(final JobCard jobCard, final JobCardInteractor.Listener listener, final PageContextV2 pageContext, final Optional<FeedCardGroupMetadata> feedMetadata) {
        return new JobCardScopeImpl(new JobCardScopeImpl.Dependencies() {
            @Override
            public Optional<FeedCardGroupMetadata> getFeedCardGroupMetadata() {
                return feedMetadata;
            }

            @Override
            public HomeMetadataProvider getHomeMetadataProvider() {
                return getHomeFeedAnalytics();
            }

            @Override
            public ReloadBookingTracker getBookingChannelProvider() {
                return getBookingChannelAnalyticsManager();
            }

            // Returns the pageContext argument of createScope, which shadows the cached field of
            // the same name, so each card can carry its own context.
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
                return getSavedProductStateHandler();
            }

            // The qualifier is required because this anonymous class declares its own
            // getAnalytics. An unqualified call would call itself and recurse without end.
            @Override
            public AnalyticsTracker getAnalytics() {
                return ActiveJobsScopeImpl.this.getAnalytics();
            }

            @Override
            public JobCardInteractor.Listener getListener() {
                return listener;
            }

            @Override
            public JobDetailsTracker getBookingClient() {
                return getJobDetailsLauncher();
            }
        });
    }

    /**
     * Each call opens a new modal scope with the caller's mode, filter, name, recurring flag and
     * metadata. Results come back through the interactor via getSavedLanesModalListener.
     */
    @Override
    public SavedLanesModalScope createSavedLanesScope(final SaveLaneMode saveLaneMode, final Optional<SavedSearchCard> savedSearchCard, final SearchJobFilter searchJobFilter, final String name, final boolean isRecurring, final SearchFilterMetadata searchFilterMetadata, final PageContextV2 pageContext) {
        return new SavedLanesModalScopeImpl(new SavedLanesModalScopeImpl.Dependencies() {
            @Override
            public Context context() {
                return ActiveJobsScopeImpl.this.getContext();
            }

            @Override
            public boolean isRecurring() {
                return isRecurring;
            }

            @Override
            public Optional<SavedSearchCard> savedSearchCard() {
                return savedSearchCard;
            }

            @Override
            public PageContextV2 pageContext() {
                return pageContext;
            }

            @Override
            public SearchFilterMetadata searchFilterMetadata() {
                return searchFilterMetadata;
            }

            @Override
            public SearchJobFilter searchJobFilter() {
                return searchJobFilter;
            }

            @Override
            public SaveLaneMode saveLaneMode() {
                return saveLaneMode;
            }

            @Override
            public SavedLanesModalInteractor.SavedLanesModalListener listener() {
                // Returns the interactor, so saved-lane results are handled by the same object
                // that drives the feed.
                return getSavedLanesModalListener();
            }

            @Override
            public SavedSearchRepository savedSearchRepository() {
                return getSearchDependencies();
            }

            @Override
            public AnalyticsTracker analytics() {
                return ActiveJobsScopeImpl.this.getAnalytics();
            }

            @Override
            public SnackbarPresenter snackbarPresenter() {
                return getLanesDependencies();
            }

            @Override
            public String name() {
                return name;
            }
        });
    }

    /**
     * Creates a new search menu scope per call, rooted in the given ViewGroup. Several getter
     * names in the child's Dependencies do not match the types they return, so when rewiring a
     * getter, match it by its return type.
     */
    @Override
    public SearchMenuScope createSearchMenuScope(final ViewGroup viewGroup, final PageContextV2 pageContext, final SearchMenuInteractor.Listener listener, final Optional<SearchJobFilter> searchJobFilter, final Optional<BookingLoadFeedSortType> sortType) {
        return new SearchMenuScopeImpl(new SearchMenuScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                // Qualified because this anonymous class declares getContext itself, and an
                // unqualified call would recurse.
                return ActiveJobsScopeImpl.this.getContext();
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
                return searchJobFilter;
            }

            @Override
            public FreightParameters getFilterProvider() {
                return getFilterMenuDependencies();
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            @Override
            public FreightOperatingMarket getOperatingMarket() {
                return getFreightOperatingMarket();
            }

            @Override
            public LocationClient<CarrierEarningsData> getLocationClient() {
                // Qualified for the same reason as getContext: the anonymous class's own
                // getLocationClient would otherwise call itself.
                return ActiveJobsScopeImpl.this.getLocationClient();
            }

            @Override
            public RequestIdHolder getSortProvider() {
                return getRequestIdHolder();
            }

            @Override
            public SavedSearchRepository getRouterDependency() {
                return getSearchDependencies();
            }

            @Override
            public SearchResultInfoRepository getScopeConfig() {
                return getSearchListener();
            }

            @Override
            public SearchMenuInteractor.Listener getListener() {
                return listener;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                // Qualified to reach the scope's analytics instead of recursing into this
                // override.
                return ActiveJobsScopeImpl.this.getAnalytics();
            }

            @Override
            public CachedExperiments getLocationProvider() {
                return getJobsDataSource();
            }

            @Override
            public TooltipManager getLocationStream() {
                return getRouterListener();
            }

            @Override
            public NavbarScreenStack getNavbar() {
                return getNavbarDependencies();
            }

            @Override
            public SnackbarPresenter getDraftStream() {
                return getLanesDependencies();
            }

            @Override
            public FreightLocationStream getLocationPresenter() {
                return getLocationDependencies();
            }

            @Override
            public FeatureGate getDestinationStream() {
                return getFilterDependencies();
            }
        });
    }

    /**
     * Creates a new filter menu scope per call. Unlike the search menu, it takes a non-optional
     * filter and sort type and also receives the filter card stream straight from the parent's
     * dependencies.
     */
    @Override
    public FilterMenuScope createFilterMenuScope(final ViewGroup viewGroup, final SearchJobFilter searchJobFilter, final BookingLoadFeedSortType sortType, final PageContextV2 pageContext, final Optional<FilterMenu.FilterMenuData> filterMenuData, final FilterMenu.FilterMenuListener listener) {
        return new FilterMenuScopeImpl(new FilterMenuScopeImpl.Dependencies() {

            @Override
            public ViewGroup getContainer() {
                return viewGroup;
            }

            @Override
            public Optional<FilterMenu.FilterMenuData> getSelectedCard() {
                return filterMenuData;
            }

            @Override
            public FilterMenu.FilterMenuListener getCardListener() {
                return listener;
            }

            // Returns FreightParameters despite the method name, the same object the search menu
            // receives through getFilterProvider.
            @Override
            public FreightParameters getAnalytics() {
                return getFilterMenuDependencies();
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            @Override
            public BookingLoadFeedSortType getSortType() {
                return sortType;
            }

            @Override
            public SearchJobFilter getSearchJobFilter() {
                return searchJobFilter;
            }

            @Override
            public RequestIdHolder getFilterSource() {
                return getRequestIdHolder();
            }

            @Override
            public SavedSearchRepository getNavigation() {
                return getSearchDependencies();
            }

            @Override
            public SearchResultInfoRepository getFilterStateProvider() {
                return getSearchListener();
            }

            @Override
            public AnalyticsTracker getFilterAnalytics() {
                return ActiveJobsScopeImpl.this.getAnalytics();
            }

            @Override
            public CachedExperiments getDataSource() {
                return getJobsDataSource();
            }

            @Override
            public SnackbarPresenter getFilterConfig() {
                return getLanesDependencies();
            }

            @Override
            public FeatureGate getFilterRepositoryDeps() {
                return getFilterDependencies();
            }

            @Override
            public Observable<List<FilterCardV2>> getFilterCards() {
                // Returns the parent's Observable as is, so every filter menu shares one upstream
                // stream.
                return getFilterCardsStream();
            }
        });
    }

    /**
     * Uses double-checked locking. The unlocked check skips the lock once the value is set. The
     * second check inside the lock stops two threads that both saw the sentinel from assigning
     * twice. volatile makes the stored reference visible to other threads. The value is the
     * interactor, so the first call may build the view and interactor.
     */
    SavedSearchCardPlugin.SavedSearchCardListener getFeedListener() {
        if (feedListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (feedListener == UninitializedSentinel.INSTANCE) {
                    feedListener = getInteractor();
                }
            }
        }
        return (SavedSearchCardPlugin.SavedSearchCardListener) feedListener;
    }

    SavedLanesModalInteractor.SavedLanesModalListener getSavedLanesModalListener() {
        if (savedLanesModalListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (savedLanesModalListener == UninitializedSentinel.INSTANCE) {
                    savedLanesModalListener = getInteractor();
                }
            }
        }
        return (SavedLanesModalInteractor.SavedLanesModalListener) savedLanesModalListener;
    }

    /**
     * Arguments are evaluated left to right, so getInteractor has already inflated the view before
     * getView runs, and both receive the same ActiveJobsView. The router gets this scope through
     * getScope so it can open the child scopes above.
     */
    ActiveJobsRouter getActiveJobsRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new ActiveJobsRouter(getRibRouterParent(), getInteractor(), getScope(), getView(), getRouterDependencies(), getNavbarDependencies());
                }
            }
        }
        return (ActiveJobsRouter) router;
    }

    /**
     * Runs while holding this object's monitor and calls other getters that lock the same monitor.
     * Java monitors are reentrant, so these nested calls don't block. getInteractorListener is
     * evaluated before getSharedState and getFeedAnalyticsConfig, so the view exists before the
     * adapter is created.
     */
    ActiveJobsInteractor getInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    interactor = new ActiveJobsInteractor(getJobsStore(), getInteractorListener(), getFeedDataStore(), getJobFeedClient(), getAnalytics(), getSharedState(), getFeedAnalyticsConfig());
                }
            }
        }
        return (ActiveJobsInteractor) interactor;
    }

    /**
     * Returns the view itself, so the interactor drives the screen directly through the
     * ActiveJobsPresenter methods.
     */
    ActiveJobsInteractor.ActiveJobsPresenter getInteractorListener() {
        if (interactorListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactorListener == UninitializedSentinel.INSTANCE) {
                    interactorListener = getView();
                }
            }
        }
        return (ActiveJobsInteractor.ActiveJobsPresenter) interactorListener;
    }

    /**
     * Creates one adapter per scope instance. Later calls return the same adapter, even after the
     * view is rebuilt elsewhere.
     */
    GridAdapter getSharedState() {
        if (sharedState == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (sharedState == UninitializedSentinel.INSTANCE) {
                    sharedState = new GridAdapter();
                }
            }
        }
        return (GridAdapter) sharedState;
    }

    /**
     * Same interactor as getFeedListener, cached in a separate field under the listener type that
     * JobCardScope expects.
     */
    JobCardInteractor.Listener getJobCardListener() {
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
     * Returns the interactor as the router listener used for job details and dedicated lanes.
     */
    ScopedPluginWrapper.RouterListener getJobDetailsListener() {
        if (jobDetailsListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (jobDetailsListener == UninitializedSentinel.INSTANCE) {
                    jobDetailsListener = getInteractor();
                }
            }
        }
        return (ScopedPluginWrapper.RouterListener) jobDetailsListener;
    }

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

    ActionableBannerFeedCardPluginFactory.Listener getActionableBannerListener() {
        if (actionableBannerListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (actionableBannerListener == UninitializedSentinel.INSTANCE) {
                    actionableBannerListener = getInteractor();
                }
            }
        }
        return (ActionableBannerFeedCardPluginFactory.Listener) actionableBannerListener;
    }

    /**
     * Inflates into the parent ViewGroup from dependencies. Because of the cache, the router and
     * the interactor's presenter always share this one view.
     */
    ActiveJobsView getView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    view = defaultBuilder.inflateActiveJobsView(getViewGroup());
                }
            }
        }
        return (ActiveJobsView) view;
    }

    /**
     * Built by a static helper from the cached experiments, the feature gate and this scope. It is
     * evaluated first among the interactor's arguments, before the view is inflated.
     */
    FeedCardPluginProvider getJobsStore() {
        if (jobsStore == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (jobsStore == UninitializedSentinel.INSTANCE) {
                    jobsStore = ActiveJobsScope.ActiveJobsScopeHelpers.createActiveJobsComponent(getJobsDataSource(), getFilterDependencies(), getScope());
                }
            }
        }
        return (FeedCardPluginProvider) jobsStore;
    }

    /**
     * Calls the static helper only once. pageContext() and pageContextV2() both return the result.
     */
    PageContextV2 getPageContext() {
        if (pageContext == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (pageContext == UninitializedSentinel.INSTANCE) {
                    pageContext = ActiveJobsScope.ActiveJobsScopeHelpers.getActivePageContext();
                }
            }
        }
        return (PageContextV2) pageContext;
    }

    /**
     * Created once by a static helper and passed into the interactor as a ScrollStateObserver.
     * ActiveJobsView.bindStreams accepts it as a scroll listener.
     */
    ScrollStateObserver getFeedAnalyticsConfig() {
        if (feedAnalyticsConfig == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (feedAnalyticsConfig == UninitializedSentinel.INSTANCE) {
                    feedAnalyticsConfig = ActiveJobsScope.ActiveJobsScopeHelpers.createDefaultCallbacks();
                }
            }
        }
        return (ScrollStateObserver) feedAnalyticsConfig;
    }

    /**
     * From here down to getFilterCardsStream, each getter forwards to dependencies without
     * caching, so each call returns whatever the parent supplies at that moment.
     */
    Context getContext() {
        return dependencies.getContext();
    }

    ViewGroup getViewGroup() {
        return dependencies.getViewGroup();
    }

    HomeMetadataProvider getHomeFeedAnalytics() {
        return dependencies.getHomeFeedAnalytics();
    }

    ReloadBookingTracker getBookingChannelAnalyticsManager() {
        return dependencies.getBookingChannelAnalyticsManager();
    }

    FreightParameters getFilterMenuDependencies() {
        return dependencies.getFilterMenuDependencies();
    }

    ScreenStackSource getRouterDependencies() {
        return dependencies.getRouterDependencies();
    }

    FreightOperatingMarket getFreightOperatingMarket() {
            return dependencies.getFreightOperatingMarket();
    }

    JobFeedClient<CarrierEarningsData> getJobFeedClient() {
        return dependencies.getJobFeedClient();
    }

    LocationClient<CarrierEarningsData> getLocationClient() {
        return dependencies.getLocationClient();
    }

    EventSource getFeedDataStore() {
        return dependencies.getFeedDataStore();
    }

    com.uber.rib.core.ActivityStarter getRibRouterParent() {
        return dependencies.getRibRouterParent();
    }

    ProductSaveManager getSavedProductStateHandler() {
        return dependencies.getSavedProductStateHandler();
    }

    RequestIdHolder getRequestIdHolder() {
        return dependencies.getRequestIdHolder();
    }

    SavedSearchRepository getSearchDependencies() {
        return dependencies.getSearchDependencies();
    }

    SearchResultInfoRepository getSearchListener() {
        return dependencies.getSearchListener();
    }

    AnalyticsTracker getAnalytics() {
        return dependencies.getAnalytics();
    }

    CachedExperiments getJobsDataSource() {
        return dependencies.getJobsDataSource();
    }

    TooltipManager getRouterListener() {
        return dependencies.getRouterListener();
    }

    JobDetailsTracker getJobDetailsLauncher() {
        return dependencies.getJobDetailsLauncher();
    }

    NavbarScreenStack getNavbarDependencies() {
        return dependencies.getNavbarDependencies();
    }

    SnackbarPresenter getLanesDependencies() {
        return dependencies.getLanesDependencies();
    }

    FreightLocationStream getLocationDependencies() {
        return dependencies.getLocationDependencies();
    }

    FeatureGate getFilterDependencies() {
        return dependencies.getFilterDependencies();
    }

    Observable<List<FilterCardV2>> getFilterCardsStream() {
        return dependencies.getFilterCardsStream();
    }

    /**
     * Returns this instance, so the router and the jobs store helper see the same scope that holds
     * the caches.
     */
    ActiveJobsScope getScope() {
        return this ;
    }

    /**
     * The parent must supply each of these values. They are read only when a getter or a child
     * scope needs them, not at construction.
     */
    public interface Dependencies {

        Context getContext();

        ViewGroup getViewGroup();

        HomeMetadataProvider getHomeFeedAnalytics();

        ReloadBookingTracker getBookingChannelAnalyticsManager();

        FreightParameters getFilterMenuDependencies();

        ScreenStackSource getRouterDependencies();

        FreightOperatingMarket getFreightOperatingMarket();

        JobFeedClient<CarrierEarningsData> getJobFeedClient();

        LocationClient<CarrierEarningsData> getLocationClient();

        EventSource getFeedDataStore();

        com.uber.rib.core.ActivityStarter getRibRouterParent();

        ProductSaveManager getSavedProductStateHandler();

        RequestIdHolder getRequestIdHolder();

        SavedSearchRepository getSearchDependencies();

        SearchResultInfoRepository getSearchListener();

        AnalyticsTracker getAnalytics();

        CachedExperiments getJobsDataSource();

        TooltipManager getRouterListener();

        JobDetailsTracker getJobDetailsLauncher();

        NavbarScreenStack getNavbarDependencies();

        SnackbarPresenter getLanesDependencies();

        FreightLocationStream getLocationDependencies();

        FeatureGate getFilterDependencies();

        Observable<List<FilterCardV2>> getFilterCardsStream();
    }

    /**
     * Adds nothing. It gives defaultBuilder a concrete ActiveJobsScopeHelpers instance so the
     * instance method inflateActiveJobsView can be called.
     */
    private static class DefaultDependencies extends ActiveJobsScope.ActiveJobsScopeHelpers {

    }
}
