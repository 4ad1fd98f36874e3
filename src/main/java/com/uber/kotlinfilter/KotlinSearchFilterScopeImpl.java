/*
 * Builds and caches the object graph for a search-filter screen: a router, its interactor and
 * view, two event streams, and shared streams of search results and of chosen source and
 * destination locations. Values the parent supplies arrive through Dependencies and are fetched
 * again on every call, while objects this scope creates are kept in volatile fields and built on
 * first use under a lock on the scope. router() is the entry point: building the router builds the
 * view first and then the interactor, which is handed that same view as its presenter. Each
 * child-scope factory returns a new child scope whose dependency object forwards either to this
 * scope's getters or to the arguments of the factory call.
 */
package com.uber.kotlinfilter;

import search.SearchResult;

import android.content.Context;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.destconfig.DestinationConfigurationInteractor;
import com.uber.destconfig.DestinationConfigurationScope;
import com.uber.destconfig.DestinationConfigurationScopeImpl;
import com.uber.destinationfilter.DestinationFilterInteractor;
import com.uber.destinationfilter.DestinationFilterScope;
import com.uber.destinationfilter.DestinationFilterScopeImpl;
import com.uber.equipmentfilter.EquipmentFilterInteractor;
import com.uber.equipmentfilter.EquipmentFilterScope;
import com.uber.equipmentfilter.EquipmentFilterScopeImpl;
import com.uber.keyvaluestore.core.KeyValueStore;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.JobFeedClient;
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter;
import com.uber.model.core.generated.freight.ufc.presentation.JobEquipmentFilter;
import com.uber.model.core.generated.freight.ufc.presentation.NumStopsFilter;
import com.uber.model.core.generated.freight.ufc.presentation.RoundTripOnlyFilter;
import com.uber.model.core.generated.freight.ufc.presentation.RoutingFilter;
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter;
import com.uber.model.core.generated.rtapi.services.location.LocationClient;
import com.uber.rib.core.RibActivity;
import com.uber.routingfilter.RoutingFilterInteractor;
import com.uber.routingfilter.RoutingFilterScope;
import com.uber.routingfilter.RoutingFilterScopeImpl;
import com.uber.search_common.location.LocationPickerInteractor;
import com.uber.search_common.location.LocationPickerModel;
import com.uber.search_common.location.LocationPickerScope;
import com.uber.search_common.location.LocationPickerScopeImpl;
import com.uber.searchfiltercard.SearchFilterCardCarouselInteractor;
import com.uber.searchfiltercard.SearchFilterCardCarouselScope;
import com.uber.searchfiltercard.SearchFilterCardCarouselScopeImpl;
import com.uber.sourceconfig.SourceConfigurationInteractor;
import com.uber.sourceconfig.SourceConfigurationScope;
import com.uber.sourceconfig.SourceConfigurationScopeImpl;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_navbar.FreightNavbar;
import com.zalrilix.presidio.freight.location.LocationDependency;
import com.zalrilix.presidio.freight.locationsearch.LocationResultProvider;
import com.zalrilix.presidio.plugin.core.PluginCore;

import events.EventStream;

import io.reactivex.Observable;

import monitoring.MonitoringStream;

import navbar.NavBarBridge;

import navigation.Navigation;

import plugin.FreightPlugin;

import presidio.PresidioListener;

import realtime.KeyValueCache;
import realtime.LocationSource;

import repository.SearchRepository;

import session.SessionStore;

/**
 * Implements the scope by holding the parent's Dependencies plus one lazily filled field per
 * created object. Getters whose name starts with provide, and the stream and relay getters, use
 * double-checked locking on this. Plain getters pass straight through to dependencies and cache
 * nothing.
 */
