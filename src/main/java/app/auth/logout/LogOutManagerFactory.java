/*
 * Builds LogOutManager for dependency injection. Four providers are resolved on each provide()
 * call, while the AnalyticsTracker provider is handed over unresolved, matching the manager's
 * constructor, which takes a Provider and fetches the tracker only when it reports an event. The
 * values go to AuthModule.Companion.authManagerProvider, and checkNotNullFromProvides throws
 * NullPointerException on a null result.
 */
package app.auth.logout;

import app.auth.config.OAuthConfiguration;
import app.auth2.SessionManager;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.zalrilix.analytics.core.AnalyticsTracker;

public final class LogOutManagerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AuthCredentialStore> store;
    private final javax.inject.Provider<LegacyKeyValueStore> keyValueStore;
    private final javax.inject.Provider<SessionManager> sessionManager;
    private final javax.inject.Provider<OAuthConfiguration> config;
    /**
     * Never resolved in this class; it is passed on as a Provider.
     */
    private final javax.inject.Provider<AnalyticsTracker> analytics;

    @Override
    public Object get() {
        return provide();
    }

    public LogOutManagerFactory(javax.inject.Provider<AuthCredentialStore> store, javax.inject.Provider<LegacyKeyValueStore> keyValueStore,
            javax.inject.Provider<SessionManager> sessionManager, javax.inject.Provider<OAuthConfiguration> config,
            javax.inject.Provider<AnalyticsTracker> analytics) {
        this.store = store;
        this.keyValueStore = keyValueStore;
        this.sessionManager = sessionManager;
        this.config = config;
        this.analytics = analytics;
    }

    public LogOutManager provide() {
        // analytics is passed as the Provider field itself, not analytics.get(), unlike the other
        // four arguments.
        return newInstance(store.get(), keyValueStore.get(), sessionManager.get(), config.get(), analytics);
    }

    public static LogOutManagerFactory create(javax.inject.Provider<AuthCredentialStore> store,
            javax.inject.Provider<LegacyKeyValueStore> keyValueStore, javax.inject.Provider<SessionManager> sessionManager,
            javax.inject.Provider<OAuthConfiguration> config, javax.inject.Provider<AnalyticsTracker> analytics) {
        // Returns a new factory on each call, holding the given providers.
        return new LogOutManagerFactory(store, keyValueStore, sessionManager, config, analytics);
    }

    public static LogOutManager newInstance(AuthCredentialStore store, LegacyKeyValueStore keyValueStore,
            SessionManager sessionManager, OAuthConfiguration config, javax.inject.Provider<AnalyticsTracker> analytics) {
        // All arguments are already resolved when AuthModule is called.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AuthModule.Companion.authManagerProvider(store, keyValueStore, sessionManager, config,
                analytics));
    }
}
