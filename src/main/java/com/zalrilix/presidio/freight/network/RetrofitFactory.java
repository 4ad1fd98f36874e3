package com.zalrilix.presidio.freight.network;

import bmh.d_2;
import bmh.f_2;

import bmv.a_2;

import bop.z_2;

import com.google.common.base.Optional;

import nx.e_2;

import proxy.ProxyConfig;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit instance from three providers. Nothing is cached here, so every get() builds
 * a new Retrofit.
 */
public final class RetrofitFactory implements d_2 {
  private final a_2<z_2> okHttpClientProvider;
  private final a_2<e_2> gsonProvider;
  private final a_2<Optional<ProxyConfig>> optionalCallProvider;

  public RetrofitFactory(a_2<z_2> okHttpClientProvider, a_2<e_2> gsonProvider, a_2<Optional<ProxyConfig>> optionalCallProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.optionalCallProvider = optionalCallProvider;
  }

  public Retrofit provideRetrofit() {
    // The client provider itself is passed on, not its value, so the HTTP client is fetched per
    // request rather than now.
    return provideRetrofit(okHttpClientProvider, gsonProvider.get(), optionalCallProvider.get());
  }

  public static RetrofitFactory create(a_2<z_2> okHttpClientProvider, a_2<e_2> gsonProvider, a_2<Optional<ProxyConfig>> optionalCallProvider) {
    return new RetrofitFactory(okHttpClientProvider, gsonProvider, optionalCallProvider);
  }

  public static Retrofit provideRetrofit(a_2<z_2> okHttpClientProvider, e_2 gson, Optional<ProxyConfig> optionalCall) {
    return f_2.b(NetworkProviders.provideRetrofit(okHttpClientProvider, gson, optionalCall));
  }

  @Override
  public Object get() {
    return provideRetrofit();
  }
}
