/*
 * Router for the map layer interactor that keeps the scope which built it and hands it out through
 * getScope.
 */
package com.zalrilix.presidio.map.core.maplayer;

import com.uber.rib.core.Router;

public class MapLayerRouter extends Router<MapLayerPresenter> {

    private final MapLayerScope scope;

    public MapLayerRouter(MapLayerScope scope, MapLayerPresenter presenter) {
        super(presenter);
        this.scope = scope;
    }

    public MapLayerScope getScope() {
        return scope;
    }

}
