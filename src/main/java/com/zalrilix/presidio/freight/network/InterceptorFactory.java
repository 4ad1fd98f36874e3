/*
 * Supplies the OkHttp Interceptor built as a HeaderDecoratingInterceptor: get() takes the carrier
 * header decorator and the VersionHeaderDecorator from their providers and
 * NetworkModule.provideInterceptor constructs the interceptor from both, giving a new interceptor
 * per call.
 */
package com.zalrilix.presidio.freight.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import app.headers.VersionHeaderDecorator;

public final class InterceptorFactory implements Factory {
  private final Provider<FreightCarrierHeaderDecorator> storeProvider;
  private final Provider<VersionHeaderDecorator> interceptorConfigProvider;

  public InterceptorFactory(Provider<FreightCarrierHeaderDecorator> storeProvider, Provider<VersionHeaderDecorator> interceptorConfigProvider) {
    this.storeProvider = storeProvider;
    this.interceptorConfigProvider = interceptorConfigProvider;
  }

  public Interceptor provideInterceptor() {
    return provideInterceptor(storeProvider.get(), interceptorConfigProvider.get());
  }

  public static InterceptorFactory create(Provider<FreightCarrierHeaderDecorator> storeProvider, Provider<VersionHeaderDecorator> interceptorConfigProvider) {
    return new InterceptorFactory(storeProvider, interceptorConfigProvider);
  }

  /**
   * Takes the carrier decorator first; the module swaps the two when constructing the interceptor,
   * so callers follow this signature's order. A null interceptor throws NullPointerException.
   */
  public static Interceptor provideInterceptor(FreightCarrierHeaderDecorator headerProvider, VersionHeaderDecorator interceptorConfigProvider) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideInterceptor(headerProvider, interceptorConfigProvider));
  }

  @Override
  public Object get() {
    return provideInterceptor();
  }
}
