/*
 * Factory for a Gson configured by PushNotificationModule. A single provider instance is shared,
 * but every get call builds a new Gson and rejects a null result.
 */
package com.zalrilix.notification.core;

import com.google.gson.Gson;

public final class GsonProvider implements dagger.internal.Factory<Gson> {
  private static final class InstanceHolder {
    private static final GsonProvider INSTANCE = new GsonProvider();
  }

  public Gson provideGson() {
    return createGson();
  }

  @Override
  public Gson get() {
    return provideGson();
  }

  public static GsonProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson createGson() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PushNotificationModule.createGson());
  }
}
