package freight.reporting;

import app.deviceclass.DeviceClassStore;
import app.device.DeviceClassResolver;

/**
 * Each get() wraps the resolver from its provider in a new DeviceClassAdapter. No instance is
 * cached here.
 */
public final class StoreProviderFactory implements bmh.d_2<DeviceClassStore> {
    private final bmv.a_2<DeviceClassResolver> storageProvider;

    @Override public DeviceClassStore get() {
        return createInstance();
    }

    public StoreProviderFactory(bmv.a_2<DeviceClassResolver> storage) {
        storageProvider = storage;
    }

    public DeviceClassStore createInstance() {
        return provideDeviceClassStore(
        storageProvider.get()
        );
    }

    public static StoreProviderFactory create(bmv.a_2<DeviceClassResolver> storage) {
        return new StoreProviderFactory(storage);
    }

    public static DeviceClassStore provideDeviceClassStore(DeviceClassResolver storage) {
        return bmh.f_2.b(ReporterModule.createDeviceClassStore(storage));
    }
}
