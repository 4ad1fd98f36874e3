/*
 * Wraps the throttled snapshot stream from the location module. It exposes raw snapshots, valid
 * locations and a thinned-out location stream, plus pass-through provider and settings status. The
 * raw stream merges a last-location relay, which starts absent, with the injected snapshots.
 * getThrottledLocations builds on getLocations by keeping the better of successive fixes.
 */
package com.zalrilix.presidio.freight.location;

import com.google.common.base.Optional;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.rx2.java.Transformers;

import devicelocation.LocationProvider;
import devicelocation.LocationStream;
import devicelocation.ProviderStatus;

import app.experiment2.CachedExperiments;

import io.reactivex.Observable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import location.LocationState2;
import location.LocationStateSource;

import location.LocationSnapshot;
import location.LocationSource;

import logging.Logger;

import freight.monitoring.FreightEvent;

public class FreightLocationStream implements LocationStream {
    private final CachedExperiments config;
    private final LocationProvider locationProvider;
    private final LocationStateSource locationSettings;
    private final long maxAgeMillis;
    private final LocationSource locationSource;
    private final Observable<LocationSnapshot> locationStream;

    private final BehaviorRelay<Optional<UberLocation>> lastLocationRelay;

    FreightLocationStream(Observable<LocationSnapshot> locationStream,
            LocationSource locationSource, LocationProvider locationProvider, LocationStateSource locationSettings,
            CachedExperiments config) {
        FreightLocationParameters params = FreightLocationParameters.create(config.getUserContext());
        this.locationSource = locationSource;
        this.locationProvider = locationProvider;
        this.locationSettings = locationSettings;
        this.config = config;
        this.lastLocationRelay = BehaviorRelay.createDefault(Optional.absent());
        // Minutes to milliseconds, truncated. For example, a threshold of 2 gives 120000 ms, the
        // age gap at which pickBetterLocation takes the newer fix.
        this.maxAgeMillis = (long) (params.filterMaxTimeThresholdInMin().getCachedValue().doubleValue() * 60000L);

        // Present relay values become snapshots with a second argument of -1. Each injected
        // snapshot is let through only if the relay is empty when it arrives.
        this.locationStream = Observable.merge(
                getLastLocationRelay()
                        .filter(l -> l.isPresent())
                        .map(location -> toSnapshot(location)),
                locationStream.filter(l -> isNoLocation(l)));
    }

    private static LocationSnapshot toSnapshot(Optional<UberLocation> locationOptional) throws Exception {
        return new LocationSnapshot(
                locationOptional.get(),
                -1);
    }

    private boolean isNoLocation(LocationSnapshot locationSnapshot) throws Exception {
        return !lastLocationRelay.getValue().isPresent();
    }

    @Override
    public Observable<UberLocation> getLocations() {
        // Keeps snapshots that isValidLocation accepts and wraps their location in an Optional,
        // then passes the Optionals through Transformers.filterAndGet.
        return getRawLocations()
                .filter(l -> isValidLocation(l))
                .map(l -> toLocation(l))
                .compose(Transformers.filterAndGet());
    }

    private static boolean isValidLocation(LocationSnapshot snapshot) throws Exception {
        // Failure logging runs only for failed snapshots that carry a failure object. Types 0, 2
        // and -1 each log their own monitoring message, and other types log nothing. Validity is
        // decided by isValid regardless of the logging.
        if (snapshot.isFailed() && snapshot.getFailure() != null) {
            switch (snapshot.getFailure().getFailureType()) {
                case 0:
                    Logger.event(FreightEvent.FREIGHT_LOCATION_PIPELINE_MONITORING)
                            .log(String.format(Locale.getDefault(), "Connection to GSM failed with error %d", snapshot.getFailure().getErrorCode()));
                    break;
                case 2:
                    Logger.event(FreightEvent.FREIGHT_LOCATION_PIPELINE_MONITORING)
                            .log("Location provider emitted null location");
                    break;
                case -1:
                    Logger.event(FreightEvent.FREIGHT_LOCATION_PIPELINE_MONITORING)
                            .log("Location request failed due to permissions");
                    break;
                default:
                    break;
            }
        }
        return snapshot.isValid();
    }

    private static Optional<UberLocation> toLocation(LocationSnapshot locationSnapshot) throws Exception {
        return Optional.fromNullable(locationSnapshot.getLocation());
    }

    public Observable<UberLocation> getThrottledLocations() {
        // scan feeds the previous pick back in as l1, so each emission is the better of the last
        // pick and the newest fix. throttleFirst passes the first pick in each 4-second window.
        // distinctUntilChanged then drops a pick equal to the one just emitted, as happens when
        // the old fix is kept.
        return getLocations()
                .scan((l1, l2) -> pickBetterLocation(l1, l2))
                .throttleFirst(4, TimeUnit.SECONDS)
                .distinctUntilChanged();
    }

    private UberLocation pickBetterLocation(UberLocation l1, UberLocation l2) throws Exception {
        if (l1 == null) {
            return l2;
        }

        double timeDelta = Math.abs(l1.getTime() - l2.getTime());
        // A gap at or beyond maxAgeMillis makes the newer fix win regardless of distance. For
        // example, with maxAgeMillis at 120000, fixes 150000 ms apart return l2.
        if (timeDelta >= maxAgeMillis) {
            return l2;
        }

        double distance = l1.getUberLatLng().distanceTo(l2.getUberLatLng());
        // Within the age limit, a newer fix closer than 10.0 by distanceTo keeps the older one, so
        // small moves do not replace it; farther moves take l2.
        if (distance < 10.0) {
            return l1;
        }

        return l2;
    }

    @Override
    public Observable<LocationSnapshot> getRawLocations() {
        return locationStream;
    }

    public Observable<Optional<ProviderStatus>> getProviderStatus() {
        return locationProvider.observeStatus();
    }

    @Override
    public Observable<LocationState2> getSettingsStatus() {
        return locationSettings.getStateStream();
    }

    private Observable<Optional<UberLocation>> getLastLocationRelay() {
        // hide() stops callers from casting back to the relay and pushing values.
        return lastLocationRelay.hide();
    }
}
