/*
 * Contract for any source that supplies this device's DeviceContextualData profile.
 */
package app.devicedata;

import app.device2.DeviceContextualData;

public interface ProfileProvider {

    DeviceContextualData getProfile();
}
