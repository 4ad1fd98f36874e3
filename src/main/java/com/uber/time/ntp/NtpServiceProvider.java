/*
 * Produces a DeviceConverter by handing the MarkerState from its provider to
 * ClockProvider.factory.create; get, getNtpService and provideNtpService all end in that one call.
 */
package com.uber.time.ntp;

public final class NtpServiceProvider implements dagger.internal.Factory {
  private final javax.inject.Provider<MarkerState> androidFeatureFlagProvider;

  @Override
  public Object get() {
    return getNtpService();
  }

  public NtpServiceProvider(javax.inject.Provider<MarkerState> androidFeatureFlagProvider) {
    this.androidFeatureFlagProvider = androidFeatureFlagProvider;
  }

  public DeviceConverter getNtpService() {
    return provideNtpService(androidFeatureFlagProvider.get());
  }

  public static DeviceConverter provideNtpService(MarkerState afm) {
    // checkNotNullFromProvides throws if the created service is null, so a null never reaches the
    // injection graph.
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        ClockProvider.factory.create(afm));
  }

  public static NtpServiceProvider create(javax.inject.Provider<MarkerState> afm) {
    return new NtpServiceProvider(afm);
  }
}
