/*
 * Supplies the VersionHeaderDecorator: get() reads AppInfo from its provider and
 * NetworkModule.provideInterceptorConfig wraps it in a new decorator. InterceptorFactory and
 * ServiceFactory take providers of this type; a null result throws NullPointerException through
 * checkNotNullFromProvides.
 */
package com.zalrilix.presidio.freight.network;

import app.flavor.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.headers.VersionHeaderDecorator;

public final class StoreFactory implements Factory {
  private final Provider<AppInfo> interceptorConfigProvider;

  public StoreFactory(Provider<AppInfo> interceptorConfigProvider) {
    this.interceptorConfigProvider = interceptorConfigProvider;
  }

  public VersionHeaderDecorator provideInterceptorConfig() {
    return provideInterceptorConfig(interceptorConfigProvider.get());
  }

  public static StoreFactory create(Provider<AppInfo> interceptorConfigProvider) {
    return new StoreFactory(interceptorConfigProvider);
  }

  public static VersionHeaderDecorator provideInterceptorConfig(AppInfo appInfoProvider) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideInterceptorConfig(appInfoProvider));
  }

  @Override
  public Object get() {
    return provideInterceptorConfig();
  }
}
