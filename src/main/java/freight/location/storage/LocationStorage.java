/*
 * Stores the device locations as a single Set value under one enum key in a key-value store.
 * Saving null deletes the key. Loading a missing key yields a fresh empty LinkedHashSet, and
 * clearing deletes every key the enum declares.
 */
package freight.location.storage;

import com.google.common.base.Optional;
import com.uber.keyvaluestore.core.StoreKeyPrefix;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.keyvaluestore.core.StoreKey;
import com.zalrilix.android.location.UberLocation;

import logging.Logger;
import freight.monitoring.FreightEvent;
import com.squareup.moshi.Types;

import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.Set;

public class LocationStorage {

    private final LegacyKeyValueStore store;

    public LocationStorage(LegacyKeyValueStore store) {
        this.store = store;
    }

    public void saveLocations(Set<UberLocation> locations) {
        if (locations == null) {
            store.delete(LocationKey.KEY_LOCATIONS_SET);
        } else {
            store.put(LocationKey.KEY_LOCATIONS_SET, locations);
        }
    }

    public Set<UberLocation> loadLocations() {
        // Blocks the calling thread until the asynchronous read finishes. LocationCollector calls
        // it from its scheduler.
        Optional optional = (Optional) store.getAsync(LocationKey.KEY_LOCATIONS_SET).blockingGet();
        if (!optional.isPresent()) {
            Logger.of(FreightEvent.FREIGHT_LOCATION_PIPELINE_MONITORING).info("Getting empty list of location from KeyValueStore");
            // A new mutable set, so callers can add to it and save it straight back.
            return new LinkedHashSet<>();
        }
        return (Set<UberLocation>) optional.get();
    }

    public void clearLocations() {
        // Iterates all enum constants, so any key added to LocationKey is cleared as well.
        for (LocationKey key : LocationKey.values()) {
            store.delete(key);
        }
    }

    @StoreKeyPrefix(prefix = "device-location-key")
    public enum LocationKey implements StoreKey {

        /**
         * The parameterized type tells the store to read and write the value as Set<UberLocation>.
         */
        KEY_LOCATIONS_SET(Types.newParameterizedType(Set.class, new Type[]{UberLocation.class}));

        private final Type keyType;

        LocationKey(Type keyType) {
            this.keyType = keyType;
        }

        @Override
        public Type type() {
            return this.keyType;
        }
    }
}
