package com.zalrilix.presidio.map.core;

import com.zalrilix.rx_map.core.MapPanTracker;

public final class MapStreamFactory implements bmh.d_2 {

    private MapComponentFactory.MapModule module;

    @Override
    public Object get() {
        return createPanTracker();
    }

    /**
     * Needs the module set before use.
     */
    public MapPanTracker createPanTracker() {
        return createPanTracker(module);
    }

    /**
     * MapComponentImpl calls this static path with its own module.
     */
    public static MapPanTracker createPanTracker(MapComponentFactory.MapModule module) {
        return bmh.f_2.b(module.createPanTracker());
    }
}
