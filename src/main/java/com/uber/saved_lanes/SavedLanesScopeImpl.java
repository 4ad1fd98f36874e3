/*
 * Builds the saved-lanes object graph from a parent-supplied Dependencies object. Screen-level
 * objects (router, presenter, view, plugin provider, id relay and its stream, grid adapter) are
 * created on first request and then cached for the scope's lifetime. Each child scope factory
 * returns a new implementation on every call that mixes its arguments with this scope's shared
 * services. One SavedLanesPresenter instance fills several roles: the router's interactor, card
 * listener, router listener and results listener. The plain getters near the end forward each call
 * to Dependencies without caching, so the parent decides whether those values are shared.
 */
package com.uber.saved_lanes;

import realtime.CarrierEarningsData;

import app.experiment2.CachedExperiments;
import app.freight.booking.ReloadBookingTracker;
import app.freight.filter.SavedSearchRepository;
import app.freight.filter.SearchResultInfoRepository;
import app.homefeed.HomeMetadataProvider;
import app.ixteren.SavedSearchPluginProvider;
import app.navigation.events.DetailsNavigator;
import app.navigation.events.ScreenCallbacks;
import app.navigation.targets.NavigationTargetSource;
import app.plugin.factory.FeatureGate;
import app.product2.ProductSaveManager;
import app.router.plugin.ScopedPluginWrapper;
import app.session2.RequestIdHolder;
import app.snackbar.SnackbarPresenter;

import android.content.Context;
import android.view.ViewGroup;

import bottomsheet.BottomSheetFactory;

import com.google.common.base.Optional;
import com.uber.card_ixteren.IxteRenPresenter;
import com.uber.card_ixteren.IxteRenScope;
import com.uber.card_ixteren.IxteRenScopeImpl;
import com.uber.card_ixteren.results.SavedLaneResultsInteractor;
import com.uber.filtermenu.FilterMenu;
import com.uber.filtermenu.FilterMenuScope;
import com.uber.filtermenu.FilterMenuScopeImpl;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.model.core.generated.rtapi.services.location.LocationClient;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.saved_lanes_modal.SaveLaneMode;
import com.uber.saved_lanes_modal.SavedLanesModalInteractor;
import com.uber.saved_lanes_modal.SavedLanesModalScope;
import com.uber.saved_lanes_modal.SavedLanesModalScopeImpl;
import com.uber.searchmenu.SearchMenuInteractor;
import com.uber.searchmenu.SearchMenuScope;
import com.uber.searchmenu.SearchMenuScopeImpl;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.presidio.freight.location.FreightLocationStream;

import ftue.tooltip.TooltipManager;

import freight.parameters.FreightParameters;

import jobdetails.JobDetailsTracker;

import io.reactivex.Observable;

import java.util.List;

import ui.grid.GridAdapter;

public class SavedLanesScopeImpl implements SavedLanesScope {

    /**
     * Supplied by the parent and read again on every pass-through getter call.
     */
    private final SavedLanesScopeImpl.Dependencies dependencies;
    /**
     * Default recipes from SavedLanesModule; the subclass overrides none of them.
     */
    private final SavedLanesScope.SavedLanesModule module = new DefaultSavedLanesModule();
    /**
     * Each cached slot holds the sentinel until its getter builds the object once. volatile lets
     * the unlocked first check in a getter safely see an object that another thread published.
     */
    private volatile Object router = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object interactor = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object viewListener = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object presenter = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object savedSearchIdStream = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object resultsListener = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object relay = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object listener = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object cardListener = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object helper = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object view = sentinel.UninitializedSentinel.INSTANCE;

