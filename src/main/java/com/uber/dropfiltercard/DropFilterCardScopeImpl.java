/*
 * Builds the drop filter card's objects on demand: getRouter creates the router from the
 * interactor and presenter, the presenter wraps a view the module makes from the parent's
 * ViewGroup, and the interactor receives that same presenter as its listener, a new GridAdapter
 * and values forwarded from ParentComponent. Each built object is cached per scope instance;
 * parent values are fetched fresh on each call.
 */
package com.uber.dropfiltercard;

import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

import ui.grid.GridAdapter;

import kotlin.Unit;

import com.uber.model.core.generated.freight.ufc.presentation.DropFilter;
import com.uber.model.core.generated.freight.ufc.presentation.DropFilterCard;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Observable;

import dropfilter.DropFilterListener;

public class DropFilterCardScopeImpl implements DropFilterCardScope {

  private final Module builder = new BuilderImpl();
  private final ParentComponent parentComponent;
  /**
   * Object-typed so a slot can hold the sentinel before creation; volatile so the unlocked first
   * check sees a fully built object.
   */
  private volatile Object router = UninitializedSentinel.INSTANCE;
  private volatile Object interactor = UninitializedSentinel.INSTANCE;
  private volatile Object listener = UninitializedSentinel.INSTANCE;
  private volatile Object analyticsStream = UninitializedSentinel.INSTANCE;
  private volatile Object presenter = UninitializedSentinel.INSTANCE;
  private volatile Object view = UninitializedSentinel.INSTANCE;

  @Override
  public DropFilterCardRouter getRouter() {
    return provideRouter();
  }

  public DropFilterCardScopeImpl(ParentComponent parentComponent) {
    this.parentComponent = parentComponent;
  }

  // Each provider creates its object once, using double-checked locking on the sentinel.
  DropFilterCardRouter provideRouter() {

    if (this.router == UninitializedSentinel.INSTANCE) {
      // Locking on this is reentrant, so the nested provide calls below, which lock this again on
      // the same thread, do not deadlock.
      synchronized (this) {
        if (this.router == UninitializedSentinel.INSTANCE) {
          // Arguments are evaluated left to right, so the interactor, and with it the presenter
          // and view, exist before providePresenter runs; it then returns the cached presenter.
          this.router = new DropFilterCardRouter(
              provideInteractor(),
              providePresenter()
          );
        }
      }
    }
    return (DropFilterCardRouter) this.router;
  }

  DropFilterCardInteractor provideInteractor() {

    if (this.interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
          this.interactor = new DropFilterCardInteractor(
              provideListener(),
              getFilterCount(),
              provideAnalyticsStream(),
              getTabBarCallbacks(),
              getDropFilterCard(),
              getFilterEvents(),
              getAnalytics(),
              getDropFilter()
          );
        }
      }
    }
    return (DropFilterCardInteractor) this.interactor;
  }

  DropFilterCardInteractor.Presenter provideListener() {

    if (this.listener == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.listener == UninitializedSentinel.INSTANCE) {
          // Stores the presenter itself, so the listener and presenter slots hold one object; the
          // cast on return needs DropFilterCardViewPresenter to implement
          // DropFilterCardInteractor.Presenter, or the first call throws ClassCastException.
          this.listener = providePresenter();
        }
      }
    }
    return (DropFilterCardInteractor.Presenter) this.listener;
  }

  GridAdapter provideAnalyticsStream() {

    if (this.analyticsStream == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.analyticsStream == UninitializedSentinel.INSTANCE) {
          this.analyticsStream = new GridAdapter();
        }
      }
    }
    return (GridAdapter) this.analyticsStream;
  }

  DropFilterCardViewPresenter providePresenter() {

    if (this.presenter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
          // If createPresenter throws, the slot stays the sentinel and the next call retries
          // creation.
          this.presenter = this.builder.createPresenter(
              provideView()
          );
        }
      }
    }
    return (DropFilterCardViewPresenter) this.presenter;
  }

  DropFilterCardView provideView() {

    if (this.view == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.view == UninitializedSentinel.INSTANCE) {
          this.view = this.builder.createView(
              getViewGroup()
          );
        }
      }
    }
    return (DropFilterCardView) this.view;
  }

  ViewGroup getViewGroup() {
    // Forwards to the parent on every call with no caching; the same holds for each getter below.
    return this.parentComponent.getViewGroup();
  }

  DropFilterListener getTabBarCallbacks() {
    return this.parentComponent.getTabBarCallbacks();
  }

  DropFilter getDropFilter() {
    return this.parentComponent.getDropFilter();
  }

  DropFilterCard getDropFilterCard() {
    return this.parentComponent.getDropFilterCard();
  }

  AnalyticsTracker getAnalytics() {
    return this.parentComponent.getAnalytics();
  }

  int getFilterCount() {
    return this.parentComponent.getFilterCount();
  }

  Observable<Unit> getFilterEvents() {
    return this.parentComponent.getFilterEvents();
  }

  public interface ParentComponent {

    ViewGroup getViewGroup();

    DropFilterListener getTabBarCallbacks();

    DropFilter getDropFilter();

    DropFilterCard getDropFilterCard();

    AnalyticsTracker getAnalytics();

    int getFilterCount();

    Observable<Unit> getFilterEvents();
  }

  /**
   * Empty, so createPresenter and createView come from Module as written.
   */
  private static class BuilderImpl extends Module {

  }
}
