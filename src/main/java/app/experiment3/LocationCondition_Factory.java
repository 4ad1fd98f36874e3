/*
 * Supplies a LocationCondition by reading a DeviceLocationProvider and passing it to
 * ExperimentModule.provideLocationCondition. That method creates the condition and subscribes it
 * to the location stream before returning it.
 */
package app.experiment3;

import inject.InstanceFactory;
import inject.NullChecks;
import location.DeviceLocationProvider;
import providers.ValueProvider;

/**
 * An implementation of {@link InstanceFactory} for the {@link LocationCondition}.
 */
public final class LocationCondition_Factory implements InstanceFactory<LocationCondition> {

    @Override
    public LocationCondition get() {
        return newInstance();
    }

    private final ValueProvider<DeviceLocationProvider> locationProvider;

    public LocationCondition_Factory(ValueProvider<DeviceLocationProvider> provider) {
        locationProvider = provider;
    }



    /**
     * A new condition is created and subscribed on every call, so each call adds another
     * subscription to the provider's location stream.
     */
    public LocationCondition newInstance() {


        return provideLocationCondition(locationProvider.get());

    }



    /**
     * Only stores the provider; nothing is read until get() runs.
     */
    public static LocationCondition_Factory create(ValueProvider<DeviceLocationProvider> provider) {
        return new LocationCondition_Factory(provider);
    }



    /**
     * The result of {@link ExperimentModule#provideLocationCondition(DeviceLocationProvider)} is checked to be
     * non-null.
     */
    public static LocationCondition provideLocationCondition(DeviceLocationProvider locationProvider) {
        return NullChecks.checkNotNull(ExperimentModule.provideLocationCondition(locationProvider));


    }

}
