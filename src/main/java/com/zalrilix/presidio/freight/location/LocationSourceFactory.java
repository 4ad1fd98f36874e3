/*
 * Dagger factory that exposes the FreightLocationStream from its provider as a
 * DeviceLocationProvider, going through the module.
 */
package com.zalrilix.presidio.freight.location;

import dagger.internal.Factory;

import devicelocation.DeviceLocationProvider;

import javax.inject.Provider;

public final class LocationSourceFactory implements Factory<DeviceLocationProvider> {
  private final FreightLocationModule module;

  private final Provider<FreightLocationStream> streamProvider;

  public LocationSourceFactory(
      FreightLocationModule module, Provider<FreightLocationStream> streamProvider) {
    this.module = module;
    this.streamProvider = streamProvider;
  }

  @Override
  public DeviceLocationProvider get() {
    // The stream provider is asked on every get(); whether it returns a shared instance depends on
    // that provider, not on this class.
    return proxyProvideDeviceLocationProvider(module, streamProvider.get());
  }

  public static LocationSourceFactory create(
      FreightLocationModule module, Provider<FreightLocationStream> streamProvider) {
    return new LocationSourceFactory(module, streamProvider);
  }

  public static DeviceLocationProvider proxyProvideDeviceLocationProvider(
      FreightLocationModule instance, FreightLocationStream freightLocationStream) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideDeviceLocationProvider(freightLocationStream));
  }
}
