package com.uber.reporter.v2;

import com.uber.reporter.model.internal.AccumulatedStats;

import io.reactivex.Completable;
import io.reactivex.Single;

/** A handler for accumulated stats. */
public interface AccumulatedStatsHandler {
  /**
   * Handle the stats.
   *
   * @param accumulatedStats The accumulated stats.
   * @return The operation.
   */
  Completable handleStats(AccumulatedStats accumulatedStats);

  /**
   * The stats.
   *
   * @return The stats.
   */
  Single<AccumulatedStats> getStats();

  /** Reset the handler. Does nothing by default. */
  default void reset() {}
}
