/*
 * Builder keeps the interval, fastest interval and priority, and provider() turns them into a
 * snapshot stream from the given LocationProvider. That stream is wrapped with the last-location
 * store only when source() was called first.
 */
package location;

import io.reactivex.Observable;

/**
 * A device location request at a fixed rate: the stored last location first, then the fixes of the
 * provider, each valid one kept as the new last location.
 */
public final class LocationThrottle {

    private LocationThrottle() {}

    public static final class Builder {
        private final long intervalMs;
        private final long fastestIntervalMs;
        private final int priority;
        private LocationSource source;

        public Builder(long intervalMs, long fastestIntervalMs, int priority) {
            this.intervalMs = intervalMs;
            this.fastestIntervalMs = fastestIntervalMs;
            this.priority = priority;
        }

        public Builder source(LocationSource source) {
            this.source = source;
            return this;
        }

        public Observable<LocationSnapshot> provider(LocationProvider provider) {
            LocationSource store = source;
            Observable<LocationSnapshot> updates = provider.requestLocations(intervalMs, fastestIntervalMs, priority);
            // Without a store the provider's stream is returned as it is, with nothing replayed
            // and nothing stored.
            if (store == null) {
                return updates;
            }
            // defer reads the store at each subscription, so a subscriber gets the location stored
            // by then, tagged with source -1, and not the one present when provider() ran.
            return Observable.defer(() -> {
                Observable<LocationSnapshot> stored = store.getLastLocation().isPresent()
                        ? Observable.just(new LocationSnapshot(store.getLastLocation().get(), -1))
                        : Observable.empty();
                return stored.concatWith(updates.doOnNext(snapshot -> {
                    // Failed or empty snapshots pass on unchanged but never replace the stored
                    // location.
                    if (snapshot.isValid()) {
                        store.setLastLocation(snapshot.getLocation());
                    }
                }));
            });
        }
    }
}
