/*
 * Lazily builds and caches the object graph behind the map layer, turning the external
 * dependencies into the router, the presenter and the shared rx map. Most getters keep one
 * instance per field: the first call runs a module factory or a constructor, and later calls
 * return the stored object, so every consumer shares it. Building the router pulls in almost the
 * whole graph, since the presenter needs the tooltip, marker manager, padding provider, map info
 * adapter and scope provider. Pass-through getters at the end read the dependencies object on
 * every call without caching.
 */
package com.zalrilix.presidio.map.core.maplayer;

import android.content.Context;

import platform.util.GooglePlayUtils;

import app.mapmarker2.AvoidableCollision;
import app.mapmarker2.MarkerBinder;
import app.mapmarker2.MarkerManagerImpl;
import app.mapmarker2.MarkerRegistry;

import app.mapmarker.parameters.MarkerParameters;

import mapconfig.MapConfig;
import mapconfig.MapOptions;

import markerlayer.MarkerController;
import markerlayer.MarkerLayerDelegate;
import markerlayer.MarkerLayerFactory;

import sentinel.UninitializedSentinel;

import com.uber.reporter.MessageQueue3;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.android.map.MapView;
import com.zalrilix.android.map.MapDelegate;
import com.zalrilix.android.map.padding.EdgePadding;
import com.zalrilix.map_ui.tooltip.core.TooltipView;
import com.zalrilix.rx_map.core.DefaultRxMap;
import com.zalrilix.rx_map.core.LegacyMapProvider;
import com.zalrilix.rx_map.core.MapFlags;
import com.zalrilix.rx_map.core.MapItem;
import com.zalrilix.rx_map.core.RxMapDelegate;
import com.zalrilix.rx_map.core.RxMapLayerSource;
import com.zalrilix.rx_map.core.RxMapView;
import com.zalrilix.rx_map.core.Viewport;
import app.map.MapComponentFactory;
import app.map.MapLayer;
import app.map.MapLayerRegistry;
import app.mapelement.analytics.MapElementAnalyticsLogger;
import app.mapelement.parameters.MapAnalyticsParameters;
import app.parameters2.ParameterProvider;
import app.scope2.SubjectScopeProvider;
import app.attachment.ConfigObserver;
import app.experiment2.CachedExperiments;
import app.flavor.AppInfo;
import app.binding.DataBindingEvaluator;
import element.action.ActionValueResolverFactory;
import mapview.MapViewWrapper;
import mapdisplay.MapDisplayContext;
import mapdisplay.MapInfoAdapter;
import mapdisplay.MapInfoProvider;

import io.reactivex.Observable;

// Each dependency is created lazily once, guarded by double-checked locking on the sentinel.
public class MapLayerScopeImpl implements MapLayerScope {

    /**
     * Empty anonymous subclass instance created in the constructor and used for the module's
     * instance factory methods.
     */
    private final MapLayerModule module;
    /**
     * Supplies every external input. Its getters are called anew each time a pass-through getter
     * runs.
     */
    private final MapLayerDependencies dependencies;

