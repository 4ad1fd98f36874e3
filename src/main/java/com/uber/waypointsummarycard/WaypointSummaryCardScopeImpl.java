/*
 * Lazily builds the waypoint summary card's router, interactor, presenter and grid adapter, each
 * at most once per scope instance, and feeds the presenter values read from the ScopeDependencies
 * passed in. Calling getRouter pulls in the whole graph: the router needs the interactor and
 * presenter, the interactor needs the presenter, and the presenter needs the grid adapter plus
 * five dependency values. Each cached field starts as the uninitialized sentinel and is replaced
 * while holding the scope's own lock, so the interactor and the router receive the same presenter
 * instance.
 */
package com.uber.waypointsummarycard;

import sentinel.UninitializedSentinel;
import jobdetails.JobDetails2;
import ui.grid.GridAdapter;

import com.uber.model.core.generated.freight.ufc.presentation.WaypointSummaryCard;
import com.zalrilix.analytics.core.AnalyticsTracker;

public class WaypointSummaryCardScopeImpl implements WaypointSummaryCardScope {

  private final ScopeBase   defaultBase;
  private final ScopeDependencies dependencies;

  // Lazily created instances; the sentinel marks a field that has not been built yet.
  private volatile Object router;
  private volatile Object interactor;
  private volatile Object presenter;
  private volatile Object helper;
  private volatile Object unusedHolder;

  public WaypointSummaryCardScopeImpl(ScopeDependencies dependencies) {
    defaultBase = new DefaultScopeBase();
    router = UninitializedSentinel.INSTANCE;
    interactor = UninitializedSentinel.INSTANCE;
    presenter = UninitializedSentinel.INSTANCE;
    helper = UninitializedSentinel.INSTANCE;
    unusedHolder = UninitializedSentinel.INSTANCE;
    this.dependencies = dependencies;
  }

  @Override
  public WaypointSummaryCardRouter getRouter() {
    return provideRouter();
  }

  WaypointSummaryCardRouter provideRouter() {
    // Double-checked locking: once the field is built, the volatile read lets callers skip the
    // lock, and the second check stops two threads that both saw the sentinel from building it
    // twice. The nested provide calls re-enter the same monitor on the same thread, which Java
    // allows.
    if (router == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (router == UninitializedSentinel.INSTANCE) {
          router = new WaypointSummaryCardRouter(
            getScope(),
            provideInteractor(),
            providePresenter()
          );
        }
      }
    }
    return (WaypointSummaryCardRouter) router;
  }

  WaypointSummaryCardInteractor provideInteractor() {
    if (interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (interactor == UninitializedSentinel.INSTANCE) {
          interactor = new WaypointSummaryCardInteractor(providePresenter());
        }
      }
    }
    return (WaypointSummaryCardInteractor) interactor;
  }

  WaypointSummaryCardPresenter providePresenter() {
    if (presenter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (presenter == UninitializedSentinel.INSTANCE) {
          presenter = new WaypointSummaryCardPresenter(
            isFeatureEnabled(),
            getCardSettings(),
            getPresenterDependencies(),
            getAnalytics(),
            provideHelper(),
            getCard()
          );
        }
      }
    }
    return (WaypointSummaryCardPresenter) presenter;
  }

  GridAdapter provideHelper() {
    if (helper == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (helper == UninitializedSentinel.INSTANCE) {
          helper = new GridAdapter();
        }
      }
    }
    return (GridAdapter) helper;
  }

  /**
   * These getters read from dependencies on every call and cache nothing, unlike the provide
   * methods.
   */
  boolean isFeatureEnabled() {
    return dependencies.isEnabled();
  }

  WaypointSummaryCard getCard() {
    return dependencies.getCard();
  }

  WaypointSummaryCardPresenter.Listener getPresenterDependencies() {
    return dependencies.getPresenterDependencies();
  }

  AnalyticsTracker getAnalytics() {
    return dependencies.getAnalytics();
  }

  JobDetails2 getCardSettings() {
    return dependencies.getCardSettings();
  }

  WaypointSummaryCardScope getScope() {
    return this;
  }

  private static class DefaultScopeBase extends ScopeBase {
  }

  /**
   * These are the values the parent must supply; the presenter reads all five once, when it is
   * first built.
   */
  public interface ScopeDependencies {
    boolean isEnabled();
    WaypointSummaryCard getCard();
    WaypointSummaryCardPresenter.Listener getPresenterDependencies();
    AnalyticsTracker getAnalytics();
    JobDetails2 getCardSettings();
  }
}
