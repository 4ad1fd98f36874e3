/*
 * Dagger factory that wraps a DeviceClassResolver in a DeviceClassAdapter through
 * ReporterModule.createDeviceClassStore, giving callers a DeviceClassStore. Each get() reads the
 * resolver provider and returns a new adapter.
 */
package freight.reporting;

import app.deviceclass.DeviceClassStore;
import app.device.DeviceClassResolver;

public final class StoreProviderFactory implements dagger.internal.Factory<DeviceClassStore> {
    private final javax.inject.Provider<DeviceClassResolver> storageProvider;

    @Override public DeviceClassStore get() {
        return createInstance();
    }

    public StoreProviderFactory(javax.inject.Provider<DeviceClassResolver> storage) {
        storageProvider = storage;
    }

    public DeviceClassStore createInstance() {
        return provideDeviceClassStore(
        storageProvider.get()
        );
    }

    public static StoreProviderFactory create(javax.inject.Provider<DeviceClassResolver> storage) {
        return new StoreProviderFactory(storage);
    }

    public static DeviceClassStore provideDeviceClassStore(DeviceClassResolver storage) {
        // A null from the module throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReporterModule.createDeviceClassStore(storage));
    }
}
