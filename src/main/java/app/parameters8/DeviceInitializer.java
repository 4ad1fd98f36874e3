/*
 * Single-method contract through which DeviceProvider is told to start its one-time device data
 * loading.
 */
package app.parameters8;

import android.app.Application;

public interface DeviceInitializer {
    void initialize(Application application);
}
