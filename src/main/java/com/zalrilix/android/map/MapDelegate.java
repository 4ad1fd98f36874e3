/*
 * Declares the API callers use once the map is ready. Overlays are added from option objects and
 * come back as handles. The camera is moved at once or animated from a single update or a
 * timeline. Projections convert between coordinates and pixels, and padding, style and feature
 * overrides are set on the map itself. Camera and click events arrive through one listener slot
 * per event kind, or for the camera also as the cameraEvents flow.
 */
package com.zalrilix.android.map;

import camera.CameraEvent;
import com.zalrilix.android.location.UberLatLng;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * The map a map view hands out once it is ready: overlays, camera, projection, padding and the
 * listener slots. ForwardingMap passes every call on; RxMapDelegate turns the listeners into
 * streams.
 */
public interface MapDelegate {

    Marker addMarker(MarkerOptions options);

    ViewMarker2 addViewMarker(ViewMarkerOptions viewMarkerOptions);

    Polygon addPolygon(PolygonOptions options);

    Polyline addPolyline(PolylineOptions options);

    PolylineV2 addPolylineV2(PolylineV2Options options);

    Puck addPuck(PuckOptions options);

    /**
     * The shorter overloads take no duration or callback; which duration they use is left to the
     * implementation.
     */
    void animateCamera(CameraUpdate update);

    void animateCamera(CameraUpdate update, int duration);

    /**
     * The callback's onFinish or onCancel reports how this one animation ended.
     */
    void animateCamera(CameraUpdate update, int duration, CameraCallback callback);

    /**
     * A timeline plays several timed events, each with its own start time, duration and optional
     * easing points, such as LatLngEvent and ValueEvent, instead of a single update.
     */
    void animateCamera(CameraUpdateTimeline timeline);

    void animateCamera(CameraUpdateTimeline timeline, CameraCallback callback);

    void moveCamera(CameraUpdate update);

    CameraPosition getCameraPosition();

    /**
     * Returns a position for the points instead of changing the camera, so the result can be
     * adjusted, for example through CameraAdjustments.adjust, before it is applied.
     */
    CameraPosition getCameraPositionForPoints(List<UberLatLng> points, float padding, int top, int bottom,
            int left, int right);

    /**
     * Where the map may have no camera state yet, getProjectionOrNull is the variant that allows
     * for it.
     */
    Projection getProjection();

    /** Null while the map has no camera state yet. */
    Projection getProjectionOrNull();

    LegacyMap getLegacyMap();

    MapFlags getMapFlags();

    void clear();

    boolean setMapStyle(MapStyleOptions options);

    void setAnimationDelay(float delay);

    /** Moves the camera to the zoom level at once, keeping its target. */
    void setZoomLevel(float zoomLevel);

    /**
     * Each listener setter below takes one listener for its event kind, not a list of them.
     */
    void setOnCameraChangeListener(OnCameraChangeListener listener);

    void setOnCameraIdleListener(OnCameraIdleListener listener);

    void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener);

    void setOnCameraMoveListener(OnCameraMoveListener listener);

    void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener);

    void setOnMapClickListener(OnMapClickListener listener);

    void setOnMapLongClickListener(OnMapLongClickListener listener);

    void setOnMapLoadedListener(OnMapLoadedListener listener);

    void setOnMarkerClickListener(OnMarkerClickListener listener);

    void setOnPoiClickListener(OnPoiClickListener listener);

    void setOnCircleClickListener(OnCircleClickListener listener);

    void setOnPolygonClickListener(OnPolygonClickListener listener);

    void setOnPolylineClickListener(OnPolylineClickListener listener);

    /**
     * The arguments go left, top, right, bottom, which differs from the order of the getters
     * below.
     */
    void setPadding(int left, int top, int right, int bottom);

    int getPaddingTop();

    int getPaddingRight();

    int getPaddingBottom();

    int getPaddingLeft();

    void setEnabled(boolean isEnabled);

    boolean isEnabled();

    boolean isReady();

    void refresh();

    FeatureOverrides getFeatureOverrides();

    void setFeatureOverrides(FeatureOverrides overrides);

    /**
     * Camera changes as a coroutine Flow, for callers that collect them instead of setting the
     * camera listeners.
     */
    Flow<CameraEvent> cameraEvents();

    interface CameraCallback {
        void onFinish();

        void onCancel();
    }

    interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);
    }

    interface OnCameraIdleListener {
        void onCameraIdle();
    }

    interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    interface OnCameraMoveListener {
        void onCameraMove();
    }

    interface OnCameraMoveStartedListener {
        /**
         * reason is an int code whose values this interface does not define.
         */
        void onCameraMoveStarted(int reason);
    }

    interface OnMapClickListener {
        void onMapClick(UberLatLng latLng);
    }

    interface OnMapLongClickListener {
        void onMapLongClick(UberLatLng latLng);
    }

    interface OnMapLoadedListener {
        void onMapLoaded();
    }

    interface OnMarkerClickListener {
        /**
         * The boolean result is the listener's answer about the click; what the map does with it
         * is up to the implementation.
         */
        boolean onMarkerClick(Marker marker);
    }

    interface OnPoiClickListener {
        void onPoiClick(PointOfInterest2 pointOfInterest);
    }

    interface OnCircleClickListener {
        void onCircleClick(CircleProvider circle);
    }

    interface OnPolygonClickListener {
        void onPolygonClick(PolygonProvider polygon);
    }

    interface OnPolylineClickListener {
        void onPolylineClick(PolylineProvider polyline);
    }
}
