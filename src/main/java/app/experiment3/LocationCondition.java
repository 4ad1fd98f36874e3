/*
 * Tracks the device's latitude and longitude from a DeviceLocationProvider stream and signals a
 * change as updates arrive. Each update is stored in a relay, which getValue reads, and is also
 * folded through pickCloser, which keeps the previous position unless the new one is more than
 * 5000 away as measured by distanceTo. subscribe must be called once to start this; until the
 * first update arrives, getValue returns null.
 */
package app.experiment3;

import geo.LocationSnapshot;
import location.DeviceLocationProvider;
import subscribers.Subscriber;
import interop.ObservableFactory;
import tuples.Pair2;
import streams.Subscription;
import relay.ValueRelay;

import com.google.common.base.Optional;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.experiment.condition.ExperimentCondition;

import io.reactivex.BackpressureStrategy;

/**
 * {@link ExperimentCondition} to filter a treatment based off current location of the user.
 */
class LocationCondition extends ExperimentCondition<Pair2<Double, Double>> {

    @Override
    public Pair2<Double, Double> getValue() {
        return getLocation();
    }

    private Subscription subscription;
    /**
     * Starts as absent, so getLocation returns null until the first update. It holds the latest
     * raw update, not the position chosen by pickCloser.
     */
    private ValueRelay<Optional<Pair2<Double, Double>>> locationRelay = ValueRelay.create(Optional.absent());

    public Pair2<Double, Double> getLocation() {
        return locationRelay.getValue().orNull();
    }

    public synchronized void subscribe(DeviceLocationProvider deviceLocationProvider) {
        if (subscription != null) {
            throw new IllegalStateException("Already subscribed to a AppLifecycleProvider.");
        }

        // doOnNext publishes every update before scan runs, so getValue follows each new reading.
        // skip(1) drops the absent seed that scan emits first, so no change is reported before a
        // real update. Because scan emits after each update, notifyChanged runs once per update,
        // whether pickCloser kept the old position or took the new one.
        subscription = ObservableFactory.create(deviceLocationProvider.getLocationStream(), BackpressureStrategy.ERROR)
                .map(LocationCondition::toLocationOptional)
                .doOnNext(locationUpdate -> {
                    publish(locationUpdate);
                })
                .scan(Optional.absent(), LocationCondition::pickCloser)
                .share()
                .skip(1)
                .subscribe(new Subscriber<Optional<UberLatLng>>() {
                    @Override
                    public void onNext(Optional<UberLatLng> latLngOptional) {
                        onLocation(latLngOptional);
                    }

                    public void onLocation(Optional<UberLatLng> latLng) {
                        notifyChanged();
                    }
                });
    }

    /**
     * A snapshot without a location, or a location without coordinates, becomes absent, which then
     * clears the relay.
     */
    private static Optional<UberLatLng> toLocationOptional(LocationSnapshot locationSnapshot) {
        UberLocation location = locationSnapshot.getLocation();
        if (location == null) {
            return Optional.absent();
        }
        return Optional.fromNullable(location.getUberLatLng());
    }

    private void publish(Optional<UberLatLng> uberLatLngOptional) {
        UberLatLng uberLatLng = uberLatLngOptional.orNull();

        if (uberLatLng == null) {
            locationRelay.call(Optional.absent());
        } else {
            locationRelay.call(Optional.of(new Pair2<>(uberLatLng.getLatitude(), uberLatLng.getLongitude())));
        }
    }

    // Keeps the previous location unless the new one is more than the threshold away from it.
    private static Optional<UberLatLng> pickCloser(Optional<UberLatLng> latLngOptional1, Optional<UberLatLng> latLngOptional2) {
        UberLatLng first = latLngOptional1.orNull();
        UberLatLng second = latLngOptional2.orNull();
        // If either side is absent, the newer value wins. The first real fix therefore replaces
        // the absent seed, and an absent update resets the kept position.
        if (first == null || second == null) {
            return latLngOptional2;
        } else {
            double threshold = 5000d;
            double distance = first.distanceTo(second);

            // Example: a kept fix and a new fix 3000 apart give 3000 <= 5000, so the old fix is
            // kept; at 6000 apart, the new fix is returned.
            if (distance > threshold) {
                return latLngOptional2;
            } else {
                return latLngOptional1;
            }
        }
    }
}
