/*
 * Hand-written scope for the map screen. It keeps one MapScopeDependencies and builds the router,
 * interactor, lifecycle presenter, style, features, settings, provider controller, map view and
 * provider config on first use, each at most once per scope. Each built object is cached in a
 * volatile field behind double-checked locking. getRouter pulls in the whole graph: the router
 * needs the view and the interactor, the interactor needs the lifecycle, style, features and
 * controller, and the controller needs the lifecycle and the provider config. createLayerScope, by
 * contrast, returns a new MapLayerScopeImpl on every call, mixing its per-map arguments with the
 * shared dependencies.
 */
package com.zalrilix.presidio.map.core;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import element.action.ActionValueResolverFactory;
import app.attachment.ConfigObserver;
import app.binding.DataBindingEvaluator;
import com.google.common.base.Optional;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.android.map.MapStyleOptions;
import com.zalrilix.android.map.MapView;
import com.zalrilix.presidio.map.core.maplayer.MapLayerScope;
import com.zalrilix.presidio.map.core.maplayer.MapLayerScopeImpl;
import com.zalrilix.rx_map.core.MapFlags;
import com.zalrilix.rx_map.core.MapItemListener;
import com.zalrilix.rx_map.core.RxMapDelegate;
import com.zalrilix.rx_map.core.RxMapFactory;
import com.zalrilix.rx_map.core.RxMapView;
import app.experiment2.CachedExperiments;
import app.flavor.AppInfo;
import mapconfig.MapFeatures;
import mapconfig.MapSettings;
import mapconfig.RxMapDependencies;
import app.map.provider.MapProviderConfig;
import app.map.provider.MapProviderController;
import app.map.usage.MapProviderUsageSink;
import app.map.usage.MapUsageSource;
import app.parameters2.ParameterProvider;
import platform.util.GooglePlayUtils;
import sentinel.UninitializedSentinel;

public class MapScopeImpl implements MapScope {

    /**
     * The empty private subclass exists because MapScopeDefaults is abstract and cannot be
     * instantiated directly.
     */
    private final MapScopeDefaults defaults = new DefaultMapScopeDefaults();
    /**
     * Each lazy field starts out holding the shared sentinel, and any other value means the object
     * has been built. The fields are typed Object so the sentinel and the real value can share one
     * slot. They are volatile so that a value written under the lock is visible to threads that
     * read without locking.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object lifecycle = UninitializedSentinel.INSTANCE;
    private volatile Object mapStyle = UninitializedSentinel.INSTANCE;
    private volatile Object mapFeatures = UninitializedSentinel.INSTANCE;
    private volatile Object mapSettings = UninitializedSentinel.INSTANCE;
    private volatile Object layerComponent = UninitializedSentinel.INSTANCE;
    private volatile Object rxMapView = UninitializedSentinel.INSTANCE;
    private volatile Object layerFactory = UninitializedSentinel.INSTANCE;

    /**
     * Source of every supplied object; the get* methods below ask it again on each call and cache
     * nothing.
     */
    private final MapScopeDependencies dependencies;

