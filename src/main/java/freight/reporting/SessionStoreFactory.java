/*
 * Dagger factory that builds a SessionStore from the application and a StoreEngine through
 * ReporterModule.createSessionStore. The module starts the store before returning, so each get()
 * yields a new, already started SessionStore backed by the engine's store.
 */
package freight.reporting;

import android.app.Application;

import app.engine.StoreEngine;
import platform.util.SessionStore;

public final class SessionStoreFactory implements dagger.internal.Factory<SessionStore> {
    private final javax.inject.Provider<Application> applicationProvider;
    /**
     * Supplies the StoreEngine whose getStore() result backs the session store.
     */
    private final javax.inject.Provider<StoreEngine> configProvider;

    @Override public SessionStore get() {
        return createInstance();
    }

    public SessionStoreFactory(javax.inject.Provider<Application> application, javax.inject.Provider<StoreEngine> config) {
        applicationProvider = application;
        configProvider = config;
    }

    public SessionStore createInstance() {
        return provideSessionStore(
        applicationProvider.get(),
        configProvider.get()
        );
    }

    public static SessionStoreFactory create(javax.inject.Provider<Application> application, javax.inject.Provider<StoreEngine> config) {
        return new SessionStoreFactory(application, config);
    }

    public static SessionStore provideSessionStore(Application app, StoreEngine config) {
        // Throws NullPointerException if the module yields null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReporterModule.createSessionStore(app, config));
    }
}
