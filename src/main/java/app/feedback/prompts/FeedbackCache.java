/*
 * Persists pending feedback in a key-value store, with every entry kept in one map stored under a
 * single key. Writes are read-modify-write: addValue reads the stored map, inserts the new value
 * and saves it. removeEntry edits a map the caller already read. persist deletes the stored key
 * instead of saving an empty map, so an absent entry and an empty map both mean nothing is
 * pending.
 */
package app.feedback.prompts;

import com.google.common.base.Optional;
import com.uber.feedback_util.model.FeedbackCacheValue;
import com.uber.keyvaluestore.core.StoreKey;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.keyvaluestore.core.StoreKeyPrefix;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.squareup.moshi.Types;

public class FeedbackCache {

    private final LegacyKeyValueStore store;

    @StoreKeyPrefix(prefix = "FREIGHT_FEEDBACK")
    public enum CacheKey implements StoreKey {
        /**
         * The single store key; its value type is a HashMap from entry key to FeedbackCacheValue,
         * which the store uses to deserialize the map.
         */
        FREIGHT_FEEDBACK(Types.newParameterizedType(HashMap.class, String.class, FeedbackCacheValue.class)),
        ;

        private final Type valueType;

        private CacheKey(Type valueType) {
            this.valueType = valueType;
        }

        @Override
        public Type type() {
            return this.valueType;
        }
    }

    public FeedbackCache(LegacyKeyValueStore store) {
        this.store = store;
    }

    void clearCache() {
        this.store.delete(CacheKey.FREIGHT_FEEDBACK);
    }

    /**
     * Mutates the caller's map in place and writes it back. An empty map or a missing key leaves
     * both the map and the store untouched.
     */
    public void removeEntry(Map<String, FeedbackCacheValue> map, String str) {
        if (!map.isEmpty() && map.containsKey(str)) {
            map.remove(str);
            persist(map);
        }
    }

    // An empty map clears the stored entry instead of saving it.
    void persist(Map<String, FeedbackCacheValue> map) {
        if (map.isEmpty()) {
            clearCache();
        } else {
            this.store.put(CacheKey.FREIGHT_FEEDBACK, map);
        }
    }

    /**
     * Emits the Optional read from the store. When a map was present, it is the same object
     * mergeValue changed, so subscribers see the new entry. When nothing was stored, the merge
     * goes into a fresh map, and the emitted Optional stays absent.
     */
    public Single<Optional<Map<String, FeedbackCacheValue>>> addValue(FeedbackCacheValue feedbackCacheValue) {
        return readCache().doOnSuccess(optional -> mergeValue(feedbackCacheValue, optional));
    }

    private void mergeValue(FeedbackCacheValue feedbackCacheValue, Optional optional) throws Exception {
        Map map;
        if (optional.isPresent()) {
            map = (Map) optional.get();
        } else {
            map = new HashMap();
        }
        // A value whose key is already present replaces the older entry.
        map.put(feedbackCacheValue.key(), feedbackCacheValue);
        persist(map);
    }

    Single<Optional<Map<String, FeedbackCacheValue>>> readCache() {
        return this.store.getAsync(CacheKey.FREIGHT_FEEDBACK);
    }

    /**
     * Random UUID string used as the id of a new cache entry.
     */
    public String generateId() {
        return UUID.randomUUID().toString();
    }
}
