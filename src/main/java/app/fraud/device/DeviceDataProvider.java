/*
 * Dagger factory that produces a DeviceRelayCenter. Each get() takes the current MobileParameters
 * from the injected provider and builds a new center from them, with no caching.
 */
package app.fraud.device;

import app.mobileconfig.MobileParameters;

public final class DeviceDataProvider implements dagger.internal.Factory<DeviceRelayCenter> {
  private final javax.inject.Provider<MobileParameters> mobileParametersProvider;

  @Override
  public DeviceRelayCenter get() {
    return createDeviceData();
  }

  public DeviceDataProvider(javax.inject.Provider<MobileParameters> mobileParametersProvider) {
    this.mobileParametersProvider = mobileParametersProvider;
  }

  public DeviceRelayCenter createDeviceData() {
    return create(mobileParametersProvider.get());
  }

  public static DeviceDataProvider create(javax.inject.Provider<MobileParameters> mobileParametersProvider) {
    return new DeviceDataProvider(mobileParametersProvider);
  }

  /**
   * Static path for callers that already hold parameters: it builds the center directly without a
   * provider.
   */
  public static DeviceRelayCenter create(MobileParameters mobileParameters) {
    return new DeviceRelayCenter(mobileParameters);
  }
}
