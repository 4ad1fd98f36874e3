/*
 * Broadcast receiver that runs when the device location mode changes while a user is logged in. It
 * reads the secure location-mode setting and sends an analytics impression with that mode mapped
 * to the analytics enum.
 */
package com.zalrilix.presidio.freight.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import auth.AuthState;

import com.zalrilix.analytics.core.AnalyticsTracker;
import com.uber.broadcast.MonitoredBroadcastReceiver;
import com.uber.model.core.analytics.generated.platform.analytics.freight.LocationMode;
import com.uber.model.core.analytics.generated.platform.analytics.freight.LocationModeChangeMetadata;

import components.ComponentEntryPoint;
import components.ComponentLocator;

import app.auth.logout.LogOutManager;

public class LocationServicesStatusChangeReceiver extends MonitoredBroadcastReceiver {
    private LogOutManager locationService;
    private AnalyticsTracker analyticsClient;

    @Override
    public void handleReceive(Context context, Intent intent) {
        // Dependencies are looked up from the context on every broadcast. checkNotNull throws
        // NullPointerException if the locator returns null, which ends handling before anything is
        // tracked.
        LocationServicesDependencies dependencies = com.google.common.base.Preconditions.checkNotNull(
                ComponentLocator.locate(context, LocationServicesDependencies.class));

        locationService = dependencies.getLocationService();
        analyticsClient = dependencies.getAnalyticsClient();

        // The version check comes first, so the action and auth checks run only on Lollipop or
        // later. All three must hold for anything to be tracked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && intent.getAction().equals(LocationManager.MODE_CHANGED_ACTION)
                && locationService.getState() instanceof AuthState.LoggedIn) {
            try {
                // If the setting is missing, getInt throws SettingNotFoundException; the stack
                // trace is printed and no impression is sent.
                int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                analyticsClient.trackImpression(
                        "41c2be13-a3cb",
                        LocationModeChangeMetadata.builder().locationMode(toLocationMode(locationMode)).build());
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps the four known platform mode constants one to one; any other value is reported as
     * LOCATION_MODE_OFF.
     */
    private LocationMode toLocationMode(int locationMode) {
        switch (locationMode) {
            case Settings.Secure.LOCATION_MODE_OFF:
                return LocationMode.LOCATION_MODE_OFF;
            case Settings.Secure.LOCATION_MODE_SENSORS_ONLY:
                return LocationMode.LOCATION_MODE_SENSORS_ONLY;
            case Settings.Secure.LOCATION_MODE_BATTERY_SAVING:
                return LocationMode.LOCATION_MODE_BATTERY_SAVING;
            case Settings.Secure.LOCATION_MODE_HIGH_ACCURACY:
                return LocationMode.LOCATION_MODE_HIGH_ACCURACY;
            default:
                return LocationMode.LOCATION_MODE_OFF;
        }
    }

    public interface LocationServicesDependencies extends ComponentEntryPoint {
        LogOutManager getLocationService();

        AnalyticsTracker getAnalyticsClient();
    }
}
