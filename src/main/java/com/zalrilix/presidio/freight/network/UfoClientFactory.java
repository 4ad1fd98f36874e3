package com.zalrilix.presidio.freight.network;

import bmh.d_2;
import bmh.f_2;

import bmv.a_2;

import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.model.core.generated.rtapi.services.ufo.UfoDataTransactions;

import driver.state.DriverStateSink;

import realtime.RealtimeClient;

/**
 * Pairs the driver-state realtime client with its transaction set to make a UfoClient. Both
 * providers are read on every call, so each call yields a new UfoClient built from whatever they
 * return at that moment.
 */
public final class UfoClientFactory implements d_2 {
  private final a_2<RealtimeClient<DriverStateSink>> ufoServiceProvider;
  private final a_2<UfoDataTransactions<DriverStateSink>> transactionsProvider;

  public UfoClientFactory(a_2<RealtimeClient<DriverStateSink>> ufoServiceProvider, a_2<UfoDataTransactions<DriverStateSink>> transactionsProvider) {
    this.ufoServiceProvider = ufoServiceProvider;
    this.transactionsProvider = transactionsProvider;
  }

  public UfoClient<DriverStateSink> provideUfoClient() {
    return provideUfoClient(ufoServiceProvider.get(), transactionsProvider.get());
  }

  public static UfoClientFactory create(a_2<RealtimeClient<DriverStateSink>> ufoServiceProvider, a_2<UfoDataTransactions<DriverStateSink>> transactionsProvider) {
    return new UfoClientFactory(ufoServiceProvider, transactionsProvider);
  }

  /**
   * Static form for callers that already hold both values.
   */
  public static UfoClient<DriverStateSink> provideUfoClient(RealtimeClient<DriverStateSink> ufoService, UfoDataTransactions<DriverStateSink> transactions) {
    return f_2.b(NetworkProviders.provideUfoClient(ufoService, transactions));
  }

  @Override
  public Object get() {
    return provideUfoClient();
  }
}