    /**
     * Each cache field starts as the shared sentinel and is replaced once with the built object.
     * Volatile lets the unsynchronized first check see a fully constructed object written by
     * another thread. Fields are typed Object so the sentinel fits, and each getter casts the
     * value back.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object tooltipView = UninitializedSentinel.INSTANCE;
    private volatile Object rxMapLayer = UninitializedSentinel.INSTANCE;
    private volatile Object layerHelper = UninitializedSentinel.INSTANCE;
    private volatile Object markerController = UninitializedSentinel.INSTANCE;
    private volatile Object markerLayerDelegate = UninitializedSentinel.INSTANCE;
    private volatile Object edgePaddingStream = UninitializedSentinel.INSTANCE;
    private volatile Object paddingProvider = UninitializedSentinel.INSTANCE;
    private volatile Object interactorListener = UninitializedSentinel.INSTANCE;
    private volatile Object interactorStream = UninitializedSentinel.INSTANCE;
    private volatile Object analyticsHelper = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object experimentHelper = UninitializedSentinel.INSTANCE;
    private volatile Object mapViewWrapper = UninitializedSentinel.INSTANCE;
    private volatile Object mapConfig = UninitializedSentinel.INSTANCE;
    private volatile Object rxMapBinder = UninitializedSentinel.INSTANCE;
    private volatile Object markerLayerFactory = UninitializedSentinel.INSTANCE;
    private volatile Object reserved = UninitializedSentinel.INSTANCE;
    private volatile Object mapLayerHandle = UninitializedSentinel.INSTANCE;
    private volatile Object rxMapLayerEntry = UninitializedSentinel.INSTANCE;
    private volatile Object rxMapLayerSource = UninitializedSentinel.INSTANCE;
    private volatile Object routerDeps = UninitializedSentinel.INSTANCE;
    private volatile Object modelProvider = UninitializedSentinel.INSTANCE;
    private volatile Object modelSource = UninitializedSentinel.INSTANCE;
    private volatile Object modelWrapper = UninitializedSentinel.INSTANCE;
    private volatile Object stateHolder = UninitializedSentinel.INSTANCE;
    private volatile Object configHelper = UninitializedSentinel.INSTANCE;
    private volatile Object mapDelegate = UninitializedSentinel.INSTANCE;
    private volatile Object bindingFactory = UninitializedSentinel.INSTANCE;
    private volatile Object bindingProvider = UninitializedSentinel.INSTANCE;

    public MapLayerScopeImpl(MapLayerDependencies dependencies) {
        module = new MapLayerScope.MapLayerModule() {};
        this.dependencies = dependencies;
    }

    @Override
    public MapItem getMapItem() {
        return getMapLayerHandle();
    }

    @Override
    public MarkerRegistry getMarkerRegistry() {
        // The registry handed out here is the MarkerManagerImpl from getInteractor, the same
        // object the presenter receives as both registry and binder.
        return getInteractorListener();
    }

    @Override
    public RxMapLayerSource getEventSource() {
        return getRxMapLayerSource();
    }

    @Override
    public LegacyMapProvider getLegacyMapProvider() {
        return getRxMapLayerEntry();
    }

    @Override
    public MapLayerRouter router() {
        // The first call builds the router and, through the presenter, most of the graph.
        return getMapLayerRouter();
    }

    MapLayerRouter getMapLayerRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            // Locks on the scope itself. Nested getters called while the lock is held re-enter the
            // same monitor, so building one object can build its dependencies on the same thread
            // without deadlock. A cycle among getters would recurse without end, because a field
            // leaves the sentinel state only after its factory returns.
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // The router receives this scope through getScope, so router.getScope()
                    // returns this same instance.
                    router = new MapLayerRouter(getScope(), getMapLayerPresenter());
                }
            }
        }
        return (MapLayerRouter) router;
    }

    MapLayerPresenter getMapLayerPresenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    // Argument order must follow the presenter constructor, which takes the map
                    // options first and the debug flag last. That flag becomes the presenter's
                    // enabled value. With isDebugEnabled false, isDisabled is true, so the
                    // presenter adds the padding provider as a marker group on activation and
                    // removes it on resign. With true it does neither.
                    presenter = new MapLayerPresenter(
                            getRxMapBinder(),
                            getTooltipView(),
                            getInteractorStream(),
                            getInteractorListener(),
                            getPaddingProvider(),
                            getModelWrapper(),
                            getRegistry(),
                            getStateHolder(),
                    isDebugEnabled()
                    );
                }
            }
        }
        return (MapLayerPresenter) presenter;
    }

    TooltipView getTooltipView() {
        if (tooltipView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (tooltipView == UninitializedSentinel.INSTANCE) {
                    // Built from the host activity's cached experiments and the shared rx map.
                    tooltipView = module.createTooltipView(
                            getHostActivity(), getRxMapLayer());
                }
            }
        }
        return (TooltipView) tooltipView;
    }

    DefaultRxMap getRxMapLayer() {
        if (rxMapLayer == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (rxMapLayer == UninitializedSentinel.INSTANCE) {
                    // Creating the rx map first builds the marker layer delegate, which is the
                    // marker controller, which needs the marker layer factory and the map options.
                    // The viewport and the view wrapper are also built here if they are not yet
                    // cached.
                    rxMapLayer = module.createRxMapLayer(
                            getHostActivity(),
                            getMarkerLayerDelegate(),
                            getMapViewWrapper(),
                            getContext(),
                            getLayerHelper(),
                            getMapDataSource(),
                            getGeoSettings()
                    );
                }
            }
        }
        return (DefaultRxMap) rxMapLayer;
    }

    Viewport getLayerHelper() {
        if (layerHelper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (layerHelper == UninitializedSentinel.INSTANCE) {
                    // The viewport wraps the external map data source directly.
                    layerHelper = module.createLayerHelper(getMapDataSource());
                }
            }
        }
        return (Viewport) layerHelper;
    }

    MarkerController getMarkerController() {
        if (markerController == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (markerController == UninitializedSentinel.INSTANCE) {
                    // Builds the marker layer factory first, which in turn needs the map options
                    // from getRxMapBinder.
                    markerController = module.createMarkerController(getMarkerLayerFactory(), getMapView(), getMapConfig());
                }
            }
        }
        return (MarkerController) markerController;
    }

    MarkerLayerDelegate getMarkerLayerDelegate() {
        if (markerLayerDelegate == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (markerLayerDelegate == UninitializedSentinel.INSTANCE) {
                    // This field and markerController hold the same object, here seen as a
                    // MarkerLayerDelegate.
                    markerLayerDelegate = getMarkerController();
                }
            }
        }
        return (MarkerLayerDelegate) markerLayerDelegate;
    }

    Observable<EdgePadding> getEdgePaddingStream() {
        if (edgePaddingStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (edgePaddingStream == UninitializedSentinel.INSTANCE) {
                    // Reads the padding stream from the map item, which is the rx map, so this
                    // call can trigger the whole rx map build.
                    edgePaddingStream = module.createEdgePaddingStream(getMapLayerHandle());
                }
            }
        }
        return (Observable<EdgePadding>) edgePaddingStream;
    }

    AvoidableCollision getPaddingProvider() {
        if (paddingProvider == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (paddingProvider == UninitializedSentinel.INSTANCE) {
                    // Built whether or not the presenter will use it, since the presenter
                    // constructor takes it in every case.
                    paddingProvider = module.createPaddingProvider(getContext(), getEdgePaddingStream());
                }
            }
        }
        return (AvoidableCollision) paddingProvider;
    }

    MarkerRegistry getInteractorListener() {
        if (interactorListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactorListener == UninitializedSentinel.INSTANCE) {
                    // Same MarkerManagerImpl as getInteractorStream and getInteractor, seen as a
                    // MarkerRegistry. The presenter adds and removes the padding group through it.
                    interactorListener = getInteractor();
                }
            }
        }
        return (MarkerRegistry) interactorListener;
    }

    MarkerBinder getInteractorStream() {
        if (interactorStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactorStream == UninitializedSentinel.INSTANCE) {
                    // Same manager seen as a MarkerBinder. The presenter binds itself to it on
                    // activation.
                    interactorStream = getInteractor();
                }
            }
        }
        return (MarkerBinder) interactorStream;
    }

    MapElementAnalyticsLogger getAnalyticsHelper() {
        if (analyticsHelper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (analyticsHelper == UninitializedSentinel.INSTANCE) {
                    // Combines the external analytics tracker with map analytics parameters read
                    // from the parameter provider.
                    analyticsHelper = new MapElementAnalyticsLogger(getAnalytics(), getConfigHelper());
                }
            }
        }
        return (MapElementAnalyticsLogger) analyticsHelper;
    }

    MarkerManagerImpl getInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // One manager serves three roles: interactor, registry and binder. Its debug
                    // settings are applied inside the module factory when the marker parameters'
                    // debug value is on.
                    interactor = module.createInteractor(
                            getContext(),
                            getMapView(),
                            getMapDataSource(),
                            getActivity(),
                            getExperimentHelper(),
                            getReporter(),
                            getGateway(),
                            getLocationProvider(),
                            getAnalyticsHelper()
                    );
                }
            }
        }
        return (MarkerManagerImpl) interactor;
    }

    MarkerParameters getExperimentHelper() {
        if (experimentHelper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (experimentHelper == UninitializedSentinel.INSTANCE) {
                    // Marker parameters are created from the parameter provider and shared by the
                    // manager and its overlay host.
                    experimentHelper = module.createExperimentHelper(
                            getActivity());
                }
            }
        }
        return (MarkerParameters) experimentHelper;
    }

    MapViewWrapper getMapViewWrapper() {
        if (mapViewWrapper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mapViewWrapper == UninitializedSentinel.INSTANCE) {
                    mapViewWrapper = module.createMapViewWrapper(
                            getMapView());
                }
            }
        }
        return (MapViewWrapper) mapViewWrapper;
    }

    MapConfig getMapConfig() {
        if (mapConfig == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mapConfig == UninitializedSentinel.INSTANCE) {
                    mapConfig = module.createMapConfig(getActivity());
                }
            }
        }
        return (MapConfig) mapConfig;
    }

    MapOptions getRxMapBinder() {
        if (rxMapBinder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (rxMapBinder == UninitializedSentinel.INSTANCE) {
                    // Holds the MapOptions built from the parameter provider. The presenter, the
                    // marker layer factory and the map layer registry all receive this one
                    // instance.
                    rxMapBinder = module.createMapOptions(getActivity());
                }
            }
        }
        return (MapOptions) rxMapBinder;
    }

    MarkerLayerFactory getMarkerLayerFactory() {
        if (markerLayerFactory == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (markerLayerFactory == UninitializedSentinel.INSTANCE) {
                    // The debug flag is read from the dependencies again here rather than cached,
                    // so it reflects whatever they return at build time.
                    markerLayerFactory = module.createMarkerLayerFactory(
                            getMapDataSource(),
                            getMapView(),
                            isDebugEnabled(),
                            getRxMapBinder()
                    );
                }
            }
        }
        return (MarkerLayerFactory) markerLayerFactory;
    }

    MapItem getMapLayerHandle() {
        if (mapLayerHandle == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mapLayerHandle == UninitializedSentinel.INSTANCE) {
                    // The rx map is exposed under three interfaces: this map item, the legacy map
                    // provider and the rx map layer source. All three fields hold the same
                    // DefaultRxMap, so getMapItem, getLegacyMapProvider and getEventSource return one
                    // object.
                    mapLayerHandle = getRxMapLayer();
                }
            }
        }
        return (MapItem) mapLayerHandle;
    }

    LegacyMapProvider getRxMapLayerEntry() {
        if (rxMapLayerEntry == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (rxMapLayerEntry == UninitializedSentinel.INSTANCE) {
                    rxMapLayerEntry = getRxMapLayer();
                }
            }
        }
        return (LegacyMapProvider) rxMapLayerEntry;
    }

    RxMapLayerSource getRxMapLayerSource() {
        if (rxMapLayerSource == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (rxMapLayerSource == UninitializedSentinel.INSTANCE) {
                    rxMapLayerSource = getRxMapLayer();
                }
            }
        }
        return (RxMapLayerSource) rxMapLayerSource;
    }

    MapComponentFactory getRouterDeps() {
        if (routerDeps == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (routerDeps == UninitializedSentinel.INSTANCE) {
                    // Gathers the map layer registry, the rx map, the data source, the marker
                    // manager, the shared scope provider, the analytics logger and the state
                    // registry and location factory from the dependencies. getBindingProvider
                    // hands this to createMapLayer.
                    routerDeps = new MapComponentFactory(
                            getBindingFactory(),
                            getMapLayerHandle(),
                            getMapDataSource(),
                            getInteractorListener(),
                            getStateHolder(),
                            getStateRegistry(),
                            getLocationFactory(),
                            getAnalyticsHelper(),
                            getActivity()
                    );
                }
            }
        }
        return (MapComponentFactory) routerDeps;
    }

    MapDisplayContext getModelProvider() {
        if (modelProvider == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (modelProvider == UninitializedSentinel.INSTANCE) {
                    // Needs the map layer from getBindingProvider, so building it also builds the
                    // map component factory and the map layer registry.
                    modelProvider = new MapDisplayContext(
                            getRxMapView(),
                            getMapDelegate(),
                            getBindingProvider(),
                            getBindingFactory()
                    );
                }
            }
        }
        return (MapDisplayContext) modelProvider;
    }

    MapInfoProvider getModelSource() {
        if (modelSource == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (modelSource == UninitializedSentinel.INSTANCE) {
                    // Aliases the display context as a MapInfoProvider.
                    modelSource = getModelProvider();
                }
            }
        }
        return (MapInfoProvider) modelSource;
    }

    MapInfoAdapter getModelWrapper() {
        if (modelWrapper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (modelWrapper == UninitializedSentinel.INSTANCE) {
                    // The adapter wraps the display context. The presenter registers it with the
                    // config observer only when the map-info option is on.
                    modelWrapper = module.createMapInfoAdapter(getModelSource());
                }
            }
        }
        return (MapInfoAdapter) modelWrapper;
    }

    SubjectScopeProvider getStateHolder() {
        if (stateHolder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (stateHolder == UninitializedSentinel.INSTANCE) {
                    // One scope provider per scope: the presenter completes this instance on
                    // resign, and the map layer registry and the map component factory receive the
                    // same one.
                    stateHolder = new SubjectScopeProvider();
                }
            }
        }
        return (SubjectScopeProvider) stateHolder;
    }

    MapAnalyticsParameters getConfigHelper() {
        if (configHelper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (configHelper == UninitializedSentinel.INSTANCE) {
                    // Built from the parameter provider and consumed only by the analytics logger.
                    configHelper = MapLayerScope.MapLayerModule.createConfigHelper(getActivity());
                }
            }
        }
        return (MapAnalyticsParameters) configHelper;
    }

    MapDelegate getMapDelegate() {
        if (mapDelegate == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mapDelegate == UninitializedSentinel.INSTANCE) {
                    // Takes the underlying map from the map item, that is, from the rx map.
                    mapDelegate = MapLayerScope.MapLayerModule.createMapDelegate(getMapLayerHandle());
                }
            }
        }
        return (MapDelegate) mapDelegate;
    }

    MapLayerRegistry getBindingFactory() {
        if (bindingFactory == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (bindingFactory == UninitializedSentinel.INSTANCE) {
                    // Receives the map options and the shared scope provider. The registry is
                    // given only the provider's completable.
                    bindingFactory = MapLayerScope.MapLayerModule.createMapLayerRegistry(
                            getRxMapBinder(),
                            getStateHolder()
                    );
                }
            }
        }
        return (MapLayerRegistry) bindingFactory;
    }

    MapLayer getBindingProvider() {
        if (bindingProvider == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (bindingProvider == UninitializedSentinel.INSTANCE) {
                    // Builds the map layer through the map component factory's create method.
                    bindingProvider = MapLayerScope.MapLayerModule.createMapLayer(
                            getRouterDeps());
                }
            }
        }
        return (MapLayer) bindingProvider;
    }

    Context getContext() {
        // Not cached: each pass-through getter below asks the dependencies object again on every
        // call.
        return dependencies.getContext();
    }

    ParameterProvider getActivity() {
        return dependencies.getActivity();
    }

    MessageQueue3 getReporter() {
        return dependencies.getReporter();
    }

    ActionValueResolverFactory getLocationFactory() {
        return dependencies.getLocationFactory();
    }

    DataBindingEvaluator getStateRegistry() {
        return dependencies.getStateRegistry();
    }

    AnalyticsTracker getAnalytics() {
        return dependencies.getAnalytics();
    }

    MapView getMapView() {
        return dependencies.getMapView();
    }

    @Override
    public MapView mapView() {
        // Public accessor for the external map view, implementing the scope's interface method.
        return getMapView();
    }

    GooglePlayUtils getLocationProvider() {
        return dependencies.getLocationProvider();
    }

    ConfigObserver getRegistry() {
        return dependencies.getRegistry();
    }

    CachedExperiments getHostActivity() {
        return dependencies.getHostActivity();
    }

    AppInfo getGateway() {
        return dependencies.getGateway();
    }

    RxMapDelegate getMapDataSource() {
        return dependencies.getMapDataSource();
    }

    MapFlags getGeoSettings() {
        return dependencies.getGeoSettings();
    }

    RxMapView getRxMapView() {
        return dependencies.getRxMapView();
    }

    Boolean isDebugEnabled() {
        // Boxed value. The presenter unboxes it, so a null from the dependencies would throw
        // NullPointerException there on activation.
        return dependencies.isDebugEnabled();
    }

    MapLayerScope getScope() {
        // Returns this object, so the router holds the scope that created it.
        return this;
    }

    /**
     * Inputs the parent must supply. Each one is read through a pass-through getter, and none of
     * their results is stored directly in a cache field.
     */
    public interface MapLayerDependencies {
        Context getContext();

        ParameterProvider getActivity();

        MessageQueue3 getReporter();

        ActionValueResolverFactory getLocationFactory();

        DataBindingEvaluator getStateRegistry();

        AnalyticsTracker getAnalytics();

        MapView getMapView();

        GooglePlayUtils getLocationProvider();

        ConfigObserver getRegistry();

        CachedExperiments getHostActivity();

        AppInfo getGateway();

        RxMapDelegate getMapDataSource();

        MapFlags getGeoSettings();

        RxMapView getRxMapView();

        Boolean isDebugEnabled();
    }
}
