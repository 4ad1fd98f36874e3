/*
 * Hosts the Google map view together with a touch overlay and an optional padding debug overlay,
 * and passes host lifecycle calls on to the map view. Once the map is ready, it creates one
 * GoogleMapAdapter and hands it to every queued ready callback. Before that point, a timer sends a
 * map-load metric if readiness takes longer than a flagged number of seconds. Touches are always
 * intercepted: they go to the overlay first, then through TouchHandler, which, while its setting 0
 * is on, re-centers multi-finger and double-tap-drag gestures on the screen center and turns zoom
 * off during two-finger gestures. View markers are positioned from the adapter's projection
 * whenever the map view invalidates.
 */
package com.zalrilix.android.map;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import paddingoverlay.PaddingOverlayView;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Serves as its own map-ready callback and as the callback that view markers report changes and
 * removal to.
 */
class GoogleMapView extends MapDisplayHandle implements OnMapReadyCallback, ViewMarkerCallback {
    /**
     * Callbacks waiting for the adapter, drained in FIFO order by onMapReady.
     */
    private final Queue<MapView.MapReadyCallback> pendingReadyCallbacks = new LinkedList<>();
    private final ValueFilter touchOverlay;
    private final MapStyleOptions mapStyleOptions;
    private final com.google.android.gms.maps.MapView mapView;
    /**
     * Created with the view, so touches can be routed through it before the map is ready.
     */
    private final TouchHandler touchHandler = new TouchHandler(this);
    private final AnalyticsMeta overlays = new AnalyticsMeta();
    private final MapOptions featureFlags;
    /**
     * Receives the camera zoom on each map invalidation through updateZoom.
     */
    private final PolylineZoomScaler zoomTracker = new PolylineZoomScaler();
    private GoogleMapAdapter mapDelegate;

    /**
     * The next id to use for view markers.
     */
    private long nextId = 0;
    /**
     * Guards against re-entering the overlay sync from inside invalidateChildInParent.
     */
    private boolean dispatchingInvalidate = false;

    private final EventReceiver eventReceiver;
    /**
     * The delay in milliseconds before the map-load metric is sent if the map is not yet ready.
     */
    private final long greyMapTimeoutMs;
    private Timer greyMapTimer;

    /**
     * Built in the constructor to forward overlay clicks to polylineClickListener.
     */
    private final MapOverlay.ClickListener polylineListener;
    /**
     * Set through setMapErrorListener and invoked by dispatchPolylineClick.
     */
    private MapDelegate.MapErrorListener polylineClickListener;

    private final boolean umdfTapSupportEnabled;
    private final boolean polylineAnimations;
    private PaddingOverlayView paddingDebugView;

    GoogleMapView(Context context, MapOptions featureFlags, EventReceiver receiver, MapStyleOptions mapStyleOptions) {
        this(context, featureFlags, receiver, mapStyleOptions, new ValueFilter(context, featureFlags));
    }

    GoogleMapView(Context context, MapOptions featureFlags, EventReceiver receiver, MapStyleOptions mapStyleOptions,
            ValueFilter valueFilter) {
        super(context);
        this.featureFlags = featureFlags;

        final boolean isValidationFixEnabled =
                featureFlags.isEnabled("mapdisplay_flipr_enable_model_validation_fix") ;

        // These are static fields, so the last GoogleMapView constructed sets validation for every
        // builder in the process.
        PolylineV2Options.PolylineV2OptionsBuilder.validationEnabled = isValidationFixEnabled;
        PolygonModel.PolygonModelBuilder.validationEnabled = isValidationFixEnabled;
        PolylineModel.PolylineModelBuilder.validationEnabled = isValidationFixEnabled;

        this.eventReceiver = receiver;
        this.mapStyleOptions = mapStyleOptions;
        this.mapView = MapViewFactory2.createMapView(context);
        this.touchOverlay = valueFilter;

        // The flag gives seconds, with a default of 30, which are converted to milliseconds.
        greyMapTimeoutMs = TimeUnit.SECONDS.toMillis(featureFlags
                .getInt("mapdisplay_flipr_grey_map_detection_threshold", 30));

        greyMapTimer = new Timer();
        // The task runs on the Timer's own background thread, so reportMapLoad calls the receiver
        // off the main thread; onMapReady and onDestroy cancel the timer first.
        greyMapTimer.schedule(createGreyMapCheckTask(), greyMapTimeoutMs);

        // A static scale shared by all map views; addPolylineV2 in the adapter reads it back.
        MapConverters.setScale(context.getResources().getDisplayMetrics().density);
        polylineListener = createPolylineListener();

        this.polylineAnimations = featureFlags.isEnabled("mapdisplay_flipr_enable_android_umdf_polyline_animations");
        this.umdfTapSupportEnabled = featureFlags.isEnabled("mapdisplay_flipr_enable_umdf_element_tap_support");
    }

