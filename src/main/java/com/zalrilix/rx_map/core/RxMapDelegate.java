/*
 * Intercepts a MapDelegate so that its events become Rx streams while callers can still register
 * plain listeners. The constructor takes over every listener slot on the wrapped delegate. Each
 * handler calls the locally stored listener, if there is one, and then pushes the value into a
 * relay; the set-listener overrides only replace that local listener. Camera move and idle events,
 * when the view has a non-zero size, push a padding-adjusted camera position into a behavior relay
 * that feeds the projection streams. Camera updates are padding-adjusted and fitted to the last
 * valid view size before they reach the delegate, and a runtime failure is logged with those sizes
 * and rethrown.
 */
package com.zalrilix.rx_map.core;

import com.google.common.base.Optional;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.CameraAdjustments;
import com.zalrilix.android.map.CameraPosition;
import com.zalrilix.android.map.CameraUpdate;
import com.zalrilix.android.map.MapDelegate;
import com.zalrilix.android.map.MapView;
import com.zalrilix.android.map.Marker;
import com.zalrilix.android.map.MarkerOptions;
import com.zalrilix.android.map.PointOfInterest2;
import com.zalrilix.android.map.CircleProvider;
import com.zalrilix.android.map.PolygonProvider;
import com.zalrilix.android.map.PolylineProvider;
import com.zalrilix.android.map.PolylineOptions;
import com.zalrilix.android.map.Polyline;
import com.zalrilix.android.map.Projection;
import com.zalrilix.android.map.padding.CornerPadding;
import com.zalrilix.android.map.padding.EdgePadding;
import com.zalrilix.android.map.padding.MapPaddingInsets;
import com.zalrilix.rx2.java.Transformers;

import monitoring.ErrorCode;
import events.CameraUpdateEvent;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import logging.Logger;
import parameters.RxMapParameters;
import kotlin.Unit;

import java.util.Collections;
import java.util.List;

/**
 * Wraps a {@link MapDelegate} and a {@link MapView} and exposes the map's events and camera positions as Rx
 * streams.
 */
public class RxMapDelegate extends ForwardingMap {

    /**
     * replay(1) gives late subscribers the latest projection. autoConnect subscribes upstream at
     * the first subscriber and never disconnects, so toCameraState runs once per camera position
     * however many subscribers there are.
     */
    private final Observable<Projection> cameraStateObservable;

    /**
     * Built the same way, but positions for which getProjectionOrNull returns null are dropped, so
     * this stream never emits a missing projection.
     */
    private final Observable<Projection> optionalCameraStateObservable;

    /**
     * Cold: each subscription installs a fresh loaded listener on the delegate through
     * MapLoadSubscriber and completes when that listener fires.
     */
    private final Completable mapLoadCompletable;

    /**
     * Listeners registered by callers through the overrides below; null means none, and each
     * handler checks for null before calling.
     */
    private OnCameraIdleListener cameraIdleListener;
    private OnCameraChangeListener cameraChangeListener;
    /**
     * Subscription for the caller's current map-loaded listener; disposed and replaced on each
     * setOnMapLoadedListener call.
     */
    private Disposable mapLoadDisposable;

    /**
     * Gets one event per animateCamera or moveCamera call made through this class, before the
     * update is adjusted, so it also gets one when the call then throws.
     */
    private final Relay<CameraUpdateEvent> cameraUpdateRelay = PublishRelay.create();

    /**
     * Publish relays buffer nothing: a subscriber sees only events that happen after it
     * subscribes.
     */
    private final Relay<Unit> cameraIdleRelay = PublishRelay.create();
    private final Relay<Unit> cameraMoveCanceledRelay = PublishRelay.create();
    private final Relay<Unit> cameraMoveRelay = PublishRelay.create();
    private final Relay<Integer> cameraMoveStartRelay = PublishRelay.create();
    private final Relay<UberLatLng> mapClickRelay = PublishRelay.create();
    private final Relay<UberLatLng> mapLongClickRelay = PublishRelay.create();
    private final Relay<PointOfInterest2> poiClickRelay = PublishRelay.create();
    private final Relay<CircleProvider> circleClickRelay = PublishRelay.create();
    private final Relay<PolygonProvider> polygonClickRelay = PublishRelay.create();
    private final Relay<PolylineProvider> polylineClickRelay = PublishRelay.create();

