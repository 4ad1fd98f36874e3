package location;

import io.reactivex.Observable;

/**
 * The device's location client: each subscription to the result requests updates at the given
 * interval and priority until it is disposed.
 */
public interface LocationProvider {

    /**
     * priority: 0 high accuracy, 1 balanced, 2 low power, 3 passive.
     */
    Observable<LocationSnapshot> requestLocations(long intervalMs, long fastestIntervalMs, int priority);
}
