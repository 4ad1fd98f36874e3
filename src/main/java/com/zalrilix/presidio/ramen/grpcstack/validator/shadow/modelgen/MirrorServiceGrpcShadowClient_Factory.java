/*
 * Dagger-style factory for MirrorServiceGrpcShadowClient. Each get() call takes a fresh
 * RealtimeClient from the provider and builds a new client around it; nothing is cached.
 */
package com.zalrilix.presidio.ramen.grpcstack.validator.shadow.modelgen;

import dagger.internal.Factory;

import javax.inject.Provider;

import realtime.ClientProtocol;
import realtime.RealtimeClient;

public final class MirrorServiceGrpcShadowClient_Factory<D extends ClientProtocol> implements Factory<MirrorServiceGrpcShadowClient<D>> {

  private final Provider<RealtimeClient<D>> realtimeClientProvider;

  public MirrorServiceGrpcShadowClient_Factory(Provider<RealtimeClient<D>> realtimeClientProvider) {
    this.realtimeClientProvider = realtimeClientProvider;
  }

  @Override
  public MirrorServiceGrpcShadowClient<D> get() {
    // Asks the provider on every call, so repeated get() calls produce separate client instances.
    return newInstance(realtimeClientProvider.get());
  }

  /**
   * Static entry point used in place of the constructor to wrap a provider.
   */
  public static <D extends ClientProtocol> MirrorServiceGrpcShadowClient_Factory<D> create(
      Provider<RealtimeClient<D>> realtimeClientProvider) {
    return new MirrorServiceGrpcShadowClient_Factory<>(realtimeClientProvider);
  }

  /**
   * Builds a client directly from an already resolved RealtimeClient, skipping the provider.
   */
  public static <D extends ClientProtocol> MirrorServiceGrpcShadowClient<D> newInstance(
      RealtimeClient<D> realtimeClient) {
    return new MirrorServiceGrpcShadowClient<>(realtimeClient);
  }
}
