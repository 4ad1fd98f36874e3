package com.zalrilix.presidio.map.core;

import com.zalrilix.rx_map.core.MapTapTracker;

public final class MapSettingsFactory implements bmh.d_2 {

    private MapComponentFactory.MapModule module;

    @Override
    public Object get() {
        return createTapTracker();
    }

    /**
     * Needs the module set before use.
     */
    public MapTapTracker createTapTracker() {
        return createTapTracker(module);
    }

    /**
     * MapComponentImpl calls this static path with its own module.
     */
    public static MapTapTracker createTapTracker(MapComponentFactory.MapModule module) {
        return bmh.f_2.b(module.createTapTracker());
    }
}
