/*
 * Hosts the map view, an annotations container and a loading background, forwards touches to the
 * map and drives the map's lifecycle and readiness callbacks. Listeners added before onCreate are
 * queued and replayed once the map is initialized. They then wait until getMapAsync has supplied a
 * map and the map view has a positive measured size. At that point isTapEnabled builds the shared
 * RxMapDelegate, which needs setExperiments to have been called, and calls each listener once.
 * With the native-error experiment on, a link or EGL failure during initialization shows an error
 * layout with a restart button, and the lifecycle forwards stop touching the map view.
 */
package com.zalrilix.rx_map.core;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewStub;

import experiments.Experiments;
import logging.Logger;
import parameters.RxMapParameters;
import app.restart.AppRestarter;
import com.zalrilix.presidio.freight.R;

import com.uber.autodispose.AutoDispose;
import com.zalrilix.android.map.EGLContextCreationException;
import com.zalrilix.android.map.MapDelegate;
import com.zalrilix.android.map.MapView;
import com.zalrilix.ui.core.UCoordinatorLayout;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.text.BaseTextView;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

public class RxMapView extends UCoordinatorLayout {
    /**
     * Both experiment flags are read once in the constructor and stay fixed for the view's
     * lifetime.
     */
    private final boolean customEventOnViewCheckEnabled;
    private final boolean nativeErrorHandlingEnabled;

    /**
     * Called once per registration, from isTapEnabled, with the shared controller, the map view,
     * the annotations container and the factory's flag.
     */
    public interface MapReadyListener {
        void onMapReady(RxMapDelegate pController, MapView pMapView, ViewGroup pAnnotationsContainer,
                        boolean showUberMaps);
    }

    public RxMapView(Context context) {
        this(context, null);
    }

    public RxMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Set from the inflated layout in onFinishInflate; methods that use these fields need
     * inflation to have finished first.
     */
    UntouchableMapView mapView;
    ViewGroup annotationsContainer;
    MapBackgroundView loadingBackground;

