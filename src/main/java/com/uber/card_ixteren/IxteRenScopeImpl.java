/*
 * Implements IxteRenScope. Each instance lazily creates one IxteRenBuilder, one IxteRenPresenter
 * and one IxteRenRouter, then returns those same objects on later calls. Every other value comes
 * from the IxteRenScopeDependencies given at construction, read through getters that query that
 * object on each access. Each child builder returns a new scope whose Dependencies is an anonymous
 * class: per-call arguments are captured from the method's parameters, and shared services are
 * forwarded to this scope's getters. The three cached objects use double-checked locking on this
 * with a sentinel. The builder must exist before the presenter and both before the router, and the
 * getters create them in that order on demand.
 */
package com.uber.card_ixteren;

import realtime.CarrierEarningsData;

import app.freight.filter.SavedSearchRepository;
import app.freight.filter.SearchResultInfoRepository;

import android.content.Context;
import android.view.ViewGroup;

import ftue.tooltip.TooltipManager;

import app.navigation.events.DetailsNavigator;
import app.navigation.events.ScreenCallbacks;

import com.google.common.base.Optional;
import com.uber.card_ixteren.results.SavedLaneResultsInteractor;
import com.uber.card_ixteren.results.SavedLaneResultsScope;
import com.uber.card_ixteren.results.SavedLaneResultsScopeImpl;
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

import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import app.homefeed.HomeMetadataProvider;
import jobdetails.JobDetailsTracker;
import app.navigation.targets.NavigationTargetSource;
import freight.parameters.FreightParameters;
import app.product2.ProductSaveManager;
import app.freight.booking.ReloadBookingTracker;
import app.session2.RequestIdHolder;
import bottomsheet.BottomSheetFactory;
import sentinel.UninitializedSentinel;
import app.snackbar.SnackbarPresenter;

import io.reactivex.Observable;

import java.util.List;

public class IxteRenScopeImpl implements IxteRenScope {

    private final IxteRenScope.IxteRenScopeParent emptyScope = new NoOpIxteRenScopeParent();
    /**
     * volatile makes a router seen outside the lock fully constructed. The sentinel, not null,
     * marks "not built yet", so the check never confuses it with a real value.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    /**
     * Holds the IxteRenPresenter once getComponent has built it, under the same sentinel scheme.
     */
    private volatile Object component = UninitializedSentinel.INSTANCE;
    /**
     * Holds the IxteRenBuilder once built; the presenter and router both receive this one
     * instance.
     */
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private final IxteRenScopeDependencies dependencies;

    public IxteRenScopeImpl(IxteRenScopeDependencies dependencies) {
        // Only the reference is stored; nothing is built until buildRouter or one of the lazy
        // getters is first called.
        this.dependencies = dependencies;
    }

    IxteRenScope asScope() {
        // Hands this scope to the router, so its attach methods can call the child builders below.
        return this;
    }

    @Override
    public IxteRenRouter buildRouter() {
        // Delegates to getRouter, so repeated calls return the same router.
        return getRouter();
    }

