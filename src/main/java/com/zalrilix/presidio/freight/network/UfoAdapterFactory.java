/*
 * Supplies the FlushCompletableProvider: get() takes a DriverStateSync and a DriverStateRelay from
 * its providers, and NetworkProviders.createFlushCompletableProvider builds a new one from them.
 * The same two types also build the driver-state client through UfoDataSourceFactory and
 * UfoServiceFactory.
 */
package com.zalrilix.presidio.freight.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import driver.state.DriverStateRelay;
import driver.state.DriverStateSync;

import freight.locationtracking.FlushCompletableProvider;

public final class UfoAdapterFactory implements Factory {
  private final Provider<DriverStateSync> dataSourceProvider;
  /**
   * Yields the DriverStateRelay, which is passed as the second constructor argument.
   */
  private final Provider<DriverStateRelay> transactionsProvider;

  public UfoAdapterFactory(Provider<DriverStateSync> dataSourceProvider, Provider<DriverStateRelay> transactionsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.transactionsProvider = transactionsProvider;
  }

  public FlushCompletableProvider provideUfoAdapterPair() {
    return provideUfoAdapterPair(dataSourceProvider.get(), transactionsProvider.get());
  }

  public static UfoAdapterFactory create(Provider<DriverStateSync> dataSourceProvider, Provider<DriverStateRelay> transactionsProvider) {
    return new UfoAdapterFactory(dataSourceProvider, transactionsProvider);
  }

  /**
   * A null result throws NullPointerException rather than entering the graph.
   */
  public static FlushCompletableProvider provideUfoAdapterPair(DriverStateSync ufoDataSource, DriverStateRelay ufoDataSourceFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkProviders.createFlushCompletableProvider(ufoDataSource, ufoDataSourceFactory));
  }

  @Override
  public Object get() {
    return provideUfoAdapterPair();
  }
}
