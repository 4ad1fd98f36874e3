/*
 * Makes a tap tracker: the static createTapTracker asks the MapModule for a new MapTapTracker and
 * fails if the result is null. MapComponent calls it on every getService().
 */
package com.zalrilix.presidio.map.core;

import com.zalrilix.rx_map.core.MapTapTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapSettingsFactory implements Factory<MapTapTracker> {

    private MapComponentFactory.MapModule module;

    @Override
    public MapTapTracker get() {
        return createTapTracker();
    }

    public MapTapTracker createTapTracker() {
        return createTapTracker(module);
    }

    public static MapTapTracker createTapTracker(MapComponentFactory.MapModule module) {
        return Preconditions.checkNotNullFromProvides(module.createTapTracker());
    }
}
