/*
 * Builds and caches the objects behind a map screen: a view inflated into the parent's container,
 * an interactor, a router, and the streams, relays and map factories they need. It also creates
 * the child scopes for the map, stop details and fuel stop sheet. Each cached object is created on
 * first request and reused afterwards, so the router, interactor and child scopes share one view,
 * one relay and one set of map settings. Values the parent supplies come through the Dependencies
 * interface and are read again on each call. Derived values come from a SylaRoMapModule instance,
 * and child scopes get anonymous adapters that forward to this scope's getters or to the create
 * call's arguments.
 */
package com.uber.fuel_finder_map;

import realtime.CarrierEarningsData;

import sentinel.UninitializedSentinel;
import com.jakewharton.rxrelay2.BehaviorRelay;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import app.attachment.ConfigObserver;
import app.binding.DataBindingEvaluator;
import app.experiment2.CachedExperiments;
import app.flavor.AppInfo;
import mapview.MapModelHolder;
import app.map.usage.MapProviderUsageSink;
import app.map.usage.MapUsageSource;
import app.parameters2.ParameterProvider;
import app.plugin.factory.FeatureGate;
import app.visibility.ViewState;

import okhttp3.OkHttpClient;

import com.google.common.base.Optional;
import com.uber.fuel_finder_map.fuel_finder_fuel_stop_sheet.SylaRoFuelStopSheetInteractor;
import com.uber.fuel_finder_map.fuel_finder_fuel_stop_sheet.SylaRoFuelStopSheetScope;
import com.uber.fuel_finder_map.fuel_finder_fuel_stop_sheet.SylaRoFuelStopSheetScopeImpl;
import com.uber.fuel_finder_map.fuel_finder_fuel_stop_sheet.SylaRoFuelStopSheetState;
import com.uber.fuel_finder_stop_details.SylaRoStopDetailsInteractor;
import com.uber.fuel_finder_stop_details.SylaRoStopDetailsScope;
import com.uber.fuel_finder_stop_details.SylaRoStopDetailsScopeImpl;
import com.uber.model.core.generated.edge.services.freight.carrier.SylaroClient;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.screenstack.ParentViewProvider;
import mapconfig.RxMapDependencies;
import mapdisplay.MapClients;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.android.map.MapDisplayProvider;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.map.FreightMapApiProvider;
import com.zalrilix.presidio.map.core.MapInteractor;
import com.zalrilix.presidio.map.core.MapScope;
import com.zalrilix.presidio.map.core.MapScopeImpl;
import com.zalrilix.rx_map.core.MapFlags;
import com.zalrilix.rx_map.core.MapItemListener;
import com.zalrilix.rx_map.core.RxMapFactory;

import element.action.ActionValueResolverFactory;

import freight.parameters.FreightParameters;

import io.reactivex.Observable;

import platform.util.GooglePlayUtils;

/**
 * Nothing is built until a getter or router() is called, and every cached object lives as long as
 * this instance, so a new scope is needed to get a fresh view and relay.
 */
public class SylaRoMapScopeImpl implements SylaRoMapScope {

    /**
     * Supplies every derived object; EmptyDependencies overrides nothing, so each provider call
     * runs SylaRoMapModule's own method bodies.
     */
    private final SylaRoMapModule defaultDependencies = new EmptyDependencies();
    /**
     * Parent-supplied values, not cached here except through getRibActivity, so most forwarding
     * getters return whatever the parent returns on that call.
     */
    private final Dependencies dependencies;
    // Lazily created instances; UninitializedSentinel.INSTANCE marks a value that has not been created yet.
    private volatile Object router = UninitializedSentinel.INSTANCE;
    /**
     * Fields are typed Object so the shared sentinel can sit in them before creation. A provider
     * that returns null stores null, which no longer matches the sentinel, so the null is cached
     * and never retried. A provider that throws leaves the sentinel in place, so the next call
     * tries again.
     */
    private volatile Object mapInteractor = UninitializedSentinel.INSTANCE;
    /**
     * Once filled, holds the same object as mapView.
     */
    private volatile Object mapInteractorListener = UninitializedSentinel.INSTANCE;
    private volatile Object freightMap = UninitializedSentinel.INSTANCE;
    private volatile Object fuelStopSheetStream = UninitializedSentinel.INSTANCE;
    private volatile Object fuelStopSheetRelay = UninitializedSentinel.INSTANCE;
    private volatile Object mapEvents = UninitializedSentinel.INSTANCE;
    private volatile Object screenStack = UninitializedSentinel.INSTANCE;
    private volatile Object mapParameters = UninitializedSentinel.INSTANCE;
    private volatile Object optionalMapParams = UninitializedSentinel.INSTANCE;
    private volatile Object mapConfig = UninitializedSentinel.INSTANCE;
    private volatile Object mapParams = UninitializedSentinel.INSTANCE;
    private volatile Object mapParamsStream = UninitializedSentinel.INSTANCE;
    private volatile Object mapViewModel = UninitializedSentinel.INSTANCE;
    private volatile Object mapScopeDependencies = UninitializedSentinel.INSTANCE;
    private volatile Object ribActivity = UninitializedSentinel.INSTANCE;
    private volatile Object mapFeatures = UninitializedSentinel.INSTANCE;
    private volatile Object mapView = UninitializedSentinel.INSTANCE;

