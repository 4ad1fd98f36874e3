package app.fraud.device;

import app.mobileconfig.MobileParameters;

/**
 * Each get() builds a new DeviceRelayCenter from the MobileParameters the injected provider
 * returns at that moment. Nothing is cached.
 */
public final class DeviceDataProvider implements bmh.d_2<DeviceRelayCenter> {
  private final bmv.a_2<MobileParameters> mobileParametersProvider;

  @Override
  public DeviceRelayCenter get() {
    return createDeviceData();
  }

  public DeviceDataProvider(bmv.a_2<MobileParameters> mobileParametersProvider) {
    this.mobileParametersProvider = mobileParametersProvider;
  }

  public DeviceRelayCenter createDeviceData() {
    return create(mobileParametersProvider.get());
  }

  public static DeviceDataProvider create(bmv.a_2<MobileParameters> mobileParametersProvider) {
    return new DeviceDataProvider(mobileParametersProvider);
  }

  /**
   * Static overload for callers that already hold MobileParameters.
   */
  public static DeviceRelayCenter create(MobileParameters mobileParameters) {
    return new DeviceRelayCenter(mobileParameters);
  }
}
