package devicelocation;

import io.reactivex.Observable;

import location.LocationState2;

/**
 * A device location provider that also reports the state of the device's location settings.
 */
public interface LocationStream extends DeviceLocationProvider {

    Observable<LocationState2> getSettingsStatus();
}
