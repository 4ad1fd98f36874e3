/*
 * Builds and caches the parts of the search menu screen, and creates child scopes for the filter
 * card carousel, source configuration and destination configuration, each wired to this scope's
 * inputs. The cached parts start as UninitializedSentinel.INSTANCE in volatile fields and are set
 * once by double-checked, synchronized getters. Two BehaviorRelay objects, one for the source
 * filter and one for the destination filter, are central: the interactor receives each relay,
 * while the child scopes receive streams that the Objects factory builds from those same relays.
 * Each create call returns a new child scope, whereas the router, interactor, view, relays and
 * streams last as long as this scope.
 */
package com.uber.searchmenu;

import realtime.CarrierEarningsData;

import android.content.Context;
import android.view.ViewGroup;

import app.experiment2.CachedExperiments;
import app.freight.filter.SavedSearchRepository;
import app.freight.filter.SearchResultInfoRepository;
import app.plugin.factory.FeatureGate;
import app.session2.RequestIdHolder;
import app.snackbar.SnackbarPresenter;

import sentinel.UninitializedSentinel;

import kotlin.Unit;

import ftue.tooltip.TooltipManager;

import com.google.common.base.Optional;
import com.uber.destconfig.DestinationConfigurationInteractor;
import com.uber.destconfig.DestinationConfigurationScope;
import com.uber.destconfig.DestinationConfigurationScopeImpl;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter;
import com.uber.model.core.generated.rtapi.services.location.LocationClient;
import com.uber.searchfiltercard.SearchFilterCardCarouselInteractor;
import com.uber.searchfiltercard.SearchFilterCardCarouselScope;
import com.uber.searchfiltercard.SearchFilterCardCarouselScopeImpl;
import com.uber.sourceconfig.SourceConfigInteractor;
import com.uber.sourceconfig.SourceConfigurationScope;
import com.uber.sourceconfig.SourceConfigurationScopeImpl;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.presidio.freight.location.FreightLocationStream;

import freight.parameters.FreightParameters;

import io.reactivex.Observable;

import ui.grid.GridAdapter;
import com.jakewharton.rxrelay2.BehaviorRelay;

/**
 * Scope implementation for the search menu.
 */
public class SearchMenuScopeImpl implements SearchMenuScope {

    /**
     * Outside inputs for the screen; the provider methods below read them on every call without
     * caching, so a child scope sees whatever the parent returns at the moment that child asks.
     */
    private final Dependencies dependencies;
    /**
     * Factory for the view, relays and streams; EmptyDependencies declares no members, so the
     * methods inherited from SearchMenuScope.Objects decide how each of these is built.
     */
    private final SearchMenuScope.Objects emptyDependencies = new EmptyDependencies();
    /**
     * This field and those below hold UninitializedSentinel.INSTANCE until their lazy getter
     * assigns the built object; volatile lets the unlocked first check see an assignment completed
     * under the lock.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    /**
     * Ends up referencing the same object as searchMenuView, because getViewListener stores
     * whatever getSearchMenuView returns.
     */
    private volatile Object viewListener = UninitializedSentinel.INSTANCE;
    private volatile Object helper = UninitializedSentinel.INSTANCE;
    private volatile Object sourceLocationFilterStream = UninitializedSentinel.INSTANCE;
    /**
     * Shared between the interactor, which receives this relay, and sourceLocationFilterStream,
     * which is built from it; destinationFilterRelay and destinationFilterStream follow the same
     * pairing.
     */
    private volatile Object sourceLocationFilterRelay = UninitializedSentinel.INSTANCE;
    private volatile Object destinationFilterStream = UninitializedSentinel.INSTANCE;
    private volatile Object destinationFilterRelay = UninitializedSentinel.INSTANCE;
    private volatile Object searchMenuView = UninitializedSentinel.INSTANCE;