    /**
     * Only stores the parent dependencies; no view is inflated and no provider runs until a getter
     * is first called.
     */
    public SylaRoMapScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * The first call builds the router with everything it depends on, including inflating the
     * view; later calls return the cached router.
     */
    @Override
    public SylaRoMapRouter router() {
        return getRouterInstance();
    }

    /**
     * Adapts this scope to MapScopeImpl's dependency interface: container, RibActivity,
     * RxMapFactory, interactor listener, item listener and flags come from the arguments, and the
     * rest forward to this scope's parent-supplied getters. The RxMapFactory here is the caller's
     * argument, not the one cached by getMapParams.
     */
    @Override
    public MapScope createMapScope(final ViewGroup viewGroup,
                                   final RibActivity locationConverter, final RxMapFactory rxMapFactory, final Observable<ViewState> observable,
                                   final MapInteractor.MapInteractorListener mapInteractorListener, final Optional<MapItemListener> optional, final MapFlags mapFlags) {

        return new MapScopeImpl(new MapScopeImpl.MapScopeDependencies() {

            @Override
            public Application getApplication() {
                return SylaRoMapScopeImpl.this.getApplication();
            }

            @Override
            public Context getContext() {
                return SylaRoMapScopeImpl.this.getContext();
            }

            @Override
            public ViewGroup getContainer() {
                return viewGroup;
            }

            @Override
            public Optional<MapItemListener> getMapOptional() {
                return optional;
            }

            @Override
            public ParameterProvider getSessionDependencies() {
                // Core features reach the map scope twice, directly here and wrapped in
                // getRxMapDependencies below.
                return SylaRoMapScopeImpl.this.getCoreFeatures();
            }

            @Override
            public MessageQueue3 getReporter() {
                return SylaRoMapScopeImpl.this.getAnalyticsEvents();
            }

            @Override
            public RibActivity getRibScheduler() {
                return locationConverter;
            }

            @Override
            public ActionValueResolverFactory getAnalyticsFlags() {
                return SylaRoMapScopeImpl.this.getMapNavigation();
            }

            @Override
            public DataBindingEvaluator getMapFlags() {
                return SylaRoMapScopeImpl.this.getMapLocation();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return SylaRoMapScopeImpl.this.getAnalyticsHelper();
            }

            @Override
            public GooglePlayUtils getNetwork() {
                return SylaRoMapScopeImpl.this.getMapUtils();
            }

            @Override
            public ConfigObserver getLayerDependencies() {
                return SylaRoMapScopeImpl.this.getMapRouter();
            }

            @Override
            public CachedExperiments getLayerConfig() {
                return SylaRoMapScopeImpl.this.getMapPresenter();
            }

            // Calls RxMapDependencies.of with the core features on every request; the result is
            // not cached in this scope.
            @Override
            public RxMapDependencies getRxMapDependencies() {
                return RxMapDependencies.of(SylaRoMapScopeImpl.this.getCoreFeatures());
            }

            @Override
            public AppInfo getLayerSettings() {
                return SylaRoMapScopeImpl.this.getMapNavigationListener();
            }

            // This is the listener argument, not the cached getMapParameters instance that the
            // router receives.
            @Override
            public MapInteractor.MapInteractorListener getInteractorListener() {
                return mapInteractorListener;
            }

            @Override
            public MapFlags getMapOptions() {
                return mapFlags;
            }

            @Override
            public RxMapFactory getMapStreams() {
                return rxMapFactory;
            }

            @Override
            public MapUsageSource getServiceDependencies() {
                return SylaRoMapScopeImpl.this.getRxMapStream();
            }

            @Override
            public MapProviderUsageSink getRxMapSettings() {
                return SylaRoMapScopeImpl.this.getRxMapConfig();
            }
        });
    }

