/*
 * Each subscription builds a fused location request from the interval, fastest interval and
 * priority code, and emits one snapshot per update. Disposing the subscription removes the
 * updates. The failures handled here arrive as snapshots rather than as onError, and the stream
 * never completes on its own.
 */
package locationsdk;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.location.UberLocation;

import app.parameters2.ParameterProvider;
import io.reactivex.Observable;
import location.LocationProvider;
import location.LocationSnapshot;

/**
 * The device location client over the fused location provider. A request that can't run gives a
 * failed snapshot: type -1 without the location permission, 0 when the location service refuses
 * it (its status code as error code), 2 for an update without a location.
 */
public class LocationClientImpl implements LocationProvider {

    private final Context context;

    public LocationClientImpl(Context context, ParameterProvider parameterProvider) {
        this.context = context;
    }

    @Override
    public Observable<LocationSnapshot> requestLocations(long intervalMs, long fastestIntervalMs, int priority) {
        return Observable.create(emitter -> {
            // A new client and callback per subscription, so each subscriber's updates can be
            // removed alone.
            FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
            LocationRequest request = LocationRequest.create()
                    .setInterval(intervalMs)
                    .setFastestInterval(fastestIntervalMs)
                    .setPriority(toRequestPriority(priority));
            LocationCallback callback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult result) {
                    Location location = result.getLastLocation();
                    // The snapshot's source is the caller's priority code (0 to 3), not the mapped
                    // request constant. A result without a last location gives failure type 2.
                    emitter.onNext(location == null
                            ? new LocationSnapshot(new LocationSnapshot.Failure(2, 0))
                            : new LocationSnapshot(toUberLocation(location), priority));
                }
            };
            try {
                // Updates are delivered on the main looper. If the request task fails, a type 0
                // snapshot is emitted, carrying the status code of an ApiException or 0 for any
                // other exception, and the stream stays open.
                client.requestLocationUpdates(request, callback, Looper.getMainLooper())
                        .addOnFailureListener(e -> emitter.onNext(new LocationSnapshot(new LocationSnapshot.Failure(
                                0, e instanceof ApiException ? ((ApiException) e).getStatusCode() : 0))));
            } catch (SecurityException e) {
                // Without the location permission, requestLocationUpdates throws
                // SecurityException. The return skips setCancellable, since no callback was
                // registered.
                emitter.onNext(new LocationSnapshot(new LocationSnapshot.Failure(-1, 0)));
                return;
            }
            emitter.setCancellable(() -> client.removeLocationUpdates(callback));
        });
    }

    /**
     * Maps the interface's priority codes to request constants: 0 is high accuracy, 1 balanced, 2
     * low power, and 3 or any other value (for example -1 or 7) no power.
     */
    private static int toRequestPriority(int priority) {
        switch (priority) {
            case 0:
                return LocationRequest.PRIORITY_HIGH_ACCURACY;
            case 1:
                return LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
            case 2:
                return LocationRequest.PRIORITY_LOW_POWER;
            default:
                return LocationRequest.PRIORITY_NO_POWER;
        }
    }

    /**
     * Copies position, provider, time, accuracy, speed, altitude and bearing from the platform
     * location into the app's location type.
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
