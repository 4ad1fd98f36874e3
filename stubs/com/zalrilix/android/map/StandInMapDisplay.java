// Stand-in for the map renderer and its device map view (native vector maps, Google map view), which are not rebuilt here.
package com.zalrilix.android.map;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import camera.CameraEvent;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.location.UberLatLngBounds;
import com.zalrilix.android.map.camera.CameraAngle;
import com.zalrilix.android.map.camera.CameraHeading;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the map renderer and its device view (native vector maps or the Google map view,
 * neither rebuilt here). It draws nothing: it keeps the markers, polylines, camera, padding and
 * gesture flags as state, projects with plain Web Mercator on the view's size, answers camera
 * updates at once and calls the map's listeners as a real map would after a camera move.
 */
public class StandInMapDisplay extends MapDisplayHandle {

    /** Side of the world in pixels at zoom 0. */
    private static final double TILE_SIZE = 256;

    private final StandInMap map = new StandInMap();

    public StandInMapDisplay(Context context) {
        super(context);
    }

    /** Creates stand-in displays for map views. */
    public static MapDisplayProvider provider() {
        return StandInMapDisplay::new;
    }

    /** The map this view stands for. */
    public MapDelegate getMap() {
        return map;
    }

    /**
     * These lifecycle calls do nothing, as there is no renderer to start, pause or free. A real
     * map view needs them forwarded to run.
     */
    @Override public void onCreate(Bundle savedState) {}
    @Override public void onStart() {}
    @Override public void onResume() {}
    @Override public void onPause() {}
    @Override public void onStop() {}
    @Override public void onDestroy() {}

    @Override
    public void destroy() {
        map.clear();
    }

    @Override
    public void saveState(Bundle outState) {}

    /** The map is ready at once; its loaded listener is called as soon as it is set. */
    @Override
    public void getMapAsync(MapView.MapReadyCallback callback) {
        callback.onMapReady(map);
    }

    private static double worldSize(float zoom) {
        return TILE_SIZE * Math.pow(2, zoom);
    }

    private static double worldX(UberLatLng latLng, float zoom) {
        return (latLng.longitude() + 180) / 360 * worldSize(zoom);
    }

