/*
 * Lazily builds and caches the search screen's object graph, taking outside inputs from a
 * ScopeDependencies and the recipes from the default ScopeFactory. Asking for the router pulls in
 * the view and the interactor, and the interactor in turn pulls in the presenter, search client,
 * result mapper, progress dialog, repository and snackbar maker, each built at most once and
 * reused on later calls. Every cached getter locks the same monitor, and Java monitors are
 * reentrant, so nested getters called while another object is being built do not deadlock. Values
 * taken straight from the dependencies are not cached and are read again on every call.
 */
package com.zalrilix.presidio.freight.locationsearch;

import android.app.ProgressDialog;
import android.view.ViewGroup;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.uber.keyvaluestore.core.KeyValueStore;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.rtapi.services.location.LocationClient;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.locationsearch.model.SearchQueryValues;
import com.zalrilix.ui.core.snackbar.SnackbarMaker;

import io.reactivex.Scheduler;

import sentinel.UninitializedSentinel;
import network.LocationApi;
import network.RtApiClient;
import flags.FeatureFlags;
import events.EventStream;

public class LocationSearchScopeImpl implements LocationSearchScope {
    /**
     * Every create call goes through this factory; the default subclass adds nothing, so all
     * recipes come from ScopeFactory.
     */
    private final ScopeFactory scopeFactory = new DefaultScopeFactory();
    /**
     * Supplies the parent view group, activity, flags, streams and other inputs; each pass-through
     * getter below reads from it on every call.
     */
    private final ScopeDependencies dependencies;

    // Each object is created once on first use, guarded by double-checked locking.
    private volatile Object router = UninitializedSentinel.INSTANCE;
    /**
     * Fields hold Object so that one shared sentinel can mark a value as not yet built; a factory
     * that returns null still counts as built and is not called again.
     */
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;
    private volatile Object scheduler = UninitializedSentinel.INSTANCE;
    private volatile Object helper = UninitializedSentinel.INSTANCE;
    private volatile Object searchClient = UninitializedSentinel.INSTANCE;
    private volatile Object locationClient = UninitializedSentinel.INSTANCE;
    private volatile Object placesClient = UninitializedSentinel.INSTANCE;
    private volatile Object resultMapper = UninitializedSentinel.INSTANCE;
    private volatile Object snackbarMaker = UninitializedSentinel.INSTANCE;
    private volatile Object progressDialog = UninitializedSentinel.INSTANCE;
    private volatile Object keyValueCache = UninitializedSentinel.INSTANCE;
    private volatile Object repository = UninitializedSentinel.INSTANCE;

    public LocationSearchScopeImpl(ScopeDependencies scopeDependencies) {
        dependencies = scopeDependencies;
    }

    @Override
    public LocationSearchRouter getRouter() {
        return provideRouter();
    }

