package freight.reporting;

import android.app.Application;

import app.device.DeviceClassResolver;

/**
 * Each get() builds a new DeviceClassResolver from the application. No instance is cached here.
 */
public final class AppStorageFactory implements bmh.d_2<DeviceClassResolver> {
    private final bmv.a_2<Application> applicationProvider;

    @Override public DeviceClassResolver get() {
        return createInstance();
    }

    public AppStorageFactory(bmv.a_2<Application> application) {
        applicationProvider = application;
    }

    public DeviceClassResolver createInstance() {
        return provideAppStorage(
        applicationProvider.get()
        );
    }

    public static AppStorageFactory create(bmv.a_2<Application> application) {
        return new AppStorageFactory(application);
    }

    public static DeviceClassResolver provideAppStorage(Application app) {
        return bmh.f_2.b(ReporterModule.createAppStorage(app));
    }
}
