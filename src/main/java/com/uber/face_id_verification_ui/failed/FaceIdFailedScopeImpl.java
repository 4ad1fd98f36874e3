/*
 * Assembles the face-ID failure screen. router() creates the view by inflating it into the
 * supplied ViewGroup, then the interactor with the caller's listener, the view as presenter,
 * analytics, the help plugin and config, then the router with the screen stack. Each piece is
 * cached after its first creation, using a volatile field checked against a sentinel and set under
 * a lock on this. One scope therefore yields one view, presenter, interactor and router.
 */
package com.uber.face_id_verification_ui.failed;

import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

import app.helpcontent.HelpContextPlugin;

import com.uber.face_id_verification_ui.failed.model.FaceIdFailedConfig;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;

public class FaceIdFailedScopeImpl implements FaceIdFailedScope {

  private final FaceIdFailedScope.Builder emptyBuilder = new EmptyBuilder();
  private volatile Object router = UninitializedSentinel.INSTANCE;
  private volatile Object interactor = UninitializedSentinel.INSTANCE;
  private volatile Object presenter = UninitializedSentinel.INSTANCE;
  private volatile Object view = UninitializedSentinel.INSTANCE;

  private final FaceIdFailedScopeImpl.Dependencies dependencies;

  /**
   * Dependencies required to build [FaceIdFailedScope].
   */
  public interface Dependencies {

    android.view.ViewGroup viewGroup();

    FaceIdFailedInteractor.Listener listener();

    FaceIdFailedConfig config();

    ScreenStack screenStack();

    AnalyticsTracker analytics();

    HelpContextPlugin helpContextPlugin();
  }

  public FaceIdFailedScopeImpl(FaceIdFailedScopeImpl.Dependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public FaceIdFailedRouter router() {
    return router2();
  }

  FaceIdFailedRouter router2() {
    if (this.router == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.router == UninitializedSentinel.INSTANCE) {
          // Argument order matters: view() runs before interactor(), whose presenter() then
          // returns that same view, so the router and interactor share one view object.
          this.router = new FaceIdFailedRouter(scope(), view(), interactor(), screenStack());
        }
      }
    }

    return (FaceIdFailedRouter) router;
  }

  FaceIdFailedInteractor interactor() {
    if (this.interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
          // helpClient() supplies the helpContextPlugin dependency; it is the only accessor whose
          // name differs from the dependency it reads.
          this.interactor = new FaceIdFailedInteractor(
              listener(),
              presenter(),
              analytics(),
              helpClient(),
              config());
        }
      }
    }

    return (FaceIdFailedInteractor) interactor;
  }

  FaceIdFailedInteractor.Presenter presenter() {
    if (this.presenter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
          // The view implements the presenter interface, so the presenter slot just caches the
          // view instance.
          this.presenter = view();
        }
      }
    }

    return (FaceIdFailedInteractor.Presenter) presenter;
  }

  FaceIdFailedView view() {
    if (this.view == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.view == UninitializedSentinel.INSTANCE) {
          // Inflation uses the parent for its context and layout params; the view is not added to
          // the parent here.
          this.view = emptyBuilder.createView(viewGroup());
        }
      }
    }

    return (FaceIdFailedView) view;
  }

  android.view.ViewGroup viewGroup() {
    return dependencies.viewGroup();
  }

  FaceIdFailedInteractor.Listener listener() {
    return dependencies.listener();
  }

  FaceIdFailedConfig config() {
    return dependencies.config();
  }

  ScreenStack screenStack() {
    return dependencies.screenStack();
  }

  AnalyticsTracker analytics() {
    return dependencies.analytics();
  }

  HelpContextPlugin helpClient() {
    return dependencies.helpContextPlugin();
  }

  /** This is the scope itself. */
  FaceIdFailedScope scope() {
    return this;
  }

  // Stub builder implementation.
  private static class EmptyBuilder extends FaceIdFailedScope.Builder {}
}
