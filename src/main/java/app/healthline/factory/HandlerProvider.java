/*
 * Supplies a SessionHandler for dependency injection from an AuthenticationProvider and a
 * SecondParameters value. Both are resolved on every get() call and forwarded through
 * provideHandler to HealthlineModule.factory.provideHandler.
 */
package app.healthline.factory;

import app.healthline.parameters.SecondParameters;

import auth.AuthenticationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sources.SessionHandler;

public final class HandlerProvider implements Factory<SessionHandler> {
  private final Provider<AuthenticationProvider> authenticationProvider;

  /**
   * Holds the SecondParameters provider; the field name does not match its type.
   */
  private final Provider<SecondParameters> analyticsProvider;

  public HandlerProvider(Provider<AuthenticationProvider> authenticationProvider,
      Provider<SecondParameters> analyticsProvider) {
    this.authenticationProvider = authenticationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SessionHandler get() {
    return provideHandler(authenticationProvider.get(), analyticsProvider.get());
  }

  public static HandlerProvider create(
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<SecondParameters> analyticsProvider) {
    return new HandlerProvider(authenticationProvider, analyticsProvider);
  }

  /**
   * The second parameter is a SecondParameters value despite its name. The module's result is
   * returned through Preconditions.b.
   */
  public static SessionHandler provideHandler(
      AuthenticationProvider authenticationProvider, SecondParameters analyticsProvider) {
    return Preconditions.b(HealthlineModule.factory.provideHandler(authenticationProvider, analyticsProvider));
  }
}
