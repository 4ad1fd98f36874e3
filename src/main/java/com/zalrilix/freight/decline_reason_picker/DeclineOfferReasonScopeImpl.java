/*
 * Builds and wires the decline-reason picker from the parent's Dependencies, creating each of the
 * view, presenter and router lazily and at most once. Every cached object starts as the
 * UninitializedSentinel and is built with double-checked locking on this scope. The fields are
 * volatile so that other threads see the finished object. buildRouter pulls in buildView and
 * buildPresenter, and the presenter receives the same view object through getPresenterView, so the
 * router and presenter share one inflated view.
 */
package com.zalrilix.freight.decline_reason_picker;

import android.view.ViewGroup;

import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclinePage;
import com.uber.rib.core.screenstack.ScreenStack;

import sentinel.UninitializedSentinel;

public class DeclineOfferReasonScopeImpl implements DeclineOfferReasonScope {

  private final DeclineOfferReasonScopeImpl.Dependencies dependencies;

  public DeclineOfferReasonScopeImpl(DeclineOfferReasonScopeImpl.Dependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public DeclineOfferReasonRouter getRouter() {
    // Each call returns the same cached router.
    return buildRouter();
  }

  private final Inflater inflater = new DefaultViewInflater();
  /**
   * The field is typed Object so the sentinel can mark "not built yet"; after the first build it
   * holds the inflated view.
   */
  private volatile Object view = UninitializedSentinel.INSTANCE;
  private volatile Object presenterView = UninitializedSentinel.INSTANCE;
  private volatile Object presenter = UninitializedSentinel.INSTANCE;
  private volatile Object router = UninitializedSentinel.INSTANCE;

  DeclineOfferReasonView buildView() {
    if (view == UninitializedSentinel.INSTANCE) {
      // The lock on this is reentrant, so nested builds (router building presenter building view)
      // can take it again on the same thread.
      synchronized (this) {
        if (view == UninitializedSentinel.INSTANCE) {
          view = inflater.inflateView(getParentView());
        }
      }
    }
    return (DeclineOfferReasonView) view;
  }

  DeclineOfferReasonPresenter.PresenterView getPresenterView() {
    if (presenterView == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (presenterView == UninitializedSentinel.INSTANCE) {
          // Reuses the already built view rather than inflating a second one; the view itself
          // implements PresenterView.
          presenterView = buildView();
        }
      }
    }

    return (DeclineOfferReasonPresenter.PresenterView) presenterView;
  }

  DeclineOfferReasonPresenter buildPresenter() {
    if (presenter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (presenter == UninitializedSentinel.INSTANCE) {
          presenter = new DeclineOfferReasonPresenter(
                  getPresenterView(),
                  getReasonListener(),
                  getPage());
        }
      }
    }

    return (DeclineOfferReasonPresenter) presenter;
  }

  DeclineOfferReasonRouter buildRouter() {
    if (router == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (router == UninitializedSentinel.INSTANCE) {
          router = new DeclineOfferReasonRouter(
                  buildView(),
                  buildPresenter(),
                  getScope(),
                  getScreenStack());
        }
      }
    }
    return (DeclineOfferReasonRouter)router;
  }

  ViewGroup getParentView() {
    return dependencies.parentViewGroup();
  }

  JobOfferDeclinePage getPage() {
    return dependencies.jobOfferDeclinePage();
  }

  ScreenStack getScreenStack() {
    return dependencies.screenStack();
  }

  DeclineOfferReasonPresenter.ReasonListener getReasonListener() {
    return dependencies.reasonListener();
  }

  DeclineOfferReasonScope getScope() {
    return this;
  }

  private static class DefaultViewInflater extends Inflater {
  }

  public interface Dependencies {
    ViewGroup parentViewGroup();
    JobOfferDeclinePage jobOfferDeclinePage();
    ScreenStack screenStack();
    DeclineOfferReasonPresenter.ReasonListener reasonListener();
  }

}
