package com.zalrilix.presidio.freight.network;

import android.app.Application;

import bmh.d_2;
import bmh.f_2;

import bmv.a_2;

import util.path.ConnectivityChecker;

/**
 * Despite its name, this produces a ConnectivityChecker, the legacy implementation built on the
 * Application. Each get() builds a new checker.
 */
public final class AppContextFactory implements d_2 {
  private final a_2<Application> applicationProvider;

  public AppContextFactory(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public ConnectivityChecker provideAppContext() {
    return provideAppContext(applicationProvider.get());
  }

  public static AppContextFactory create(a_2<Application> applicationProvider) {
    return new AppContextFactory(applicationProvider);
  }

  public static ConnectivityChecker provideAppContext(Application application) {
    return f_2.b(NetworkModule.provideAppContext(application));
  }

  @Override
  public Object get() {
    return provideAppContext();
  }
}
