/*
 * Decorates a MapDelegate: nearly every map call is passed straight to the wrapped delegate, while
 * createPuck, addDot and addPin build navigation-styled pucks, dots and pins by rendering bitmaps
 * or style options first and then adding them through the same delegate. The dot and pin renderers
 * are created lazily on the first addDot or addPin call and kept in fields, so every later call
 * reuses the renderer built from the Context given that first time. Callers obtain an instance
 * through wrap, which rejects a null map, and the package-private cameraPositionForPadding turns a
 * MapPadding into the delegate's four-int bounds call.
 */
package com.zalrilix.android.nav;

import android.content.Context;

import androidx.annotation.NonNull;

import camera.CameraEvent;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.BitmapDescriptorFactory;
import com.zalrilix.android.map.CameraPosition;
import com.zalrilix.android.map.CameraUpdate;
import com.zalrilix.android.map.CameraUpdateTimeline;
import com.zalrilix.android.map.FeatureOverrides;
import com.zalrilix.android.map.MapDelegate;
import com.zalrilix.android.map.MapFlags;
import com.zalrilix.android.map.MapStyleOptions;
import com.zalrilix.android.map.Marker;
import com.zalrilix.android.map.MarkerOptions;
import com.zalrilix.android.map.Polygon;
import com.zalrilix.android.map.Polyline;
import com.zalrilix.android.map.PolylineV2;
import com.zalrilix.android.map.PolygonOptions;
import com.zalrilix.android.map.PolylineOptions;
import com.zalrilix.android.map.PolylineV2Options;
import com.zalrilix.android.map.Projection;
import com.zalrilix.android.map.Puck;
import com.zalrilix.android.map.ViewMarker2;
import com.zalrilix.android.map.ViewMarkerOptions;
import streams.Flow2;

import java.util.List;

public class NavigationMapWrapper implements MapDelegate {

    /**
     * Set once by the constructor; every forwarding method and every add call ends up here, so the
     * wrapper holds no map state of its own beyond the two cached renderers.
     */
    private final MapDelegate delegate;

    /**
     * Built on the first addPin and then shared by every PinMarker this wrapper creates, so later
     * pins and PinMarker.update render with the theme of the first Context passed.
     */
    PinRenderer pinRenderer;
    /**
     * Built on the first addDot and shared with every DotMarker created afterwards, in the same
     * way as pinRenderer.
     */
    DotStyleRenderer dotRenderer;

    /*package*/ NavigationMapWrapper(MapDelegate map) {
        this.delegate = map;
    }

    /**
     * Wraps the provided Map in a returned NavigationMapWrapper instance, which enriches the
     * provided Map with Navigation-specific functionality.
     *
     * @param map the Map instance that should be enriched
     * @return a NavigationMapWrapper instance that wraps the provided Map
     */
    public static NavigationMapWrapper wrap(@NonNull MapDelegate map) {
        // A null map fails here with "Map must not be null!" rather than later, on the first
        // forwarded call.
        Preconditions.checkNotNull(map, "Map");
        return new NavigationMapWrapper(map);
    }

    // == Navigation Features ==================================================================

    public PuckWrapper createPuck(@NonNull PuckOptions options, @NonNull Context context) {
        Preconditions.checkNotNull(options, "PuckOptions");
        Preconditions.checkNotNull(context, "Context");

        // Unlike the dot and pin renderers, a new styler is made for each puck; it goes to the
        // PuckWrapper together with the style it rendered.
        PuckStyler styler = new PuckStyler(context);
        PuckStyleOptions style = options.getStyle();
        // The builder starts from the styler's options for the style, and location, radius and
        // animation duration from PuckOptions are then set on it before the delegate adds the
        // puck.
        Puck puck = delegate.addPuck(styler.buildPuckOptions(style)
                .setLocation(options.getLocation())
                .setRadius(options.getRadius())
                .setAnimationDuration(options.getAnimationDuration())
                .build());
        return new PuckWrapper(puck, style, styler);
    }

    // == Map Interface ========================================================================

    @Override
    public Puck addPuck(com.zalrilix.android.map.PuckOptions options) {
        return delegate.addPuck(options);
    }

