/*
 * Dagger factory for location.LocationProvider, obtained from
 * FreightLocationModule.provideLocationClient using the Application and the ParameterProvider.
 */
package com.zalrilix.presidio.freight.location;

import android.app.Application;

import app.parameters2.ParameterProvider;

import location.LocationProvider;

public final class LocationReporterFactory implements dagger.internal.Factory {
    private final FreightLocationModule module;
    private final javax.inject.Provider<Application> application;
    /**
     * This is also a Provider, so the ParameterProvider is fetched again at each provideReporter
     * call.
     */
    private final javax.inject.Provider<ParameterProvider> parameterStore;

    @Override
    public Object get() {
        return provideReporter();
    }

    public LocationReporterFactory(FreightLocationModule module, javax.inject.Provider<Application> application, javax.inject.Provider<ParameterProvider> parameterStore) {

        this.module = module;
        this.application = application;
        this.parameterStore = parameterStore;
    }

    /**
     * The return type is location.LocationProvider, not the devicelocation type with the same
     * simple name; it matches the type LocationStreamFactory takes as its locationReporter
     * argument.
     */
    public LocationProvider provideReporter() {
        return provideReporter(this.module, this.application.get(), this.parameterStore.get());
    }

    public static LocationReporterFactory create(FreightLocationModule module, javax.inject.Provider<Application> application, javax.inject.Provider<ParameterProvider> parameterStore) {
        return new LocationReporterFactory(module, application, parameterStore);
    }

    public static LocationProvider provideReporter(FreightLocationModule instance, Application application, ParameterProvider parameterStore) {
        // A null result throws NullPointerException rather than reaching consumers.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocationClient(application, parameterStore));
    }
}
