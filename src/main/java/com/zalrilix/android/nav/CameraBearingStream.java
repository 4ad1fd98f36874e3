package com.zalrilix.android.nav;

import com.zalrilix.android.map.CameraPosition;

import io.reactivex.Observable;

/**
 * This class manages the stream of camera positions and bearings of the map.
 */
class CameraBearingStream {

    // Relay for the camera position updates
    pa.b_2<CameraPosition> cameraPositionRelay;

    // The target map to monitor.
    private NavigationMapWrapper mapCamera;

    //region Lifecycle

    /**
     * Start collecting positions from the given camera map.
     */
    void start() {
        // Positions are pushed only when the camera goes idle, not while it moves.
        mapCamera.setOnCameraIdleListener(this::onCameraMoved);
    }

    private void onCameraMoved() {
        cameraPositionRelay.accept(mapCamera.getCameraPosition());
    }

    /**
     * Stop collecting positions from the given camera map.
     */
    void stop() {
        // No positions are pushed after this until start is called again.
        mapCamera.setOnCameraIdleListener(null);
    }

    Observable<CameraPosition> observeCameraPositions() {
        return cameraPositionRelay.hide();
    }

    /**
     * Repeated bearings are dropped, so an idle event with an unchanged bearing emits nothing.
     */
    Observable<Float> observeBearing() {
        return observeCameraPositions()
                .map(CameraPosition::bearing)
                .distinctUntilChanged();
    }

    //endregion
}
