/*
 * Supplies the RpcService: get() reads the request configuration and the two header decorators
 * from their providers, and NetworkModule.provideService builds a new HeaderAdapter from them on
 * each call.
 */
package com.zalrilix.presidio.freight.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.headers.VersionHeaderDecorator;

import requestconfig.RequestConfiguration;

import rpc.RpcService;

public final class ServiceFactory implements Factory {
  /**
   * Yields the RequestConfiguration passed as the HeaderAdapter's first argument.
   */
  private final Provider<RequestConfiguration> sessionProvider;
  private final Provider<FreightCarrierHeaderDecorator> storeProvider;
  private final Provider<VersionHeaderDecorator> interceptorConfigProvider;

  public ServiceFactory(Provider<RequestConfiguration> sessionProvider, Provider<FreightCarrierHeaderDecorator> storeProvider, Provider<VersionHeaderDecorator> interceptorConfigProvider) {
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
    this.interceptorConfigProvider = interceptorConfigProvider;
  }

  public RpcService provideService() {
    return provideService(sessionProvider.get(), storeProvider.get(), interceptorConfigProvider.get());
  }

  public static ServiceFactory create(Provider<RequestConfiguration> sessionProvider, Provider<FreightCarrierHeaderDecorator> storeProvider, Provider<VersionHeaderDecorator> interceptorConfigProvider) {
    return new ServiceFactory(sessionProvider, storeProvider, interceptorConfigProvider);
  }

  /**
   * The module reorders the decorators and passes the version decorator before the carrier one to
   * HeaderAdapter; a null service throws NullPointerException.
   */
  public static RpcService provideService(RequestConfiguration authUserProvider, FreightCarrierHeaderDecorator headerProvider, VersionHeaderDecorator interceptorConfigProvider) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideService(authUserProvider, headerProvider, interceptorConfigProvider));
  }

  @Override
  public Object get() {
    return provideService();
  }
}
