/*
 * Keeps a wake-up alarm chain alive while the device is in idle mode. scheduleAlarm sets a single
 * alarm one collection interval ahead, and each time it fires, onReceive sets the next alarm and
 * starts ContinuousLocationCollectionService with an alarm start intent. cancelAlarm ends the
 * chain by cancelling a PendingIntent built the same way, which is how
 * DeviceIdleModeChangedReceiver stops it. Below Android M, scheduleAlarm and cancelAlarm do
 * nothing.
 */
package com.zalrilix.presidio.freight.locationtracking.receiver;

import monitoring.MonitoringCategory;
import time.Clock;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zalrilix.presidio.freight.locationtracking.ContinuousLocationCollectionService;

import logging.PipelineLogger;

/**
 * Receives the local location alarm, schedules the next one and starts a collection.
 */
public class LocationAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Rescheduling comes before the service start, so the next alarm is already set even if
        // starting the service throws.
        scheduleAlarm(context);

        // From Android O, a background app must start the service with startForegroundService, and
        // the service must then call startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(ContinuousLocationCollectionService.newAlarmStartIntent(context));
        }
        else {
            context.startService(ContinuousLocationCollectionService.newAlarmStartIntent(context));
        }
    }

    static void scheduleAlarm(Context context) {
        if (isBelowMarshmallow()) {
            // Alarms are only used on Marshmallow and above.
            return;
        }

        PipelineLogger.forCategory(MonitoringCategory.FREIGHT_LOCATION_PIPELINE_MONITORING).log("start alarm");
        Clock clock = new Clock();
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Request code 0 and an extra-less intent for this receiver build the same PendingIntent
        // as in cancelAlarm, so cancel matches it.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, new Intent(context, LocationAlarmReceiver.class), 0);
        // setAndAllowWhileIdle fires even in Doze, but it sets one alarm rather than a repeating
        // one, which is why onReceive reschedules; with the 5-minute interval the trigger time is
        // now + 300000 ms.
        am.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, clock.now() + ContinuousLocationCollectionService.collectionIntervalMillis, pi);
    }

    static void cancelAlarm(Context context) {
        if (isBelowMarshmallow()) {
            // Alarms are only used on Marshmallow and above.
            return;
        }

        PipelineLogger.forCategory(MonitoringCategory.FREIGHT_LOCATION_PIPELINE_MONITORING).log("stop alarm");
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, new Intent(context, LocationAlarmReceiver.class), 0);
        am.cancel(pi);
    }

    static boolean isBelowMarshmallow() {
        // API 23 (Marshmallow) introduced both device idle mode and setAndAllowWhileIdle.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

}
