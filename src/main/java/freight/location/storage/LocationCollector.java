/*
 * Keeps a capped, persisted set of device locations fed from a throttled location stream, and lets
 * callers drain it or push locations back into it. startCollecting subscribes once and, on the
 * injected scheduler, each new location is merged into the stored set and written back.
 * loadLocations hands out and then clears everything stored, and saveLocations merges a list back
 * in. All three read and write the same storage key, and toUfoLocation converts one location into
 * the upload model.
 */
package freight.location.storage;

import kotlin.Unit;

import com.google.common.base.Optional;
import com.uber.model.core.generated.freight.ufo.UFOLocation;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.rx2.java.ObserverAdapter;

import app.experiment2.CachedExperiments;
import logging.Logger;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import freight.monitoring.FreightEvent;
import com.squareup.tape2.ObjectQueue;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import org.threeten.bp.Instant;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class LocationCollector {

    private final CachedExperiments pipeline;
    private final FreightLocationStream locationProvider;
    private final LocationStorage storage;
    private final Optional<ObjectQueue<UberLocation>> optionalSink;
    /**
     * Stays null until the first startCollecting. A live subscription makes later startCollecting
     * calls do nothing, so subscriptions never stack.
     */
    private Disposable collectionDisposable;

    /**
     * All storage access runs here: through observeOn while collecting, and through subscribeOn
     * for loading and saving.
     */
    private final Scheduler scheduler;

    public LocationCollector(
            CachedExperiments pipeline,
            FreightLocationStream locationProvider,
            Optional<ObjectQueue<UberLocation>> optionalSink,
            LocationStorage storage,
            Scheduler scheduler
    ) {
        this.pipeline = pipeline;
        this.locationProvider = locationProvider;
        this.storage = storage;
        this.optionalSink = optionalSink;
        this.scheduler = scheduler;
    }

    public void startCollecting() {
        if (collectionDisposable == null || collectionDisposable.isDisposed()) {
            Logger.of(FreightEvent.FREIGHT_LOCATION_PIPELINE_MONITORING).info("Starting location collection");

            collectionDisposable = locationProvider.getThrottledLocations()
                .observeOn(scheduler)
                .subscribeWith(new ObserverAdapter<UberLocation>() {
                    @Override
                    public void onNext(UberLocation location) {
                        // The whole stored set is read, changed and written back for each
                        // location. A location equal to one already stored leaves the size
                        // unchanged.
                        Set<UberLocation> locations = storage.loadLocations();
                        locations.add(location);

                        // At most 100 stored locations: drop the first one when over the limit.
                        if (locations.size() > 100) {
                            Logger.of(FreightEvent.FREIGHT_LOCATION_PIPELINE_MONITORING).info("Device location storage is full. Dropping first location");
                            // Example: 100 stored plus 1 new gives 101, so one is removed, namely
                            // the first in the set's iteration order. For a LinkedHashSet that is
                            // the oldest insert.
                            locations.remove(locations.iterator().next());
                        }

                        storage.saveLocations(locations);

                        Logger.of(FreightEvent.FREIGHT_LOCATION_PIPELINE_MONITORING).info("Saving new location");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is only logged. Nothing here retries or resubscribes.
                        Logger.of(FreightEvent.FREIGHT_LOCATION_PIPELINE_MONITORING).warn(e, "Tape operation failed");
                    }
                });
        }
    }

    /**
     * The disposable is kept rather than nulled, so the isDisposed check in startCollecting allows
     * a restart. Calling this before any start does nothing.
     */
    public void stopCollecting() {
        if (collectionDisposable != null) {
            collectionDisposable.dispose();
        }
    }

    /**
     * Cold: nothing is read until subscribed. Each subscription drains the store, so a second one
     * gets only what arrived since the first.
     */
    public Observable<List<UberLocation>> loadLocations() {

        return Observable.fromCallable(() -> {
            // The copy is taken before the clear, so the returned list does not depend on the
            // stored set.
            List<UberLocation> locations = new ArrayList<>(storage.loadLocations());
            storage.clearLocations();
            return locations;
        })
        .subscribeOn(scheduler);
    }

    public void saveLocations(List<UberLocation> locations) {
        // Fire-and-forget: the merge runs on the scheduler after this method returns. Unit is
        // returned because fromCallable needs a non-null value.
        Observable.fromCallable(() -> {
            Set<UberLocation> localLocations = storage.loadLocations();
            localLocations.addAll(locations);
            // A loop rather than an if, because a batch can overshoot by more than one. Example:
            // 90 stored plus 20 new distinct gives 110, so ten are removed from the front.
            while (localLocations.size() > 100) {
                localLocations.remove(localLocations.iterator().next());
            }
            storage.saveLocations(localLocations);
            return Unit.INSTANCE;
        }).subscribeOn(scheduler).subscribe();
    }

    /**
     * Pure field mapping: millisecond time becomes an Instant, bearing becomes course, accuracy
     * becomes horizontal accuracy, and vertical accuracy is fixed at 0.0.
     */
    public UFOLocation toUfoLocation(UberLocation location) {
        return UFOLocation.builder()
                .latitude(location.getUberLatLng().latitude())
                .longitude(location.getUberLatLng().longitude())
                .altitude(location.getAltitude())
                .verticalAccuracy(0.0)
                .speed(location.getSpeed())
                .course(location.getBearing())
                .horizontalAccuracy(location.getAccuracy())
                .epoch(Instant.ofEpochMilli(location.getTime()))
                .build();
    }
}
