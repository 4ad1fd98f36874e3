/*
 * Builds the facility filter pill's router, interactor and view on demand, and draws every outside
 * input from the Dependencies interface. getRouter builds the router, which forces the interactor,
 * which forces the view. So the view is always built before the interactor that needs it. Every
 * object is kept after its first successful build, so the router and the interactor share one view
 * instance. Unlike the view-only use of the card, the filter card goes to both the view and the
 * interactor.
 */
package com.uber.filteroptionscarousel.facilityfilterpill;

import android.view.ViewGroup;

import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilterCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.uber.filteroptionscarousel.facilityfilterpill.FacilityFilterPillInteractor;
import com.uber.filteroptionscarousel.facilityfilterpill.FacilityFilterPillRouter2;

import filteroptions.FilterOptionsListener;
import app.session2.RequestIdHolder;
import ftue.confirmation.FtueCarousel;

import io.reactivex.Observable;

public class FacilityFilterPillScopeImpl implements FacilityFilterPillScope {

  private final FacilityFilterPillScope.ScopeBase empty = new Placeholder();
  /**
   * Holds the sentinel until router() stores the built router. Because the field is volatile, a
   * thread that skips the lock still sees a fully constructed router.
   */
  private volatile Object router = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object interactor = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object view = sentinel.UninitializedSentinel.INSTANCE;
  /**
   * Supplies all outside inputs, and the getters below read from it on each call.
   */
  private final FacilityFilterPillScopeImpl.Dependencies dependencies;


  public FacilityFilterPillScopeImpl(final FacilityFilterPillScopeImpl.Dependencies dependencies) {
    this.dependencies = dependencies;
  }


  @Override
  public FacilityFilterPillRouter getRouter() {
    return router();
  }

  /**
   * The first check runs without a lock for speed. The second check runs under the lock so that
   * only one racing thread builds the router. The nested interactor() and view() calls take the
   * same monitor on this again, which Java's reentrant monitors allow.
   */
  FacilityFilterPillRouter router() {
    if (this.router == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.router == sentinel.UninitializedSentinel.INSTANCE) {
          // Arguments are evaluated left to right, so interactor() has already cached the view by
          // the time view() runs here.
          this.router = new FacilityFilterPillRouter(scope(), interactor(), view());
        }
      }
    }
    return (FacilityFilterPillRouter) this.router;
  }

  FacilityFilterPillInteractor interactor() {
    if (this.interactor == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.interactor == sentinel.UninitializedSentinel.INSTANCE) {
          // The filter card is fetched from dependencies here, and again separately when the view
          // is built. The two reads return whatever the Dependencies implementation gives on each
          // call.
          this.interactor = new FacilityFilterPillInteractor(view(), getFilterCard(), getFilterClient(), getAnalytics(), getRequestIdHolder(), getFilterStream());
        }
      }
    }
    return (FacilityFilterPillInteractor) this.interactor;
  }

  FacilityFilterPillRouter2 view() {
    if (this.view == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.view == sentinel.UninitializedSentinel.INSTANCE) {
          // Once built, the view is stored in the field, so later calls to view() from the router
          // or the interactor return this instance.
          this.view = new FacilityFilterPillRouter2(getFilterCard(), getSearchJobs(), getViewGroup());
        }
      }
    }
    return (FacilityFilterPillRouter2) this.view;
  }

  ViewGroup getViewGroup() {
    return dependencies.getViewGroup();
  }

  FtueCarousel getFilterStream() {
    return dependencies.getFilterStream();
  }

  FilterOptionsListener getFilterClient() {
    return dependencies.getFilterClient();
  }

  FacilityFilterCard getFilterCard() {
    return dependencies.getFilterCard();
  }

  RequestIdHolder getRequestIdHolder() {
    return dependencies.getRequestIdHolder();
  }

  AnalyticsTracker getAnalytics() {
    return dependencies.getAnalytics();
  }

  Observable<SearchJobFilter> getSearchJobs() {
    return dependencies.getSearchJobs();
  }


  FacilityFilterPillScope scope() {
    return this;
  }

  private static class Placeholder extends FacilityFilterPillScope.ScopeBase {
    Placeholder() {
    }
  }



  /**
   * The creator of this scope implements this interface to provide the seven inputs used to build
   * the pill's objects.
   */
  public static interface Dependencies {

    ViewGroup getViewGroup();

    FtueCarousel getFilterStream();

    FilterOptionsListener getFilterClient();

    FacilityFilterCard getFilterCard();

    RequestIdHolder getRequestIdHolder();

    AnalyticsTracker getAnalytics();

    Observable<SearchJobFilter> getSearchJobs();

  }

}
