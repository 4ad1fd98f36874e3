/*
 * Dagger factory for SessionTimer that passes the application and lifecycle provider to
 * ReporterModule.createSessionTimer. That method binds the timer to lifecycle events before
 * returning, so every get() creates a separate timer with its own rotation schedule and session
 * ids.
 */
package freight.reporting;

import android.app.Application;

import platform.lifecycle.AppLifecycleProvider;

public final class SessionTimerFactory implements dagger.internal.Factory<SessionTimer> {
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<AppLifecycleProvider> lifecycleProvider;

    @Override public SessionTimer get() {
        return createInstance();
    }

    public SessionTimerFactory(javax.inject.Provider<Application> application, javax.inject.Provider<AppLifecycleProvider> lifecycle) {
        applicationProvider = application;
        lifecycleProvider = lifecycle;
    }

    public SessionTimer createInstance() {
        return provideSessionTimer(
        applicationProvider.get(),
        lifecycleProvider.get()
        );
    }

    public static SessionTimerFactory create(javax.inject.Provider<Application> application, javax.inject.Provider<AppLifecycleProvider> lifecycle) {
        return new SessionTimerFactory(application, lifecycle);
    }

    public static SessionTimer provideSessionTimer(Application application, AppLifecycleProvider lifecycleProvider) {
        // NullPointerException is thrown here if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReporterModule.createSessionTimer(application, lifecycleProvider));
    }
}
