/*
 * Dependency-injection factory that builds a ThermalStateNameProvider around a device.info
 * DeviceInfoProvider. get and create both read the provider's current value and pass it to the
 * static newThermalStateNameProvider, which constructs a new instance on every call, so nothing is
 * cached here.
 */
package app.devicedata;

import device.info.DeviceInfoProvider;
import factory.Factory;
import provider.Provider;

public final class ClientFactory implements Factory {
    private final Provider<DeviceInfoProvider> sourceProvider;

    @Override
    public ThermalStateNameProvider get() {
        return create();
    }

    public ClientFactory(Provider<DeviceInfoProvider> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public ThermalStateNameProvider create() {
        return newThermalStateNameProvider(this.sourceProvider.get());
    }

    public static ClientFactory createFactory(Provider<DeviceInfoProvider> sourceProvider) {
        return new ClientFactory(sourceProvider);
    }

    public static ThermalStateNameProvider newThermalStateNameProvider(DeviceInfoProvider deviceInfoProvider) {
        return new ThermalStateNameProvider(deviceInfoProvider);
    }
}
