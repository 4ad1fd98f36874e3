/*
 * Builds AuthCredentialStore instances for dependency injection. Providers for the key-value store
 * and the OAuth configuration are stored, resolved on each provide() call and handed to
 * AuthModule's loginCredentialsStoreProvider.
 */
package app.auth.logout;

import app.auth.config.OAuthConfiguration;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;

public final class AuthStoreFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<LegacyKeyValueStore> keyValueStore;
    private final javax.inject.Provider<OAuthConfiguration> config;

    @Override
    public Object get() {
        // Object-typed entry point for the Factory interface; returns the same result as
        // provide().
        return provide();
    }

    public AuthStoreFactory(javax.inject.Provider<LegacyKeyValueStore> keyValueStore, javax.inject.Provider<OAuthConfiguration> config) {
        this.keyValueStore = keyValueStore;
        this.config = config;
    }

    public AuthCredentialStore provide() {
        return newInstance(keyValueStore.get(), config.get());
    }

    public static AuthStoreFactory create(javax.inject.Provider<LegacyKeyValueStore> keyValueStore,
            javax.inject.Provider<OAuthConfiguration> config) {
        return new AuthStoreFactory(keyValueStore, config);
    }

    public static AuthCredentialStore newInstance(LegacyKeyValueStore keyValueStore, OAuthConfiguration config) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AuthModule.Companion.loginCredentialsStoreProvider(keyValueStore, config));
    }
}
