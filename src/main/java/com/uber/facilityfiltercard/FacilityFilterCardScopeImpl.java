/*
 * Builds the facility filter card's router, interactor and FacilityFilterRouter presenter from the
 * given Dependencies, each on first request and then cached. The router needs the interactor and
 * the presenter, and the interactor needs the presenter. So the first router() call builds the
 * presenter, then the interactor, then the router. Each getter uses double-checked locking over a
 * volatile field that starts as a sentinel.
 */
package com.uber.facilityfiltercard;

import app.freight.FreightFilterListener;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilter;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilterCard;
import com.zalrilix.analytics.core.AnalyticsTracker;
import io.reactivex.Observable;
import kotlin.Unit;
import sentinel.UninitializedSentinel;
import ui.grid.GridAdapter;

/**
 * Creates the facility filter card's router, interactor and card item lazily, at most one of each
 * per scope instance.
 */
public class FacilityFilterCardScopeImpl implements FacilityFilterCardScope {

  private final Dependencies dependencies;
  /**
   * Created with the scope and used once, when the presenter is first built.
   */
  private final FacilityFilterCardScope.FilterModelFactory filterModelFactory = new DefaultFilterModelFactory();

  /**
   * volatile, so a thread that sees a non-sentinel value also sees the fully built object. Typed
   * Object so the sentinel fits.
   */
  private volatile Object router = UninitializedSentinel.INSTANCE;
  private volatile Object interactor = UninitializedSentinel.INSTANCE;
  private volatile Object presenter = UninitializedSentinel.INSTANCE;

  public interface Dependencies {
    PageContextV2 getPageContext();

    FacilityFilter getFacilityFilter();

    FacilityFilterCard getFacilityFilterCard();

    FreightFilterListener getFilterListener();

    AnalyticsTracker getAnalytics();

    Observable<Unit> getFilterStream();
  }

  public FacilityFilterCardScopeImpl(Dependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public FacilityFilterCardRouter router() {
    if (router == UninitializedSentinel.INSTANCE) {
      // All three getters lock the same monitor. Java monitors are reentrant, so router() can call
      // interactor() and presenter() inside the lock without deadlocking.
      synchronized (this) {
        // The second check skips building when another thread finished building while this one
        // waited for the lock.
        if (router == UninitializedSentinel.INSTANCE) {
          router = new FacilityFilterCardRouter(this, interactor(), presenter());
        }
      }
    }
    return (FacilityFilterCardRouter) router;
  }

  FacilityFilterCardInteractor interactor() {
    if (interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (interactor == UninitializedSentinel.INSTANCE) {
          interactor = new FacilityFilterCardInteractor(presenter());
        }
      }
    }
    return (FacilityFilterCardInteractor) interactor;
  }

  FacilityFilterRouter presenter() {
    if (presenter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (presenter == UninitializedSentinel.INSTANCE) {
          // One adapter for the pickup/delivery pills, one for the appointment rows.
          presenter = new FacilityFilterRouter(
              dependencies.getFacilityFilter(),
              dependencies.getFacilityFilterCard(),
              new GridAdapter(),
              new GridAdapter(),
              dependencies.getFilterListener(),
              dependencies.getPageContext(),
              dependencies.getAnalytics(),
              dependencies.getFilterStream(),
              filterModelFactory.createFilterModel(
                  dependencies.getFacilityFilter(), dependencies.getFacilityFilterCard()));
        }
      }
    }
    return (FacilityFilterRouter) presenter;
  }

  private static class DefaultFilterModelFactory extends FacilityFilterCardScope.FilterModelFactory {
  }
}
