package app.auth.logout;

import app.auth.config.OAuthConfiguration;
import app.auth2.SessionManager;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.zalrilix.analytics.core.AnalyticsTracker;

/**
 * Builds LogOutManager; four dependencies are read through get() on each provide() call, while the
 * analytics holder is passed as is.
 */
public final class LogOutManagerFactory implements bmh.d_2 {
    private final bmv.a_2<AuthCredentialStore> store;
    private final bmv.a_2<LegacyKeyValueStore> keyValueStore;
    private final bmv.a_2<SessionManager> sessionManager;
    private final bmv.a_2<OAuthConfiguration> config;
    private final bmv.a_2<AnalyticsTracker> analytics;

    @Override
    public Object get() {
        return provide();
    }

    public LogOutManagerFactory(bmv.a_2<AuthCredentialStore> store, bmv.a_2<LegacyKeyValueStore> keyValueStore,
            bmv.a_2<SessionManager> sessionManager, bmv.a_2<OAuthConfiguration> config,
            bmv.a_2<AnalyticsTracker> analytics) {
        this.store = store;
        this.keyValueStore = keyValueStore;
        this.sessionManager = sessionManager;
        this.config = config;
        this.analytics = analytics;
    }

    public LogOutManager provide() {
        // analytics goes in without get(), matching LogOutManager's constructor, which keeps the
        // holder and calls get() at each tracked event.
        return newInstance(store.get(), keyValueStore.get(), sessionManager.get(), config.get(), analytics);
    }

    /**
     * Returns a new factory on every call.
     */
    public static LogOutManagerFactory create(bmv.a_2<AuthCredentialStore> store,
            bmv.a_2<LegacyKeyValueStore> keyValueStore, bmv.a_2<SessionManager> sessionManager,
            bmv.a_2<OAuthConfiguration> config, bmv.a_2<AnalyticsTracker> analytics) {
        return new LogOutManagerFactory(store, keyValueStore, sessionManager, config, analytics);
    }

    public static LogOutManager newInstance(AuthCredentialStore store, LegacyKeyValueStore keyValueStore,
            SessionManager sessionManager, OAuthConfiguration config, bmv.a_2<AnalyticsTracker> analytics) {
        // All arguments are already resolved when LogOutModule is called.
        return bmh.f_2.b(LogOutModule.INSTANCE.provideLogOutManager(store, keyValueStore, sessionManager, config,
                analytics));
    }
}
