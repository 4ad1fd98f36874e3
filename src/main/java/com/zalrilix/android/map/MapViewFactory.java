package com.zalrilix.android.map;

import android.content.Context;

import com.google.android.gms.maps.MapsInitializer;

/**
 * Creates Google map views.
 */
public class MapViewFactory implements MapDisplayProvider {

    private final MapOptions featureFlags;
    private final EventReceiver receiver;
    private final MapStyleOptions mapStyle;

    /**
     * Creating a factory sets the global assertion client as a side effect.
     */
    private MapViewFactory(MapOptions featureFlags, EventReceiver mapLoadListener, CacheComponent cacheComponent,
            MapStyleOptions mapStyle) {
        this.receiver = mapLoadListener;
        this.featureFlags = featureFlags;
        this.mapStyle = mapStyle;
        MapAssert.setAssertionClient(cacheComponent);
    }

    @Override
    public MapDisplayHandle createMapView(Context context) {
        return new GoogleMapView(context, featureFlags, receiver, mapStyle);
    }

    /**
     * Create an instance of {@link MapViewFactoryBuilder}
     * @param featureFlags {@link MapOptions} to init MapView factory
     * @param mapLoadListener receiver of map events
     * @return a new builder
     */
    public static MapViewFactoryBuilder builder(MapOptions featureFlags, EventReceiver mapLoadListener) {
        return new MapViewFactoryBuilder(featureFlags, mapLoadListener);
    }

    /**
     * Builder class of {@link MapViewFactory}
     * - Insert dependency required in {@link MapViewFactory}
     * - Provide a {@link MapViewFactoryBuilder#build()} method to build an instance of {@link MapViewFactory}
     *
     * To provide an instance of {@link MapDisplayProvider}, do this:
     * <code>
     * MapViewFactory.builder(featureFlags, mapLoadListener).build();
     * </code>
     */
    public static class MapViewFactoryBuilder {
        private final MapOptions featureFlags;
        private EventReceiver receiver;
        private CacheComponent renderer;
        private MapStyleOptions styleOptions;

        /**
         * The logger receiver and level are set globally as soon as a builder is created, before
         * build is called.
         */
        private MapViewFactoryBuilder(MapOptions featureFlags, EventReceiver mapLoadListener) {
            this.featureFlags = featureFlags;
            this.receiver = mapLoadListener;
            MapLogger.setReceiver(receiver);
            MapLogger.loadLevelFromConfig(featureFlags);
        }

        /**
         * Initialize Google Map SDK.
         *
         * @param context a valid {@link Context}
         * @return this
         */
        public MapViewFactoryBuilder initialize(Context context) {
            boolean servicesAvailable = com.google.android.gms.common.c_2.a()
                    .a(context, 231417000) == 0;

            MapsInitializer.Renderer renderer = servicesAvailable
                    && featureFlags.isEnabled("mapdisplay_flipr_enable_android_gms_renderer_latest")
                            ? MapsInitializer.Renderer.LATEST
                            : MapsInitializer.Renderer.LEGACY;

            // logs the renderer the SDK ends up using
            MapsInitializer.initialize(context, renderer, MapViewFactoryBuilder::logRenderer);
            return this;
        }

        /**
         * The callback may supply a null renderer, which is logged as an error instead of being
         * dereferenced.
         */
        private static void logRenderer(MapsInitializer.Renderer renderer) {
            if (renderer == null) {
                MapLogger.error("GMS RENDERER", "Renderer is null");
            } else {
                MapLogger.info("GMS RENDERER", renderer.name());
            }
        }

        /**
         * The value set here is passed on by build as the assertion client.
         */
        public MapViewFactoryBuilder setRenderer(CacheComponent assertionClient) {
            this.renderer = assertionClient;
            return this;
        }

        public MapDisplayProvider build() {
            return new MapViewFactory(featureFlags, receiver, renderer, styleOptions);
        }
    }

}