    /**
     * Behavior relays keep a current value. The two padding relays start with empty values, so
     * combineLatest in paddingStream can emit as soon as it is subscribed.
     */
    private final Relay<EdgePadding> edgePaddingRelay = BehaviorRelay.createDefault(EdgePadding.EMPTY);
    private final Relay<List<CornerPadding>> cornerPaddingRelay = BehaviorRelay.createDefault(Collections.emptyList());
    /**
     * Has no default value and stays empty until the constructor or a move or idle event sees a
     * laid-out view, so the camera state streams are silent until then.
     */
    private final Relay<CameraPosition> cameraPositionRelay = BehaviorRelay.create();

    private OnCameraMoveCanceledListener cameraMoveCanceledListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnPolylineClickListener polylineClickListener;
    /**
     * Receives each RxMarker from addRxMarker and the delegate's marker clicks, and supplies
     * markerEvents.
     */
    private final MarkerRegistry markerRegistry;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnPoiClickListener poiClickListener;
    private OnCircleClickListener circleClickListener;
    private OnPolygonClickListener polygonClickListener;

    /**
     * Changed only by setViewSize when both sides are positive; they start from the measured size,
     * which can be zero before layout.
     */
    private int lastValidWidth;
    private int lastValidHeight;
    /**
     * Latest size reported to setViewSize, zeros included; it appears only in the camera failure
     * logs.
     */
    private int viewWidth;
    private int viewHeight;

    /**
     * Both are read once from cached parameter values at construction, so later parameter changes
     * do not reach this instance.
     */
    private final boolean isPaddingEnabled;
    private final double paddingScale;

    public RxMapDelegate(MapDelegate delegate, MapView mapView, RxMapParameters mupConfig) {
        this(delegate, mapView, new MarkerRegistry(), mupConfig);
    }

    /**
     * Lets the marker registry be supplied; the public constructor creates a new one.
     */
    RxMapDelegate(MapDelegate delegate, MapView mapView, MarkerRegistry markerRegistry, RxMapParameters mupConfig) {
        super(delegate);
        lastValidWidth = mapView.getMeasuredWidth();
        lastValidHeight = mapView.getMeasuredHeight();
        viewWidth = mapView.getMeasuredWidth();
        viewHeight = mapView.getMeasuredHeight();
        this.markerRegistry = markerRegistry;
        this.isPaddingEnabled = mupConfig.paddingEnabled().getCachedValue();
        this.paddingScale = mupConfig.paddingScale().getCachedValue();
        // The streams are built before any position is pushed, and replay(1) with autoConnect only
        // subscribes once someone subscribes, so the seeding below is still seen because the relay
        // keeps its latest value.
        cameraStateObservable = cameraPositionStream()
                .map(cameraPosition -> toCameraState(cameraPosition))
                .replay(1)
                .autoConnect();
        optionalCameraStateObservable = cameraPositionStream()
                .map(cameraPosition -> optionalCurrentCamera(cameraPosition))
                .compose(Transformers.filterAndUnwrapOptional())
                .replay(1)
                .autoConnect();
        // Seeds the position only when the view already has a non-zero laid-out size; otherwise
        // the relay stays empty until a move or idle event.
        if (isViewLaidOut(mapView)) {
            try {
                cameraPositionRelay.accept(adjustCameraPosition(delegate.getCameraPosition()));
            } catch (IllegalArgumentException e) {
                Logger.forCode(MapErrorCode.RX_MAP_CAMERA_POSITION_ILLEGAL_ARGUMENT)
                        .log(e, "Camera position builder argument check error.");
            }
        }
        // From here on the delegate's listener slots point at this object's handlers; caller
        // listeners go into fields through the overrides further down.
        delegate.setOnCameraChangeListener(cameraPosition -> notifyCameraChange(cameraPosition));
        delegate.setOnCameraIdleListener(() -> notifyCameraIdle(mapView, delegate));
        delegate.setOnCameraMoveCanceledListener(() -> notifyCameraMoveCanceled());
        delegate.setOnCameraMoveListener(() -> notifyCameraMove(mapView, delegate));
        delegate.setOnCameraMoveStartedListener(reason -> notifyCameraMoveStarted(reason));
        // The handler reports every click as handled (see handleMarkerClick) and informs the
        // marker registry.
        delegate.setOnMarkerClickListener(marker -> handleMarkerClick(markerRegistry, marker));
        delegate.setOnMapClickListener(latLng -> notifyMapClick(latLng));
        delegate.setOnMapLongClickListener(latLng -> notifyMapLongClick(latLng));
        delegate.setOnPoiClickListener(pointOfInterest -> notifyPoiClick(pointOfInterest));
        delegate.setOnCircleClickListener(circleProvider -> notifyCircleClick(circleProvider));
        delegate.setOnPolygonClickListener(polygonProvider -> notifyPolygonClick(polygonProvider));
        delegate.setOnPolylineClickListener(polylineProvider -> notifyPolylineClick(polylineProvider));
        // MapLoadSubscriber never emits items, only completion, so the DROP strategy never drops
        // anything, and ignoreElements turns the stream into a Completable.
        mapLoadCompletable = Flowable.create(new MapLoadSubscriber(delegate), BackpressureStrategy.DROP)
                .ignoreElements();
    }

