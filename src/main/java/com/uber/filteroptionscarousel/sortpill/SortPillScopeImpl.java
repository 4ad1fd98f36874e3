/*
 * Builds the sort pill's router, interactor, view and resolved sort type on demand, and takes its
 * outside inputs from the Dependencies interface. A call to router() builds the router, which
 * forces the interactor, which forces the view. The view in turn forces the sort type, which is
 * resolved from the sort type card. Every result is stored in a volatile field after its first
 * build. So the view and the interactor share one resolved sort type, and the router and the
 * interactor share one view.
 */
package com.uber.filteroptionscarousel.sortpill;

import app.listing.ListingTypeProvider;

import android.view.ViewGroup;

import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.SortTypeCard;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.uber.filteroptionscarousel.sortpill.SortPillInteractor;
import com.uber.filteroptionscarousel.sortpill.SortPillRouter2;

import filteroptions.FilterOptionsListener;
import app.session2.RequestIdHolder;
import ftue.confirmation.FtueCarousel;

import io.reactivex.Observable;

public class SortPillScopeImpl implements SortPillScope {

  /**
   * This resolver overrides nothing, so resolveSortType behaves as declared in
   * SortPillScope.SortTypeResolver. In this class only sortType() calls it.
   */
  private final SortPillScope.SortTypeResolver empty = new Placeholder();
  private volatile Object router = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object interactor = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object view = sentinel.UninitializedSentinel.INSTANCE;
  /**
   * Holds the sentinel until sortType() stores the resolved value, which the view and the
   * interactor both receive.
   */
  private volatile Object sortType = sentinel.UninitializedSentinel.INSTANCE;
  private final SortPillScopeImpl.Dependencies dependencies;


  public SortPillScopeImpl(final SortPillScopeImpl.Dependencies dependencies) {
    this.dependencies = dependencies;
  }


  /**
   * Fulfils the scope's router() contract by delegating to the caching builder router4().
   */
  @Override
  public SortPillRouter router() {
    return router4();
  }

  /**
   * Uses double-checked locking. The unlocked test skips the monitor once the router exists, and
   * the locked test stops a racing thread from building a second one. The nested calls lock this
   * again, which Java's reentrant monitors permit.
   */
  SortPillRouter router4() {
    if (this.router == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.router == sentinel.UninitializedSentinel.INSTANCE) {
          this.router = new SortPillRouter(scope(), interactor(), view());
        }
      }
    }
    return (SortPillRouter) this.router;
  }

  SortPillInteractor interactor() {
    if (this.interactor == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.interactor == sentinel.UninitializedSentinel.INSTANCE) {
          // Arguments are evaluated left to right, so view() runs first and resolves the sort
          // type. The sortType() call that follows then returns the cached value.
          this.interactor = new SortPillInteractor(view(), sortType(), getSortTypeCard(), getFilterClient(), getAnalytics(), getRequestIdHolder(), getFilterStream(), getSortClient(), getSortJobs());
        }
      }
    }
    return (SortPillInteractor) this.interactor;
  }

  SortPillRouter2 view() {
    if (this.view == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.view == sentinel.UninitializedSentinel.INSTANCE) {
          // On the first build, sortType() is resolved here, before the interactor's own call to
          // it.
          this.view = new SortPillRouter2(getViewGroup(), getSortTypeCard(), sortType());
        }
      }
    }
    return (SortPillRouter2) this.view;
  }

  /**
   * Because the test compares against the sentinel rather than null, a null returned by the
   * resolver is cached as well. The resolver is then not called again.
   */
  BookingLoadFeedSortType sortType() {
    if (this.sortType == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.sortType == sentinel.UninitializedSentinel.INSTANCE) {
          // The sort type card is read from dependencies here. The view and the interactor each
          // read it again through their own getSortTypeCard() calls.
          this.sortType = empty.resolveSortType(getSortTypeCard());
        }
      }
    }
    return (BookingLoadFeedSortType) this.sortType;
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

  SortTypeCard getSortTypeCard() {
    return dependencies.getSortTypeCard();
  }

  RequestIdHolder getRequestIdHolder() {
    return dependencies.getRequestIdHolder();
  }

  ListingTypeProvider getSortClient() {
    return dependencies.getSortClient();
  }

  AnalyticsTracker getAnalytics() {
    return dependencies.getAnalytics();
  }

  Observable<BookingLoadFeedSortType> getSortJobs() {
    return dependencies.getSortJobs();
  }


  SortPillScope scope() {
    return this;
  }

  private static class Placeholder extends SortPillScope.SortTypeResolver {
    Placeholder() {
    }
  }



  /**
   * The code that creates this scope implements this interface to supply the eight inputs,
   * including the sort client and the sort-type stream.
   */
  public static interface Dependencies {

    ViewGroup getViewGroup();

    FtueCarousel getFilterStream();

    FilterOptionsListener getFilterClient();

    SortTypeCard getSortTypeCard();

    RequestIdHolder getRequestIdHolder();

    ListingTypeProvider getSortClient();

    AnalyticsTracker getAnalytics();

    Observable<BookingLoadFeedSortType> getSortJobs();

  }

}
