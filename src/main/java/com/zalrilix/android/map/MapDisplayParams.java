/*
 * Immutable bundle of the construction values for a map view, filled by
 * MapDisplayFactory.createDisplay and read back through package-private getters.
 */
package com.zalrilix.android.map;

class MapDisplayParams {
    private final MapConfig config;
    private final MapOptions options;
    private final EventReceiver eventReceiver;
    private final ResourceStore nativeBridge;
    private final String mapId;

    /**
     * The last argument is stored as mapId; MapDisplayFactory passes getMapId() in this position.
     */
    MapDisplayParams(MapConfig config, MapOptions options, EventReceiver eventReceiver, ResourceStore nativeBridge, String customUmdfConfig) {
        this.config = config;
        this.options = options;
        this.eventReceiver = eventReceiver;
        this.nativeBridge = nativeBridge;
        this.mapId = customUmdfConfig;
    }

    MapConfig getConfig() {
        return this.config;
    }

    MapOptions getOptions() {
        return this.options;
    }

    String getMapId() {
        return this.mapId;
    }

    ResourceStore getNativeBridge() {
        return this.nativeBridge;
    }

    EventReceiver getEventReceiver() {
        return this.eventReceiver;
    }
}
