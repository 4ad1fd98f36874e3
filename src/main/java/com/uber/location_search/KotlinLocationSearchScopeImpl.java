/*
 * Lazily assembles the location search RIB. router() builds the router from this scope, the search
 * view and the interactor. The interactor takes the view as its presenter, together with a grid
 * adapter, a search history supplier, a search store, a saved-search feed, source and destination
 * filters, three integer settings read from FreightParameters, analytics and page context.
 * getDependencies returns a SimpleStore built from the context and that same interactor, so asking
 * for the store builds the interactor and everything under it. Each built object is made once per
 * scope and cached in a volatile field guarded by double-checked locking on this, while plain
 * inputs come from the parent's Dependencies on every call.
 */
package com.uber.location_search;

import realtime.CarrierEarningsData;
import ui.grid.GridAdapter;
import app.locationsearch.LocationSearchResults;
import app.locationsearch.LocationSearchStore;
import app.locationsearch.SavedSearchesFeedProvider;
import app.locationsearch.SearchHistoryRepository;
import app.freight.filter.SavedSearchRepository;
import app.logout.SimpleStore;

import android.content.Context;
import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter;
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter;
import com.uber.model.core.generated.rtapi.services.location.LocationClient;
import com.zalrilix.analytics.core.AnalyticsTracker;

import freight.parameters.FreightParameters;

public class KotlinLocationSearchScopeImpl implements KotlinLocationSearchScope {

    /**
     * An empty subclass, so every provideX, count and inflateView call runs the default
     * method of LocationSearchModule.
     */
    private final KotlinLocationSearchScope.LocationSearchModule stubDependencies = new EmptyDependencies();

    // Created lazily on first use, guarded by double-checked locking.
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object listener = UninitializedSentinel.INSTANCE;
    private volatile Object locationProvider = UninitializedSentinel.INSTANCE;
    private volatile Object searchLimit = UninitializedSentinel.INSTANCE;
    private volatile Object searchRadius = UninitializedSentinel.INSTANCE;
    private volatile Object searchTimeout = UninitializedSentinel.INSTANCE;
    private volatile Object searchStream = UninitializedSentinel.INSTANCE;
    private volatile Object locationResults = UninitializedSentinel.INSTANCE;
    private volatile Object resultMapper = UninitializedSentinel.INSTANCE;
    private volatile Object viewModel = UninitializedSentinel.INSTANCE;
    private volatile Object searchView = UninitializedSentinel.INSTANCE;

    /**
     * Parent-supplied inputs; each getter near the end forwards to it without caching, so values
     * can differ between calls whenever the parent's do.
     */
    private final KotlinLocationSearchScopeImpl.Dependencies dependencies;

