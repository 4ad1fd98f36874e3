package com.zalrilix.presidio.freight.network;

import bmh.d_2;
import bmh.f_2;

import bmv.a_2;

import bop.w_2;

import app.headers.VersionHeaderDecorator;

/**
 * Builds the header interceptor from the carrier and version decorators. Callers pass the carrier
 * decorator first, and NetworkModule swaps them so the version decorator becomes the first
 * constructor argument.
 */
public final class InterceptorFactory implements d_2 {
  private final a_2<FreightCarrierHeaderDecorator> storeProvider;
  private final a_2<VersionHeaderDecorator> interceptorConfigProvider;

  public InterceptorFactory(a_2<FreightCarrierHeaderDecorator> storeProvider, a_2<VersionHeaderDecorator> interceptorConfigProvider) {
    this.storeProvider = storeProvider;
    this.interceptorConfigProvider = interceptorConfigProvider;
  }

  public w_2 provideInterceptor() {
    return provideInterceptor(storeProvider.get(), interceptorConfigProvider.get());
  }

  public static InterceptorFactory create(a_2<FreightCarrierHeaderDecorator> storeProvider, a_2<VersionHeaderDecorator> interceptorConfigProvider) {
    return new InterceptorFactory(storeProvider, interceptorConfigProvider);
  }

  public static w_2 provideInterceptor(FreightCarrierHeaderDecorator headerProvider, VersionHeaderDecorator interceptorConfigProvider) {
    return f_2.b(NetworkModule.provideInterceptor(headerProvider, interceptorConfigProvider));
  }

  @Override
  public Object get() {
    return provideInterceptor();
  }
}
