package app.parameters8;

import android.app.Application;

/**
 * Each get() resolves application, carrier and device providers again and builds a new
 * ReporterInitializer.
 */
public final class ReporterDataFactory implements bmh.d_2 {
  private final bmv.a_2<Application> applicationProvider;

  private final bmv.a_2<CarrierProvider> carrierProviderProvider;

  private final bmv.a_2<DeviceProvider> deviceProviderProvider;

  public ReporterDataFactory(bmv.a_2<Application> applicationProvider,
      bmv.a_2<CarrierProvider> carrierProviderProvider,
      bmv.a_2<DeviceProvider> deviceProviderProvider) {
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

  public static ReporterDataFactory create(bmv.a_2<Application> applicationProvider,
      bmv.a_2<CarrierProvider> carrierProviderProvider,
      bmv.a_2<DeviceProvider> deviceProviderProvider) {
    return new ReporterDataFactory(applicationProvider, carrierProviderProvider, deviceProviderProvider);
  }

  /**
   * Argument order must match the ReporterInitializer constructor: application, carrier, then
   * device.
   */
  public static ReporterInitializer provideReporterData(Application application,
      CarrierProvider carrierProvider, DeviceProvider deviceProvider) {
    return new ReporterInitializer(application, carrierProvider, deviceProvider);
  }
}
