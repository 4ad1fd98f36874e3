/*
 * Records how the camera's zoom and target change between a start call and a stop call. Start
 * seeds every value from one camera position, and update, only while tracking, widens the min/max
 * zoom range and moves the end zoom and target. Stop only clears the flag, so the recorded values
 * stay readable for the queries that classify the gesture and report zoom levels rounded to whole
 * numbers.
 */
package com.zalrilix.navigation;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.CameraPosition;

/**
 * Tracks zoom and target changes of the camera between start and stop.
 */
public final class CameraZoomTracker {

    private boolean tracking;
    private float maxZoom;
    private float minZoom;
    private float startZoom;
    private float endZoom;
    private UberLatLng startTarget;
    private UberLatLng endTarget;

    public CameraZoomTracker() {
    }

    public void start(CameraPosition cameraPosition) {
        // A null position leaves tracking as it was and keeps any values from an earlier run.
        if (cameraPosition != null) {
            tracking = true;
            minZoom = cameraPosition.zoom();
            maxZoom = cameraPosition.zoom();
            startZoom = cameraPosition.zoom();
            endZoom = cameraPosition.zoom();
            startTarget = cameraPosition.target();
            endTarget = cameraPosition.target();
        }
    }

    public void update(CameraPosition cameraPosition) {
        if (tracking && cameraPosition != null) {
            minZoom = Math.min(cameraPosition.zoom(), minZoom);
            maxZoom = Math.max(cameraPosition.zoom(), maxZoom);
            endZoom = cameraPosition.zoom();
            endTarget = cameraPosition.target();
        }
    }

    public void stop() {
        tracking = false;
    }

    public boolean isTracking() {
        return tracking;
    }

    public boolean isPanOnly() {
        return startTarget != null && endTarget != null &&
                !startTarget.equals(endTarget) && (minZoom == maxZoom);
    }

    public boolean isZooming() {
        return minZoom != maxZoom;
    }


    public int getEndZoom() {
        return Math.round(endZoom);
    }

    public int getMinZoom() {
        return Math.round(minZoom);
    }

    public int getMaxZoom() {
        return Math.round(maxZoom);
    }

    public String getZoomRelation() {
        // Example: start zoom 15 and end zoom 12 gives "together"; equal or rising zoom gives
        // "apart".
        return startZoom > endZoom ? "together" : "apart";
    }
}
