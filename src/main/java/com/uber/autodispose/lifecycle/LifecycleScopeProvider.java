package com.uber.autodispose.lifecycle;

import com.uber.autodispose.OutsideScopeException;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;

/**
 * A scope provider driven by a stream of lifecycle events: the scope opened by the current event
 * ends at the event that corresponds to it.
 *
 * @param <E> the lifecycle event type.
 */
public interface LifecycleScopeProvider<E> extends ScopeProvider {

  Observable<E> lifecycle();

  CorrespondingEventsFunction<E> correspondingEvents();

  E peekLifecycle();

  @Override
  default CompletableSource requestScope() {
    return Completable.defer(() -> {
      E current = peekLifecycle();
      if (current == null) {
        return Completable.error(new LifecycleNotStartedException());
      }
      E end;
      try {
        end = correspondingEvents().apply(current);
      } catch (OutsideScopeException e) {
        return Completable.error(e);
      }
      return lifecycle().skip(1).filter(end::equals).take(1).ignoreElements();
    });
  }
}
