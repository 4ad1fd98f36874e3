/*
 * Supplies UfoClient: get() takes the driver-state RealtimeClient and the UfoDataTransactions from
 * their providers, and NetworkProviders.provideUfoClient wraps both in a UfoClient. The two input
 * types match what UfoServiceFactory and UfoDataTransactionsFactory supply.
 */
package com.zalrilix.presidio.freight.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.model.core.generated.rtapi.services.ufo.UfoDataTransactions;

import driver.state.DriverStateSink;

import realtime.RealtimeClient;

public final class UfoClientFactory implements Factory {
  private final Provider<RealtimeClient<DriverStateSink>> ufoServiceProvider;
  private final Provider<UfoDataTransactions<DriverStateSink>> transactionsProvider;

  public UfoClientFactory(Provider<RealtimeClient<DriverStateSink>> ufoServiceProvider, Provider<UfoDataTransactions<DriverStateSink>> transactionsProvider) {
    this.ufoServiceProvider = ufoServiceProvider;
    this.transactionsProvider = transactionsProvider;
  }

  public UfoClient<DriverStateSink> provideUfoClient() {
    return provideUfoClient(ufoServiceProvider.get(), transactionsProvider.get());
  }

  public static UfoClientFactory create(Provider<RealtimeClient<DriverStateSink>> ufoServiceProvider, Provider<UfoDataTransactions<DriverStateSink>> transactionsProvider) {
    return new UfoClientFactory(ufoServiceProvider, transactionsProvider);
  }

  /**
   * A new UfoClient is built on each call; a null client throws NullPointerException.
   */
  public static UfoClient<DriverStateSink> provideUfoClient(RealtimeClient<DriverStateSink> ufoService, UfoDataTransactions<DriverStateSink> transactions) {
    return Preconditions.checkNotNullFromProvides(NetworkProviders.provideUfoClient(ufoService, transactions));
  }

  @Override
  public Object get() {
    return provideUfoClient();
  }
}