    public SavedLanesScopeImpl(SavedLanesScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * This and the following overrides implement members that SavedLanesScope inherits from
     * SavedSearchProviderDependencies; the listener handed out here is the cached presenter.
     */
    @Override
    public IxteRenPresenter.Listener getListener() {
        return getCardListener();
    }

    @Override
    public ScopedPluginWrapper.RouterListener getPresenterFactory() {
        return getRouterListener();
    }

    /**
     * Returns the parent's container, the same one the view is inflated against, not this screen's
     * own view.
     */
    @Override
    public ViewGroup getParentView() {
        return getViewGroup();
    }

    /**
     * Subscribers see the read-only side of the same relay the presenter receives, so any id
     * accepted into that relay reaches them; a late subscriber gets only the latest one.
     */
    @Override
    public Observable<Optional<UUID>> getSelectedIds() {
        return getSavedSearchIdStream();
    }

    @Override
    public PageContextV2 getPageContext() {
        return getParentPageContext();
    }

    /**
     * Same instance on every call because getRouter caches it.
     */
    @Override
    public SavedLanesRouter router() {
        return getRouter();
    }

    /**
     * Every call builds a new IxteRenScopeImpl, and nothing is cached. The container, page
     * context, card, id stream and listener come from the arguments, and everything else is this
     * scope's shared state. The results listener is always this scope's interactor, whatever
     * customerListener is.
     */
    @Override
    public IxteRenScope createScope(
            ViewGroup container,
            PageContextV2 filterRowActionSource,
            SavedSearchCard savedSearch,
            Observable<Optional<UUID>> savedLaneIds,
            IxteRenPresenter.Listener customerListener
    ) {
        // Captured arguments are returned as given. Every other method calls back into this scope
        // when the child asks, so the child reads the scope's state lazily, not as a snapshot
        // taken here.
        return new IxteRenScopeImpl(new IxteRenScopeImpl.IxteRenScopeDependencies() {
            @Override
            public Context getContext() {
                return SavedLanesScopeImpl.this.getContext();
            }

            @Override
            public ViewGroup getViewGroup() {
                return container;
            }

            @Override
            public IxteRenPresenter.Listener getIxteRenListener() {
                // customerListener reaches the child only through this getter, so it may differ
                // from the card listener that getListener exposes.
                return customerListener;
            }

            @Override
            public SavedLaneResultsInteractor.SavedLaneResultsListener getSavedLaneResultsListener() {
                // Resolved at call time, so if the presenter does not exist yet, this call builds
                // it.
                return SavedLanesScopeImpl.this.getResultsListener();
            }

            @Override
            public PageContextV2 getPageContext() {
                return filterRowActionSource;
            }

            @Override
            public SavedSearchCard getSavedSearchCard() {
                return savedSearch;
            }

            @Override
            public ReloadBookingTracker getReloadBookingTracker() {
                return SavedLanesScopeImpl.this.getReloadBookingTracker();
            }

            @Override
            public Observable<Optional<UUID>> getSavedLaneIds() {
                return savedLaneIds;
            }

            @Override
            public TooltipManager getTooltipManager() {
                return SavedLanesScopeImpl.this.getTooltipManager();
            }

            @Override
            public HomeMetadataProvider getHomeMetadataProvider() {
                return SavedLanesScopeImpl.this.getHomeMetadataProvider();
            }

            @Override
            public FreightParameters getFreightParameters() {
                return SavedLanesScopeImpl.this.getFreightParameters();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return SavedLanesScopeImpl.this.getAnalytics();
            }

            @Override
            public JobDetailsTracker getJobDetailsTracker() {
                return SavedLanesScopeImpl.this.getJobDetailsTracker();
            }

            @Override
            public SnackbarPresenter getSnackbarPresenter() {
                return SavedLanesScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public FreightOperatingMarket getMarket() {
                return SavedLanesScopeImpl.this.getFreightOperatingMarket();
            }

            @Override
            public RequestIdHolder getRequestIdHolder() {
                return SavedLanesScopeImpl.this.getRequestIdHolder();
            }

            @Override
            public LocationClient<CarrierEarningsData> getLocationClient() {
                return SavedLanesScopeImpl.this.getLocationClient();
            }

            @Override
            public DetailsNavigator getDetailsNavigator() {
                return SavedLanesScopeImpl.this.getDetailsNavigator();
            }

            @Override
            public SavedSearchRepository getSavedSearchRepository() {
                return SavedLanesScopeImpl.this.getSavedSearchRepository();
            }

            @Override
            public Observable<List<FilterCardV2>> getFilterCards() {
                return SavedLanesScopeImpl.this.getFilterCards();
            }

            @Override
            public SearchResultInfoRepository getSearchResultInfoRepository() {
                return SavedLanesScopeImpl.this.getSearchResultInfoRepository();
            }

            @Override
            public ProductSaveManager getProductSaveManager() {
                return SavedLanesScopeImpl.this.getProductSaveManager();
            }

            // From here on several methods are matched to this scope's getters by return type, not
            // by name: getExperiments yields the CachedExperiments and getFreightLocationStream
            // the value from getLocationDependencies.
            @Override
            public CachedExperiments getExperiments() {
                return SavedLanesScopeImpl.this.getCachedExperiments();
            }

            @Override
            public FreightLocationStream getFreightLocationStream() {
                return SavedLanesScopeImpl.this.getLocationDependencies();
            }

            @Override
            public ScreenStack getScreenStack() {
                return SavedLanesScopeImpl.this.getScreenStack();
            }

            @Override
            public ScreenCallbacks getScreenCallbacks() {
                return SavedLanesScopeImpl.this.getScreenCallbacks();
            }

            @Override
            public BottomSheetFactory getFeedConfig() {
                // The BottomSheetFactory that Dependencies names getIxteRenDependency is what the
                // child receives as getFeedConfig.
                return SavedLanesScopeImpl.this.getIxteRenDependency();
            }

            @Override
            public NavbarScreenStack getNavbarScreenStack() {
                return SavedLanesScopeImpl.this.getNavbar();
            }

            @Override
            public NavigationTargetSource getNavigationTargetSource() {
                return SavedLanesScopeImpl.this.getNavigationTargetSource();
            }

            @Override
            public FeatureGate getFeatureGate() {
                return SavedLanesScopeImpl.this.getFeatureGate();
            }
        });
    }

    @Override
    public SearchMenuScope searchMenuScope(
            ViewGroup parentView,
            PageContextV2 filterRowActionSource,
            SearchMenuInteractor.Listener listener,
            Optional<SearchJobFilter> searchJobFilter,
            Optional<BookingLoadFeedSortType> sortType
    ) {
        // The container, listener, filter, sort type and page context come from the arguments. The
        // rest are matched by return type, not name: for example getSortProvider yields the
        // RequestIdHolder and getDraftStream the SnackbarPresenter.
        return new SearchMenuScopeImpl(new SearchMenuScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                return SavedLanesScopeImpl.this.getContext();
            }

            @Override
            public ViewGroup getViewGroup() {
                // Whatever container the caller passes; SavedLanesRouter passes its own view here.
                return parentView;
            }

            @Override
            public Optional<BookingLoadFeedSortType> getBookingSortType() {
                // Passed through unchanged; SavedLanesRouter's call passes Optional.absent().
                return sortType;
            }

            @Override
            public Optional<SearchJobFilter> getSearchJobFilter() {
                return searchJobFilter;
            }

            @Override
            public SearchMenuInteractor.Listener getListener() {
                return listener;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return SavedLanesScopeImpl.this.getAnalytics();
            }

            @Override
            public FreightParameters getFilterProvider() {
                return SavedLanesScopeImpl.this.getFreightParameters();
            }

            @Override
            public RequestIdHolder getSortProvider() {
                return SavedLanesScopeImpl.this.getRequestIdHolder();
            }

            @Override
            public PageContextV2 getPageContext() {
                return filterRowActionSource;
            }

            @Override
            public FreightOperatingMarket getOperatingMarket() {
                return SavedLanesScopeImpl.this.getFreightOperatingMarket();
            }

            @Override
            public LocationClient<CarrierEarningsData> getLocationClient() {
                return SavedLanesScopeImpl.this.getLocationClient();
            }

            @Override
            public SavedSearchRepository getRouterDependency() {
                return SavedLanesScopeImpl.this.getSavedSearchRepository();
            }

            @Override
            public SearchResultInfoRepository getScopeConfig() {
                return SavedLanesScopeImpl.this.getSearchResultInfoRepository();
            }

            @Override
            public CachedExperiments getLocationProvider() {
                return SavedLanesScopeImpl.this.getCachedExperiments();
            }

            @Override
            public SnackbarPresenter getDraftStream() {
                return SavedLanesScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public FreightLocationStream getLocationPresenter() {
                return SavedLanesScopeImpl.this.getLocationDependencies();
            }

            @Override
            public TooltipManager getLocationStream() {
                return SavedLanesScopeImpl.this.getTooltipManager();
            }

            @Override
            public NavbarScreenStack getNavbar() {
                return SavedLanesScopeImpl.this.getNavbar();
            }

            @Override
            public FeatureGate getDestinationStream() {
                return SavedLanesScopeImpl.this.getFeatureGate();
            }
        });
    }

    @Override
    public FilterMenuScope filterMenuScope(
            ViewGroup container,
            SearchJobFilter filter,
            BookingLoadFeedSortType sortType,
            PageContextV2 filterRowActionSource,
            Optional<FilterMenu.FilterMenuData> selectedCard,
            FilterMenu.FilterMenuListener cardListener
    ) {
        // Arguments are returned as captured, and everything else is matched by return type:
        // getAnalytics yields FreightParameters, while getFilterAnalytics yields the
        // AnalyticsTracker.
        return new FilterMenuScopeImpl(new FilterMenuScopeImpl.Dependencies() {
            @Override
            public ViewGroup getContainer() {
                return container;
            }

            @Override
            public Optional<FilterMenu.FilterMenuData> getSelectedCard() {
                return selectedCard;
            }

            @Override
            public FilterMenu.FilterMenuListener getCardListener() {
                return cardListener;
            }

            @Override
            public FreightParameters getAnalytics() {
                return SavedLanesScopeImpl.this.getFreightParameters();
            }

            @Override
            public PageContextV2 getPageContext() {
                return filterRowActionSource;
            }

            @Override
            public BookingLoadFeedSortType getSortType() {
                // SavedLanesRouter's call passes BookingLoadFeedSortType.UNKNOWN.
                return sortType;
            }

            @Override
            public SearchJobFilter getSearchJobFilter() {
                return filter;
            }

            @Override
            public RequestIdHolder getFilterSource() {
                return SavedLanesScopeImpl.this.getRequestIdHolder();
            }

            @Override
            public SavedSearchRepository getNavigation() {
                return SavedLanesScopeImpl.this.getSavedSearchRepository();
            }

            @Override
            public SearchResultInfoRepository getFilterStateProvider() {
                return SavedLanesScopeImpl.this.getSearchResultInfoRepository();
            }

            @Override
            public AnalyticsTracker getFilterAnalytics() {
                return SavedLanesScopeImpl.this.getAnalytics();
            }

            @Override
            public CachedExperiments getDataSource() {
                return SavedLanesScopeImpl.this.getCachedExperiments();
            }

            @Override
            public Observable<List<FilterCardV2>> getFilterCards() {
                return SavedLanesScopeImpl.this.getFilterCards();
            }

            @Override
            public FeatureGate getFilterRepositoryDeps() {
                return SavedLanesScopeImpl.this.getFeatureGate();
            }

            @Override
            public SnackbarPresenter getFilterConfig() {
                return SavedLanesScopeImpl.this.getSnackbarPresenter();
            }
        });
    }

    @Override
    public SavedLanesModalScope savedLanesModalScope(
            SaveLaneMode saveLaneMode,
            Optional<SavedSearchCard> savedSearch,
            SearchJobFilter searchJobFilter,
            String screenEnterSourceType,
            boolean isLoggedIn,
            SearchFilterMetadata searchContext,
            PageContextV2 filterRowActionSource,
            SavedLanesModalInteractor.SavedLanesModalListener presenterCallbacks
    ) {
        // Only the context, snackbar presenter, saved search repository and analytics come from
        // this scope; every other value comes from the arguments.
        return new SavedLanesModalScopeImpl(new SavedLanesModalScopeImpl.Dependencies() {
            @Override
            public Context context() {
                return SavedLanesScopeImpl.this.getContext();
            }

            @Override
            public boolean isRecurring() {
                // Backed by the isLoggedIn argument; SavedLanesRouter passes true, so isRecurring
                // returns true for modals it opens.
                return isLoggedIn;
            }

            @Override
            public Optional<SavedSearchCard> savedSearchCard() {
                return savedSearch;
            }

            @Override
            public PageContextV2 pageContext() {
                return filterRowActionSource;
            }

            @Override
            public SearchFilterMetadata searchFilterMetadata() {
                return searchContext;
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
                return presenterCallbacks;
            }

            @Override
            public String name() {
                // Carries the screen enter source type string passed to the factory.
                return screenEnterSourceType;
            }

            @Override
            public SnackbarPresenter snackbarPresenter() {
                return SavedLanesScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public SavedSearchRepository savedSearchRepository() {
                return SavedLanesScopeImpl.this.getSavedSearchRepository();
            }

            @Override
            public AnalyticsTracker analytics() {
                return SavedLanesScopeImpl.this.getAnalytics();
            }
        });
    }

    // Lazily created once per scope; sentinel.UninitializedSentinel.INSTANCE marks a slot that is not yet set.
    SavedLanesRouter getRouter() {
        // Double-checked locking: the unlocked check skips the monitor once the slot is built, and
        // the second check under the lock stops two threads from both constructing it. The nested
        // getters lock this too; Java monitors are reentrant, so they can run inside this lock.
        if (router == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == sentinel.UninitializedSentinel.INSTANCE) {
                    // The first router() call therefore also inflates the view and builds the
                    // whole presenter graph.
                    router = new SavedLanesRouter(getSavedLanesScope(), getView(), getInteractor(), getScreenStack(),
                            getNavbar());
                }
            }
        }
        return (SavedLanesRouter) router;
    }

