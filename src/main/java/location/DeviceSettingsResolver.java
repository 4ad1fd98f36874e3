/*
 * Resolves a location state by opening the system location-source settings screen. isResolvable
 * lets callers check first that some activity can handle that intent. If starting the screen
 * fails, resolve reports the error and returns false.
 */
package location;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import logging.Logger;
import monitoring.LocationMonitoringKey;

/**
 * This class can be used to resolve a location state by bringing up the
 * device Location Settings.
 */
public class DeviceSettingsResolver implements Resolver {
    /**
     * One intent shared by all instances, so isResolvable checks exactly the intent that resolve
     * launches.
     */
    final static Intent settingsIntent =
            new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

    @Override
    public boolean resolve(Activity activity) {
        try {
            activity.startActivity(settingsIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger.forKey(LocationMonitoringKey.LOCATION_PROVIDER_RESOLUTION_ACTIVITY_NOT_FOUND_ERROR)
                    .report(e, "ProviderStateDeviceSettingsResolver resolution activity not found");
            return false;
        }
    }

    public static boolean isResolvable(Context context) {
        // Flags 0 means a plain lookup; a null result means no installed activity handles the
        // intent.
        return settingsIntent.resolveActivityInfo(context.getPackageManager(), 0) != null;
    }
}
