package com.zalrilix.presidio.map.core.maplayer;

import com.uber.rib.core.aq_2;

public class MapLayerRouter extends aq_2<MapLayerPresenter> {

    private final MapLayerScope scope;

    public MapLayerRouter(MapLayerScope scope, MapLayerPresenter presenter) {
        super(presenter);
        this.scope = scope;
    }

    /**
     * Returns the scope given at construction; the field is final and never changes.
     */
    public MapLayerScope getScope() {
        return scope;
    }

}