    public KotlinLocationSearchScopeImpl(KotlinLocationSearchScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public KotlinLocationSearchRouter router() {
        return buildRouter();
    }

    @Override
    public SimpleStore getDependencies() {
        return buildSearchStream();
    }

    private static class EmptyDependencies extends KotlinLocationSearchScope.LocationSearchModule {}

    /**
     * The first call to router() or getDependencies() builds most of the graph. Nested builders
     * re-enter the monitor on this, which Java allows, so building inside a lock does not
     * deadlock. A builder that throws leaves its field at the sentinel, so the next call retries.
     */
    KotlinLocationSearchRouter buildRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // getScope() passes this scope, the holder of all the cached objects, to the
                    // router.
                    router = new KotlinLocationSearchRouter(getScope(), buildSearchView(), buildInteractor());
                }
            }
        }
    
        return (KotlinLocationSearchRouter) router;
    }

    LocationSearchInteractor buildInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // Arguments are built left to right, so the view is created through
                    // buildListener before the grid adapter and stores. The two
                    // LocationSearchResults from the parent arrive ride first, then address, and
                    // the three ints follow limit, radius, timeout order; swapping any same-typed
                    // pair would still compile and silently mix them.
                    interactor = new LocationSearchInteractor(buildListener(), buildLocationProvider(), getListenerDependency(), getRideDependency(), getAddressDependency(), buildLocationResults(), buildResultMapper(), buildViewModel(), getSourceFilter(), getDestinationFilter(), getSearchLimit(), getSearchRadius(), getSearchTimeout(), getAnalytics(), getPageContext());
                }
            }
        }
    
        return (LocationSearchInteractor) interactor;
    }

    /**
     * The presenter is not a separate object but the cached search view, so the router's view and
     * the interactor's presenter are the same instance; the cast on return throws
     * ClassCastException unless that view implements LocationSearchPresenter.
     */
    LocationSearchInteractor.LocationSearchPresenter buildListener() {
        if (listener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (listener == UninitializedSentinel.INSTANCE) {
                    listener = buildSearchView();
                }
            }
        }
    
        return (LocationSearchInteractor.LocationSearchPresenter) listener;
    }

    GridAdapter buildLocationProvider() {
        if (locationProvider == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (locationProvider == UninitializedSentinel.INSTANCE) {
                    // Plain constructor with no inputs, giving one adapter per scope.
                    locationProvider = new GridAdapter();
                }
            }
        }
    
        return (GridAdapter) locationProvider;
    }

    /**
     * Stored boxed as an Integer in the Object field and unboxed on return; the sentinel check
     * means FreightParameters is read once per scope, so a later change to the parameter is not
     * seen here.
     */
    int getSearchLimit() {
        if (searchLimit == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (searchLimit == UninitializedSentinel.INSTANCE) {
                    // Limit uses resultCount, radius recentCount and timeout maxRecentSearches.
                    // Keep each getter paired with its own reader.
                    searchLimit = stubDependencies.resultCount(getSearchConfig());
                }
            }
        }
    
        return (Integer) searchLimit;
    }

    int getSearchRadius() {
        if (searchRadius == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (searchRadius == UninitializedSentinel.INSTANCE) {
                    searchRadius = stubDependencies.recentCount(getSearchConfig());
                }
            }
        }
    
        return (Integer) searchRadius;
    }

    int getSearchTimeout() {
        if (searchTimeout == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (searchTimeout == UninitializedSentinel.INSTANCE) {
                    searchTimeout = stubDependencies.maxRecentSearches(getSearchConfig());
                }
            }
        }
    
        return (Integer) searchTimeout;
    }

    SimpleStore buildSearchStream() {
        if (searchStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (searchStream == UninitializedSentinel.INSTANCE) {
                    // Depends on the interactor, so this is where getDependencies pulls in the
                    // full interactor graph; the router and the store share that one interactor
                    // instance.
                    searchStream = stubDependencies.provideUuidStream(getContext(), buildInteractor());
                }
            }
        }
    
        return (SimpleStore) searchStream;
    }

    Supplier<SearchHistoryRepository> buildLocationResults() {
        if (locationResults == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (locationResults == UninitializedSentinel.INSTANCE) {
                    // Receives this scope along with analytics and FreightParameters; the result
                    // is a Supplier, so the interactor gets a handle for obtaining the repository
                    // rather than the repository itself.
                    locationResults = stubDependencies.provideSearchFactory(getScope(), getAnalytics(), getSearchConfig());
                }
            }
        }
    
        return (Supplier<SearchHistoryRepository>) locationResults;
    }

    LocationSearchStore buildResultMapper() {
        if (resultMapper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (resultMapper == UninitializedSentinel.INSTANCE) {
                    // Built from the location client, operating market and analytics, with no link
                    // to the view; the interactor is its only consumer here.
                    resultMapper = stubDependencies.provideSearchInteractor(getLocationClient(), getOperatingMarket(), getAnalytics());
                }
            }
        }
    
        return (LocationSearchStore) resultMapper;
    }

    SavedSearchesFeedProvider buildViewModel() {
        if (viewModel == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (viewModel == UninitializedSentinel.INSTANCE) {
                    // Made from the parent's SavedSearchRepository alone.
                    viewModel = stubDependencies.provideSavedLanesPresenter(getSearchApi());
                }
            }
        }
    
        return (SavedSearchesFeedProvider) viewModel;
    }

    KotlinLocationSearchView buildSearchView() {
        if (searchView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (searchView == UninitializedSentinel.INSTANCE) {
                    // Needs the parent view; it is cached because both buildRouter and
                    // buildListener reach it, and each must see the same view.
                    searchView = stubDependencies.inflateView(getParentView());
                }
            }
        }
    
        return (KotlinLocationSearchView) searchView;
    }

    Context getContext() {
        return dependencies.getContext();
    }

    ViewGroup getParentView() {
        return dependencies.getParentView();
    }

    /**
     * Optional values pass straight through, so absent filters reach the interactor as they are.
     */
    Optional<DestinationLocationFilter> getDestinationFilter() {
        return dependencies.getDestinationFilter();
    }

    Optional<SourceLocationFilter> getSourceFilter() {
        return dependencies.getSourceFilter();
    }

    FreightParameters getSearchConfig() {
        return dependencies.getSearchConfig();
    }

    LocationSearchInteractor.LocationSearchListener getListenerDependency() {
        return dependencies.getListenerDependency();
    }

    LocationSearchResults getRideDependency() {
        return dependencies.getRideDependency();
    }

    LocationSearchResults getAddressDependency() {
        return dependencies.getAddressDependency();
    }

    PageContextV2 getPageContext() {
        return dependencies.getPageContext();
    }

    FreightOperatingMarket getOperatingMarket() {
        return dependencies.getOperatingMarket();
    }

    LocationClient<CarrierEarningsData> getLocationClient() {
        return dependencies.getLocationClient();
    }

    SavedSearchRepository getSearchApi() {
        return dependencies.getSearchApi();
    }

    AnalyticsTracker getAnalytics() {
        return dependencies.getAnalytics();
    }

    /**
     * Returns this rather than a new scope, so every object built through it shares the caches
     * above.
     */
    KotlinLocationSearchScope getScope() {
        return this;
    }

  public interface Dependencies {
    Context getContext();
    ViewGroup getParentView();
    Optional<DestinationLocationFilter> getDestinationFilter();
    Optional<SourceLocationFilter> getSourceFilter();
    FreightParameters getSearchConfig();
    LocationSearchInteractor.LocationSearchListener getListenerDependency();
    LocationSearchResults getRideDependency();
    LocationSearchResults getAddressDependency();
    PageContextV2 getPageContext();
    FreightOperatingMarket getOperatingMarket();
    LocationClient<CarrierEarningsData> getLocationClient();
    SavedSearchRepository getSearchApi();
    AnalyticsTracker getAnalytics();
  }
}
