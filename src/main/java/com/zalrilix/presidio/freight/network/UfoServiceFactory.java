package com.zalrilix.presidio.freight.network;

import bmh.d_2;
import bmh.f_2;

import bmv.a_2;

import driver.state.DriverStateSink;
import driver.state.DriverStateSync;

import realtime.RealtimeClient;
import realtime.RealtimeClientFactory;

import retrofit2.Retrofit;

/**
 * Builds the driver-state realtime client from Retrofit, the client factory and the driver state
 * sync. All three providers are read on each get(), so a new client results every time.
 */
public final class UfoServiceFactory implements d_2 {
  private final a_2<Retrofit> retrofitProvider;
  private final a_2<RealtimeClientFactory> requestFactoryProvider;
  private final a_2<DriverStateSync> dataSourceProvider;

  public UfoServiceFactory(a_2<Retrofit> retrofitProvider, a_2<RealtimeClientFactory> requestFactoryProvider, a_2<DriverStateSync> dataSourceProvider) {
    this.retrofitProvider = retrofitProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public RealtimeClient<DriverStateSink> provideUfoService() {
    return provideUfoService(retrofitProvider.get(), requestFactoryProvider.get(), dataSourceProvider.get());
  }

  public static UfoServiceFactory create(a_2<Retrofit> retrofitProvider, a_2<RealtimeClientFactory> requestFactoryProvider, a_2<DriverStateSync> dataSourceProvider) {
    return new UfoServiceFactory(retrofitProvider, requestFactoryProvider, dataSourceProvider);
  }

  /**
   * Static form. Its argument order matches NetworkProviders.provideUfoServiceClient, which passes
   * the sync before Retrofit to the client factory.
   */
  public static RealtimeClient<DriverStateSink> provideUfoService(Retrofit retrofit, RealtimeClientFactory requestFactory, DriverStateSync dataSource) {
    return f_2.b(NetworkProviders.provideUfoServiceClient(retrofit, requestFactory, dataSource));
  }

  @Override
  public Object get() {
    return provideUfoService();
  }
}
