/*
 * Supplies DriverStateSync: get() reads a DriverStateRelay and a Clock from its providers, and
 * NetworkProviders.createUfoDataSource builds a new DriverStateSync from them. UfoServiceFactory
 * and UfoAdapterFactory both take providers of the resulting type.
 */
package com.zalrilix.presidio.freight.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import clock.Clock;

import driver.state.DriverStateRelay;
import driver.state.DriverStateSync;

public final class UfoDataSourceFactory implements Factory {
  private final Provider<DriverStateRelay> transactionsProvider;
  /**
   * Yields the Clock passed as the second DriverStateSync constructor argument.
   */
  private final Provider<Clock> adapterProvider;

  public UfoDataSourceFactory(Provider<DriverStateRelay> transactionsProvider, Provider<Clock> adapterProvider) {
    this.transactionsProvider = transactionsProvider;
    this.adapterProvider = adapterProvider;
  }

  public DriverStateSync provideUfoDataSource() {
    return provideUfoDataSource(transactionsProvider.get(), adapterProvider.get());
  }

  public static UfoDataSourceFactory create(Provider<DriverStateRelay> transactionsProvider, Provider<Clock> adapterProvider) {
    return new UfoDataSourceFactory(transactionsProvider, adapterProvider);
  }

  public static DriverStateSync provideUfoDataSource(DriverStateRelay dataSourceFactory, Clock appClock) {
    return Preconditions.checkNotNullFromProvides(NetworkProviders.createUfoDataSource(dataSourceFactory, appClock));
  }

  @Override
  public Object get() {
    return provideUfoDataSource();
  }
}