    /**
     * Unlike createMapScope, the map flags and RxMapFactory given to the stop details scope are
     * this scope's cached instances from getMapConfig and getMapParams, so the child shares them
     * with the router. The container, listener and stop id come from the arguments.
     */
    @Override
    public SylaRoStopDetailsScope createStopDetailsScope(final ViewGroup container, final String stopId, final SylaRoStopDetailsInteractor.SylaRoStopDetailsListener listener) {

        return new SylaRoStopDetailsScopeImpl(new SylaRoStopDetailsScopeImpl.Dependencies() {

            @Override
            public Application getApplication() {
                return SylaRoMapScopeImpl.this.getApplication();
            }

            @Override
            public Context getContext() {
                return SylaRoMapScopeImpl.this.getContext();
            }

            @Override
            public ViewGroup getContainer() {
                return container;
            }

            @Override
            public SylaRoStopDetailsInteractor.SylaRoStopDetailsListener getInteractorCallbacks() {
                return listener;
            }

            @Override
            public SylaroClient<CarrierEarningsData> getSylaRoClient() {
                // Same parent-supplied client that the interactor receives, read again from the
                // parent on each call.
                return SylaRoMapScopeImpl.this.getSylaroClient();
            }

            @Override
            public ParameterProvider getSessionStream() {
                return SylaRoMapScopeImpl.this.getCoreFeatures();
            }

            @Override
            public MessageQueue3 getReporter() {
                return SylaRoMapScopeImpl.this.getAnalyticsEvents();
            }

            @Override
            public ActivityStarter getRibActivity() {
                // The ActivityStarter is read from the parent each call, while getRibAnalytics
                // below hands over the cached RibActivity.
                return SylaRoMapScopeImpl.this.getRibScopeProvider();
            }

            @Override
            public RibActivity getRibAnalytics() {
                return SylaRoMapScopeImpl.this.getRibActivity();
            }

            @Override
            public ActionValueResolverFactory getFuelStopRepository() {
                return SylaRoMapScopeImpl.this.getMapNavigation();
            }

            @Override
            public DataBindingEvaluator getLocationStore() {
                return SylaRoMapScopeImpl.this.getMapLocation();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return SylaRoMapScopeImpl.this.getAnalyticsHelper();
            }

            @Override
            public GooglePlayUtils getUserProfile() {
                return SylaRoMapScopeImpl.this.getMapUtils();
            }

            @Override
            public ConfigObserver getSessionConfig() {
                return SylaRoMapScopeImpl.this.getMapRouter();
            }

            @Override
            public CachedExperiments getAccountStream() {
                return SylaRoMapScopeImpl.this.getMapPresenter();
            }

            @Override
            public RxMapDependencies getPolicyStream() {
                return RxMapDependencies.of(SylaRoMapScopeImpl.this.getCoreFeatures());
            }

            @Override
            public AppInfo getFeatureFlags() {
                return SylaRoMapScopeImpl.this.getMapNavigationListener();
            }

            @Override
            public FeatureGate getAuthStream() {
                return SylaRoMapScopeImpl.this.getMapLocationListener();
            }

            @Override
            public MapFlags getMapStream() {
                // Same MapFlags instance the router receives.
                return SylaRoMapScopeImpl.this.getMapConfig();
            }

            @Override
            public RxMapFactory getMapCameraStream() {
                // Requesting this builds, if not yet built, the whole chain of network clients,
                // map display provider and RxMapFactory.
                return SylaRoMapScopeImpl.this.getMapParams();
            }

            @Override
            public MapUsageSource getMapLayers() {
                return SylaRoMapScopeImpl.this.getRxMapStream();
            }

            @Override
            public MapProviderUsageSink getMapGestures() {
                return SylaRoMapScopeImpl.this.getRxMapConfig();
            }

            @Override
            public String getStopId() {
                // Passed through unchanged from the create call; no check is made on it here.
                return stopId;
            }
        });
    }

