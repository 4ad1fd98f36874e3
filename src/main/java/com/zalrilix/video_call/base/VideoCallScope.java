/*
 * Describes the call screen's child scope. It hands out the router and, through the module, builds
 * the view, its context, system services, the picture-in-picture controller, analytics, logging,
 * the notification intent factory and the controllers for waiting and call actions. The scope is
 * itself the listener or parent for the waiting controller, the video call provider and the call
 * actions controller, which is why it extends their interfaces.
 */
package com.zalrilix.video_call.base;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.view.ViewGroup;

import com.uber.platform.analytics.libraries.feature.video_call.features.video_call.VideoCallMonitoringFeatureName;
import com.uber.platform.analytics.libraries.feature.video_call.features.video_call.VideoCallPayload;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.ui.core.snackbar.SnackbarPresenter;
import com.zalrilix.video_call.api.VideoCallNotificationConfig.VideoAction;
import com.zalrilix.video_call.api.VideoCallNotificationIntentFactory;
import com.zalrilix.video_call.api.VideoCallParameter;
import com.zalrilix.video_call.api.VideoCallParams;
import com.zalrilix.video_call.api.VideoCallProvider;
import com.zalrilix.video_call.base.call_actions.CallActionsController;

import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import cyrivik.CyriVikFactory;
import app.parameters2.ParameterProvider;
import pictureinpicture.PipController;
import pictureinpicture.PipSupport;
import waiting.WaitingController;

/**
 * Scope of the video call screen.
 */
public interface VideoCallScope extends WaitingController.Listener,
    VideoCallProvider.Listener,
    CallActionsController.Parent {

  VideoCallRouter getRouter();

  abstract class VideoCallModule {

    SnackbarPresenter snackbarPresenter(VideoCallView view) {
      return new SnackbarPresenter(view);
    }

    Context viewContext(VideoCallView view) {
      // The view's own context, taken from the container it was built for, unlike the activity
      // scope's application context.
      return view.getContext();
    }

    CyriVikFactory<VideoCallMonitoringFeatureName> createVideoCallMonitoringClient(
        VideoCallView host, AnalyticsTracker analyticsTracker) {
      return new CyriVikFactory<>("7c962a91-9ebd", null, host.getContext(), false, analyticsTracker);
    }

    MediaProjectionManager provideMediaProjectionManager(Context context) {
      // getSystemService returns Object, so each service is cast to its manager type.
      return (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }

    NotificationManager provideNotificationManager(Context context) {
      return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    PipController providePipController(RibActivity activity) {
      // PipSupport decides the controller for this activity; the same class's isSupported check
      // gates the activity's back handling.
      return PipSupport.create(activity);
    }

    CallActionsController provideCallActionsController(CachedExperiments experiments, VideoCallScope scope, FeatureGate featureGate) {
      // Passes this scope as the controller's parent, which VideoCallScope extends.
      return new CallActionsController(
          experiments, scope, featureGate);
    }

    VideoCallParameter provideParameter(ParameterProvider parameterProvider) {
      return VideoCallParameter.create(parameterProvider);
    }

    VideoCallPayload.Builder provideAnalyticsParameter(VideoCallParams params) {
      // The builder is pre-filled with the session and context ids, so analytics events built from
      // it carry the current call.
      return VideoCallPayload.builder()
          .sessionId(params.sessionId())
          .contextId(params.contextId());
    }

    VideoCallView videoCallView(AnalyticsTracker analyticsTracker, VideoCallFlags flags, VideoCallPayload.Builder builder, ViewGroup parentViewGroup) {
      return new VideoCallView(parentViewGroup.getContext());
    }

    VideoCallLogger provideVideoCallLogger(
      AnalyticsTracker analyticsTracker, VideoCallFlags states, VideoCallPayload.Builder builder, ReadSsoAccountFromSourceUseCase accountProvider) {
      return new VideoCallLogger(org.threeten.bp.a_2.a(), analyticsTracker, states, builder, accountProvider);
    }

    VideoCallNotificationIntentFactory provideIntentFactory(Context context) {
      // Notification actions come back to this screen as intents from
      // VideoCallActivity.createIntent, carrying the params and the action name that onNewIntent
      // reads.
      return (params, action) -> startCallActivity(context, params, action);
    }

    private static Intent startCallActivity(Context context, VideoCallParams params, VideoAction action) {
      return VideoCallActivity.createIntent(context, params, action);
    }

    WaitingController provideWaitingController(CachedExperiments experiments, VideoCallScope scope, FeatureGate featureGate) {
      // The scope is passed as the waiting controller's listener, matching
      // WaitingController.Listener above.
      return new WaitingController(experiments, scope, featureGate);
    }
  }
}
