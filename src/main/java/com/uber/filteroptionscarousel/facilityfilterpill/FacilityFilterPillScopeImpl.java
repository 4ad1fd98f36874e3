package com.uber.filteroptionscarousel.facilityfilterpill;

import android.view.ViewGroup;

import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilterCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.uber.filteroptionscarousel.facilityfilterpill.FacilityFilterPillInteractor;
import com.uber.filteroptionscarousel.facilityfilterpill.FacilityFilterPillRouter2;

import filter.FilterClient;
import app.session2.RequestIdHolder;
import confirmation.ConfirmationStream;

import io.reactivex.Observable;

/**
 * Builds the router, interactor and view on first request, then caches each one for as long as
 * this scope lives.
 */
public class FacilityFilterPillScopeImpl implements FacilityFilterPillScope {

  private final FacilityFilterPillScope.ScopeBase empty = new Placeholder();
  /**
   * The sentinel marks "not built yet". volatile lets the unlocked check see a fully constructed
   * object from another thread.
   */
  private volatile Object router = sentinel.UninitializedSentinel.VALUE;
  private volatile Object interactor = sentinel.UninitializedSentinel.VALUE;
  private volatile Object view = sentinel.UninitializedSentinel.VALUE;
  private final FacilityFilterPillScopeImpl.Dependencies dependencies;


  public FacilityFilterPillScopeImpl(final FacilityFilterPillScopeImpl.Dependencies dependencies) {
    this.dependencies = dependencies;
  }


  @Override
  public FacilityFilterPillRouter getRouter() {
    return router();
  }

  FacilityFilterPillRouter router() {
    // The locked recheck means that when threads race, only one of them builds the router. Every
    // later call returns without taking the lock.
    if (this.router == sentinel.UninitializedSentinel.VALUE) {
      synchronized (this) {
        if (this.router == sentinel.UninitializedSentinel.VALUE) {
          // Nested interactor() and view() calls take the same reentrant monitor. interactor()
          // creates the view, so the router and interactor hold the same
          // FacilityFilterPillRouter2.
          this.router = new FacilityFilterPillRouter(scope(), interactor(), view());
        }
      }
    }
    return (FacilityFilterPillRouter) this.router;
  }

  FacilityFilterPillInteractor interactor() {
    if (this.interactor == sentinel.UninitializedSentinel.VALUE) {
      synchronized (this) {
        if (this.interactor == sentinel.UninitializedSentinel.VALUE) {
          // Unlike the other pills, this interactor also receives the filter card. If a
          // constructor throws, the field stays the sentinel and a later call retries.
          this.interactor = new FacilityFilterPillInteractor(view(), getFilterCard(), getFilterClient(), getAnalytics(), getRequestIdHolder(), getFilterStream());
        }
      }
    }
    return (FacilityFilterPillInteractor) this.interactor;
  }

  FacilityFilterPillRouter2 view() {
    if (this.view == sentinel.UninitializedSentinel.VALUE) {
      synchronized (this) {
        if (this.view == sentinel.UninitializedSentinel.VALUE) {
          this.view = new FacilityFilterPillRouter2(getFilterCard(), getSearchJobs(), getViewGroup());
        }
      }
    }
    return (FacilityFilterPillRouter2) this.view;
  }

  /**
   * These getters do no caching: every call delegates to dependencies.
   */
  ViewGroup getViewGroup() {
    return dependencies.viewGroup();
  }

  ConfirmationStream getFilterStream() {
    return dependencies.confirmationStream();
  }

  FilterClient getFilterClient() {
    return dependencies.filterClient();
  }

  FacilityFilterCard getFilterCard() {
    return dependencies.facilityFilterCard();
  }

  RequestIdHolder getRequestIdHolder() {
    return dependencies.requestIdHolder();
  }

  AnalyticsTracker getAnalytics() {
    return dependencies.analyticsTracker();
  }

  Observable<SearchJobFilter> getSearchJobs() {
    return dependencies.searchJobFilters();
  }


  FacilityFilterPillScope scope() {
    return this;
  }

  private static class Placeholder extends FacilityFilterPillScope.ScopeBase {
    Placeholder() {
    }
  }



  public static interface Dependencies {

    ViewGroup viewGroup();

    ConfirmationStream confirmationStream();

    FilterClient filterClient();

    FacilityFilterCard facilityFilterCard();

    RequestIdHolder requestIdHolder();

    AnalyticsTracker analyticsTracker();

    Observable<SearchJobFilter> searchJobFilters();

  }

}
