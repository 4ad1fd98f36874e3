/*
 * Assembles a LogOutWorkController from cached experiments, a feature gate and location tracking
 * plugins, each drawn from its own injected provider. It hands them to
 * RootBuilder.RootModule.provideLogOutWorkController, and a null result fails
 * checkNotNullFromProvides. The constructor and create only store the providers, so nothing is
 * resolved until get or provideService runs.
 */
package com.zalrilix.presidio.freight.root;

import app.auth.logout.LogOutWorkController;
import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import freight.locationtracking.LocationTrackingPlugins;

public final class ServiceFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<CachedExperiments> firstProvider;

    private final javax.inject.Provider<FeatureGate> secondProvider;

    private final javax.inject.Provider<LocationTrackingPlugins> thirdProvider;

    @Override
    public Object get() {
        return provideService();
    }

    public ServiceFactory(javax.inject.Provider<CachedExperiments> firstProvider,
            javax.inject.Provider<FeatureGate> secondProvider,
            javax.inject.Provider<LocationTrackingPlugins> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ServiceFactory create(javax.inject.Provider<CachedExperiments> firstProvider,
            javax.inject.Provider<FeatureGate> secondProvider,
            javax.inject.Provider<LocationTrackingPlugins> thirdProvider) {
        return new ServiceFactory(firstProvider,
                secondProvider,
                thirdProvider);
    }

    public static LogOutWorkController provideService(CachedExperiments first, FeatureGate second, LocationTrackingPlugins third) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideLogOutWorkController(first, second, third));
    }

    public LogOutWorkController provideService() {
        // The providers are read in argument order, experiments first, then the feature gate, then
        // the plugins. They are read anew on every call.
        return provideService(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
