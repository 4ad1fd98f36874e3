/*
 * Router of the video call screen; it relaunches the call activity with the same params when
 * needed and attaches or detaches child routers.
 */
package com.zalrilix.video_call.base;

import android.content.Context;
import android.content.Intent;

import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.video_call.api.VideoCallParams;

class VideoCallRouter extends ViewRouter<VideoCallView, VideoCallInteractor> {

  private final ActivityStarter ribContext;
  private final Context context;
  private final VideoCallParams params;
  private final FocusRelay focusRelay;
  private final VideoCallScope scope;

  VideoCallRouter(ActivityStarter ribContext,
                  Context context,
                  VideoCallParams params,
                  FocusRelay focusRelay,
                  VideoCallScope scope,
                  VideoCallView view,
                  VideoCallInteractor interactor) {
    super(view, interactor);
    this.ribContext = ribContext;
    this.context = context;
    this.params = params;
    this.focusRelay = focusRelay;
    this.scope = scope;
  }

  // Starts the call activity unless it currently has window focus.
  void launchCallActivity() {
    // The focus relay is fed by the activity's onWindowFocusChanged, so a call window that has
    // focus is not started again.
    if (!focusRelay.isFocused()) {
      // A null action stores no action name, so the activity's onNewIntent passes nothing to the
      // notifier.
      final Intent intent = VideoCallActivity.createIntent(context, params, null);
      ribContext.startActivity(intent);
    }
  }

  void attachChild(ViewRouter router) {
    c(router);
  }

  void detachChild(ViewRouter router) {
    d(router);
  }
}