    @Override
    public Marker addMarker(MarkerOptions options) {
        // Routed through addRxMarker so that markers added through the plain MapDelegate method
        // are also wrapped and registered.
        return addRxMarker(options);
    }

    @Override
    public Polyline addPolyline(PolylineOptions options) {
        // Routed through addRxPolyline, so the caller gets an RxPolyline instead of the delegate's
        // polyline.
        return addRxPolyline(options);
    }

    /**
     * The position argument only triggers the read; the projection is fetched from the map as it
     * is at that moment.
     */
    private Projection toCameraState(CameraPosition cameraPosition) throws Exception {
        return getProjection();
    }

    /**
     * A null projection becomes an absent Optional, which filterAndUnwrapOptional then removes.
     */
    private Optional<Projection> optionalCurrentCamera(CameraPosition cameraPosition) throws Exception {
        return Optional.fromNullable(getProjectionOrNull());
    }

    private void notifyCameraChange(CameraPosition cameraPosition) {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(cameraPosition);
        }
    }

    /**
     * The caller's listener runs first, then the idle relay, then the position update, so a
     * listener that throws stops the relay and the position update for this event.
     */
    private void notifyCameraIdle(MapView mapView, MapDelegate mapDelegate) {
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
        cameraIdleRelay.accept(Unit.INSTANCE);

        // Same guard and error handling as in the constructor: a zero-size view pushes no
        // position.
        if (isViewLaidOut(mapView)) {
            try {
                cameraPositionRelay.accept(adjustCameraPosition(mapDelegate.getCameraPosition()));
            } catch (IllegalArgumentException e) {
                Logger.forCode(MapErrorCode.RX_MAP_CAMERA_POSITION_ILLEGAL_ARGUMENT)
                        .log(e, "Camera position builder argument check error.");
            }
        }
    }

    private void notifyCameraMoveCanceled() {
        if (cameraMoveCanceledListener != null) {
            cameraMoveCanceledListener.onCameraMoveCanceled();
        }
        cameraMoveCanceledRelay.accept(Unit.INSTANCE);
    }

    private void notifyCameraMove(MapView mapView, MapDelegate mapDelegate) {
        if (cameraMoveListener != null) {
            cameraMoveListener.onCameraMove();
        }
        cameraMoveRelay.accept(Unit.INSTANCE);
        if (isViewLaidOut(mapView)) {
            try {
                cameraPositionRelay.accept(adjustCameraPosition(mapDelegate.getCameraPosition()));
            } catch (IllegalArgumentException e) {
                Logger.forCode(MapErrorCode.RX_MAP_CAMERA_POSITION_ILLEGAL_ARGUMENT)
                        .log(e, "Camera position builder argument check error.");
            }
        }
    }

    private void notifyCameraMoveStarted(int reason) {
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(reason);
        }
        cameraMoveStartRelay.accept(reason);
    }

    /**
     * Always returns true, so the click counts as handled whether or not a caller listener is set;
     * the registry is told after that listener.
     */
    private boolean handleMarkerClick(MarkerRegistry markerRegistry, Marker marker) {
        if (markerClickListener != null) {
            markerClickListener.onMarkerClick(marker);
        }
        markerRegistry.onMarkerClick(marker);
        return true;
    }

    private void notifyMapClick(UberLatLng latLng) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
        mapClickRelay.accept(latLng);
    }

    private void notifyMapLongClick(UberLatLng latLng) {
        if (mapLongClickListener != null) {
            mapLongClickListener.onMapLongClick(latLng);
        }
        mapLongClickRelay.accept(latLng);
    }

    private void notifyPoiClick(PointOfInterest2 poi) {
        if (poiClickListener != null) {
            poiClickListener.onPoiClick(poi);
        }
        poiClickRelay.accept(poi);
    }

    private void notifyCircleClick(CircleProvider circle) {
        if (circleClickListener != null) {
            circleClickListener.onCircleClick(circle);
        }
        circleClickRelay.accept(circle);
    }

    private void notifyPolygonClick(PolygonProvider polygon) {
        if (polygonClickListener != null) {
            polygonClickListener.onPolygonClick(polygon);
        }
        polygonClickRelay.accept(polygon);
    }

    private void notifyPolylineClick(PolylineProvider polyline) {
        if (polylineClickListener != null) {
            polylineClickListener.onPolylineClick(polyline);
        }
        polylineClickRelay.accept(polyline);
    }

    /**
     * Checks the view's current laid-out size, not the values from setViewSize: a view 1080 wide
     * and 0 high counts as not laid out.
     */
    private boolean isViewLaidOut(MapView mapView) {
        return mapView.getHeight() > 0 && mapView.getWidth() > 0;
    }

    /**
     * hide() stops callers from pushing into the relay; a new subscriber gets the latest position
     * if there is one.
     */
    public Observable<CameraPosition> cameraPositionStream() {
        return cameraPositionRelay.hide();
    }

    public Observable<Unit> cameraIdleStream() {
        return cameraIdleRelay.hide();
    }

    public Observable<Integer> cameraMoveStartStream() {
        return cameraMoveStartRelay.hide();
    }

    /**
     * Emits the projection for every camera position, without filtering.
     */
    Observable<Projection> cameraStates() {
        return cameraStateObservable;
    }

    /**
     * Emits the projection only when the map provides one.
     */
    public Observable<Projection> optionalCameraStates() {
        return optionalCameraStateObservable;
    }

    /**
     * Clicks reach this stream only for markers created through addRxMarker or addMarker on this
     * object.
     */
    public Observable<RxMarker> markerEvents() {
        return markerRegistry.markerClicks();
    }

    public Observable<EdgePadding> edgePaddingStream() {
        return edgePaddingRelay.hide();
    }

    /**
     * Emits a MapPaddingInsets whenever either side changes to a different value, pairing it with
     * the latest value of the other side. Both relays have defaults, so the first emission is
     * (EdgePadding.EMPTY, empty list).
     */
    public Observable<MapPaddingInsets> paddingStream() {
        return Observable.combineLatest(edgePaddingStream().distinctUntilChanged(),
                cornerPaddingRelay.distinctUntilChanged(), MapPaddingInsets::new);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // The delegate receives the padding first; the same four values are then published in the
        // same order as an EdgePadding, so subscribers see it after the map already has it.
        super.setPadding(left, top, right, bottom);
        edgePaddingRelay.accept(new EdgePadding(left, top, right, bottom));
    }

    public RxMarker addRxMarker(MarkerOptions options) {
        // Registered so that markerEvents can report clicks on this marker.
        RxMarker rxMarker = new RxMarker(super.addMarker(options));
        markerRegistry.add(rxMarker);
        return rxMarker;
    }

    public RxPolyline addRxPolyline(PolylineOptions options) {
        // Unlike markers, polylines are wrapped but not registered anywhere.
        return new RxPolyline(super.addPolyline(options));
    }

    @Override
    public void animateCamera(CameraUpdate cameraUpdate) {
        // Emitted before any adjustment, so it fires even if the call below throws.
        cameraUpdateRelay.accept(CameraUpdateEvent.create());

        // Padding is adjusted first and the result is fitted to lastValidWidth and
        // lastValidHeight, which are still the measured size, possibly zero, until setViewSize
        // reports a positive size.
        CameraUpdate updateCamera = applyPaddingToUpdate(cameraUpdate);
        try {
            super.animateCamera(updateCamera);
        } catch (RuntimeException e) {
            Logger.forCode(MapErrorCode.INTERCEPTING_MAP_ANIMATE_CAMERA_ERROR)
                    .log("Bad camera update with padding %d, last valid view dimensions [%d, %d],"
                                    + " view dimensions [%d, %d]",
                            updateCamera.padding(),
                            lastValidWidth,
                            lastValidHeight,
                            viewWidth,
                            viewHeight);
            throw e;
        }
    }

    @Override
    public void animateCamera(CameraUpdate update, int durationMillis) {
        cameraUpdateRelay.accept(CameraUpdateEvent.create());
        try {
            super.animateCamera(applyPaddingToUpdate(update), durationMillis);
        } catch (RuntimeException e) {
            Logger.forCode(MapErrorCode.INTERCEPTING_MAP_ANIMATE_CAMERA_ERROR)
                    .log("Bad camera update with padding %d, last valid view dimensions [%d, %d],"
                                    + " view dimensions [%d, %d]",
                            update.padding(),
                            lastValidWidth,
                            lastValidHeight,
                            viewWidth,
                            viewHeight);
            throw e;
        }
    }

    @Override
    public void animateCamera(CameraUpdate update,
                  int durationMillis,
                  CameraCallback callback) {
        cameraUpdateRelay.accept(CameraUpdateEvent.create());
        try {
            super.animateCamera(applyPaddingToUpdate(update), durationMillis, callback);
        } catch (RuntimeException e) {
            Logger.forCode(MapErrorCode.INTERCEPTING_MAP_ANIMATE_CAMERA_ERROR)
                    .log("Bad camera update with padding %d, last valid view dimensions [%d, %d],"
                                    + " view dimensions [%d, %d]",
                            update.padding(),
                            lastValidWidth,
                            lastValidHeight,
                            viewWidth,
                            viewHeight);
            throw e;
        }
    }

    /**
     * Same flow as animateCamera, logged under the move-camera error code.
     */
    @Override
    public void moveCamera(CameraUpdate update) {
        cameraUpdateRelay.accept(CameraUpdateEvent.create());
        try {
            super.moveCamera(applyPaddingToUpdate(update));
        } catch (RuntimeException e) {
            Logger.forCode(MapErrorCode.INTERCEPTING_MAP_MOVE_CAMERA_ERROR)
                    .log("Bad camera update with padding %d, last valid view dimensions [%d, %d],"
                                    + " view dimensions [%d, %d]",
                            update.padding(),
                            lastValidWidth,
                            lastValidHeight,
                            viewWidth,
                            viewHeight);
            throw e;
        }
    }

    @Override
    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        // Only stores the listener; the delegate keeps calling this class's handler, which
        // forwards to it. Null stops the forwarding but not the relay events.
        this.cameraChangeListener = listener;
    }

    @Override
    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.cameraIdleListener = listener;
    }

    @Override
    public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) {
        this.cameraMoveCanceledListener = listener;
    }

    @Override
    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        this.cameraMoveListener = listener;
    }

    @Override
    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        this.cameraMoveStartedListener = listener;
    }

    @Override
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    @Override
    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    @Override
    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        this.mapLongClickListener = listener;
    }

    @Override
    public void setOnPoiClickListener(OnPoiClickListener listener) {
        this.poiClickListener = listener;
    }

    @Override
    public void setOnCircleClickListener(OnCircleClickListener listener) {
        this.circleClickListener = listener;
    }

    @Override
    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        this.polygonClickListener = listener;
    }

    @Override
    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        this.polylineClickListener = listener;
    }

    @Override
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        // Only one loaded subscription is kept: each new call, null included, disposes the
        // previous one first, and MapLoadSubscriber's cancellable then clears the delegate's
        // loaded listener.
        if (mapLoadDisposable != null && !mapLoadDisposable.isDisposed()) {
            mapLoadDisposable.dispose();
        }

        // Null only unregisters; no new subscription is made.
        if (listener == null) {
            return;
        }

        // Subscribing installs a fresh loaded listener on the delegate, and onMapLoaded runs when
        // the Completable completes.
        mapLoadDisposable = mapLoadCompletable.subscribe(listener::onMapLoaded);
    }

    @Override
    public CameraPosition getCameraPosition() {
        // Raw positions go through the same padding adjustment as the positions in
        // cameraPositionStream, so the two agree.
        return adjustCameraPosition(super.getCameraPosition());
    }

    /**
     * Lite mode (a static picture of the map) is never chosen: MapOptions has no switch for it.
     */
    public boolean isLiteMode() {
        return false;
    }

    /**
     * Every reported size is kept for logging, but the valid pair changes only when both sides are
     * positive: a call with 1080 and 0 sets viewHeight to 0 and leaves lastValidHeight unchanged.
     */
    void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        if (width > 0 && height > 0) {
            lastValidWidth = width;
            lastValidHeight = height;
        }
    }

    private CameraUpdate applyPaddingToUpdate(CameraUpdate input) {
        // Padding is handled according to the paddingEnabled flag, then the update is fitted to
        // the last valid view size.
        return fitUpdateToView(CameraAdjustments.adjust(input, isPaddingEnabled));
    }

    private CameraPosition adjustCameraPosition(CameraPosition cameraPosition) {
        return CameraAdjustments.adjust(cameraPosition, isPaddingEnabled);
    }

    CameraUpdate fitUpdateToView(CameraUpdate input) {
        // Passes paddingScale and the last valid size to fitToView; unlike the other adjustment
        // helpers, this one is visible to the package.
        return CameraAdjustments.fitToView(input, lastValidWidth, lastValidHeight, paddingScale);
    }

    /**
     * Log codes: one for camera positions rejected by argument checks, and one each for failed
     * animate and move updates.
     */
    enum MapErrorCode implements ErrorCode {
        RX_MAP_CAMERA_POSITION_ILLEGAL_ARGUMENT,
        INTERCEPTING_MAP_ANIMATE_CAMERA_ERROR,
        INTERCEPTING_MAP_MOVE_CAMERA_ERROR;
    }
}
