package com.zalrilix.presidio.freight.network;

import bmh.d_2;
import bmh.f_2;

import bmv.a_2;

import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.network.fileUploader.FileUploader;

import app.experiment2.CachedExperiments;

import nx.e_2;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import retrofit2.Retrofit;

/**
 * Wires six dependencies into a FileUploader. Each get() reads all six providers again and builds
 * a new uploader, so callers never share an uploader through this factory.
 */
public final class FileUploaderFactory implements d_2 {
  private final a_2<Retrofit> retrofitProvider;
  private final a_2<LegacyKeyValueStore> keyValueStoreProvider;
  private final a_2<AnalyticsTracker> analyticsProvider;
  private final a_2<RealtimeClient<CarrierEarningsData>> uploadClientProvider;
  private final a_2<e_2> gsonProvider;
  private final a_2<CachedExperiments> uploadConfigProvider;

  public FileUploaderFactory(a_2<Retrofit> retrofitProvider, a_2<LegacyKeyValueStore> keyValueStoreProvider, a_2<AnalyticsTracker> analyticsProvider, a_2<RealtimeClient<CarrierEarningsData>> uploadClientProvider, a_2<e_2> gsonProvider, a_2<CachedExperiments> uploadConfigProvider) {
    this.retrofitProvider = retrofitProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.uploadClientProvider = uploadClientProvider;
    this.gsonProvider = gsonProvider;
    this.uploadConfigProvider = uploadConfigProvider;
  }

  public FileUploader provideFileUploader() {
    return provideFileUploader(retrofitProvider.get(), keyValueStoreProvider.get(), analyticsProvider.get(), uploadClientProvider.get(), gsonProvider.get(), uploadConfigProvider.get());
  }

  public static FileUploaderFactory create(a_2<Retrofit> retrofitProvider, a_2<LegacyKeyValueStore> keyValueStoreProvider, a_2<AnalyticsTracker> analyticsProvider, a_2<RealtimeClient<CarrierEarningsData>> uploadClientProvider, a_2<e_2> gsonProvider, a_2<CachedExperiments> uploadConfigProvider) {
    return new FileUploaderFactory(retrofitProvider, keyValueStoreProvider, analyticsProvider, uploadClientProvider, gsonProvider, uploadConfigProvider);
  }

  /**
   * Parameter order here matches NetworkModule.provideFileUploader, and the reordering for the
   * builder happens there, so pass arguments in this order.
   */
  public static FileUploader provideFileUploader(Retrofit retrofit, LegacyKeyValueStore keyValueStore, AnalyticsTracker analyticsHelper, RealtimeClient<CarrierEarningsData> earningsClient, e_2 gson, CachedExperiments configProvider) {
    return f_2.b(NetworkModule.provideFileUploader(retrofit, keyValueStore, analyticsHelper, earningsClient, gson, configProvider));
  }

  @Override
  public Object get() {
    return provideFileUploader();
  }
}
