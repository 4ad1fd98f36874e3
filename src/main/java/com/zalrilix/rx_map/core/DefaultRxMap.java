/*
 * Adapts an RxMapDelegate and a MapViewWrapper to the RxMapLayerSource and LegacyMapProvider
 * interfaces. Camera streams, padding streams, flags, position reads and camera commands all go
 * straight to the delegate. Motion events and map size come from the view wrapper instead. getMap
 * returns the delegate itself, and getLegacyMap asks the delegate for its legacy map. The other
 * collaborators passed to the constructor are kept in final fields for the object's lifetime.
 */
package com.zalrilix.rx_map.core;

import android.view.MotionEvent;

import mapview.MapViewWrapper;

import com.zalrilix.android.map.CameraPosition;
import com.zalrilix.android.map.CameraUpdate;
import com.zalrilix.android.map.MapDelegate;
import com.zalrilix.android.map.LegacyMap;
import com.zalrilix.android.map.MapFlags;
import com.zalrilix.android.map.Projection;
import com.zalrilix.android.map.padding.EdgePadding;
import com.zalrilix.android.map.padding.MapPaddingInsets;
import com.zalrilix.rx_map.core.viewevents.model.MapSize;

import io.reactivex.Observable;

public class DefaultRxMap implements RxMapLayerSource, LegacyMapProvider {
    /**
     * The delegate that every camera, padding and flag call below is forwarded to; it is also the
     * MapDelegate that getMap returns.
     */
    private final RxMapDelegate map;
    private final MapDisplayHelper displayHelper;
    private final MapLayoutHelper layoutHelper;
    private final com.zalrilix.rx_map.core.MapFlags configuration;
    /**
     * Source of touch events and map size, as opposed to the camera data that comes from the
     * delegate.
     */
    private final MapViewWrapper viewEvents;
    private final DefaultMarkerRegistry viewport;
    private final Viewport gestureEvents;
    private final RelayHolder annotationHelper;
    /** The map display here lays its labels out one way only. */
    private final RtlConfig rtlConfig = new RtlConfig(false);

    public DefaultRxMap(RxMapDelegate map, MapDisplayHelper displayHelper, MapLayoutHelper layoutHelper,
                 com.zalrilix.rx_map.core.MapFlags configuration, MapViewWrapper viewEvents,
                 DefaultMarkerRegistry viewport, Viewport gestureEvents, RelayHolder annotationHelper) {
        this.map = map;
        this.displayHelper = displayHelper;
        this.layoutHelper = layoutHelper;
        this.configuration = configuration;
        this.viewEvents = viewEvents;
        this.viewport = viewport;
        this.gestureEvents = gestureEvents;
        this.annotationHelper = annotationHelper;
    }

    @Override
    public Observable<CameraPosition> cameraPositionChanges() {
        // Each stream getter returns the delegate's or the wrapper's Observable as is, with no
        // sharing, caching or thread switching added here.
        return map.cameraPositionStream();
    }

    @Override
    public Observable<kotlin.Unit> cameraIdle() {
        return map.cameraIdleStream();
    }

    @Override
    public Observable<Integer> cameraMoveStarted() {
        return map.cameraMoveStartStream();
    }

    @Override
    public Observable<Projection> cameraStates() {
        return map.cameraStates();
    }

    @Override
    public Observable<Projection> optionalCameraStates() {
        return map.optionalCameraStates();
    }

    @Override
    public Observable<MotionEvent> motionEvents() {
        return viewEvents.motionEvents();
    }

    @Override
    public Observable<EdgePadding> edgePadding() {
        return map.edgePaddingStream();
    }

    @Override
    public Observable<MapPaddingInsets> padding() {
        return map.paddingStream();
    }

    @Override
    public Observable<MapSize> mapSize() {
        return viewEvents.mapSize();
    }

    @Override
    public MapFlags settings() {
        return map.getMapFlags();
    }

    @Override
    public void moveCamera(CameraUpdate cameraUpdate) {
        map.moveCamera(cameraUpdate);
    }

    @Override
    public void animateCamera(CameraUpdate cameraUpdate) {
        map.animateCamera(cameraUpdate);
    }

    @Override
    public CameraPosition cameraPosition() {
        return map.getCameraPosition();
    }

    @Override
    public MapDelegate getMap() {
        return map;
    }

    /**
     * Returns the same RtlConfig instance on every call.
     */
    @Override
    public RtlConfig getRtlConfig() {
        return rtlConfig;
    }

    @Override
    public LegacyMap getLegacyMap() {
        return map.getLegacyMap();
    }
}
