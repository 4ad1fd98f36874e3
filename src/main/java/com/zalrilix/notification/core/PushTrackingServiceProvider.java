/*
 * Factory for PushTrackingService. A single provider instance is shared, and its get builds a new
 * service through PushNotificationModule on every call.
 */
package com.zalrilix.notification.core;

import com.zalrilix.presidio.albelix.core.PushTrackingService;

public final class PushTrackingServiceProvider implements dagger.internal.Factory<PushTrackingService> {
  private static final class InstanceHolder {
    private static final PushTrackingServiceProvider INSTANCE = new PushTrackingServiceProvider();
  }

  public PushTrackingService providePushTrackingService() {
    return createPushTrackingService();
  }

  @Override
  public PushTrackingService get() {
    return providePushTrackingService();
  }

  public static PushTrackingServiceProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module returns null.
   */
  public static PushTrackingService createPushTrackingService() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PushNotificationModule.createPushTrackingService());
  }
}
