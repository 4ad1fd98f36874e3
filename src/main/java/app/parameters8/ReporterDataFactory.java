/*
 * Dagger factory that assembles a ReporterInitializer from the Application, a CarrierProvider and
 * a DeviceProvider. get reads the three providers in that order on each call and passes the values
 * to provideReporterData, which builds a new ReporterInitializer every time. Whether the carrier
 * and device providers are shared between calls depends on how their providers are bound.
 */
package app.parameters8;

import android.app.Application;

public final class ReporterDataFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<CarrierProvider> carrierProviderProvider;

  private final javax.inject.Provider<DeviceProvider> deviceProviderProvider;

  public ReporterDataFactory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CarrierProvider> carrierProviderProvider,
      javax.inject.Provider<DeviceProvider> deviceProviderProvider) {
    this.applicationProvider = applicationProvider;
    this.carrierProviderProvider = carrierProviderProvider;
    this.deviceProviderProvider = deviceProviderProvider;
  }

  @Override
  public ReporterInitializer get() {
    return provideReporterData(
        applicationProvider.get(),
        carrierProviderProvider.get(),
        deviceProviderProvider.get());
  }

  public static ReporterDataFactory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CarrierProvider> carrierProviderProvider,
      javax.inject.Provider<DeviceProvider> deviceProviderProvider) {
    return new ReporterDataFactory(applicationProvider, carrierProviderProvider, deviceProviderProvider);
  }

  /**
   * Static path that takes ready-made instances instead of providers; no null check is made here
   * before construction.
   */
  public static ReporterInitializer provideReporterData(Application application,
      CarrierProvider carrierProvider, DeviceProvider deviceProvider) {
    return new ReporterInitializer(application, carrierProvider, deviceProvider);
  }
}
