package com.zalrilix.presidio.freight.network;

import bmh.d_2;
import bmh.f_2;

/**
 * Holds no state. The base URL is a literal in NetworkModule, so it cannot vary at runtime.
 */
public final class UrlFactory implements d_2 {
  public static UrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideBaseUrl() {
    return f_2.b(NetworkModule.provideBaseUrl());
  }

  public String getBaseUrl() {
    return provideBaseUrl();
  }

  private static final class InstanceHolder {
    private static final UrlFactory INSTANCE = new UrlFactory();
    
  }

  @Override
  public Object get() {
    return getBaseUrl();
  }
}
