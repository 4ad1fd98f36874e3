/*
 * Dagger-style factory for MobileIntegrationTestShadowClient. Each get() call pulls a
 * RealtimeClient from the provider and wraps it in a new client, so no instance is shared between
 * calls.
 */
package com.zalrilix.presidio.ramen.grpcstack.validator.shadow.modelgen;

import dagger.internal.Factory;

import javax.inject.Provider;

import realtime.ClientProtocol;
import realtime.RealtimeClient;

public final class MobileIntegrationTestShadowClient_Factory<D extends ClientProtocol> implements Factory<MobileIntegrationTestShadowClient<D>> {

  private final Provider<RealtimeClient<D>> realtimeClientProvider;

  public MobileIntegrationTestShadowClient_Factory(Provider<RealtimeClient<D>> realtimeClientProvider) {
    this.realtimeClientProvider = realtimeClientProvider;
  }

  @Override
  public MobileIntegrationTestShadowClient<D> get() {
    // The provider is consulted on every call, so two get() calls give two distinct clients.
    return newInstance(realtimeClientProvider.get());
  }

  /**
   * Static creation path that wraps a provider in a new factory.
   */
  public static <D extends ClientProtocol> MobileIntegrationTestShadowClient_Factory<D> create(
      Provider<RealtimeClient<D>> realtimeClientProvider) {
    return new MobileIntegrationTestShadowClient_Factory<>(realtimeClientProvider);
  }

  /**
   * Constructs the client straight from a resolved RealtimeClient without going through a
   * provider.
   */
  public static <D extends ClientProtocol> MobileIntegrationTestShadowClient<D> newInstance(
      RealtimeClient<D> realtimeClient) {
    return new MobileIntegrationTestShadowClient<>(realtimeClient);
  }
}
