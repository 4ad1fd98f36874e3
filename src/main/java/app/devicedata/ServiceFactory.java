/*
 * Factory that builds a DeviceModelAssembler from the Android Application, a BatterySaverProvider
 * and an AppInfo. RouterFactory later passes that assembler into DeviceMetaStreamer. Each get or
 * create reads all three providers again and returns a new assembler from newService.
 */
package app.devicedata;

import android.app.Application;
import app.flavor.AppInfo;
import app.parameters8.BatterySaverProvider;
import factory.Factory;
import provider.Provider;

public final class ServiceFactory implements Factory {
    private final Provider<Application> applicationProvider;
    private final Provider<BatterySaverProvider> bridgeProvider;
    private final Provider<AppInfo> featureProvider;

    @Override
    public DeviceModelAssembler get() {
        return create();
    }

    public ServiceFactory(Provider<Application> applicationProvider, Provider<BatterySaverProvider> bridgeProvider, Provider<AppInfo> featureProvider) {
        this.applicationProvider = applicationProvider;
        this.bridgeProvider = bridgeProvider;
        this.featureProvider = featureProvider;
    }

    public DeviceModelAssembler create() {
        // bridgeProvider supplies the BatterySaverProvider and featureProvider supplies the
        // AppInfo; this order matches newService and the DeviceModelAssembler constructor.
        return newService(this.applicationProvider.get(), this.bridgeProvider.get(), this.featureProvider.get());
    }

    public static ServiceFactory createFactory(Provider<Application> applicationProvider, Provider<BatterySaverProvider> bridgeProvider, Provider<AppInfo> featureProvider) {
        return new ServiceFactory(applicationProvider, bridgeProvider, featureProvider);
    }

    public static DeviceModelAssembler newService(Application application, BatterySaverProvider batterySaverProvider, AppInfo appInfo) {
        return new DeviceModelAssembler(application, batterySaverProvider, appInfo);
    }
}
