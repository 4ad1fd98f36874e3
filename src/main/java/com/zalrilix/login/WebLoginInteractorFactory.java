package com.zalrilix.login;

import com.uber.model.core.generated.rtapi.services.silkscreen.SilkScreenClient;
import com.zalrilix.login.webview.WebLoginInteractor;

import realtime.CarrierEarningsData;

/**
 * Creates the interactor around the SilkScreenClient.
 */
public final class WebLoginInteractorFactory implements dagger.internal.Factory<WebLoginInteractor> {
  private final WebLoginBuilder.WebLoginModule module;

  private final javax.inject.Provider<SilkScreenClient<CarrierEarningsData>> clientProvider;

  public WebLoginInteractorFactory(
      WebLoginBuilder.WebLoginModule module, javax.inject.Provider<SilkScreenClient<CarrierEarningsData>> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public WebLoginInteractor get() {
    // clientProvider is read here, not in the constructor, so the client is obtained only when an
    // interactor is requested.
    return provideWebLoginInteractor(module, clientProvider.get());
  }

  public static WebLoginInteractorFactory create(
      WebLoginBuilder.WebLoginModule module, javax.inject.Provider<SilkScreenClient<CarrierEarningsData>> clientProvider) {
    return new WebLoginInteractorFactory(module, clientProvider);
  }

  /** Proxies {@link WebLoginBuilder.WebLoginModule#provideWebLoginInteractor(SilkScreenClient)}. */
  public static WebLoginInteractor provideWebLoginInteractor(
      WebLoginBuilder.WebLoginModule instance, SilkScreenClient<CarrierEarningsData> client) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideWebLoginInteractor(client));
  }
}
