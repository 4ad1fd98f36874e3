/*
 * Supplies the driver-state RealtimeClient: get() resolves Retrofit, the RealtimeClientFactory and
 * the DriverStateSync, and NetworkProviders.provideUfoServiceClient asks the request factory to
 * create a client from the data source and Retrofit. Unlike the carrier-earnings client, this one
 * is given no ServiceProxy.
 */
package com.zalrilix.presidio.freight.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import driver.state.DriverStateSink;
import driver.state.DriverStateSync;

import realtime.RealtimeClient;
import realtime.RealtimeClientFactory;

import retrofit2.Retrofit;

public final class UfoServiceFactory implements Factory {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<RealtimeClientFactory> requestFactoryProvider;
  /**
   * Yields the DriverStateSync used as the client's data source; its type matches what
   * UfoDataSourceFactory supplies.
   */
  private final Provider<DriverStateSync> dataSourceProvider;

  public UfoServiceFactory(Provider<Retrofit> retrofitProvider, Provider<RealtimeClientFactory> requestFactoryProvider, Provider<DriverStateSync> dataSourceProvider) {
    this.retrofitProvider = retrofitProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public RealtimeClient<DriverStateSink> provideUfoService() {
    return provideUfoService(retrofitProvider.get(), requestFactoryProvider.get(), dataSourceProvider.get());
  }

  public static UfoServiceFactory create(Provider<Retrofit> retrofitProvider, Provider<RealtimeClientFactory> requestFactoryProvider, Provider<DriverStateSync> dataSourceProvider) {
    return new UfoServiceFactory(retrofitProvider, requestFactoryProvider, dataSourceProvider);
  }

  /**
   * Each call asks the request factory again rather than reusing a client; a null client throws
   * NullPointerException.
   */
  public static RealtimeClient<DriverStateSink> provideUfoService(Retrofit retrofit, RealtimeClientFactory requestFactory, DriverStateSync dataSource) {
    return Preconditions.checkNotNullFromProvides(NetworkProviders.provideUfoServiceClient(retrofit, requestFactory, dataSource));
  }

  @Override
  public Object get() {
    return provideUfoService();
  }
}
