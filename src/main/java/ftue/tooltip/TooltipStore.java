/*
 * Persists each tooltip's dismissed flag as a boolean in the key-value store, keyed by
 * TooltipKey2.
 */
package ftue.tooltip;

import com.uber.keyvaluestore.core.LegacyKeyValueStore;

import io.reactivex.Single;

public class TooltipStore {
    private final LegacyKeyValueStore keyValueStore;

    public TooltipStore(LegacyKeyValueStore keyValueStore) {
        this.keyValueStore = keyValueStore;
    }

    public Single<Boolean> getValue(TooltipKey2 key) {
        // A key with no stored value reads as false, meaning not yet dismissed.
        return this.keyValueStore.getBooleanAsync(key, false);
    }

    public void setValue(TooltipKey2 key, Boolean value) {
        // Unboxes the value, so a null Boolean throws NullPointerException.
        this.keyValueStore.put(key, value.booleanValue());
    }

    public void clearAll() {
        // Deletes the entry for every enum constant, not only those written before.
        TooltipKey2[] keys = TooltipKey2.values();
        int count = keys.length;

        for(int index = 0; index < count; ++index) {
            TooltipKey2 key = keys[index];
            this.keyValueStore.delete(key);
        }
    }
}
