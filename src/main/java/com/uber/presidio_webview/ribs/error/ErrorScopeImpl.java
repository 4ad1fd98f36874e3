/*
 * Lazily builds and caches the error screen's objects. The view comes from a ViewFactory using the
 * parent's ViewGroup, the same view serves as the interactor's presenter, and the router is built
 * from that view and the interactor. Each accessor fills its field once, and a later call returns
 * the cached object. If a construction throws, the field keeps its sentinel and the next call
 * tries again.
 */
package com.uber.presidio_webview.ribs.error;

import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

public class ErrorScopeImpl implements ErrorScope {
  private final Parent2 parent;
  private final ViewFactory emptyParent = new EmptyParent();
  /**
   * Each field holds the sentinel until first built, and volatile makes the value written inside
   * the lock visible to the unlocked first check.
   */
  private volatile Object router = UninitializedSentinel.INSTANCE;
  private volatile Object interactor = UninitializedSentinel.INSTANCE;
  private volatile Object listener = UninitializedSentinel.INSTANCE;
  private volatile Object errorView = UninitializedSentinel.INSTANCE;

  public interface Parent2 {
    ViewGroup viewGroup();
  }

  public ErrorScopeImpl(Parent2 parent2) {
    this.parent = parent2;
  }

  public ErrorRouter getRouter() {
    return router();
  }

  ErrorRouter router() {
    if (this.router == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.router == UninitializedSentinel.INSTANCE) {
          // errorView() and interactor() run while this thread already holds the lock on this;
          // Java monitors are reentrant, so the nested synchronized blocks do not deadlock, and
          // interactor() reuses the view built just before.
          this.router = new ErrorRouter(errorView(), interactor());
        }
      }
    }
    return (ErrorRouter) this.router;
  }

  ErrorInteractor interactor() {
    if (this.interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
          this.interactor = new ErrorInteractor(listener());
        }
      }
    }
    return (ErrorInteractor) this.interactor;
  }

  ErrorInteractor.Presenter listener() {
    if (this.listener == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.listener == UninitializedSentinel.INSTANCE) {
          // Stores the ErrorView itself, so the interactor's presenter and the router's view are
          // one instance.
          this.listener = errorView();
        }
      }
    }
    return (ErrorInteractor.Presenter) this.listener;
  }

  ErrorView errorView() {
    if (this.errorView == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.errorView == UninitializedSentinel.INSTANCE) {
          this.errorView = this.emptyParent.createView(parentViewGroup());
        }
      }
    }
    return (ErrorView) this.errorView;
  }

  /**
   * Not cached; it is read only during the one-time build in errorView().
   */
  ViewGroup parentViewGroup() {
    return this.parent.viewGroup();
  }

  private static class EmptyParent extends ErrorScope.ViewFactory {
  }
}