    @Override
    void onCreate(Bundle savedInstanceState) {
        // Map state is kept in a nested bundle under a fixed key; on first creation there is none,
        // so null is passed.
        Bundle mapState = savedInstanceState == null ? null : savedInstanceState.getBundle("gmap_mapview_bundle_key");
        mapView.a(mapState);
        mapView.getMapAsync(this);

        if (eventReceiver != null) {
            eventReceiver.onReceive(createMapCreateMetric());
        }

        // The map view goes at index 0 so the touch overlay and debug overlay are drawn above it.
        addView(mapView, 0);
        addView(touchOverlay);

        if (featureFlags.isEnabled("mapdisplay_flipr_enable_padding_debug_view")) {
            paddingDebugView = new PaddingOverlayView(getContext());
            addView(paddingDebugView);
        }
    }

    @Override
    void onStart() {
        mapView.e();
    }

    @Override
    void onResume() {
        mapView.d();
    }

    @Override
    void onPause() {
        mapView.c();
    }

    @Override
    void saveState(Bundle outState) {
        // The nested bundle is reused if present, otherwise created and attached, before being
        // passed to mapView.b.
        Bundle mapState = outState.getBundle("gmap_mapview_bundle_key");
        if (mapState == null) {
            mapState = new Bundle();
            outState.putBundle("gmap_mapview_bundle_key", mapState);
        }
        mapView.b(mapState);
    }

    @Override
    void onStop() {
        mapView.f();
    }

    @Override
    void onDestroy() {
        // The map view is detached before mapView.a() is called; queued touch messages and the
        // timer are then dropped so nothing acts on a destroyed map.
        removeView(mapView);
        mapView.a();
        touchHandler.removeCallbacksAndMessages(null);
        if (greyMapTimer != null) {
            greyMapTimer.cancel();
            greyMapTimer = null;
        }
        if (mapDelegate != null) {
            // The adapter exists only if the map became ready, so the listener is removed only in
            // that case.
            if (mapDelegate.getGestureController().hasListener(touchHandler)) {
                mapDelegate.getGestureController().removeListener(touchHandler);
            }
        }
    }

    @Override
    void onLowMemory() {
        mapView.b();
    }

    @Override
    void getMapAsync(MapView.MapReadyCallback readyListener) {
        // Each call queues its callback and asks the map again; onMapReady answers all queued
        // callbacks with the same adapter.
        pendingReadyCallbacks.offer(readyListener);
        mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Readiness cancels the map-load timer, so the metric is sent only when the map did not
        // become ready within the threshold.
        if (greyMapTimer != null) {
            greyMapTimer.cancel();
            greyMapTimer = null;
        }

        // The adapter, its touch listener and the initial style are set up only on the first ready
        // call; later calls reuse the same adapter.
        if (mapDelegate == null) {
            // Only on API 21 and 22 is googleMap.a(16.0F) called before the adapter is built.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                googleMap.a(16.0F);
            }
            mapDelegate = GoogleMapAdapter.create(this, googleMap, featureFlags);
            mapDelegate.getGestureController().addListener(touchHandler);
            if (mapStyleOptions != null) {
                mapDelegate.setStyle(mapStyleOptions);
            }
        }

        // Drains the whole queue, so each callback runs once and later getMapAsync calls start
        // with an empty queue.
        while (pendingReadyCallbacks.peek() != null) {
            MapView.MapReadyCallback callback = pendingReadyCallbacks.remove();
            callback.onMapReady(mapDelegate);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Always intercept touches so they are routed through onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The overlay always sees the event first, and the map gets the event only through
        // touchHandler below.
        if (touchOverlay.dispatchTouchEvent(ev)) {
            // an overlay view consumed the event, so the map only gets a cancel
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }
        return touchHandler.handleTouch(ev);
    }

