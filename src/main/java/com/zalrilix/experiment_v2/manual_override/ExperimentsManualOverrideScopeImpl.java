/*
 * Lazily builds and caches the pieces of a manual experiment-override screen, using double-checked
 * locking over volatile fields that start at a shared sentinel rather than null. The router needs
 * the view and the interactor. The interactor needs a presenter, which is the view itself, plus a
 * settings listener and an overrides store taken from the dependencies. Because every getter
 * builds what it needs on first use, callers may ask for any piece in any order, and each piece is
 * created at most once per scope.
 */
package com.zalrilix.experiment_v2.manual_override;

import android.view.ViewGroup;

import com.zalrilix.experiment_v2.ExperimentOverridesStore;

import sentinel.UninitializedSentinel;

public class ExperimentsManualOverrideScopeImpl implements ExperimentsManualOverrideScope {
  private final ExperimentsManualOverrideScopeImpl.ScopeDependencies dependencies;

  private final ViewFactory defaultBuilder = new EmptyScopeBuilder();

  /**
   * The sentinel, not null, marks "not built yet", so a getter can tell an unset field from a
   * built one and can still return a null result without rebuilding it.
   */
  private volatile Object router = UninitializedSentinel.INSTANCE;
  private volatile Object interactor = UninitializedSentinel.INSTANCE;
  private volatile Object listener = UninitializedSentinel.INSTANCE;
  private volatile Object view = UninitializedSentinel.INSTANCE;

  public ExperimentsManualOverrideScopeImpl(ExperimentsManualOverrideScopeImpl.ScopeDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public ExperimentsManualOverrideRouter router() {
    return getRouter();
  }

  ExperimentsManualOverrideRouter getRouter() {
    if (this.router == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.router == UninitializedSentinel.INSTANCE) {
          // The view() and getInteractor() calls each lock the same monitor again. Java monitors
          // are reentrant, so these nested calls inside this block do not deadlock.
          this.router = new ExperimentsManualOverrideRouter(view(), getInteractor());
        }
      }
    }
    return (ExperimentsManualOverrideRouter)this.router;
  }

  ExperimentsManualOverrideInteractor getInteractor() {
    if (this.interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
          this.interactor = new ExperimentsManualOverrideInteractor(getListener(), getSettings(), getExperiments());
        }
      }
    }
    return (ExperimentsManualOverrideInteractor)this.interactor;
  }

  ExperimentsManualOverrideInteractor.Presenter getListener() {
    if (this.listener == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.listener == UninitializedSentinel.INSTANCE) {
          // The presenter is the same object as the inflated view. The cast below throws
          // ClassCastException unless that view also implements Presenter.
          this.listener = view();
        }
      }
    }
    return (ExperimentsManualOverrideInteractor.Presenter)this.listener;
  }

  ExperimentsManualOverrideView view() {
    if (this.view == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.view == UninitializedSentinel.INSTANCE) {
          // The view is inflated once from the parent view supplied by the dependencies. Later
          // calls return the cached instance and do not call inflate again.
          this.view = defaultBuilder.inflate(parentView());
        }
      }
    }
    return (ExperimentsManualOverrideView)this.view;
  }

  /**
   * This getter and the two after it pass straight through to the dependencies on every call and
   * are not cached.
   */
  ViewGroup parentView() {
    return dependencies.getParentView();
  }

  ExperimentOverridesStore getExperiments() {
    return dependencies.getExperiments();
  }

  ExperimentsManualOverrideInteractor.Listener getSettings() {
    return dependencies.getSettings();
  }

  /**
   * Adds nothing to ViewFactory, so inflate behaves exactly as the base class defines it.
   */
  private static class EmptyScopeBuilder extends ViewFactory {
  }

  public interface ScopeDependencies {
    ViewGroup getParentView();

    ExperimentOverridesStore getExperiments();

    ExperimentsManualOverrideInteractor.Listener getSettings();
  }

}
