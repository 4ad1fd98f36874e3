/*
 * Declares what the video call activity's scope hands out and how it builds those objects. The
 * holder supplies the activity, the module turns it into a context, flags, a feature loader and
 * the located dependencies, and createVideoCallScope opens the child scope for the call screen.
 */
package com.zalrilix.video_call.base;

import android.content.Context;
import android.view.ViewGroup;

import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.video_call.api.VideoCallParams;
import com.zalrilix.video_call.base.VideoCallActivity.VideoCallActivityDependencies;

import app.util.nullsafe.NullChecks;
import components.ComponentLocator;
import app.experiment2.CachedExperiments;
import app.feedback.registry.DynamicFeatureLoader;
import app.splits.feature.FeatureLookupLogger;
import app.lifecycle.install.LifecycleSplitInstallController;
import app.feedback.keys.KeyResolver;
import app.split.SplitInstallController;

/**
 * Activity-level scope of the video call screen.
 */
interface VideoCallActivityScope extends motif.a_2<VideoCallActivityScope.ActivityHolder> {

  interface ActivityHolder {
    VideoCallActivity videoCallActivity();
  }

  VideoCallNotifier getNotifier();

  VideoCallFlags getFlags();

  VideoCallActivityDependencies getDependencies();

  FocusRelay getFocusRelay();

  VideoCallScope createVideoCallScope(ViewGroup parent, VideoCallParams params, VideoCallListener listener);

  abstract class ScopeModule {

    Context provideContext(VideoCallActivity activity) {
      // Application context, not the activity, so objects built from it do not keep a reference to
      // the activity through it.
      return activity.getApplicationContext();
    }

    DynamicFeatureLoader provideCallHelper(
        SplitInstallController controller,
        KeyResolver resolver,
        AnalyticsTracker analyticsTracker,
        LifecycleSplitInstallController factory) {
      // Starts the install controller as a side effect before the loader is built; the scope
      // implementation caches the result, so this runs once per scope.
      factory.start();
      return new DynamicFeatureLoader(controller, new FeatureLookupLogger(analyticsTracker), resolver);
    }

    LifecycleSplitInstallController provideAnalyticsFactory(
        SplitInstallController controller, VideoCallActivity remote) {
      return new LifecycleSplitInstallController(remote.D(), remote, controller);
    }

    VideoCallFlags provideFlags(CachedExperiments states) {
      return VideoCallFlags.create(states.getUserContext());
    }

    VideoCallActivityDependencies provideDependencies(VideoCallActivity parentRouter) {
      // Looks the dependencies up from the activity through the component locator; the scope
      // implementation caches this result as well.
      return NullChecks.checkNotNull(ComponentLocator.locate(parentRouter, VideoCallActivityDependencies.class));
    }
  }
}
