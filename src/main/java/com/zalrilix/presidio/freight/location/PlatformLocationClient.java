/*
 * Adapts the platform LocationManager to the LocationProvider stream. On each subscription it
 * walks the enabled providers, emits each one's cached fix, and registers a single listener for
 * live updates. Disposing the subscription removes that listener from every provider at once. Each
 * snapshot, cached or live, carries the priority the caller passed in.
 */
package com.zalrilix.presidio.freight.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.location.UberLocation;

import io.reactivex.Observable;

import location.LocationProvider;
import location.LocationSnapshot;

/**
 * Stand-in for the fused location provider of Play services on a device that lacks them (as under
 * Robolectric): the fixes of the platform's location service, from each enabled provider, its last
 * known fix first. Without the location permission the request gives a failed snapshot (type -1).
 */
public final class PlatformLocationClient implements LocationProvider {

    private final Context context;

    public PlatformLocationClient(Context context) {
        this.context = context;
    }

    @Override
    public Observable<LocationSnapshot> requestLocations(long intervalMs, long fastestIntervalMs, int priority) {
        return Observable.create(emitter -> {
            LocationManager manager = context.getSystemService(LocationManager.class);
            // One listener per subscription serves every provider registered below, so a single
            // removeUpdates call detaches it from all of them.
            LocationListener listener = location -> emitter.onNext(new LocationSnapshot(toUberLocation(location), priority));
            try {
                for (String provider : manager.getProviders(true)) {
                    // The passive provider is skipped because it only relays fixes that other
                    // location requests produce.
                    if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                        continue;
                    }
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null) {
                        emitter.onNext(new LocationSnapshot(toUberLocation(last), priority));
                    }
                    // fastestIntervalMs is used as the minimum time between updates and 0f as the
                    // minimum distance, so every fix is delivered; callbacks run on the main
                    // looper, so live snapshots are emitted on the main thread.
                    manager.requestLocationUpdates(provider, fastestIntervalMs, 0f, listener, Looper.getMainLooper());
                }
            } catch (SecurityException e) {
                // A missing permission is reported as an ordinary snapshot value rather than
                // through onError, so subscribers see it in their onNext handler.
                emitter.onNext(new LocationSnapshot(new LocationSnapshot.Failure(-1, 0)));
                return;
            }
            // Reached only after every provider has been registered without a SecurityException;
            // disposing the stream then unregisters the shared listener.
            emitter.setCancellable(() -> manager.removeUpdates(listener));
        });
    }

    /**
     * Copies position, provider name, time, accuracy, speed, altitude and bearing into the app's
     * location type; other Location fields are not carried over.
     */
    private static UberLocation toUberLocation(Location location) {
        return UberLocation.builder()
                .setUberLatLng(new UberLatLng(location.getLatitude(), location.getLongitude()))
                .setProvider(location.getProvider())
                .setTime(location.getTime())
                .setAccuracy(location.getAccuracy())
                .setSpeed(location.getSpeed())
                .setAltitude(location.getAltitude())
                .setBearing(location.getBearing())
                .build();
    }
}
