/*
 * Dagger factory that builds the webview package's WebLoginPresenter from a SilkScreenClient
 * through WebLoginModule.provideWebLoginInteractor; DaggerWebLoginComponent caches its result with
 * DoubleCheck.
 */
package com.zalrilix.login;

import com.uber.model.core.generated.rtapi.services.silkscreen.SilkScreenClient;

import realtime.CarrierEarningsData;

public final class WebLoginInteractorFactory implements dagger.internal.Factory<com.zalrilix.login.webview.WebLoginPresenter> {
  private final WebLoginBuilder.WebLoginModule module;

  private final javax.inject.Provider<SilkScreenClient<CarrierEarningsData>> clientProvider;

  public WebLoginInteractorFactory(
      WebLoginBuilder.WebLoginModule module, javax.inject.Provider<SilkScreenClient<CarrierEarningsData>> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public com.zalrilix.login.webview.WebLoginPresenter get() {
    // clientProvider.get() runs on each call, so whether interactors share one SilkScreenClient
    // depends on that provider's caching; DaggerWebLoginComponent passes a DoubleCheck-wrapped
    // provider, so they share one client there.
    return provideWebLoginInteractor(module, clientProvider.get());
  }

  public static WebLoginInteractorFactory create(
      WebLoginBuilder.WebLoginModule module, javax.inject.Provider<SilkScreenClient<CarrierEarningsData>> clientProvider) {
    return new WebLoginInteractorFactory(module, clientProvider);
  }

  /** Proxies {@link WebLoginBuilder.WebLoginModule#provideWebLoginInteractor(SilkScreenClient)}. */
  public static com.zalrilix.login.webview.WebLoginPresenter provideWebLoginInteractor(
      WebLoginBuilder.WebLoginModule instance, SilkScreenClient<CarrierEarningsData> client) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideWebLoginInteractor(client));
  }
}
