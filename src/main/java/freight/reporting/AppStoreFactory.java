package freight.reporting;

import android.app.Application;

import app.deviceclass.DeviceClassStore;
import app.store.AppStore;

/**
 * Each get() pulls the application and device class store and builds a new AppStore. No instance
 * is cached here.
 */
public final class AppStoreFactory implements bmh.d_2<AppStore> {
    private final bmv.a_2<Application> applicationProvider;
    private final bmv.a_2<DeviceClassStore> storeProvider;

    @Override public AppStore get() {
        return createInstance();
    }

    public AppStoreFactory(bmv.a_2<Application> application, bmv.a_2<DeviceClassStore> store) {
        applicationProvider = application;
        storeProvider = store;
    }

    public AppStore createInstance() {
        return provideAppStore(
        applicationProvider.get(),
        storeProvider.get()
        );
    }

    public static AppStoreFactory create(bmv.a_2<Application> application, bmv.a_2<DeviceClassStore> store) {
        return new AppStoreFactory(application, store);
    }

    public static AppStore provideAppStore(Application app, DeviceClassStore store) {
        return bmh.f_2.b(ReporterModule.createAppStore(app, store));
    }
}
