/*
 * Adapts a GoogleMap to the MapDelegate interface. It converts option, listener and camera types
 * through MapConverters, and keeps markers and the current puck in a MarkerRegistry so that click
 * and removal callbacks can find their wrappers. Every camera move passes through wrapCameraUpdate
 * first. The map's camera callbacks feed a CameraMoveSuppressingListener, which shares one
 * MapCameraUpdater with the ViewportCameraUpdater. When the animate-padding flag is on, each
 * camera call records a PendingAnimation, so setPadding can replay the latest move against the new
 * padding for the time it has left. Style JSON from setStyle is kept so that later feature
 * overrides are appended to it.
 */
package com.zalrilix.android.map;

import android.graphics.Point;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.maps.GoogleMap;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.camera.MapCameraUpdater;
import com.zalrilix.android.map.camera.ViewportCameraUpdater;
import com.zalrilix.android.map.padding.EdgePadding;

import camera.CameraEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Registers itself as the removal listener on every marker wrapper and puck it creates, so
 * registry entries are dropped when those objects are removed.
 */
class GoogleMapAdapter implements GoogleMarkerWrapper.MarkerRemovedListener, PuckMarker.PuckRemovedListener,
        MapDelegate {

    private static String TAG = GoogleMapAdapter.class.getSimpleName();
    private static final FeatureOverrides DEFAULT_OVERRIDES = FeatureOverrides.builder().build();
    private final GoogleMapView mapView;
    private final GoogleMap googleMap;
    private final MapSettingsWrapper gestureController;
    /**
     * Used in setStyle to turn the style JSON into mapStyles and in applyStyles to turn the
     * combined style list back into a string.
     */
    private final nx.e_2 gson;

    /**
     * Maps ids to marker wrappers and pucks; the marker click listener built in
     * setMarkerClickListener looks wrappers up here.
     */
    private final MarkerRegistry objectRegistry;
    private final float density;
    final ViewportCameraUpdater cameraController;
    final CameraMoveSuppressingListener cameraEvents;

    /**
     * Only one puck is held at a time: addPuck removes the previous one, and onRemoved clears this
     * field.
     */
    private PuckMarker puck;
    private final List<CircleHolder> circles = new ArrayList<>();
    private final List<PolygonHolder> polygons = new ArrayList<>();
    /**
     * The last non-null position seen by getCameraPosition, reused when the map reports null.
     */
    private com.google.android.gms.maps.model.CameraPosition lastPosition;
    private Float zoomLevel;

    /**
     * The last padding given to setPadding; compared against new values to detect a change and
     * returned by the padding getters.
     */
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    /**
     * Feature flags, read once in the constructor and fixed for the adapter's life.
     */
    private final boolean animatePadding;
    private final boolean roundedPolylineEndCaps;
    private final boolean umdfTapSupport;
    private final boolean paddingDebugEnabled;

    /**
     * The latest camera request, kept only when animatePadding is on; setPadding replays it so the
     * camera follows a padding change.
     */
    private PendingAnimation pendingAnimation = null;

    /**
     * A camera update, its requested duration in milliseconds, and the elapsedRealtime at which it
     * was requested; remainingDuration subtracts from this.
     */
    private static final class PendingAnimation {
        final CameraUpdate update;
        final int duration;
        final long startTime;

        PendingAnimation(CameraUpdate update, int duration, long startTime) {
            this.update = update;
            this.duration = duration;
            this.startTime = startTime;
        }
    }

    /**
     * True from the start of a padding replay until its callback reports finish or cancel; while
     * it is set, each new camera call reports a move start with reason 3.
     */
    boolean animating;
    /**
     * Base style elements from the last setStyle; applyStyles appends the override filters to a
     * copy of this list.
     */
    private List<StyleElement> mapStyles = Collections.emptyList();
    private FeatureOverrides overrides = DEFAULT_OVERRIDES;

    @Override
    public MapFlags getFlags() {
        return getGestureController();
    }

    private GoogleMapAdapter(GoogleMapView mapView, GoogleMap googleMap, MapOptions flags) {
        this.mapView = mapView;
        this.googleMap = googleMap;
        this.googleMap.a(true);
        this.googleMap.c(false);
        this.googleMap.b(false);
        this.googleMap.b().b(false);
        this.googleMap.b().d(false);
        this.googleMap.b().i(false);
        this.googleMap.b().e(false);
        this.googleMap.b().c(false);
        // The settings wrapper is made after the settings calls above, so it starts from those
        // values.
        this.gestureController = MapSettingsWrapper.wrap(googleMap.b());
        this.gson = new nx.e_2();

        objectRegistry = MarkerRegistry.create();
        density = mapView.getContext().getResources().getDisplayMetrics().density;

        // One updater is shared by the viewport controller and the event listener, so both act on
        // the same camera state.
        MapCameraUpdater cameraUpdater = new MapCameraUpdater(this);
        cameraController = new ViewportCameraUpdater(cameraUpdater);
        cameraEvents = new CameraMoveSuppressingListener(cameraUpdater);

        animatePadding = flags.isEnabled("mapdisplay_flipr_android_animate_padding_on_google");
        roundedPolylineEndCaps = flags.isEnabled("mapdisplay_flipr_enable_rounded_polyline_end_caps");
        umdfTapSupport = flags.isEnabled("mapdisplay_flipr_enable_umdf_element_tap_support");
        // Attached before the camera listeners below are registered with the map.
        cameraController.attach(mapView, density);

        // All four camera callbacks go to cameraEvents, which can be muted with setSuppressed
        // during padding replays.
        googleMap.a(MapConverters.toGmsCameraIdleListener(cameraEvents));
        googleMap.a(MapConverters.toGmsCameraMoveListener(cameraEvents));
        googleMap.a(MapConverters.toGmsCameraMoveStartedListener(cameraEvents));
        googleMap.a(MapConverters.toGmsCameraMoveCanceledListener(cameraEvents));
        paddingDebugEnabled = flags.isEnabled("mapdisplay_flipr_enable_padding_debug_view");
    }

    static GoogleMapAdapter create(GoogleMapView mapView, GoogleMap googleMap, MapOptions flags) {
        return new GoogleMapAdapter(mapView, googleMap, flags);
    }

    @Override
    public Marker addMarker(MarkerOptions options) {
        com.google.android.gms.maps.model.Marker marker = googleMap.a(MapConverters.toGmsMarkerOptions(options));
        GoogleMarkerWrapper wrapper = GoogleMarkerWrapper.wrap(marker);
        wrapper.setRemovedListener(this);
        // The wrapper is stored under marker.e(); onRemoved2 later removes it by the id it is
        // given.
        objectRegistry.putMarker(marker.e(), wrapper);
        return wrapper;
    }

    @Override
    public ViewMarker2 addViewMarker(ViewMarkerOptions options) {
        MainThread.check();
        return mapView.addViewMarker(options);
    }

    @Override
    public Polygon addPolygon(PolygonOptions options) {
        com.zalrilix.android.map.Polygon gms = googleMap.a(MapConverters.toGmsPolygonOptions(options));
        // Clickability is passed to the map polygon only when element tap support is flagged on;
        // otherwise the option is ignored.
        if (umdfTapSupport) {
            gms.a(options.isClickable());
        }
        return PolygonWrapper.wrap(gms);
    }

    @Override
    public Polyline addPolyline(PolylineOptions options) {
        return PolylineWrapper.wrap(googleMap
                .a(MapConverters.toGmsPolylineOptions(options, roundedPolylineEndCaps)));
    }

    @Override
    public PolylineV2 addPolylineV2(PolylineV2Options options) {
        return PolylineV2Wrapper.wrap(googleMap
                .a(MapConverters.toGmsPolylineV2Options(options, roundedPolylineEndCaps)), MapConverters.getScale());
    }

    @Override
    public Puck addPuck(PuckOptions o) {
        // Removes the old puck before creating the new one, so the field and the registry end up
        // holding only the latest.
        if (null != this.puck) {
            this.puck.remove();
        }
        puck = PuckMarker.create(o, googleMap);
        objectRegistry.putPuck(puck.getId(), puck);
        puck.setRemovedListener(this);
        return puck;
    }

    @Override
    public void animateCamera(CameraUpdate cameraUpdate, int durationMs) {
        animateCamera(cameraUpdate, durationMs, null);
    }

    @Override
    public void animateCamera(CameraUpdate cameraUpdate, int durationMs, CameraCallback callback) {
        // The update is recorded before it is adjusted, so a replay from setPadding runs it
        // through wrapCameraUpdate again with the padding in force at that point.
        if (animatePadding) {
            notifyCameraMoveStarted();
            pendingAnimation = new PendingAnimation(cameraUpdate, durationMs, SystemClock.elapsedRealtime());
        }

        CameraUpdate update = wrapCameraUpdate(cameraUpdate);
        googleMap.a(MapConverters.toGmsCameraUpdate(update), durationMs,
                MapConverters.toGmsCameraAnimationListener(callback));
    }

    @Override
    public void animateCamera(CameraUpdate cameraUpdate) {
        if (animatePadding) {
            notifyCameraMoveStarted();
            // No duration is given here, so the default duration is recorded to let setPadding
            // compute the time left.
            pendingAnimation = new PendingAnimation(cameraUpdate, (int) CameraUpdate.DEFAULT_ANIMATION_DURATION_MS,
                    SystemClock.elapsedRealtime());
        }

        CameraUpdate update = wrapCameraUpdate(cameraUpdate);
        googleMap.a(MapConverters.toGmsCameraUpdate(update));
    }

    @Override
    public CameraPosition getCameraPosition() {
        com.google.android.gms.maps.model.CameraPosition position = googleMap.c();
        // Before any non-null position has been seen, lastPosition is still null and is passed to
        // the converter as is.
        if (null == position) {
            Log.e(TAG, "gms.GoogleMap gave null Position, using previous position");
            position = lastPosition;
        } else {
            lastPosition = position;
        }
        return MapConverters.toGmsCameraPosition(position);
    }

    @Override
    public CameraPosition computeCameraPosition(List<UberLatLng> list, float padding, int minZoomLevel, int minTilt,
            int maxTilt, int timeout) {
        // This adapter offers no camera fitting; callers get UnsupportedMapFeatureException.
        throw new UnsupportedMapFeatureException();
    }

    @Override
    public Projection getProjection() {
        return ProjectionWrapper.wrap(googleMap.a());
    }

    @Override
    public Projection getVisibleProjection() {
        return getProjection();
    }

    public MapSettingsWrapper getGestureController() {
        return gestureController;
    }

    @Override
    public void setZoom(float v) {
        // The converted value, not the caller's value, is both stored and sent to the map.
        float zoom = MapConverters.plusOne(v);
        zoomLevel = zoom;
        googleMap.a(zoom);
    }

    @Override
    public boolean setStyle(MapStyleOptions style) {
        // A null style or null JSON clears the base styles, but the style object is still passed
        // to the map below.
        if (style == null || style.getJson() == null) {
            mapStyles = Collections.emptyList();
        } else {
            try {
                mapStyles = gson.a(style.getJson(), ArrayList.class);
            } catch (nx.o_2 e) {
                MapLogger.error(LogTag.ParseStyle.name(), e.getMessage());
            }
        }
        return googleMap.a(MapConverters.toGmsMapStyleOptions(style));
    }

    @Override
    public void moveCamera(CameraUpdate cameraUpdate) {
        if (animatePadding) {
            notifyCameraMoveStarted();
            // Recorded with a zero duration, so a replay from setPadding uses the default duration
            // (see remainingDuration).
            pendingAnimation = new PendingAnimation(cameraUpdate, 0, SystemClock.elapsedRealtime());
        }
        CameraUpdate update = wrapCameraUpdate(cameraUpdate);
        googleMap.b(MapConverters.toGmsCameraUpdate(update));
    }

    @Override
    public void setCameraChangeListener(MapEventListener cameraChangeListener) {
        googleMap.a(MapConverters.toGmsCameraChangeListener(cameraChangeListener));
    }

    @Override
    public void setCameraMoveListener(CameraMoveListener listener) {
        cameraEvents.setMoveListener(listener);
    }

    @Override
    public void setCameraStartListener(CameraStartListener listener) {
        cameraEvents.setStartListener(listener);
    }

    @Override
    public void setCameraIdleListener(CameraIdleListener listener) {
        cameraEvents.setIdleListener(listener);
    }

    @Override
    public void setCameraStyleListener(CameraStyleListener listener) {
        cameraEvents.setStyleListener(listener);
    }

    @Override
    public void setMarkerClickListener(PolylineClickListener listener) {
        googleMap.a(MapConverters.toGmsMarkerClickListener(objectRegistry, listener));
    }

    @Override
    public void setMapClickListener(MapClickListener listener) {
        googleMap.a(MapConverters.toGmsMapClickListener(listener));
    }

    @Override
    public void setMapLoadedListener(MarkerDragListener listener) {
        googleMap.a(MapConverters.toGmsMapLoadedListener(listener));
    }

    @Override
    public void setMapLongClickListener(MapLongPressListener listener) {
        googleMap.a(MapConverters.toGmsMapLongClickListener(listener));
    }

    @Override
    public void setPoiClickListener(PolygonClickListener listener) {
        googleMap.a(MapConverters.toGmsPoiClickListener(listener));
    }

    @Override
    public void setCircleClickListener(CircleClickListener listener) {
        if (listener == null) {
            // Clearing the listener removes the map-level callback entirely instead of leaving a
            // lambda in place with nothing to call.
            googleMap.setOnCircleClickListener((GoogleMap.OnCircleClickListener) null);
        } else {
            googleMap.setOnCircleClickListener(
                    (GoogleMap.OnCircleClickListener) circle -> notifyCircleClick(listener, circle));
        }
    }

    private void notifyCircleClick(CircleClickListener listener, com.google.android.gms.maps.model.Circle circle) {
        // Only circles whose holder is found in the circles list reach the listener; clicks on any
        // other circle are dropped.
        CircleProvider in = findCircle(circle);
        if (in != null) {
            listener.onCircleClick(in);
        }
    }

    @Override
    public void setPolygonClickListener(MapReadyListener listener) {
        if (listener == null) {
            googleMap.setOnPolygonClickListener((GoogleMap.OnPolygonClickListener) null);
        } else {
            googleMap.setOnPolygonClickListener(
                    (GoogleMap.OnPolygonClickListener) polygon -> notifyPolygonClick(listener, polygon));
        }
    }

    private void notifyPolygonClick(MapReadyListener listener, com.zalrilix.android.map.Polygon polygon) {
        PolygonProvider in = findPolygon(polygon);
        if (in != null) {
            listener.onPolygonClick(in);
        }
    }

    @Override
    public void setMapErrorListener(MapErrorListener listener) {
        mapView.setMapErrorListener(listener);
    }

    private CircleProvider findCircle(com.google.android.gms.maps.model.Circle circle) {
        for (CircleHolder holder : circles) {
            Object state = holder.getState();
            // A holder matches only when its state is a MarkerImpl whose id equals circle.a(); the
            // scan is linear and returns the first match.
            if (state instanceof MarkerImpl && ((MarkerImpl) state).getId().equals(circle.a())) {
                return holder;
            }
        }
        return null;
    }

    private PolygonProvider findPolygon(com.zalrilix.android.map.Polygon polygon) {
        for (PolygonHolder holder : polygons) {
            Object state = holder.getState();
            // Same scan as findCircle, but the state must be a PolygonWrapper whose id equals
            // polygon.a().
            if (state instanceof PolygonWrapper && ((PolygonWrapper) state).getId().equals(polygon.a())) {
                return holder;
            }
        }
        return null;
    }

    @Override
    public void onRemoved2(String id) {
        objectRegistry.removeMarker(id);
    }

    @Override
    public void onRemoved(String id) {
        // The puck field is cleared whatever id is passed, which holds because only one puck is
        // kept.
        objectRegistry.removePuck(id);
        puck = null;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        boolean changedPadding = false;
        if (animatePadding) {
            // A change means any of the four sides differs from the stored value; resending the
            // same padding triggers no replay.
            changedPadding = this.paddingLeft != left || this.paddingTop != top || this.paddingRight != right
                    || this.paddingBottom != bottom;
            // With nothing pending, or when the last move reason is 1, the current camera position
            // becomes the update to replay, so a padding change still re-centers the camera with
            // zero recorded duration.
            if (pendingAnimation == null
                    || Objects.equals(cameraEvents.getLastMoveReason(), Integer.valueOf(1))) {
                pendingAnimation = new PendingAnimation(CameraUpdateFactory.newCameraPosition(getCameraPosition()), 0,
                        SystemClock.elapsedRealtime());
            }
        }

        // The new values are stored before the replay, so the update adjusted inside animateCamera
        // sees the new padding.
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
        googleMap.setPadding(left, top, right, bottom);
        // Both the map and the viewport controller get the same padding so they stay in step.
        cameraController.setPadding(left, top, right, bottom);
        if (animatePadding && changedPadding && pendingAnimation != null) {
            // replay the pending camera update so it adapts to the new padding
            animating = true;
            // Camera events are suppressed only around the animateCamera call itself; animating
            // stays true until the callback fires. Because animatePadding is on, that call also
            // replaces pendingAnimation with the replayed update and a fresh start time.
            cameraEvents.setSuppressed(true);
            animateCamera(pendingAnimation.update, (int) remainingDuration(pendingAnimation),
                    new CameraCallback() {

                        @Override
                        public void onFinish() {
                            animating = false;
                        }

                        @Override
                        public void onCancel() {
                            animating = false;
                        }
                    });
            cameraEvents.setSuppressed(false);
        }
        // The debug overlay exists only if the view created it in onCreate, hence the null check
        // on top of the flag.
        if (paddingDebugEnabled && mapView.getPaddingDebugView() != null) {
            mapView.getPaddingDebugView().setEdgePadding(new EdgePadding(left, top, right, bottom));
        }
    }

    @Override
    public int getPaddingLeft() {
        return paddingLeft;
    }

    @Override
    public int getPaddingTop() {
        return paddingTop;
    }

    @Override
    public int getPaddingRight() {
        return paddingRight;
    }

    @Override
    public int getPaddingBottom() {
        return paddingBottom;
    }

    @Override
    public void setAllEnabled(boolean enabled) {
        throw new UnsupportedMapFeatureException();
    }

    @Override
    public boolean isCameraAnimating() {
        throw new UnsupportedMapFeatureException();
    }

    @Override
    public void animateTimeline(CameraUpdateTimeline timeline) {
        throw new UnsupportedMapFeatureException();
    }

    @Override
    public void animateTimeline(CameraUpdateTimeline timeline, CameraCallback callback) {
        throw new UnsupportedMapFeatureException();
    }

    @Override
    public void onResume() {
        // do nothing
    }

    @Override
    public void onPause() {
        // do nothing
    }

    @Override
    public boolean isReady() {
        return false;
    }

    /**
     * Reads googleMap.c() directly, without the null fallback that getCameraPosition uses.
     */
    Point getScreenCenter() {
        return googleMap.a().a(googleMap.c().a);
    }

    @Override
    public FeatureOverrides getOverrides() {
        return overrides;
    }

    @Override
    public void setOverrides(FeatureOverrides overrides) {
        // The overrides are stored first, then the style filters built from them are applied on
        // top of the base styles.
        this.overrides = overrides;
        applyStyles(FeatureOverridesKt.toStyleFilters(overrides));
    }

    private void applyStyles(List<StyleElement> styles) {
        // The base styles come first and the override filters after them; copying the list leaves
        // mapStyles unchanged for later calls.
        final List<StyleElement> combinedStyle = new ArrayList<>(mapStyles);
        combinedStyle.addAll(styles);
        final String styleJson = gson.b(combinedStyle);
        MapStyleOptions styleOptions = MapStyleOptions.builder()
                .json(styleJson)
                .build();
        googleMap.a(MapConverters.toGmsMapStyleOptions(styleOptions));
    }

    private void notifyCameraMoveStarted() {
        // A move start is reported only while a padding replay is running; at other times this
        // does nothing.
        if (animating) {
            cameraEvents.onCameraMoveStarted(3);
        }
    }

    private CameraUpdate wrapCameraUpdate(CameraUpdate cameraUpdate) {
        // Every camera call goes through this adjustment, using this adapter, the view and the
        // screen density.
        return CameraUpdateUtils.adjustCameraUpdate(cameraUpdate, this, mapView, density);
    }

    @Override
    public boe.f_2<CameraEvent> getCameraEventFlow() {
        return cameraController.getStateFlow();
    }

    /**
     * Returns the time left of the recorded duration, but never less than the default duration.
     * For example, a moveCamera record has duration 0, so 0 minus any elapsed time is negative and
     * the default duration is used.
     */
    private static long remainingDuration(PendingAnimation animation) {
        long elapsed = SystemClock.elapsedRealtime() - animation.startTime;
        return Math.max(animation.duration - elapsed, CameraUpdate.DEFAULT_ANIMATION_DURATION_MS);
    }
}
