/*
 * Factory that builds a new AdvertisingIdSource on each get(), taking the AnalyticsClient that the
 * analyticsClientProvider field yields at that moment.
 */
package app.fraud.device;

import app.analytics.AnalyticsClient;

public final class DeviceIdentifiersProvider implements bmh.d_2<AdvertisingIdSource> {

  private final bmv.a_2<AnalyticsClient> analyticsClientProvider;

  @Override
  public AdvertisingIdSource get() {
    return createDeviceIdentifiers();
  }

  public DeviceIdentifiersProvider(bmv.a_2<AnalyticsClient> analyticsClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
  }

  public AdvertisingIdSource createDeviceIdentifiers() {
    return create(analyticsClientProvider.get());
  }

  public static DeviceIdentifiersProvider create(bmv.a_2<AnalyticsClient> analyticsClientProvider) {
    return new DeviceIdentifiersProvider(analyticsClientProvider);
  }

  /**
   * Static path that wraps a given AnalyticsClient directly.
   */
  public static AdvertisingIdSource create(AnalyticsClient analyticsClient) {
    return new AdvertisingIdSource(analyticsClient);
  }
}
