/*
 * Implements the activity scope. Each shared object sits in a volatile field that starts at the
 * uninitialized sentinel and is filled once, on first request, under double-checked locking on
 * this scope. Objects come from the module, from the activity supplied by the holder, or from the
 * located dependencies, which are fetched once and then read on every pass-through call.
 * createVideoCallScope wires a fresh child scope whose callbacks point back at these same provide
 * methods, so the activity and the call screen share one notifier, one set of flags and one focus
 * relay.
 */
package com.zalrilix.video_call.base;

import android.content.Context;
import android.view.ViewGroup;

import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.CoreAppCompatActivity;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.video_call.api.VideoCallApi;
import com.zalrilix.video_call.api.VideoCallParams;
import com.zalrilix.video_call.base.VideoCallActivity.VideoCallActivityDependencies;

import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import app.feedback.registry.DynamicFeatureLoader;
import app.lifecycle.install.LifecycleSplitInstallController;
import app.feedback.keys.KeyResolver;
import lifecycle.AppLifecycleProvider;
import modules.ModuleInstaller;
import app.parameters2.ParameterProvider;
import permissions.RxPermission;
import realtime.CarrierEarningsData;
import realtime.RealtimeClient;
import sentinel.UninitializedSentinel;
import app.split.SplitInstallController;

public class VideoCallActivityScopeImpl implements VideoCallActivityScope {

  /**
   * Source of the activity; every activity-typed object in this scope comes from it.
   */
  private final ActivityHolder parent;
  /**
   * Module instance with no state of its own; its methods do the actual construction.
   */
  private final ScopeModule module = new ScopeModuleImpl();
  private volatile Object helper;
  private volatile Object ribRouter;
  private volatile Object context;
  private volatile Object coreActivity;
  private volatile Object callHelper;
  private volatile Object callController;
  private volatile Object ribActivity;
  private volatile Object activityRouter;
  private volatile Object handlerCache;
  private volatile Object callState;
  private volatile Object analyticsFactory;
  private volatile Object flags;
  private volatile Object notifier;
  private volatile Object focusRelay;
  private volatile Object dependencies;
  private volatile Object scopeFlag;

  public VideoCallActivityScopeImpl(ActivityHolder holder) {
    // Fields start at the sentinel rather than null, so a provider that returns null has that null
    // stored and is not called again.
    this.helper = UninitializedSentinel.INSTANCE;
    this.ribRouter = UninitializedSentinel.INSTANCE;
    this.context = UninitializedSentinel.INSTANCE;
    this.coreActivity = UninitializedSentinel.INSTANCE;
    this.callHelper = UninitializedSentinel.INSTANCE;
    this.callController = UninitializedSentinel.INSTANCE;
    this.ribActivity = UninitializedSentinel.INSTANCE;
    this.activityRouter = UninitializedSentinel.INSTANCE;
    this.handlerCache = UninitializedSentinel.INSTANCE;
    this.callState = UninitializedSentinel.INSTANCE;
    this.analyticsFactory = UninitializedSentinel.INSTANCE;
    this.flags = UninitializedSentinel.INSTANCE;
    this.notifier = UninitializedSentinel.INSTANCE;
    this.focusRelay = UninitializedSentinel.INSTANCE;
    this.dependencies = UninitializedSentinel.INSTANCE;
    this.scopeFlag = UninitializedSentinel.INSTANCE;
    this.parent = holder;
  }

  @Override
  public VideoCallNotifier getNotifier() {
    // This is the same cached instance the child scope gets from getNotifier, so actions the
    // activity passes in reach the call screen's notifier.
    return provideNotifier();
  }

  @Override
  public VideoCallActivityDependencies getDependencies() {
    return provideDependencies();
  }

  @Override
  public VideoCallFlags getFlags() {
    return provideFlags();
  }

  @Override
  public FocusRelay getFocusRelay() {
    return provideFocusRelay();
  }