public class KotlinSearchFilterScopeImpl implements KotlinSearchFilterScope {
    /**
     * Per-instance helper whose inherited methods (createView, resetRelay, resetObservable and the
     * source and destination relay and observable factories) build the view and the streams.
     * EmptyDependencies adds no members, so every one of these comes from
     * KotlinSearchFilterScope.Objects.
     */
    private final KotlinSearchFilterScope.Objects emptyDependencies = new EmptyDependencies();
    /**
     * Parent-supplied values, read on each call of a plain getter, so a later call can see a
     * different object if the parent returns one.
     */
    private final Dependencies dependencies;
    // Each slot holds the sentinel until its value is created once under the lock.
    private volatile Object router = ali.a_2.a;
    private volatile Object interactor = ali.a_2.a;
    private volatile Object viewPresenter = ali.a_2.a;
    private volatile Object uiEvents = ali.a_2.a;
    private volatile Object lifecycleEvents = ali.a_2.a;
    /**
     * Holds the Observable built from searchResultsRelay; both are filled lazily, and building
     * this one forces the relay to exist first.
     */
    private volatile Object searchResults = ali.a_2.a;
    private volatile Object searchResultsRelay = ali.a_2.a;
    private volatile Object sourceLocationStream = ali.a_2.a;
    private volatile Object sourceLocationRelay = ali.a_2.a;
    private volatile Object destinationLocationStream = ali.a_2.a;
    private volatile Object destinationLocationRelay = ali.a_2.a;
    /**
     * The same object ends up in viewPresenter, so the router and the interactor see one view
     * instance.
     */
    private volatile Object view = ali.a_2.a;
    private volatile Object carouselListener = ali.a_2.a;
    private volatile Object routingListener = ali.a_2.a;
    private volatile Object cachedValue = ali.a_2.a;

    /**
     * Only stores the parent's dependencies; the router, view, interactor and streams are built
     * later, on the first call that needs them.
     */
    public KotlinSearchFilterScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public KotlinSearchFilterRouter router() {
        return provideRouter();
    }

    @Override
    public SearchFilterCardCarouselScope searchFilterCardCarouselScope(final ViewGroup viewGroup, final PageContextV2 pageContextV2) {
        return new SearchFilterCardCarouselScopeImpl(new com.uber.searchfiltercard.SearchFilterCardCarouselScopeImpl.Dependencies() {
            @Override
            public PageContextV2 getPageContext() {
                return pageContextV2;
            }

            @Override
            public SearchFilterCardCarouselInteractor.CarouselListener getCarouselListener() {
                // Resolves to the interactor, so asking for the carousel listener before router()
                // still builds the view and interactor at that moment.
                return KotlinSearchFilterScopeImpl.this.provideCarouselListener();
            }

            @Override
            public SearchRepository getSearchRepository() {
                // The carousel's SearchRepository is the object the parent returns from
                // getFeatureFlags.
                return KotlinSearchFilterScopeImpl.this.getFeatureFlags();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return KotlinSearchFilterScopeImpl.this.getAnalytics();
            }

            @Override
            public PresidioListener getPresidioListener() {
                return KotlinSearchFilterScopeImpl.this.getPresidioListener();
            }

            @Override
            public PluginCore getPluginCore() {
                return KotlinSearchFilterScopeImpl.this.getPluginCore();
            }

            @Override
            public Observable<Optional<DestinationLocationFilter>> getDestinationLocationStream() {
                // Every child that reads the destination stream gets the one Observable cached in
                // destinationLocationStream.
                return KotlinSearchFilterScopeImpl.this.getDestinationLocationStream();
            }
        });
    }

