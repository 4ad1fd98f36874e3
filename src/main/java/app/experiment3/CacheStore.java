package app.experiment3;

import androidx.collection.ArrayMap;

import com.google.common.base.Optional;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.keyvaluestore.core.StoreKey;
import com.uber.keyvaluestore.core.StoreKeyPrefix;
import com.zalrilix.experiment.model.Experiment;
import experiment.state.ExperimentState;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * {@link ExperimentState} backed by the key value store.
 */
@SuppressWarnings("TypeParameterUnusedInFormals")
public class CacheStore implements ExperimentState {

    private final LegacyKeyValueStore store;

    public CacheStore(LegacyKeyValueStore storeModel) {
        this.store = storeModel;
    }

    /**
     * Returns the previously saved experiments.
     */
    @Override
    public Map<String, Experiment> getExperiments() {
        // A missing key yields a new empty HashMap. Changes to that map are not stored until
        // setExperiments is called.
        return Optional.fromNullable(
                (Map<String, Experiment>) store.<Map<String, Experiment>>get(CacheKey.KEY_CACHE))
                .or(new HashMap<>());
    }

    /**
     * Sets the current experiments.
     */
    @Override
    public void setExperiments(Map<String, Experiment> experiments) {
        // Null clears the entry, so a later getExperiments returns an empty map rather than null.
        if (experiments == null) {
            store.delete(CacheKey.KEY_CACHE);
        } else {
            store.put(CacheKey.KEY_CACHE, experiments);
        }
    }

    /**
     * Returns the previously saved overrides.
     */
    @Override
    public Map<String, Experiment> getOverrides() {
        return Optional.fromNullable(
                (Map<String, Experiment>) store.<Map<String, Experiment>>get(CacheKey.KEY_ARF_CACHE))
                .or(new HashMap<>());
    }

    /**
     * Sets the current overrides.
     */
    @Override
    public void setOverrides(Map<String, Experiment> overrides) {
        // Null removes the overrides key, after which getOverrides returns an empty map.
        if (overrides == null) {
            store.delete(CacheKey.KEY_ARF_CACHE);
        } else {
            store.put(CacheKey.KEY_ARF_CACHE, overrides);
        }
    }

    /**
     * Get the previously saved version of the metaflag processor.
     */
    @Override
    public Integer getVersion() {
        // Returns 0 when no version was ever stored, and again after setVersion(null).
        return Optional.fromNullable((Integer) store.<Integer>get(CacheKey.KEY_METAFLAG_VERSION))
                .or(0);
    }

    /**
     * Set the version of the metaflag processor.
     */
    @Override
    public void setVersion(Integer version) {
        if (version == null) {
            store.delete(CacheKey.KEY_METAFLAG_VERSION);
        } else {
            // Stored as a primitive int, matching the Integer.class type of its key.
            store.put(CacheKey.KEY_METAFLAG_VERSION, version.intValue());
        }
    }

    /**
     * Enum of the {@link StoreKey}s used by this store.
     * These `keys` describe and define the types of data that are stored within the key value store.
     */
    @StoreKeyPrefix(prefix = "experiments-key")
    private enum CacheKey implements StoreKey {
        /**
         * Cache of previously included experiments.
         */
        KEY_PREVIOUSLY_INCLUDED(TypeToken.getParameterized(androidx.collection.ArraySet.class, new Type[]{String.class}).getType()),

        /**
         * Cache of previously treated experiments.
         */
        KEY_PREVIOUSLY_TREATED(TypeToken.getParameterized(androidx.collection.ArraySet.class, new Type[]{String.class}).getType()),

        /**
         * Cache key for the experiments persisted on the device.
         */
        KEY_CACHE(TypeToken.getParameterized(HashMap.class, String.class, Experiment.class).getType()),
        /**
         * Cache key for the experiment overrides persisted on the device.
         */
        KEY_ARF_CACHE(TypeToken.getParameterized(ArrayMap.class, String.class, Experiment.class).getType()),
        /**
         * Cache key for the stored version of the metaflag processor.
         */
        KEY_METAFLAG_VERSION(Integer.class);

        // Type of the value that's stored for this key.
        private final Type type;

        /**
         * The type given for each constant is what the store uses for that key's value.
         * getExperiments and getOverrides then cast the result to Map.
         */
        CacheKey(Type type) {
            this.type = type;
        }

        @Override
        public Type type() {
            return type;
        }
    }
}
