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

      @Override public BoolParameter pushWithoutBroadcast() { return BoolParameter.create(parameterProvider, "xp_mobile", "push_without_broadcast"); }

      @Override public BoolParameter enablePushNotificationV2Processing() { return BoolParameter.create(parameterProvider, "xp_mobile", "enable_push_notification_v2_processing"); }

      @Override public BoolParameter enablePushNotificationAsyncFixForVoip() { return BoolParameter.create(parameterProvider, "xp_mobile", "enable_push_notification_async_fix_for_voip"); }

      @Override public BoolParameter token400FixV1() { return BoolParameter.create(parameterProvider, "xp_mobile", "token_400_fix_v1"); }

      @Override public BoolParameter enablePushTokenRegistrationOnNewToken() { return BoolParameter.create(parameterProvider, "xp_mobile", "enable_push_token_registration_on_new_token"); }

      @Override public BoolParameter pushKeysLogBadRequests() { return BoolParameter.create(parameterProvider, "xp_mobile", "push_keys_log_bad_requests"); }

      @Override public BoolParameter runPushActionReceiverOnBackground() { return BoolParameter.create(parameterProvider, "xp_mobile", "run_push_action_receiver_on_background"); }

      @Override public BoolParameter pushNotificationVolumeReset() { return BoolParameter.create(parameterProvider, "xp_mobile", "push_notification_volume_reset"); }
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

  BoolParameter pushWithoutBroadcast();

  BoolParameter enablePushNotificationV2Processing();

  BoolParameter enablePushNotificationAsyncFixForVoip();

  BoolParameter token400FixV1();

  BoolParameter enablePushTokenRegistrationOnNewToken();

  BoolParameter pushKeysLogBadRequests();

  /** When on, the push action receiver handles taps and dismissals on a background thread. */
  BoolParameter runPushActionReceiverOnBackground();

  /** When on, dismissing a push sets the notification volume its extras carry. */
  BoolParameter pushNotificationVolumeReset();
}