    public MapScopeImpl(MapScopeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public MapRouter getRouter() {
        return provideRouter();
    }

    @Override
    public MapLayerScope createLayerScope(RxMapDelegate delegate, MapFlags flags, MapView mapView, ViewGroup container, Boolean isDebug) {
        return new MapLayerScopeImpl(new MapLayerScopeImpl.MapLayerDependencies() {
            @Override
            public Context getContext() {
                return MapScopeImpl.this.getContext();
            }

            // Each getter forwards to the scope method that has the same return type, and the
            // names differ in several cases; for example, getActivity forwards to
            // getSessionDependencies, and getRegistry forwards to getLayerDependencies.
            @Override
            public ParameterProvider getActivity() {
                return MapScopeImpl.this.getSessionDependencies();
            }

            @Override
            public MessageQueue3 getReporter() {
                return MapScopeImpl.this.getReporter();
            }

            @Override
            public ActionValueResolverFactory getLocationFactory() {
                return MapScopeImpl.this.getAnalyticsFlags();
            }

            @Override
            public DataBindingEvaluator getStateRegistry() {
                return MapScopeImpl.this.getMapFlags();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return MapScopeImpl.this.getAnalytics();
            }

            @Override
            public MapView getMapView() {
                // Returns the MapView passed to this call, which is not the scope's inflated
                // RxMapView supplied by getRxMapView.
                return mapView;
            }

            @Override
            public GooglePlayUtils getLocationProvider() {
                return MapScopeImpl.this.getNetwork();
            }

            @Override
            public ConfigObserver getRegistry() {
                return MapScopeImpl.this.getLayerDependencies();
            }

            @Override
            public CachedExperiments getHostActivity() {
                return MapScopeImpl.this.getLayerConfig();
            }

            @Override
            public AppInfo getGateway() {
                return MapScopeImpl.this.getLayerSettings();
            }

            @Override
            public RxMapDelegate getMapDataSource() {
                return delegate;
            }

            @Override
            public MapFlags getGeoSettings() {
                return flags;
            }

            @Override
            public RxMapView getRxMapView() {
                // Inflates on first use; after that it returns the same view the router and the
                // lifecycle presenter hold.
                return MapScopeImpl.this.provideMapView();
            }

            @Override
            public Boolean isDebugEnabled() {
                return isDebug;
            }
        });
    }

    /**
     * Double-checked locking: the unlocked read skips the monitor once the router is built, and
     * the second check under the lock keeps two threads from both building it. Every provide
     * method locks on this scope, so a provider that calls another provider re-enters the same
     * monitor, which Java allows without deadlock.
     */
    MapRouter provideRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // Arguments are evaluated left to right, so the map view is built before the
                    // interactor, and the interactor's dependencies then reuse that same cached
                    // view.
                    router = new MapRouter(asMapScope(), provideMapView(), provideInteractor());
                }
            }
        }
        return (MapRouter) router;
    }

    MapInteractor provideInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // The order is lifecycle, listener, optional listener, style, options,
                    // features and then controller; the controller reuses the lifecycle and
                    // features already built. MapInteractor's constructor registers itself as the
                    // lifecycle's listener.
                    interactor = new MapInteractor(
                            provideLifecycle(),
                            getInteractorListener(),
                            getMapOptional(),
                            provideMapStyle(),
                            getMapOptions(),
                            provideFeatures(),
                            provideLayerComponent()
                    );
                }
            }
        }
        return (MapInteractor) interactor;
    }

    MapViewLifecycle provideLifecycle() {
        if (lifecycle == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (lifecycle == UninitializedSentinel.INSTANCE) {
                    // Receives the same RxMapView that the router wraps, so lifecycle events drive
                    // the router's view.
                    lifecycle = new MapViewLifecycle(
                            getRibScheduler(),
                            getMapStreams(),
                            provideMapView(),
                            provideFeatures(),
                            provideMapSettings(),
                            getLayerSettings()
                    );
                }
            }
        }
        return (MapViewLifecycle) lifecycle;
    }

    MapStyleOptions provideMapStyle() {
        if (mapStyle == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mapStyle == UninitializedSentinel.INSTANCE) {
                    // Fixed from the context's layout direction at first use; a later change of
                    // direction does not rebuild it.
                    mapStyle = defaults.createMapStyle(getContext());
                }
            }
        }
        return (MapStyleOptions) mapStyle;
    }

    MapFeatures provideFeatures() {
        if (mapFeatures == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mapFeatures == UninitializedSentinel.INSTANCE) {
                    // Features and settings are each read once from the session ParameterProvider.
                    mapFeatures = defaults.createFeatures(getSessionDependencies());
                }
            }
        }
        return (MapFeatures) mapFeatures;
    }

    MapSettings provideMapSettings() {
        if (mapSettings == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mapSettings == UninitializedSentinel.INSTANCE) {
                    mapSettings = defaults.createMapConfig(getSessionDependencies());
                }
            }
        }
        return (MapSettings) mapSettings;
    }

    MapProviderController provideLayerComponent() {
        if (layerComponent == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (layerComponent == UninitializedSentinel.INSTANCE) {
                    // Built once and shared; MapInteractor binds it as a worker only when the
                    // lifecycle flag is on.
                    layerComponent = new MapProviderController(
                            getApplication(),
                            provideLifecycle(),
                            getLayerSettings(),
                            getSessionDependencies(),
                            getReporter(),
                            getAnalytics(),
                            getRxMapDependencies(),
                            getServiceDependencies(),
                            getRxMapSettings(),
                            provideLayerFactory(),
                            provideFeatures()
                    );
                }
            }
        }
        return (MapProviderController) layerComponent;
    }

    RxMapView provideMapView() {
        if (rxMapView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (rxMapView == UninitializedSentinel.INSTANCE) {
                    // The layout is chosen by the lazily built settings, and the view is inflated
                    // against the supplied container without being attached to it.
                    rxMapView = MapScopeDefaults.inflateMapView(getContainer(), provideMapSettings());
                }
            }
        }
        return (RxMapView) rxMapView;
    }

    MapProviderConfig provideLayerFactory() {
        if (layerFactory == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (layerFactory == UninitializedSentinel.INSTANCE) {
                    // Uses the same features instance that the interactor and the controller
                    // receive.
                    layerFactory = MapScopeDefaults.createLayerConfig(provideFeatures(), getAnalytics());
                }
            }
        }
        return (MapProviderConfig) layerFactory;
    }

    /**
     * Each pass-through getter asks dependencies again on every call, so whether a value is reused
     * depends on the supplier.
     */
    Application getApplication() {
        return dependencies.getApplication();
    }

    Context getContext() {
        return dependencies.getContext();
    }

    ViewGroup getContainer() {
        return dependencies.getContainer();
    }

    Optional<MapItemListener> getMapOptional() {
        return dependencies.getMapOptional();
    }

    ParameterProvider getSessionDependencies() {
        return dependencies.getSessionDependencies();
    }

    MessageQueue3 getReporter() {
        return dependencies.getReporter();
    }

    RibActivity getRibScheduler() {
        return dependencies.getRibScheduler();
    }

    ActionValueResolverFactory getAnalyticsFlags() {
        return dependencies.getAnalyticsFlags();
    }

    DataBindingEvaluator getMapFlags() {
        return dependencies.getMapFlags();
    }

    AnalyticsTracker getAnalytics() {
        return dependencies.getAnalytics();
    }

    GooglePlayUtils getNetwork() {
        return dependencies.getNetwork();
    }

    ConfigObserver getLayerDependencies() {
        return dependencies.getLayerDependencies();
    }

    CachedExperiments getLayerConfig() {
        return dependencies.getLayerConfig();
    }

    RxMapDependencies getRxMapDependencies() {
        return dependencies.getRxMapDependencies();
    }

    AppInfo getLayerSettings() {
        return dependencies.getLayerSettings();
    }

    MapInteractor.MapInteractorListener getInteractorListener() {
        return dependencies.getInteractorListener();
    }

    MapFlags getMapOptions() {
        return dependencies.getMapOptions();
    }

    RxMapFactory getMapStreams() {
        return dependencies.getMapStreams();
    }

    MapUsageSource getServiceDependencies() {
        return dependencies.getServiceDependencies();
    }

    MapProviderUsageSink getRxMapSettings() {
        return dependencies.getRxMapSettings();
    }

    /**
     * Given to MapRouter so that it can call createLayerScope on this scope.
     */
    MapScope asMapScope() {
        return this;
    }

    /**
     * Adds nothing and only makes the abstract defaults instantiable.
     */
    private static class DefaultMapScopeDefaults extends MapScopeDefaults {}

    /**
     * Everything this scope takes from its parent; nothing is read until a getter or provider
     * needs it.
     */
    public interface MapScopeDependencies {
        Application getApplication();

        Context getContext();

        ViewGroup getContainer();

        Optional<MapItemListener> getMapOptional();

        ParameterProvider getSessionDependencies();

        MessageQueue3 getReporter();

        RibActivity getRibScheduler();

        ActionValueResolverFactory getAnalyticsFlags();

        DataBindingEvaluator getMapFlags();

        AnalyticsTracker getAnalytics();

        GooglePlayUtils getNetwork();

        ConfigObserver getLayerDependencies();

        CachedExperiments getLayerConfig();

        RxMapDependencies getRxMapDependencies();

        AppInfo getLayerSettings();

        MapInteractor.MapInteractorListener getInteractorListener();

        MapFlags getMapOptions();

        RxMapFactory getMapStreams();

        MapUsageSource getServiceDependencies();

        MapProviderUsageSink getRxMapSettings();
    }
}
