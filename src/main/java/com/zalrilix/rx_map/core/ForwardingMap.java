/*
 * Implements MapDelegate by handing each call, with its arguments unchanged, to one wrapped
 * delegate and returning the delegate's result. It keeps no state besides that delegate, so a
 * subclass overrides only the calls it wants to intercept and reaches the map through super.
 * RxMapDelegate in this package is built on it: it reroutes marker and polyline creation, the
 * CameraUpdate-based camera calls, padding, camera position reads and every listener setter, while
 * the rest go straight through.
 */
package com.zalrilix.rx_map.core;

import camera.CameraEvent;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.CameraPosition;
import com.zalrilix.android.map.CameraUpdate;
import com.zalrilix.android.map.CameraUpdateTimeline;
import com.zalrilix.android.map.FeatureOverrides;
import com.zalrilix.android.map.LegacyMap;
import com.zalrilix.android.map.MapDelegate;
import com.zalrilix.android.map.MapFlags;
import com.zalrilix.android.map.MapStyleOptions;
import com.zalrilix.android.map.Marker;
import com.zalrilix.android.map.MarkerOptions;
import com.zalrilix.android.map.Polygon;
import com.zalrilix.android.map.PolygonOptions;
import com.zalrilix.android.map.Polyline;
import com.zalrilix.android.map.PolylineOptions;
import com.zalrilix.android.map.PolylineV2;
import com.zalrilix.android.map.PolylineV2Options;
import com.zalrilix.android.map.Projection;
import com.zalrilix.android.map.Puck;
import com.zalrilix.android.map.PuckOptions;
import com.zalrilix.android.map.ViewMarker2;
import com.zalrilix.android.map.ViewMarkerOptions;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public class ForwardingMap implements MapDelegate {

    /**
     * Set once in the constructor and never changed; there is no null check, so a null delegate
     * fails with a NullPointerException on the first forwarded call.
     */
    private final MapDelegate delegate;

    /**
     * Package-private, so only classes in this package can create the wrapper.
     */
    ForwardingMap(MapDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * RxMapDelegate overrides this to wrap and register the marker; here the delegate's marker
     * comes back as is.
     */
    @Override
    public Marker addMarker(MarkerOptions options) {
        return delegate.addMarker(options);
    }

    /**
     * RxMapDelegate does not intercept view markers, so they never enter its marker registry.
     */
    @Override
    public ViewMarker2 addViewMarker(ViewMarkerOptions viewMarkerOptions) {
        return delegate.addViewMarker(viewMarkerOptions);
    }

    @Override
    public Polygon addPolygon(PolygonOptions options) {
        return delegate.addPolygon(options);
    }

    @Override
    public Polyline addPolyline(PolylineOptions options) {
        return delegate.addPolyline(options);
    }

    /**
     * RxMapDelegate does not override this, so PolylineV2 objects come back unwrapped, unlike the
     * polylines from addPolyline.
     */
    @Override
    public PolylineV2 addPolylineV2(PolylineV2Options options) {
        return delegate.addPolylineV2(options);
    }

    @Override
    public Puck addPuck(PuckOptions options) {
        return delegate.addPuck(options);
    }

    /**
     * Of the five animateCamera overloads, RxMapDelegate overrides the three that take a
     * CameraUpdate; the two timeline overloads reach the delegate without its padding adjustment
     * or view fitting.
     */
    @Override
    public void animateCamera(CameraUpdate update) {
        delegate.animateCamera(update);
    }

    @Override
    public void animateCamera(CameraUpdate update, int duration) {
        delegate.animateCamera(update, duration);
    }

    @Override
    public void animateCamera(CameraUpdate update, int duration, CameraCallback callback) {
        delegate.animateCamera(update, duration, callback);
    }

    @Override
    public void animateCamera(CameraUpdateTimeline timeline) {
        delegate.animateCamera(timeline);
    }

    @Override
    public void animateCamera(CameraUpdateTimeline timeline, CameraCallback callback) {
        delegate.animateCamera(timeline, callback);
    }

    @Override
    public void moveCamera(CameraUpdate update) {
        delegate.moveCamera(update);
    }

    /**
     * Returns the delegate's raw position; RxMapDelegate's override returns a padding-adjusted
     * one.
     */
    @Override
    public CameraPosition getCameraPosition() {
        return delegate.getCameraPosition();
    }

    /**
     * The padding arguments here come in the order top, bottom, left, right, not the top, right,
     * bottom, left order of setPadding, and they are passed through in that order.
     */
    @Override
    public CameraPosition getCameraPositionForPoints(List<UberLatLng> points, float padding, int top, int bottom,
            int left, int right) {
        return delegate.getCameraPositionForPoints(points, padding, top, bottom, left, right);
    }

    @Override
    public Projection getProjection() {
        return delegate.getProjection();
    }

    /**
     * A null projection is passed straight back; RxMapDelegate's optional camera stream relies on
     * this to skip positions that have no projection.
     */
    @Override
    public Projection getProjectionOrNull() {
        return delegate.getProjectionOrNull();
    }

    @Override
    public LegacyMap getLegacyMap() {
        return delegate.getLegacyMap();
    }

    @Override
    public MapFlags getMapFlags() {
        return delegate.getMapFlags();
    }

    /**
     * RxMapDelegate does not override clear, so its marker registry is not told when the map is
     * cleared.
     */
    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public boolean setMapStyle(MapStyleOptions options) {
        return delegate.setMapStyle(options);
    }

    @Override
    public void setAnimationDelay(float delay) {
        delegate.setAnimationDelay(delay);
    }

    @Override
    public void setZoomLevel(float zoomLevel) {
        delegate.setZoomLevel(zoomLevel);
    }

    /**
     * Each listener setter fills the delegate's single slot for that event. RxMapDelegate
     * overrides every one of them and only stores the caller's listener, so the handlers it
     * installed on the delegate stay in place.
     */
    @Override
    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        delegate.setOnCameraChangeListener(listener);
    }

    @Override
    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        delegate.setOnCameraIdleListener(listener);
    }

    @Override
    public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) {
        delegate.setOnCameraMoveCanceledListener(listener);
    }

    @Override
    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        delegate.setOnCameraMoveListener(listener);
    }

    @Override
    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        delegate.setOnCameraMoveStartedListener(listener);
    }

    @Override
    public void setOnMapClickListener(OnMapClickListener listener) {
        delegate.setOnMapClickListener(listener);
    }

    @Override
    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        delegate.setOnMapLongClickListener(listener);
    }

    /**
     * MapLoadSubscriber sets and clears this slot on the delegate directly, without going through
     * this wrapper.
     */
    @Override
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        delegate.setOnMapLoadedListener(listener);
    }

    @Override
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        delegate.setOnMarkerClickListener(listener);
    }

    @Override
    public void setOnPoiClickListener(OnPoiClickListener listener) {
        delegate.setOnPoiClickListener(listener);
    }

    @Override
    public void setOnCircleClickListener(OnCircleClickListener listener) {
        delegate.setOnCircleClickListener(listener);
    }

    @Override
    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        delegate.setOnPolygonClickListener(listener);
    }

    @Override
    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        delegate.setOnPolylineClickListener(listener);
    }

    /**
     * The four padding getters below read back from the delegate, so they reflect values set here
     * or by any override that calls super.
     */
    @Override
    public void setPadding(int top, int right, int bottom, int left) {
        delegate.setPadding(top, right, bottom, left);
    }

    @Override
    public int getPaddingTop() {
        return delegate.getPaddingTop();
    }

    @Override
    public int getPaddingRight() {
        return delegate.getPaddingRight();
    }

    @Override
    public int getPaddingBottom() {
        return delegate.getPaddingBottom();
    }

    @Override
    public int getPaddingLeft() {
        return delegate.getPaddingLeft();
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        delegate.setEnabled(isEnabled);
    }

    @Override
    public boolean isEnabled() {
        return delegate.isEnabled();
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public void refresh() {
        delegate.refresh();
    }

    @Override
    public FeatureOverrides getFeatureOverrides() {
        return delegate.getFeatureOverrides();
    }

    @Override
    public void setFeatureOverrides(FeatureOverrides overrides) {
        delegate.setFeatureOverrides(overrides);
    }

    /**
     * The coroutine Flow is returned as is; RxMapDelegate does not override this and publishes its
     * own Rx streams in addition.
     */
    @Override
    public Flow<CameraEvent> cameraEvents() {
        return delegate.cameraEvents();
    }
}
