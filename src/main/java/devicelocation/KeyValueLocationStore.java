/*
 * Keeps the latest device location for LocationSource callers. setLastLocation updates the
 * volatile in-memory copy and writes it to the store, while getLastLocation reads memory only, so
 * load() must run before reads to bring a persisted location back, and it blocks the calling
 * thread until the store answers.
 */
package devicelocation;

import com.google.common.base.Optional;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.keyvaluestore.core.StoreKey;
import com.uber.keyvaluestore.core.StoreKeyPrefix;
import com.zalrilix.android.location.UberLocation;

import java.lang.reflect.Type;

import location.LocationSource;

/**
 * The last device location, held in memory and persisted under one key of the given store. load()
 * reads the persisted one back (blocking).
 */
public class KeyValueLocationStore implements LocationSource {

    private final LegacyKeyValueStore store;
    private volatile Optional<UberLocation> lastLocation = Optional.absent();

    public KeyValueLocationStore(LegacyKeyValueStore store) {
        this.store = store;
    }

    public void load() {
        Optional<UberLocation> stored = store.<UberLocation>getAsync(Key.LAST_LOCATION).blockingGet();
        // An absent stored value leaves any location already in memory untouched instead of
        // clearing it.
        if (stored.isPresent()) {
            lastLocation = stored;
        }
    }

    @Override
    public Optional<UberLocation> getLastLocation() {
        return lastLocation;
    }

    @Override
    public void setLastLocation(UberLocation location) {
        // Memory is updated first, so getLastLocation returns the new location without waiting on
        // the store.
        lastLocation = Optional.of(location);
        store.put(Key.LAST_LOCATION, location);
    }

    @StoreKeyPrefix(prefix = "device-location-store")
    enum Key implements StoreKey {
        LAST_LOCATION;

        @Override
        public Type type() {
            // Tells the store to read the value under this key back as an UberLocation.
            return UberLocation.class;
        }
    }
}
