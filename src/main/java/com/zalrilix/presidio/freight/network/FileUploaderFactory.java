/*
 * Supplies the FileUploader. get() reads each of its six providers in constructor order and passes
 * the values to NetworkModule.provideFileUploader, which builds a FileUploaderImpl with
 * Schedulers.io() as its scheduler and the carrier-earnings RealtimeClient wrapped in a
 * FileUploadClient. Nothing is cached, so each get() resolves every input again and builds another
 * uploader.
 */
package com.zalrilix.presidio.freight.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.network.fileUploader.FileUploader;

import app.experiment2.CachedExperiments;

import com.google.gson.Gson;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import retrofit2.Retrofit;

public final class FileUploaderFactory implements Factory {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<LegacyKeyValueStore> keyValueStoreProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;
  /**
   * Yields the carrier-earnings RealtimeClient; NetworkModule wraps it in a FileUploadClient
   * before handing it to the uploader builder.
   */
  private final Provider<RealtimeClient<CarrierEarningsData>> uploadClientProvider;
  private final Provider<Gson> gsonProvider;
  /**
   * Yields the CachedExperiments, passed through unchanged as the uploader builder's last
   * argument.
   */
  private final Provider<CachedExperiments> uploadConfigProvider;

  public FileUploaderFactory(Provider<Retrofit> retrofitProvider, Provider<LegacyKeyValueStore> keyValueStoreProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RealtimeClient<CarrierEarningsData>> uploadClientProvider, Provider<Gson> gsonProvider, Provider<CachedExperiments> uploadConfigProvider) {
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

  public static FileUploaderFactory create(Provider<Retrofit> retrofitProvider, Provider<LegacyKeyValueStore> keyValueStoreProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RealtimeClient<CarrierEarningsData>> uploadClientProvider, Provider<Gson> gsonProvider, Provider<CachedExperiments> uploadConfigProvider) {
    return new FileUploaderFactory(retrofitProvider, keyValueStoreProvider, analyticsProvider, uploadClientProvider, gsonProvider, uploadConfigProvider);
  }

  /**
   * This parameter order differs from the FileUploaderImpl builder call, which takes the key-value
   * store before Retrofit; the module does the reordering, so callers keep this order. A null
   * uploader throws NullPointerException.
   */
  public static FileUploader provideFileUploader(Retrofit retrofit, LegacyKeyValueStore keyValueStore, AnalyticsTracker analyticsHelper, RealtimeClient<CarrierEarningsData> earningsClient, Gson gson, CachedExperiments configProvider) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideFileUploader(retrofit, keyValueStore, analyticsHelper, earningsClient, gson, configProvider));
  }

  @Override
  public Object get() {
    return provideFileUploader();
  }
}
