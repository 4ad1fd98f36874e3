/*
 * Dagger factory that builds a SilkScreenClient by passing the RealtimeClient from stateProvider
 * to WebLoginModule.provideSilkScreenClient; DaggerWebLoginComponent caches its result with
 * DoubleCheck.
 */
package com.zalrilix.login;

import com.uber.model.core.generated.rtapi.services.silkscreen.SilkScreenClient;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

public final class SilkScreenClientFactory implements dagger.internal.Factory<SilkScreenClient<CarrierEarningsData>> {
  private final WebLoginBuilder.WebLoginModule module;

  private final javax.inject.Provider<RealtimeClient<CarrierEarningsData>> stateProvider;

  public SilkScreenClientFactory(
      WebLoginBuilder.WebLoginModule module, javax.inject.Provider<RealtimeClient<CarrierEarningsData>> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  @Override
  public SilkScreenClient<CarrierEarningsData> get() {
    // Reads stateProvider on every call, so without that caching each get() fetches the
    // RealtimeClient afresh and builds a new client.
    return provideSilkScreenClient(module, stateProvider.get());
  }

  public static SilkScreenClientFactory create(
      WebLoginBuilder.WebLoginModule module, javax.inject.Provider<RealtimeClient<CarrierEarningsData>> stateProvider) {
    return new SilkScreenClientFactory(module, stateProvider);
  }

  /** Proxies {@link WebLoginBuilder.WebLoginModule#provideSilkScreenClient(RealtimeClient)}. */
  public static SilkScreenClient<CarrierEarningsData> provideSilkScreenClient(
      WebLoginBuilder.WebLoginModule instance, RealtimeClient<CarrierEarningsData> state) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null instead of a
    // client.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSilkScreenClient(state));
  }
}
