package com.zalrilix.presidio.freight.network;

import bmh.d_2;
import bmh.f_2;

import requestcontext.RequestContext;

/**
 * The factory instance is shared, but each get() returns a fresh RequestContext builder, so
 * request contexts are never reused.
 */
public final class ConfigurationFactory implements d_2 {
  public static ConfigurationFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestContext provideRequestContext() {
    return f_2.b(NetworkModule.provideRequestContext());
  }

  public RequestContext getRequestContext() {
    return provideRequestContext();
  }

  private static final class InstanceHolder {
    private static final ConfigurationFactory INSTANCE = new ConfigurationFactory();
    
  }

  @Override
  public Object get() {
    return getRequestContext();
  }
}
