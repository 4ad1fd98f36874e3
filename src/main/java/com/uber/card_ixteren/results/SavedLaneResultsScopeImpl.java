/*
 * Wires the saved-lane results screen. It builds its router, interactor, view and helper objects
 * on first request, then returns the same instance on every later call. It also builds child
 * scopes for job cards, offer cards, the saved-lanes modal, the search menu and the filter menu.
 * Inputs from the parent arrive through the Dependencies interface and are read again on every
 * call. Creating the router first creates the interactor, the view, the presenter, the feed
 * provider and the plugin provider through the cached getters. Several listener getters are not
 * separate objects: each resolves to the one interactor.
 */
package com.uber.card_ixteren.results;

import realtime.CarrierEarningsData;

import app.productcard.ProductCardItem;

import app.product2.ProductSaveManager;

import app.session2.RequestIdHolder;

import app.freight.filter.SavedSearchRepository;
import app.freight.filter.SearchResultInfoRepository;

import android.content.Context;
import android.view.ViewGroup;

import app.experiment2.CachedExperiments;

import ftue.tooltip.TooltipManager;

import jobdetails.JobDetailsTracker;

import app.navigation.events.DetailsNavigator;

import app.navigation.targets.NavigationTargetSource;

import bottomsheet.BottomSheetFactory;

import app.snackbar.SnackbarPresenter;

import app.plugin.factory.FeatureGate;

import ui.grid.GridAdapter;

import app.router.plugin.ScopedPluginWrapper;

import sentinel.UninitializedSentinel;

import com.google.common.base.Optional;
import com.uber.feedcard_factories.legacy_feedcard_model.EmptySearchCardPluginFactory;
import com.uber.feedcard_factories.legacy_feedcard_model.EndOfFeedCardPluginFactory;
import com.uber.filtermenu.FilterMenu;
import com.uber.filtermenu.FilterMenuScope;
import com.uber.filtermenu.FilterMenuScopeImpl;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroupMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2;
import com.uber.model.core.generated.freight.ufc.presentation.JobCard;
import com.uber.model.core.generated.freight.ufc.presentation.OfferCard;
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
import com.zalrilix.card_jobcard.JobCardInteractor;
import com.zalrilix.card_jobcard.JobCardScope;
import com.zalrilix.card_jobcard.JobCardScopeImpl;
import com.zalrilix.card_offercard.OfferCardInteractor;
import com.zalrilix.card_offercard.OfferCardScope;
import com.zalrilix.card_offercard.OfferCardScopeImpl;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.presidio.freight.location.FreightLocationStream;

import io.reactivex.Observable;

import java.util.List;

import app.homefeed.HomeMetadataProvider;

import app.freight.booking.ReloadBookingTracker;

import freight.parameters.FreightParameters;

public class SavedLaneResultsScopeImpl implements SavedLaneResultsScope {

    /**
     * EmptyDependencies adds no members, so every provideX call below runs the module's own
     * implementation with the arguments passed here.
     */
    private final SavedLaneResultsScope.SavedLaneResultsModule defaultDependencies = new EmptyDependencies();
    // Lazily created instances; the sentinel marks a field that has not been created yet.
    private volatile Object router = UninitializedSentinel.INSTANCE;
    /**
     * Each cached field keeps the sentinel until its getter first runs; after that it holds the
     * created object for the life of this scope.
     */
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object pluginProvider = UninitializedSentinel.INSTANCE;
    private volatile Object endOfFeedListener = UninitializedSentinel.INSTANCE;
    private volatile Object emptySearchListener = UninitializedSentinel.INSTANCE;
    private volatile Object feedProvider = UninitializedSentinel.INSTANCE;
    private volatile Object offerCardListener = UninitializedSentinel.INSTANCE;
    private volatile Object jobCardListener = UninitializedSentinel.INSTANCE;
    private volatile Object dataListener = UninitializedSentinel.INSTANCE;
    private volatile Object productCardItemListener = UninitializedSentinel.INSTANCE;
    /**
     * Filled by the module's providePageContext, separately from getOptionalPageContext, which
     * comes from the parent and goes only to the interactor.
     */
    private volatile Object pageContext = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;
    private volatile Object modelStore = UninitializedSentinel.INSTANCE;
    /**
     * Stored without a null check; a null value only fails when a forwarding getter first reads
     * it.
     */
    private final SavedLaneResultsScopeImpl.Dependencies dependencies;

