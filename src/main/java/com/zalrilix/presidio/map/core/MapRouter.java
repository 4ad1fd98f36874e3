/*
 * Manages the map's single child layer. attachLayer builds a layer scope through MapScope,
 * attaches that scope's router as a child, and returns the scope as DeprecatedMapAccessors.
 * detachLayer removes the current child and returns its scope, or null when there is none. At most
 * one layer router is attached at any time.
 */
package com.zalrilix.presidio.map.core;

import android.view.ViewGroup;

import com.uber.rib.core.ViewRouter;
import com.zalrilix.android.map.MapView;
import com.zalrilix.presidio.map.core.maplayer.MapLayerRouter;
import com.zalrilix.presidio.map.core.maplayer.MapLayerScope;
import com.zalrilix.rx_map.core.MapFlags;
import com.zalrilix.rx_map.core.RxMapDelegate;
import com.zalrilix.rx_map.core.RxMapView;

public class MapRouter extends ViewRouter<RxMapView, MapInteractor> {

    private final MapScope scope;

    private MapLayerRouter layerRouter;

    MapRouter(MapScope scope, RxMapView view, MapInteractor interactor) {
        super(view, interactor);
        this.scope = scope;
    }

    DeprecatedMapAccessors attachLayer(RxMapDelegate delegate, MapFlags flags, MapView mapView, ViewGroup container, boolean isDebug) {
        // Clearing any earlier layer first keeps a second map-ready callback from attaching two
        // layer routers.
        detachLayer();
        MapLayerScope scope = this.scope.createLayerScope(delegate, flags, mapView, container, isDebug);
        layerRouter = scope.router();
        attachChild(layerRouter);

        return scope;
    }

    DeprecatedMapAccessors detachLayer() {
        MapLayerScope layerScope = null;
        if (layerRouter != null) {
            detachChild(layerRouter);
            // The scope is taken from the router being removed, so the caller can report which map
            // item went away.
            layerScope = layerRouter.getScope();
            layerRouter = null;
        }

        return layerScope;
    }
}
