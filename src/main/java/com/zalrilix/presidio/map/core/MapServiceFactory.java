package com.zalrilix.presidio.map.core;

import com.zalrilix.rx_map.core.MapPanTracker;
import com.zalrilix.rx_map.core.MapTapTracker;
import com.zalrilix.rx_map.core.RxMapCoordinator;

public final class MapServiceFactory implements bmh.d_2 {

    private bmv.a_2<MapPanTracker> panTrackerProvider;
    private bmv.a_2<MapTapTracker> tapTrackerProvider;

    private MapComponentFactory.MapModule module;

    @Override
    public Object get() {
        return createService();
    }

    /**
     * Needs the module and both providers set before use.
     */
    public RxMapCoordinator createService() {
        return createService(module, panTrackerProvider.get(), tapTrackerProvider.get());
    }

    /**
     * MapComponentImpl calls this static path with newly created trackers.
     */
    public static RxMapCoordinator createService(MapComponentFactory.MapModule module, MapPanTracker panTracker, MapTapTracker tapTracker) {
        return bmh.f_2.b(module.createService(panTracker, tapTracker));
    }
}
