/*
 * Supplies a ConnectivityChecker to the dependency graph: get() reads the Application from the
 * injected provider and passes it to NetworkModule.provideAppContext, which wraps it in a new
 * ConnectivityCheckerLegacy before Dagger's null check.
 */
package com.zalrilix.presidio.freight.network;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import util.path.ConnectivityChecker;

public final class AppContextFactory implements Factory {
  private final Provider<Application> applicationProvider;

  public AppContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public ConnectivityChecker provideAppContext() {
    return provideAppContext(applicationProvider.get());
  }

  public static AppContextFactory create(Provider<Application> applicationProvider) {
    return new AppContextFactory(applicationProvider);
  }

  /**
   * The static form serves callers that already hold an Application and so skip the provider; a
   * null result throws NullPointerException.
   */
  public static ConnectivityChecker provideAppContext(Application application) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideAppContext(application));
  }

  @Override
  public Object get() {
    return provideAppContext();
  }
}