    public SearchMenuScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    // Internal provider methods using dependencies
    Context getContext() {
        return this.dependencies.getContext();
    }
    ViewGroup getViewGroup() {
        return this.dependencies.getViewGroup();
    }
    Optional<BookingLoadFeedSortType> getBookingSortType() {
        return this.dependencies.getBookingSortType();
    }
    Optional<SearchJobFilter> getSearchJobFilter() {
        return this.dependencies.getSearchJobFilter();
    }
    FreightParameters getFilterProvider() {
        return this.dependencies.getFilterProvider();
    }
    PageContextV2 getPageContext() {
        return this.dependencies.getPageContext();
    }
    /**
     * The operating market goes to the interactor and to both configuration scopes.
     */
    FreightOperatingMarket getOperatingMarket() {
        return this.dependencies.getOperatingMarket();
    }
    LocationClient<CarrierEarningsData> getLocationClient() {
        return this.dependencies.getLocationClient();
    }
    RequestIdHolder getSortProvider() {
        return this.dependencies.getSortProvider();
    }
    /**
     * Supplies the SavedSearchRepository to all three child scopes under a different dependency
     * name in each: getFeedClient for the carousel, getLocationRepo for source configuration and
     * savedSearchRepository for destination configuration.
     */
    SavedSearchRepository getRouterDependency() {
        return this.dependencies.getRouterDependency();
    }
    SearchResultInfoRepository getScopeConfig() {
        return this.dependencies.getScopeConfig();
    }
    SearchMenuInteractor.Listener getListener() {
        return this.dependencies.getListener();
    }
    AnalyticsTracker getAnalytics() {
        return this.dependencies.getAnalytics();
    }
    CachedExperiments getLocationProvider() {
        return this.dependencies.getLocationProvider();
    }
    /**
     * This TooltipManager reaches the source configuration scope as getNavbarConfig.
     */
    TooltipManager getLocationStream() {
        return this.dependencies.getLocationStream();
    }
    NavbarScreenStack getNavbar() {
        return this.dependencies.getNavbar();
    }
    SnackbarPresenter getDraftStream() {
        return this.dependencies.getDraftStream();
    }
    /**
     * This FreightLocationStream goes to the interactor and the destination configuration; the
     * source configuration uses the stream passed to createSourceConfiguration instead.
     */
    FreightLocationStream getLocationPresenter() {
        return this.dependencies.getLocationPresenter();
    }
    /**
     * This FeatureGate is what the carousel receives from its getPreferences.
     */
    FeatureGate getDestinationStream() {
        return this.dependencies.getDestinationStream();
    }

    // Interface getters
    @Override
    public SearchMenuRouter router() {
        return getRouterInstance();
    }

    /**
     * Each call returns a new carousel scope with its own lazily built router and interactor; the
     * anonymous Dependencies forwards most values to this scope's getters, while pageContext and
     * filterListener come from the call's arguments and stay fixed for that child.
     */
    @Override
    public SearchFilterCardCarouselScope createFilterCardCarousel(final ViewGroup viewGroup, final PageContextV2 pageContext, final SearchFilterCardCarouselInteractor.Listener filterListener) {
        return new SearchFilterCardCarouselScopeImpl(new SearchFilterCardCarouselScopeImpl.Dependencies() {
            @Override
            public Context getContext() { return SearchMenuScopeImpl.this.getContext(); }
            @Override
            public PageContextV2 getPageContext() { return pageContext; }
            @Override
            public SearchFilterCardCarouselInteractor.Listener getFilterListener() { return filterListener; }
            @Override
            public SavedSearchRepository getFeedClient() { return SearchMenuScopeImpl.this.getRouterDependency(); }
            @Override
            public AnalyticsTracker getAnalytics() { return SearchMenuScopeImpl.this.getAnalytics(); }
            @Override
            public CachedExperiments getLocationProvider() { return SearchMenuScopeImpl.this.getLocationProvider(); }
            @Override
            public FeatureGate getPreferences() { return SearchMenuScopeImpl.this.getDestinationStream(); }
            // The carousel receives only the Observable built from the destination relay, the same
            // cached instance that each source configuration scope gets as getFilterStream.
            @Override
            public Observable<Optional<DestinationLocationFilter>> getDestinationFilterStream() { return SearchMenuScopeImpl.this.getDestinationFilterStream(); }
        });
    }

    /**
     * Returns a new source configuration scope on each call; the final parameters are captured by
     * the anonymous class and returned unchanged by the matching dependency methods every time
     * that child asks.
     */
    @Override
    public SourceConfigurationScope createSourceConfiguration(final ViewGroup viewGroup, final SourceConfigInteractor.SourceConfigListener sourceListener, final FreightLocationStream freightLocationStream, final SourceLocationFilter sourceLocationFilter, final String unusedText, final String stringKey, final PageContextV2 pageContext, final Observable<Unit> observable) {
        return new SourceConfigurationScopeImpl(new SourceConfigurationScopeImpl.Dependencies() {
            @Override
            public Context getContext() { return SearchMenuScopeImpl.this.getContext(); }
            @Override
            public ViewGroup getParentView() { return viewGroup; }
            @Override
            public FreightParameters getUiListener() { return SearchMenuScopeImpl.this.getFilterProvider(); }
            @Override
            public PageContextV2 getPageContext() { return pageContext; }
            @Override
            public FreightOperatingMarket getMarket() { return SearchMenuScopeImpl.this.getOperatingMarket(); }
            @Override
            public SourceLocationFilter getLocationFilter() { return sourceLocationFilter; }
            @Override
            public LocationClient<CarrierEarningsData> getLocationClient() { return SearchMenuScopeImpl.this.getLocationClient(); }
            @Override
            public SavedSearchRepository getLocationRepo() { return SearchMenuScopeImpl.this.getRouterDependency(); }
            @Override
            public SourceConfigInteractor.SourceConfigListener getSourceListener() { return sourceListener; }
            @Override
            public AnalyticsTracker getAnalytics() { return SearchMenuScopeImpl.this.getAnalytics(); }
            @Override
            public TooltipManager getNavbarConfig() { return SearchMenuScopeImpl.this.getLocationStream(); }
            @Override
            public NavbarScreenStack getNavbar() { return SearchMenuScopeImpl.this.getNavbar(); }
            @Override
            public FreightLocationStream getLocationView() { return freightLocationStream; }
            // Passing the cached destination stream means this scope observes the same destination
            // relay as the carousel.
            @Override
            public Observable<Optional<DestinationLocationFilter>> getFilterStream() { return SearchMenuScopeImpl.this.getDestinationFilterStream(); }
            // The caller's observable becomes getSortStream here, while
            // createDestinationConfiguration passes its own observable argument as actionEvents.
            @Override
            public Observable<Unit> getSortStream() { return observable; }
            @Override
            public String getStringKey() { return stringKey; }
        });
    }