    public ViewMarker2 addViewMarker(ViewMarkerOptions options) {
        // Ids start at 0 and rise by one per marker for this view.
        ViewMarker viewMarker = new ViewMarker(options, this, nextId++);
        touchOverlay.addMarkerView(viewMarker);
        // Before the map is ready there is no projection, so the marker is added with null and
        // placed once the overlays are synced.
        Projection projection = mapDelegate == null ? null : mapDelegate.getProjection();
        overlays.addMarker(viewMarker, projection);
        return viewMarker;
    }

    @Override
    public void onMarkerChanged(final ViewMarker2 marker, Integer id) {
        if (mapDelegate != null) {
            overlays.updateMarker(mapDelegate.getProjection(), marker, id);
        }
    }

    @Override
    public void onMarkerRemoved(BaseMarker marker) {
        if (marker instanceof ViewMarker2) {
            ViewMarker2 viewMarker = ((ViewMarker2) marker);
            touchOverlay.removeMarkerView(viewMarker);
            overlays.removeMarker(viewMarker);
        }
    }

    @Override
    public ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // On API levels below O, overlay and zoom sync are driven from here; the flag stops a
        // nested invalidation from re-running the sync.
        ViewParent returnValue = super.invalidateChildInParent(location, dirty);

        // only when android < O, onDescendantInvalidated works in O.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (dispatchingInvalidate == false) {
                dispatchingInvalidate = true;
                syncOverlays();
                updateZoom();
                dispatchingInvalidate = false;
            }
        }
        return returnValue;
    }

    @Override
    public void onDescendantInvalidated(View child, View target) {
        super.onDescendantInvalidated(child, target);

        // update overlays when the map view invalidates
        if (child == mapView) {
            syncOverlays();
            updateZoom();
        }
    }

    void syncOverlays() {
        // Skips the work when there are no overlays or no adapter yet.
        if (!overlays.isEmpty() && mapDelegate != null) {
            overlays.updateAll(mapDelegate.getProjection());
        }
    }

    void updateZoom() {
        if (mapDelegate != null) {
            // Reads the position through the adapter, so a null camera position falls back to the
            // last one it saw.
            zoomTracker.setZoom(mapDelegate.getCameraPosition().zoom());
        }
    }

    private TimerTask createGreyMapCheckTask() {
        return new TimerTask() {
            @Override
            public void run() {
                reportMapLoad();
            }
        };
    }

    /**
     * Sends the map-load metric tagged with the google provider; with no receiver, nothing is
     * sent.
     */
    private void reportMapLoad() {
        if (eventReceiver == null) {
            return;
        }
        EventMetric metric = EventMetric.create("mapdisplay_map_load");
        metric.dimensions().putAll(Collections.singletonMap("provider", "google"));
        metric.tags().add("mapdisplay_event");
        eventReceiver.onReceive(metric);
    }

    /**
     * Stored here and read by dispatchPolylineClick when an overlay is clicked.
     */
    void setMapErrorListener(MapDelegate.MapErrorListener listener) {
        polylineClickListener = listener;
    }

    private MapOverlay.ClickListener createPolylineListener() {
        return (overlay) -> dispatchPolylineClick(overlay);
    }

    private void dispatchPolylineClick(MapOverlay overlay) {
        if (polylineClickListener != null) {
            polylineClickListener.onPolylineClick(overlay);
        }
    }

    PaddingOverlayView getPaddingDebugView() {
        return paddingDebugView;
    }

    /**
     * Creates the map creation metric.
     */
    static EventMetric createMapCreateMetric() {
        EventMetric metric = EventMetric.create("mapdisplay_on_map_create");
        metric.dimensions().putAll(Collections.singletonMap("provider", "google"));
        metric.tags().add("mapdisplay_event");
        return metric;
    }

    /**
     * Uses its own message queue for timing: message what 0 marks a pending first tap, 100 starts
     * a two-finger gesture, and 101 ends it.
     */
    static class TouchHandler extends Handler implements MapSettingsWrapper.SettingsListener {

        private static final int DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();
        private static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

        /**
         * Holds the view weakly, so delayed messages in the queue do not keep it reachable; each
         * use checks for null.
         */
        private final WeakReference<GoogleMapView> owner;

        /**
         * Gesture state is only touched from handler messages and the touch path; dragging marks a
         * double-tap drag in progress.
         */
        private boolean dragging;
        private boolean twoFingerGesture;
        private boolean inGesture;
        private boolean wasGesturing;

        private TouchHandler(GoogleMapView googleMapWrapper) {
            owner = new WeakReference<>(googleMapWrapper);
        }

        @Override
        public void onSettingChanged(int setting, boolean newValue) {
            // Setting 0 switches the gesture handling on or off; setting 2 updates the saved zoom
            // value only while that handling is on.
            if (setting == 0) {
                twoFingerGesture = newValue;
            }
            if (setting == 2 && twoFingerGesture) {
                wasGesturing = newValue;
            }
        }

        @Override
        public void handleMessage(Message msg) {
            GoogleMapView v = owner.get();
            if (v != null && v.mapDelegate != null) {
                // On gesture start, the current zoom setting is saved and zoom is turned off.
                // Detaching this listener around the write keeps any resulting notification from
                // overwriting wasGesturing.
                if (msg.what == 100 && !inGesture) {
                    inGesture = true;
                    MapSettingsWrapper settings = v.mapDelegate.getGestureController();
                    wasGesturing = settings.isZoomEnabled();
                    settings.removeListener(this);
                    settings.setZoomEnabled(false);
                    settings.addListener(this);
                }

                // On gesture end, the saved zoom setting is restored, again with this listener
                // detached.
                if (msg.what == 101 && inGesture) {
                    inGesture = false;
                    MapSettingsWrapper settings = v.mapDelegate.getGestureController();
                    settings.removeListener(this);
                    settings.setZoomEnabled(wasGesturing);
                    settings.addListener(this);
                }
            }
        }

        private boolean handleTouch(MotionEvent ev) {
            // With setting 0 off, events go straight to the map view with no re-centering or zoom
            // control.
            if (twoFingerGesture) {
                return dispatchGestureEvent(ev);
            } else {
                return owner.get() != null && owner.get().mapView.dispatchTouchEvent(ev);
            }
        }

        private boolean dispatchGestureEvent(MotionEvent ev) {
            GoogleMapView v = owner.get();
            if (v == null) {
                return false;
            }

            // Before the adapter exists, there is no screen center to use, so events are forwarded
            // unchanged.
            if (v.mapDelegate == null) {
                return v.mapView.dispatchTouchEvent(ev);
            }

            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // A second down within the double-tap timeout finds the first one's message
                    // still queued, so the gesture becomes a drag; otherwise the down is queued as
                    // a possible first tap.
                    if (hasMessages(MotionEvent.ACTION_DOWN)) {
                        removeMessages(MotionEvent.ACTION_DOWN);
                        dragging = true;
                    } else {
                        sendEmptyMessageDelayed(MotionEvent.ACTION_DOWN, DOUBLE_TAP_TIMEOUT);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Multi-finger moves are shifted so the fingers' centroid sits on the screen
                    // center.
                    if (ev.getPointerCount() > 1) {
                        offsetToScreenCenter(v.mapDelegate, ev);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    dragging = false;
                    // When the second finger lands, any pending end is cancelled and zoom is
                    // turned off right away.
                    if (ev.getPointerCount() == 2) {
                        removeMessages(101);
                        sendEmptyMessage(100);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // During a pointer-up, the count still includes the finger being lifted, so 2
                    // means one finger will remain; the gesture ends after the tap timeout.
                    if (ev.getPointerCount() == 2) {
                        sendEmptyMessageDelayed(101, TAP_TIMEOUT);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // The final up of a double-tap drag is re-centered before dragging is cleared.
                    if (dragging) {
                        offsetToScreenCenter(v.mapDelegate, ev);
                        dragging = false;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // On cancel, the gesture ends at once, so zoom is restored without waiting.
                    dragging = false;
                    sendEmptyMessage(101);
                    break;
            }
            // The event, possibly offset above, is always passed on to the map view.
            return v.mapView.dispatchTouchEvent(ev);
        }

        /**
         * Changes the event in place before it is dispatched. For example, with fingers at
         * (100,200) and (300,400), the centroid is (200,300); with a center of (540,960), the
         * event is offset by (340,660).
         */
        private static void offsetToScreenCenter(GoogleMapAdapter wrapper, MotionEvent ev) {
            Point center = wrapper.getScreenCenter();

            int pointerCount = ev.getPointerCount();

            float centroidX = 0;
            float centroidY = 0;

            // Sums the coordinates of all active pointers; the counts tested by the callers are at
            // least 1, so the division below never divides by zero.
            for (int i = 0; i < pointerCount; i++) {
                centroidX += ev.getX(i);
                centroidY += ev.getY(i);
            }

            centroidX /= pointerCount;
            centroidY /= pointerCount;

            ev.offsetLocation(center.x - centroidX, center.y - centroidY);
        }
    }

}
