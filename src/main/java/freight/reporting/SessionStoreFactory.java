package freight.reporting;

import android.app.Application;

import app.engine.StoreEngine;
import platform.util.SessionStore;

/**
 * Each get() calls createSessionStore again, which creates and starts a new SessionStore. No
 * instance is cached here.
 */
public final class SessionStoreFactory implements bmh.d_2<SessionStore> {
    private final bmv.a_2<Application> applicationProvider;
    private final bmv.a_2<StoreEngine> configProvider;

    @Override public SessionStore get() {
        return createInstance();
    }

    public SessionStoreFactory(bmv.a_2<Application> application, bmv.a_2<StoreEngine> config) {
        applicationProvider = application;
        configProvider = config;
    }

    public SessionStore createInstance() {
        return provideSessionStore(
        applicationProvider.get(),
        configProvider.get()
        );
    }

    public static SessionStoreFactory create(bmv.a_2<Application> application, bmv.a_2<StoreEngine> config) {
        return new SessionStoreFactory(application, config);
    }

    public static SessionStore provideSessionStore(Application app, StoreEngine config) {
        return bmh.f_2.b(ReporterModule.createSessionStore(app, config));
    }
}