    @Override
    public DestinationConfigurationScope destinationConfigurationScope(final ViewGroup viewGroup, final Optional<DestinationLocationFilter> optional, final DestinationConfigurationInteractor.DestinationConfig destinationConfig, final String searchTerm, final PageContextV2 pageContextV2) {
        return new DestinationConfigurationScopeImpl(new DestinationConfigurationScopeImpl.Dependencies() {
            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public Optional<DestinationLocationFilter> getFilter() {
                return optional;
            }

            @Override
            public KeyValueStore getKeyValueStore() {
                return KotlinSearchFilterScopeImpl.this.getKeyValueStore();
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContextV2;
            }

            @Override
            public com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket getOperatingMarket() {
                return KotlinSearchFilterScopeImpl.this.getOperatingMarket();
            }

            @Override
            public LocationClient<KeyValueCache> getLocationClient() {
                return KotlinSearchFilterScopeImpl.this.getLocationClient();
            }

            @Override
            public LocationSource<KeyValueCache> getLocationSource() {
                return KotlinSearchFilterScopeImpl.this.getLocationSource();
            }

            @Override
            public RibActivity getActivity() {
                return KotlinSearchFilterScopeImpl.this.getActivity();
            }

            @Override
            public DestinationConfigurationInteractor.DestinationConfig getConfig() {
                return destinationConfig;
            }

            @Override
            public SearchRepository getSearchRepository() {
                return KotlinSearchFilterScopeImpl.this.getFeatureFlags();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return KotlinSearchFilterScopeImpl.this.getAnalytics();
            }

            @Override
            public PresidioListener getPresidioListener() {
                return KotlinSearchFilterScopeImpl.this.getPresidioListener();
            }

            @Override
            public MonitoringStream<MonitoringFeatureName> getMonitoringStream() {
                return KotlinSearchFilterScopeImpl.this.getMonitoringStream();
            }

            @Override
            public FreightNavbar getNavbar() {
                return KotlinSearchFilterScopeImpl.this.getNavbar();
            }

            @Override
            public LocationDependency getLocationDependency() {
                // Unlike the source-configuration child, this one gets the parent's
                // LocationDependency rather than one passed in.
                return KotlinSearchFilterScopeImpl.this.getLocationDependency();
            }

            @Override
            public Observable<SourceLocationFilter> getSourceLocationStream() {
                // The source-location stream is lazily built and cached here, so the destination
                // child sees the same Observable as any other reader.
                return KotlinSearchFilterScopeImpl.this.getSourceLocationStream();
            }

            @Override
            public Observable<SearchResult> getSearchResults() {
                // Same cached search-results Observable that the other children read; it is
                // derived from the relay the interactor receives.
                return KotlinSearchFilterScopeImpl.this.getSearchResults();
            }

            @Override
            public String getSearchTerm() {
                return searchTerm;
            }

            @Override
            public Context getContext() {
                return KotlinSearchFilterScopeImpl.this.getContext();
            }
        });
    }

