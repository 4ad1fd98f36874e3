package com.zalrilix.presidio.freight.network;

import bmh.d_2;
import bmh.f_2;

import bmv.a_2;

import clock.Clock;

import driver.state.DriverStateRelay;
import driver.state.DriverStateSync;

/**
 * Builds a DriverStateSync from the relay and a clock. The field named adapterProvider supplies
 * the Clock. Each get() builds a new sync from whatever the providers return then.
 */
public final class UfoDataSourceFactory implements d_2 {
  private final a_2<DriverStateRelay> transactionsProvider;
  private final a_2<Clock> adapterProvider;

  public UfoDataSourceFactory(a_2<DriverStateRelay> transactionsProvider, a_2<Clock> adapterProvider) {
    this.transactionsProvider = transactionsProvider;
    this.adapterProvider = adapterProvider;
  }

  public DriverStateSync provideUfoDataSource() {
    return provideUfoDataSource(transactionsProvider.get(), adapterProvider.get());
  }

  public static UfoDataSourceFactory create(a_2<DriverStateRelay> transactionsProvider, a_2<Clock> adapterProvider) {
    return new UfoDataSourceFactory(transactionsProvider, adapterProvider);
  }

  public static DriverStateSync provideUfoDataSource(DriverStateRelay dataSourceFactory, Clock appClock) {
    return f_2.b(NetworkProviders.createUfoDataSource(dataSourceFactory, appClock));
  }

  @Override
  public Object get() {
    return provideUfoDataSource();
  }
}