    @Override
    public SavedLanesModalScope buildSavedLanesModalScope(SaveLaneMode mode, Optional<SavedSearchCard> savedSearch, SearchJobFilter searchFilter, String name, boolean isRepeating, SearchFilterMetadata filterMetadata, PageContextV2 pageContext, SavedLanesModalInteractor.SavedLanesModalListener presenterCallbacks) {
        // Each call makes a new modal scope. Arguments are captured and returned unchanged, while
        // context, repository, analytics and snackbar are fetched from this scope's dependencies
        // whenever the modal asks.
        return new SavedLanesModalScopeImpl(new SavedLanesModalScopeImpl.Dependencies() {
            @Override
            public Context context() {
                return IxteRenScopeImpl.this.getContext();
            }

            @Override
            public PageContextV2 pageContext() {
                return pageContext;
            }

            @Override
            public SearchJobFilter searchJobFilter() {
                return searchFilter;
            }

            @Override
            public SearchFilterMetadata searchFilterMetadata() {
                return filterMetadata;
            }

            @Override
            public SavedLanesModalInteractor.SavedLanesModalListener listener() {
                return presenterCallbacks;
            }

            @Override
            public SavedSearchRepository savedSearchRepository() {
                return IxteRenScopeImpl.this.getSavedSearchRepository();
            }

            @Override
            public boolean isRecurring() {
                return isRepeating;
            }

            @Override
            public AnalyticsTracker analytics() {
                return IxteRenScopeImpl.this.getAnalytics();
            }

            @Override
            public SaveLaneMode saveLaneMode() {
                return mode;
            }

            @Override
            public SnackbarPresenter snackbarPresenter() {
                return IxteRenScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public Optional<SavedSearchCard> savedSearchCard() {
                return savedSearch;
            }

            @Override
            public String name() {
                // Returns the argument the interface calls homeScreenSource, which this method
                // receives as name.
                return name;
            }
        });
    }

    @Override
    public SearchMenuScope buildSearchMenuScope(final ViewGroup viewGroup, final PageContextV2 pageContext, final SearchMenuInteractor.Listener listener, final Optional<SearchJobFilter> searchFilter, final Optional<BookingLoadFeedSortType> sortType) {
        // Each call makes a new search menu scope. Overrides match the child's Dependencies by
        // return type rather than by name: getSortProvider supplies the RequestIdHolder,
        // getLocationStream the TooltipManager, getDraftStream the SnackbarPresenter,
        // getDestinationStream the FeatureGate and getLocationProvider the CachedExperiments.
        return new SearchMenuScopeImpl(new SearchMenuScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                return IxteRenScopeImpl.this.getContext();
            }

            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public Optional<BookingLoadFeedSortType> getBookingSortType() {
                // Both Optionals pass through as received; IxteRenRouter sends an absent sort type
                // and a filter that may be absent.
                return sortType;
            }

            @Override
            public Optional<SearchJobFilter> getSearchJobFilter() {
                return searchFilter;
            }

            @Override
            public FreightParameters getFilterProvider() {
                return IxteRenScopeImpl.this.getFreightParameters();
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            @Override
            public FreightOperatingMarket getOperatingMarket() {
                return IxteRenScopeImpl.this.getMarket();
            }

            @Override
            public LocationClient<CarrierEarningsData> getLocationClient() {
                return IxteRenScopeImpl.this.getLocationClient();
            }

            @Override
            public RequestIdHolder getSortProvider() {
                return IxteRenScopeImpl.this.getRequestIdHolder();
            }

            @Override
            public SavedSearchRepository getRouterDependency() {
                return IxteRenScopeImpl.this.getSavedSearchRepository();
            }

            @Override
            public SearchResultInfoRepository getScopeConfig() {
                return IxteRenScopeImpl.this.getSearchResultInfoRepository();
            }

            @Override
            public SearchMenuInteractor.Listener getListener() {
                return listener;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return IxteRenScopeImpl.this.getAnalytics();
            }

            @Override
            public CachedExperiments getLocationProvider() {
                return IxteRenScopeImpl.this.getExperiments();
            }

            @Override
            public TooltipManager getLocationStream() {
                return IxteRenScopeImpl.this.getTooltipManager();
            }

            @Override
            public NavbarScreenStack getNavbar() {
                return IxteRenScopeImpl.this.getNavbarScreenStack();
            }

            @Override
            public SnackbarPresenter getDraftStream() {
                return IxteRenScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public FreightLocationStream getLocationPresenter() {
                return IxteRenScopeImpl.this.getFreightLocationStream();
            }

            @Override
            public FeatureGate getDestinationStream() {
                return IxteRenScopeImpl.this.getFeatureGate();
            }
        });
    }

    @Override
    public FilterMenuScope buildFilterMenuScope(final ViewGroup viewGroup, final SearchJobFilter searchJobFilter, final BookingLoadFeedSortType sortType, final PageContextV2 pageContext, final Optional<FilterMenu.FilterMenuData> selectedCard, final FilterMenu.FilterMenuListener listener) {
        // Same capture-and-forward pattern. Here getAnalytics supplies FreightParameters,
        // getFilterSource the RequestIdHolder, getNavigation the SavedSearchRepository,
        // getFilterConfig the SnackbarPresenter and getDataSource the CachedExperiments.
        return new FilterMenuScopeImpl(new FilterMenuScopeImpl.Dependencies() {
            @Override
            public ViewGroup getContainer() {
                return viewGroup;
            }

            @Override
            public FreightParameters getAnalytics() {
                return IxteRenScopeImpl.this.getFreightParameters();
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            @Override
            public Optional<FilterMenu.FilterMenuData> getSelectedCard() {
                return selectedCard;
            }

            @Override
            public FilterMenu.FilterMenuListener getCardListener() {
                return listener;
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
                return IxteRenScopeImpl.this.getRequestIdHolder();
            }

            @Override
            public Observable<List<FilterCardV2>> getFilterCards() {
                return IxteRenScopeImpl.this.getFilterCards();
            }

            @Override
            public SavedSearchRepository getNavigation() {
                return IxteRenScopeImpl.this.getSavedSearchRepository();
            }

            @Override
            public SearchResultInfoRepository getFilterStateProvider() {
                return IxteRenScopeImpl.this.getSearchResultInfoRepository();
            }

            @Override
            public AnalyticsTracker getFilterAnalytics() {
                return IxteRenScopeImpl.this.getAnalytics();
            }

            @Override
            public CachedExperiments getDataSource() {
                return IxteRenScopeImpl.this.getExperiments();
            }

            @Override
            public SnackbarPresenter getFilterConfig() {
                return IxteRenScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public FeatureGate getFilterRepositoryDeps() {
                return IxteRenScopeImpl.this.getFeatureGate();
            }
        });
    }

    @Override
    public SavedLaneResultsScope buildSavedLaneResultsScope(ViewGroup viewGroup, Optional<PageContextV2> pageContext, SavedSearchCard savedSearchCard) {
        // This child forwards the most shared services, including the ScreenStack,
        // NavbarScreenStack, trackers and navigators. getHomeFeedAnalytics supplies the
        // HomeMetadataProvider, getBookingChannelAnalytics the ReloadBookingTracker and
        // getFeedConfig the BottomSheetFactory.
        return new SavedLaneResultsScopeImpl(new SavedLaneResultsScopeImpl.Dependencies() {
            @Override
            public ViewGroup getParentView() {
                return viewGroup;
            }

            @Override
            public Observable<List<FilterCardV2>> getFilterCards() {
                return IxteRenScopeImpl.this.getFilterCards();
            }

            @Override
            public Optional<PageContextV2> getOptionalPageContext() {
                return pageContext;
            }

            @Override
            public Context getContext() {
                return IxteRenScopeImpl.this.getContext();
            }

            @Override
            public HomeMetadataProvider getHomeFeedAnalytics() {
                return IxteRenScopeImpl.this.getHomeMetadataProvider();
            }

            @Override
            public ReloadBookingTracker getBookingChannelAnalytics() {
                return IxteRenScopeImpl.this.getReloadBookingTracker();
            }

            @Override
            public SavedLaneResultsInteractor.SavedLaneResultsListener getSavedLaneResultsListener() {
                // This listener comes from the outer dependencies, while the modal and menu
                // builders receive their listeners as arguments from IxteRenRouter.
                return IxteRenScopeImpl.this.getSavedLaneResultsListener();
            }

            @Override
            public FreightParameters getFreightParameters() {
                return IxteRenScopeImpl.this.getFreightParameters();
            }

            @Override
            public FreightOperatingMarket getOperatingMarket() {
                return IxteRenScopeImpl.this.getMarket();
            }

            @Override
            public SavedSearchCard getSavedSearchCard() {
                return savedSearchCard;
            }

            @Override
            public LocationClient<CarrierEarningsData> getLocationClient() {
                return IxteRenScopeImpl.this.getLocationClient();
            }

            @Override
            public ScreenStack getScreenStack() {
                return IxteRenScopeImpl.this.getScreenStack();
            }

            @Override
            public ProductSaveManager getProductSaveManager() {
                return IxteRenScopeImpl.this.getProductSaveManager();
            }

            @Override
            public RequestIdHolder getRequestIdHolder() {
                return IxteRenScopeImpl.this.getRequestIdHolder();
            }

            @Override
            public SavedSearchRepository getSavedSearchRepository() {
                return IxteRenScopeImpl.this.getSavedSearchRepository();
            }

            @Override
            public SearchResultInfoRepository getSearchResultInfoRepository() {
                return IxteRenScopeImpl.this.getSearchResultInfoRepository();
            }

            @Override
            public AnalyticsTracker getPresidioAnalytics() {
                return IxteRenScopeImpl.this.getAnalytics();
            }

            @Override
            public CachedExperiments getCachedExperiments() {
                return IxteRenScopeImpl.this.getExperiments();
            }

            @Override
            public TooltipManager getTooltipManager() {
                return IxteRenScopeImpl.this.getTooltipManager();
            }

            @Override
            public JobDetailsTracker getJobDetailsTracker() {
                return IxteRenScopeImpl.this.getJobDetailsTracker();
            }

            @Override
            public DetailsNavigator getDetailsNavigator() {
                return IxteRenScopeImpl.this.getDetailsNavigator();
            }

            @Override
            public NavigationTargetSource getNavigationTargetSource() {
                return IxteRenScopeImpl.this.getNavigationTargetSource();
            }

            @Override
            public NavbarScreenStack getNavbarScreenStack() {
                return IxteRenScopeImpl.this.getNavbarScreenStack();
            }

            @Override
            public BottomSheetFactory getFeedConfig() {
                return IxteRenScopeImpl.this.getFeedConfig();
            }

            @Override
            public SnackbarPresenter getSnackbarPresenter() {
                return IxteRenScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public FreightLocationStream getFreightLocationStream() {
                return IxteRenScopeImpl.this.getFreightLocationStream();
            }

            @Override
            public FeatureGate getFeatureGate() {
                return IxteRenScopeImpl.this.getFeatureGate();
            }
        });
    }

    IxteRenRouter getRouter() {
        // The first check skips the lock once the router exists. The second, inside the lock,
        // stops a double build: if threads A and B both see the sentinel, A builds inside the
        // lock, and B then finds the router set and returns A's instance.
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    IxteRenScope scope = this.asScope();
                    // getComponent and getInteractor also lock on this; Java monitors are
                    // reentrant, so calling them while holding the lock cannot deadlock.
                    IxteRenPresenter presenter = this.getComponent();
                    IxteRenBuilder interactor = this.getInteractor();
                    ScreenStack screenStack = this.getScreenStack();
                    CachedExperiments freightState = this.getExperiments();
                    NavbarScreenStack navbarScreens = this.getNavbarScreenStack();
                    // The router gets the same IxteRenBuilder as the presenter, because both take
                    // it from the cached getInteractor.
                    this.router = new IxteRenRouter(scope, presenter, interactor, screenStack, freightState, navbarScreens);
                }
            }
        }
        // Only this method writes router, so after the block it holds a IxteRenRouter.
        return (IxteRenRouter) this.router;
    }

    IxteRenPresenter getComponent() {
        // Same double-checked pattern as getRouter. The presenter takes the cached builder, and
        // its other nine arguments are read from dependencies once, at build time.
        if (this.component == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.component == UninitializedSentinel.INSTANCE) {
                    IxteRenBuilder interactor = this.getInteractor();
                    SavedSearchCard savedSearchCard = this.getSavedSearchCard();
                    AnalyticsTracker analyticsTracker = this.getAnalytics();
                    Observable<Optional<UUID>> savedLaneIds = this.getSavedLaneIds();
                    Context context = this.getContext();
                    CachedExperiments freightState = this.getExperiments();
                    IxteRenPresenter.Listener listener = this.getIxteRenListener();
                    ViewGroup viewGroup = this.getViewGroup();
                    SavedSearchRepository searchClient = this.getSavedSearchRepository();
                    ScreenCallbacks screenCallbacks = this.getScreenCallbacks();
                    this.component = new IxteRenPresenter(interactor, savedSearchCard, analyticsTracker, savedLaneIds, context, freightState, listener, viewGroup, searchClient, screenCallbacks);
                }
            }
        }
        return (IxteRenPresenter) this.component;
    }

    IxteRenBuilder getInteractor() {
        // Market, page context and saved-search card are read once, on the first call, and passed
        // to the single builder.
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    this.interactor = new IxteRenBuilder(this.getMarket(), this.getPageContext(), this.getSavedSearchCard());
                }
            }
        }
        return (IxteRenBuilder) this.interactor;
    }

    Context getContext() {
        // This getter and those below forward to dependencies on each call without caching. Within
        // this scope the context goes to the presenter and to the modal, search menu and results
        // scopes.
        return dependencies.getContext();
    }

    ViewGroup getViewGroup() {
        // Within this scope, only the presenter receives the ViewGroup; child scopes get their
        // containers as arguments.
        return dependencies.getViewGroup();
    }

    HomeMetadataProvider getHomeMetadataProvider() {
        return dependencies.getHomeMetadataProvider();
    }

    ReloadBookingTracker getReloadBookingTracker() {
        return dependencies.getReloadBookingTracker();
    }

    IxteRenPresenter.Listener getIxteRenListener() {
        return dependencies.getIxteRenListener();
    }

    SavedLaneResultsInteractor.SavedLaneResultsListener getSavedLaneResultsListener() {
        return dependencies.getSavedLaneResultsListener();
    }

    FreightParameters getFreightParameters() {
        // Shared by the search menu, filter menu and results scopes.
        return dependencies.getFreightParameters();
    }

    PageContextV2 getPageContext() {
        return dependencies.getPageContext();
    }

    FreightOperatingMarket getMarket() {
        return dependencies.getMarket();
    }

    SavedSearchCard getSavedSearchCard() {
        // Read by both getInteractor and getComponent, so builder and presenter see the card as
        // the dependencies supply it at their build time.
        return dependencies.getSavedSearchCard();
    }

    LocationClient<CarrierEarningsData> getLocationClient() {
        return dependencies.getLocationClient();
    }

    ScreenStack getScreenStack() {
        // Read by getRouter and the results scope.
        return dependencies.getScreenStack();
    }

    ProductSaveManager getProductSaveManager() {
        return dependencies.getProductSaveManager();
    }

    RequestIdHolder getRequestIdHolder() {
        // Forwarded to the search menu, filter menu and results scopes under three different
        // method names.
        return dependencies.getRequestIdHolder();
    }

    SavedSearchRepository getSavedSearchRepository() {
        // Used by the presenter and by all four child scopes.
        return dependencies.getSavedSearchRepository();
    }

    SearchResultInfoRepository getSearchResultInfoRepository() {
        return dependencies.getSearchResultInfoRepository();
    }

    AnalyticsTracker getAnalytics() {
        // Used by the presenter and by all four child scopes.
        return dependencies.getAnalytics();
    }

    CachedExperiments getExperiments() {
        // Given to the router, the presenter, and the search menu, filter menu and results scopes.
        return dependencies.getExperiments();
    }

    TooltipManager getTooltipManager() {
        return dependencies.getTooltipManager();
    }

    JobDetailsTracker getJobDetailsTracker() {
        return dependencies.getJobDetailsTracker();
    }

    ScreenCallbacks getScreenCallbacks() {
        return dependencies.getScreenCallbacks();
    }

    DetailsNavigator getDetailsNavigator() {
        return dependencies.getDetailsNavigator();
    }

    NavigationTargetSource getNavigationTargetSource() {
        return dependencies.getNavigationTargetSource();
    }

    NavbarScreenStack getNavbarScreenStack() {
        // Given to the router, where search filter and filter menu entries are attached, and to
        // the search menu and results scopes.
        return dependencies.getNavbarScreenStack();
    }

    BottomSheetFactory getFeedConfig() {
        return dependencies.getFeedConfig();
    }

    SnackbarPresenter getSnackbarPresenter() {
        // Forwarded to the modal, search menu, filter menu and results scopes.
        return dependencies.getSnackbarPresenter();
    }

    FreightLocationStream getFreightLocationStream() {
        return dependencies.getFreightLocationStream();
    }

    FeatureGate getFeatureGate() {
        return dependencies.getFeatureGate();
    }

    Observable<Optional<UUID>> getSavedLaneIds() {
        // Passed to the presenter in getComponent; each emission is an Optional UUID.
        return dependencies.getSavedLaneIds();
    }

    Observable<List<FilterCardV2>> getFilterCards() {
        // Both the filter menu and results scopes forward dependencies.getFilterCards() through
        // this getter.
        return dependencies.getFilterCards();
    }

    private static class NoOpIxteRenScopeParent extends IxteRenScope.IxteRenScopeParent {

    }

    /**
     * The parent must implement every method. IxteRenScopeImpl calls each one through its matching
     * getter at the moment a value is needed, not at construction.
     */
    public interface IxteRenScopeDependencies {

        Context getContext();

        ViewGroup getViewGroup();

        HomeMetadataProvider getHomeMetadataProvider();

        ReloadBookingTracker getReloadBookingTracker();

        IxteRenPresenter.Listener getIxteRenListener();

        SavedLaneResultsInteractor.SavedLaneResultsListener getSavedLaneResultsListener();

        FreightParameters getFreightParameters();

        PageContextV2 getPageContext();

        FreightOperatingMarket getMarket();

        SavedSearchCard getSavedSearchCard();

        LocationClient<CarrierEarningsData> getLocationClient();

        ScreenStack getScreenStack();

        ProductSaveManager getProductSaveManager();

        RequestIdHolder getRequestIdHolder();

        SavedSearchRepository getSavedSearchRepository();

        SearchResultInfoRepository getSearchResultInfoRepository();

        AnalyticsTracker getAnalytics();

        CachedExperiments getExperiments();

        TooltipManager getTooltipManager();

        JobDetailsTracker getJobDetailsTracker();

        ScreenCallbacks getScreenCallbacks();

        DetailsNavigator getDetailsNavigator();

        NavigationTargetSource getNavigationTargetSource();

        NavbarScreenStack getNavbarScreenStack();

        BottomSheetFactory getFeedConfig();

        SnackbarPresenter getSnackbarPresenter();

        FreightLocationStream getFreightLocationStream();

        FeatureGate getFeatureGate();

        Observable<Optional<UUID>> getSavedLaneIds();

        Observable<List<FilterCardV2>> getFilterCards();

    }
}
