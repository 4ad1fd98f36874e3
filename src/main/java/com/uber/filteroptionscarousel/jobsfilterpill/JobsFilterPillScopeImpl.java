package com.uber.filteroptionscarousel.jobsfilterpill;

import android.view.ViewGroup;

import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilterCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.uber.filteroptionscarousel.jobsfilterpill.JobsFilterPillInteractor;
import com.uber.filteroptionscarousel.jobsfilterpill.JobTypeFilterPillPresenter;

import filter.FilterClient;
import app.session2.RequestIdHolder;
import confirmation.ConfirmationStream;

import io.reactivex.Observable;

/**
 * Builds the router, interactor and view lazily, at most once each for as long as this scope
 * lives.
 */
public class JobsFilterPillScopeImpl implements JobsFilterPillScope {

  private final JobsFilterPillScope.ScopeBase empty = new Placeholder();
  /**
   * The fields stay at the sentinel until built. volatile makes the object safely visible to
   * threads that skip the lock.
   */
  private volatile Object router = sentinel.UninitializedSentinel.VALUE;
  private volatile Object interactor = sentinel.UninitializedSentinel.VALUE;
  private volatile Object view = sentinel.UninitializedSentinel.VALUE;
  private final JobsFilterPillScopeImpl.Dependencies dependencies;


  public JobsFilterPillScopeImpl(final JobsFilterPillScopeImpl.Dependencies dependencies) {
    this.dependencies = dependencies;
  }


  @Override
  public JobsFilterPillRouter getRouter() {
    return router();
  }

  JobsFilterPillRouter router() {
    // Double-checked: the first test avoids locking once the router is built. The second test,
    // under the lock, prevents a duplicate build.
    if (this.router == sentinel.UninitializedSentinel.VALUE) {
      synchronized (this) {
        if (this.router == sentinel.UninitializedSentinel.VALUE) {
          // Reentrant locking lets interactor() and view() run while this monitor is held. The
          // view is built once, during interactor(), and both the router and the interactor get
          // it.
          this.router = new JobsFilterPillRouter(scope(), interactor(), view());
        }
      }
    }
    return (JobsFilterPillRouter) this.router;
  }

  JobsFilterPillInteractor interactor() {
    if (this.interactor == sentinel.UninitializedSentinel.VALUE) {
      synchronized (this) {
        if (this.interactor == sentinel.UninitializedSentinel.VALUE) {
          // A constructor that throws leaves the sentinel in place, so the next call retries the
          // build.
          this.interactor = new JobsFilterPillInteractor(view(), getFilterClient(), getAnalytics(), getRequestIdHolder(), getFilterStream());
        }
      }
    }
    return (JobsFilterPillInteractor) this.interactor;
  }

  JobTypeFilterPillPresenter view() {
    if (this.view == sentinel.UninitializedSentinel.VALUE) {
      synchronized (this) {
        if (this.view == sentinel.UninitializedSentinel.VALUE) {
          this.view = new JobTypeFilterPillPresenter(getFilterCard(), getSearchJobs(), getViewGroup());
        }
      }
    }
    return (JobTypeFilterPillPresenter) this.view;
  }

  /**
   * These getters do no caching: each call reads from dependencies.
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

  JobTypeFilterCard getFilterCard() {
    return dependencies.jobTypeFilterCard();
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


  JobsFilterPillScope scope() {
    return this;
  }

  private static class Placeholder extends JobsFilterPillScope.ScopeBase {
    Placeholder() {
    }
  }



  public static interface Dependencies {

    ViewGroup viewGroup();

    ConfirmationStream confirmationStream();

    FilterClient filterClient();

    JobTypeFilterCard jobTypeFilterCard();

    RequestIdHolder requestIdHolder();

    AnalyticsTracker analyticsTracker();

    Observable<SearchJobFilter> searchJobFilters();

  }

}
