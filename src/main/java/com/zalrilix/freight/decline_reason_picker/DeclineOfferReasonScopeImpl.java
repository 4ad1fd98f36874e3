package com.zalrilix.freight.decline_reason_picker;

import android.view.ViewGroup;

import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclinePage;
import com.uber.rib.core.screenstack.ScreenStack;

import lazy.UninitializedSentinel;

/**
 * Builds each object lazily, once per scope instance, so later calls return the same view,
 * presenter and router.
 */
public class DeclineOfferReasonScopeImpl implements DeclineOfferReasonScope {

  private final DeclineOfferReasonScopeImpl.Dependencies dependencies;

  public DeclineOfferReasonScopeImpl(DeclineOfferReasonScopeImpl.Dependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public DeclineOfferReasonRouter getRouter() {
    return buildRouter();
  }

  private final Inflater inflater = new DefaultViewInflater();
  /**
   * Fields start as the sentinel rather than null, so a built value is never mistaken for an
   * unbuilt one. Volatile lets the double-checked locking below publish fully built objects.
   */
  private volatile Object view = UninitializedSentinel.UNINITIALIZED;
  private volatile Object presenterView = UninitializedSentinel.UNINITIALIZED;
  private volatile Object presenter = UninitializedSentinel.UNINITIALIZED;
  private volatile Object router = UninitializedSentinel.UNINITIALIZED;

  DeclineOfferReasonView buildView() {
    if (view == UninitializedSentinel.UNINITIALIZED) {
      synchronized (this) {
        if (view == UninitializedSentinel.UNINITIALIZED) {
          view = inflater.inflateView(getParentView());
        }
      }
    }
    return (DeclineOfferReasonView) view;
  }

  DeclineOfferReasonPresenter.PresenterView getPresenterView() {
    if (presenterView == UninitializedSentinel.UNINITIALIZED) {
      synchronized (this) {
        if (presenterView == UninitializedSentinel.UNINITIALIZED) {
          // The view itself serves as the presenter's view, so presenter and router share one
          // instance.
          presenterView = buildView();
        }
      }
    }

    return (DeclineOfferReasonPresenter.PresenterView) presenterView;
  }

  DeclineOfferReasonPresenter buildPresenter() {
    if (presenter == UninitializedSentinel.UNINITIALIZED) {
      synchronized (this) {
        if (presenter == UninitializedSentinel.UNINITIALIZED) {
          // Building the presenter under this lock re-enters getPresenterView and buildView, which
          // works because Java monitors are reentrant.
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
    if (router == UninitializedSentinel.UNINITIALIZED) {
      synchronized (this) {
        if (router == UninitializedSentinel.UNINITIALIZED) {
          // buildView and buildPresenter return the cached objects, so the router wraps the same
          // view the presenter drives.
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

  /**
   * The router receives this scope itself.
   */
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
