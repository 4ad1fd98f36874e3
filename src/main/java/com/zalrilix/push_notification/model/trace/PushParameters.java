package com.zalrilix.push_notification.model.trace;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.LongParameter;

/**
 * Push notification flags read from the parameter provider.
 */
public interface PushParameters {
  /**
   * Each call builds a new instance around the given provider.
   */
  static PushParameters create(ParameterProvider parameterProvider) {
    return new PushParameters() {
      @Override
      public BoolParameter fillInAnalyticsURL() {
        return BoolParameter.create(parameterProvider, "xp_mobile", "push_fill_in_analytics_url");
      }

      @Override
      public BoolParameter disableNotificationPermissionManager() {
        return BoolParameter.create(parameterProvider, "xp_mobile", "disable_notification_permission_manager");
      }

      @Override
      public LongParameter timestampLastInstallWithoutSimpleStore() {
        return LongParameter.create(parameterProvider, "xp_mobile", "timestamp_last_install_without_simple_store", 0L);
      }

      @Override public BoolParameter enablePushPerformanceTraces() { return BoolParameter.create(parameterProvider, "xp_mobile", "enable_push_performance_traces"); }

      @Override public BoolParameter enableNotificationImageResizing() { return BoolParameter.create(parameterProvider, "xp_mobile", "enable_notification_image_resizing"); }

      @Override public LongParameter shrinkOversizedPushImagesMaxSizeInDp() { return LongParameter.create(parameterProvider, "xp_mobile", "shrink_oversized_push_images_max_size_in_dp", -1L); }
    };
  }

  /**
   * When on, a push click broadcast carries every extra of the push intent.
   */
  BoolParameter fillInAnalyticsURL();

  /** When on, the push permission is never requested and counts as given. */
  BoolParameter disableNotificationPermissionManager();

  /**
   * Time (ms) of the release that first showed the permission prompt: installs from before it
   * count as having seen the prompt.
   */
  LongParameter timestampLastInstallWithoutSimpleStore();

  /** When on, the time from receiving a push to posting its notification is traced. */
  BoolParameter enablePushPerformanceTraces();

  /** When on, a push's image is fetched through the image resizer at the screen width. */
  BoolParameter enableNotificationImageResizing();

  /** Largest edge of a push image in dp; -1 downloads it at its own size. */
  LongParameter shrinkOversizedPushImagesMaxSizeInDp();
}
