/*
 * Dagger factory exposing LocationForegroundWorkManagerImpl as a LocationWorkListener. Each get
 * takes a manager from the injected provider and passes it through
 * LocationForegroundModule.bindWorkManager, rejecting a null result with NullPointerException.
 */
package com.uber.locationworkmanager;

public final class LocationWorkProviderFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<LocationForegroundWorkManagerImpl> provider;

    @Override
    public Object get() {
        return createLocationWork();
    }

    public LocationWorkProviderFactory(javax.inject.Provider<LocationForegroundWorkManagerImpl> provider) {
        this.provider = provider;
    }

    public LocationWorkListener createLocationWork() {
        return provideLocationWork(this.provider.get());
    }

    /**
     * Unlike the scheduler factory, this returns a new factory on every call, because each one
     * holds its own provider.
     */
    public static LocationWorkProviderFactory create(javax.inject.Provider<LocationForegroundWorkManagerImpl> provider) {
        return new LocationWorkProviderFactory(provider);
    }

    public static LocationWorkListener provideLocationWork(LocationForegroundWorkManagerImpl locationWorkManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LocationForegroundModule.INSTANCE.bindWorkManager(locationWorkManager));
    }
}