    public DotMarker addDot(@NonNull DotOptions options, @NonNull Context context) {
        Preconditions.checkNotNull(options, "DotOptions");
        Preconditions.checkNotNull(context, "Context");

        // Lazy creation: the Context argument is used for the renderer only on the first call,
        // while the experiment check below reads the current Context on every call.
        if (dotRenderer == null) {
            dotRenderer = new DotStyleRenderer(context);
        }

        DotStyleOptions style = options.getStyle();
        // The AnchoredBitmap carries the drawn bitmap and the relative anchor that both marker
        // branches copy into MarkerOptions.
        AnchoredBitmap dot = dotRenderer.createDot(style);
        Marker marker;
        // The two branches differ only in the z-index of -1 set in the first one; the experiment
        // flag is read fresh on each addDot call, so the branch can change between dots.
        if (isEorMarkerFixEnabled(context)) {
            marker = delegate.addMarker(
                    MarkerOptions.builder()
                            .setZIndex(-1)
                            .setPosition(options.getLocation())
                            .setIcon(BitmapDescriptorFactory.fromBitmap(dot.bitmap))
                            .setAnchorX(dot.anchorX)
                            .setAnchorY(dot.anchorY)
                            .build());
        } else {
            marker = delegate.addMarker(
                    MarkerOptions.builder()
                            .setPosition(options.getLocation())
                            .setIcon(BitmapDescriptorFactory.fromBitmap(dot.bitmap))
                            .setAnchorX(dot.anchorX)
                            .setAnchorY(dot.anchorY)
                            .build());
        }
        // The DotMarker keeps the style and the shared renderer alongside the marker it wraps.
        return new DotMarker(marker, style, dotRenderer);
    }

