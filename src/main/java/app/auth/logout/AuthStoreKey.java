package app.auth.logout;

import com.uber.keyvaluestore.core.StoreKey;
import com.uber.keyvaluestore.core.StoreKeyPrefix;

import java.lang.reflect.Type;

/**
 * Keys under which the auth token and uuid are persisted.
 */
@StoreKeyPrefix(prefix = "persisted")
enum AuthStoreKey implements StoreKey {
    /**
     * Both values are stored as String; AuthCredentialStore wraps them back into token and uuid
     * types on read.
     */
    TOKEN(String.class),
    UUID(String.class);

    private final Class type;

    <T> AuthStoreKey(Class<T> type) {
        this.type = type;
    }

    @Override
    public Type type() {
        return type;
    }
}