    SavedLanesPresenter getInteractor() {
        if (interactor == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == sentinel.UninitializedSentinel.INSTANCE) {
                    // The argument list resolves relay, page context, view listener, grid adapter
                    // and plugin provider before the presenter exists. The plugin provider
                    // receives this scope, whose getListener, getPresenterFactory and results
                    // listener all call getInteractor; if anything built inside createPresenter
                    // called them, getInteractor would re-enter with the slot still the sentinel
                    // and recurse.
                    interactor = new SavedLanesPresenter(getCachedExperiments(), getRelay(),
                            getParentPageContext(), getViewListener(), getHelper(), getPresenter(),
                            getSavedSearchRepository(), getAnalytics(), getDetailsNavigator(),
                            getFreightParameters());
                }
            }
        }
        return (SavedLanesPresenter) interactor;
    }

    SavedLanesPresenter.View2 getViewListener() {
        if (viewListener == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (viewListener == sentinel.UninitializedSentinel.INSTANCE) {
                    // The inflated view doubles as the presenter's View2; the cast on return
                    // throws ClassCastException if SavedLanesView does not implement it.
                    viewListener = getView();
                }
            }
        }
        return (SavedLanesPresenter.View2) viewListener;
    }

    SavedSearchPluginProvider getPresenter() {
        if (presenter == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == sentinel.UninitializedSentinel.INSTANCE) {
                    // Passes this scope, so the provider shares its cached objects.
                    presenter = module.createPresenter(getCachedExperiments(), getFeatureGate(),
                            getSavedLanesScope());
                }
            }
        }
        return (SavedSearchPluginProvider) presenter;
    }

    Observable<Optional<UUID>> getSavedSearchIdStream() {
        if (savedSearchIdStream == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (savedSearchIdStream == sentinel.UninitializedSentinel.INSTANCE) {
                    // Wraps the cached relay, so stream and relay always share one subject, and
                    // the wrapper is cached too, so every caller gets the same Observable.
                    savedSearchIdStream = module.toObservable(getRelay());
                }
            }
        }
        return (Observable<Optional<UUID>>) savedSearchIdStream;
    }

    SavedLaneResultsInteractor.SavedLaneResultsListener getResultsListener() {
        if (resultsListener == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (resultsListener == sentinel.UninitializedSentinel.INSTANCE) {
                    // This slot and the two below each store the same SavedLanesPresenter and cast
                    // it on return, which throws if the presenter does not implement the listener
                    // type.
                    resultsListener = getInteractor();
                }
            }
        }
        return (SavedLaneResultsInteractor.SavedLaneResultsListener) resultsListener;
    }

    com.jakewharton.rxrelay2.BehaviorRelay<Optional<UUID>> getRelay() {
        if (relay == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (relay == sentinel.UninitializedSentinel.INSTANCE) {
                    // One relay per scope; the presenter and getSavedSearchIdStream must share
                    // this instance for ids to flow between them.
                    relay = module.createRelay();
                }
            }
        }
        return (com.jakewharton.rxrelay2.BehaviorRelay<Optional<UUID>>) relay;
    }

    ScopedPluginWrapper.RouterListener getRouterListener() {
        if (listener == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (listener == sentinel.UninitializedSentinel.INSTANCE) {
                    // Backs getPresenterFactory.
                    listener = getInteractor();
                }
            }
        }
        return (ScopedPluginWrapper.RouterListener) listener;
    }

    IxteRenPresenter.Listener getCardListener() {
        if (cardListener == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (cardListener == sentinel.UninitializedSentinel.INSTANCE) {
                    // Backs getListener; the IxteRen child built by createScope gets
                    // customerListener instead.
                    cardListener = getInteractor();
                }
            }
        }
        return (IxteRenPresenter.Listener) cardListener;
    }

    GridAdapter getHelper() {
        if (helper == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (helper == sentinel.UninitializedSentinel.INSTANCE) {
                    // One GridAdapter per scope, handed to the presenter.
                    helper = new GridAdapter();
                }
            }
        }
        return (GridAdapter) helper;
    }

    SavedLanesView getView() {
        if (view == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == sentinel.UninitializedSentinel.INSTANCE) {
                    // Inflated against the parent's container, so getViewGroup must return a
                    // non-null ViewGroup by the first call.
                    view = module.inflateView(getViewGroup());
                }
            }
        }
        return (SavedLanesView) view;
    }

    Context getContext() {
        // This getter and those below forward to Dependencies on every call, with no caching.
        return dependencies.getContext();
    }

    ViewGroup getViewGroup() {
        return dependencies.getViewGroup();
    }

    HomeMetadataProvider getHomeMetadataProvider() {
        return dependencies.getHomeMetadataProvider();
    }

    ReloadBookingTracker getReloadBookingTracker() {
        return dependencies.getReloadBookingTracker();
    }

    FreightParameters getFreightParameters() {
        return dependencies.getFreightParameters();
    }

    PageContextV2 getParentPageContext() {
        // The parent's page context feeds the presenter and getPageContext, while child scopes get
        // the page context passed to their factory.
        return dependencies.getPageContext();
    }

    FreightOperatingMarket getFreightOperatingMarket() {
        return dependencies.getFreightOperatingMarket();
    }

    LocationClient<CarrierEarningsData> getLocationClient() {
        return dependencies.getLocationClient();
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

    TooltipManager getTooltipManager() {
        return dependencies.getTooltipManager();
    }

    JobDetailsTracker getJobDetailsTracker() {
        return dependencies.getJobDetailsTracker();
    }

    SnackbarPresenter getSnackbarPresenter() {
        return dependencies.getSnackbarPresenter();
    }

    DetailsNavigator getDetailsNavigator() {
        return dependencies.getDetailsNavigator();
    }

    NavigationTargetSource getNavigationTargetSource() {
        return dependencies.getNavigationTargetSource();
    }

    FeatureGate getFeatureGate() {
        return dependencies.getFeatureGate();
    }

    AnalyticsTracker getAnalytics() {
        return dependencies.getAnalytics();
    }

    CachedExperiments getCachedExperiments() {
        return dependencies.getCachedExperiments();
    }

    FreightLocationStream getLocationDependencies() {
        return dependencies.getLocationDependencies();
    }

    ScreenStack getScreenStack() {
        return dependencies.getScreenStack();
    }

    ScreenCallbacks getScreenCallbacks() {
        return dependencies.getScreenCallbacks();
    }

    BottomSheetFactory getIxteRenDependency() {
        return dependencies.getIxteRenDependency();
    }

    NavbarScreenStack getNavbar() {
        return dependencies.getNavbar();
    }

    Observable<List<FilterCardV2>> getFilterCards() {
        return dependencies.getFilterCards();
    }

    SavedLanesScope getSavedLanesScope() {
        // Returning this lets the router and plugin provider see the same cached graph rather than
        // a fresh one.
        return this;
    }

    /**
     * Concrete subclass that lets the abstract SavedLanesModule be instantiated while keeping
     * every default recipe.
     */
    private static class DefaultSavedLanesModule extends SavedLanesScope.SavedLanesModule {
    }

    /**
     * Everything the parent must provide; nothing returned here is cached by this scope, so each
     * lookup reaches the parent again.
     */
    public interface Dependencies {
        Context getContext();
        /**
         * Container the view is inflated against and that getParentView returns.
         */
        ViewGroup getViewGroup();
        HomeMetadataProvider getHomeMetadataProvider();
        ReloadBookingTracker getReloadBookingTracker();
        FreightParameters getFreightParameters();
        /**
         * The parent's page context, separate from the SAVED_SEARCH_HOME context that
         * SavedLanesRouter gives its children.
         */
        PageContextV2 getPageContext();
        FreightOperatingMarket getFreightOperatingMarket();
        LocationClient<CarrierEarningsData> getLocationClient();
        ProductSaveManager getProductSaveManager();
        RequestIdHolder getRequestIdHolder();
        SavedSearchRepository getSavedSearchRepository();
        SearchResultInfoRepository getSearchResultInfoRepository();
        TooltipManager getTooltipManager();
        JobDetailsTracker getJobDetailsTracker();
        ScreenCallbacks getScreenCallbacks();
        DetailsNavigator getDetailsNavigator();
        NavigationTargetSource getNavigationTargetSource();
        SnackbarPresenter getSnackbarPresenter();
        FreightLocationStream getLocationDependencies();
        FeatureGate getFeatureGate();
        AnalyticsTracker getAnalytics();
        CachedExperiments getCachedExperiments();
        ScreenStack getScreenStack();
        BottomSheetFactory getIxteRenDependency();
        /**
         * Shared by the router, which attaches the menu entries to it, and by the search menu and
         * IxteRen children.
         */
        NavbarScreenStack getNavbar();
        /**
         * Forwarded unchanged to the IxteRen and filter menu children.
         */
        Observable<List<FilterCardV2>> getFilterCards();
    }
}
