/*
 * Creates the sort card router, interactor and presenter once per instance and returns the same
 * objects on every later call. The router needs the interactor and presenter, and the interactor
 * needs the presenter. So the first getRouter call builds all three, presenter first, and both
 * consumers share that one presenter. Every value the parent provides arrives through
 * Dependencies.
 */
package com.uber.sortcard;

import kotlin.Unit;

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.SortTypeCard;
import com.zalrilix.analytics.core.AnalyticsTracker;

import app.freight.FreightFilterListener;

import io.reactivex.Observable;

public class SortCardScopeImpl implements SortCardScope {

  private final Dependencies dependencies;
  private final ScopeBase baseScope = new EmptyScope();

  // Each holder starts as the sentinel and is created once, with double-checked locking.
  private volatile Object router = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object interactor = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object presenter = sentinel.UninitializedSentinel.INSTANCE;

  /**
   * The parent supplies everything this scope does not build through these six getters. Each
   * accessor below calls one of them on every use and keeps nothing.
   */
  public static interface Dependencies {
    PageContextV2 getPageContext();
    BookingLoadFeedSortType getSortType();
    SortTypeCard getSortTypeCard();
    FreightFilterListener getFeedConfig();
    AnalyticsTracker getAnalytics();
    Observable<Unit> getSortObservable();
  }

  private static class EmptyScope extends ScopeBase {
  }

  public SortCardScopeImpl(Dependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public SortCardRouter getRouter() {
    return sortCardRouter();
  }

  /**
   * Double-checked creation: once the router is set, the volatile read skips the lock. The second
   * check inside the lock stops two threads that both saw the sentinel from building two routers.
   * The monitor is this instance, and Java monitors are reentrant, so the nested getInteractor and
   * getPresenter calls can take it again without deadlock.
   */
  SortCardRouter sortCardRouter() {
    if (this.router == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.router == sentinel.UninitializedSentinel.INSTANCE) {
          this.router = new SortCardRouter(this.getScope(), this.getInteractor(), this.getPresenter());
        }
      }
    }
    return (SortCardRouter) this.router;
  }

  /**
   * Passes the cached presenter, so this interactor and the router hold the same presenter object.
   */
  SortCardInteractor getInteractor() {
    if (this.interactor == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.interactor == sentinel.UninitializedSentinel.INSTANCE) {
          this.interactor = new SortCardInteractor(this.getPresenter());
        }
      }
    }
    return (SortCardInteractor) this.interactor;
  }

  SortCardPresenter getPresenter() {
    if (this.presenter == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.presenter == sentinel.UninitializedSentinel.INSTANCE) {
          // The six parent values are read only here, on the first call; later calls return the
          // presenter built from them.
          this.presenter = new SortCardPresenter(
                  this.getSortTypeCard(),
                  this.getSortType(),
                  this.getFeedConfig(),
                  this.getPageContext(),
                  this.getAnalytics(),
                  this.getSortObservable()
          );
        }
      }
    }
    return (SortCardPresenter) this.presenter;
  }

  PageContextV2 getPageContext() {
    return this.dependencies.getPageContext();
  }

  BookingLoadFeedSortType getSortType() {
    return this.dependencies.getSortType();
  }

  SortTypeCard getSortTypeCard() {
    return this.dependencies.getSortTypeCard();
  }

  FreightFilterListener getFeedConfig() {
    return this.dependencies.getFeedConfig();
  }

  AnalyticsTracker getAnalytics() {
    return this.dependencies.getAnalytics();
  }

  Observable<Unit> getSortObservable() {
    return this.dependencies.getSortObservable();
  }

  SortCardScope getScope() {
    return this;
  }
}