    /**
     * Arguments are evaluated left to right, so the view is built first; the interactor then
     * builds the presenter, whose getView call returns that same cached view, so the router and
     * the presenter share one view instance.
     */
    LocationSearchRouter provideRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    this.router = new LocationSearchRouter(getView(),
                            getInteractor(),
                            getScope());
                }
            }
        }
        return (LocationSearchRouter) this.router;
    }

    /**
     * Building the interactor builds most of the graph; for example getSearchClient may create the
     * Places client, which initializes the Places SDK, and getProgressDialog creates a dialog from
     * the activity.
     */
    SearchInteractor getInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    this.interactor = new SearchInteractor(getPresenter(),
                            getSearchClient(),
                            getMonitoringStream(),
                            getPrimaryStream(),
                            getSecondaryStream(),
                            getInteractorListener(),
                            getResultMapper(),
                            getAnalytics(),
                            getProgressDialog(),
                            getActivity(),
                            getRepository(),
                            getSnackbarMaker());
                }
            }
        }
        return (SearchInteractor) this.interactor;
    }

    SearchPresenter getPresenter() {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenter == UninitializedSentinel.INSTANCE) {
                    this.presenter = new SearchPresenter(getView(),
                            getHelper(),
                            getScheduler(),
                            getSearchQueryValues());
                }
            }
        }
        return (SearchPresenter) this.presenter;
    }

    LocationSearchView getView() {
        if (this.view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.view == UninitializedSentinel.INSTANCE) {
                    // Inflated against the parent for layout params but not attached, since
                    // createView passes false as the attach flag.
                    this.view = this.scopeFactory.createView(getParentViewGroup());
                }
            }
        }
        return (LocationSearchView) this.view;
    }

    Scheduler getScheduler() {
        if (this.scheduler == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.scheduler == UninitializedSentinel.INSTANCE) {
                    this.scheduler = this.scopeFactory.createScheduler();
                }
            }
        }
        return (Scheduler) this.scheduler;
    }

    SearchHelper getHelper() {
        if (this.helper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.helper == UninitializedSentinel.INSTANCE) {
                    this.helper = this.scopeFactory.createSearchHelper();
                }
            }
        }
        return (SearchHelper) this.helper;
    }

    /**
     * Both the Places client and the location client are built before the factory checks the flag,
     * so Places initialization runs even when the geoproxy client is chosen.
     */
    SearchClient getSearchClient() {
        if (this.searchClient == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.searchClient == UninitializedSentinel.INSTANCE) {
                    this.searchClient =
                            this.scopeFactory.createSearchClient(getExperiments(),
                                    getPlacesClient(),
                                    getLocationClient(),
                                    getOperatingMarket(),
                                    getAnalytics());
                }
            }
        }
        return (SearchClient) this.searchClient;
    }

    LocationClient<LocationApi> getLocationClient() {
        if (this.locationClient == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.locationClient == UninitializedSentinel.INSTANCE) {
                    this.locationClient =
                            this.scopeFactory.createLocationClient(getLocationDataSource());
                }
            }
        }
        return (LocationClient<LocationApi>) this.locationClient;
    }

    /**
     * Cached, so the search client and the result mapper receive the same PlacesClient instance.
     */
    PlacesClient getPlacesClient() {
        if (this.placesClient == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.placesClient == UninitializedSentinel.INSTANCE) {
                    this.placesClient =
                            this.scopeFactory.createPlacesClient(getActivity());
                }
            }
        }
        return (PlacesClient) this.placesClient;
    }

    /**
     * Reads the same flag as getSearchClient through the same FeatureFlags; the two stay matched
     * as long as the flag does not change between their first calls.
     */
    SearchResultMapper getResultMapper() {
        if (this.resultMapper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.resultMapper == UninitializedSentinel.INSTANCE) {
                    this.resultMapper =
                            this.scopeFactory.createResultMapper(getExperiments(), getPlacesClient());
                }
            }
        }
        return (SearchResultMapper) this.resultMapper;
    }

    SnackbarMaker getSnackbarMaker() {
        if (this.snackbarMaker == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.snackbarMaker == UninitializedSentinel.INSTANCE) {
                    this.snackbarMaker = this.scopeFactory.createSnackbarMaker();
                }
            }
        }
        return (SnackbarMaker) this.snackbarMaker;
    }

    /**
     * Built from the activity returned by getActivity; the interactor receives this one cached
     * instance.
     */
    ProgressDialog getProgressDialog() {
        if (this.progressDialog == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.progressDialog == UninitializedSentinel.INSTANCE) {
                    this.progressDialog = this.scopeFactory.createProgressDialog(getActivity());
                }
            }
        }
        return (ProgressDialog) this.progressDialog;
    }

    KeyValueCache getKeyValueCache() {
        if (this.keyValueCache == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.keyValueCache == UninitializedSentinel.INSTANCE) {
                    this.keyValueCache = this.scopeFactory.createKeyValueCache(getKeyValueStore());
                }
            }
        }
        return (KeyValueCache) this.keyValueCache;
    }

    /**
     * Built inner first: the store from the dependencies is wrapped by the cached KeyValueCache,
     * which this repository then sits on.
     */
    SearchRepository getRepository() {
        if (this.repository == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.repository == UninitializedSentinel.INSTANCE) {
                    this.repository = this.scopeFactory.createRepository(getKeyValueCache());
                }
            }
        }
        return (SearchRepository) this.repository;
    }

    /**
     * These pass-through getters cache nothing; a changed value in the dependencies is seen on the
     * next call, but objects already built keep what they were given.
     */
    ViewGroup getParentViewGroup() {
        return dependencies.getParentViewGroup();
    }

    KeyValueStore getKeyValueStore() {
        return dependencies.getKeyValueStore();
    }

    FreightOperatingMarket getOperatingMarket() {
        return dependencies.getOperatingMarket();
    }

    RtApiClient<LocationApi> getLocationDataSource() {
        return dependencies.getLocationDataSource();
    }

    RibActivity getActivity() {
        return dependencies.getActivity();
    }

    AnalyticsTracker getAnalytics() {
        return dependencies.getAnalytics();
    }

    FeatureFlags getExperiments() {
        return dependencies.getExperiments();
    }

    EventStream<MonitoringFeatureName> getMonitoringStream() {
        return dependencies.getMonitoringStream();
    }

    LocationResultProvider getPrimaryStream() {
        return dependencies.getPrimaryStream();
    }

    LocationResultProvider getSecondaryStream() {
        return dependencies.getSecondaryStream();
    }

    SearchInteractor.SearchInteractorListener getInteractorListener() {
        return dependencies.getInteractorListener();
    }

    SearchQueryValues getSearchQueryValues() {
        return dependencies.getSearchQueryValues();
    }

    /**
     * Returns this scope, so the router keeps a reference to the scope that built it.
     */
    LocationSearchScope getScope() {
        return this;
    }

    /**
     * ScopeFactory is abstract yet has no abstract methods, so this empty subclass exists only to
     * instantiate it.
     */
    private static class DefaultScopeFactory extends ScopeFactory {}

    /**
     * Inputs the parent must provide; the two LocationResultProvider getters reach the interactor
     * as primary then secondary, and the query values seed the presenter.
     */
    public interface ScopeDependencies {
        ViewGroup getParentViewGroup();

        KeyValueStore getKeyValueStore();

        FreightOperatingMarket getOperatingMarket();

        RtApiClient<LocationApi> getLocationDataSource();

        RibActivity getActivity();

        AnalyticsTracker getAnalytics();

        FeatureFlags getExperiments();

        EventStream<MonitoringFeatureName> getMonitoringStream();

        LocationResultProvider getPrimaryStream();

        LocationResultProvider getSecondaryStream();

        SearchInteractor.SearchInteractorListener getInteractorListener();

        SearchQueryValues getSearchQueryValues();
    }
}
