/*
 * Builds the map graph by hand. builder() takes a MapModule, and build() refuses to proceed
 * without one. The resulting graph makes a new coordinator on each getService() call, using a pan
 * tracker and a tap tracker freshly made by that same module.
 */
package com.zalrilix.presidio.map.core;

import com.zalrilix.rx_map.core.RxMapCoordinator;

import dagger.internal.Preconditions;

public final class MapComponent {

    public static MapComponentBuilder builder() {
        return new MapComponentBuilder();
    }

    public static final class MapComponentBuilder {

        private MapComponentFactory.MapModule module;

        private MapComponentBuilder() {
        }

        public MapComponentBuilder module(MapComponentFactory.MapModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public MapComponentFactory.MapGraph build() {
            // Fails here at build time when module() was never called, instead of later inside
            // getService().
            Preconditions.checkBuilderRequirement(module, MapComponentFactory.MapModule.class);
            return new MapComponentImpl(module);
        }
    }

    private static final class MapComponentImpl implements MapComponentFactory.MapGraph {

        private final MapComponentFactory.MapModule module;

        private final MapComponentImpl self = this;

        private MapComponentImpl(MapComponentFactory.MapModule module) {
            this.module = module;
        }

        @Override
        public RxMapCoordinator getService() {
            // Nothing is cached, so each call yields new trackers and a new coordinator; callers
            // that need a single shared coordinator must keep the returned instance.
            return MapServiceFactory.createService(module, MapStreamFactory.createPanTracker(module), MapSettingsFactory.createTapTracker(module));
        }
    }
}
