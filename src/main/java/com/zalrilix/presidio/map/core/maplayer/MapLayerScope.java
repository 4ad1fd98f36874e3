/*
 * Declares the map layer's dependency scope and the module of factory methods that build its
 * objects. The implementing scope calls each method once and feeds the output of one into others.
 * The rx map is assembled from a marker layer delegate, a viewport, and display and layout
 * helpers, and its edge padding stream feeds the logo padding provider. The marker manager gets
 * overlay objects built around the same map data source. Static methods are called through the
 * class name, the rest through an instance of the module.
 */
package com.zalrilix.presidio.map.core.maplayer;

import android.content.Context;

import app.experiment2.CachedExperiments;
import app.mapelement.analytics.MapElementAnalyticsLogger;
import app.mapelement.parameters.MapAnalyticsParameters;
import app.mapmarker.parameters.MarkerParameters;
import app.mapmarker2.AvoidableCollision;
import app.mapmarker2.MapFeatureFlags;
import app.mapmarker2.MarkerManagerImpl;
import app.parameters2.ParameterProvider;
import app.scope2.SubjectScopeProvider;
import app.map.MapComponentFactory;
import app.map.MapLayer;
import app.map.MapLayerRegistry;
import markerlayer.MarkerController;
import markerlayer.MarkerLayerDelegate;
import markerlayer.MarkerLayerFactory;
import markerlayer.MarkerLayerFactoryImpl;
import mapview.MapViewWrapper;
import mapconfig.MapConfig;
import mapconfig.MapOptions;
import map.avoidable.GoogleLogoAvoidable;
import map.avoidable.MapOverlayHost;
import map.avoidable.MarkerOverlayManager;
import com.uber.reporter.MessageQueue3;
import com.zalrilix.android.map.MapView;
import com.zalrilix.android.map.MapDelegate;
import com.zalrilix.android.map.padding.EdgePadding;
import com.zalrilix.map_ui.tooltip.core.TooltipConfig;
import com.zalrilix.map_ui.tooltip.core.TooltipView;
import com.zalrilix.presidio.map.core.DeprecatedMapAccessors;
import com.zalrilix.rx_map.core.DefaultMarkerRegistry;
import com.zalrilix.rx_map.core.DefaultRxMap;
import com.zalrilix.rx_map.core.MapDisplayHelper;
import com.zalrilix.rx_map.core.MapFlags;
import com.zalrilix.rx_map.core.MapItem;
import com.zalrilix.rx_map.core.MapLayoutHelper;
import com.zalrilix.rx_map.core.RelayHolder;
import com.zalrilix.rx_map.core.RxMapDelegate;
import com.zalrilix.rx_map.core.Viewport;
import mapdisplay.MapInfoAdapter;
import mapdisplay.MapInfoProvider;
import platform.util.GooglePlayUtils;
import app.flavor.AppInfo;

import io.reactivex.Observable;

public interface MapLayerScope extends DeprecatedMapAccessors {

    MapLayerRouter router();

    /**
     * Has no abstract members, so the scope instantiates it as an empty anonymous subclass to
     * reach the instance factory methods.
     */
    abstract class MapLayerModule {

        static MapLayer createMapLayer(MapComponentFactory componentFactory) {
            return componentFactory.create();
        }

        static MapDelegate createMapDelegate(MapItem mapItem) {
            return mapItem.getMap();
        }

        static MapLayerRegistry createMapLayerRegistry(
                MapOptions mapOptions,
                SubjectScopeProvider scopeProvider
        ) {
            // The registry receives the provider only as a completable, so completing the
            // provider, as the presenter does on resign, completes what the registry was given.
            return new MapLayerRegistry(scopeProvider.asCompletable());
        }

        TooltipView createTooltipView(CachedExperiments hostActivity, DefaultRxMap rxMapLayer) {
            TooltipConfig config = new TooltipConfig(hostActivity);
            return new TooltipView(rxMapLayer, config);
        }

        MapInfoAdapter createMapInfoAdapter(MapInfoProvider modelSource) {
            return new MapInfoAdapter(modelSource);
        }