    /**
     * The fuel stop sheet scope gets only the three arguments and nothing from this scope; its
     * state stream is whatever observable the caller passes, which need not be
     * getFuelStopSheetStream.
     */
    @Override
    public SylaRoFuelStopSheetScope createFuelStopSheetScope(final ViewGroup viewGroup, final SylaRoFuelStopSheetInteractor.Listener listener, final Observable<SylaRoFuelStopSheetState> observable) {
        return new SylaRoFuelStopSheetScopeImpl(new SylaRoFuelStopSheetScopeImpl.Dependencies() {
            @Override
            public ViewGroup getContainer() {
                return viewGroup;
            }

            @Override
            public SylaRoFuelStopSheetInteractor.Listener getListener() {
                return listener;
            }

            @Override
            public Observable<SylaRoFuelStopSheetState> getEvents() {
                return observable;
            }
        });
    }

    /**
     * Same double-checked pattern as every cached getter below. An unlocked read of the volatile
     * field returns quickly once built, and the second check under the lock stops two threads from
     * both constructing. Nested getters lock this same monitor again, which Java allows because
     * monitors are reentrant, so building the router while holding the lock cannot deadlock with
     * itself.
     */
    SylaRoMapRouter getRouterInstance() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // Java evaluates these arguments left to right, so the view is inflated first
                    // and the interactor then reuses it as its presenter. getScope hands the
                    // router this same instance.
                    router = new SylaRoMapRouter(getMapView(),
                            getMapInteractor(),
                            getScope(),
                            getMapEvents(),
                            getFreightNavbar(),
                            getRibActivity(),
                            getMapConfig(),
                            getMapParameters(),
                            getOptionalMapParams(),
                            getFuelStopSheetStream(),
                            getMapParams(),
                            getPlugins());
                }
            }
        }
        return (SylaRoMapRouter) router;
    }

    SylaRoMapInteractor getMapInteractor() {

        if (mapInteractor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mapInteractor == UninitializedSentinel.INSTANCE) {
                    // Receives the BehaviorRelay itself, while the router receives the observable
                    // built from that relay, so both work on one relay instance.
                    mapInteractor = new SylaRoMapInteractor(
                            getMapInteractorListener(),
                            getFreightMap(),
                            getAnalyticsHelper(),
                            getFreightLocation(),
                            getSylaroClient(),
                            getFuelStopSheetRelay(),
                            getMapInteractorParams(),
                            getPlugins());
                }
            }
        }
        return (SylaRoMapInteractor) mapInteractor;
    }

    SylaRoMapInteractor.Presenter getMapInteractorListener() {
        if (mapInteractorListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mapInteractorListener == UninitializedSentinel.INSTANCE) {
                    // The view doubles as the presenter, so this holds the same instance as
                    // getMapView. The cast on return holds only if SylaRoMapView implements
                    // SylaRoMapInteractor.Presenter.
                    mapInteractorListener = getMapView();
                }
            }
        }
        return (SylaRoMapInteractor.Presenter) mapInteractorListener;
    }

    /**
     * The same freight map provider feeds both the interactor and getMapParameters.
     */
    FreightMapApiProvider getFreightMap() {
        if (freightMap == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (freightMap == UninitializedSentinel.INSTANCE) {
                    freightMap = defaultDependencies.provideMapApiStream();
                }
            }
        }
        return (FreightMapApiProvider) freightMap;
    }

    /**
     * Derived from the relay, so asking for the stream first still creates the relay. Whether the
     * router or the interactor is built first, the stream and getFuelStopSheetRelay end up
     * referring to one relay.
     */
    Observable<SylaRoFuelStopSheetState> getFuelStopSheetStream() {
        if (fuelStopSheetStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (fuelStopSheetStream == UninitializedSentinel.INSTANCE) {
                    fuelStopSheetStream = defaultDependencies.updateFuelStopsStream(getFuelStopSheetRelay());
                }
            }
        }
        return (Observable<SylaRoFuelStopSheetState>) fuelStopSheetStream;
    }

    /**
     * A BehaviorRelay replays its latest value to new subscribers, so a subscriber attaching after
     * a state was accepted still receives that state.
     */
    BehaviorRelay<SylaRoFuelStopSheetState> getFuelStopSheetRelay() {
        if (fuelStopSheetRelay == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (fuelStopSheetRelay == UninitializedSentinel.INSTANCE) {
                    fuelStopSheetRelay = defaultDependencies.provideUpdateFuelStopsRelay();
                }
            }
        }
        return (BehaviorRelay<SylaRoFuelStopSheetState>) fuelStopSheetRelay;
    }

    /**
     * Asking for events first builds the screen stack provider, which in turn reads the parent's
     * container.
     */
    Observable<ViewState> getMapEvents() {
        if (mapEvents == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mapEvents == UninitializedSentinel.INSTANCE) {
                    mapEvents = defaultDependencies.provideScreenStackEvents(getScreenStack());
                }
            }
        }
        return (Observable<ViewState>) mapEvents;
    }

    /**
     * getParentView is not cached, so the container is read from the parent once, when this
     * provider is first built, and kept inside the cached provider.
     */
    ParentViewProvider getScreenStack() {
        if (screenStack == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (screenStack == UninitializedSentinel.INSTANCE) {
                    screenStack = defaultDependencies.provideScreenStackProvider(getParentView());
                }
            }
        }
        return (ParentViewProvider) screenStack;
    }

    /**
     * Despite the field name, this caches a MapInteractorListener built from the application and
     * the shared freight map provider; the router receives it.
     */
    MapInteractor.MapInteractorListener getMapParameters() {
        if (mapParameters == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mapParameters == UninitializedSentinel.INSTANCE) {
                    mapParameters = defaultDependencies.
                            provideMapInteractorListener(getApplication(), getFreightMap());
                }
            }
        }
        return (MapInteractor.MapInteractorListener) mapParameters;
    }

    /**
     * The module's Optional is cached and handed to the router as is, whether present or absent.
     */
    Optional<MapItemListener> getOptionalMapParams() {
        if (optionalMapParams == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (optionalMapParams == UninitializedSentinel.INSTANCE) {
                    optionalMapParams = defaultDependencies.provideMapMotionEventsAnalyticsManager();
                }
            }
        }
        return (Optional<MapItemListener>) optionalMapParams;
    }

    /**
     * Shared by the router and the stop details scope.
     */
    MapFlags getMapConfig() {
        if (mapConfig == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mapConfig == UninitializedSentinel.INSTANCE) {
                    mapConfig = defaultDependencies.provideMapConfiguration();
                }
            }
        }
        return (MapFlags) mapConfig;
    }

    /**
     * Cached in mapParamsStream; building it first builds the map display provider from
     * getMapScopeDependencies.
     */
    RxMapFactory getMapParams() {
        if (mapParamsStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mapParamsStream == UninitializedSentinel.INSTANCE) {
                    mapParamsStream = defaultDependencies.provideRxMapFactory(getMapScopeDependencies());
                }
            }
        }
        return (RxMapFactory) mapParamsStream;
    }

    /**
     * Cached in mapViewModel and built from the parent's two OkHttpClient providers, passed as
     * providers rather than clients.
     */
    MapClients getMapStreams() {
        if (mapViewModel == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mapViewModel == UninitializedSentinel.INSTANCE) {
                    mapViewModel = defaultDependencies.provideMapNetworkContext(getMapParamsProvider(), getMapParamsSource());
                }
            }
        }
        return (MapClients) mapViewModel;
    }

    /**
     * Built from six inputs, five forwarded from the parent and one, getMapStreams, cached here.
     * The full chain behind getMapParams is OkHttp providers, then MapClients, then this
     * MapDisplayProvider, then the RxMapFactory.
     */
    MapDisplayProvider getMapScopeDependencies() {
        if (mapScopeDependencies == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mapScopeDependencies == UninitializedSentinel.INSTANCE) {
                    mapScopeDependencies = defaultDependencies.provideMapFactory(getApplication(),
                            getMapNavigationListener(), getAnalyticsHelper(), getCoreFeatures(), getAnalyticsEvents(), getMapStreams());
                }
            }
        }
        return (MapDisplayProvider) mapScopeDependencies;
    }

    /**
     * The only parent value cached here: the first result from getRibActivityProvider is kept, so
     * if the parent later returns a different activity, this scope and its children keep the first
     * one.
     */
    RibActivity getRibActivity() {
        if (ribActivity == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (ribActivity == UninitializedSentinel.INSTANCE) {
                    ribActivity = getRibActivityProvider();
                }
            }
        }
        return (RibActivity) ribActivity;
    }

    /**
     * Inflates the view into the parent container on first call; because getMapInteractorListener
     * reuses this object, only one view exists per scope.
     */
    SylaRoMapView getMapView() {
        if (mapView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mapView == UninitializedSentinel.INSTANCE) {
                    mapView = defaultDependencies.inflateSylaRoMapView(
                            getParentView());
                }
            }
        }
        return (SylaRoMapView) mapView;
    }

    /**
     * These forwarders do no caching and no null checks; each call goes to the parent's
     * Dependencies and returns its result unchanged.
     */
    Application getApplication() {
        return this.dependencies.getApplication();
    }

    Context getContext() {
        return this.dependencies.getContext();
    }

    ViewGroup getParentView() {
        return this.dependencies.getParentView();
    }

    FreightParameters getPlugins() {
        return this.dependencies.getPlugins();
    }

    SylaRoMapInteractor.Listener getMapInteractorParams() {
        return this.dependencies.getMapInteractorParams();
    }

    SylaroClient<CarrierEarningsData> getSylaroClient() {
        return this.dependencies.getSylaroClient();
    }

    ParameterProvider getCoreFeatures() {
        return this.dependencies.getCoreFeatures();
    }

    MessageQueue3 getAnalyticsEvents() {
        return this.dependencies.getAnalyticsEvents();
    }

    ActivityStarter getRibScopeProvider() {
        return this.dependencies.getRibScopeProvider();
    }

    RibActivity getRibActivityProvider() {
        return this.dependencies.getRibActivityProvider();
    }

    ActionValueResolverFactory getMapNavigation() {
        return this.dependencies.getMapNavigation();
    }

    DataBindingEvaluator getMapLocation() {
        return this.dependencies.getMapLocation();
    }

    AnalyticsTracker getAnalyticsHelper() {
        return this.dependencies.getAnalyticsHelper();
    }

    GooglePlayUtils getMapUtils() {
        return this.dependencies.getMapUtils();
    }

    ConfigObserver getMapRouter() {
        return this.dependencies.getMapRouter();
    }

    CachedExperiments getMapPresenter() {
        return this.dependencies.getMapPresenter();
    }

    NavbarScreenStack getFreightNavbar() {
        return this.dependencies.getFreightNavbar();
    }

    FreightLocationStream getFreightLocation() {
        return this.dependencies.getFreightLocation();
    }

    AppInfo getMapNavigationListener() {
        return this.dependencies.getMapNavigationListener();
    }

    FeatureGate getMapLocationListener() {
        return this.dependencies.getMapLocationListener();
    }

    MapUsageSource getRxMapStream() {
        return this.dependencies.getRxMapStream();
    }

    MapProviderUsageSink getRxMapConfig() {
        return this.dependencies.getRxMapConfig();
    }

    javax.inject.Provider<OkHttpClient> getMapParamsProvider() {
        return this.dependencies.getMapParamsProvider();
    }

    javax.inject.Provider<OkHttpClient> getMapParamsSource() {
        return this.dependencies.getMapParamsSource();
    }

    /**
     * Returns this instance, so the router receives the scope interface without a separate object.
     */
    SylaRoMapScope getScope() {
        return this;
    }

    /**
     * Concrete subclass with a private constructor and no overrides, used only to obtain a
     * SylaRoMapModule instance for defaultDependencies.
     */
    private static class EmptyDependencies extends SylaRoMapModule {
        private EmptyDependencies() {

        }
    }

    /**
     * Contract the parent scope must fulfil. Each method has a forwarding getter above, and all
     * but getRibActivityProvider are asked again on every use.
     */
    public interface Dependencies {
        Application getApplication();

        Context getContext();

        /**
         * The container that both the view and the screen stack provider are built from.
         */
        ViewGroup getParentView();

        FreightParameters getPlugins();

        SylaRoMapInteractor.Listener getMapInteractorParams();

        SylaroClient<CarrierEarningsData> getSylaroClient();

        ParameterProvider getCoreFeatures();

        MessageQueue3 getAnalyticsEvents();

        ActivityStarter getRibScopeProvider();

        RibActivity getRibActivityProvider();

        ActionValueResolverFactory getMapNavigation();

        DataBindingEvaluator getMapLocation();

        AnalyticsTracker getAnalyticsHelper();

        GooglePlayUtils getMapUtils();

        ConfigObserver getMapRouter();

        CachedExperiments getMapPresenter();

        NavbarScreenStack getFreightNavbar();

        FreightLocationStream getFreightLocation();

        AppInfo getMapNavigationListener();

        FeatureGate getMapLocationListener();

        MapUsageSource getRxMapStream();

        MapProviderUsageSink getRxMapConfig();

        /**
         * Both OkHttpClient providers go to provideMapNetworkContext, this one as the first
         * argument and getMapParamsSource as the second.
         */
        javax.inject.Provider<OkHttpClient> getMapParamsProvider();

        javax.inject.Provider<OkHttpClient> getMapParamsSource();
    }
}
