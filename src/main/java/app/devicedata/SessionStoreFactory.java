/*
 * Factory that builds a DeviceInfoProvider2 from the Android Application, a GooglePlayUtils helper
 * and a MetaContractTracker. get and create read all three providers on every call and pass them
 * to newSessionStore, which constructs a new instance each time; nothing is cached.
 */
package app.devicedata;

import android.app.Application;
import factory.Factory;
import platform.util.GooglePlayUtils;
import provider.Provider;
import tracking.MetaContractTracker;

public final class SessionStoreFactory implements Factory {
    private final Provider<Application> applicationProvider;
    private final Provider<GooglePlayUtils> networkProvider;
    private final Provider<MetaContractTracker> configProvider;

    @Override
    public DeviceInfoProvider2 get() {
        return create();
    }

    public SessionStoreFactory(Provider<Application> applicationProvider, Provider<GooglePlayUtils> networkProvider, Provider<MetaContractTracker> configProvider) {
        this.applicationProvider = applicationProvider;
        this.networkProvider = networkProvider;
        this.configProvider = configProvider;
    }

    public DeviceInfoProvider2 create() {
        // Despite their names, networkProvider carries the GooglePlayUtils and configProvider
        // carries the MetaContractTracker. The argument order must stay application,
        // GooglePlayUtils, tracker to match newSessionStore.
        return newSessionStore(this.applicationProvider.get(), this.networkProvider.get(), this.configProvider.get());
    }

    public static SessionStoreFactory createFactory(Provider<Application> applicationProvider, Provider<GooglePlayUtils> networkProvider, Provider<MetaContractTracker> configProvider) {
        return new SessionStoreFactory(applicationProvider, networkProvider, configProvider);
    }

    public static DeviceInfoProvider2 newSessionStore(Application application, GooglePlayUtils googlePlayUtils, MetaContractTracker metaContractTracker) {
        return new DeviceInfoProvider2(application, googlePlayUtils, metaContractTracker);
    }
}
