/*
 * Builds and caches the dispatch-offer button's object graph on demand: the router, interactor,
 * presenter, sticky footer view and step FlowController are each created at most once, while all
 * other values are read from Dependencies on every call. Asking for the router pulls in the rest:
 * the footer view first, then the interactor, which needs the presenter wrapping that same footer
 * view. Router and presenter therefore share one view instance.
 */
package com.zalrilix.freight.cta_dispatchoffer;

import android.view.ViewGroup;

import app.experiment2.CachedExperiments;
import sentinel.UninitializedSentinel;
import flow.stepper.FlowController;

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.DispatchOfferAction;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

public class DispatchOfferActionScopeImpl implements DispatchOfferActionScope {
  private final DispatchOfferActionScope.ScopeModule module;
  // Lazily created instances; NONE marks "not created yet" for double-checked locking.
  private volatile Object router;
  private volatile Object interactor;
  private volatile Object view;
  private volatile Object footerView;
  private volatile Object actionHelper;
  private final DispatchOfferActionScopeImpl.Dependencies dependencies;

  public DispatchOfferActionScopeImpl(DispatchOfferActionScopeImpl.Dependencies deps) {
    // DefaultScopeModule adds nothing, so the module's factories are used as written.
    module = new DefaultScopeModule();
    router = UninitializedSentinel.INSTANCE;
    interactor = UninitializedSentinel.INSTANCE;
    view = UninitializedSentinel.INSTANCE;
    footerView = UninitializedSentinel.INSTANCE;
    actionHelper = UninitializedSentinel.INSTANCE;
    dependencies = deps;
  }

  @Override
  public DispatchOfferActionRouter getRouter() {
    return provideRouter();
  }

  /**
   * Double-checked creation: the unlocked read is a fast path once built, and the volatile fields
   * make a finished object visible to other threads. Nested provide calls inside the lock re-enter
   * the same monitor on this, which Java intrinsic locks allow, so building the interactor while
   * building the router does not deadlock.
   */
  DispatchOfferActionRouter provideRouter() {
    if (router == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (router == UninitializedSentinel.INSTANCE) {
          // Arguments are evaluated left to right, so the footer view exists before the interactor
          // and presenter ask for it.
          router = new DispatchOfferActionRouter(getScope(), provideFooterView(), provideInteractor());
        }
      }
    }
    return (DispatchOfferActionRouter) router;
  }

  DispatchOfferActionInteractor provideInteractor() {
    if (interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (interactor == UninitializedSentinel.INSTANCE) {
          // The offer, listener, page context and analytics come straight from Dependencies; only
          // the presenter and FlowController are cached here.
          interactor = new DispatchOfferActionInteractor(provideDataStream(), provideView(), provideDispatchOfferAction(), provideActionHelper(), provideListener(), providePageContext(), provideAnalytics());
        }
      }
    }
    return (DispatchOfferActionInteractor) interactor;
  }

  DispatchOfferActionView provideView() {
    if (view == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (view == UninitializedSentinel.INSTANCE) {
          view = new DispatchOfferActionView(provideFooterView(), provideAnalytics());
        }
      }
    }
    return (DispatchOfferActionView) view;
  }

  StickyFooterActionView provideFooterView() {
    if (footerView == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (footerView == UninitializedSentinel.INSTANCE) {
          footerView = module.createView(provideParentView());
        }
      }
    }
    return (StickyFooterActionView) footerView;
  }

  FlowController provideActionHelper() {
    if (actionHelper == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (actionHelper == UninitializedSentinel.INSTANCE) {
          // The module returns a new controller on each call, so this cache is what gives the
          // interactor one controller for the scope's life.
          actionHelper = DispatchOfferActionScope.ScopeModule.createActionHelper();
        }
      }
    }
    return (FlowController) actionHelper;
  }

  /**
   * These pass-through accessors ask Dependencies every time and keep nothing.
   */
  ViewGroup provideParentView() {
    return dependencies.parentView();
  }

  PageContextV2 providePageContext() {
    return dependencies.pageContext();
  }

  DispatchOfferAction provideDispatchOfferAction() {
    return dependencies.dispatchOfferAction();
  }

  AnalyticsTracker provideAnalytics() {
    return dependencies.analytics();
  }

  CachedExperiments provideDataStream() {
    return dependencies.cachedExperiments();
  }

  DispatchOfferActionInteractor.Listener provideListener() {
    return dependencies.listener();
  }

  DispatchOfferActionScope getScope() {
    return this;
  }

  private static class DefaultScopeModule extends DispatchOfferActionScope.ScopeModule {
  }

  public interface Dependencies {
    ViewGroup parentView();

    PageContextV2 pageContext();

    DispatchOfferAction dispatchOfferAction();

    AnalyticsTracker analytics();

    CachedExperiments cachedExperiments();

    DispatchOfferActionInteractor.Listener listener();
  }
}
