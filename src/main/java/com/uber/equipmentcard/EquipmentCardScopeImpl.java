/*
 * Wires the equipment filter card. router() builds a presenter from the card model, job filter,
 * filter listener, page context, analytics, search stream and a GridAdapter, then an interactor
 * over that presenter, then the router over both. Each of the four cached pieces is created
 * lazily, at most once per scope instance, guarded by a volatile sentinel check plus a lock on
 * this.
 */
package com.uber.equipmentcard;

import app.freight.FreightFilterListener;

import sentinel.UninitializedSentinel;

import kotlin.Unit;

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.EquipmentFilterCard;
import com.uber.model.core.generated.freight.ufc.presentation.JobEquipmentFilter;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Observable;

import ui.grid.GridAdapter;

public class EquipmentCardScopeImpl implements EquipmentCardScope {

  private final EquipmentCardScope.Builder emptyBuilder = new EmptyBuilder();
  private volatile Object router = UninitializedSentinel.INSTANCE;
  private volatile Object interactor = UninitializedSentinel.INSTANCE;
  private volatile Object presenter = UninitializedSentinel.INSTANCE;
  private volatile Object helper = UninitializedSentinel.INSTANCE;

  private final EquipmentCardScopeImpl.Dependencies dependencies;

  /**
   * Dependencies required to build [EquipmentCardScope].
   */
  public interface Dependencies {

    PageContextV2 pageContext();

    EquipmentFilterCard filterCard();

    JobEquipmentFilter jobFilter();

    FreightFilterListener cardFilter();

    AnalyticsTracker analytics();

    Observable<Unit> searchStream();
  }

  public EquipmentCardScopeImpl(EquipmentCardScopeImpl.Dependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public EquipmentCardRouter router() {
    return router2();
  }

  EquipmentCardRouter router2() {
    if (this.router == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.router == UninitializedSentinel.INSTANCE) {
          // scope() returns this, so the router can reach the scope. interactor() builds the
          // presenter first, so the presenter() call after it returns the cached instance and both
          // hold the same object.
          this.router = new EquipmentCardRouter(scope(), interactor(), presenter());
        }
      }
    }

    return (EquipmentCardRouter) router;
  }

  EquipmentCardInteractor interactor() {
    if (this.interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
          // Reentrant locking on this lets presenter() take the same monitor while this
          // constructor call is still inside it.
          this.interactor = new EquipmentCardInteractor(presenter());
        }
      }
    }

    return (EquipmentCardInteractor) interactor;
  }

  EquipmentCardPresenter presenter() {
    if (this.presenter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
          // Apart from the helper, every argument comes straight from Dependencies; searchStream()
          // passes that Observable on with no operators added in this scope.
          this.presenter =
              new EquipmentCardPresenter(
                      filterCard(),
                      helper(),
                      jobFilter(),
                      cardFilter(),
                      pageContext(),
                      analytics(),
                      searchStream());
        }
      }
    }

    return (EquipmentCardPresenter) presenter;
  }

  GridAdapter helper() {
    if (this.helper == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.helper == UninitializedSentinel.INSTANCE) {
          // Created once and shared: every call after the first returns this same adapter, so the
          // presenter keeps a single grid helper.
          this.helper = new GridAdapter();
        }
      }
    }

    return (GridAdapter) helper;
  }

  PageContextV2 pageContext() {
    return dependencies.pageContext();
  }

  EquipmentFilterCard filterCard() {
    return dependencies.filterCard();
  }

  JobEquipmentFilter jobFilter() {
    return dependencies.jobFilter();
  }

  FreightFilterListener cardFilter() {
    return dependencies.cardFilter();
  }

  AnalyticsTracker analytics() {
    return dependencies.analytics();
  }

  Observable<Unit> searchStream() {
    return dependencies.searchStream();
  }

  /** This is the scope itself. */
  EquipmentCardScope scope() {
    return this;
  }

  // Stub builder implementation.
  private static class EmptyBuilder extends EquipmentCardScope.Builder {}
}