        DefaultRxMap createRxMapLayer(
                CachedExperiments hostActivity,
                MarkerLayerDelegate markerLayerDelegate,
                MapViewWrapper mapViewWrapper,
                Context context,
                Viewport layerHelper,
                RxMapDelegate dataSource,
                MapFlags settings
        ) {
            // One marker registry is shared by the display helper and the returned map, and one
            // relay holder by the layout helper and the map, so each pair works on the same
            // instance.
            DefaultMarkerRegistry markerRegistry = new DefaultMarkerRegistry();
            MapDisplayHelper displayHelper =
                    new MapDisplayHelper(context, markerLayerDelegate, markerRegistry);
            RelayHolder relayHolder = new RelayHolder();
            MapLayoutHelper layoutHelper =
                    new MapLayoutHelper(context, markerLayerDelegate, relayHolder);
            return new DefaultRxMap(
                    dataSource,
                    displayHelper,
                    layoutHelper,
                    settings,
                    mapViewWrapper,
                    markerRegistry,
                    layerHelper,
                    relayHolder);
        }

        Viewport createLayerHelper(RxMapDelegate dataSource) {
            return new Viewport(dataSource);
        }

        MarkerController createMarkerController(MarkerLayerFactory markerLayerFactory, MapView mapView, MapConfig mapConfig) {
            return new MarkerController(markerLayerFactory, mapView);
        }

        /**
         * Reuses the map item's own edge padding observable instead of creating a new one.
         */
        Observable<EdgePadding> createEdgePaddingStream(MapItem mapLayerHandle) {
            return mapLayerHandle.edgePadding();
        }

        AvoidableCollision createPaddingProvider(Context context, Observable<EdgePadding> edgePaddingStream) {
            // Only the resources are taken from the context. The avoidable is built over the
            // padding stream returned by createEdgePaddingStream.
            return new GoogleLogoAvoidable(context.getResources(), edgePaddingStream);
        }

        MarkerManagerImpl createInteractor(Context context, MapView mapView, RxMapDelegate dataSource,
                ParameterProvider activity, MarkerParameters experimentHelper, MessageQueue3 reporter,
                AppInfo gateway, GooglePlayUtils locationProvider, MapElementAnalyticsLogger analyticsHelper
        ) {
            // The overlay manager and the overlay host both wrap the same data source. The host
            // also gets the map view, the play services helper and the marker parameters.
            MarkerOverlayManager overlayManager = new MarkerOverlayManager(dataSource);
            MapOverlayHost overlayHost = new MapOverlayHost(dataSource, mapView,
                    locationProvider, experimentHelper);
            MarkerManagerImpl interactor = new MarkerManagerImpl(context, overlayManager, overlayHost,
                    activity, experimentHelper, reporter, gateway, analyticsHelper);
            // When the marker parameters' debug value is true, feature flags derived from those
            // same parameters are applied to the new manager before it is returned. Otherwise no
            // settings are applied here.
            if (experimentHelper.getDebug().getCachedValue().booleanValue()) {
                interactor.applySettings(MapFeatureFlags.fromConfig(experimentHelper));
            }
            return interactor;
        }

        MarkerParameters createExperimentHelper(ParameterProvider activity) {
            return MarkerParameters.create(activity);
        }

        MapViewWrapper createMapViewWrapper(MapView mapView) {
            return new MapViewWrapper(mapView);
        }

        /**
         * Static like createMapLayer, createMapDelegate and createMapLayerRegistry, so the scope
         * calls it without the module instance.
         */
        static MapAnalyticsParameters createConfigHelper(ParameterProvider activity) {
            return MapAnalyticsParameters.create(activity);
        }

        MapConfig createMapConfig(ParameterProvider activity) {
            return MapConfig.create(activity);
        }

        MapOptions createMapOptions(ParameterProvider activity) {
            return MapOptions.create(activity);
        }

        MarkerLayerFactory createMarkerLayerFactory(RxMapDelegate mapDataSource, MapView mapView,
                Boolean isDebugEnabled, MapOptions rxMapBinder) {
            // The debug flag and map options pass through unchanged to the factory implementation.
            return new MarkerLayerFactoryImpl(mapDataSource, mapView, isDebugEnabled, rxMapBinder);
        }
    }
}
