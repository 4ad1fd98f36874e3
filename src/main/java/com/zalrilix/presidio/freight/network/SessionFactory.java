package com.zalrilix.presidio.freight.network;

import app.oauth.legacytoken.AuthLookup;

import bmh.d_2;
import bmh.f_2;

import bmv.a_2;

import app.auth.logout.AuthCredentialStore;

import requestconfig.RequestConfiguration;

/**
 * Builds a FreightSession from a credential store, a request configuration and an auth lookup.
 * Nothing is cached, so every get() reads all three providers and creates a separate session.
 */
public final class SessionFactory implements d_2 {
  private final a_2<AuthCredentialStore> sessionProvider;
  private final a_2<RequestConfiguration> authProvider;
  private final a_2<AuthLookup> configProvider;

  public SessionFactory(a_2<AuthCredentialStore> sessionProvider, a_2<RequestConfiguration> authProvider, a_2<AuthLookup> configProvider) {
    this.sessionProvider = sessionProvider;
    this.authProvider = authProvider;
    this.configProvider = configProvider;
  }

  public FreightSession provideFreightSession() {
    return provideFreightSession(sessionProvider.get(), authProvider.get(), configProvider.get());
  }

  public static SessionFactory create(a_2<AuthCredentialStore> sessionProvider, a_2<RequestConfiguration> authProvider, a_2<AuthLookup> configProvider) {
    return new SessionFactory(sessionProvider, authProvider, configProvider);
  }

  /**
   * Static form for callers that already hold the three values.
   */
  public static FreightSession provideFreightSession(AuthCredentialStore sessionStore, RequestConfiguration authUserProvider, AuthLookup config) {
    return f_2.b(NetworkModule.provideFreightSession(sessionStore, authUserProvider, config));
  }

  @Override
  public Object get() {
    return provideFreightSession();
  }
}
