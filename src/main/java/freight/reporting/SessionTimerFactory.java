package freight.reporting;

import android.app.Application;

import platform.lifecycle.AppLifecycleProvider;

/**
 * Each get() creates a SessionTimer and binds it to the lifecycle. Every call adds a lifecycle
 * subscription and its own ticks.
 */
public final class SessionTimerFactory implements bmh.d_2<SessionTimer> {
    private final bmv.a_2<Application> applicationProvider;
    private final bmv.a_2<AppLifecycleProvider> lifecycleProvider;

    @Override public SessionTimer get() {
        return createInstance();
    }

    public SessionTimerFactory(bmv.a_2<Application> application, bmv.a_2<AppLifecycleProvider> lifecycle) {
        applicationProvider = application;
        lifecycleProvider = lifecycle;
    }

    public SessionTimer createInstance() {
        return provideSessionTimer(
        applicationProvider.get(),
        lifecycleProvider.get()
        );
    }

    public static SessionTimerFactory create(bmv.a_2<Application> application, bmv.a_2<AppLifecycleProvider> lifecycle) {
        return new SessionTimerFactory(application, lifecycle);
    }

    public static SessionTimer provideSessionTimer(Application application, AppLifecycleProvider lifecycleProvider) {
        return bmh.f_2.b(ReporterModule.createSessionTimer(application, lifecycleProvider));
    }
}
