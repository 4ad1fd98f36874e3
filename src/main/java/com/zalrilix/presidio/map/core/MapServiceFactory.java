/*
 * Creates the map coordinator. The static createService asks a MapModule to build it from a pan
 * tracker and a tap tracker, and fails through checkNotNullFromProvides if the module returns
 * null. MapComponent calls this static form directly with freshly made trackers.
 */
package com.zalrilix.presidio.map.core;

import com.zalrilix.rx_map.core.MapPanTracker;
import com.zalrilix.rx_map.core.MapTapTracker;
import com.zalrilix.rx_map.core.RxMapCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapServiceFactory implements Factory<RxMapCoordinator> {

    private Provider<MapPanTracker> panTrackerProvider;
    private Provider<MapTapTracker> tapTrackerProvider;

    private MapComponentFactory.MapModule module;

    @Override
    public RxMapCoordinator get() {
        return createService();
    }

    public RxMapCoordinator createService() {
        return createService(module, panTrackerProvider.get(), tapTrackerProvider.get());
    }

    /**
     * get() and createService() on an instance route here, using tracker values taken from their
     * providers.
     */
    public static RxMapCoordinator createService(MapComponentFactory.MapModule module, MapPanTracker panTracker, MapTapTracker tapTracker) {
        return Preconditions.checkNotNullFromProvides(module.createService(panTracker, tapTracker));
    }
}
