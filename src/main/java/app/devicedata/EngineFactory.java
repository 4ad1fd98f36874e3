/*
 * Factory that assembles this package's DeviceInfoProvider from four injected dependencies: the
 * device.info DeviceInfoProvider, a ThermalStateNameProvider, a PlatformConfig and an AppInfo. Two
 * unrelated types share the DeviceInfoProvider name: the imported one is the input, and the fully
 * qualified app.devicedata one is the product. Each create call reads every provider again and
 * constructs a new engine.
 */
package app.devicedata;

import app.flavor.AppInfo;
import device.info.DeviceInfoProvider;
import factory.Factory;
import platform.util.PlatformConfig;
import provider.Provider;

public final class EngineFactory implements Factory {
    private final Provider<DeviceInfoProvider> deviceInfoProvider;
    private final Provider<ThermalStateNameProvider> clientProvider;
    private final Provider<PlatformConfig> configProvider;
    private final Provider<AppInfo> featureProvider;

    @Override
    public app.devicedata.DeviceInfoProvider get() {
        return create();
    }

    public EngineFactory(Provider<DeviceInfoProvider> deviceInfoProvider, Provider<ThermalStateNameProvider> clientProvider, Provider<PlatformConfig> configProvider, Provider<AppInfo> featureProvider) {
        this.deviceInfoProvider = deviceInfoProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.featureProvider = featureProvider;
    }

    public app.devicedata.DeviceInfoProvider create() {
        // Arguments must stay in the order the app.devicedata.DeviceInfoProvider constructor takes
        // them; the four types differ, so a swap fails to compile instead of silently mixing
        // values.
        return newEngine(this.deviceInfoProvider.get(), this.clientProvider.get(), this.configProvider.get(), this.featureProvider.get());
    }

    public static EngineFactory createFactory(Provider<DeviceInfoProvider> deviceInfoProvider, Provider<ThermalStateNameProvider> clientProvider, Provider<PlatformConfig> configProvider, Provider<AppInfo> featureProvider) {
        return new EngineFactory(deviceInfoProvider, clientProvider, configProvider, featureProvider);
    }

    public static app.devicedata.DeviceInfoProvider newEngine(DeviceInfoProvider deviceInfoProvider, ThermalStateNameProvider thermalStateNameProvider, PlatformConfig platformConfig, AppInfo appInfo) {
        return new app.devicedata.DeviceInfoProvider(deviceInfoProvider, thermalStateNameProvider, platformConfig, appInfo);
    }
}
