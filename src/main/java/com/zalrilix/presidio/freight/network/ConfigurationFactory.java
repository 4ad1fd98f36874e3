/*
 * Supplies a RequestContext with no inputs, so getInstance always returns the one instance held by
 * the lazily loaded InstanceHolder, yet each get() still calls NetworkModule.provideRequestContext
 * and receives a fresh object.
 */
package com.zalrilix.presidio.freight.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import requestcontext.RequestContext;

public final class ConfigurationFactory implements Factory {
  public static ConfigurationFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestContext provideRequestContext() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRequestContext());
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
