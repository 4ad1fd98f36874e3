/*
 * Builds and caches the pieces of a destination configuration screen: a router, an interactor, a
 * presenter and a location search listener. Each is made at most once per scope in its provide
 * method and kept in a volatile field that holds UninitializedSentinel until then. provideRouter
 * pulls in the interactor and the presenter, and the interactor also takes the presenter, so both
 * share one presenter instance. Outside inputs come from the parent through plain getters that are
 * not cached. buildLocationSearchScope hands a subset of them, plus the cached listener, to a new
 * child location search scope.
 */
package com.uber.destconfig;

import realtime.CarrierEarningsData;

import app.freight.filter.SavedSearchRepository;

import android.content.Context;
import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

import kotlin.Unit;

import com.google.common.base.Optional;
import com.uber.location_search.KotlinLocationSearchScope;
import com.uber.location_search.KotlinLocationSearchScopeImpl;
import com.uber.location_search.LocationSearchInteractor;
import com.uber.location_search.model.KotlinSearchQueryValues;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter;
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter;
import com.uber.model.core.generated.rtapi.services.location.LocationClient;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.presidio.freight.location.FreightLocationStream;

import freight.parameters.FreightParameters;

import io.reactivex.Observable;

import app.locationsearch.LocationSearchResults;

public class DestinationConfigurationScopeImpl implements DestinationConfigurationScope {

    /**
     * Source of every outside dependency; the getters below call it afresh on each use.
     */
    private final DestinationConfigurationParent parent;
    /**
     * A Module subclass that adds nothing, held only so provideLocationSearchBuilder can call
     * provideLocationSearchListener on it.
     */
    private final Module emptyParent = new DestinationConfigurationEmptyParent();

    /**
     * Lazy slots: each holds UninitializedSentinel until its provide method stores the built
     * object, so a stored null would still count as built. volatile lets the unlocked first check
     * see a fully published object.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object destinationOptions = UninitializedSentinel.INSTANCE;
    private volatile Object destinationSearch = UninitializedSentinel.INSTANCE;
    private volatile Object locationSearchBuilder = UninitializedSentinel.INSTANCE;

    public DestinationConfigurationScopeImpl(DestinationConfigurationParent parent) {
        this.parent = parent;
    }

    /**
     * Returns the cached router, so repeated calls give the same instance and build its
     * dependencies only on the first call.
     */
    @Override
    public DestinationConfigurationRouter buildRouter() {
        return provideRouter();
    }

