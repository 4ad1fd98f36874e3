/*
 * Supplies the base URL string with no inputs, so one InstanceHolder instance is reused; each
 * get() reads NetworkModule.provideBaseUrl again, so a changed system property shows up on the
 * next call.
 */
package com.zalrilix.presidio.freight.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UrlFactory implements Factory {
  public static UrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideBaseUrl() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideBaseUrl());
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
