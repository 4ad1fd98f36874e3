package com.uber.locationworkmanager;

/**
 * Nothing is cached here. Each get() pulls a value from the provider and binds it again, so
 * sharing depends on that provider.
 */
public final class LocationWorkProviderFactory implements bmh.d_2 {
    private final bmv.a_2<LocationForegroundWorkManagerImpl> provider;

    @Override
    public Object get() {
        return createLocationWork();
    }

    public LocationWorkProviderFactory(bmv.a_2<LocationForegroundWorkManagerImpl> provider) {
        this.provider = provider;
    }

    public LocationWorkListener createLocationWork() {
        return provideLocationWork(this.provider.get());
    }

    public static LocationWorkProviderFactory create(bmv.a_2<LocationForegroundWorkManagerImpl> provider) {
        return new LocationWorkProviderFactory(provider);
    }

    /**
     * Exposes the work manager only through LocationWorkListener.
     */
    public static LocationWorkListener provideLocationWork(LocationForegroundWorkManagerImpl locationWorkManager) {
        return bmh.f_2.b(LocationForegroundModule.INSTANCE.bindWorkManager(locationWorkManager));
    }
}
