package com.zalrilix.presidio.freight.network;

import app.flavor.AppInfo;

import bmh.d_2;
import bmh.f_2;

import bmv.a_2;

import app.headers.VersionHeaderDecorator;

/**
 * Despite its name, this produces the VersionHeaderDecorator from app info. A new decorator is
 * made on every get().
 */
public final class StoreFactory implements d_2 {
  private final a_2<AppInfo> interceptorConfigProvider;

  public StoreFactory(a_2<AppInfo> interceptorConfigProvider) {
    this.interceptorConfigProvider = interceptorConfigProvider;
  }

  public VersionHeaderDecorator provideInterceptorConfig() {
    return provideInterceptorConfig(interceptorConfigProvider.get());
  }

  public static StoreFactory create(a_2<AppInfo> interceptorConfigProvider) {
    return new StoreFactory(interceptorConfigProvider);
  }

  public static VersionHeaderDecorator provideInterceptorConfig(AppInfo appInfoProvider) {
    return f_2.b(NetworkModule.provideInterceptorConfig(appInfoProvider));
  }

  @Override
  public Object get() {
    return provideInterceptorConfig();
  }
}
