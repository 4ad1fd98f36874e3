/*
 * Supplies an Observable of LocationSnapshot that RootBuilder.RootModule.provideLocationStream
 * builds from a LocationSource and a LocationProvider, and throws if the module returns null. The
 * constructor and create only keep the two providers. Each get reads both and calls the module
 * again.
 */
package com.zalrilix.presidio.freight.root;

import io.reactivex.Observable;
import location.LocationProvider;
import location.LocationSnapshot;
import location.LocationSource;

public final class StreamFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<LocationSource> firstProvider;

    private final javax.inject.Provider<LocationProvider> secondProvider;

    @Override
    public Object get() {
        return provideStream();
    }

    public StreamFactory(javax.inject.Provider<LocationSource> firstProvider,
            javax.inject.Provider<LocationProvider> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static StreamFactory create(javax.inject.Provider<LocationSource> firstProvider,
            javax.inject.Provider<LocationProvider> secondProvider) {
        return new StreamFactory(firstProvider,
                secondProvider);
    }

    /**
     * Callers that already hold both location objects can use this static overload directly
     * without building a factory.
     */
    public static Observable<LocationSnapshot> provideStream(LocationSource first, LocationProvider second) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideLocationStream(first, second));
    }

    public Observable<LocationSnapshot> provideStream() {
        return provideStream(firstProvider.get(), secondProvider.get());
    }
}
