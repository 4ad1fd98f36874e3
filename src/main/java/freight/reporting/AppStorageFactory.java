/*
 * Dagger factory that yields a DeviceClassResolver for the application through
 * ReporterModule.createAppStorage. Each get() reads the application provider and builds a new
 * resolver; nothing is cached here.
 */
package freight.reporting;

import android.app.Application;

import app.device.DeviceClassResolver;

public final class AppStorageFactory implements dagger.internal.Factory<DeviceClassResolver> {
    private final javax.inject.Provider<Application> applicationProvider;

    @Override public DeviceClassResolver get() {
        return createInstance();
    }

    public AppStorageFactory(javax.inject.Provider<Application> application) {
        applicationProvider = application;
    }

    public DeviceClassResolver createInstance() {
        return provideAppStorage(
        applicationProvider.get()
        );
    }

    public static AppStorageFactory create(javax.inject.Provider<Application> application) {
        return new AppStorageFactory(application);
    }

    public static DeviceClassResolver provideAppStorage(Application app) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReporterModule.createAppStorage(app));
    }
}