  @Override
  public VideoCallScope createVideoCallScope(ViewGroup parent, VideoCallParams params, VideoCallListener listener) {
    // Every call builds a new child scope; its callbacks call into this scope lazily, so nothing
    // is built until the child asks for it.
    return new VideoCallScopeImpl(new VideoCallScopeImpl.VideoCallScopeDependencies() {
      @Override
      public ViewGroup getViewGroup() {
        // The container, params and listener are captured from this call and are not cached in
        // this scope.
        return parent;
      }

      @Override
      public VideoCallNotifier getNotifier() {
        return VideoCallActivityScopeImpl.this.provideNotifier();
      }

      @Override
      public Context getContext() {
        return VideoCallActivityScopeImpl.this.provideContext();
      }

      @Override
      public ActivityStarter getActivityStarter() {
        // Handed out as an activity starter; the core activity, RIB activity and activity router
        // getters below all reach the same activity.
        return VideoCallActivityScopeImpl.this.provideRibRouter();
      }

      @Override
      public CoreAppCompatActivity getCoreActivity() {
        return VideoCallActivityScopeImpl.this.provideCoreActivity();
      }

      @Override
      public RibActivity getRibActivity() {
        return VideoCallActivityScopeImpl.this.provideRibActivity();
      }

      @Override
      public RibActivity getActivityRouter() {
        return VideoCallActivityScopeImpl.this.provideActivityRouter();
      }

      @Override
      public VideoCallFlags getFlags() {
        return VideoCallActivityScopeImpl.this.provideFlags();
      }

      @Override
      public DynamicFeatureLoader getFeatureLoader() {
        return VideoCallActivityScopeImpl.this.provideCallHelper();
      }

      @Override
      public ModuleInstaller getModuleInstaller() {
        return VideoCallActivityScopeImpl.this.provideLifecycle();
      }

      @Override
      public AnalyticsTracker getAnalytics() {
        return VideoCallActivityScopeImpl.this.provideAnalytics();
      }

      @Override
      public AppLifecycleProvider getLifecycleProvider() {
        return VideoCallActivityScopeImpl.this.providePermissions();
      }

      @Override
      public CachedExperiments getExperiments() {
        return VideoCallActivityScopeImpl.this.provideCallStates();
      }

      @Override
      public ParameterProvider getParameterProvider() {
        return VideoCallActivityScopeImpl.this.provideCallConfig();
      }

      @Override
      public FeatureGate getFeatureGate() {
        return VideoCallActivityScopeImpl.this.provideHandler();
      }

      @Override
      public RealtimeClient<CarrierEarningsData> getRealtimeClient() {
        return VideoCallActivityScopeImpl.this.provideFeedState();
      }

      @Override
      public RxPermission getPermissions() {
        return VideoCallActivityScopeImpl.this.provideAlbeLix();
      }

      @Override
      public CacheSource getCacheSource() {
        return VideoCallActivityScopeImpl.this.provideRouteModel();
      }

      @Override
      public VideoCallParams getParams() {
        // Returned as given; the activity passes null params here when its intent had none.
        return params;
      }

      @Override
      public VideoCallApi getVideoCallApi() {
        return VideoCallActivityScopeImpl.this.provideVideoCallApi();
      }

      @Override
      public VideoCallListener getListener() {
        // The listener is the activity, whose closeScreen and handleBackPress serve the call
        // screen.
        return listener;
      }

      @Override
      public FocusRelay getFocusRelay() {
        // The same relay the activity updates in onWindowFocusChanged.
        return VideoCallActivityScopeImpl.this.provideFocusRelay();
      }

      @Override
      public CarouselItemFieldReader getSettings() {
        return VideoCallActivityScopeImpl.this.provideSettings();
      }
    });
  }

