/*
 * Hosts a natively rendered map inside an Android view group. A texture view supplies the drawing
 * surface, a touch overlay and a gesture handler turn touches into camera moves and taps, and
 * NativeMapView does the rendering and camera math. The owner must forward the lifecycle calls
 * from onCreate through onDestroy: native listeners are attached in onResume, detached in onPause,
 * and native resources and tile providers are closed in onDestroy. Native callbacks are re-posted
 * onto the main looper by an inner dispatcher, which fans map events out to a copy-on-write
 * listener list that drives map-ready delivery, camera callbacks and idle tracking. Style, sprite,
 * source and glyph data arrive through style-manager observers that pass each loaded resource to
 * the native map, while added shapes and markers are tracked in Java lists for tap hit-testing and
 * bulk removal.
 */
package com.zalrilix.android.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;

import com.zalrilix.android.location.UberLatLng;

import paddingoverlay.PaddingOverlayView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class UberMapView extends MapDisplayHandle {

    private static final String TAG = "UberMapView";
    /**
     * Fallback style for applyDefaultStyle when no map id was configured, and the default for a
     * saved style that is missing from the bundle.
     */
    private static final String DEFAULT_STYLE_URL = "https://tiles.example/style/default/native";

    /**
     * Map id taken from the construction params; when non-null it takes precedence over
     * DEFAULT_STYLE_URL in applyDefaultStyle.
     */
    private String defaultStyleUrl;

    /**
     * Current location puck. setPuck removes the previous one before creating its replacement, and
     * removeAnnotation nulls this field when the puck itself is removed.
     */
    private PuckBase puck;
    /**
     * Holds one of the CameraState constants. Only setCameraState writes it, and each change
     * decides which of the move-started, move-canceled and idle listeners fire.
     */
    private int cameraState = CameraState.IDLE;
    /**
     * Glyph loader for the current style; it is closed and replaced on every style-ready event and
     * closed again in onDestroy.
     */
    private WeakGlyphRangeLoader glyphProvider;
    /**
     * Registered with the native map in onResume and cleared in onPause; each invalidation
     * restarts the render loop.
     */
    private final NativeMapView.InvalidateListener invalidateListener = new InvalidateListener();
    /**
     * Read once from the feature flags. It picks the animated or the static renderer in
     * addPolylineModel and decides whether addOverlay also calls remove().
     */
    private final boolean polylineAnimations;

    // Map view
    private PaddingOverlayView paddingDebugView;
    /**
     * The constructor of MapTextureView adds it as this view's first child, so children added
     * later, such as touchView, draw above it.
     */
    private final MapTextureView textureView;
    /**
     * Overlay view that receives every touch before the gesture handler does; view markers and
     * polyline views are registered with it so they can react to touches.
     */
    private final ValueFilter touchView;
    /**
     * Turns raw touches into GestureListener calls. It is either supplied by the caller or built
     * around the inner GestureHandler.
     */
    private Preconditions gestureHandler;
    private final NativeMapView nativeMapView;
    private final NativeEventDispatcher nativeEvents;
    private final RenderLoop renderController;
    /**
     * Set by animated pans and zooms and cleared at the start of each gesture. While it is set, an
     * up or cancel touch does not mark the camera idle; the native finish event (10) does that
     * instead.
     */
    private boolean gestureActive;
    /**
     * Created on the first map event 8 and null until then. The null check gates the queuing in
     * getMapAsync and the camera-change callbacks in the dispatcher.
     */
    private MapDisplay uberMap;
    private final MapOptions featureFlags;

    // Manager
    private MapBackend styleManager;
    /**
     * Shared with every marker created by addMarker.
     */
    private final UberBitmapManager bitmapManager;

    // Renderer
    private final boolean umdfElementTapSupport;

    // Internal lists
    private final List<OnMapEventListener> mapEventListeners =
            new CopyOnWriteArrayList<>();
    /**
     * Callbacks given to getMapAsync before the map existed; they are drained in FIFO order when
     * event 8 first arrives.
     */
    private final Queue<MapView.MapReadyCallback> pendingMapReadyCallbacks =
            new LinkedList<>();
    /**
     * FIFO of pending snapshots; each native snapshot result is matched to the oldest request.
     */
    private final Queue<SnapshotRequest> snapshotRequests =
            new LinkedList<>();
    /**
     * Lines added through addPolylineV2; updatePolylineV2 rejects any line that is not in this
     * list.
     */
    private final List<PolylineV2Impl> polylinesV2 =
            new ArrayList<>();
    /**
     * Kept apart from annotations and therefore removed separately in clearAnnotations.
     */
    private final List<RevisionHolder> patternPolylines =
            new ArrayList<>();
    /**
     * Markers, polylines, polygons, circles, view markers and tile overlays added through this
     * view. It is scanned for marker hit-tests and copied for bulk removal.
     */
    private final List<MapOverlay2> annotations =
            new ArrayList<>();
    /**
     * Keeps screen-positioned overlays (view markers and polyline views) in step with the map
     * projection.
     */
    private final AnalyticsMeta viewMarkerManager =
            new AnalyticsMeta();
    /**
     * Receives the current zoom after map events 6 and 7, so that registered polylines can follow
     * it.
     */
    private final PolylineZoomScaler zoomDependentManager =
            new PolylineZoomScaler();

    // UI coordinates
    private ScaleFunction scaleFunction =
            new IdentityScale();
    /**
     * Forwards taps on clickable animated polylines to the polyline click listener.
     */
    private final MapOverlay.ClickListener polylineTapListener;

    // Callbacks
    private MapDelegate.MapReadyListener polygonClickListener;
    private MapDelegate.MapLongPressListener circleClickListener;
    private MapDelegate.CameraMoveListener cameraIdleListener;
    private MapDelegate.CameraStartListener cameraMoveCanceledListener;
    private MapDelegate.CameraIdleListener cameraMoveListener;
    private MapDelegate.CameraStyleListener cameraMoveStartedListener;
    private MapDelegate.MapEventListener cameraChangeListener;
    private MapDelegate.MapClickListener mapClickListener;
    private MapDelegate.MarkerClickListener longClickListener;
    private MapDelegate.PolylineClickListener markerClickListener;
    private MapDelegate.PolygonClickListener poiClickListener;
    private MapDelegate.MapErrorListener polylineClickListener;
    private MapDelegate.MarkerDragListener mapLoadedListener;

    // Feature flags
    private boolean mapLoaded;
    /**
     * Chooses which ScaleFunction maps the focal points of rotate, scale and zoom gestures; see
     * setCustomScaleEnabled.
     */
    private boolean customScaleEnabled;
    /**
     * Gesture toggles saved to and restored from the instance-state bundle.
     */
    private boolean zoomEnabled = true;
    private boolean scrollEnabled = true;
    private boolean rotateEnabled = true;
    private boolean tiltEnabled = true;

    // Style state
    private String styleUrl;
    /**
     * Type 1 marks a URL style. restoreState treats a saved 0 as unsupported and falls back to the
     * default style.
     */
    private int styleType;

    // Resources
    private final TreeMap<Long, SessionConverter> vectorTileProviders =
            new TreeMap<>();
    /**
     * The vector and raster maps are keyed by the provider id that the style manager returns.
     * Vector entries are dropped on each new style; raster entries are dropped per tile overlay in
     * removeTileOverlay.
     */
    private final TreeMap<Long, VectorTileObserver> vectorTileObservers =
            new TreeMap<>();
    private final TreeMap<Long, TileIdMapper> rasterTileProviders =
            new TreeMap<>();
    private final TreeMap<Long, RasterTileObserver> rasterTileObservers =
            new TreeMap<>();
    /**
     * Registered once with the style manager in initStyleManager and never replaced.
     */
    private final StyleObserver styleObserver = new StyleObserver();
    private final SpriteObserver spriteObserver = new SpriteObserver();
    private final SourceObserver sourceObserver = new SourceObserver();
    private final GlyphRangeObserver glyphObserver = new GlyphRangeObserver();

    // Padding
    private int paddingLeft = 0;
    /**
     * Last padding in pixels passed to setPadding; the native map receives these values divided by
     * density.
     */
    private int paddingTop = 0;
    private int paddingRight = 0;
    private int paddingBottom = 0;

    /**
     * Feature flags are read first because they set process-wide model validation, logging and
     * event-reporting switches before any map object exists. The native map is built from the
     * params' resource store, and the style manager is created before returning, because onCreate
     * needs it to load a style. A null gestureHandler builds a default one around the inner
     * GestureHandler.
     */
    UberMapView(Context context, MapDisplayParams params, Preconditions gestureHandler,
                ValueFilter touchView) {
        super(context, null);
        featureFlags = params.getOptions();
        // These are static switches, so they affect every instance of these model classes and not
        // only this view.
        boolean validationEnabled =
                featureFlags.isEnabled("mapdisplay_flipr_enable_model_validation_fix");
        PolylineV2Options.ModelValidation.enabled = validationEnabled;
        PolygonModel.ModelValidation.enabled = validationEnabled;
        PolylineModel.ModelValidation.enabled = validationEnabled;
        MapLogger.setTelemetry(params.getTelemetry());
        MapLogger.setOptions(featureFlags);
        MapEventReporter.setTelemetry(params.getTelemetry());
        MapEventReporter.setEnabled(featureFlags.isEnabled("mapdisplay_flipr_enable_event_reporting"));
        MapEventReporter.setConfig(ReportingConfig.fromOptions(featureFlags));

        this.defaultStyleUrl = params.getMapId();
        // Adds itself as a child in its own constructor, before touchView, so it sits beneath the
        // touch overlay.
        textureView = new MapTextureView(context);

        this.touchView = touchView;
        addView(touchView);

        ResourceStore resourceStore = params.getNativeBridge();
        nativeMapView = NativeMapView.create(context, params, resourceStore);
        // Map labels use the device default language as it stands when the view is built.
        nativeMapView.setLanguage(Locale.getDefault().getLanguage());
        nativeEvents = new NativeEventDispatcher();
        bitmapManager = new UberBitmapManager(context, nativeMapView);
        setClickable(true);
        setLongClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);

        // Callers may inject a gesture handler; otherwise the inner GestureHandler receives the
        // recognized gestures.
        if (gestureHandler != null) {
            this.gestureHandler = gestureHandler;
        } else {
            this.gestureHandler = Preconditions.create(getContext(),
                    MapFlagsAdapter.create(this),
                    new GestureHandler());
        }

        // The render loop drives nativeMapView, so it is created after it. InvalidateListener
        // later starts it on each invalidation.
        renderController = ChoreographerRenderLoop.create(nativeMapView);

        // Screen density handed to the style manager, for example 2.0 on a 320 dpi screen.
        float pixelRatio = context.getResources().getDisplayMetrics().density;

        Environment2 environment = new ViewEnvironment(context);

        // init map manager
        initStyleManager(params.getConfig(), resourceStore, featureFlags, environment, pixelRatio, context);
        polylineTapListener = createPolylineTapListener();
        umdfElementTapSupport =
                featureFlags.isEnabled("mapdisplay_flipr_enable_umdf_element_tap_support");

        // The debug overlay is added last, so it draws above both the texture view and the touch
        // view.
        if (featureFlags.isEnabled("mapdisplay_flipr_enable_padding_debug_view")) {
            paddingDebugView = new PaddingOverlayView(context);
            addView(paddingDebugView);
        }
        polylineAnimations =
                featureFlags.isEnabled("mapdisplay_flipr_enable_android_umdf_polyline_animations");
    }

    /**
     * Builds the default touch overlay from the same options and passes a null gesture handler, so
     * the main constructor creates the default one.
     */
    UberMapView(Context context, MapDisplayParams params) {
        this(context, params, null,
                new ValueFilter(context, params.getOptions()));
    }

    /**
     * Creates the style manager and attaches the style, sprite, source and glyph observers, which
     * forward each loaded resource to the native map.
     */
    private void initStyleManager(MapConfig config, ResourceStore resourceStore, MapOptions options, Environment2 environment, float density, Context context) {
        styleManager = MapCoreFactory.create(config, new GoogleAdId(resourceStore), options, environment, density, context);
        styleManager.addStyleObserver(styleObserver);
        styleManager.addSpriteObserver(spriteObserver);
        styleManager.addManifestObserver(sourceObserver);
        styleManager.addGlyphRangeObserver(glyphObserver);
    }

    /**
     * LIFECYCLE METHODS
     */

    @Override
    void onCreate(Bundle savedInstanceState) {
        logEvent("onCreate");
        MapEventReporter.report(createMapCreateEvent());

        // The render loop is created before any restored camera setting is applied.
        renderController.onCreate();

        // Bundle getters return 0 or false for absent keys, so a bundle without one of these keys
        // resets that setting rather than keeping its current value.
        if (savedInstanceState != null) {
            setZoom(savedInstanceState.getDouble(SaveState.ZOOM_LEVEL));
            setBearing(savedInstanceState.getDouble(SaveState.DIRECTION));
            setZoomEnabled(savedInstanceState.getBoolean(SaveState.ZOOM_ENABLED));
            setScrollEnabled(savedInstanceState.getBoolean(SaveState.SCROLL_ENABLED));
            setRotateEnabled(savedInstanceState.getBoolean(SaveState.ROTATE_ENABLED));
            setTiltEnabled(savedInstanceState.getBoolean(SaveState.TILT_ENABLED));
            renderController.setFrameRate(savedInstanceState.getInt(SaveState.FRAME_RATE));
            LatLng center = savedInstanceState.getParcelable(SaveState.CENTER);
            // The center is applied only when the bundle holds one; setCenter passes it to the
            // native map with no animation.
            if (center != null) {
                setCenter(center);
            }
            ArrayList<String> styleClasses = savedInstanceState.getStringArrayList(SaveState.STYLE_CLASSES);
            if (styleClasses != null && !styleClasses.isEmpty()) {
                setStyleClasses(styleClasses);
            }
        }

        // The style is loaded after the camera is restored; with no bundle this loads the default
        // style.
        restoreState(savedInstanceState);
        nativeMapView.onCreate();

        // Registered on each onCreate. It runs on the main thread because the dispatcher posts
        // every map event there.
        mapEventListeners.add(new OnMapEventListener() {
            @Override
            public void onMapEvent(int mapEvent) {
                // The null check makes map-ready handling run once. Every queued callback receives
                // the same display, in the order it was queued, and the queue ends up empty.
                if (mapEvent == 8 && uberMap == null) {
                    MapLogger.debug(UberMapView.TAG, "onMapReady");
                    uberMap = MapDisplay.create(UberMapView.this, featureFlags);
                    while (pendingMapReadyCallbacks.peek() != null) {
                        pendingMapReadyCallbacks.remove().onMapReady(uberMap);
                    }
                }
                // One-shot: mapLoaded blocks repeats, the stored listener is cleared after its
                // single call, and the camera is then marked idle.
                if (mapEvent == 9 && !mapLoaded) {
                    MapLogger.debug(UberMapView.TAG, "onMapLoaded");
                    mapLoaded = true;
                    if (mapLoadedListener != null) {
                        mapLoadedListener.onMapLoaded();
                        mapLoadedListener = null;
                    }
                    setCameraState(CameraState.IDLE);
                }
                if (mapEvent == 6 || mapEvent == 7) {
                    // keep projection-bound overlays and zoom-dependent polylines in sync
                    ensureProjection();
                    updateZoomDependents();
                }
            }
        });
    }

    @Override
    void onStart() {
        logEvent("onStart - entered");

        nativeMapView.onStart();

        logEvent("onStart - exited");
    }

    @Override
    void onResume() {
        logEvent("onResume - entered");

        // Native callbacks are attached here and detached in onPause, so invalidations, map events
        // and snapshots do not arrive while paused. The native map resumes before the render loop
        // and the style manager.
        nativeMapView.setOnMapInvalidateListener(invalidateListener);
        nativeMapView.setOnMapChangeListener(nativeEvents);
        nativeMapView.setOnSnapshotReadyListener(nativeEvents);
        nativeMapView.onResume();
        renderController.resume();
        styleManager.resume();

        logEvent("onResume - exited");
    }

    @Override
    void onPause() {
        logEvent("onPause - entered");

        // The render loop stops before the native map pauses, the reverse of the resume order.
        renderController.pause();
        nativeMapView.onPause();
        nativeMapView.setOnMapInvalidateListener(null);
        nativeMapView.setOnMapChangeListener(null);
        nativeMapView.setOnSnapshotReadyListener(null);
        styleManager.pause();

        logEvent("onPause - exited");
    }

    @Override
    void onSaveInstanceState(Bundle outState) {
        logEvent("onSaveInstanceState");

        // Keys match those read back in onCreate and restoreState. The bearing is saved in the
        // clockwise form that getBearing returns, and setBearing negates it again on restore.
        outState.putParcelable(SaveState.CENTER, getCenterLatLng());
        outState.putDouble(SaveState.ZOOM_LEVEL, getZoom());
        outState.putDouble(SaveState.DIRECTION, getBearing());
        outState.putBoolean(SaveState.ZOOM_ENABLED, zoomEnabled);
        outState.putBoolean(SaveState.SCROLL_ENABLED, scrollEnabled);
        outState.putBoolean(SaveState.ROTATE_ENABLED, rotateEnabled);
        outState.putBoolean(SaveState.TILT_ENABLED, tiltEnabled);
        outState.putInt(SaveState.STYLE_TYPE, styleType);
        outState.putString(SaveState.STYLE, styleUrl);
        outState.putStringArrayList(SaveState.STYLE_CLASSES, new ArrayList<>(getStyleClasses()));
        // The render loop's swap interval is saved under the frame-rate key and restored through
        // setFrameRate.
        outState.putInt(SaveState.FRAME_RATE, renderController.getSwapInterval());
    }

    @Override
    void onStop() {
        logEvent("onStop - entered");

        nativeMapView.onStop();
        styleManager.pause();

        logEvent("onStop - exited");
    }

    @Override
    void onDestroy() {
        logEvent("onDestroy - entered");

        // Teardown order matters. The render loop stops first, then listeners are cleared, then
        // annotations are removed while the native map still exists to process their removal. The
        // native map is destroyed next, then the Java-side queues and providers, and the style
        // manager is closed last because the providers and the glyph loader were built from it.
        renderController.onDestroy();

        // null out all listeners
        setOnCameraIdleListener((MapDelegate.CameraMoveListener) null);
        setOnCameraMoveCanceledListener((MapDelegate.CameraStartListener) null);
        setOnCameraMoveListener((MapDelegate.CameraIdleListener) null);
        setOnCameraMoveStartedListener((MapDelegate.CameraStyleListener) null);
        setOnCameraChangeListener((MapDelegate.MapEventListener) null);
        setOnMapClickListener((MapDelegate.MapClickListener) null);
        setOnMapLongClickListener((MapDelegate.MarkerClickListener) null);
        setOnMarkerClickListener((MapDelegate.PolylineClickListener) null);

        // Null out any references/annotations that may no longer be needed
        clearAnnotations();

        // destroy map engine
        nativeMapView.onDestroy();

        // Misc cleanup
        snapshotRequests.clear();
        // Drops every map event listener, including pending camera callback adapters, so pending
        // camera callbacks get neither finish nor cancel after this point.
        mapEventListeners.clear();
        // Removes queued map events and queued listener additions still waiting on the main
        // looper.
        nativeEvents.clearPendingMessages();

        if (glyphProvider != null) {
            glyphProvider.close();
        }
        for (SessionConverter conv : vectorTileProviders.values()) {
            conv.close();
        }
        for (TileIdMapper conv : rasterTileProviders.values()) {
            conv.close();
        }

        // delete manager
        styleManager.close();

        logEvent("onDestroy - exited");
    }

    @Override
    void onLowMemory() {
        logEvent("onLowMemory");

        nativeMapView.onLowMemory();
    }

    /**
     * TOUCH EVENTS
     */

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Overlay views see each touch first. If one consumes it, the event is rewritten to
        // ACTION_CANCEL so the gesture handler ends any gesture it was tracking instead of acting
        // on the same touch. The rewrite also reaches the super call below.
        boolean overlayDispatched = touchView.dispatchTouchEvent(event);
        if (overlayDispatched) {
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        boolean handled = gestureHandler.handleTouchEvent(event);
        handled |= overlayDispatched;

        // reset camera state when no more touches are active
        if ((event.getActionMasked() == MotionEvent.ACTION_UP ||
                event.getActionMasked() == MotionEvent.ACTION_CANCEL) && !gestureActive) {
            // Applies only when no animated pan or zoom is running; otherwise the native finish
            // event (10) marks the camera idle later.
            setCameraState(CameraState.IDLE);
        }

        // The base view handling (click and long-click) runs only when neither the overlay nor the
        // gesture handler took the touch.
        if (!handled) {
            handled = super.onTouchEvent(event);
        }
        return handled;
    }

    /**
     * PUBLIC API
     */

    @Override
    public void getMapAsync(MapView.MapReadyCallback callback) {
        // Before the first map event 8 the callback is queued and run when that event arrives.
        // After that it runs at once on the calling thread.
        if (uberMap != null) {
            callback.onMapReady(uberMap);
        } else {
            pendingMapReadyCallbacks.add(callback);
        }
    }

    /**
     * If the map has already loaded, a non-null listener is called immediately and not stored.
     * Otherwise it is stored and called once on the loaded event, and passing null clears a
     * pending listener.
     */
    public void setOnMapLoadedListener(MapDelegate.MarkerDragListener listener) {
        if (mapLoaded && listener != null) {
            listener.onMapLoaded();
        } else {
            this.mapLoadedListener = listener;
        }
    }

    /**
     * The id that the native map returns becomes the marker's id, which removeAnnotation later
     * parses back to a long. Tracking the marker in annotations makes it visible to tap
     * hit-testing and to clearAnnotations.
     */
    public UberMarker addMarker(MarkerOptions options) {
        UberMarker marker = UberMarker.create(options, bitmapManager, this);

        long ptr = nativeMapView.addMarker(marker);
        marker.setId(ptr);

        annotations.add(marker);
        return marker;
    }

    /**
     * Besides the native id and annotation tracking, a view marker is registered with the touch
     * overlay for touches and with the projection manager, which positions it on screen.
     */
    public ViewMarkerImpl addViewMarker(ViewMarkerOptions options) {
        ViewMarkerImpl marker = new ViewMarkerImpl(options, this);

        long ptr = nativeMapView.addViewMarker(marker);
        marker.setId(ptr);

        annotations.add(marker);
        touchView.addOverlay(marker);
        viewMarkerManager.add(marker, getUberProjection());
        return marker;
    }

    /**
     * Polylines built from a model are Java views, not native annotations: they go to the touch
     * overlay and the projection manager but not to annotations. The animated variant also
     * receives the tap listener and the element-tap flag, so it can report clicks.
     */
    public PolylineDelegate addPolylineModel(PolylineModel uberPolyline) {
        if (polylineAnimations) {
            AnimatedPolylineView renderer =
                    PolylineRenderers.createAnimated(getContext(), uberPolyline,
                            umdfElementTapSupport);
            ClickablePolylineView clickable = new ClickablePolylineView(
                    renderer, polylineTapListener, umdfElementTapSupport);
            touchView.addOverlay(clickable);
            viewMarkerManager.add(clickable, getUberProjection());
            return clickable;
        } else {
            PolylineView polylineView = PolylineRenderers.create(getContext(),
                    uberPolyline);
            StaticPolylineView staticPolylineView =
                    new StaticPolylineView(polylineView);
            touchView.addOverlay(staticPolylineView);
            viewMarkerManager.add(staticPolylineView, getUberProjection());
            return staticPolylineView;
        }
    }

    /**
     * Reverses the registration done by addPolylineModel: the overlay is detached from touch
     * dispatch and from the projection manager, and on the animated path its remove() is called
     * too. The casts throw ClassCastException if the provider is not a MapOverlay.
     */
    public void addOverlay(PolylineProvider overlay) {
        touchView.removeOverlay((MapOverlay) overlay);
        viewMarkerManager.remove((MapOverlay) overlay);
        if (polylineAnimations) {
            ((MapOverlay) overlay).remove();
        }
    }

    /**
     * Registered polylines receive the zoom from updateZoomDependents after map events 6 and 7.
     */
    void registerPolyline(PolylineDelegate zoomDependent) {
        zoomDependentManager.register(zoomDependent);
    }

    void unregisterPolyline(PolylineDelegate zoomDependent) {
        zoomDependentManager.unregister(zoomDependent);
    }

    /**
     * Native removal comes first, then the Java list entry; removing a polyline that is not in the
     * list leaves the list unchanged.
     */
    public void removePatternPolyline(RevisionHolder polyline) {
        nativeMapView.removePatternPolyline(polyline);
        patternPolylines.remove(polyline);
    }

    /**
     * Same pattern as addMarker: the native id is stored on the polyline, and the polyline is
     * tracked in annotations for bulk removal.
     */
    public UberPolyline addPolyline(PolylineOptions options) {
        UberPolyline polyline = UberPolyline.create(options, this);
        long polylineId = nativeMapView.addPolyline(polyline);
        polyline.setId(polylineId);

        annotations.add(polyline);

        return polyline;
    }

    /**
     * The native map returns a revision handle at creation; the wrapper keeps it and is tracked so
     * that updatePolylineV2 can check membership.
     */
    public PolylineV2Impl addPolylineV2(PolylineV2Options options) {
        SubRevision revision = nativeMapView.addPolylineV2(options);
        final PolylineV2Impl impl = new PolylineV2Impl(options, revision, this);
        polylinesV2.add(impl);
        return impl;
    }

    public void removePolylineV2(PolylineV2Impl polyline) {
        nativeMapView.removePolylineV2(polyline);
        polylinesV2.remove(polyline);
    }

    /**
     * Linear search by equals over the lines added here. A line that was never added, or has
     * already been removed, throws IllegalArgumentException before anything reaches the native
     * map.
     */
    public void updatePolylineV2(PolylineV2Impl polyline, PolylineV2Update update) {
       PolylineV2Impl found = null;
       for (PolylineV2Impl known : polylinesV2) {
           if (polyline.equals(known)) {
               found = known;
               break;
           }
       }
       if (found == null) {
           throw new IllegalArgumentException("Attempted to update an unregistered PolylineV2");
       }
       nativeMapView.updatePolylineV2(found, update);
    }

    public UberPolygon addPolygon(PolygonOptions options) {
        UberPolygon polygon = UberPolygon.create(options, this);
        long id = nativeMapView.addPolygon(polygon);
        polygon.setId(id);

        annotations.add(polygon);

        return polygon;
    }

    /**
     * The radius type and user-location tracking are forced before the native add, so any values
     * in the options are overridden for every circle made here.
     */
    UberCircle addCircle(CircleOptions options) {
        UberCircle circle = UberCircle.create(options, this);
        // force radius type and user location tracking on
        circle.setRadiusType(1);
        circle.setTrackUserLocation(true);

        long id = nativeMapView.addCircle(circle);
        circle.setId(id);

        annotations.add(circle);

        return circle;
    }

    /**
     * Replaces any existing puck. The options decide between the marker-based and the arrow-based
     * implementation, and the native id returned by putPuck is stored so that updatePuck can
     * address it.
     */
    public PuckBase setPuck(PuckOptions puck) {
        // Remove any existing puck
        if (this.puck != null) {
            this.puck.remove();
        }
        this.puck = puck.isMarkerPuck() ?
                PuckMarker2.create(puck, this) :
                UberPuck.create(puck, this);

        // Inside this call the parameter puck is the options object, so the final isMarkerPuck()
        // comes from the options while the other values are read from the newly created puck.
        long puckId = nativeMapView.putPuck(
                this.puck.getArrowHeight(),
                this.puck.getArrowRadius(),
                this.puck.getZIndex(),
                this.puck.getDuration(),
                this.puck.getArrowTopColor(),
                this.puck.getArrowEdgeColor(),
                this.puck.getCircleColor(),
                this.puck.getCircleStrokeColor(),
                puck.isMarkerPuck());
        this.puck.setId(puckId);
        return this.puck;
    }

    public void clearAnnotations() {
        // Pattern polylines are not kept in the annotations list, so they are removed separately.
        ArrayList<MapOverlay2> shallow = new ArrayList<>(annotations);
        for (MapOverlay2 overlay : shallow) {
            overlay.remove();
        }

        for (PolylineV2Impl p : new ArrayList<>(polylinesV2)) {
            p.remove();
        }

        for (RevisionHolder p : new ArrayList<>(patternPolylines)) {
            removePatternPolyline(p);
        }

        // After every removal the list is expected to be empty; a leftover element is only logged,
        // with the count and the class of the first one.
        if (!annotations.isEmpty()) {
            int size = annotations.size();
            String firstName = annotations.iterator().next().getClass().getSimpleName();
            String msg = String.format(
                    "Annotations list should be empty but is size %d with first element %s",
                    size, firstName);
            MapLogger.error(TAG, msg);
        }

        // setPuck does not put the puck in annotations, so it is removed separately.
        if (puck != null) {
            puck.remove();
        }
    }

    /**
     * The stored values stay in pixels, while the native map gets them divided by density with the
     * default animation, e.g. left 100 at density 2.0 is sent as 50.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
        float pixelRatio = getDensity();
        nativeMapView.setPaddingAnimated(left / pixelRatio, top / pixelRatio, right / pixelRatio, bottom / pixelRatio, CameraUpdate.DEFAULT_ANIMATION_DURATION_MS);
    }

    /**
     * Any running transition is cancelled and the update is applied with duration 0, which still
     * sets the camera state to FLYING.
     */
    public void moveCamera(CameraUpdate update) {
        nativeMapView.cancelTransitions();
        long duration = 0;

        applyCameraUpdate(update, duration);
    }

    /**
     * A zero or negative duration throws. The callback is queued on the same main-looper handler
     * that delivers native events, so it is in place before any event that the native side sends
     * after this call.
     */
    public void animateCamera(CameraUpdate update, long durationMs, MapDelegate.CameraCallback callback) {
        if (durationMs <= 0) {
            throw new IllegalArgumentException("animationMillis must be positive.");
        }
        nativeMapView.cancelTransitions();

        if (callback != null) {
            addLifecycleCallback(callback);
        }

        applyCameraUpdate(update, durationMs);
    }

    public void playCameraTimeline(CameraUpdateTimeline cameraUpdateTimeline) {
        playCameraTimelineWithCallback(cameraUpdateTimeline, null);
    }

    /**
     * The camera is marked FLYING before the timeline starts, so the move-started listener fires
     * first. The callback gets finish on event 10 or cancel on event 11.
     */
    public void playCameraTimelineWithCallback(CameraUpdateTimeline cameraUpdateTimeline,
                                               MapDelegate.CameraCallback callback) {
        setCameraState(CameraState.FLYING);

        nativeMapView.cancelTransitions();
        if (callback != null) {
            addLifecycleCallback(callback);
        }

        nativeMapView.animateCamera(cameraUpdateTimeline);
    }

    /**
     * The bearing is converted back from the clockwise value: native 30 gives getBearing 330, and
     * 360 - 330 = 30.
     */
    public CameraPosition getCameraPosition() {
        return CameraPosition.builder()
                .target(UberAdapter.from(getCenterLatLng()))
                .bearing((float) (360 - getBearing()))
                .offsetRatio((float) nativeMapView.getOffsetRatio())
                .tilt((float) getPitch())
                .zoom((float) getZoom())
                .build();
    }

    /**
     * Padding arrives in pixels and is divided by density, as in setPadding; viewportDensity is
     * passed through unchanged.
     */
    public CameraPosition getCameraPositionForPoints(List<LatLng> coordinatesList,
                                                     float viewportDensity,
                                                     int paddingLeft,
                                                     int paddingTop,
                                                     int paddingRight,
                                                     int paddingBottom) {
        float pixelRatio = getDensity();

        return nativeMapView.getCameraPosition(coordinatesList,
                viewportDensity,
                paddingLeft / pixelRatio,
                paddingTop / pixelRatio,
                paddingRight / pixelRatio,
                paddingBottom / pixelRatio);
    }

    /**
     * Returns a new wrapper around the native map on each call.
     */
    public UberProjection getUberProjection() {
        return new UberProjection(nativeMapView);
    }

    public Projection getNativeProjection() {
        return nativeMapView.getProjection();
    }


    /**
     * CAMERA GESTURES
     */

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public boolean isRotateEnabled() {
        return rotateEnabled;
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        this.rotateEnabled = rotateEnabled;
    }

    public boolean isTiltEnabled() {
        return tiltEnabled;
    }

    public void setTiltEnabled(boolean tiltEnabled) {
        this.tiltEnabled = tiltEnabled;
    }

    /**
     * Returns early when the value is unchanged, so the current scale function is not replaced.
     */
    public void setCustomScaleEnabled(boolean customScaleEnabled) {
        if (this.customScaleEnabled == customScaleEnabled) {
            return;
        }
        this.customScaleEnabled = customScaleEnabled;
        if (customScaleEnabled) {
            this.scaleFunction = new DisabledScale();
        } else {
            this.scaleFunction = new IdentityScale();
        }
    }

    public boolean isCustomScaleEnabled() {
        return customScaleEnabled;
    }

    /**
     * STYLE / CLASSES
     */

    public void setStyleUrl(String url) {
        // Null falls back to the configured or built-in default style. Any other value is recorded
        // as a URL style (type 1), so onSaveInstanceState can save it, and is then loaded.
        if (url == null) {
            applyDefaultStyle();
        } else {
            styleType = 1;
            styleUrl = url;
            loadStyle(url);
        }
    }

    /**
     * LISTENERS
     */

    public void setOnCameraChangeListener(MapDelegate.MapEventListener cancelableCallback) {
        this.cameraChangeListener = cancelableCallback;
    }

    public void setOnCameraIdleListener(MapDelegate.CameraMoveListener listener) {
        this.cameraIdleListener = listener;
    }

    public void setOnCameraMoveCanceledListener(MapDelegate.CameraStartListener listener) {
        this.cameraMoveCanceledListener = listener;
    }

    public void setOnCameraMoveListener(MapDelegate.CameraIdleListener listener) {
        this.cameraMoveListener = listener;
    }

    public void setOnCameraMoveStartedListener(MapDelegate.CameraStyleListener listener) {
        this.cameraMoveStartedListener = listener;
    }

    public void setOnMarkerClickListener(MapDelegate.PolylineClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnMapClickListener(MapDelegate.MapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnMapLongClickListener(MapDelegate.MarkerClickListener listener) {
        this.longClickListener = listener;
    }

    public void setOnPoiClickListener(MapDelegate.PolygonClickListener listener) {
        this.poiClickListener = listener;
        // The native POI callback is attached only while a listener is set, so taps on points of
        // interest are not reported to the dispatcher otherwise.
        if (poiClickListener == null) {
            nativeMapView.setOnPoiClickListener(null);
        } else {
            nativeMapView.setOnPoiClickListener(nativeEvents);
        }
    }

    void setOnPolylineClickListener(MapDelegate.MapErrorListener listener) {
        this.polylineClickListener = listener;
    }

    void setOnPolygonClickListener(MapDelegate.MapReadyListener listener) {
        this.polygonClickListener = listener;
    }

    void setOnCircleClickListener(MapDelegate.MapLongPressListener listener) {
        this.circleClickListener = listener;
    }

    /**
     * OPTIONS
     */

    public void setNightMode(boolean nightMode) {
        // Night mode is just the native style class "night", so isNightMode reflects whatever the
        // native map reports for that class.
        if (nightMode) {
            addStyleClass("night");
        } else {
            removeStyleClass("night");
        }
    }

    public boolean isNightMode() {
        return hasStyleClass("night");
    }

    public FeatureOverrides getFeatureOverrides() {
        return nativeMapView.featureOverrides();
    }

    public void setFeatureOverrides(FeatureOverrides overrides) {
        nativeMapView.setFeatureOverrides(overrides);
    }

    /**
     * SETTERS / GETTERS
     */

    float getDensity() {
        // Read on each call rather than cached, so gesture and padding math always use the current
        // display metrics.
        return getContext().getResources().getDisplayMetrics().density;
    }

    /**
     * Controller Requests
     */

    void requestHighFrameRate() {
        // Both requests pass a plain value to the render loop: 2 here and 1 in
        // requestDefaultFrameRate.
        renderController.setFrameRate(2);
    }

    void requestDefaultFrameRate() {
        renderController.setFrameRate(1);
    }

    /**
     * Native Layer Update methods
     */


    void updateMarker(UberMarker marker) {
        nativeMapView.updateMarker(marker);
    }

    void updateViewMarkerPosition(ViewMarkerImpl viewMarker, Integer duration) {
        // Hidden view markers skip the native update, but the projection manager is always updated
        // with the new position and optional duration.
        if (viewMarker.isVisible()) {
            nativeMapView.updateViewMarker(viewMarker);
        }
        viewMarkerManager.update(getUberProjection(), viewMarker, duration);
    }

    void updatePolyline(UberPolyline polyline) {
        nativeMapView.updatePolyline(polyline);
    }

    void updatePolygon(UberPolygon polygon) {
        nativeMapView.updatePolygon(polygon);
    }

    void updateTileOverlay(UberTileOverlay overlay) {
        nativeMapView.updateTileOverlay(overlay);
    }

    void updatePuck(PuckBase puck) {
        // The puck is addressed by the native id stored in setPuck; the marker-vs-arrow choice is
        // not resent.
        nativeMapView.updatePuck(
                puck.getNativeId(),
                puck.getArrowHeight(),
                puck.getArrowRadius(),
                puck.getZIndex(),
                puck.getDuration(),
                puck.getArrowTopColor(),
                puck.getArrowEdgeColor(),
                puck.getCircleColor(),
                puck.getCircleStrokeColor());
    }

    void updateCircle(UberCircle circle) {
        nativeMapView.updateCircle(circle);
    }

    void updateGroundOverlay(UberGroundOverlay overlay) {
        nativeMapView.updateGroundOverlay(overlay);
    }

    void removeTileOverlay(UberTileOverlay overlay) {
        // The overlay id is a string parsed to a long; a non-numeric id throws
        // NumberFormatException. The raster provider is closed and dropped only if one exists,
        // while the observer, style-manager client, native overlay and annotation entry are
        // removed regardless.
        long id = Long.valueOf(overlay.getId());
        TileIdMapper mapper = rasterTileProviders.get(id);
        if (mapper != null) {
            mapper.close();
            rasterTileProviders.remove(id);
        }
        rasterTileObservers.remove(id);
        styleManager.removeRasterTileClient(id);

        nativeMapView.removeTileOverlay(id);
        annotations.remove(overlay);
    }

    void removeAnnotation(MapOverlay2 overlay) {
        // Parses the string id back to the native long id that was set when the annotation was
        // added.
        String id = overlay.getId();
        nativeMapView.removeAnnotation(Long.valueOf(id));
        annotations.remove(overlay);
        // Nulling the field stops setPuck and clearAnnotations from removing the same puck a
        // second time.
        if (overlay == puck) {
            puck = null;
        }
        // View markers were also registered with the projection manager and the touch overlay in
        // addViewMarker, so both are undone here.
        if (overlay instanceof ViewMarker2) {
            viewMarkerManager.remove((ViewMarker2) overlay);
            touchView.removeOverlay((ViewMarker2) overlay);
        }

    }

    void clearTileOverlayCache(UberTileOverlay overlay) {
        nativeMapView.clearTileOverlayCache(Long.valueOf(overlay.getId()));
    }

    void setUserLocation(UserLocation userLocation) {
        nativeMapView.setUserLocation(userLocation);
    }

    void setTrackingMode(int trackingMode, long duration) {
        nativeMapView.setTrackingMode(trackingMode, duration);
    }

    void addStyleClass(String styleClass) {
        nativeMapView.addClass(styleClass);
    }

    void removeStyleClass(String styleClass) {
        nativeMapView.removeClass(styleClass);
    }

    boolean hasStyleClass(String styleClass) {
        return nativeMapView.hasClass(styleClass);
    }

    void setMaxZoom(double maxZoom) {
        nativeMapView.setMaxZoom(maxZoom);
    }

    /**
     * Map Manager callbacks
     */

    private class StyleObserver implements StyleListener {
        /**
         * Runs each time a style finishes loading. Vector tile providers of the previous style are
         * closed and unregistered, the new style model goes to the native map, and a fresh glyph
         * loader is bridged in. Raster providers are not touched here.
         */
        @Override
        public void onStyleReady(String id) {
            if (styleManager == null) {
                return;
            }

            // Release the vector tile providers bound to the previous style.
            for (Map.Entry<Long, SessionConverter> entry :
                    vectorTileProviders.entrySet()) {
                SessionConverter conv = entry.getValue();
                conv.close();
                long provider = entry.getKey();
                styleManager.removeVectorTileProvider(provider);
            }

            // The vector observers are dropped along with their providers, since both are keyed by
            // the same provider ids.
            vectorTileProviders.clear();
            vectorTileObservers.clear();

            // The native map receives the style model only after the old providers are released.
            long model = styleManager.getStyle();
            nativeMapView.setStyleModel(id, model);

            // Replace the glyph provider with one for the new style.
            if (glyphProvider != null) {
                glyphProvider.close();
            }
            glyphProvider = new WeakGlyphRangeLoader(styleManager);
            GlyphProviderBridge glyphs = new GlyphProviderBridge(glyphProvider);
            nativeMapView.setGlyphProviderBridge(glyphs);
        }
    }

    private class SpriteObserver implements SpriteAtlasListener {
        /**
         * The style id is forwarded with the sprite store handle, so the native map can bind the
         * atlas to its style.
         */
        @Override
        public void onSpriteAtlasReady(String id) {
            if (styleManager == null) {
                return;
            }
            long spriteStore = styleManager.getSpriteStore();
            nativeMapView.setSpriteStore(id, spriteStore);
        }

        @Override
        public void onPackagedSpriteAtlasReady(String id) {
            if (styleManager == null) {
                return;
            }
            long spriteStore = styleManager.getSpriteStore();
            nativeMapView.setPackagedSpriteStore(spriteStore);
        }

        @Override
        public void onSpriteAtlasFailed(String id) {
            if (styleManager == null) {
                return;
            }
            nativeMapView.onCommonSpriteAtlasFailed(id);
        }
    }

    private class SourceObserver implements ManifestObserver {
        /**
         * Sources that the style manager reports as neither vector nor raster are ignored. For the
         * other two kinds, a provider is created, wrapped, observed and bridged to the native map,
         * and tracked by provider id for later cleanup.
         */
        @Override
        public void onSourceReady(String id, String name) {
            if (styleManager == null) {
                return;
            }

            long token = styleManager.getSource(id, name);
            if (styleManager.isVectorSource(token)) {
                // The source is fetched again to create the provider; the first token is what the
                // native map receives in setSource.
                long providerSource = styleManager.getSource(id, name);
                long provider = styleManager.addVectorTileProvider(providerSource);
                SessionConverter converter = new SessionConverter(provider, styleManager);
                vectorTileProviders.put(provider, converter);
                VectorTileProviderBridge bridge = new VectorTileProviderBridge(converter);
                VectorTileObserver observer =
                        new MessageQueueHandler(provider, converter, id, styleManager, nativeMapView);
                styleManager.addVectorTileObserver(provider, observer);
                vectorTileObservers.put(provider, observer);
                nativeMapView.setSource(id, name, token, bridge);
            } else if (styleManager.isRasterSource(token)) {
                long providerSource = styleManager.getSource(id, name);
                long provider = styleManager.addRasterTileSource(providerSource);
                TileIdMapper tileIdMapper = new TileIdMapper(provider, styleManager);
                rasterTileProviders.put(provider, tileIdMapper);
                RasterTileProviderBridge bridge = new RasterTileProviderBridge(tileIdMapper);
                RasterTileObserver observer =
                        new RasterTileListener(provider, id, tileIdMapper, styleManager, nativeMapView);
                styleManager.addRasterTileObserver(provider, observer);
                rasterTileObservers.put(provider, observer);
                nativeMapView.setRasterSource(token, bridge);
            }
        }
    }

    private class GlyphRangeObserver implements GlyphRangeCallback {
        @Override
        public void onGlyphRangeReady(String id, String name, int start, int end) {
            if (styleManager == null) {
                return;
            }
            long buffer = styleManager.getGlyphRangePbf(id, name, start, end);
            nativeMapView.addGlyphRangePbfBuffer(id, name, start, end, buffer);
        }

        @Override
        public void onGlyphRangeFailed(String id, String name, int start, int end) {
            if (styleManager == null) {
                return;
            }
            nativeMapView.onGlyphRangePbfFailed(id, name, start, end);
        }
    }

    /**
     * Internal helper methods
     */

    private void logEvent(String msg) {
        MapLogger.debug(TAG, msg);
    }

    /**
     * Adding goes through the handler rather than straight into the list, so the adapter joins in
     * main-looper order with native events.
     */
    private void addLifecycleCallback(MapDelegate.CameraCallback cameraCallback) {
        nativeEvents.addMapEventListenerAsync(new CameraCallbackAdapter(cameraCallback));
    }

    /**
     * The configured map id wins over the built-in URL; both are recorded as type 1, so a saved
     * state reloads the same URL.
     */
    private void applyDefaultStyle() {
        styleType = 1;

        // check if user configurable default style is set
        styleUrl = DEFAULT_STYLE_URL;
        if (defaultStyleUrl != null) {
            styleUrl = defaultStyleUrl;
        }
        loadStyle(styleUrl);
    }

    /**
     * The native map is prepared before the style manager starts loading, so the style observers
     * later find it ready.
     */
    private void loadStyle(String url) {
        nativeMapView.prepareStyle();
        styleManager.loadStyleWithUrl(url);
    }

    private LatLng getCenterLatLng() {
        return nativeMapView.getLatLng();
    }

    /**
     * Linear scan of annotations; only markers are tested, and the result keeps the order in which
     * they were added.
     */
    private List<UberMarker> findMarkersAt(PointF screenPos) {
        List<UberMarker> markers = new ArrayList<>();
        for (MapOverlay2 annotation : annotations) {
            if (annotation instanceof UberMarker) {
                UberMarker m = (UberMarker) annotation;
                if (isMarkerAt(m, screenPos)) {
                    markers.add(m);
                }
            }
        }

        return markers;
    }

    /**
     * The marker's anchor shifts its box from the projected position. For a 40x60 bitmap with
     * anchor (0.5, 1.0), offsets are (0, -30), so the box spans x-20..x+20 and y-60..y. If the
     * position cannot be projected, the marker is treated as not hit.
     */
    private boolean isMarkerAt(UberMarker marker, PointF screenPos) {
        int bitmapWidth = marker.getWidth();
        int bitmapHeight = marker.getHeight();
        float anchorU = marker.getAnchorU();
        float anchorV = marker.getAnchorV();

        float offsetX = (0.5f - anchorU) * bitmapWidth;
        float offsetY = (0.5f - anchorV) * bitmapHeight;

        PointF coord = getUberProjection().toScreenLocationF(UberAdapter.from(marker.getPosition()));
        if (coord != null) {
            coord.offset(offsetX, offsetY);

            RectF rect = new RectF();
            rect.left = coord.x - bitmapWidth / 2;
            rect.top = coord.y - bitmapHeight / 2;
            rect.right = coord.x + bitmapWidth / 2;
            rect.bottom = coord.y + bitmapHeight / 2;

            return rect.contains(screenPos.x, screenPos.y);
        }

        return false;
    }

    /**
     * Marks the camera ACTIVE and cancels running transitions before moving, so a pan interrupts
     * an animation instead of fighting it.
     */
    private void moveMapBy(double distanceX, double distanceY, long duration) {
        setCameraState(CameraState.ACTIVE);
        nativeMapView.cancelTransitions();
        nativeMapView.moveBy(distanceX, distanceY, duration);
    }

    /**
     * A factor of exactly 1 does nothing. Zooming in stops at the maximum zoom and zooming out at
     * the minimum, without changing camera state, e.g. ds 2.0 at max zoom returns early. Otherwise
     * the camera turns ACTIVE and scales around (dx, dy).
     */
    private void scaleMapBy(double ds, double dx, double dy, long duration) {
        // prevent invalid scaling
        if (ds == 1.0f) {
            return;
        }

        // stop at the zoom limits
        if (ds > 1.0f && getZoom() >= nativeMapView.getMaxZoom()) {
            return;
        } else if (ds < 1.0f && getZoom() <= nativeMapView.getMinZoom()) {
            return;
        }

        // set current camera animation
        setCameraState(CameraState.ACTIVE);

        // scale camera
        nativeMapView.scaleBy(ds, dx, dy, duration);
    }

    /**
     * Hands the projection to the overlay manager only once, on the first camera event 6 or 7
     * after it lacks one.
     */
    private void ensureProjection() {
        if (!viewMarkerManager.hasProjection()) {
            viewMarkerManager.setProjection(getUberProjection());
        }
    }

    private void updateZoomDependents() {
        zoomDependentManager.onZoomChanged(getZoom());
    }

    /**
     * Repeated states are ignored. Moving from FLYING to ACTIVE, or back, fires canceled and then
     * started. Entering IDLE fires idle; leaving IDLE fires only started.
     */
    private void setCameraState(int cameraState) {
        if (this.cameraState == cameraState) {
            return;
        }

        if (this.cameraState != CameraState.IDLE && cameraState != CameraState.IDLE) {
            fireOnCameraMoveCanceledListener();
        }

        this.cameraState = cameraState;

        if (cameraState == CameraState.IDLE) {
            fireOnCameraIdleListener();
        } else {
            // The started reason is 3 for FLYING and 1 for ACTIVE.
            fireOnCameraMoveStartedListener(cameraState == CameraState.FLYING ? 3 : 1);
        }
    }

    private void fireOnCameraMoveStartedListener(int reason) {
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(reason);
        }
    }

    private void fireOnCameraIdleListener() {
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    private void fireOnCameraMoveCanceledListener() {
        if (cameraMoveCanceledListener != null) {
            cameraMoveCanceledListener.onCameraMoveCanceled();
        }
    }

    /**
     * Tap coordinates are divided by density and the zoom doubles or halves around that point with
     * the default animation, still subject to the zoom limits in scaleMapBy.
     */
    private void zoomAt(boolean zoomIn, float x, float y) {
        float pixelRatio = getDensity();
        final float newX = x / pixelRatio;
        final float newY = y / pixelRatio;
        // Cancel any animation
        nativeMapView.cancelTransitions();
        if (zoomIn) {
            scaleMapBy(2.0, newX, newY, CameraUpdate.DEFAULT_ANIMATION_DURATION_MS);
        } else {
            scaleMapBy(0.5, newX, newY, CameraUpdate.DEFAULT_ANIMATION_DURATION_MS);
        }
    }

    private void applyCameraUpdate(CameraUpdate update, long duration) {
        // Type 2 updates need the view's size, so calling one before the first layout throws
        // IllegalStateException.
        boolean needsHeightAndWidth = update.type() == 2;
        if (needsHeightAndWidth && (getWidth() == 0 || getHeight() == 0)) {
            throw new IllegalStateException("Map size is 0 as layout on map view "
                    + "has not yet occurred.");
        }

        float pixelRatio = getDensity();
        // The update's single padding value is divided by density and used on all four sides.
        float left = (update.padding() / pixelRatio);
        float top = (update.padding() / pixelRatio);
        float right = (update.padding() / pixelRatio);
        float bottom = (update.padding() / pixelRatio);

        setCameraState(CameraState.FLYING);

        nativeMapView.setCamera(update, duration, left, top, right, bottom);
    }

    /**
     * With no bundle the default style is loaded. A saved type 0 logs a warning and falls back to
     * the default, and type 1 reloads the saved URL. Any other saved type loads nothing.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            applyDefaultStyle();
        } else {
            // Type and URL default to 1 and DEFAULT_STYLE_URL when missing, so an older bundle
            // still reloads a style.
            int savedType = savedInstanceState.getInt(SaveState.STYLE_TYPE, 1);
            String savedStyle = savedInstanceState.getString(SaveState.STYLE, DEFAULT_STYLE_URL);
            if (savedType == 0) {
                MapLogger.warn(TAG, "Setting map style in JSON is not supported. " +
                        "Using default style.");
                applyDefaultStyle();
            } else if (savedType == 1) {
                setStyleUrl(savedStyle);
            }
        }
    }

    private List<String> getStyleClasses() {
        // Wraps the native class list as read-only, so the saved copy in onSaveInstanceState is a
        // fresh ArrayList.
        return Collections.unmodifiableList(nativeMapView.getClasses());
    }

    private void setStyleClasses(List<String> styleClasses) {
        nativeMapView.setClasses(styleClasses);
    }

    private void setCenter(LatLng center) {
        long duration = 0;
        nativeMapView.setLatLng(center, duration);
    }

    /**
     * The native bearing is counter-clockwise, so it is negated and wrapped into 0..360: native 30
     * gives -30, then 330; native -400 gives 400, then 40. Exactly 360 stays 360.
     */
    private double getBearing() {
        double clockWiseRotation = -nativeMapView.getBearing();
        while (clockWiseRotation > 360) {
            clockWiseRotation -= 360;
        }
        while (clockWiseRotation < 0) {
            clockWiseRotation += 360;
        }
        return clockWiseRotation;
    }

    /**
     * Takes a clockwise bearing and negates it for the native map, with no animation.
     */
    private void setBearing(double bearing) {
        long duration = 0;
        double counterClockwiseRotation = -bearing;
        nativeMapView.setBearing(counterClockwiseRotation, duration);
    }

    private double getPitch() {
        return nativeMapView.getPitch();
    }

    private double getZoom() {
        return nativeMapView.getZoom();
    }

    private void setZoom(double scale) {
        long duration = 0;
        nativeMapView.setZoom(scale, duration);
    }

    /**
     * Package private class accessors
     */

    PaddingOverlayView getPaddingDebugView() {
        return paddingDebugView;
    }

    private MapOverlay.ClickListener createPolylineTapListener() {
        return this::onPolylineTapped;
    }

    private void onPolylineTapped(MapOverlay overlay) {
        if (polylineClickListener != null) {
            polylineClickListener.onPolylineClick(overlay);
        }
    }

    /**
     * The marker, polygon and circle candidates are all found first, and dispatchClick picks among
     * them. Polylines are tested only when dispatchClick handles nothing, and a null display means
     * no hit.
     */
    boolean handleMapTap(MapDisplay mapDisplay,
                         PointF point) {
        if (mapDisplay == null) {
            return false;
        }
        Point screen = new Point((int) point.x, (int) point.y);
        Projection projection = mapDisplay.getProjection();
        return dispatchClick(findTopMarker(point),
                findPolygonAt(mapDisplay, projection, screen),
                findCircleAt(mapDisplay, projection, screen)) ||
                hitTestPolylines(mapDisplay, projection, screen);
    }

    /**
     * The highest z-index wins, and since each comparison is strict, ties go to the earlier kind:
     * marker, then polygon, then circle. Example: marker 2, polygon 5, circle 5 picks the polygon.
     * A hit counts as handled even if no listener is set.
     */
    private boolean dispatchClick(UberMarker marker,
                                  PolygonProvider polygon,
                                  CircleProvider circle) {
        boolean handled;
        Object target = null;
        int zIndex = Integer.MIN_VALUE;
        if (marker != null &&
                marker.getZIndex() > zIndex) {
            zIndex = marker.getZIndex();
            target = marker;
        }
        if (polygon != null &&
                polygon.getModel().getZIndex() > zIndex) {
            zIndex = polygon.getModel().getZIndex();
            target = polygon;
        }
        if (circle != null &&
                circle.getModel().getZIndex() > zIndex) {
            target = circle;
        }
        if (target != null) {
            handled = true;
            if (target instanceof UberMarker) {
                if (markerClickListener != null) {
                    markerClickListener.onMarkerClick(marker);
                }
            } else if (target instanceof PolygonProvider) {
                if (polygonClickListener != null) {
                    polygonClickListener.onPolygonClick(polygon);
                }
            } else if (target instanceof CircleProvider) {
                if (circleClickListener != null) {
                    circleClickListener.onCircleClick(circle);
                }
            }
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * The first polyline near the point, in the display's layer order, wins; density scales the
     * distance test. Returns true even when no listener is set.
     */
    private boolean hitTestPolylines(MapDisplay mapDisplay,
                                     Projection projection,
                                     Point point) {
        for (PolylineRouter router : mapDisplay.getNativeLayers()) {
            if (ShapeHitTester.instance.isPointNearPolyline(point,
                    router.getModel().getCoordinates(),
                    projection,
                    getDensity())) {
                if (polylineClickListener != null) {
                    polylineClickListener.onPolylineClick(router);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sorts by ascending z-index and takes the last entry. Collections.sort is stable, so among
     * equal z-indexes the marker added last wins.
     */
    private UberMarker findTopMarker(PointF point) {
        List<UberMarker> markerList = findMarkersAt(point);
        Collections.sort(markerList, (UberMarker a, UberMarker b) -> a.getZIndex() - b.getZIndex());
        return markerList.isEmpty() ? null : markerList.get(markerList.size() - 1);
    }

    /**
     * The first polygon from the display's list that contains the point and does not have it
     * inside any of its holes is returned.
     */
    private PolygonProvider findPolygonAt(
            MapDisplay mapDisplay,
            Projection projection,
            Point point) {
        for (PolygonHolder polygon : mapDisplay.getPolylines()) {
            if(ShapeHitTester.instance.isPointInPolygon(
                    point,
                    polygon.getModel().getCoordinates(),
                    projection) &&
                    !isPointInRings(point,
                            polygon.getModel().getHoles(),
                    projection)) {
                return polygon;
            }
        }
        return null;
    }

    /**
     * A null ring list means no holes, so the point is never excluded.
     */
    private static boolean isPointInRings(Point point,
                                          List<List<UberLatLng>> rings,
                                          Projection projection) {
        if (rings != null) {
            for (List<UberLatLng> ring : rings) {
                if (ShapeHitTester.instance.isPointInPolygon(point,
                        ring, projection)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first circle from the display's list whose projected radius covers the point.
     */
    private CircleProvider findCircleAt(MapDisplay mapDisplay,
                                        Projection projection,
                                        Point point) {
        for (CircleHolder circle : mapDisplay.getPolygons()) {
            if(ShapeHitTester.instance.isPointInCircle(
                    point,
                    circle.getModel().getCenter(),
                    circle.getModel().getRadius(),
                    projection)) {
                return circle;
            }
        }
        return null;
    }

    /**
     * Reported once from onCreate; the first map carries the provider tag and the second is empty.
     */
    static AnalyticsEvent createMapCreateEvent() {

        return AnalyticsEvent.create("mapdisplay_on_map_create",
                Collections
                    .singletonMap(TagOptions.PROVIDER_NAME_KEY, TagOptions.UBER_PROVIDER_VALUE),
                Collections
                    .emptyMap());
    }

    /**
     * Every touch is intercepted, so children never receive it directly; onTouchEvent passes it to
     * the touch overlay explicitly.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    /**
     * Internal classes
     */

    private static class SaveState {
        /**
         * Bundle keys shared by onSaveInstanceState, onCreate and restoreState; renaming one
         * breaks restoring state saved under the old key.
         */
        private static final String STYLE = "style";
        private static final String STYLE_TYPE = "style_type";
        private static final String STYLE_CLASSES = "styleClasses";
        private static final String CENTER = "centerCoordinate";
        private static final String ZOOM_LEVEL = "zoomLevel";
        private static final String DIRECTION = "centerDirection";
        private static final String ZOOM_ENABLED = "zoomEnabled";
        private static final String SCROLL_ENABLED = "scrollEnabled";
        private static final String ROTATE_ENABLED = "rotateEnabled";
        private static final String TILT_ENABLED = "tiltEnabled";
        private static final String FRAME_RATE = "frameRate";
    }

    private static class CameraState {
        /**
         * Values compared by setCameraState; IDLE is also the initial state.
         */
        private static final int IDLE = 0;
        private static final int FLYING = 1;
        private static final int ACTIVE = 2;
    }

    /**
     * Pairs a snapshot callback with an optional bitmap that the decoder tries to reuse.
     */
    private static class SnapshotRequest {

        private MapDelegate.SnapshotCallback bitmapCallback;
        private Bitmap bitmap;

        private MapDelegate.SnapshotCallback getBitmapCallback() {
            return bitmapCallback;
        }

        private Bitmap getBitmap() {
            return bitmap;
        }
    }

    /**
     * Receives raw native map event codes on the main thread.
     */
    interface OnMapEventListener {
        void onMapEvent(int mapEvent);
    }

    /**
     * Maps gesture focal-point coordinates before they are divided by density.
     */
    private interface ScaleFunction {
        float scaleX(float x);
        float scaleY(float y);
    }

    /**
     * Default mapping, which returns the coordinates unchanged.
     */
    private static class IdentityScale implements ScaleFunction {
        @Override
        public float scaleX(float x) {
            return x;
        }
        @Override
        public float scaleY(float y) {
            return y;
        }
    }

    /**
     * Used while custom scale is enabled; it returns -1 for every coordinate.
     */
    private class DisabledScale implements ScaleFunction {
        @Override
        public float scaleX(float x) {
            return -1;
        }
        @Override
        public float scaleY(float y) {
            return -1;
        }
    }

    /**
     * Each native invalidation restarts the render loop, so a frame is drawn after the map
     * changes.
     */
    private class InvalidateListener implements NativeMapView.InvalidateListener {
        @Override
        public void onInvalidate() {
            renderController.start();
        }
    }

    /**
     * Bridges native callbacks to the main thread. Map events and POI taps become handler messages
     * (what 1 and 2), and snapshots are posted through the view. This keeps all listener calls and
     * list changes on the main looper.
     */
    private class NativeEventDispatcher implements NativeMapView.MapEventListener , NativeMapView.PoiTapListener ,
            NativeMapView.SnapshotListener {

        /**
         * Bound to the main looper, so handleMessage runs there whatever thread the native
         * callback came from.
         */
        private final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case 1: {
                        // map event: delegate
                        int eventType = message.arg1;
                        // The list is copy-on-write, so camera callback adapters can remove
                        // themselves during this loop without breaking it.
                        for (OnMapEventListener listener : mapEventListeners) {
                            listener.onMapEvent(eventType);
                        }
                        // internal updates
                        if (uberMap != null) {
                            // Camera-change and camera-move callbacks fire only once the map
                            // display exists; event 10 also returns the camera to IDLE.
                            if (eventType == 3 ||
                                    eventType == 2) {
                                if (cameraChangeListener != null) {
                                    cameraChangeListener.onCameraChange(getCameraPosition());
                                }
                                if (cameraMoveListener != null) {
                                    cameraMoveListener.onCameraMove();
                                }
                            } else if (eventType == 10) {
                                setCameraState(CameraState.IDLE);
                            }
                        }
                        break;
                    }
                    case 2: {
                        // poi tap
                        if (poiClickListener != null) {
                            // The point of interest travels as the message object from
                            // onPoiTapped.
                            PointOfInterest2 poi = (PointOfInterest2) message.obj;
                            poiClickListener.onPoiClick(poi);
                        }
                        break;
                    }
                    default: {
                        // do nothing
                    }
                }
            }
        };

        NativeEventDispatcher() {
        }

        private void addMapEventListener(OnMapEventListener listener) {
            mapEventListeners.add(listener);
        }

        /**
         * Posting defers the add to the main looper, behind any events already queued there.
         */
        public void addMapEventListenerAsync(OnMapEventListener mapEventListener) {
            handler.post(() -> addMapEventListener(mapEventListener));
        }

        /**
         * The event code travels in arg1; arg2 is unused.
         */
        @Override
        public void onMapEvent(int mapEvent) {
            handler.sendMessage(
                    handler.obtainMessage(1,
                            mapEvent,
                            0 ));
        }

        @Override
        public void onPoiTapped(PointOfInterest2 poi) {
            handler.sendMessage(
                    handler.obtainMessage(2,
                            0,
                            0,
                            poi));
        }

        /**
         * Work runs on the view's thread. The oldest request is served; a null payload yields a
         * null bitmap, and the next snapshot is scheduled only while requests remain.
         */
        @Override
        public void onSnapshotReady(byte[] data) {
            UberMapView.this.post(new Runnable() {
                @Override
                public void run() {
                    SnapshotRequest request = snapshotRequests.poll();
                    if (request == null) {
                        return;
                    }

                    MapDelegate.SnapshotCallback callback = request.getBitmapCallback();
                    if (data == null) {
                        callback.onSnapshotReady(null);
                    } else {
                        // The decoder first tries to reuse the request's bitmap as a mutable
                        // target; BitmapFactory throws IllegalArgumentException when that bitmap
                        // cannot hold the image, and the catch then decodes into a new bitmap.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inBitmap = request.getBitmap();
                        options.inMutable = true;

                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeByteArray(data,
                                    0, data.length, options);
                        } catch (IllegalArgumentException exception) {
                            // Retry without reusing the provided bitmap.
                            options.inBitmap = null;
                            bitmap = BitmapFactory.decodeByteArray(data,
                                    0, data.length, options);
                        }
                        callback.onSnapshotReady(bitmap);
                    }

                    if (!snapshotRequests.isEmpty()) {
                        nativeMapView.scheduleTakeSnapshot();
                    }
                }
            });
        }

        /**
         * A null token removes every queued message and posted runnable on this handler.
         */
        void clearPendingMessages() {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Supplies the native map's drawing surface and keeps its size in sync: the view size in
     * density-independent units and the framebuffer in pixels.
     */
    private class MapTextureView extends TextureView implements TextureView.SurfaceTextureListener {
        private Surface surface;


        public MapTextureView(Context context) {
            super(context);
            setSurfaceTextureListener(this);
            addView(this);
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int layoutWidth, int layoutHeight) {
            logEvent("onSurfaceTextureAvailable - entered");

            // update surface wrapper
            surface = new Surface(surfaceTexture);
            // The native map gets a Surface wrapped around the new texture before it is sized.
            nativeMapView.createSurface(surface);

            // update view
            float pixelRatio = getDensity();

            // View size is in density units, framebuffer size in pixels: a width of 1080 at
            // density 2.625 gives a view width of 411 and a framebuffer width of 1080.
            int width = Math.round(layoutWidth / pixelRatio);
            int height = Math.round(layoutHeight / pixelRatio);

            nativeMapView.resizeView(width, height);
            nativeMapView.resizeFramebuffer(layoutWidth, layoutHeight);

            logEvent("onSurfaceTextureAvailable - exited");
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int layoutWidth, int layoutHeight) {
            logEvent("onSurfaceTextureSizeChanged - entered");

            // update view
            float pixelRatio = getDensity();
            int width = Math.round(layoutWidth / pixelRatio);
            int height = Math.round(layoutHeight / pixelRatio);

            nativeMapView.resizeView(width, height);
            nativeMapView.resizeFramebuffer(layoutWidth, layoutHeight);

            logEvent("onSurfaceTextureSizeChanged - exited");
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            logEvent("onSurfaceTextureDestroyed - entered");

            // The native map drops the surface before the Java wrapper is released and cleared.
            nativeMapView.destroySurface();
            surface.release();
            surface = null;

            logEvent("onSurfaceTextureDestroyed - exited");

            // Returning true tells TextureView that no more rendering will go to this texture, so
            // it releases it itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    }

    /**
     * Tag key and value attached to the map-create analytics event.
     */
    private static class TagOptions {
        static final String PROVIDER_NAME_KEY = "provider";
        static final String UBER_PROVIDER_VALUE = "uber";
    }


    /**
     * Receives gestures recognized by the gesture handler and turns them into camera changes,
     * clicks and the gestureActive flag used by onTouchEvent.
     */
    private class GestureHandler implements Preconditions.GestureListener {
        /**
         * When element-tap support is on and handleMapTap finds a target, the tap ends there.
         * Otherwise the native map gets the click. With the flag off, the topmost marker under the
         * point wins next. If nothing took the tap, the map click listener gets the coordinate.
         */
        @Override
        public void onSingleTap(float x, float y) {
            // Cancel any animation
            nativeMapView.cancelTransitions();

            // Check annotation and poi hits
            PointF point = new PointF(x, y);

            // Check for new priority hit detection
            if (umdfElementTapSupport &&
                    handleMapTap(uberMap, point)) {
                return;
            }

            // Reached whenever the priority hit test is off or found nothing, so the native map
            // sees every such tap.
            nativeMapView.click((int) x, (int) y);

            if (!umdfElementTapSupport) {
                List<UberMarker> markers = findMarkersAt(point);
                if (!markers.isEmpty()) {
                    // Same ordering as findTopMarker: ascending z-index, with the last element the
                    // highest, and stable for ties.
                    Collections.sort(markers, new Comparator() {
                        @Override
                        public int compare(Object a, Object b) {
                            return compareMarkers((UberMarker) a, (UberMarker) b);
                        }

                        public int compareMarkers(UberMarker a, UberMarker b) {
                            return a.getZIndex() - b.getZIndex();
                        }
                    });
                    UberMarker marker = markers.get(markers.size() - 1);
                    if (markerClickListener != null) {
                        markerClickListener.onMarkerClick(marker);
                    }
                    return;
                }
            }

            // Projection of the tap point can fail, in which case no map click is reported.
            if (mapClickListener != null) {
                LatLng coordinate = getUberProjection().fromScreenLocation(point);
                if (coordinate != null) {
                    mapClickListener.onMapClick(UberAdapter.from(coordinate));
                }
            }
        }

        /**
         * The long-press point is projected to a coordinate before the listener is checked.
         */
        @Override
        public void onLongPress(float x, float y) {
            PointF point = new PointF(x, y);
            LatLng coordinate = getUberProjection().fromScreenLocation(point);

            if (longClickListener != null) {
                longClickListener.onMapLongClick(UberAdapter.from(coordinate));
            }
        }

        /**
         * Marks the camera ACTIVE and clamps the new pitch to 0..60: current 50 plus 20 gives 60,
         * and current 10 minus 30 gives 0.
         */
        @Override
        public void onPitchChange(double deltaPitch) {
            setCameraState(CameraState.ACTIVE);
            double newPitch = Math.max(
                    0,
                    Math.min(60.0, deltaPitch + getPitch()));
            nativeMapView.setPitch(newPitch);
        }

        /**
         * The delta is added to the raw native bearing, and the focal point goes through the scale
         * function and density before the rotation is applied around it.
         */
        @Override
        public void onRotate(double deltaAngle, float x, float y) {
            setCameraState(CameraState.ACTIVE);
            double newAngle = deltaAngle + nativeMapView.getBearing();
            float pixelRatio = getDensity();
            final float newX = scaleFunction.scaleX(x) / pixelRatio;
            final float newY = scaleFunction.scaleY(y) / pixelRatio;
            nativeMapView.cancelTransitions();
            nativeMapView.setBearing(newAngle, newX, newY);
        }

        /**
         * Pixel deltas are divided by density and applied immediately; gestureActive is left
         * alone, so lifting the finger marks the camera idle.
         */
        @Override
        public void onPan(double deltaX, double deltaY) {
            double pixelRatio = getDensity();
            final double newDeltaX = deltaX / pixelRatio;
            final double newDeltaY = deltaY / pixelRatio;
            moveMapBy(newDeltaX, newDeltaY, 0);
        }

        /**
         * Sets gestureActive so the following up or cancel touch does not mark the camera idle
         * while this delayed move runs.
         */
        @Override
        public void onPanAnimated(double deltaX, double deltaY, long delay) {
            gestureActive = true;
            double pixelRatio = getDensity();
            final double newDeltaX = deltaX / pixelRatio;
            final double newDeltaY = deltaY / pixelRatio;
            moveMapBy(newDeltaX, newDeltaY, delay);
        }

        /**
         * Focal point mapped through the scale function and density, then scaled with no
         * animation, subject to the zoom limits in scaleMapBy.
         */
        @Override
        public void onScale(double scaleFactor, float x, float y) {
            float pixelRatio = getDensity();
            final float newX = scaleFunction.scaleX(x) / pixelRatio;
            final float newY = scaleFunction.scaleY(y) / pixelRatio;
            nativeMapView.cancelTransitions();
            scaleMapBy(scaleFactor, newX, newY, 0L);
        }

        /**
         * Sets gestureActive like onPanAnimated, because zoomAt animates with the default
         * duration.
         */
        @Override
        public void onZoom(boolean isZoomIn, float x, float y) {
            gestureActive = true;
            x = scaleFunction.scaleX(x);
            y = scaleFunction.scaleY(y);
            zoomAt(isZoomIn, x, y);
        }

        /**
         * Clearing gestureActive here makes each new gesture start as non-animated until an
         * animated pan or zoom sets it.
         */
        @Override
        public void onGestureStart() {
            gestureActive = false;
            nativeMapView.cancelTransitions();
            nativeMapView.setGestureInProgress(true);
        }

        /**
         * Only the native in-progress flag is cleared; camera idleness comes from onTouchEvent or
         * the native finish event.
         */
        @Override
        public void onGestureEnd() {
            nativeMapView.setGestureInProgress(false);
        }
    }

    /**
     * One-shot adapter that removes itself on event 10 and calls finish, or on event 11 and calls
     * cancel; other events are ignored.
     */
    private class CameraCallbackAdapter implements OnMapEventListener {
        private final MapDelegate.CameraCallback callback;

        private CameraCallbackAdapter(MapDelegate.CameraCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onMapEvent(int mapEvent) {
            if (mapEvent == 10) {
                mapEventListeners.remove(this);
                callback.onFinish();
            } else if (mapEvent == 11) {
                mapEventListeners.remove(this);
                callback.onCancel();
            }
        }
    }
}
