/*
 * Deferred logout step that records an analytics event and stops location work; it sends no
 * locations. Both actions happen on each subscription to the returned Completable, not when
 * runUpload is called.
 */
package com.zalrilix.presidio.freight.locationtracking.upload;

import android.content.Context;

import javax.inject.Provider;

import com.uber.locationworkmanager.LocationWorkListener;
import com.zalrilix.analytics.core.AnalyticsTracker;

import freight.parameters.FreightParameters;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.concurrent.Callable;

/**
 * Task that stops location work.
 */
public class UploadLocationTask implements Provider {

    private final LocationWorkListener locationWorkManager;
    private final AnalyticsTracker analytics;

    /**
     * Returns the Completable itself, unsubscribed, so the caller must subscribe before location
     * work is stopped.
     */
    @Override
    public Object get() {
        return runUpload();
    }

    public UploadLocationTask(Context context,
                              FreightParameters parameters,
                              LocationWorkListener locationWorkManager,
                              AnalyticsTracker analytics) {
        this.locationWorkManager = locationWorkManager;
        this.analytics = analytics;
    }

    public Completable runUpload() {
        return Completable.defer((Callable<CompletableSource>) () -> {
            analytics.trackCustom("03e7fe18-e789");
            locationWorkManager.stop();
            return Completable.complete();
        });
    }
}
