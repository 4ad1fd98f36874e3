/*
 * Starts location collection and coordinator uploads when the app lifecycle starts, and stops both
 * when it stops, logging an analytics event for each transition.
 */
package com.zalrilix.presidio.freight.locationtracking.upload;

import app.lifecycle.callbacks.LifecycleCallbacks;

import freight.location.storage.LocationCollector;

import com.zalrilix.analytics.core.AnalyticsTracker;

/**
 * {@code UploadLifecycleListener} starts and cancels uploads based on application lifecycle.
 */
public class UploadLifecycleListener implements LifecycleCallbacks {

    private final UploadLocationCoordinator coordinator;
    private final AnalyticsTracker analytics;
    private final LocationCollector locationPipeline;

    public UploadLifecycleListener(
            UploadLocationCoordinator coordinator,
            LocationCollector locationPipeline,
            AnalyticsTracker analytics) {
        this.coordinator = coordinator;
        this.locationPipeline = locationPipeline;
        this.analytics = analytics;
    }

    /**
     * Collection is switched on first, then the coordinator builds its upload stream only if none
     * is currently live.
     */
    @Override
    public void onStart() {
        analytics.trackCustom("85d9f1fb-6990");
        locationPipeline.startCollecting();
        coordinator.startUploads();
    }

    /**
     * The coordinator's cancel disposes the upload stream, so a later onStart makes the
     * coordinator build a fresh one instead of reusing it.
     */
    @Override
    public void onStop() {
        analytics.trackCustom("95e0d81b-fc42");
        locationPipeline.stopCollecting();
        coordinator.cancel();
    }
}
