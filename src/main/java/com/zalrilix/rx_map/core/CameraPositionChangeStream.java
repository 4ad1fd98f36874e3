/*
 * Builds a stream of CameraChangeEvent values from a MapItem's move-start codes, position changes
 * and idle signals, at most one event per accepted move start. The static helpers are
 * method-reference adapters for the operator chain.
 */
package com.zalrilix.rx_map.core;

import com.zalrilix.android.map.CameraPosition;

import io.reactivex.Observable;

public class CameraPositionChangeStream {
    // Pairs the camera position at a move start (reason 1) with the first position after the next idle
    public Observable<CameraChangeEvent> observeCameraChanges(MapItem mapItem) {
        // withLatestFrom drops a move start that arrives before any position has been emitted.
        // Each switchMap disposes its previous inner stream, so a new move start before the idle
        // abandons the older one. The end position is the first value cameraPositionChanges gives
        // after it is subscribed to once the idle has come.
        return mapItem.cameraMoveStarted().filter(CameraPositionChangeStream::isIdleReason)
                .withLatestFrom(mapItem.cameraPositionChanges(), CameraPositionChangeStream::positionOf)
                .switchMap(startPosition -> firstCameraIdle(mapItem, startPosition))
                .switchMap(startPosition -> firstCameraChange(mapItem, startPosition));
    }

    private static CameraPosition positionOf(Integer ignored, CameraPosition cameraPosition) throws Exception {
        return cameraPosition;
    }

    private static boolean isIdleReason(Integer reason) throws Exception {
        return reason.intValue() == 1;
    }

    private static CameraPosition selectPosition(CameraPosition position, kotlin.Unit unit) throws Exception {
        return position;
    }

    private static Observable<CameraChangeEvent> firstCameraChange(MapItem mapItem,
                                                                   CameraPosition startPosition) throws Exception {
        // take(1) completes after one event, so each idle yields at most one CameraChangeEvent.
        return mapItem.cameraPositionChanges().map(
                endPosition -> toChangeEvent(startPosition, endPosition)).take(1);
    }

    private static CameraChangeEvent toChangeEvent(CameraPosition startPosition,
                                                   CameraPosition endPosition) throws Exception {
        return CameraChangeEvent.create(startPosition, endPosition);
    }

    private static Observable<CameraPosition> firstCameraIdle(MapItem mapItem,
                                                              CameraPosition startPosition) throws Exception {
        return mapItem.cameraIdle().map(unit -> selectPosition(startPosition, unit))
                .take(1);
    }


}
