package com.zalrilix.rx_map.core;

import android.view.MotionEvent;

import com.zalrilix.android.map.CameraPosition;
import com.zalrilix.android.map.Projection;
import com.zalrilix.android.map.padding.EdgePadding;
import com.zalrilix.android.map.padding.MapPaddingInsets;
import com.zalrilix.rx_map.core.viewevents.model.MapSize;

import io.reactivex.Observable;

/**
 * Reactive read-only view of a map: streams for camera movement, padding, size and raw touches,
 * plus one synchronous camera position read. cameraIdle emits kotlin.Unit, so subscribers learn
 * only that the camera has stopped. cameraMoveStarted emits an Integer code for each move start.
 */
public interface RxMapApi {

    Observable<kotlin.Unit> cameraIdle();

    Observable<Integer> cameraMoveStarted();

    Observable<CameraPosition> cameraPositionChanges();

    /**
     * @return the current camera position synchronously.
     */
    CameraPosition cameraPosition();

    Observable<EdgePadding> edgePadding();

    Observable<MapPaddingInsets> padding();

    Observable<MapSize> mapSize();

    @Deprecated
    Observable<Projection> cameraStates();

    @Deprecated
    Observable<Projection> optionalCameraStates();

    Observable<MotionEvent> motionEvents();
}
