package com.zalrilix.android.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * <p>A class that allows clients to get access to the map in async mode by
 * using a callback {@link MapReadyCallback} on the supplied lifecycle of this class.</p>
 */
public class MapView extends FrameLayout {

    /**
     * Null until initialize() runs. Every lifecycle method dereferences it, so initialize() must
     * come first.
     */
    private MapDisplayHandle mapImpl;
    /**
     * Cached after the first map-ready callback so later getMapAsync calls answer at once.
     */
    private MapDelegate map;

    /**
     * Set only by the MapOptions constructor and cleared once applied to the first map.
     */
    private MapOptions options;

    private final MapUiSettings uiSettings = new MapUiSettings();

    public MapUiSettings uiSettings() {
        return uiSettings;
    }

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MapView(final Context context, final MapOptions options) {
        this(context);
        this.options = options;
    }

    public void initialize(
            final Bundle mapState,
            final MapDisplayProvider mapFactory) {
        Preconditions.checkNotNull(mapFactory, "map factory == null");

        mapImpl = mapFactory.create(this.getContext());
        mapImpl.onCreate(mapState);
        // Index 0 puts the map view beneath any other children of this layout.
        addView(mapImpl, 0);
    }

    public void onStart() {
        mapImpl.onStart();
    }

    public void onResume() {
        mapImpl.onResume();
    }

    public void onPause() {
        mapImpl.onPause();
    }

    public void onStop() {
        mapImpl.onStop();
    }

    /**
     * Passing false keeps the cached map, so a later getMapAsync still returns it without going
     * through mapImpl.
     */
    public void destroy(final boolean destroyMapReference) {
        removeView(mapImpl);
        mapImpl.destroy();

        if (destroyMapReference) {
            map = null;
        }
    }

    public void saveState(final Bundle outState) {
        Preconditions.checkNotNull(outState, "bundle cannot be null");
        mapImpl.saveState(outState);
    }

    public void onDestroy() {
        mapImpl.onDestroy();
    }

    public void getMapAsync(final MapReadyCallback callback) {
        Preconditions.checkNotNull(callback, "callback == null");

        // A cached map is delivered synchronously, on the caller's thread.
        if (map != null) {
            callback.onMapReady(map);
        } else {
            mapImpl.getMapAsync(new MapReadyForwarder(callback));
        }
    }

    /**
     * Applies options to the first map only, then forwards. Callbacks always receive the cached
     * map, which may differ from the argument.
     */
    private class MapReadyForwarder implements MapReadyCallback {
        private final MapReadyCallback callback;

        private MapReadyForwarder(MapReadyCallback callback) {
            this.callback = callback;
        }


        @Override
        public void onMapReady(MapDelegate map) {
            if (MapView.this.map == null) {
                MapView.this.map = map;

                // process the map options for only the first initialization of the map.
                if (options != null) {
                    CameraPosition camera = options.getCameraPosition();
                    if (camera != null) {
                        map.moveCamera(CameraUpdateFactory.newCameraPosition(camera));
                    }

                    MapFlags flags = map.getMapFlags();

                    flags.setTiltEnabled(options.isTiltEnabled());
                    flags.setPanEnabled(options.isPanEnabled());
                    flags.setZoomEnabled(options.isZoomEnabled());
                    flags.setRotateEnabled(options.isRotateEnabled());
                    flags.setScrollEnabled(options.isScrollEnabled());

                    // The options have now been applied.
                    MapView.this.options = null;
                }
            }

            // forward the callback with the map after doing any initialization.
            callback.onMapReady(MapView.this.map);
        }
    }

    /**
     * A callback interface for accessing the {@link MapDelegate}.
     */
    public interface MapReadyCallback {

        /**
         * Once the map class instance is ready for use, this callback is invoked.
         *
         * @param map client facing map class instance.
         */
        void onMapReady(MapDelegate map);
    }
}
