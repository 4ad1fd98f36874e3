package devicelocation;

import com.zalrilix.android.location.UberLocation;

import io.reactivex.Observable;

import location.LocationSnapshot;

/**
 * The app's device locations: valid fixes, and the raw snapshots (failures included) they come
 * from.
 */
public interface DeviceLocationProvider {

    Observable<UberLocation> getLocations();

    Observable<LocationSnapshot> getRawLocations();
}
