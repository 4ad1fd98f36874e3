/*
 * Builds the OkHttpClient that carries the network log interceptor. get() pulls a builder, the
 * NetworkLogInterceptor and the optional ProxyAuthenticator from their providers, and
 * NetworkModule.buildAuthenticatedClient adds the interceptor, sets the proxy authenticator only
 * when one is present, then builds. Nothing is cached here, so each get() builds a new client.
 */
package com.zalrilix.presidio.freight.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import com.google.common.base.Optional;

import app.httplog.NetworkLogInterceptor;

import proxy.ProxyAuthenticator;

public final class AuthenticatedClientFactory implements Factory {
  private final Provider<OkHttpClient.Builder> builderProvider;
  private final Provider<NetworkLogInterceptor> authProvider;
  private final Provider<Optional<ProxyAuthenticator>> authOptionalProvider;

  public AuthenticatedClientFactory(Provider<OkHttpClient.Builder> builderProvider, Provider<NetworkLogInterceptor> authProvider, Provider<Optional<ProxyAuthenticator>> authOptionalProvider) {
    this.builderProvider = builderProvider;
    this.authProvider = authProvider;
    this.authOptionalProvider = authOptionalProvider;
  }

  public OkHttpClient provideOkHttpClient() {
    return provideOkHttpClient(builderProvider.get(), authProvider.get(), authOptionalProvider.get());
  }

  public static AuthenticatedClientFactory create(Provider<OkHttpClient.Builder> builderProvider, Provider<NetworkLogInterceptor> authProvider, Provider<Optional<ProxyAuthenticator>> authOptionalProvider) {
    return new AuthenticatedClientFactory(builderProvider, authProvider, authOptionalProvider);
  }

  /**
   * The builder passed in is changed in place, so handing the same builder in twice would add the
   * log interceptor twice; a null client throws NullPointerException.
   */
  public static OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder, NetworkLogInterceptor authenticatedLogInterceptor, Optional<ProxyAuthenticator> proxyAuthenticator) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.buildAuthenticatedClient(builder, authenticatedLogInterceptor, proxyAuthenticator));
  }

  @Override
  public Object get() {
    return provideOkHttpClient();
  }
}
