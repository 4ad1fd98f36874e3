/*
 * Wires one AnalyticsTracker into the map graph. create() wraps it in a MapModule and builds the
 * graph through MapComponent's builder. MapModule hands that same tracker to every pan and tap
 * tracker it creates, and combines the two with a new camera-position stream to make a
 * coordinator.
 */
package com.zalrilix.presidio.map.core;

import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.rx_map.core.CameraPositionChangeStream;
import com.zalrilix.rx_map.core.MapPanTracker;
import com.zalrilix.rx_map.core.MapTapTracker;
import com.zalrilix.rx_map.core.RxMapCoordinator;

public final class MapComponentFactory {

    public static MapGraph create(AnalyticsTracker analyticsTracker) {
        return MapComponent.builder()
                           .module(new MapModule(analyticsTracker))
                           .build();
    }

    public interface MapGraph {
        RxMapCoordinator getService();
    }

    public static class MapModule {

        private final AnalyticsTracker analytics;

        public MapModule(AnalyticsTracker analytics) {
            this.analytics = analytics;
        }

        MapPanTracker createPanTracker() {
            return new MapPanTracker(analytics);
        }

        MapTapTracker createTapTracker() {
            return new MapTapTracker(analytics);
        }

        /**
         * Reached through MapServiceFactory with trackers already produced by this module; each
         * call also makes its own CameraPositionChangeStream.
         */
        RxMapCoordinator createService(MapPanTracker mapPanTracker, MapTapTracker mapTapTracker) {
            return new RxMapCoordinator(mapPanTracker, mapTapTracker, new CameraPositionChangeStream());
        }
    }
}
