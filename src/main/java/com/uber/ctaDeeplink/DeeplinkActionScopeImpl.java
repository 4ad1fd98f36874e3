/*
 * Builds the router, interactor, presenter and footer view for a deeplink call-to-action button
 * the first time each is asked for, and returns the same instances on later calls. The router gets
 * the footer view, the interactor and the activity starter. The interactor gets the deeplink
 * action, the presenter and analytics. The presenter wraps the footer view, so the router and the
 * presenter share one inflated view. Inputs come from the dependencies object supplied by the
 * parent. Every builder locks the same monitor, so builders can call each other while they hold
 * it.
 */
package com.uber.ctaDeeplink;

import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

import com.uber.freightui.footer.SingleButtonActionView;
import com.uber.model.core.generated.freight.ufc.presentation.DeeplinkAction;
import com.uber.rib.core.ActivityStarter;
import com.zalrilix.analytics.core.AnalyticsTracker;

public class DeeplinkActionScopeImpl implements DeeplinkActionScope {

  /**
   * Default module; its presenter and view factories come unchanged through the empty subclass at
   * the end of the class.
   */
  private final DeeplinkActionScope.Module module =
      new DeeplinkActionModuleImpl();
  private final DeeplinkActionScopeDependencies dependencies;
  // Lazily built objects; UninitializedSentinel.INSTANCE marks one that is not built yet.
  private volatile Object router = UninitializedSentinel.INSTANCE;
  private volatile Object interactor = UninitializedSentinel.INSTANCE;
  private volatile Object presenter = UninitializedSentinel.INSTANCE;
  private volatile Object footerView = UninitializedSentinel.INSTANCE;

  public interface DeeplinkActionScopeDependencies {
    ViewGroup parentView();

    DeeplinkAction deeplinkAction();

    ActivityStarter ribDependency();

    AnalyticsTracker analytics();
  }

  public DeeplinkActionScopeImpl(
      DeeplinkActionScopeImpl.DeeplinkActionScopeDependencies deeplinkActionScopeDependencies) {
    this.dependencies = deeplinkActionScopeDependencies;
  }

  @Override // com.uber.ctaDeeplink.DeeplinkActionScope
  public DeeplinkActionRouter deeplinkActionRouter() {
    return buildRouter();
  }

  /**
   * Double-checked locking: the volatile read skips the lock once the router is built, and the
   * second check inside the lock stops two threads from both constructing one. If a constructor
   * throws, the field stays the sentinel and the next call tries again.
   */
  DeeplinkActionRouter buildRouter() {
    if (this.router == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.router == UninitializedSentinel.INSTANCE) {
          // Arguments are evaluated left to right, so the footer view is inflated before the
          // interactor and presenter are built, all under this lock, which the nested builders
          // reenter.
          this.router = new DeeplinkActionRouter(getFooterView(), buildInteractor(), getRibDependency());
        }
      }
    }
    return (DeeplinkActionRouter) this.router;
  }

  DeeplinkActionInteractor buildInteractor() {
    if (this.interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
          this.interactor = new DeeplinkActionInteractor(
                  getDeeplinkAction(), buildPresenter(), getAnalytics());
        }
      }
    }

    return (DeeplinkActionInteractor) this.interactor;
  }

  DeeplinkActionPresenter buildPresenter() {
    if (this.presenter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
          this.presenter = module.providePresenter(getFooterView());
        }
      }
    }
    return (DeeplinkActionPresenter) this.presenter;
  }

  SingleButtonActionView getFooterView() {
    if (this.footerView == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.footerView == UninitializedSentinel.INSTANCE) {
          this.footerView = module.inflateView(getParentView());
        }
      }
    }
    return (SingleButtonActionView) this.footerView;
  }

  /**
   * Not cached: each call asks the dependencies object again.
   */
  ViewGroup getParentView() {
    return this.dependencies.parentView();
  }

  DeeplinkAction getDeeplinkAction() {
    return this.dependencies.deeplinkAction();
  }

  ActivityStarter getRibDependency() {
    return this.dependencies.ribDependency();
  }

  AnalyticsTracker getAnalytics() {
    return this.dependencies.analytics();
  }

  private static class DeeplinkActionModuleImpl extends DeeplinkActionScope.Module {}
}
