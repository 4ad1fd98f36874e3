/*
 * Makes a pan tracker: the static createPanTracker asks the MapModule for a new MapPanTracker and
 * fails if the result is null. MapComponent calls it on every getService().
 */
package com.zalrilix.presidio.map.core;

import com.zalrilix.rx_map.core.MapPanTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapStreamFactory implements Factory<MapPanTracker> {

    private MapComponentFactory.MapModule module;

    @Override
    public MapPanTracker get() {
        return createPanTracker();
    }

    public MapPanTracker createPanTracker() {
        return createPanTracker(module);
    }

    public static MapPanTracker createPanTracker(MapComponentFactory.MapModule module) {
        return Preconditions.checkNotNullFromProvides(module.createPanTracker());
    }
}
