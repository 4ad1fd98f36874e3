/*
 * Supplies the Retrofit instance that NetworkProviders.provideRetrofit builds from Gson, an
 * optional ProxyConfig and the OkHttpClient provider. Unlike the other inputs, the client provider
 * is handed over as it is rather than resolved, so the client is fetched only when Retrofit
 * creates a call.
 */
package com.zalrilix.presidio.freight.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import com.google.common.base.Optional;

import com.google.gson.Gson;

import proxy.ProxyConfig;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory {
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Optional<ProxyConfig>> optionalCallProvider;

  public RetrofitFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<Optional<ProxyConfig>> optionalCallProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.optionalCallProvider = optionalCallProvider;
  }

  public Retrofit provideRetrofit() {
    // okHttpClientProvider goes in without get(); calling get() here would not match the parameter
    // type and would resolve the client eagerly.
    return provideRetrofit(okHttpClientProvider, gsonProvider.get(), optionalCallProvider.get());
  }

  public static RetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<Optional<ProxyConfig>> optionalCallProvider) {
    return new RetrofitFactory(okHttpClientProvider, gsonProvider, optionalCallProvider);
  }

  public static Retrofit provideRetrofit(Provider<OkHttpClient> okHttpClientProvider, Gson gson, Optional<ProxyConfig> optionalCall) {
    return Preconditions.checkNotNullFromProvides(NetworkProviders.provideRetrofit(okHttpClientProvider, gson, optionalCall));
  }

  @Override
  public Object get() {
    return provideRetrofit();
  }
}
