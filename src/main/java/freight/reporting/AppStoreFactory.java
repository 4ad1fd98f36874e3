/*
 * Dagger factory that builds an AppStore from the application and a DeviceClassStore through
 * ReporterModule.createAppStore. Both providers are read on every get(), so each call yields a new
 * AppStore.
 */
package freight.reporting;

import android.app.Application;

import app.deviceclass.DeviceClassStore;
import app.store.AppStore;

public final class AppStoreFactory implements dagger.internal.Factory<AppStore> {
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<DeviceClassStore> storeProvider;

    @Override public AppStore get() {
        return createInstance();
    }

    public AppStoreFactory(javax.inject.Provider<Application> application, javax.inject.Provider<DeviceClassStore> store) {
        applicationProvider = application;
        storeProvider = store;
    }

    public AppStore createInstance() {
        // Providers are read in argument order: the application first, then the store.
        return provideAppStore(
        applicationProvider.get(),
        storeProvider.get()
        );
    }

    public static AppStoreFactory create(javax.inject.Provider<Application> application, javax.inject.Provider<DeviceClassStore> store) {
        return new AppStoreFactory(application, store);
    }

    public static AppStore provideAppStore(Application app, DeviceClassStore store) {
        // A null from the module fails here with NullPointerException rather than later at the
        // point of use.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReporterModule.createAppStore(app, store));
    }
}
