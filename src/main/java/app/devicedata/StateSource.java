/*
 * Contract for a lookup whose Maybe either completes empty or yields DeviceThirdPartyData.
 */
package app.devicedata;

import app.device2.DeviceThirdPartyData;
import io.reactivex.Maybe;

public interface StateSource {

    Maybe<DeviceThirdPartyData> getState();
}
