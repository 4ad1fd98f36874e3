/*
 * Factory that builds a UuidIdProvider from an InstallationUuid and a device.info
 * DeviceInfoProvider; get and create read both providers on each call and return a new instance.
 */
package app.devicedata;

import device.info.DeviceInfoProvider;
import factory.Factory;
import platform.util.InstallationUuid;
import provider.Provider;

public final class UuidIdProviderFactory implements Factory {
    private final Provider<InstallationUuid> sourceProvider;
    private final Provider<DeviceInfoProvider> deviceInfoProvider;

    @Override
    public UuidIdProvider get() {
        return create();
    }

    public UuidIdProviderFactory(Provider<InstallationUuid> sourceProvider, Provider<DeviceInfoProvider> deviceInfoProvider) {
        this.sourceProvider = sourceProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    public UuidIdProvider create() {
        return newUuidIdProvider(this.sourceProvider.get(), this.deviceInfoProvider.get());
    }

    public static UuidIdProviderFactory createFactory(Provider<InstallationUuid> sourceProvider, Provider<DeviceInfoProvider> deviceInfoProvider) {
        return new UuidIdProviderFactory(sourceProvider, deviceInfoProvider);
    }

    public static UuidIdProvider newUuidIdProvider(InstallationUuid installationUuid, DeviceInfoProvider deviceInfoProvider) {
        // UuidIdProvider takes the InstallationUuid first, as its fallback source, and the
        // DeviceInfoProvider second; the two types differ, so a swapped call fails to compile.
        return new UuidIdProvider(installationUuid, deviceInfoProvider);
    }
}