    public PinMarker addPin(@NonNull PinOptions options, @NonNull Context context) {
        Preconditions.checkNotNull(options, "PinOptions");
        Preconditions.checkNotNull(context, "Context");

        if (pinRenderer == null) {
            pinRenderer = new PinRenderer(context);
        }

        PinStyleOptions style = options.getStyle();
        // The label side and label both go into the bitmap, so the anchor the renderer returns
        // depends on them as well as on the style.
        AnchoredBitmap pin = pinRenderer.render(style, options.getLabelSide(), options.getLabel());
        Marker marker = delegate.addMarker(
                MarkerOptions.builder()
                        .setPosition(options.getPosition())
                        .setIcon(BitmapDescriptorFactory.fromBitmap(pin.bitmap))
                        .setAnchorX(pin.anchorX)
                        .setAnchorY(pin.anchorY)
                        .build());
        // The rendered bitmap's left offset, right offset and height become the PinMarker's width,
        // height and iconSize, in that order; PinMarker.update stores a fresh render in the same
        // mapping.
        return new PinMarker(marker, style, pinRenderer, options.getLabelSide(), options.getLabel(), pin.getLeftOffset(), pin.getRightOffset(), pin.getHeight());
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    /**
     * Plain markers are forwarded untouched, with no renderer or experiment check, unlike addDot
     * and addPin.
     */
    @Override
    public Marker addMarker(MarkerOptions options) {
        return delegate.addMarker(options);
    }

    @Override
    public ViewMarker2 addViewMarker(ViewMarkerOptions options) {
        throw new RuntimeException("addViewMarker is not yet ready for usage");
    }

    @Override
    public Polygon addPolygon(PolygonOptions options) {
        return delegate.addPolygon(options);
    }

    @Override
    public Polyline addPolyline(PolylineOptions options) {
        return delegate.addPolyline(options);
    }

    @Override
    public PolylineV2 addPolylineV2(PolylineV2Options options) {
        return delegate.addPolylineV2(options);
    }

    @Override
    public void animateCamera(CameraUpdate update) {
        delegate.animateCamera(update);
    }

    @Override
    public void animateCamera(CameraUpdate update, int durationMs) {
        delegate.animateCamera(update, durationMs);
    }

    @Override
    public void animateCamera(CameraUpdate update, int durationMs, CameraCallback callback) {
        delegate.animateCamera(update, durationMs, callback);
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

    @Override
    public Projection getProjection() {
        return delegate.getProjection();
    }

    @Override
    public Projection getProjectionSnapshot() {
        return delegate.getProjectionSnapshot();
    }

    @Override
    public MapFlags getMapFlags() {
        return delegate.getMapFlags();
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public void stopAnimation() {
        delegate.stopAnimation();
    }

    @Override
    public boolean setMapStyle(MapStyleOptions style) {
        return delegate.setMapStyle(style);
    }

    @Override
    public void setAsyncDuration(float asyncDurationMs) {
        delegate.setAsyncDuration(asyncDurationMs);
    }

    @Override
    @Deprecated
    public void setMapEventListener(MapEventListener listener) {
        delegate.setMapEventListener(listener);
    }

    @Override
    public void setCameraMoveListener(MapDelegate.CameraMoveListener listener) {
        delegate.setCameraMoveListener(listener);
    }

    @Override
    public void setCameraStartListener(MapDelegate.CameraStartListener listener) {
        delegate.setCameraStartListener(listener);
    }

    @Override
    public void setCameraIdleListener(MapDelegate.CameraIdleListener listener) {
        delegate.setCameraIdleListener(listener);
    }

    @Override
    public void setCameraStyleListener(MapDelegate.CameraStyleListener listener) {
        delegate.setCameraStyleListener(listener);
    }

    @Override
    public void setMapClickListener(MapDelegate.MapClickListener listener) {
        delegate.setMapClickListener(listener);
    }

    @Override
    public void setMarkerClickListener(MarkerClickListener listener) {
        delegate.setMarkerClickListener(listener);
    }

    @Override
    public void setMarkerDragListener(MapDelegate.MarkerDragListener listener) {
        delegate.setMarkerDragListener(listener);
    }

    @Override
    public void setPolylineClickListener(MapDelegate.PolylineClickListener listener) {
        delegate.setPolylineClickListener(listener);
    }

    @Override
    public void setPolygonClickListener(MapDelegate.PolygonClickListener listener) {
        delegate.setPolygonClickListener(listener);
    }

    @Override
    public void setMapLongPressListener(MapDelegate.MapLongPressListener listener) {
        delegate.setMapLongPressListener(listener);
    }

    @Override
    public void setMapReadyListener(MapDelegate.MapReadyListener listener) {
        delegate.setMapReadyListener(listener);
    }

    @Override
    public void setMapErrorListener(MapDelegate.MapErrorListener listener) {
        delegate.setMapErrorListener(listener);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        delegate.setPadding(left, top, right, bottom);
    }

    @Override
    public int getPaddingLeft() {
        return delegate.getPaddingLeft();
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
    public CameraPosition getCameraPositionForBounds(List<UberLatLng> points, float offset, int left, int top, int right, int bottom) {
        // Forwarded with the same argument order that cameraPositionForPadding uses, where the
        // float is the offset value.
        return delegate.getCameraPositionForBounds(points, offset, left, top, right, bottom);
    }

    @Override
    public CameraPosition getCameraPosition() {
        return delegate.getCameraPosition();
    }

    /**
     * Request a new CameraPosition posed at the required points and padding. The CameraPosition is
     * requested such that all MapPadding is adhered to.
     *
     * @param points              points that need to be visible
     * @param pixelsPerCoordinate the scale to place the map at
     * @param padding             the padding around the bounds.
     * @return the new cameraposition.
     */
    CameraPosition cameraPositionForPadding(List<UberLatLng> points, float pixelsPerCoordinate, @NonNull MapPadding padding) {
        // A null padding throws before the delegate is reached; otherwise the padding's left, top,
        // right and bottom fields fill the delegate's four int arguments and pixelsPerCoordinate
        // is passed as its offset.
        Preconditions.checkNotNull(padding, "MapPadding");
        return delegate.getCameraPositionForBounds(points, pixelsPerCoordinate, padding.left, padding.top, padding.right, padding.bottom);
    }

    @Override
    public void setGesturesEnabled(boolean enabled) {
        delegate.setGesturesEnabled(enabled);
    }

    @Override
    public boolean isGesturesEnabled() {
        return delegate.isGesturesEnabled();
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
     * The delegate's camera event flow is handed back as is, so collectors observe the wrapped
     * map's camera directly.
     */
    @Override
    public Flow2<CameraEvent> cameraEvents() {
        return delegate.cameraEvents();
    }

    // == Private Helper Methods =======================================================================================

    private static boolean isEorMarkerFixEnabled(Context context) {

        // Looks up the experiment client from the Context on each call and asks whether the key is
        // on in the "maps_navigation_mobile" namespace; nothing is cached, so every addDot
        // performs this lookup.
        return experiments.ExperimentClient.AnalyticsFeatureProvider.from(context).getClient().isEnabled("maps_navigation_mobile", "fix_eor_map_marker_overlapping_puck");
    }

}
