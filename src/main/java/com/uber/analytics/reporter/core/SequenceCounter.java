/*
 * Holds a sequence value in an AtomicLong that starts at zero; get wraps the current value in a
 * FetchedGroupUuidWrapperSource, and set overwrites the counter with the given sequence's value.
 */
package com.uber.analytics.reporter.core;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps the current {@link FetchedGroupUuidWrapperSource} value in memory.
 */
public class SequenceCounter implements CacheComponent {

  private final AtomicLong counter = new AtomicLong(0);

  @Override
  public Single<FetchedGroupUuidWrapperSource> get() {
    return Single.b(FetchedGroupUuidWrapperSource.create(counter.longValue()));
  }

  @Override
  public Completable set(FetchedGroupUuidWrapperSource sequence) {
    counter.set(sequence.value());
    return Completable.b();
  }
}
