/*
 * Dagger factory for the prioritized parameters client over CarrierEarningsData; every get()
 * builds a new client through ParametersModule.providePrioritizedClient.
 */
package com.uber.parameters.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import realtime.CarrierEarningsData;
import realtime.RealtimeClient;
import app.renlarix.PrioritizedParametersClient;

public final class StoreHandlerFactory implements Factory<PrioritizedParametersClient<CarrierEarningsData>> {
  private final Provider<RealtimeClient<CarrierEarningsData>> storeProvider;

  @Override
  public PrioritizedParametersClient<CarrierEarningsData> get() {
    return createStoreHandler();
  }

  public StoreHandlerFactory(
      Provider<RealtimeClient<CarrierEarningsData>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public PrioritizedParametersClient<CarrierEarningsData> createStoreHandler() {
    // The Provider itself is passed on, not a resolved RealtimeClient, so no client is created
    // when this factory runs. A null result from the module throws in checkNotNullFromProvides.
    return provideStoreHandler(storeProvider);
  }

  public static StoreHandlerFactory create(
      Provider<RealtimeClient<CarrierEarningsData>> storeProvider) {
    return new StoreHandlerFactory(storeProvider);
  }

  public static PrioritizedParametersClient<CarrierEarningsData> provideStoreHandler(
      Provider<RealtimeClient<CarrierEarningsData>> storeProvider) {
    return Preconditions.checkNotNullFromProvides(ParametersModule
        .providePrioritizedClient(storeProvider));
  }
}