    /**
     * Returns a new destination configuration scope on each call, given the caller's Optional
     * destination filter, its listener and title, plus this scope's stream built from the source
     * relay.
     */
    @Override
    public DestinationConfigurationScope createDestinationConfiguration(final ViewGroup viewGroup, final DestinationConfigurationInteractor.Listener destinationOptionsListener, final Optional<DestinationLocationFilter> optional, final String title, final PageContextV2 pageContext, final Observable<Unit> observable) {
        return new DestinationConfigurationScopeImpl(new DestinationConfigurationScopeImpl.DestinationConfigurationParent() {
            @Override
            public Context context() { return SearchMenuScopeImpl.this.getContext(); }
            @Override
            public ViewGroup parentViewGroup() { return viewGroup; }
            @Override
            public Optional<DestinationLocationFilter> destinationLocationFilter() { return optional; }
            @Override
            public DestinationConfigurationInteractor.Listener destinationConfigurationListener() { return destinationOptionsListener; }
            @Override
            public FreightParameters freightParameters() { return SearchMenuScopeImpl.this.getFilterProvider(); }
            @Override
            public PageContextV2 pageContext() { return pageContext; }
            @Override
            public FreightOperatingMarket operatingMarket() { return SearchMenuScopeImpl.this.getOperatingMarket(); }
            @Override
            public LocationClient<CarrierEarningsData> locationClient() { return SearchMenuScopeImpl.this.getLocationClient(); }
            @Override
            public SavedSearchRepository savedSearchRepository() { return SearchMenuScopeImpl.this.getRouterDependency(); }
            @Override
            public AnalyticsTracker analyticsClient() { return SearchMenuScopeImpl.this.getAnalytics(); }
            @Override
            public NavbarScreenStack navbarScreenStack() { return SearchMenuScopeImpl.this.getNavbar(); }
            // Taken from this scope's dependencies, unlike createSourceConfiguration, which
            // forwards the FreightLocationStream passed in by its caller.
            @Override
            public FreightLocationStream freightLocationStream() { return SearchMenuScopeImpl.this.getLocationPresenter(); }
            // The first call may create the source relay and its stream before the interactor
            // exists; getInteractor later receives that same cached relay, so both ends stay
            // connected.
            @Override
            public Observable<SourceLocationFilter> sourceLocationFilterStream() { return SearchMenuScopeImpl.this.getSourceLocationFilterStream(); }
            @Override
            public Observable<Unit> actionEvents() { return observable; }
            @Override
            public String title() { return title; }
        });
    }