    public RxMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        customEventOnViewCheckEnabled = Experiments.Provider.from(context).get()
                .isEnabled("maps_experience_mobile", "rx_map_enable_custom_event_on_view_check");
        nativeErrorHandlingEnabled = Experiments.Provider.from(getContext()).get()
                .isEnabled("map_display_mobile", "mapdisplay_flipr_catch_native_map_error_and_show_error_message");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        annotationsContainer = findViewById(R.id.annotations);
        loadingBackground = findViewById(R.id.loading_background);
        mapView = findViewById(R.id.map);
        UiExtensionsKt.invalidateView(this);
        // The platform's scaled touch slop, in pixels, limits how far a tap may move between down
        // and up.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public void resetAnnotationsScroll() {
        annotationsContainer.setScrollY(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch is forwarded to the map; none is intercepted from the children.
        if (interceptTouches) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                lastDownEvent = ev;
            }
            // When a tap lands on a clickable annotation child, the map gets a cancelling copy
            // instead of the up. Returning false leaves the event with the child, so the child
            // receives the click and the map never sees a tap.
            if (isTapGesture(ev) && isTouchingClickableChild(ev)) {
                // Cancel the tap gesture on the map and propagate the click
                MotionEvent obtain = MotionEvent.obtain(ev);
                obtain.setAction(MotionEvent.ACTION_CANCEL);
                mapView.dispatchTouchToListener(obtain);
                return false;
            }
        }
        mapView.dispatchTouchToListener(ev);
        return false;
    }

    private MotionEvent lastDownEvent = null;

    private int touchSlop;

    /**
     * A tap is an up within touchSlop of the last down on both axes. With a slop of 8, a down at
     * (100,200) and an up at (106,195) differ by 6 and 5, so it counts as a tap. An up at
     * (110,200) differs by 10 and does not. With no recorded down, nothing counts as a tap.
     */
    private boolean isTapGesture(MotionEvent event) {
        return lastDownEvent != null && event.getAction() == MotionEvent.ACTION_UP
                && Math.abs(lastDownEvent.getX() - event.getX()) <= touchSlop
                && Math.abs(lastDownEvent.getY() - event.getY()) <= touchSlop;
    }

    /**
     * Checks only the annotations container's direct children and skips those that are not
     * clickable. With the custom-check experiment on, a TouchEventConsumer child decides alone,
     * and a false answer moves on to the next child. Every other child is hit-tested in screen
     * coordinates. For example, a drawing rect (0,0,100,50) for a child at screen (20,300) becomes
     * (20,300,120,350), which contains the raw point (60,320).
     */
    private boolean isTouchingClickableChild(MotionEvent event) {
        Rect ancestorBoundsRect = new Rect();
        int[] ancestorRootPosition = new int[2];

        for (int i = 0; i < annotationsContainer.getChildCount(); i++) {
            View child = annotationsContainer.getChildAt(i);
            if (child.isClickable()) {
                if (customEventOnViewCheckEnabled && child instanceof TouchEventConsumer) {
                    if (((TouchEventConsumer) child).consumesTouch(event)) {
                        return true;
                    }
                } else {
                    child.getDrawingRect(ancestorBoundsRect);
                    child.getLocationOnScreen(ancestorRootPosition); // where xy(0,0) is top-left of screen
                    ancestorBoundsRect.offset(ancestorRootPosition[0], ancestorRootPosition[1]);
                    if (ancestorBoundsRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * queuedListeners holds listeners added before onCreate. mapReadyListeners holds those whose
     * map has arrived but that still wait for a measured view and a controller.
     */
    private final List<MapReadyListener> queuedListeners = new ArrayList<>();
    private final List<MapReadyListener> mapReadyListeners = new ArrayList<>();
    private RxMapDelegate controller;
    private MapDelegate map;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps an existing controller's view size current, then retries delivery, since a
        // positive size may now meet isTapEnabled's conditions.
        RxMapDelegate c = controller;
        if (c != null) {
            c.setViewSize(w, h);
        }
        isTapEnabled();
    }

    private boolean mapReady;
    private boolean isUberMaps;

    private static void applyViewport(int top, int right, int bottom, int left, RxMapDelegate controller,
                                      MapView mapView, ViewGroup annotationsContainer, boolean isUberMaps) {
        // The arguments are reordered: setViewport takes top, right, bottom, left, while the
        // controller's setPadding takes left, top, right, bottom.
        controller.setPadding(left, top, right, bottom);
    }

    public void setViewport(final int top, final int right, final int bottom, final int left) {
        // Deferred through a listener so the padding is applied once a controller exists; each
        // call registers another listener.
        addMapReadyListener((controller, mapView, annotationsContainer, isUberMaps)
                -> RxMapView.applyViewport(top, right, bottom, left, controller, mapView, annotationsContainer,
                isUberMaps));
    }

    public void onCreate(final Bundle savedInstanceState, RxMapFactory mapDisplayProviderProvider) {
        // With the experiment on, only UnsatisfiedLinkError and EGLContextCreationException are
        // caught. After either one, the method returns before mapReady is set, so queued listeners
        // stay queued and never run.
        if (nativeErrorHandlingEnabled) {
            try {
                mapView.initialize(savedInstanceState,
                        mapDisplayProviderProvider.getMapFactory());
            } catch (UnsatisfiedLinkError e) {
                Logger.tag("Map_UnsatisfiedLinkError").log("UnsatisfiedLinkError: %s", e.getMessage());
                hasMapError = true;
                showMapError(R.string.unsatisfied_link_error_message);
                return;
            } catch (EGLContextCreationException e) {
                Logger.tag("Map_EGLContextCreationException").log("EGLContextCreationException: %s", e.getMessage());
                hasMapError = true;
                showMapError(R.string.egl_context_creation_error_message);
                return;
            }
        } else {
            mapView.initialize(savedInstanceState, mapDisplayProviderProvider.getMapFactory());
        }
        // mapReady must be true before the replay, or addMapReadyListener would add back into
        // queuedListeners while that list is being iterated.
        mapReady = true;
        isUberMaps = mapDisplayProviderProvider.isUberMaps();
        for (MapReadyListener listener : this.queuedListeners) {
            addMapReadyListener(listener);
        }
        queuedListeners.clear();
    }

    /**
     * Clearing mapReady makes later listeners queue until the next onCreate. removeMap also drops
     * the controller, so the next delivery builds a new one. Pending listeners in both lists are
     * discarded without being called.
     */
    public void onDestroy(boolean removeMap) {
        mapReady = false;
        if (removeMap) {
            controller = null;
        }
        if (!sendImpressionStart()) {
            mapView.destroy(removeMap);
        }
        queuedListeners.clear();
        mapReadyListeners.clear();
    }

    public void onStart() {
        // This method and the other lifecycle forwards below do nothing once a native map error
        // has been caught.
        if (sendImpressionStart()) {
            return;
        }
        mapView.onDestroy();
    }

    public void onResume() {
        if (sendImpressionStart()) {
            return;
        }
        mapView.onResume();
    }

    public void onPause() {
        if (sendImpressionStart()) {
            return;
        }
        mapView.onStart();
    }

    public void getVisibilitySubject() {
        if (sendImpressionStart()) {
            return;
        }
        mapView.onStop();
    }

    /**
     * Adds a {@link MapReadyListener} to get notified when the map is ready.
     *
     * @param mapReadyListener the {@link MapReadyListener} to use
     */
    public void addMapReadyListener(final MapReadyListener mapReadyListener) {
        if (sendImpressionStart()) {
            return;
        }
        if (!mapReady) {
            queuedListeners.add(mapReadyListener);
            return;
        }
        mapView.getMapAsync(
                map -> {
                    this.attachMap(mapReadyListener, map);
                });
    }

    /**
     * Stores the latest map for controller creation and tries delivery at once; if the view is not
     * measured yet, onSizeChanged retries later.
     */
    private void attachMap(MapReadyListener mapReadyListener, MapDelegate map) {
        this.map = map;
        mapReadyListeners.add(mapReadyListener);
        isTapEnabled();
    }

    public void getVisibilityFlowSubject() {
        if (sendImpressionStart()) {
            return;
        }
        mapView.onPause();
    }

    public void onSaveState(Bundle outState) {
        if (sendImpressionStart()) {
            return;
        }
        mapView.saveState(outState);
    }

    public void isImpressionTrackingFlag() {
        loadingBackground.showLoading();
    }

    public Completable isTapTrackingFlag() {
        return loadingBackground.loadingDone();
    }

    private boolean interceptTouches = false;

    public void setInterceptTouches(boolean intercept) {
        interceptTouches = intercept;
    }

    public boolean isImpressionEnabled() {
        return isUberMaps;
    }

    private void isTapEnabled() {
        int measuredWidth = mapView.getMeasuredWidth();
        int measuredHeight = mapView.getMeasuredHeight();
        MapDelegate map = this.map;
        // Delivery waits for a map and a positive measured size; pending listeners stay in the
        // list and are retried on the next attach or size change.
        if (map == null || measuredWidth <= 0 || measuredHeight <= 0) {
            return;
        }
        // The controller is built once from the first available map and reused until
        // onDestroy(true) clears it, even if attachMap later stores a different map.
        if (controller == null) {
            RxMapParameters experiments = this.experiments;
            // Without setExperiments the controller cannot be built, so listeners remain pending
            // after the log line.
            if (experiments == null) {
                Logger.tag("RxMapView").log("RxMapView.initExperiments was not properly called.");
                return;
            }
            controller = new RxMapDelegate(map, mapView, experiments);
        }
        for (MapReadyListener listener : mapReadyListeners) {
            listener.onMapReady(controller, mapView, annotationsContainer, isUberMaps);
        }
        mapReadyListeners.clear();
    }

    private boolean hasMapError;

    /**
     * True only when the experiment is on and onCreate caught a native error; hasMapError is never
     * cleared in this class.
     */
    private boolean sendImpressionStart() {
        return nativeErrorHandlingEnabled && hasMapError;
    }

    private void showMapError(int errorMessage) {
        ViewStub mapErrorStub = findViewById(R.id.map_error_stub);
        // The error layout is only inflated when the map could not be initialized.
        if (mapErrorStub != null) {
            // Inflating replaces the stub in the hierarchy, so a later findViewById for it returns
            // null and this block is skipped.
            ViewGroup mapErrorContent = (ViewGroup) mapErrorStub.inflate();

            BaseTextView errorMessageTextView = mapErrorContent.findViewById(R.id.map_error_message);
            errorMessageTextView.setText(errorMessage);

            BaseMaterialButton restartButton = mapErrorContent.findViewById(R.id.map_error_restart_button);

            // AutoDispose ties the subscription to this view's lifecycle; a click restarts the
            // whole app through AppRestarter.
            restartButton.clicks()
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(unit -> RxMapView.this.restartMap(unit));
        }
    }

    private void restartMap(kotlin.Unit unit) throws Exception {
        AppRestarter.restart(getContext());
    }

    /**
     * Must be set before the map is delivered, because isTapEnabled reads it to build the
     * controller.
     */
    private RxMapParameters experiments;

    public void setExperiments(RxMapParameters experiments) {
        this.experiments = experiments;
    }
}
