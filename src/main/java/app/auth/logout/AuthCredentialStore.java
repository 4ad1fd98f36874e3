/*
 * Keeps the auth token and uuid in two in-memory AtomicReference caches backed by a key-value
 * store under the AuthStoreKey entries. getToken and getUuid answer from the cache when it is set;
 * otherwise they read the stored string asynchronously, wrap it in the typed value and cache the
 * result. save and clear set both caches first and then write or delete both persisted entries, so
 * one call changes the memory and the store for both values together.
 */
package app.auth.logout;

import app.auth.config.OAuthConfiguration;
import com.google.common.base.Optional;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeAuthToken;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid;

import io.reactivex.Single;

import java.util.concurrent.atomic.AtomicReference;

public class AuthCredentialStore {
    private final LegacyKeyValueStore keyValueStore;
    private final OAuthConfiguration config;
    /**
     * null means either not loaded yet or cleared; there is no separate marker for a value known
     * to be absent.
     */
    private final AtomicReference<RealtimeAuthToken> token;
    private final AtomicReference<RealtimeUuid> uuid;

    AuthCredentialStore(LegacyKeyValueStore keyValueStore, OAuthConfiguration config) {
        this.keyValueStore = keyValueStore;
        this.config = config;
        token = new AtomicReference<>(null);
        uuid = new AtomicReference<>(null);
    }

    public Single<Optional<RealtimeAuthToken>> getToken() {
        if (token.get() != null) {
            return Single.just(Optional.fromNullable(token.get()));
        }
        // On a cache miss the store is read; an absent entry is cached as null, so the next call
        // reads the store again.
        return keyValueStore.getStringAsync(AuthStoreKey.TOKEN)
                .map(AuthCredentialStore::toToken)
                .doOnSuccess(this::cacheToken);
    }

    private static Optional<RealtimeAuthToken> toToken(Optional<String> stored) throws Exception {
        if (stored.isPresent()) {
            return Optional.of(RealtimeAuthToken.wrap(stored.get()));
        }
        return Optional.absent();
    }

    private void cacheToken(Optional<RealtimeAuthToken> loaded) throws Exception {
        // orNull turns an absent result back into null, which leaves the cache empty.
        token.set(loaded.orNull());
    }

    public Single<Optional<RealtimeUuid>> getUuid() {
        if (uuid.get() != null) {
            return Single.just(Optional.fromNullable(uuid.get()));
        }
        return keyValueStore.getStringAsync(AuthStoreKey.UUID)
                .map(AuthCredentialStore::toUuid)
                .doOnSuccess(this::cacheUuid);
    }

    private static Optional<RealtimeUuid> toUuid(Optional<String> stored) throws Exception {
        if (stored.isPresent()) {
            return Optional.of(RealtimeUuid.wrap(stored.get()));
        }
        return Optional.absent();
    }

    private void cacheUuid(Optional<RealtimeUuid> loaded) throws Exception {
        uuid.set(loaded.orNull());
    }

    /**
     * The parameters shadow the fields, so token.get() and uuid.get() below read the string of
     * each argument, not the caches.
     */
    void save(RealtimeAuthToken token, RealtimeUuid uuid) {
        this.token.set(token);
        this.uuid.set(uuid);
        persistToken(token.get());
        persistUuid(uuid.get());
    }

    /**
     * After this, the next getToken or getUuid misses the cache, reads the deleted entries and
     * yields absent.
     */
    void clear() {
        token.set(null);
        uuid.set(null);
        persistToken(null);
        persistUuid(null);
    }

    // A null value removes the stored entry.
    private void persistToken(String value) {
        if (value != null) {
            keyValueStore.put(AuthStoreKey.TOKEN, value);
        } else {
            keyValueStore.delete(AuthStoreKey.TOKEN);
        }
    }

    /**
     * Same put-or-delete rule as persistToken, applied to the UUID key.
     */
    private void persistUuid(String value) {
        if (value != null) {
            keyValueStore.put(AuthStoreKey.UUID, value);
        } else {
            keyValueStore.delete(AuthStoreKey.UUID);
        }
    }
}
