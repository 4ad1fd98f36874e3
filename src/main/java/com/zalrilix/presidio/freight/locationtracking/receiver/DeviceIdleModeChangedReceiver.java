package com.zalrilix.presidio.freight.locationtracking.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.uber.model.core.analytics.generated.platform.analytics.freight.DeviceIdleModeChangeMetadata;
import com.zalrilix.analytics.core.AnalyticsTracker;

/**
 * Receives device idle mode change notifications sent from system.
 * Schedules the location alarm when the device goes idle and cancels it when it leaves idle mode.
 */

public class DeviceIdleModeChangedReceiver extends BroadcastReceiver {

    private final AnalyticsTracker analyticsClient;

    public DeviceIdleModeChangedReceiver(AnalyticsTracker analyticsClient) {
        this.analyticsClient = analyticsClient;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Doze idle mode does not exist before Marshmallow, so such broadcasts are ignored.
        if (LocationAlarmReceiver.isBelowMarshmallow()) {
            // Stop from doing anything if we are running on pre-marshmallow.
            return;
        }

        // The idle state is queried from PowerManager rather than read from the broadcast, so the
        // current state is used.
        boolean isDeviceIdleMode = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isDeviceIdleMode();

        analyticsClient.trackCustom("43f20ad5-05a8",
            DeviceIdleModeChangeMetadata.builder()
                .deviceIdleModeOn(isDeviceIdleMode)
                .build());

        // Entering idle starts the alarm chain. Leaving idle cancels the pending alarm.
        if (isDeviceIdleMode) {
            startIdleCollection(context);
        }
        else {
            stopIdleCollection(context);
        }
    }

    public void startIdleCollection(Context context) {
        LocationAlarmReceiver.scheduleAlarm(context);
    }

    /**
     * Also called by the service when it unregisters this receiver, so no alarm outlives it.
     */
    public void stopIdleCollection(Context context) {
        LocationAlarmReceiver.cancelAlarm(context);
    }
}
