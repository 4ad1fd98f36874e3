package com.zalrilix.presidio.freight.network;

import bmh.d_2;
import bmh.f_2;

import bmv.a_2;

import app.auth.config.OAuthConfiguration;

import app.parameters2.ParameterProvider;

/**
 * Despite the method name, this produces the OAuthConfiguration as a FreightCachedRequest over the
 * parameter provider, a new one on each get().
 */
public final class SessionAuthFactory implements d_2 {
  private final a_2<ParameterProvider> authProvider;

  public SessionAuthFactory(a_2<ParameterProvider> authProvider) {
    this.authProvider = authProvider;
  }

  public OAuthConfiguration provideLocation() {
    return provideLocation(authProvider.get());
  }

  public static SessionAuthFactory create(a_2<ParameterProvider> authProvider) {
    return new SessionAuthFactory(authProvider);
  }

  public static OAuthConfiguration provideLocation(ParameterProvider experimentsProvider) {
    return f_2.b(NetworkModule.provideLocation(experimentsProvider));
  }

  @Override
  public Object get() {
    return provideLocation();
  }
}
