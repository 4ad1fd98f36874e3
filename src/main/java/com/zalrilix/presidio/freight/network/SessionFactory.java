/*
 * Supplies FreightSession: get() resolves the credential store, the request configuration and the
 * AuthLookup from their providers, and NetworkModule.provideFreightSession constructs a session
 * from them in that order. Nothing is cached in this class, so each get() yields a separate
 * session object.
 */
package com.zalrilix.presidio.freight.network;

import app.oauth.legacytoken.AuthLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.auth.logout.AuthCredentialStore;

import requestconfig.RequestConfiguration;

public final class SessionFactory implements Factory {
  private final Provider<AuthCredentialStore> sessionProvider;
  private final Provider<RequestConfiguration> authProvider;
  private final Provider<AuthLookup> configProvider;

  public SessionFactory(Provider<AuthCredentialStore> sessionProvider, Provider<RequestConfiguration> authProvider, Provider<AuthLookup> configProvider) {
    this.sessionProvider = sessionProvider;
    this.authProvider = authProvider;
    this.configProvider = configProvider;
  }

  public FreightSession provideFreightSession() {
    return provideFreightSession(sessionProvider.get(), authProvider.get(), configProvider.get());
  }

  public static SessionFactory create(Provider<AuthCredentialStore> sessionProvider, Provider<RequestConfiguration> authProvider, Provider<AuthLookup> configProvider) {
    return new SessionFactory(sessionProvider, authProvider, configProvider);
  }

  /**
   * The argument order matches the FreightSession constructor; a null session throws
   * NullPointerException.
   */
  public static FreightSession provideFreightSession(AuthCredentialStore sessionStore, RequestConfiguration authUserProvider, AuthLookup config) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideFreightSession(sessionStore, authUserProvider, config));
  }

  @Override
  public Object get() {
    return provideFreightSession();
  }
}
