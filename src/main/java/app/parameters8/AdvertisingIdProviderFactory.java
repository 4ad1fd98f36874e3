/*
 * Dagger factory that turns the injected Application into a TabletResolver. get reads the
 * Application provider on each call, and provideAdvertisingIdProvider builds a new TabletResolver
 * every time, so nothing is cached here.
 */
package app.parameters8;

import android.app.Application;

public final class AdvertisingIdProviderFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<Application> applicationProvider;

  public AdvertisingIdProviderFactory(javax.inject.Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TabletResolver get() {
    return provideAdvertisingIdProvider(applicationProvider.get());
  }

  public static AdvertisingIdProviderFactory create(javax.inject.Provider<Application> applicationProvider) {
    return new AdvertisingIdProviderFactory(applicationProvider);
  }

  public static TabletResolver provideAdvertisingIdProvider(Application application) {
    return new TabletResolver(application);
  }
}
