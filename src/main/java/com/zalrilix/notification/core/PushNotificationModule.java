/*
 * Builds the Gson used for push handling, with adapter factories for immutable collections, push
 * actions and realtime analytics metadata. It also builds a tracking service from its own Gson.
 */
package com.zalrilix.notification.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.uber.uava.adapters.gson.ImmutableCollectionsTypeAdapterFactory;
import com.zalrilix.presidio.albelix.core.PushTrackingService;
import com.zalrilix.push_notification.model.core.PushActionDataTypeAdapterFactory;
import com.zalrilix.push_notification.model.core.RealtimeNotificationAnalyticsMetadataAdapterFactory;

public abstract class PushNotificationModule {

  static Gson createGson() {
    return new GsonBuilder()
        .registerTypeAdapterFactory(ImmutableCollectionsTypeAdapterFactory.INSTANCE)
        .registerTypeAdapterFactory(PushActionDataTypeAdapterFactory.create())
        .registerTypeAdapterFactory(
            RealtimeNotificationAnalyticsMetadataAdapterFactory.create())
        .create();
  }

  /**
   * Each call constructs a separate Gson rather than sharing one.
   */
  static PushTrackingService createPushTrackingService() {
    return AnalyticsDataCodec.createTrackingService(createGson());
  }
}