    @Override
    public SourceConfigurationScope sourceConfigurationScope(final ViewGroup viewGroup, final SourceConfigurationInteractor.SourceConfig sourceConfig, final LocationDependency locationDependency, final SourceLocationFilter sourceLocationFilter, final String searchTerm, final String searchHint, final PageContextV2 pageContextV2) {
        return new SourceConfigurationScopeImpl(new SourceConfigurationScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                return KotlinSearchFilterScopeImpl.this.getContext();
            }

            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public KeyValueStore getKeyValueStore() {
                return KotlinSearchFilterScopeImpl.this.getKeyValueStore();
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContextV2;
            }

            @Override
            public com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket getOperatingMarket() {
                return KotlinSearchFilterScopeImpl.this.getOperatingMarket();
            }

            @Override
            public SourceLocationFilter getSourceLocationFilter() {
                return sourceLocationFilter;
            }

            @Override
            public LocationClient<KeyValueCache> getLocationClient() {
                return KotlinSearchFilterScopeImpl.this.getLocationClient();
            }

            @Override
            public LocationSource<KeyValueCache> getLocationSource() {
                return KotlinSearchFilterScopeImpl.this.getLocationSource();
            }

            @Override
            public RibActivity getActivity() {
                return KotlinSearchFilterScopeImpl.this.getActivity();
            }

            @Override
            public SearchRepository getFeatureFlags() {
                // This child names the repository getFeatureFlags, matching the parent's getter
                // directly.
                return KotlinSearchFilterScopeImpl.this.getFeatureFlags();
            }

            @Override
            public SourceConfigurationInteractor.SourceConfig getConfig() {
                return sourceConfig;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return KotlinSearchFilterScopeImpl.this.getAnalytics();
            }

            @Override
            public PresidioListener getPresidioListener() {
                return KotlinSearchFilterScopeImpl.this.getPresidioListener();
            }

            @Override
            public MonitoringStream<MonitoringFeatureName> getMonitoringStream() {
                return KotlinSearchFilterScopeImpl.this.getMonitoringStream();
            }

            @Override
            public Navigation getNavigation() {
                return KotlinSearchFilterScopeImpl.this.getNavigation();
            }

            @Override
            public FreightNavbar getNavbar() {
                return KotlinSearchFilterScopeImpl.this.getNavbar();
            }

            @Override
            public LocationDependency getLocationDependency() {
                // Returns the LocationDependency passed to this factory, not the one held by the
                // parent's Dependencies.
                return locationDependency;
            }

            @Override
            public Observable<Optional<DestinationLocationFilter>> getDestinationLocationStream() {
                return KotlinSearchFilterScopeImpl.this.getDestinationLocationStream();
            }

            @Override
            public Observable<SearchResult> getSearchResults() {
                return KotlinSearchFilterScopeImpl.this.getSearchResults();
            }

            @Override
            public String getSearchHint() {
                return searchHint;
            }
        });
    }

    @Override
    public LocationPickerScope locationPickerScope(final ViewGroup viewGroup, final LocationResultProvider pickUpProvider, final LocationResultProvider dropOffProvider, final LocationPickerModel locationPickerModel, final Optional<String> searchHint, final LocationPickerInteractor.OnLocationChangedListener onLocationChangedListener) {
        return new LocationPickerScopeImpl(new LocationPickerScopeImpl.ParentComponent() {
            @Override
            public ViewGroup getParentView() {
                return viewGroup;
            }

            @Override
            public Optional<String> getSearchHint() {
                return searchHint;
            }

            @Override
            public LocationResultProvider getPickUpProvider() {
                return pickUpProvider;
            }

            @Override
            public LocationResultProvider getDropOffProvider() {
                return dropOffProvider;
            }

            @Override
            public KeyValueStore getKeyValueStore() {
                return KotlinSearchFilterScopeImpl.this.getKeyValueStore();
            }

            @Override
            public FreightOperatingMarket getOperatingMarket() {
                return KotlinSearchFilterScopeImpl.this.getOperatingMarket();
            }

            @Override
            public LocationSource<KeyValueCache> getLocationSource() {
                return KotlinSearchFilterScopeImpl.this.getLocationSource();
            }

            @Override
            public RibActivity getActivity() {
                return KotlinSearchFilterScopeImpl.this.getActivity();
            }

            @Override
            public LocationPickerInteractor.OnLocationChangedListener getSearchListener() {
                // The picker's search listener is the OnLocationChangedListener argument, so
                // location changes go to the caller of this factory rather than to this scope's
                // interactor.
                return onLocationChangedListener;
            }

            @Override
            public LocationPickerModel getLocationPickerModel() {
                return locationPickerModel;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return KotlinSearchFilterScopeImpl.this.getAnalytics();
            }

            @Override
            public PresidioListener getPresidioListener() {
                return KotlinSearchFilterScopeImpl.this.getPresidioListener();
            }

            @Override
            public MonitoringStream<MonitoringFeatureName> getMonitoringStream() {
                return KotlinSearchFilterScopeImpl.this.getMonitoringStream();
            }

            @Override
            public FreightNavbar getNavbar() {
                return KotlinSearchFilterScopeImpl.this.getNavbar();
            }

            @Override
            public Observable<SearchResult> getSearchResults() {
                return KotlinSearchFilterScopeImpl.this.getSearchResults();
            }
        });
    }

    @Override
    public DestinationFilterScope destinationFilterScope(final ViewGroup viewGroup, final Optional<DestinationLocationFilter> filterOptions, final Optional<String> dropOffText, final DestinationFilterInteractor.DestinationFilterListener destinationFilterListener) {
        return new DestinationFilterScopeImpl(new DestinationFilterScopeImpl.Dependencies() {
            @Override
            public ViewGroup getParentView() {
                return viewGroup;
            }

            @Override
            public Optional<DestinationLocationFilter> getFilterOptions() {
                return filterOptions;
            }

            @Override
            public Optional<String> getDropOffText() {
                return dropOffText;
            }

            @Override
            public KeyValueStore getKeyValueStore() {
                return KotlinSearchFilterScopeImpl.this.getKeyValueStore();
            }

            @Override
            public FreightOperatingMarket getOperatingMarket() {
                return KotlinSearchFilterScopeImpl.this.getOperatingMarket();
            }

            @Override
            public LocationSource<KeyValueCache> getRxStream() {
                // getRxStream hands over the parent's LocationSource, not an Observable.
                return KotlinSearchFilterScopeImpl.this.getLocationSource();
            }

            @Override
            public RibActivity getActivity() {
                return KotlinSearchFilterScopeImpl.this.getActivity();
            }

            @Override
            public DestinationFilterInteractor.DestinationFilterListener getInteractorListener() {
                return destinationFilterListener;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return KotlinSearchFilterScopeImpl.this.getAnalytics();
            }

            @Override
            public PresidioListener getFeatureConfig() {
                // getFeatureConfig returns the PresidioListener, getMonitoringFeature the
                // monitoring stream, getLocationManager the LocationDependency, and
                // getDestinationEvents the shared search-results Observable.
                return KotlinSearchFilterScopeImpl.this.getPresidioListener();
            }

            @Override
            public MonitoringStream<MonitoringFeatureName> getMonitoringFeature() {
                return KotlinSearchFilterScopeImpl.this.getMonitoringStream();
            }

            @Override
            public FreightNavbar getNavbar() {
                return KotlinSearchFilterScopeImpl.this.getNavbar();
            }

            @Override
            public LocationDependency getLocationManager() {
                return KotlinSearchFilterScopeImpl.this.getLocationDependency();
            }

            @Override
            public Observable<SearchResult> getDestinationEvents() {
                return KotlinSearchFilterScopeImpl.this.getSearchResults();
            }
        });
    }

    @Override
    public RoutingFilterScope routingFilterScope(final ViewGroup viewGroup, final NumStopsFilter numStopsFilter, final RoundTripOnlyFilter roundTripOnlyFilter, final RoutingFilter routingFilter) {
        return new RoutingFilterScopeImpl(new RoutingFilterScopeImpl.Dependencies() {
            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public NumStopsFilter getNumStopsFilter() {
                return numStopsFilter;
            }

            @Override
            public RoundTripOnlyFilter getRoundTripOnlyFilter() {
                return roundTripOnlyFilter;
            }

            @Override
            public RoutingFilter getRoutingFilter() {
                return routingFilter;
            }

            @Override
            public RoutingFilterInteractor.RoutingFilterListener getObjects() {
                // getObjects returns the cached routing listener, which is the interactor, so
                // routing-filter callbacks reach the same interactor the router owns.
                return KotlinSearchFilterScopeImpl.this.provideRoutingListener();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return KotlinSearchFilterScopeImpl.this.getAnalytics();
            }

            @Override
            public Observable<SearchResult> getUpdateStream() {
                // The update stream is the shared search-results Observable.
                return KotlinSearchFilterScopeImpl.this.getSearchResults();
            }
        });
    }

    @Override
    public EquipmentFilterScope equipmentFilterScope(final ViewGroup viewGroup, final JobEquipmentFilter jobEquipmentFilter, final EquipmentFilterInteractor.EquipmentFilterListener equipmentFilterListener) {
        return new EquipmentFilterScopeImpl(new EquipmentFilterScopeImpl.EquipmentFilterDependencies() {
            @Override
            public ViewGroup getParentView() {
                return viewGroup;
            }

            @Override
            public EquipmentFilterInteractor.EquipmentFilterListener getListener() {
                return equipmentFilterListener;
            }

            @Override
            public FreightOperatingMarket getOperatingMarket() {
                return KotlinSearchFilterScopeImpl.this.getOperatingMarket();
            }

            @Override
            public JobEquipmentFilter getJobEquipmentFilter() {
                return jobEquipmentFilter;
            }

            @Override
            public AnalyticsTracker getAnalyticsClient() {
                return KotlinSearchFilterScopeImpl.this.getAnalytics();
            }

            @Override
            public PresidioListener getDataStore() {
                // getDataStore returns the PresidioListener, and getEventStream below returns the
                // shared search-results Observable.
                return KotlinSearchFilterScopeImpl.this.getPresidioListener();
            }

            @Override
            public Observable<SearchResult> getEventStream() {
                return KotlinSearchFilterScopeImpl.this.getSearchResults();
            }
        });
    }

    /**
     * Double-checked creation: the volatile read outside the lock lets later calls skip locking,
     * and the second check inside the lock stops two threads that both saw ali.a_2.a from each
     * building a router. The lock is held while provideView and provideInteractor run, and they
     * lock the same monitor again; Java monitors are reentrant, so this nests without blocking. If
     * a constructor throws, the field keeps ali.a_2.a and the next call tries again.
     */
    KotlinSearchFilterRouter provideRouter() {
        if (this.router == ali.a_2.a) {
            synchronized (this) {
                if (this.router == ali.a_2.a) {
                    // Java evaluates arguments left to right, so on a first call the view is
                    // created first, then the interactor, whose provideViewPresenter finds that
                    // view already stored and reuses it. Trace: router() calls provideRouter,
                    // which calls provideView and createView(getParentView()); then
                    // provideInteractor calls provideViewPresenter and gets the same view, after
                    // which provideUiEvents and provideLifecycleEvents create two EventStreams.
                    this.router = new KotlinSearchFilterRouter(asScope(), provideView(), provideInteractor(), getLocationDependency(), getSearchFilter(), getPageContext());
                }
            }
        }
        return (KotlinSearchFilterRouter) this.router;
    }

    /**
     * Builds the interactor once and stores it. The stored object is also what the carousel and
     * routing listener getters hand out.
     */
    KotlinSearchFilterInteractor provideInteractor() {
        if (this.interactor == ali.a_2.a) {
            synchronized (this) {
                if (this.interactor == ali.a_2.a) {
                    // The interactor receives the search-results relay itself, while child scopes
                    // receive the Observable that getSearchResults derives from that same relay.
                    // The filter index, search-filter Optional and interactor listener come from
                    // the parent and are read here once, at construction time.
                    this.interactor = new KotlinSearchFilterInteractor(provideViewPresenter(), getNavBarBridge(), getPresidioListener(), getLocationDependency(), getOperatingMarket(), getJobFeedClient(), getFilterIndex(), getSearchResultsRelay(), getSearchFilter(), getPageContext(), provideUiEvents(), provideLifecycleEvents(), getAnalytics(), getSessionStore(), getFreightPlugin(), getListener());
                }
            }
        }
        return (KotlinSearchFilterInteractor) this.interactor;
    }

    /**
     * Stores the view as the presenter; the cast on return needs the view object to implement
     * KotlinSearchFilterPresenter, otherwise it throws ClassCastException.
     */
    KotlinSearchFilterInteractor.KotlinSearchFilterPresenter provideViewPresenter() {
        if (this.viewPresenter == ali.a_2.a) {
            synchronized (this) {
                if (this.viewPresenter == ali.a_2.a) {
                    this.viewPresenter = provideView();
                }
            }
        }
        return (KotlinSearchFilterInteractor.KotlinSearchFilterPresenter) this.viewPresenter;
    }

    /**
     * Builds a new EventStream once per scope; it is a separate instance from the one
     * provideLifecycleEvents makes.
     */
    EventStream provideUiEvents() {
        if (this.uiEvents == ali.a_2.a) {
            synchronized (this) {
                if (this.uiEvents == ali.a_2.a) {
                    this.uiEvents = new EventStream();
                }
            }
        }
        return (EventStream) this.uiEvents;
    }

    /**
     * Second EventStream, kept apart from the UI one so the interactor receives two distinct
     * streams.
     */
    EventStream provideLifecycleEvents() {
        if (this.lifecycleEvents == ali.a_2.a) {
            synchronized (this) {
                if (this.lifecycleEvents == ali.a_2.a) {
                    this.lifecycleEvents = new EventStream();
                }
            }
        }
        return (EventStream) this.lifecycleEvents;
    }

    /**
     * Derives the Observable from the cached relay via resetObservable, so each reader gets the
     * one stored Observable rather than a fresh one per call.
     */
    Observable<SearchResult> getSearchResults() {
        if (this.searchResults == ali.a_2.a) {
            synchronized (this) {
                if (this.searchResults == ali.a_2.a) {
                    this.searchResults = this.emptyDependencies.resetObservable(getSearchResultsRelay());
                }
            }
        }
        return (Observable) this.searchResults;
    }

    /**
     * Created by resetRelay on first use; both getSearchResults and the interactor reach this one
     * object.
     */
    jj.b_2<SearchResult> getSearchResultsRelay() {
        if (this.searchResultsRelay == ali.a_2.a) {
            synchronized (this) {
                if (this.searchResultsRelay == ali.a_2.a) {
                    this.searchResultsRelay = this.emptyDependencies.resetRelay();
                }
            }
        }
        return (jj.b_2) this.searchResultsRelay;
    }

    /**
     * Derives the source-location Observable from the cached source relay; building it forces the
     * relay to be created first.
     */
    Observable<SourceLocationFilter> getSourceLocationStream() {
        if (this.sourceLocationStream == ali.a_2.a) {
            synchronized (this) {
                if (this.sourceLocationStream == ali.a_2.a) {
                    this.sourceLocationStream = this.emptyDependencies.sourceFilterSelectedObservable(getSourceLocationRelay());
                }
            }
        }
        return (Observable) this.sourceLocationStream;
    }

    /**
     * Source relay from sourceFilterSelectedRelay, created once and then reused by
     * getSourceLocationStream.
     */
    jj.b_2<SourceLocationFilter> getSourceLocationRelay() {
        if (this.sourceLocationRelay == ali.a_2.a) {
            synchronized (this) {
                if (this.sourceLocationRelay == ali.a_2.a) {
                    this.sourceLocationRelay = this.emptyDependencies.sourceFilterSelectedRelay();
                }
            }
        }
        return (jj.b_2) this.sourceLocationRelay;
    }

    /**
     * Derives the destination Observable, whose items are Optional values, from the cached
     * destination relay.
     */
    Observable<Optional<DestinationLocationFilter>> getDestinationLocationStream() {
        if (this.destinationLocationStream == ali.a_2.a) {
            synchronized (this) {
                if (this.destinationLocationStream == ali.a_2.a) {
                    this.destinationLocationStream = this.emptyDependencies.destinationFilterSelectedObservable(getDestinationLocationRelay());
                }
            }
        }
        return (Observable) this.destinationLocationStream;
    }

    /**
     * Destination relay from destinationFilterSelectedRelay, created once; its element type is
     * Optional<DestinationLocationFilter>.
     */
    jj.b_2<Optional<DestinationLocationFilter>> getDestinationLocationRelay() {
        if (this.destinationLocationRelay == ali.a_2.a) {
            synchronized (this) {
                if (this.destinationLocationRelay == ali.a_2.a) {
                    this.destinationLocationRelay = this.emptyDependencies.destinationFilterSelectedRelay();
                }
            }
        }
        return (jj.b_2) this.destinationLocationRelay;
    }

    /**
     * Creates the view inside the parent's ViewGroup through createView. Because router and
     * interactor creation both pass through here, one view serves as both router view and
     * presenter.
     */
    KotlinSearchFilterView provideView() {
        if (this.view == ali.a_2.a) {
            synchronized (this) {
                if (this.view == ali.a_2.a) {
                    this.view = this.emptyDependencies.createView(getParentView());
                }
            }
        }
        return (KotlinSearchFilterView) this.view;
    }

    /**
     * Returns the interactor as the carousel listener, building it on first use; the cast on
     * return needs the interactor to implement CarouselListener.
     */
    SearchFilterCardCarouselInteractor.CarouselListener provideCarouselListener() {
        if (this.carouselListener == ali.a_2.a) {
            synchronized (this) {
                if (this.carouselListener == ali.a_2.a) {
                    this.carouselListener = provideInteractor();
                }
            }
        }
        return (SearchFilterCardCarouselInteractor.CarouselListener) this.carouselListener;
    }

    /**
     * Returns the interactor as the routing listener, building it on first use; the cast on return
     * needs the interactor to implement RoutingFilterListener.
     */
    RoutingFilterInteractor.RoutingFilterListener provideRoutingListener() {
        if (this.routingListener == ali.a_2.a) {
            synchronized (this) {
                if (this.routingListener == ali.a_2.a) {
                    this.routingListener = provideInteractor();
                }
            }
        }
        return (RoutingFilterInteractor.RoutingFilterListener) this.routingListener;
    }

    /**
     * From here down, plain getters forward each call to dependencies with no caching, so child
     * scopes see whatever the parent returns at the time they ask.
     */
    Context getContext() {
        return this.dependencies.getContext();
    }

    ViewGroup getParentView() {
        return this.dependencies.getViewGroup();
    }

    /**
     * Passed to both the router and the interactor, each reading it once at its construction.
     */
    Optional<SearchResultMapper> getSearchFilter() {
        return this.dependencies.getSearchFilter();
    }

    /**
     * Read only when the interactor is built; later changes from the parent do not reach an
     * interactor that already exists.
     */
    Optional<Integer> getFilterIndex() {
        return this.dependencies.getFilterIndex();
    }

    KeyValueStore getKeyValueStore() {
        return this.dependencies.getKeyValueStore();
    }

    KotlinSearchFilterInteractor.Listener getListener() {
        return this.dependencies.getListener();
    }

    PageContextV2 getPageContext() {
        return this.dependencies.getPageContext();
    }

    FreightOperatingMarket getOperatingMarket() {
        return this.dependencies.getOperatingMarket();
    }

    JobFeedClient<KeyValueCache> getJobFeedClient() {
        return this.dependencies.getJobFeedClient();
    }

    LocationClient<KeyValueCache> getLocationClient() {
        return this.dependencies.getLocationClient();
    }

    LocationSource<KeyValueCache> getLocationSource() {
        return this.dependencies.getLocationSource();
    }

    RibActivity getActivity() {
        return this.dependencies.getActivity();
    }

    SessionStore getSessionStore() {
        return this.dependencies.getSessionStore();
    }

    SearchRepository getFeatureFlags() {
        // The parent's SearchRepository, which child scopes receive under the names
        // getSearchRepository or getFeatureFlags.
        return this.dependencies.getFeatureFlags();
    }

    AnalyticsTracker getAnalytics() {
        return this.dependencies.getAnalytics();
    }

    PresidioListener getPresidioListener() {
        return this.dependencies.getPresidioListener();
    }

    MonitoringStream<MonitoringFeatureName> getMonitoringStream() {
        return this.dependencies.getMonitoringStream();
    }

    Navigation getNavigation() {
        return this.dependencies.getNavigation();
    }

    NavBarBridge getNavBarBridge() {
        return this.dependencies.getNavBarBridge();
    }

    FreightNavbar getNavbar() {
        return this.dependencies.getNavbar();
    }

    FreightPlugin getFreightPlugin() {
        return this.dependencies.getFreightPlugin();
    }

    LocationDependency getLocationDependency() {
        // The parent's LocationDependency, used by the router, interactor and most children; the
        // source-configuration child receives its own instead.
        return this.dependencies.getLocationDependency();
    }

    PluginCore getPluginCore() {
        return this.dependencies.getPluginCore();
    }

    /**
     * Returns this so the router gets the scope as its interface type.
     */
    KotlinSearchFilterScope asScope() {
        return this;
    }

    /**
     * Empty subclass, so the scope can instantiate KotlinSearchFilterScope.Objects and use its
     * factory methods.
     */
    private static class EmptyDependencies extends KotlinSearchFilterScope.Objects {}

    /**
     * Everything the parent must supply. None of it is cached here, so a getter that returns a new
     * object per call hands each consumer a different instance.
     */
    public interface Dependencies {
        Context getContext();

        ViewGroup getViewGroup();

        Optional<SearchResultMapper> getSearchFilter();

        Optional<Integer> getFilterIndex();

        KeyValueStore getKeyValueStore();

        KotlinSearchFilterInteractor.Listener getListener();

        PageContextV2 getPageContext();

        FreightOperatingMarket getOperatingMarket();

        JobFeedClient<KeyValueCache> getJobFeedClient();

        LocationClient<KeyValueCache> getLocationClient();

        LocationSource<KeyValueCache> getLocationSource();

        RibActivity getActivity();

        SessionStore getSessionStore();

        SearchRepository getFeatureFlags();

        AnalyticsTracker getAnalytics();

        PresidioListener getPresidioListener();

        MonitoringStream<MonitoringFeatureName> getMonitoringStream();

        Navigation getNavigation();

        NavBarBridge getNavBarBridge();

        FreightNavbar getNavbar();

        FreightPlugin getFreightPlugin();

        LocationDependency getLocationDependency();

        PluginCore getPluginCore();
    }
}
