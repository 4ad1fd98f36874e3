package com.zalrilix.presidio.freight.locationtracking.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import components.ComponentEntryPoint;
import components.ComponentLocator;

import com.google.common.base.Preconditions;
import com.uber.broadcast.MonitoredBroadcastReceiver;
import com.uber.locationworkmanager.LocationWorkListener;
import com.zalrilix.analytics.core.AnalyticsTracker;

/**
 * Starts location work only for a silent push whose extras carry all four expected keys; any other
 * push is counted and then ignored.
 */
public class SilentPushReceiver extends MonitoredBroadcastReceiver {

    /**
     * Handle incoming silent push intent by starting location work.
     */
    @Override
    public void handleReceive(Context context, Intent intent) {
        SilentPushDependencies dependencies =
                Preconditions.checkNotNull(ComponentLocator.find(context, SilentPushDependencies.class));

        // Tracked before the extras are checked, so every received push is counted, including the
        // ones dropped below.
        dependencies.analytics().trackCustom("b15453d6-8c94");

        // Parse header comming from silent push
        Bundle extras = intent.getExtras();
        // Only the presence of each key is checked. Their values are never read here, so a push
        // with any non-null value for all four starts location work.
        if (extras == null ||
                extras.get("startLocationTracking") == null ||
                extras.get("jobUUID") == null ||
                extras.get("title") == null ||
                extras.get("text") == null) {
            return;
        }

        // start location work
        dependencies.locationWorkManager().start();
    }

    /**
     * Provide dependent APIs
     */
    public interface SilentPushDependencies extends ComponentEntryPoint {
        /**
         * @return {@link LocationWorkListener} instance to start location work.
         */
        LocationWorkListener locationWorkManager();

        /**
         * @return {@link AnalyticsTracker} instance to log analytics.
         */
        AnalyticsTracker analytics();
    }
}