    // Lazy getters
    SearchMenuRouter getRouterInstance() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            // The lock is reentrant, so the nested getters for the view and the interactor can
            // take it again while the router is being built.
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    // The view is built before the interactor, so getViewListener inside
                    // getInteractor finds searchMenuView already cached, and the router and
                    // interactor share one view.
                    this.router = new SearchMenuRouter(this.getSelf(), this.getSearchMenuView(), this.getInteractor());
                }
            }
        }
        return (SearchMenuRouter) this.router;
    }
    SearchMenuInteractor getInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // The interactor gets the two BehaviorRelay objects rather than their streams;
                    // the relay getters return an existing relay if a stream getter created it
                    // first, so either order of first use leaves one relay per filter.
                    this.interactor = new SearchMenuInteractor(this.getViewListener(), this.getHelper(), this.getPageContext(), this.getListener(), this.getSearchJobFilter(), this.getOperatingMarket(), this.getLocationPresenter(), this.getScopeConfig(), this.getSortProvider(), this.getAnalytics(), this.getBookingSortType(), this.getSourceLocationFilterRelay(), this.getDestinationFilterRelay(), this.getDraftStream());
                }
            }
        }
        return (SearchMenuInteractor) this.interactor;
    }
    SearchMenuInteractor.SearchMenuPresenter getViewListener() {
        if (this.viewListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.viewListener == UninitializedSentinel.INSTANCE) {
                    // Stores the search menu view itself; the cast on return requires that view to
                    // implement SearchMenuPresenter, otherwise the first call throws
                    // ClassCastException.
                    this.viewListener = getSearchMenuView();
                }
            }
        }
        return (SearchMenuInteractor.SearchMenuPresenter) this.viewListener;
    }
    GridAdapter getHelper() {
        if (this.helper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.helper == UninitializedSentinel.INSTANCE) {
                    // A separate GridAdapter from the one each carousel scope creates for itself.
                    this.helper = new GridAdapter();
                }
            }
        }
        return (GridAdapter) this.helper;
    }
    Observable<SourceLocationFilter> getSourceLocationFilterStream() {
        if (this.sourceLocationFilterStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.sourceLocationFilterStream == UninitializedSentinel.INSTANCE) {
                    // The relay is fetched or created first and then handed to the factory, so
                    // this stream is built from the same relay the interactor holds.
                    this.sourceLocationFilterStream = emptyDependencies.sourceFilterStream(getSourceLocationFilterRelay());
                }
            }
        }
        // The raw cast is not checked against the element type at runtime; a wrong element type
        // would only show up where items are consumed.
        return (Observable) this.sourceLocationFilterStream;
    }
    BehaviorRelay<SourceLocationFilter> getSourceLocationFilterRelay() {
        if (this.sourceLocationFilterRelay == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.sourceLocationFilterRelay == UninitializedSentinel.INSTANCE) {
                    // Created once per scope by the factory; the source stream and the interactor
                    // both reuse this instance.
                    this.sourceLocationFilterRelay = emptyDependencies.sourceFilterSelectedRelay();
                }
            }
        }
        return (BehaviorRelay) this.sourceLocationFilterRelay;
    }
    Observable<Optional<DestinationLocationFilter>> getDestinationFilterStream() {
        if (this.destinationFilterStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.destinationFilterStream == UninitializedSentinel.INSTANCE) {
                    // As with the source stream, the destination relay is created if absent and
                    // given to the factory; the result is shared by every carousel and source
                    // configuration scope created here.
                    this.destinationFilterStream = emptyDependencies.destinationFilterStream(getDestinationFilterRelay());
                }
            }
        }
        return (Observable) this.destinationFilterStream;
    }
    BehaviorRelay<Optional<DestinationLocationFilter>> getDestinationFilterRelay() {
        if (this.destinationFilterRelay == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.destinationFilterRelay == UninitializedSentinel.INSTANCE) {
                    // Created once per scope; the interactor and the destination stream refer to
                    // this same relay.
                    this.destinationFilterRelay = emptyDependencies.destinationFilterSelectedRelay();
                }
            }
        }
        return (BehaviorRelay) this.destinationFilterRelay;
    }
    SearchMenuView getSearchMenuView() {
        if (this.searchMenuView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.searchMenuView == UninitializedSentinel.INSTANCE) {
                    // Built from the ViewGroup returned on the first call; whatever getViewGroup
                    // returns later does not rebuild the view.
                    this.searchMenuView = emptyDependencies.searchMenuView(getViewGroup());
                }
            }
        }
        return (SearchMenuView) this.searchMenuView;
    }

    /**
     * Hands the router this same object, typed as the SearchMenuScope interface.
     */
    private SearchMenuScope getSelf() {
        return this;
    }

    // Internal empty dependencies class
    private static class EmptyDependencies extends SearchMenuScope.Objects {}

    // Dependency container interface specific to this scope
    public interface Dependencies {
        /**
         * Implemented by the parent of this scope; each method is called only when a lazy getter
         * or a child scope's dependency method needs the value.
         */
        Context getContext();
        ViewGroup getViewGroup();
        Optional<BookingLoadFeedSortType> getBookingSortType();
        Optional<SearchJobFilter> getSearchJobFilter();
        FreightParameters getFilterProvider();
        PageContextV2 getPageContext();
        FreightOperatingMarket getOperatingMarket();
        LocationClient<CarrierEarningsData> getLocationClient();
        RequestIdHolder getSortProvider();
        SavedSearchRepository getRouterDependency();
        SearchResultInfoRepository getScopeConfig();
        SearchMenuInteractor.Listener getListener();
        AnalyticsTracker getAnalytics();
        CachedExperiments getLocationProvider();
        TooltipManager getLocationStream();
        NavbarScreenStack getNavbar();
        SnackbarPresenter getDraftStream();
        FreightLocationStream getLocationPresenter();
        FeatureGate getDestinationStream();
    }
}
