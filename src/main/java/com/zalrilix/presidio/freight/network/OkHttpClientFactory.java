/*
 * Supplies a plain OkHttpClient: get() takes a builder from its provider and
 * NetworkModule.buildClient builds it without adding the log interceptor or proxy authenticator
 * that AuthenticatedClientFactory adds. A null client throws NullPointerException through Dagger's
 * Preconditions.
 */
package com.zalrilix.presidio.freight.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory {
  private final Provider<OkHttpClient.Builder> builderProvider;

  public OkHttpClientFactory(Provider<OkHttpClient.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  public OkHttpClient provideOkHttpClient() {
    return provideOkHttpClient(builderProvider.get());
  }

  public static OkHttpClientFactory create(Provider<OkHttpClient.Builder> builderProvider) {
    return new OkHttpClientFactory(builderProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.buildClient(builder));
  }

  @Override
  public Object get() {
    return provideOkHttpClient();
  }
}
