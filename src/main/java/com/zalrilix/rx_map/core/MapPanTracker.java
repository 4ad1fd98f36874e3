/*
 * Turns camera-change events into pan analytics. trackPans subscribes to the stream it is given
 * and drops events whose start and end targets are equal. For each remaining event it builds a
 * payload of the start and end latitude and longitude and sends it through the analytics tracker.
 */
package com.zalrilix.rx_map.core;

import com.uber.platform.analytics.libraries.common.maps_platform.map_display.unified_map_display.MapDisplayPanTapEnum;
import com.uber.platform.analytics.libraries.common.maps_platform.map_display.unified_map_display.MapDisplayPanTapEvent;
import com.uber.platform.analytics.libraries.common.maps_platform.map_display.unified_map_display.presidio_maps.MapDisplayPanPayload;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.android.location.UberLatLng;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class MapPanTracker {

    private final AnalyticsTracker analyticsTracker;

    public MapPanTracker(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * The caller owns the returned Disposable and must dispose it to stop tracking. No error
     * consumer is given, so an error from the stream ends tracking and goes to RxJava's global
     * error handler.
     */
    Disposable trackPans(Observable<CameraChangeEvent> cameraEvents) {
        return cameraEvents
                .filter(MapPanTracker::hasTargetChanged)
                .subscribe(this::trackPan);
    }

    /**
     * Only target equality decides: a camera change whose target stays the same, whatever else
     * changed, is not tracked.
     */
    private static boolean hasTargetChanged(CameraChangeEvent scrollEvent) throws Exception {
        return !scrollEvent.getStartPosition().target().equals(scrollEvent.getEndPosition().target());
    }

    private void trackPan(CameraChangeEvent scrollEvent) throws Exception {
        UberLatLng startLatLng = scrollEvent.getStartPosition().target();
        UberLatLng endLatLng = scrollEvent.getEndPosition().target();

        // Coordinates are copied into the payload without rounding, start first, then end.
        MapDisplayPanPayload payload = MapDisplayPanPayload.builder()
                .startLatitude(startLatLng.latitude())
                .startLongitude(startLatLng.longitude())
                .endLatitude(endLatLng.latitude())
                .endLongitude(endLatLng.longitude())
                .build();

        analyticsTracker.track(MapDisplayPanTapEvent.builder()
                .eventType(MapDisplayPanTapEnum.ID_58EABEFB_6A88)
                .payload(payload)
                .build());
    }
}
