/*
 * Builds the job-type filter pill's router, interactor and view lazily, and obtains every outside
 * input from the Dependencies interface. Calling getRouter builds the router, which first needs
 * the interactor, which in turn needs the view. So construction runs view, then interactor, then
 * router. Each result is cached in a volatile field after its first build, so the router and the
 * interactor hold the same view.
 */
package com.uber.filteroptionscarousel.jobsfilterpill;

import android.view.ViewGroup;

import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilterCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.uber.filteroptionscarousel.jobsfilterpill.JobsFilterPillInteractor;
import com.uber.filteroptionscarousel.jobsfilterpill.JobTypeFilterPillPresenter;

import filteroptions.FilterOptionsListener;
import app.session2.RequestIdHolder;
import ftue.confirmation.FtueCarousel;

import io.reactivex.Observable;

public class JobsFilterPillScopeImpl implements JobsFilterPillScope {

  private final JobsFilterPillScope.ScopeBase empty = new Placeholder();
  /**
   * The field holds the sentinel until the router is built. It is volatile so that readers who
   * skip the lock see the finished object.
   */
  private volatile Object router = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object interactor = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object view = sentinel.UninitializedSentinel.INSTANCE;
  /**
   * Provides all outside inputs, read through the getters below on every call without caching.
   */
  private final JobsFilterPillScopeImpl.Dependencies dependencies;


  public JobsFilterPillScopeImpl(final JobsFilterPillScopeImpl.Dependencies dependencies) {
    this.dependencies = dependencies;
  }


  @Override
  public JobsFilterPillRouter getRouter() {
    return router();
  }

  /**
   * Uses double-checked locking. The outer test avoids locking once the router exists. The inner
   * test, under the lock, prevents a second build by a racing thread. The reentrant monitor on
   * this lets the nested interactor() and view() calls lock again.
   */
  JobsFilterPillRouter router() {
    if (this.router == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.router == sentinel.UninitializedSentinel.INSTANCE) {
          // Arguments run left to right, so interactor() builds and caches the view before view()
          // is called here.
          this.router = new JobsFilterPillRouter(scope(), interactor(), view());
        }
      }
    }
    return (JobsFilterPillRouter) this.router;
  }

  JobsFilterPillInteractor interactor() {
    if (this.interactor == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.interactor == sentinel.UninitializedSentinel.INSTANCE) {
          // This passes the cached view plus four dependency values. The filter card reaches only
          // the view, not the interactor.
          this.interactor = new JobsFilterPillInteractor(view(), getFilterClient(), getAnalytics(), getRequestIdHolder(), getFilterStream());
        }
      }
    }
    return (JobsFilterPillInteractor) this.interactor;
  }

  JobTypeFilterPillPresenter view() {
    if (this.view == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.view == sentinel.UninitializedSentinel.INSTANCE) {
          // The filter card, the search-job filter stream and the view group all come fresh from
          // dependencies at build time.
          this.view = new JobTypeFilterPillPresenter(getFilterCard(), getSearchJobs(), getViewGroup());
        }
      }
    }
    return (JobTypeFilterPillPresenter) this.view;
  }

  /**
   * This and the other forwarding getters query dependencies on every call, so any caching is up
   * to the implementation.
   */
  ViewGroup getViewGroup() {
    return dependencies.getViewGroup();
  }

  FtueCarousel getFilterStream() {
    return dependencies.getFilterStream();
  }

  FilterOptionsListener getFilterClient() {
    return dependencies.getFilterClient();
  }

  JobTypeFilterCard getFilterCard() {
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


  JobsFilterPillScope scope() {
    return this;
  }

  private static class Placeholder extends JobsFilterPillScope.ScopeBase {
    Placeholder() {
    }
  }



  /**
   * The code that creates this scope implements this interface to hand in the seven inputs its
   * objects are built from.
   */
  public static interface Dependencies {

    ViewGroup getViewGroup();

    FtueCarousel getFilterStream();

    FilterOptionsListener getFilterClient();

    JobTypeFilterCard getFilterCard();

    RequestIdHolder getRequestIdHolder();

    AnalyticsTracker getAnalytics();

    Observable<SearchJobFilter> getSearchJobs();

  }

}