    /**
     * Makes a new child scope on every call, and nothing here is cached. The arguments are
     * captured by the anonymous Dependencies below, while context, parameters, market, client,
     * repository and analytics are read from the parent each time the child asks for them.
     */
    @Override
    public KotlinLocationSearchScope buildLocationSearchScope(ViewGroup viewGroup, KotlinSearchQueryValues initialQueries, LocationSearchResults rideLocationSearchBuilder, LocationSearchResults addressLocationSearchBuilder, Optional<SourceLocationFilter> sourceLocationFilter, Optional<DestinationLocationFilter> destinationLocationFilter, PageContextV2 mixpanelContext) {
        return new KotlinLocationSearchScopeImpl(new KotlinLocationSearchScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                return DestinationConfigurationScopeImpl.this.getContext();
            }

            @Override
            public ViewGroup getParentView() {
                return viewGroup;
            }

            @Override
            public Optional<DestinationLocationFilter> getDestinationFilter() {
                return destinationLocationFilter;
            }

            @Override
            public Optional<SourceLocationFilter> getSourceFilter() {
                return sourceLocationFilter;
            }

            @Override
            public FreightParameters getSearchConfig() {
                // The child's search config is this scope's FreightParameters.
                return DestinationConfigurationScopeImpl.this.getNavigationDependency();
            }

            @Override
            public LocationSearchInteractor.LocationSearchListener getListenerDependency() {
                // Shares this scope's single cached listener, which is built from the destination
                // interactor, across every child scope built here.
                return DestinationConfigurationScopeImpl.this.provideLocationSearchBuilder();
            }

            @Override
            public LocationSearchResults getRideDependency() {
                return rideLocationSearchBuilder;
            }

            @Override
            public LocationSearchResults getAddressDependency() {
                return addressLocationSearchBuilder;
            }

            @Override
            public PageContextV2 getPageContext() {
                return mixpanelContext;
            }

            @Override
            public FreightOperatingMarket getOperatingMarket() {
                return DestinationConfigurationScopeImpl.this.getOperatingMarket();
            }

            @Override
            public LocationClient<CarrierEarningsData> getLocationClient() {
                return DestinationConfigurationScopeImpl.this.getLocationClient();
            }

            @Override
            public SavedSearchRepository getSearchApi() {
                // The child's search API is the parent's SavedSearchRepository.
                return DestinationConfigurationScopeImpl.this.getViewAction();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return DestinationConfigurationScopeImpl.this.getAnalyticsClient();
            }
        });
    }

    DestinationConfigurationRouter provideRouter() {
        // Double-checked locking: the unlocked check is the fast path once the router is built,
        // and the second check inside the lock stops two threads from both building it. The lock
        // is reentrant, so the nested provide calls below can take it again without deadlock.
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    // Java evaluates these arguments left to right, so provideDestinationOptions
                    // builds the presenter and then the interactor before provideDestinationSearch
                    // returns that cached presenter; getScope passes this scope itself.
                    this.router = new DestinationConfigurationRouter(
                            getScope(),
                            provideDestinationOptions(),
                            provideDestinationSearch(),
                            getNavbar(),
                            getLocationDependencies());
                }
            }
        }
        // The cast holds because only the block above writes this field.
        return (DestinationConfigurationRouter) this.router;
    }

    DestinationConfigurationInteractor provideDestinationOptions() {
        if (this.destinationOptions == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.destinationOptions == UninitializedSentinel.INSTANCE) {
                    // The interactor receives the same presenter instance the router gets, since
                    // both come from provideDestinationSearch.
                    this.destinationOptions = new DestinationConfigurationInteractor(
                            provideDestinationSearch(),
                            getDestinationOptionsListener(),
                            getOperatingMarket(),
                            getActionEvents(),
                            getSourceLocationStream(),
                            getAnalyticsClient(),
                            getPageContext(),
                            getNavigationDependency(),
                            getTitle());
                }
            }
        }
        return (DestinationConfigurationInteractor) this.destinationOptions;
    }

    DestinationConfigPresenter provideDestinationSearch() {
        if (this.destinationSearch == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.destinationSearch == UninitializedSentinel.INSTANCE) {
                    // The presenter depends only on parent values, so it can be built before any
                    // other provide method runs.
                    this.destinationSearch = new DestinationConfigPresenter(
                            getViewGroup(), getLocationFilter(), getTitle(), getOperatingMarket(), getNavigationDependency());
                }
            }
        }
        return (DestinationConfigPresenter) this.destinationSearch;
    }

    LocationSearchInteractor.LocationSearchListener provideLocationSearchBuilder() {
        if (this.locationSearchBuilder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.locationSearchBuilder == UninitializedSentinel.INSTANCE) {
                    // Turns the interactor, building it and the presenter if still needed, into a
                    // location search listener via the empty Module.
                    this.locationSearchBuilder = emptyParent.provideLocationSearchListener(provideDestinationOptions());
                }
            }
        }
        return (LocationSearchInteractor.LocationSearchListener) this.locationSearchBuilder;
    }

    /**
     * Pass-through getters: each reads the parent on every call and stores nothing, so a parent
     * that returns different objects over time is seen as such.
     */
    Context getContext() {
        return parent.context();
    }

    ViewGroup getViewGroup() {
        return parent.parentViewGroup();
    }

    Optional<DestinationLocationFilter> getLocationFilter() {
        return parent.destinationLocationFilter();
    }

    DestinationConfigurationInteractor.Listener getDestinationOptionsListener() {
        return parent.destinationConfigurationListener();
    }

    FreightParameters getNavigationDependency() {
        return parent.freightParameters();
    }

    PageContextV2 getPageContext() {
        return parent.pageContext();
    }

    FreightOperatingMarket getOperatingMarket() {
        return parent.operatingMarket();
    }

    LocationClient<CarrierEarningsData> getLocationClient() {
        return parent.locationClient();
    }

    SavedSearchRepository getViewAction() {
        return parent.savedSearchRepository();
    }

    AnalyticsTracker getAnalyticsClient() {
        return parent.analyticsClient();
    }

    NavbarScreenStack getNavbar() {
        return parent.navbarScreenStack();
    }

    FreightLocationStream getLocationDependencies() {
        return parent.freightLocationStream();
    }

    Observable<SourceLocationFilter> getSourceLocationStream() {
        return parent.sourceLocationFilterStream();
    }

    Observable<Unit> getActionEvents() {
        return parent.actionEvents();
    }

    String getTitle() {
        return parent.title();
    }

    /**
     * Returns this scope, which provideRouter hands to the router.
     */
    DestinationConfigurationScope getScope() {
        return this;
    }

    /**
     * Empty subclass of Module that backs the emptyParent field.
     */
    private static class DestinationConfigurationEmptyParent extends Module {
    }

    /**
     * Everything the enclosing scope must supply; each method is read through one of the
     * pass-through getters above.
     */
    public interface DestinationConfigurationParent {
        Context context();
        ViewGroup parentViewGroup();
        Optional<DestinationLocationFilter> destinationLocationFilter();
        DestinationConfigurationInteractor.Listener destinationConfigurationListener();
        FreightParameters freightParameters();
        PageContextV2 pageContext();
        FreightOperatingMarket operatingMarket();
        LocationClient<CarrierEarningsData> locationClient();
        SavedSearchRepository savedSearchRepository();
        AnalyticsTracker analyticsClient();
        NavbarScreenStack navbarScreenStack();
        FreightLocationStream freightLocationStream();
        Observable<SourceLocationFilter> sourceLocationFilterStream();
        Observable<Unit> actionEvents();
        String title();
    }
}
