/*
 * Abstract factory that builds map views from values supplied by abstract getters, which a
 * concrete subclass or its builder provides. createDisplay installs the assertion client and then
 * packs config, options, event receiver, native bridge and map id into MapDisplayParams for a new
 * UberMapView.
 */
package com.zalrilix.android.map;

import android.content.Context;

public abstract class MapDisplayFactory implements MapDisplayProvider {
    public MapDisplayFactory() {
    }

    @Override
    public MapDisplayHandle createDisplay(Context context) {
        // The assertion client is set before the view is constructed, and it is set again on every
        // createDisplay call.
        MapAssert.setAssertionClient(this.getFeatures());
        // Every call builds a new view and re-reads each getter, so each display gets whatever the
        // getters return at that moment.
        return new UberMapView(context, new MapDisplayParams(this.getConfig(), this.getOptions(), this.getEventReceiver(), this.getNativeBridge(), this.getMapId()));
    }

    public static Builder builder() {
        // The returned builder is MapDisplayFactoryImpl's concrete Builder.
        return new MapDisplayFactoryImpl.Builder();
    }

    public abstract MapOptions getOptions();

    public abstract MapConfig getConfig();

    public abstract ResourceStore getNativeBridge();

    public abstract EventReceiver getEventReceiver();

    public abstract AssertionClient getFeatures();

    public abstract String getMapId();

    public abstract static class Builder {
        public Builder() {
        }

        public abstract Builder setEventReceiver(EventReceiver eventReceiver);

        public abstract Builder setConfig(MapConfig config);

        public abstract Builder setOptions(MapOptions options);

        public abstract Builder setNativeBridge(ResourceStore nativeBridge);

        public abstract Builder setFeatures(AssertionClient features);

        public abstract Builder setMapId(String mapId);

        public abstract MapDisplayFactory build();
    }
}
