/*
 * Builds the filter card's view binder, interactor and router lazily, each at most once per scope,
 * using double-checked locking on the scope instance. Each of the three fields starts at the
 * sentinel and is volatile. getRouter calls interactor(), which calls presenter(), so the router
 * and the interactor get the same binder instance. presenter() reads all six Dependencies getters,
 * but only on its first build.
 */
package com.uber.jobsfiltercard;

import app.freight.FreightFilterListener;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilter;
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilterCard;
import com.zalrilix.analytics.core.AnalyticsTracker;
import io.reactivex.Observable;
import kotlin.Unit;
import sentinel.UninitializedSentinel;
import ui.grid.GridAdapter;

/**
 * Creates the job type filter card's router, interactor and view binder lazily, at most one of
 * each per scope instance.
 */
public class JobsFilterCardScopeImpl implements JobsFilterCardScope {

  private final Dependencies dependencies;

  /**
   * The fields hold the sentinel until their first build; volatile makes the unsynchronized first
   * check see a fully constructed object once another thread has assigned it.
   */
  private volatile Object router = UninitializedSentinel.INSTANCE;
  private volatile Object interactor = UninitializedSentinel.INSTANCE;
  private volatile Object presenter = UninitializedSentinel.INSTANCE;

  public interface Dependencies {
    PageContextV2 getPageContext();

    JobTypeFilter getJobTypeFilter();

    JobTypeFilterCard getJobTypeFilterCard();

    FreightFilterListener getFormatter();

    AnalyticsTracker getAnalytics();

    Observable<Unit> getEvents();
  }

  public JobsFilterCardScopeImpl(Dependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public JobsFilterCardRouter getRouter() {
    if (router == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        // Rechecking under the lock stops two threads that both passed the first check from each
        // building a router.
        if (router == UninitializedSentinel.INSTANCE) {
          // interactor() and presenter() take the same monitor again while it is held, which Java
          // monitors allow because they are reentrant.
          router = new JobsFilterCardRouter(this, interactor(), presenter());
        }
      }
    }
    return (JobsFilterCardRouter) router;
  }

  JobsFilterCardInteractor interactor() {
    if (interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (interactor == UninitializedSentinel.INSTANCE) {
          // presenter() returns the cached binder if one exists, so this is the same binder the
          // router receives.
          interactor = new JobsFilterCardInteractor(presenter());
        }
      }
    }
    return (JobsFilterCardInteractor) interactor;
  }

  JobsFilterCardViewBinder presenter() {
    if (presenter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (presenter == UninitializedSentinel.INSTANCE) {
          // The binder owns the adapter of the card's selection rows.
          presenter = new JobsFilterCardViewBinder(
              dependencies.getJobTypeFilterCard(),
              new GridAdapter(),
              dependencies.getJobTypeFilter(),
              dependencies.getFormatter(),
              dependencies.getPageContext(),
              dependencies.getAnalytics(),
              dependencies.getEvents());
        }
      }
    }
    return (JobsFilterCardViewBinder) presenter;
  }
}