  ActivityStarter provideRibRouter() {
    // Double-checked locking: the unsynchronized read keeps later calls cheap, and the second
    // check inside the lock stops two threads from both building the object; the volatile field
    // makes the written value visible to other threads.
    if (ribRouter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (ribRouter == UninitializedSentinel.INSTANCE) {
          ribRouter = provideActivity();
        }
      }
    }
    return (ActivityStarter) ribRouter;
  }

  Context provideContext() {
    if (context == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (context == UninitializedSentinel.INSTANCE) {
          // Stores the module's application context, not the activity itself.
          context = module.provideContext(provideActivity());
        }
      }
    }
    return (Context) context;
  }

  CoreAppCompatActivity provideCoreActivity() {
    if (coreActivity == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (coreActivity == UninitializedSentinel.INSTANCE) {
          // Cached separately from ribRouter, ribActivity and activityRouter, even though all four
          // hold the same activity.
          coreActivity = provideActivity();
        }
      }
    }
    return (CoreAppCompatActivity) coreActivity;
  }

  DynamicFeatureLoader provideCallHelper() {
    if (callHelper == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (callHelper == UninitializedSentinel.INSTANCE) {
          // Nested provider calls re-enter the lock on this scope; Java monitors are reentrant, so
          // building one object from others inside the lock does not deadlock.
          callHelper = module.provideCallHelper(provideRibContext(), provideCallLogger(), provideAnalytics(), provideAnalyticsFactory());
        }
      }
    }
    return (DynamicFeatureLoader) callHelper;
  }

  RibActivity provideRibActivity() {
    if (ribActivity == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (ribActivity == UninitializedSentinel.INSTANCE) {
          ribActivity = provideActivity();
        }
      }
    }
    return (RibActivity) ribActivity;
  }

  RibActivity provideActivityRouter() {
    if (activityRouter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (activityRouter == UninitializedSentinel.INSTANCE) {
          activityRouter = provideActivity();
        }
      }
    }
    return (RibActivity) activityRouter;
  }

  LifecycleSplitInstallController provideAnalyticsFactory() {
    if (analyticsFactory == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (analyticsFactory == UninitializedSentinel.INSTANCE) {
          // Built from the split install controller and the activity; provideCallHelper asks for
          // it as its last argument, so the controller it starts is this cached one.
          analyticsFactory = module.provideAnalyticsFactory(provideRibContext(), provideActivity());
        }
      }
    }
    return (LifecycleSplitInstallController) analyticsFactory;
  }

  VideoCallFlags provideFlags() {
    if (flags == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (flags == UninitializedSentinel.INSTANCE) {
          // Built once from the experiments taken from the located dependencies.
          flags = module.provideFlags(provideCallStates());
        }
      }
    }
    return (VideoCallFlags) flags;
  }

  VideoCallNotifier provideNotifier() {
    if (notifier == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (notifier == UninitializedSentinel.INSTANCE) {
          // The one notifier for this scope; the activity and every child scope get this instance.
          notifier = new VideoCallNotifier();
        }
      }
    }
    return (VideoCallNotifier) notifier;
  }

  FocusRelay provideFocusRelay() {
    if (focusRelay == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (focusRelay == UninitializedSentinel.INSTANCE) {
          // Wraps the activity obtained through the ribActivity field.
          focusRelay = new FocusRelay(provideRibActivity());
        }
      }
    }
    return (FocusRelay) focusRelay;
  }

  VideoCallActivityDependencies provideDependencies() {
    if (dependencies == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (dependencies == UninitializedSentinel.INSTANCE) {
          // Every pass-through getter below goes through this cached lookup, so the locator runs
          // once per scope.
          dependencies = module.provideDependencies(provideActivity());
        }
      }
    }
    return (VideoCallActivityDependencies) dependencies;
  }

  AppLifecycleProvider providePermissions() {
    // Pass-through getters are not cached themselves; each call asks the dependencies object
    // again.
    return provideDependencies().appLifecycleProvider();
  }

  CachedExperiments provideCallStates() {
    return provideDependencies().cachedExperiments();
  }

  ParameterProvider provideCallConfig() {
    return provideDependencies().parameterProvider();
  }

  SplitInstallController provideRibContext() {
    return provideDependencies().splitInstallController();
  }

  KeyResolver provideCallLogger() {
    return provideDependencies().keyResolver();
  }

  ModuleInstaller provideLifecycle() {
    return provideDependencies().moduleInstaller();
  }

  FeatureGate provideHandler() {
    return provideDependencies().featureGate();
  }

  AnalyticsTracker provideAnalytics() {
    return provideDependencies().analyticsTracker();
  }

  RealtimeClient<CarrierEarningsData> provideFeedState() {
    return provideDependencies().realtimeClient();
  }

  RxPermission provideAlbeLix() {
    return provideDependencies().rxPermission();
  }

  CacheSource provideRouteModel() {
    return provideDependencies().cacheSource();
  }

  VideoCallApi provideVideoCallApi() {
    return provideDependencies().videoCallApi();
  }

  CarouselItemFieldReader provideSettings() {
    return provideDependencies().carouselItemFieldReader();
  }

  VideoCallActivity provideActivity() {
    // The holder given by the activity returns the activity itself, so this is the activity whose
    // onCreate built the scope.
    return parent.videoCallActivity();
  }

  /**
   * A concrete subclass exists only so the abstract module can be instantiated; it adds nothing.
   */
  private static class ScopeModuleImpl extends VideoCallActivityScope.ScopeModule {}
}
