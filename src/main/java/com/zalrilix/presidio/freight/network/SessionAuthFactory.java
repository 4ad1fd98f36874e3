/*
 * Supplies the OAuthConfiguration: get() reads the ParameterProvider from its provider, and
 * NetworkModule.provideLocation wraps it in a new FreightCachedRequest, which callers receive as
 * the configuration. A null result throws NullPointerException through checkNotNullFromProvides.
 */
package com.zalrilix.presidio.freight.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.auth.config.OAuthConfiguration;

import app.parameters2.ParameterProvider;

public final class SessionAuthFactory implements Factory {
  private final Provider<ParameterProvider> authProvider;

  public SessionAuthFactory(Provider<ParameterProvider> authProvider) {
    this.authProvider = authProvider;
  }

  public OAuthConfiguration provideLocation() {
    return provideLocation(authProvider.get());
  }

  public static SessionAuthFactory create(Provider<ParameterProvider> authProvider) {
    return new SessionAuthFactory(authProvider);
  }

  public static OAuthConfiguration provideLocation(ParameterProvider experimentsProvider) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideLocation(experimentsProvider));
  }

  @Override
  public Object get() {
    return provideLocation();
  }
}
