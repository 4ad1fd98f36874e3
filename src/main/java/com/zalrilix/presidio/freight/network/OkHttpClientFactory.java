package com.zalrilix.presidio.freight.network;

import bmh.d_2;
import bmh.f_2;

import bmv.a_2;

import bop.z_2;

/**
 * Makes the plain client, with no log interceptor and no proxy authenticator, unlike
 * AuthenticatedClientFactory.
 */
public final class OkHttpClientFactory implements d_2 {
  private final a_2<z_2.a_2> builderProvider;

  public OkHttpClientFactory(a_2<z_2.a_2> builderProvider) {
    this.builderProvider = builderProvider;
  }

  public z_2 provideOkHttpClient() {
    return provideOkHttpClient(builderProvider.get());
  }

  public static OkHttpClientFactory create(a_2<z_2.a_2> builderProvider) {
    return new OkHttpClientFactory(builderProvider);
  }

  public static z_2 provideOkHttpClient(z_2.a_2 builder) {
    return f_2.b(NetworkModule.buildClient(builder));
  }

  @Override
  public Object get() {
    return provideOkHttpClient();
  }
}
