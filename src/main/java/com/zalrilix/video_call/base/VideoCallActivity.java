/*
 * Hosts the video call RIB. onCreate builds the activity scope, takes the shared notifier, focus
 * relay and flags from it, applies the theme and rewrites the launch params, all before
 * super.onCreate, which leads to createRouter building the child scope. Later callbacks feed that
 * shared state: window focus goes to the focus relay, and a new intent's action name goes to the
 * notifier.
 */
package com.zalrilix.video_call.base;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.uber.rib.core.RibActivity;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.video_call.api.VideoCallApi;
import com.zalrilix.video_call.api.VideoCallNotificationAction;
import com.zalrilix.video_call.api.VideoCallNotificationConfig.VideoAction;
import com.zalrilix.video_call.api.VideoCallParams;

import pelvezo.PendingIntents;
import components.ComponentEntryPoint;
import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import app.feedback.keys.KeyResolver;
import lifecycle.AppLifecycleProvider;
import lm.x_2;
import modules.ModuleInstaller;
import app.parameters2.ParameterProvider;
import permissions.RxPermission;
import pictureinpicture.PipSupport;
import realtime.CarrierEarningsData;
import realtime.RealtimeClient;
import com.zalrilix.presidio.freight.R;
import app.split.SplitInstallController;
import strings.StringResolver;

/**
 * Activity hosting the video call RIB.
 */
public class VideoCallActivity extends RibActivity implements VideoCallListener {

  /**
   * Puts the params and the action's enum name under the two extra keys read back in onCreate and
   * onNewIntent; a null action stores a null string, so onNewIntent ignores such an intent.
   */
  public static Intent createIntent(Context context, VideoCallParams params, VideoAction action) {
    return new Intent(context, VideoCallActivity.class)
        .putExtra("extra_video_call_params", params)
        .putExtra("extra_video_call_action", action == null ? null : action.name());
  }

  private VideoCallActivityScope scope;
  private VideoCallNotifier notifier;
  private FocusRelay focusRelay;
  private VideoCallFlags flags;
  private VideoCallParams params;
  private VideoCallRouter router;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The scope must exist before super.onCreate, since createRouter reads it along with params;
    // the holder hands the scope this activity.
    scope = motif.c_2.a(VideoCallActivityScope.class, new VideoCallActivityScope.ActivityHolder() {

      @Override
      public final VideoCallActivity videoCallActivity() {
          return VideoCallActivity.this.asActivity();
      }
    });
    notifier = scope.getNotifier();
    focusRelay = scope.getFocusRelay();
    flags = scope.getFlags();
    // Applied before super.onCreate so the theme is in place before any view is inflated.
    setTheme(scope.getDependencies().getTheme());
    final Intent intent = getIntent();
    if (intent != null) {
      params = intent.getParcelableExtra("extra_video_call_params");
      if (params != null) {
        // Keeps the session and context ids but swaps the notification config's actions for the
        // one built by createScreenShareAction, so tapping that action comes back here with
        // STOP_SCREENSHARE.
        params = new VideoCallParams(
            params.sessionId(),
            params.contextId(),
            params.notificationConfig().toBuilder()
                .actions(createScreenShareAction(getApplicationContext()))
                .build());
      }
    }

    super.onCreate(savedInstanceState);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The router only exists once it has been created.
    if (router != null) {
      router.q().c();
    }
  }

  @Override
  public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
    super.onPictureInPictureModeChanged(isInPictureInPictureMode);
    // No-op. Not needed for this activity.
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    String actionString = intent.getStringExtra("extra_video_call_action");
    if (actionString != null) {
      // valueOf throws IllegalArgumentException for a string that is not a VideoAction name;
      // createIntent and createScreenShareAction only store names taken from the enum.
      notifier.handleAction(VideoAction.valueOf(actionString));
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // The router gets this same relay through the scope, and its launchCallActivity skips
    // relaunching while this window has focus.
    focusRelay.setFocused(Boolean.valueOf(hasFocus));
  }

  @Override
  protected ViewRouter<?, ?> createRouter(ViewGroup container) {
    // Kept in a field so onDestroy can reach it; params is still null here when the intent was
    // null or had no params extra.
    router = scope.createVideoCallScope(container, androidx.core.util.f_2.a(params), this).getRouter();
    return router;
  }

  @Override
  public void closeScreen() {
    finish();
  }

  @Override
  public void handleBackPress() {
    // The task moves to the back only when the flag is on and picture-in-picture is unsupported;
    // otherwise the leave-hint path runs.
    if (flags.moveTaskToBackEnabled().getCachedValue() && !PipSupport.isSupported(this)) {
      moveTaskToBack(true);
    } else {
      onUserLeaveHint();
    }
  }

  private static x_2<VideoCallNotificationAction> createScreenShareAction(Context context) {
    // FLAG_UPDATE_CURRENT with request code 0 means a later build replaces the extras of a
    // matching pending intent instead of making a new one.
    return x_2.a(VideoCallNotificationAction.builder()
        .icon(R.drawable.ic_stop_action)
        .title(StringResolver.resolve(context, null, R.string.screen_share_sharing_button, new Object[0]))
        .pendingIntent(PendingIntents.getActivity(false, context, 0, new Intent(context, VideoCallActivity.class)
            .putExtra("extra_video_call_action", VideoAction.STOP_SCREENSHARE.name()), PendingIntent.FLAG_UPDATE_CURRENT))
        .action(VideoAction.STOP_SCREENSHARE)
        .id(Integer.valueOf(296938))
        .build());
  }

  private VideoCallActivity asActivity() {
    return this;
  }

  public interface VideoCallActivityDependencies extends ComponentEntryPoint {
    AppLifecycleProvider appLifecycleProvider();

    CachedExperiments cachedExperiments();

    ParameterProvider parameterProvider();

    SplitInstallController splitInstallController();

    KeyResolver keyResolver();

    ModuleInstaller moduleInstaller();

    FeatureGate featureGate();

    AnalyticsTracker analyticsTracker();

    RealtimeClient<CarrierEarningsData> realtimeClient();

    RxPermission rxPermission();

    CacheSource cacheSource();

    VideoCallApi videoCallApi();

    CarouselItemFieldReader carouselItemFieldReader();

    int getTheme();
  }
}