    public SavedLaneResultsScopeImpl(SavedLaneResultsScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Returns the same interactor instance as the other listener accessors, so job-card callbacks
     * reach the screen's interactor.
     */
    @Override
    public JobCardInteractor.Listener getJobCardParent() {
        return getJobCardListener();
    }

    /**
     * Also resolves to the interactor through getDataListener.
     */
    @Override
    public ScopedPluginWrapper.RouterListener getDedicatedLaneListener() {
        return getDataListener();
    }

    @Override
    public OfferCardInteractor.LoadingListener getOfferCardParent() {
        return getOfferCardListener();
    }

    @Override
    public EndOfFeedCardPluginFactory.Listener endOfFeedCardListener() {
        return getEndOfFeedListener();
    }

    @Override
    public EmptySearchCardPluginFactory.Listener emptySearchCardListener() {
        return getEmptySearchListener();
    }

    @Override
    public AnalyticsTracker presidioAnalytics() {
        return getPresidioAnalytics();
    }

    @Override
    public ProductCardItem.ProductCardListener productCardItemListener() {
        return getProductCardItemListener();
    }

    @Override
    public JobDetailsTracker jobDetailsLauncher() {
        return getJobDetailsTracker();
    }

    @Override
    public ProductSaveManager savedProductStateHandler() {
        return getProductSaveManager();
    }

    /**
     * Returns this scope's cached page context from the module, not the optional one supplied by
     * the parent.
     */
    @Override
    public PageContextV2 pageContext() {
        return getPageContext();
    }

    @Override
    public ReloadBookingTracker bookingChannelAnalyticsManager() {
        return getBookingChannelAnalytics();
    }

    @Override
    public HomeMetadataProvider homeFeedAnalytics() {
        return getHomeFeedAnalytics();
    }

    /**
     * Building the router creates the interactor and the view as a side effect.
     */
    @Override
    public SavedLaneResultsRouter buildRouter() {
        return getRouter();
    }

    /**
     * A new child scope is made on every call and none is cached, so each job card gets its own
     * scope. The page context and listener come from the caller, while analytics, saving and
     * booking objects are shared from this scope's dependencies.
     */
    @Override
    public JobCardScope createScope(final JobCard job,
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
                return getHomeFeedAnalytics();
            }

            @Override
            public ReloadBookingTracker getBookingChannelProvider() {
                return getBookingChannelAnalytics();
            }

            @Override
            public PageContextV2 getPageContext() {
                // Returns the pageContext argument, not this scope's getPageContext; the anonymous
                // class's own method shadows the outer one.
                return pageContext;
            }

            @Override
            public JobCard getJobCard() {
                return job;
            }

            @Override
            public ProductSaveManager getProductSaver() {
                return getProductSaveManager();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return getPresidioAnalytics();
            }

            @Override
            public JobCardInteractor.Listener getListener() {
                return listener;
            }

            @Override
            public JobDetailsTracker getBookingClient() {
                return getJobDetailsTracker();
            }
        });
    }

    /**
     * Builds a fresh offer-card scope on each call. It follows the same split as the job-card
     * scope: caller-supplied card, page context and listener, shared trackers from this scope.
     */
    @Override
    public OfferCardScope createScope(final OfferCard offerCard,
            final PageContextV2 pageContext,
            final OfferCardInteractor.LoadingListener listener) {
        return new OfferCardScopeImpl(new OfferCardScopeImpl.OfferCardScopeDependencies() {
            @Override
            public HomeMetadataProvider getHomeMetadataProvider() {
                return getHomeFeedAnalytics();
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
                return getProductSaveManager();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return getPresidioAnalytics();
            }

            @Override
            public OfferCardInteractor.LoadingListener getListener() {
                return listener;
            }

            @Override
            public JobDetailsTracker getBookingClient() {
                return getJobDetailsTracker();
            }
        });
    }

    /**
     * Each call makes a new modal scope and captures all eight arguments as they were at call
     * time. Context, repository, analytics and snackbar are read from this scope whenever the
     * modal asks for them.
     */
    @Override
    public SavedLanesModalScope buildSavedLanesModal(final SaveLaneMode saveLaneMode,
            final Optional<SavedSearchCard> savedSearch,
            final SearchJobFilter searchFilter,
            final String name,
            final boolean isRecurring,
            final SearchFilterMetadata filterMetadata,
            final PageContextV2 pageContext,
            final SavedLanesModalInteractor.SavedLanesModalListener presenterCallbacks) {
        return new SavedLanesModalScopeImpl(new SavedLanesModalScopeImpl.Dependencies() {
            @Override
            public Context context() {
                // Qualified with the outer instance so the call clearly reaches this scope's
                // getContext.
                return SavedLaneResultsScopeImpl.this.getContext();
            }

            @Override
            public boolean isRecurring() {
                return isRecurring;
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
                return getSavedSearchRepository();
            }

            @Override
            public AnalyticsTracker analytics() {
                return getPresidioAnalytics();
            }

            @Override
            public SnackbarPresenter snackbarPresenter() {
                return getSnackbarPresenter();
            }

            @Override
            public String name() {
                return name;
            }
        });
    }

    /**
     * Builds a new search-menu scope per call. Several of the child's accessor names differ from
     * the types they return, so match each outer getter by its return type when rewiring.
     */
    @Override
    public SearchMenuScope buildSearchMenu(final ViewGroup viewGroup,
            final PageContextV2 pageContext,
            final SearchMenuInteractor.Listener listener,
            final Optional<SearchJobFilter> searchJobFilter,
            final Optional<BookingLoadFeedSortType> bookingSortType) {
        return new SearchMenuScopeImpl(new SearchMenuScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                // The qualifier is required: the anonymous class declares its own getContext(), so
                // an unqualified call would recurse into itself.
                return SavedLaneResultsScopeImpl.this.getContext();
            }

            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public Optional<BookingLoadFeedSortType> getBookingSortType() {
                return bookingSortType;
            }

            @Override
            public Optional<SearchJobFilter> getSearchJobFilter() {
                return searchJobFilter;
            }

            @Override
            public FreightParameters getFilterProvider() {
                return getFreightParameters();
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            @Override
            public FreightOperatingMarket getOperatingMarket() {
                // Qualified for the same reason; an unqualified getOperatingMarket() would call
                // this method again.
                return SavedLaneResultsScopeImpl.this.getOperatingMarket();
            }

            @Override
            public LocationClient<CarrierEarningsData> getLocationClient() {
                // Qualified because the anonymous class also declares getLocationClient().
                return SavedLaneResultsScopeImpl.this.getLocationClient();
            }

            @Override
            public RequestIdHolder getSortProvider() {
                return getRequestIdHolder();
            }

            @Override
            public SavedSearchRepository getRouterDependency() {
                return getSavedSearchRepository();
            }

            @Override
            public SearchResultInfoRepository getScopeConfig() {
                return getSearchResultInfoRepository();
            }

            @Override
            public SearchMenuInteractor.Listener getListener() {
                return listener;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return getPresidioAnalytics();
            }

            @Override
            public CachedExperiments getLocationProvider() {
                return getCachedExperiments();
            }

            @Override
            public TooltipManager getLocationStream() {
                return getTooltipManager();
            }

            @Override
            public NavbarScreenStack getNavbar() {
                return getNavbarScreenStack();
            }

            @Override
            public SnackbarPresenter getDraftStream() {
                return getSnackbarPresenter();
            }

            @Override
            public FreightLocationStream getLocationPresenter() {
                return SavedLaneResultsScopeImpl.this.getFreightLocationStream();
            }

            @Override
            public FeatureGate getDestinationStream() {
                return SavedLaneResultsScopeImpl.this.getFeatureGate();
            }
        });
    }

    /**
     * Builds a new filter-menu scope per call. The caller's sort type and filter pass through
     * unchanged, and the filter cards stream comes from the parent dependencies.
     */
    @Override
    public FilterMenuScope buildFilterMenu(final ViewGroup viewGroup,
            final SearchJobFilter searchJobFilter,
            final BookingLoadFeedSortType sortType,
            final PageContextV2 pageContext,
            final Optional<FilterMenu.FilterMenuData> filterMenuData,
            final FilterMenu.FilterMenuListener listener) {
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

            @Override
            public FreightParameters getAnalytics() {
                return getFreightParameters();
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
                return getSavedSearchRepository();
            }

            @Override
            public SearchResultInfoRepository getFilterStateProvider() {
                return getSearchResultInfoRepository();
            }

            @Override
            public AnalyticsTracker getFilterAnalytics() {
                return getPresidioAnalytics();
            }

            @Override
            public CachedExperiments getDataSource() {
                return getCachedExperiments();
            }

            @Override
            public SnackbarPresenter getFilterConfig() {
                return getSnackbarPresenter();
            }

            @Override
            public FeatureGate getFilterRepositoryDeps() {
                return SavedLaneResultsScopeImpl.this.getFeatureGate();
            }

            @Override
            public Observable<List<FilterCardV2>> getFilterCards() {
                // Qualified because the anonymous class overrides getFilterCards(); without it the
                // method would call itself.
                return SavedLaneResultsScopeImpl.this.getFilterCards();
            }
        });
    }

    /**
     * Double-checked lazy creation: the volatile read skips the lock once the field is set, and
     * the second check inside the lock stops two threads from each creating a router. The monitor
     * is reentrant, so the nested getters called while it is held can lock it again on the same
     * thread. Passing getSelf lets the router reach the child-scope builders above.
     */
    SavedLaneResultsRouter getRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new SavedLaneResultsRouter(getSelf(), getView(), getInteractor(),
                            getScreenStack(), getNavbarScreenStack());
                }
            }
        }
        return (SavedLaneResultsRouter) router;
    }

    SavedLaneResultsInteractor getInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // Arguments are positional, so their order must match the interactor's
                    // constructor exactly. getPresenter and getFeedProvider both end in getView,
                    // so the view is created here if it does not exist yet.
                    interactor = new SavedLaneResultsInteractor(getCachedExperiments(),
                            getOperatingMarket(), getNavigationTargetSource(),
                            getSavedLaneResultsListener(), getOptionalPageContext(),
                            getPresidioAnalytics(), getModelStore(), getPresenter(),
                            getSavedSearchCard(), getSavedSearchRepository(), getPluginFactory(),
                            getSnackbarPresenter(), getDetailsNavigator(), getFeedProvider(),
                            getFreightParameters());
                }
            }
        }
        return (SavedLaneResultsInteractor) interactor;
    }

    /**
     * The presenter is the same SavedLaneResultsView object returned by getView, cast to the
     * interactor's view interface.
     */
    SavedLaneResultsInteractor.SavedLaneResultsView getPresenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    presenter = getView();
                }
            }
        }
        return (SavedLaneResultsInteractor.SavedLaneResultsView) presenter;
    }

    IxteRenPluginProvider getPluginFactory() {
        if (pluginProvider == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (pluginProvider == UninitializedSentinel.INSTANCE) {
                    // The provider receives this scope through getSelf, along with the cached
                    // experiments and feature gate.
                    pluginProvider = defaultDependencies
                            .provideInteractor(getCachedExperiments(), getFeatureGate(), getSelf());
                }
            }
        }
        return (IxteRenPluginProvider) pluginProvider;
    }

    /**
     * Caches the interactor under a second field, so this listener and the interactor are one
     * object.
     */
    EndOfFeedCardPluginFactory.Listener getEndOfFeedListener() {
        if (endOfFeedListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (endOfFeedListener == UninitializedSentinel.INSTANCE) {
                    endOfFeedListener = getInteractor();
                }
            }
        }
        return (EndOfFeedCardPluginFactory.Listener) endOfFeedListener;
    }

    EmptySearchCardPluginFactory.Listener getEmptySearchListener() {
        if (emptySearchListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (emptySearchListener == UninitializedSentinel.INSTANCE) {
                    emptySearchListener = getInteractor();
                }
            }
        }
        return (EmptySearchCardPluginFactory.Listener) emptySearchListener;
    }

    /**
     * The module builds this from the view, the feed config and the operating market; it is
     * created during interactor construction.
     */
    SortChoicesPresenter getFeedProvider() {
        if (feedProvider == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (feedProvider == UninitializedSentinel.INSTANCE) {
                    feedProvider = defaultDependencies
                            .provideViewModel(getView(), getFeedConfig(), getOperatingMarket());
                }
            }
        }
        return (SortChoicesPresenter) feedProvider;
    }

    OfferCardInteractor.LoadingListener getOfferCardListener() {
        if (offerCardListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (offerCardListener == UninitializedSentinel.INSTANCE) {
                    offerCardListener = getInteractor();
                }
            }
        }
        return (OfferCardInteractor.LoadingListener) offerCardListener;
    }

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

    ScopedPluginWrapper.RouterListener getDataListener() {
        if (dataListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (dataListener == UninitializedSentinel.INSTANCE) {
                    dataListener = getInteractor();
                }
            }
        }
        return (ScopedPluginWrapper.RouterListener) dataListener;
    }

    ProductCardItem.ProductCardListener getProductCardItemListener() {
        if (productCardItemListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (productCardItemListener == UninitializedSentinel.INSTANCE) {
                    productCardItemListener = getInteractor();
                }
            }
        }
        return (ProductCardItem.ProductCardListener) productCardItemListener;
    }

    /**
     * If the module returns null, the field stops holding the sentinel and null is cached and
     * returned on every later call. The same holds for each cached getter.
     */
    PageContextV2 getPageContext() {
        if (pageContext == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (pageContext == UninitializedSentinel.INSTANCE) {
                    pageContext = defaultDependencies.providePageContext();
                }
            }
        }
        return (PageContextV2) pageContext;
    }

    /**
     * The view is made by the module from the parent's ViewGroup and is shared by the router, the
     * interactor (as presenter) and the feed provider.
     */
    SavedLaneResultsView getView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    view = defaultDependencies.provideView(getParentView());
                }
            }
        }
        return (SavedLaneResultsView) view;
    }

    /**
     * One adapter instance serves the whole screen and is handed to the interactor.
     */
    GridAdapter getModelStore() {
        if (modelStore == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (modelStore == UninitializedSentinel.INSTANCE) {
                    modelStore = new GridAdapter();
                }
            }
        }
        return (GridAdapter) modelStore;
    }

    /**
     * From here down, getters forward to dependencies on every call without caching, so any reuse
     * of these objects is up to the parent's Dependencies implementation.
     */
    Context getContext() {
        return dependencies.getContext();
    }

    ViewGroup getParentView() {
        return dependencies.getParentView();
    }

    Optional<PageContextV2> getOptionalPageContext() {
        return dependencies.getOptionalPageContext();
    }

    HomeMetadataProvider getHomeFeedAnalytics() {
        return dependencies.getHomeFeedAnalytics();
    }

    ReloadBookingTracker getBookingChannelAnalytics() {
        return dependencies.getBookingChannelAnalytics();
    }

    SavedLaneResultsInteractor.SavedLaneResultsListener getSavedLaneResultsListener() {
        return dependencies.getSavedLaneResultsListener();
    }

    FreightParameters getFreightParameters() {
        return dependencies.getFreightParameters();
    }

    FreightOperatingMarket getOperatingMarket() {
        return dependencies.getOperatingMarket();
    }

    SavedSearchCard getSavedSearchCard() {
        return dependencies.getSavedSearchCard();
    }

    LocationClient<CarrierEarningsData> getLocationClient() {
        return dependencies.getLocationClient();
    }

    ScreenStack getScreenStack() {
        return dependencies.getScreenStack();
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

    AnalyticsTracker getPresidioAnalytics() {
        return dependencies.getPresidioAnalytics();
    }

    CachedExperiments getCachedExperiments() {
        return dependencies.getCachedExperiments();
    }

    TooltipManager getTooltipManager() {
        return dependencies.getTooltipManager();
    }

    JobDetailsTracker getJobDetailsTracker() {
        return dependencies.getJobDetailsTracker();
    }

    DetailsNavigator getDetailsNavigator() {
        return dependencies.getDetailsNavigator();
    }

    NavigationTargetSource getNavigationTargetSource() {
        return dependencies.getNavigationTargetSource();
    }

    NavbarScreenStack getNavbarScreenStack() {
        return dependencies.getNavbarScreenStack();
    }

    BottomSheetFactory getFeedConfig() {
        return dependencies.getFeedConfig();
    }

    SnackbarPresenter getSnackbarPresenter() {
        return dependencies.getSnackbarPresenter();
    }

    FreightLocationStream getFreightLocationStream() {
        return dependencies.getFreightLocationStream();
    }

    FeatureGate getFeatureGate() {
        return dependencies.getFeatureGate();
    }

    Observable<List<FilterCardV2>> getFilterCards() {
        return dependencies.getFilterCards();
    }

    /**
     * Lets the router and plugin provider treat this scope as a SavedLaneResultsScope and call its
     * builder methods.
     */
    SavedLaneResultsScope getSelf() {
        return this;
    }

    /**
     * Subclass with no members; it exists only so the module's provide methods can be called on an
     * instance.
     */
    private static class EmptyDependencies extends SavedLaneResultsScope.SavedLaneResultsModule {

    }

    /**
     * Supplied by the parent; every method is read again on each use rather than stored here.
     */
    public interface Dependencies {
        /**
         * Used only by the filter-menu child scope.
         */
        Observable<List<FilterCardV2>> getFilterCards();

        /**
         * Used by the saved-lanes modal and search-menu child scopes.
         */
        Context getContext();

        /**
         * Read once, when the view is first created.
         */
        ViewGroup getParentView();

        /**
         * Passed only to the interactor.
         */
        Optional<PageContextV2> getOptionalPageContext();

        HomeMetadataProvider getHomeFeedAnalytics();

        ReloadBookingTracker getBookingChannelAnalytics();

        SavedLaneResultsInteractor.SavedLaneResultsListener getSavedLaneResultsListener();

        FreightParameters getFreightParameters();

        FreightOperatingMarket getOperatingMarket();

        /**
         * Passed only to the interactor.
         */
        SavedSearchCard getSavedSearchCard();

        /**
         * Used only by the search-menu child scope.
         */
        LocationClient<CarrierEarningsData> getLocationClient();

        /**
         * Passed only to the router.
         */
        ScreenStack getScreenStack();

        ProductSaveManager getProductSaveManager();

        RequestIdHolder getRequestIdHolder();

        SavedSearchRepository getSavedSearchRepository();

        SearchResultInfoRepository getSearchResultInfoRepository();

        AnalyticsTracker getPresidioAnalytics();

        CachedExperiments getCachedExperiments();

        /**
         * Used only by the search-menu child scope.
         */
        TooltipManager getTooltipManager();

        JobDetailsTracker getJobDetailsTracker();

        /**
         * Passed only to the interactor.
         */
        DetailsNavigator getDetailsNavigator();

        /**
         * Passed only to the interactor.
         */
        NavigationTargetSource getNavigationTargetSource();

        /**
         * Shared by the router and the search-menu child scope.
         */
        NavbarScreenStack getNavbarScreenStack();

        /**
         * Passed only to the module when the feed provider is built.
         */
        BottomSheetFactory getFeedConfig();

        SnackbarPresenter getSnackbarPresenter();

        /**
         * Used only by the search-menu child scope.
         */
        FreightLocationStream getFreightLocationStream();

        /**
         * Read by the plugin provider and by the search-menu and filter-menu child scopes.
         */
        FeatureGate getFeatureGate();
    }
}
