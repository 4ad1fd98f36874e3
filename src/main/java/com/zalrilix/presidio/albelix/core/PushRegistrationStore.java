package com.zalrilix.presidio.albelix.core;

import com.google.common.base.Optional;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.keyvaluestore.core.StoreKeyPrefix;

import io.reactivex.Single;

import java.lang.reflect.Type;

/**
 * Stores the push registration state. Current keys:
 * 1. {@link StoreKey#KEY_IS_REGISTERED_WITH_NOTIFIER}: whether or not this device is registered
 * with the notifier.
 * 2. {@link StoreKey#KEY_REGISTRATION_ID}: the registration token.
 * 3. {@link StoreKey#KEY_REGISTERED_APP_VERSION}: the app version that was registered.
 */
public class PushRegistrationStore {

    private final LegacyKeyValueStore store;

    public PushRegistrationStore(LegacyKeyValueStore keyValueStore) {
        store = keyValueStore;
    }

    /**
     * Clear state in store. ALL KEYS will be cleared
     */
    public void clearAll() {
        // Removes every key declared in StoreKey, so a key added there is cleared here too.
        for (StoreKey key : StoreKey.values()) {
            store.delete(key);
        }
    }

    /**
     * Mark the current token as registered and save the current app version.
     *
     * @param appVersion Current app version string
     */
    public void markRegistered(String appVersion) {
        // Sets the flag before saving the version. The token itself is saved separately through
        // setRegistrationId.
        store.put(StoreKey.KEY_IS_REGISTERED_WITH_NOTIFIER, true);
        saveAppVersion(appVersion);
    }

    /**
     * Get the saved registration token.
     */
    public Single<Optional<String>> getRegistrationId() {
        return store.getStringAsync(StoreKey.KEY_REGISTRATION_ID);
    }

    /**
     * Save the registration token.
     */
    public void setRegistrationId(String registrationId) {
        store.put(StoreKey.KEY_REGISTRATION_ID, registrationId);
    }

    private void saveAppVersion(String appVersion) {
        store.put(StoreKey.KEY_REGISTERED_APP_VERSION, appVersion);
    }

    /**
     * All keys share the "push_registration" prefix.
     */
    @StoreKeyPrefix(prefix = "push_registration")
    enum StoreKey implements com.uber.keyvaluestore.core.StoreKey {
        KEY_IS_REGISTERED_WITH_NOTIFIER(Boolean.class),
        KEY_REGISTRATION_ID(String.class),
        KEY_REGISTERED_APP_VERSION(String.class);

        /**
         * type() reports this class to the store: Boolean for the registered flag and String for
         * the other keys.
         */
        private final Class valueType;

        <T> StoreKey(Class<T> valueType) {
            this.valueType = valueType;
        }

        @Override
        public Type type() {
            return valueType;
        }
    }
}
