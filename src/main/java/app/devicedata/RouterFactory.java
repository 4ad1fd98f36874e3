/*
 * Factory that builds a DeviceMetaStreamer from a DeviceModelAssembler, this package's
 * DeviceInfoProvider, a DeviceDataProviderImpl, a DeviceRelayCenter and a ReporterHelper.
 * DeviceInfoProvider is not imported here, so it resolves to app.devicedata.DeviceInfoProvider,
 * the type EngineFactory produces; DeviceModelAssembler is the type ServiceFactory produces. get
 * and create read every provider on each call and construct a new streamer.
 */
package app.devicedata;

import app.fraud.device.DeviceRelayCenter;
import com.uber.reporter.ReporterHelper;
import factory.Factory;
import provider.Provider;

public final class RouterFactory implements Factory {
    private final Provider<DeviceModelAssembler> serviceProvider;
    private final Provider<DeviceInfoProvider> engineProvider;
    private final Provider<DeviceDataProviderImpl> profileProvider;
    private final Provider<DeviceRelayCenter> consumerProvider;
    private final Provider<ReporterHelper> reporterProvider;

    @Override
    public DeviceMetaStreamer get() {
        return create();
    }

    public RouterFactory(Provider<DeviceModelAssembler> serviceProvider, Provider<DeviceInfoProvider> engineProvider, Provider<DeviceDataProviderImpl> profileProvider, Provider<DeviceRelayCenter> consumerProvider, Provider<ReporterHelper> reporterProvider) {
        this.serviceProvider = serviceProvider;
        this.engineProvider = engineProvider;
        this.profileProvider = profileProvider;
        this.consumerProvider = consumerProvider;
        this.reporterProvider = reporterProvider;
    }

    public DeviceMetaStreamer create() {
        // Names like serviceProvider and profileProvider differ from their types; the Provider
        // type parameters decide which dependency fills each slot of newRouter.
        return newRouter(this.serviceProvider.get(), this.engineProvider.get(), this.profileProvider.get(), this.consumerProvider.get(), this.reporterProvider.get());
    }

    public static RouterFactory createFactory(Provider<DeviceModelAssembler> serviceProvider, Provider<DeviceInfoProvider> engineProvider, Provider<DeviceDataProviderImpl> profileProvider, Provider<DeviceRelayCenter> consumerProvider, Provider<ReporterHelper> reporterProvider) {
        return new RouterFactory(serviceProvider, engineProvider, profileProvider, consumerProvider, reporterProvider);
    }

    public static DeviceMetaStreamer newRouter(DeviceModelAssembler deviceModelAssembler, DeviceInfoProvider deviceInfoProvider, DeviceDataProviderImpl deviceDataProviderImpl, DeviceRelayCenter deviceRelayCenter, ReporterHelper reporterHelper) {
        return new DeviceMetaStreamer(deviceModelAssembler, deviceInfoProvider, deviceDataProviderImpl, deviceRelayCenter, reporterHelper);
    }
}
