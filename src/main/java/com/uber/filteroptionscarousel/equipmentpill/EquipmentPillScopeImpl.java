/*
 * Builds the equipment filter pill's router, interactor and view on demand, and takes every
 * outside input through the Dependencies interface. A call to getRouter builds the router, and
 * building the router first builds the interactor and the view. The view has to exist before the
 * interactor, because the interactor's constructor takes it. Each object is stored after it is
 * first built and reused after that, so the router and the interactor get the same view instance.
 */
package com.uber.filteroptionscarousel.equipmentpill;

import android.view.ViewGroup;

import com.uber.model.core.generated.freight.ufc.presentation.EquipmentFilterCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.uber.filteroptionscarousel.equipmentpill.EquipmentPillInteractor;
import com.uber.filteroptionscarousel.equipmentpill.EquipmentFilterPillBuilder;

import filteroptions.FilterOptionsListener;
import app.session2.RequestIdHolder;
import ftue.confirmation.FtueCarousel;

import io.reactivex.Observable;

public class EquipmentPillScopeImpl implements EquipmentPillScope {

  private final EquipmentPillScope.ScopeBase empty = new Placeholder();
  /**
   * Holds the sentinel until router() stores the built router. Because the field is volatile,
   * threads that skip the lock still see a fully built object.
   */
  private volatile Object router = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object interactor = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object view = sentinel.UninitializedSentinel.INSTANCE;
  /**
   * Supplies every outside input. The getters below read from it on each call and keep nothing.
   */
  private final EquipmentPillScopeImpl.Dependencies dependencies;


  public EquipmentPillScopeImpl(final EquipmentPillScopeImpl.Dependencies dependencies) {
    this.dependencies = dependencies;
  }


  @Override
  public EquipmentPillRouter getRouter() {
    return router();
  }

  /**
   * Uses double-checked locking. The unlocked test avoids the monitor once the router exists. The
   * test inside the lock stops two racing threads from both building one. The nested interactor()
   * and view() calls lock this again, which Java's reentrant monitors allow.
   */
  EquipmentPillRouter router() {
    if (this.router == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.router == sentinel.UninitializedSentinel.INSTANCE) {
          // Java evaluates arguments left to right, so interactor() builds and caches the view
          // first, and view() then returns that same instance.
          this.router = new EquipmentPillRouter(scope(), interactor(), view());
        }
      }
    }
    return (EquipmentPillRouter) this.router;
  }

  EquipmentPillInteractor interactor() {
    if (this.interactor == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.interactor == sentinel.UninitializedSentinel.INSTANCE) {
          // The view passed here is the cached one, so it is the same object the router receives.
          this.interactor = new EquipmentPillInteractor(view(), getFilterClient(), getAnalytics(), getRequestIdHolder(), getFilterStream());
        }
      }
    }
    return (EquipmentPillInteractor) this.interactor;
  }

  EquipmentFilterPillBuilder view() {
    if (this.view == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.view == sentinel.UninitializedSentinel.INSTANCE) {
          this.view = new EquipmentFilterPillBuilder(getFilterCard(), getSearchJobs(), getViewGroup());
        }
      }
    }
    return (EquipmentFilterPillBuilder) this.view;
  }

  /**
   * This and the other forwarding getters ask dependencies again on every call, so any caching of
   * these values is left to the Dependencies implementation.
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

  EquipmentFilterCard getFilterCard() {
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


  EquipmentPillScope scope() {
    return this;
  }

  private static class Placeholder extends EquipmentPillScope.ScopeBase {
    Placeholder() {
    }
  }



  /**
   * The code that creates this scope implements this interface to hand in the seven inputs the
   * pill's objects are built from.
   */
  public static interface Dependencies {

    ViewGroup getViewGroup();

    FtueCarousel getFilterStream();

    FilterOptionsListener getFilterClient();

    EquipmentFilterCard getFilterCard();

    RequestIdHolder getRequestIdHolder();

    AnalyticsTracker getAnalytics();

    Observable<SearchJobFilter> getSearchJobs();

  }

}
