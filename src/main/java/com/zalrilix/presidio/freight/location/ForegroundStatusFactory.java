/*
 * Dagger factory that builds a ForegroundLocationStatus by passing the provided lifecycle provider
 * to the module's provideForegroundStatus.
 */
package com.zalrilix.presidio.freight.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import lifecycle.AppLifecycleProvider;

public final class ForegroundStatusFactory implements Factory<ForegroundLocationStatus> {
  private final FreightLocationModule module;

  private final Provider<AppLifecycleProvider> foregroundProvider;

  public ForegroundStatusFactory(
      FreightLocationModule module, Provider<AppLifecycleProvider> foregroundProvider) {
    this.module = module;
    this.foregroundProvider = foregroundProvider;
  }

  @Override
  public ForegroundLocationStatus get() {
    // The lifecycle provider is fetched on every get() and nothing is cached here, so each call
    // yields a new status object.
    return proxyProvideForegroundStatus(module, foregroundProvider.get());
  }

  public static ForegroundStatusFactory create(
      FreightLocationModule module, Provider<AppLifecycleProvider> foregroundProvider) {
    return new ForegroundStatusFactory(module, foregroundProvider);
  }

  public static ForegroundLocationStatus proxyProvideForegroundStatus(
      FreightLocationModule instance, AppLifecycleProvider appLifecycleProvider) {
    // checkNotNullFromProvides rejects a null result from the module with a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideForegroundStatus(appLifecycleProvider));
  }
}
