package com.uber.time.ntp;

public final class NtpServiceProvider implements bmh.d_2 {
  private final bmv.a_2<MarkerState> androidFeatureFlagProvider;

  @Override
  public Object get() {
    return getNtpService();
  }

  public NtpServiceProvider(bmv.a_2<MarkerState> androidFeatureFlagProvider) {
    this.androidFeatureFlagProvider = androidFeatureFlagProvider;
  }

  public DeviceConverter getNtpService() {
    return provideNtpService(androidFeatureFlagProvider.get());
  }

  /**
   * get() re-reads the MarkerState provider and builds a service on every call; nothing is cached
   * here.
   */
  public static DeviceConverter provideNtpService(MarkerState afm) {
    return bmh.f_2.b(
        ClockProvider.factory.create(afm));
  }

  public static NtpServiceProvider create(bmv.a_2<MarkerState> afm) {
    return new NtpServiceProvider(afm);
  }
}
