/*
 * Declares what the map scope exposes: its router and a factory for per-map layer scopes.
 * MapScopeDefaults holds the creators that MapScopeImpl calls lazily. They pick a map style from
 * the context's layout direction, read features and settings from a ParameterProvider, inflate one
 * of two map layouts depending on the v2 setting, and build the provider config from the features'
 * cached JSON.
 */
package com.zalrilix.presidio.map.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.android.map.MapStyleOptions;
import com.zalrilix.android.map.MapView;
import com.zalrilix.presidio.map.core.maplayer.MapLayerScope;
import com.zalrilix.rx_map.core.MapFlags;
import com.zalrilix.rx_map.core.RxMapDelegate;
import com.zalrilix.rx_map.core.RxMapView;
import com.zalrilix.ui.core.UiExtensionsKt;
import mapconfig.MapFeatures;
import mapconfig.MapSettings;
import app.map.provider.MapProviderConfig;
import app.parameters2.ParameterProvider;
import com.zalrilix.presidio.freight.R;

public interface MapScope {

    /**
     * Abstract class with package-private creators; an implementation must subclass it before it
     * can be instantiated.
     */
    abstract class MapScopeDefaults {

        MapStyleOptions createMapStyle(Context context) {
            // Right-to-left contexts load the ub__google_map_night_style resource, and all other
            // contexts load ub__map_style.
            if (UiExtensionsKt.isRightToLeft(context)) {
                return MapStyleOptions.builder()
                                      .fromRawResource(context, R.raw.ub__google_map_night_style)
                                      .autoBuild();
            }
            return MapStyleOptions.builder()
                                  .fromRawResource(context, R.raw.ub__map_style)
                                  .autoBuild();
        }

        MapFeatures createFeatures(ParameterProvider p) {
            return MapFeatures.of(p);
        }

        MapSettings createMapConfig(ParameterProvider p) {
            return MapSettings.of(p);
        }

        static RxMapView inflateMapView(ViewGroup container, MapSettings mapSettings) {
            final RxMapView mapView;

            // Both branches pass false for attachToRoot, so the view is not added to the container
            // here; the container only supplies context and layout parameters. Either view then
            // receives the settings.
            if (mapSettings.isV2Enabled().getCachedValue().booleanValue()) {
                mapView = (RxMapView) LayoutInflater.from(container.getContext())
                        .inflate(R.layout.rxmap_v2, container, false);
            } else {
                mapView = (RxMapView) LayoutInflater.from(container.getContext())
                        .inflate(R.layout.rxmap, container, false);
            }
            mapView.setExperiments(mapSettings);
            return mapView;
        }

        /**
         * Reads the config JSON's cached value once, at creation, and passes the same features
         * object along with it.
         */
        static MapProviderConfig createLayerConfig(MapFeatures features, AnalyticsTracker tracker) {
            return new MapProviderConfig(features.getConfigJson().getCachedValue(), tracker, features);
        }

    }

    MapRouter getRouter();

    /**
     * isDebug is a boxed Boolean here, whereas MapRouter passes a primitive boolean that is
     * autoboxed.
     */
    MapLayerScope createLayerScope(RxMapDelegate mapDataSource, MapFlags geoSettings, MapView mapView, ViewGroup container, Boolean isDebug);
}
