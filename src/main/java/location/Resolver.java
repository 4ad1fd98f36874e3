package location;

import android.app.Activity;

/**
 * Resolves a location state from an Activity.
 * <p>
 * {@link DeviceSettingsResolver} brings up the device settings, {@link InAppResolver} resolves
 * via GooglePlayServices.
 */
public interface Resolver {
    /**
     * Starts the resolution from the given Activity.
     * @param activity the Activity to start the resolution from
     * @return false if the resolution could not be started
     */
    boolean resolve(Activity activity);
}
