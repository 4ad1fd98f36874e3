package com.zalrilix.presidio.freight.network;

import bmh.d_2;
import bmh.f_2;

import bmv.a_2;

import driver.state.DriverStateRelay;
import driver.state.DriverStateSync;

import freight.locationtracking.FlushCompletableProvider;

/**
 * Combines the driver state sync and relay into a FlushCompletableProvider. The field named
 * transactionsProvider supplies the DriverStateRelay, which is passed second. Each get() builds a
 * new provider.
 */
public final class UfoAdapterFactory implements d_2 {
  private final a_2<DriverStateSync> dataSourceProvider;
  private final a_2<DriverStateRelay> transactionsProvider;

  public UfoAdapterFactory(a_2<DriverStateSync> dataSourceProvider, a_2<DriverStateRelay> transactionsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.transactionsProvider = transactionsProvider;
  }

  public FlushCompletableProvider provideUfoAdapterPair() {
    return provideUfoAdapterPair(dataSourceProvider.get(), transactionsProvider.get());
  }

  public static UfoAdapterFactory create(a_2<DriverStateSync> dataSourceProvider, a_2<DriverStateRelay> transactionsProvider) {
    return new UfoAdapterFactory(dataSourceProvider, transactionsProvider);
  }

  public static FlushCompletableProvider provideUfoAdapterPair(DriverStateSync ufoDataSource, DriverStateRelay ufoDataSourceFactory) {
    return f_2.b(NetworkProviders.createFlushCompletableProvider(ufoDataSource, ufoDataSourceFactory));
  }

  @Override
  public Object get() {
    return provideUfoAdapterPair();
  }
}
