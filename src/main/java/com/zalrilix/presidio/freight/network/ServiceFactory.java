package com.zalrilix.presidio.freight.network;

import bmh.d_2;
import bmh.f_2;

import bmv.a_2;

import app.headers.VersionHeaderDecorator;

import requestconfig.RequestConfiguration;

import rpc.RpcService;

/**
 * Builds the RpcService header adapter. The field named sessionProvider supplies the
 * RequestConfiguration, which goes first; the carrier and version decorators follow in the order
 * NetworkModule.provideService expects. Each get() yields a new adapter.
 */
public final class ServiceFactory implements d_2 {
  private final a_2<RequestConfiguration> sessionProvider;
  private final a_2<FreightCarrierHeaderDecorator> storeProvider;
  private final a_2<VersionHeaderDecorator> interceptorConfigProvider;

  public ServiceFactory(a_2<RequestConfiguration> sessionProvider, a_2<FreightCarrierHeaderDecorator> storeProvider, a_2<VersionHeaderDecorator> interceptorConfigProvider) {
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
    this.interceptorConfigProvider = interceptorConfigProvider;
  }

  public RpcService provideService() {
    return provideService(sessionProvider.get(), storeProvider.get(), interceptorConfigProvider.get());
  }

  public static ServiceFactory create(a_2<RequestConfiguration> sessionProvider, a_2<FreightCarrierHeaderDecorator> storeProvider, a_2<VersionHeaderDecorator> interceptorConfigProvider) {
    return new ServiceFactory(sessionProvider, storeProvider, interceptorConfigProvider);
  }

  public static RpcService provideService(RequestConfiguration authUserProvider, FreightCarrierHeaderDecorator headerProvider, VersionHeaderDecorator interceptorConfigProvider) {
    return f_2.b(NetworkModule.provideService(authUserProvider, headerProvider, interceptorConfigProvider));
  }

  @Override
  public Object get() {
    return provideService();
  }
}