    private static double worldY(UberLatLng latLng, float zoom) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latLng.latitude()))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize(zoom);
    }

    private static UberLatLng fromWorld(double x, double y, float zoom) {
        double size = worldSize(zoom);
        double longitude = x / size * 360 - 180;
        double n = Math.PI - 2 * Math.PI * y / size;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new UberLatLng(latitude, longitude);
    }

    /** A projection of the camera as it stood when the projection was taken. */
    private final class StandInProjection implements Projection {
        private final CameraPosition camera;
        private final int width;
        private final int height;

        StandInProjection(CameraPosition camera) {
            this.camera = camera;
            this.width = getWidth();
            this.height = getHeight();
        }

        @Override
        public Point toScreenLocation(UberLatLng latLng) {
            float zoom = camera.zoom();
            double x = worldX(latLng, zoom) - worldX(camera.target(), zoom) + width / 2.0;
            double y = worldY(latLng, zoom) - worldY(camera.target(), zoom) + height / 2.0;
            return new Point((int) Math.round(x), (int) Math.round(y));
        }

        @Override
        public UberLatLng fromScreenLocation(Point point) {
            float zoom = camera.zoom();
            return fromWorld(worldX(camera.target(), zoom) + point.x - width / 2.0,
                    worldY(camera.target(), zoom) + point.y - height / 2.0, zoom);
        }
    }

    private static final class StandInMarker implements Marker {
        private final String id;
        private final Map<String, StandInMarker> owner;
        private UberLatLng position;
        private float alpha;
        private String title;
        private float anchorU;
        private float anchorV;
        private float rotation;
        private int zIndex;
        private boolean visible;
        private BitmapDescriptor icon;
        private boolean flat;
        private double maxZoom;
        private double minZoom;

        StandInMarker(String id, MarkerOptions options, Map<String, StandInMarker> owner) {
            this.id = id;
            this.owner = owner;
            position = options.getPosition();
            alpha = options.getAlpha();
            title = options.getTitle();
            anchorU = options.getAnchorU();
            anchorV = options.getAnchorV();
            rotation = options.getRotation();
            zIndex = options.getZIndex();
            visible = options.isVisible();
            icon = options.getIcon();
            flat = options.isFlat();
            maxZoom = options.getMaxZoom();
            minZoom = options.getMinZoom();
        }

        @Override public String getId() { return id; }
        @Override public void remove() { owner.remove(id); }
        @Override public void setPosition(UberLatLng latLng) { position = latLng; }
        @Override public UberLatLng getPosition() { return position; }
        @Override public float getAlpha() { return alpha; }
        @Override public void setAlpha(float alpha) { this.alpha = alpha; }
        @Override public String getTitle() { return title; }
        @Override public void setTitle(String title) { this.title = title; }
        @Override public void setAnchor(float anchorU, float anchorV) { this.anchorU = anchorU; this.anchorV = anchorV; }
        @Override public float getRotation() { return rotation; }
        @Override public void setRotation(float rotation) { this.rotation = rotation; }
        @Override public int getZIndex() { return zIndex; }
        @Override public void setZIndex(int zIndex) { this.zIndex = zIndex; }
        @Override public void setVisible(boolean visible) { this.visible = visible; }
        @Override public boolean isVisible() { return visible; }
        @Override public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
        @Override public void setFlat(boolean flat) { this.flat = flat; }
        @Override public double getMaxZoom() { return maxZoom; }
        @Override public void setMaxZoom(double max) { maxZoom = max; }
        @Override public double getMinZoom() { return minZoom; }
        @Override public void setMinZoom(double min) { minZoom = min; }
    }

    private static final class StandInPolyline implements Polyline {
        private final String id;
        private final List<UberLatLng> points;
        private final Map<String, StandInPolyline> owner;

        StandInPolyline(String id, List<UberLatLng> points, Map<String, StandInPolyline> owner) {
            this.id = id;
            this.points = new ArrayList<>(points);
            this.owner = owner;
        }

        @Override public String getId() { return id; }
        @Override public void remove() { owner.remove(id); }
        @Override public List<UberLatLng> getPoints() { return points; }
    }

    private static final class Flags implements MapFlags {
        private boolean pan = true;
        private boolean scroll = true;
        private boolean zoom = true;
        private boolean rotate = true;
        private boolean tilt = true;

        @Override
        public void setAllEnabled(boolean enabled) {
            pan = scroll = zoom = rotate = tilt = enabled;
        }

        @Override public boolean isPanEnabled() { return pan; }
        @Override public void setScrollEnabled(boolean enabled) { scroll = enabled; }
        @Override public boolean isZoomEnabled() { return zoom; }
        @Override public void setRotateEnabled(boolean enabled) { rotate = enabled; }
        @Override public boolean isRotateEnabled() { return rotate; }
        @Override public void setZoomEnabled(boolean enabled) { zoom = enabled; }
        @Override public boolean isTiltEnabled() { return tilt; }
        @Override public void setTiltEnabled(boolean enabled) { tilt = enabled; }
        @Override public boolean isScrollEnabled() { return scroll; }
        @Override public void setPanEnabled(boolean enabled) { pan = enabled; }
    }

    private final class StandInMap implements MapDelegate {
        private final Map<String, StandInMarker> markers = new LinkedHashMap<>();
        private final Map<String, StandInViewMarker> viewMarkers = new LinkedHashMap<>();
        private final Map<String, StandInPolyline> polylines = new LinkedHashMap<>();
        private final Flags flags = new Flags();
        private final MutableSharedFlow<CameraEvent> cameraEvents =
                SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
        private int nextId;
        private CameraPosition camera = CameraPosition.builder().setTarget(new UberLatLng(0, 0)).build();
        private int paddingTop;
        private int paddingRight;
        private int paddingBottom;
        private int paddingLeft;
        private boolean enabled = true;
        private FeatureOverrides featureOverrides;
        private OnCameraChangeListener cameraChangeListener;
        private OnCameraIdleListener cameraIdleListener;
        private OnCameraMoveCanceledListener cameraMoveCanceledListener;
        private OnCameraMoveListener cameraMoveListener;
        private OnCameraMoveStartedListener cameraMoveStartedListener;

        @Override
        public Marker addMarker(MarkerOptions options) {
            StandInMarker marker = new StandInMarker("m" + nextId++, options, markers);
            markers.put(marker.getId(), marker);
            return marker;
        }

        @Override
        public Polyline addPolyline(PolylineOptions options) {
            StandInPolyline polyline = new StandInPolyline("p" + nextId++, options.getPoints(), polylines);
            polylines.put(polyline.getId(), polyline);
            return polyline;
        }

        @Override
        public ViewMarker2 addViewMarker(ViewMarkerOptions options) {
            StandInViewMarker marker = new StandInViewMarker("v" + nextId++, options, viewMarkers);
            viewMarkers.put(marker.getId(), marker);
            addView(options.view());
            return marker;
        }

        /** Polygons, second-renderer polylines and pucks are not drawn: none is added. */
        @Override public Polygon addPolygon(PolygonOptions options) { return null; }
        @Override public PolylineV2 addPolylineV2(PolylineV2Options options) { return null; }
        @Override public Puck addPuck(PuckOptions options) { return null; }

        @Override
        public void animateCamera(CameraUpdate update) {
            moveCamera(update);
        }

        @Override
        public void animateCamera(CameraUpdate update, int duration) {
            // The duration is ignored. The camera jumps at once, and every camera listener fires
            // before this returns, where a drawn map would move the camera over the given time.
            moveCamera(update);
        }

        @Override
        public void animateCamera(CameraUpdate update, int duration, CameraCallback callback) {
            // The callback hears of the finish before this method returns, where a drawn map calls
            // it only once the animation has run.
            moveCamera(update);
            if (callback != null) {
                callback.onFinish();
            }
        }

        /** A timeline ends where its events end. */
        @Override
        public void animateCamera(CameraUpdateTimeline timeline) {
            setCamera(CameraPosition.builder()
                    .setTarget(timeline.target().target())
                    .setZoom(timeline.zoom().value())
                    .setTilt(timeline.tilt().value())
                    .setBearing(timeline.bearing().value())
                    .setOffset(timeline.offsetRatio().value())
                    .build());
        }

        @Override
        public void animateCamera(CameraUpdateTimeline timeline, CameraCallback callback) {
            animateCamera(timeline);
            if (callback != null) {
                callback.onFinish();
            }
        }

        @Override
        public void moveCamera(CameraUpdate update) {
            switch (update.type()) {
                case CameraUpdate.CAMERA_POSITION:
                    setCamera(update.cameraPosition());
                    break;
                case CameraUpdate.LAT_LNG:
                    setCamera(camera.toBuilder().setTarget(update.target()).build());
                    break;
                case CameraUpdate.LAT_LNG_ZOOM:
                    setCamera(camera.toBuilder().setTarget(update.target()).setZoom(update.zoom()).build());
                    break;
                case CameraUpdate.LAT_LNG_BOUNDS:
                case CameraUpdate.LAT_LNG_BOUNDS_DIMEN:
                    List<UberLatLng> corners = new ArrayList<>();
                    corners.add(update.bounds().southwest());
                    corners.add(update.bounds().northeast());
                    int p = update.padding();
                    setCamera(fit(corners, p, p, p, p));
                    break;
                case CameraUpdate.SCROLL_BY:
                    float zoom = camera.zoom();
                    setCamera(camera.toBuilder().setTarget(fromWorld(
                            worldX(camera.target(), zoom) + update.xPixels(),
                            worldY(camera.target(), zoom) + update.yPixels(), zoom)).build());
                    break;
                default:
                    break;
            }
        }

        private CameraPosition fit(List<UberLatLng> points, int top, int bottom, int left, int right) {
            double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
            for (UberLatLng point : points) {
                minX = Math.min(minX, worldX(point, 0));
                maxX = Math.max(maxX, worldX(point, 0));
                minY = Math.min(minY, worldY(point, 0));
                maxY = Math.max(maxY, worldY(point, 0));
            }
            UberLatLng center = fromWorld((minX + maxX) / 2, (minY + maxY) / 2, 0);
            double width = Math.max(1, getWidth() - left - right);
            double height = Math.max(1, getHeight() - top - bottom);
            double scale = Math.min(width / Math.max(maxX - minX, 1e-9), height / Math.max(maxY - minY, 1e-9));
            float zoom = (float) Math.max(0, Math.min(21, Math.log(scale) / Math.log(2)));
            return camera.toBuilder().setTarget(center).setZoom(zoom).build();
        }

        private void setCamera(CameraPosition position) {
            camera = position;
            if (cameraMoveStartedListener != null) {
                cameraMoveStartedListener.onCameraMoveStarted(3);
            }
            if (cameraMoveListener != null) {
                cameraMoveListener.onCameraMove();
            }
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(position);
            }
            cameraEvents.tryEmit(new CameraEvent(new com.zalrilix.android.map.camera.CameraPosition(
                    position.target(), position.zoom(), new CameraAngle(position.tilt()),
                    new CameraHeading(position.bearing())), false, false));
            if (cameraIdleListener != null) {
                cameraIdleListener.onCameraIdle();
            }
        }

        @Override
        public CameraPosition getCameraPosition() {
            return camera;
        }

        @Override
        public CameraPosition getCameraPositionForPoints(List<UberLatLng> points, float padding, int top, int bottom,
                int left, int right) {
            return fit(points, top, bottom, left, right);
        }

        @Override
        public Projection getProjection() {
            return new StandInProjection(camera);
        }

        @Override
        public Projection getProjectionOrNull() {
            return getProjection();
        }

        @Override
        public LegacyMap getLegacyMap() {
            return null;
        }

        @Override
        public MapFlags getMapFlags() {
            return flags;
        }

        @Override
        public void clear() {
            markers.clear();
            polylines.clear();
            for (StandInViewMarker marker : new ArrayList<>(viewMarkers.values())) {
                marker.remove();
            }
        }

        @Override
        public boolean setMapStyle(MapStyleOptions options) {
            // Always reports success and keeps nothing of the style, where a real map applies the
            // style and can report one it could not parse.
            return true;
        }

        @Override public void setAnimationDelay(float delay) {}

        @Override
        public void setZoomLevel(float zoomLevel) {
            setCamera(camera.toBuilder().setZoom(zoomLevel).build());
        }

        @Override public void setOnCameraChangeListener(OnCameraChangeListener listener) { cameraChangeListener = listener; }
        @Override public void setOnCameraIdleListener(OnCameraIdleListener listener) { cameraIdleListener = listener; }
        /**
         * The canceled listener is stored but never called, since every move here ends at once and
         * none is cut short.
         */
        @Override public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) { cameraMoveCanceledListener = listener; }
        @Override public void setOnCameraMoveListener(OnCameraMoveListener listener) { cameraMoveListener = listener; }
        @Override public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) { cameraMoveStartedListener = listener; }

        /** Nothing is tapped on a map that draws nothing, so the tap listeners are never called. */
        @Override public void setOnMapClickListener(OnMapClickListener listener) {}
        @Override public void setOnMapLongClickListener(OnMapLongClickListener listener) {}
        @Override public void setOnMarkerClickListener(OnMarkerClickListener listener) {}
        @Override public void setOnPoiClickListener(OnPoiClickListener listener) {}
        @Override public void setOnCircleClickListener(OnCircleClickListener listener) {}
        @Override public void setOnPolygonClickListener(OnPolygonClickListener listener) {}
        @Override public void setOnPolylineClickListener(OnPolylineClickListener listener) {}

        /** The map has nothing to load: the listener hears at once. */
        @Override
        public void setOnMapLoadedListener(OnMapLoadedListener listener) {
            if (listener != null) {
                listener.onMapLoaded();
            }
        }

        @Override
        public void setPadding(int left, int top, int right, int bottom) {
            paddingTop = top;
            paddingRight = right;
            paddingBottom = bottom;
            paddingLeft = left;
        }

        @Override public int getPaddingTop() { return paddingTop; }
        @Override public int getPaddingRight() { return paddingRight; }
        @Override public int getPaddingBottom() { return paddingBottom; }
        @Override public int getPaddingLeft() { return paddingLeft; }
        @Override public void setEnabled(boolean isEnabled) { enabled = isEnabled; }
        @Override public boolean isEnabled() { return enabled; }
        @Override public boolean isReady() { return true; }
        @Override public void refresh() {}
        @Override public FeatureOverrides getFeatureOverrides() { return featureOverrides; }
        @Override public void setFeatureOverrides(FeatureOverrides overrides) { featureOverrides = overrides; }

        @Override
        public Flow<CameraEvent> cameraEvents() {
            return cameraEvents;
        }
    }

    /** A view marker: its view is a child of the display; position, offset and z-index are kept as state. */
    private final class StandInViewMarker implements ViewMarker2 {
        private final String id;
        private final View view;
        private final Map<String, StandInViewMarker> owner;
        private UberLatLng position;
        private float anchorX;
        private float anchorY;
        private int zIndex;

        StandInViewMarker(String id, ViewMarkerOptions options, Map<String, StandInViewMarker> owner) {
            this.id = id;
            this.owner = owner;
            view = options.view();
            position = options.position();
            anchorX = options.anchorX();
            anchorY = options.anchorY();
            zIndex = options.zIndex();
        }

        @Override public String getId() { return id; }
        @Override public void remove() { owner.remove(id); removeView(view); }
        @Override public View getView() { return view; }
        @Override public UberLatLng getPosition() { return position; }
        @Override public float getAnchorX() { return anchorX; }
        @Override public float getAnchorY() { return anchorY; }
        @Override public int getZIndex() { return zIndex; }
        @Override public void setAnchor(float anchorX, float anchorY, int duration) { this.anchorX = anchorX; this.anchorY = anchorY; }
        @Override public void setPosition(UberLatLng position) { this.position = position; }
        @Override public void setZIndex(int zIndex) { this.zIndex = zIndex; }
    }
}
