package com.zalrilix.presidio.freight.network;

import bmh.d_2;
import bmh.f_2;

import bmv.a_2;

import bop.z_2;

import com.google.common.base.Optional;

import app.httplog.NetworkLogInterceptor;

import proxy.ProxyAuthenticator;

/**
 * Builds the client for authenticated traffic. It always has the log interceptor, and it has the
 * proxy authenticator only when one is present. Each get() takes a builder from its provider and
 * builds a new client.
 */
public final class AuthenticatedClientFactory implements d_2 {
  private final a_2<z_2.a_2> builderProvider;
  private final a_2<NetworkLogInterceptor> authProvider;
  private final a_2<Optional<ProxyAuthenticator>> authOptionalProvider;

  public AuthenticatedClientFactory(a_2<z_2.a_2> builderProvider, a_2<NetworkLogInterceptor> authProvider, a_2<Optional<ProxyAuthenticator>> authOptionalProvider) {
    this.builderProvider = builderProvider;
    this.authProvider = authProvider;
    this.authOptionalProvider = authOptionalProvider;
  }

  public z_2 provideOkHttpClient() {
    return provideOkHttpClient(builderProvider.get(), authProvider.get(), authOptionalProvider.get());
  }

  public static AuthenticatedClientFactory create(a_2<z_2.a_2> builderProvider, a_2<NetworkLogInterceptor> authProvider, a_2<Optional<ProxyAuthenticator>> authOptionalProvider) {
    return new AuthenticatedClientFactory(builderProvider, authProvider, authOptionalProvider);
  }

  public static z_2 provideOkHttpClient(z_2.a_2 builder, NetworkLogInterceptor authenticatedLogInterceptor, Optional<ProxyAuthenticator> proxyAuthenticator) {
    return f_2.b(NetworkModule.buildAuthenticatedClient(builder, authenticatedLogInterceptor, proxyAuthenticator));
  }

  @Override
  public Object get() {
    return provideOkHttpClient();
  }
}
