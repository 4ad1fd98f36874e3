/*
 * Dagger factory that assembles the Observable<LocationSnapshot> location stream by passing eight
 * dependencies to FreightLocationModule.provideLocationStream: a stored location source, the
 * device location provider, the settings state source, a reporter, the app lifecycle, the driver
 * state, cached experiments and a tracking stream. Each dependency sits behind a
 * javax.inject.Provider and is resolved only inside provideStream, in declaration order. The
 * constructor, create and both provideStream overloads list the same parameters in the same order,
 * so adding or reordering one means editing all four in step with the module method.
 */
package com.zalrilix.presidio.freight.location;

import driver.state.DriverStateRelay;
import app.experiment2.CachedExperiments;
import devicelocation.LocationProvider;
import io.reactivex.Observable;
import lifecycle.AppLifecycleProvider;
import location.LocationStateSource;
import locationqueue.LocationTrackingStream;
import location.LocationSnapshot;
import location.LocationSource;

public final class LocationStreamFactory implements dagger.internal.Factory {
    private final FreightLocationModule module;
    private final javax.inject.Provider<LocationSource> locationStoreProvider;
    /**
     * This field uses the imported devicelocation.LocationProvider, which is a different type from
     * the fully qualified location.LocationProvider two fields below.
     */
    private final javax.inject.Provider<LocationProvider> locationProviderProvider;
    private final javax.inject.Provider<LocationStateSource> locationStateSourceProvider;
    /**
     * This is the fully qualified location.LocationProvider that LocationReporterFactory produces.
     * Dropping the package prefix would resolve to the imported devicelocation type instead.
     */
    private final javax.inject.Provider<location.LocationProvider> locationReporterProvider;
    private final javax.inject.Provider<AppLifecycleProvider> appLifecycleProvider;
    private final javax.inject.Provider<DriverStateRelay> driverStateRelayProvider;
    private final javax.inject.Provider<CachedExperiments> cachedExperimentsProvider;
    /**
     * This is the last argument in every signature here, and its position must match
     * provideLocationStream.
     */
    private final javax.inject.Provider<LocationTrackingStream> locationTrackingStreamProvider;

    @Override
    public Object get() {
        return provideStream();
    }

    public LocationStreamFactory(FreightLocationModule module, javax.inject.Provider<LocationSource> locationStoreProvider, javax.inject.Provider<LocationProvider> locationProviderProvider, javax.inject.Provider<LocationStateSource> locationStateSourceProvider, javax.inject.Provider<location.LocationProvider> locationReporterProvider, javax.inject.Provider<AppLifecycleProvider> appLifecycleProvider, javax.inject.Provider<DriverStateRelay> driverStateRelayProvider, javax.inject.Provider<CachedExperiments> cachedExperimentsProvider, javax.inject.Provider<LocationTrackingStream> locationTrackingStreamProvider) {

        this.module = module;
        this.locationStoreProvider = locationStoreProvider;
        this.locationProviderProvider = locationProviderProvider;
        this.locationStateSourceProvider = locationStateSourceProvider;
        this.locationReporterProvider = locationReporterProvider;
        this.appLifecycleProvider = appLifecycleProvider;
        this.driverStateRelayProvider = driverStateRelayProvider;
        this.cachedExperimentsProvider = cachedExperimentsProvider;
        this.locationTrackingStreamProvider = locationTrackingStreamProvider;
    }

    /**
     * Calls get() on all eight providers each time, before the module method runs, so every
     * dependency is obtained on each call.
     */
    public Observable<LocationSnapshot> provideStream() {
        return provideStream(this.module, this.locationStoreProvider.get(), this.locationProviderProvider.get(), this.locationStateSourceProvider.get(), this.locationReporterProvider.get(), this.appLifecycleProvider.get(), this.driverStateRelayProvider.get(), this.cachedExperimentsProvider.get(), this.locationTrackingStreamProvider.get());
    }

    public static LocationStreamFactory create(FreightLocationModule module, javax.inject.Provider<LocationSource> locationStoreProvider, javax.inject.Provider<LocationProvider> locationProviderProvider, javax.inject.Provider<LocationStateSource> locationStateSourceProvider, javax.inject.Provider<location.LocationProvider> locationReporterProvider, javax.inject.Provider<AppLifecycleProvider> appLifecycleProvider, javax.inject.Provider<DriverStateRelay> driverStateRelayProvider, javax.inject.Provider<CachedExperiments> cachedExperimentsProvider, javax.inject.Provider<LocationTrackingStream> locationTrackingStreamProvider) {
        return new LocationStreamFactory(module, locationStoreProvider, locationProviderProvider, locationStateSourceProvider, locationReporterProvider, appLifecycleProvider, driverStateRelayProvider, cachedExperimentsProvider, locationTrackingStreamProvider);
    }

    public static Observable<LocationSnapshot> provideStream(FreightLocationModule instance, LocationSource locationStore, LocationProvider locationProvider, LocationStateSource locationStateSource, location.LocationProvider locationReporter, AppLifecycleProvider appLifecycleProvider, DriverStateRelay driverStateRelay, CachedExperiments cachedExperiments, LocationTrackingStream locationTrackingStream) {
        // A null Observable from the module throws NullPointerException instead of reaching
        // subscribers.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocationStream(locationStore, locationProvider, locationStateSource, locationReporter, appLifecycleProvider, driverStateRelay, cachedExperiments, locationTrackingStream));
    }
}
