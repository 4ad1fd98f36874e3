package app.mapmarker2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.Lock;

/**
 * Turns each emission of the live marker set into the changes since the previous one: first holds
 * the additions, second the removals. The live set is copied under the given lock.
 */
final class MarkerStreamTransformer<T> implements ObservableTransformer<Set<T>, SetPair<T>> {
  private final Lock lock;

  MarkerStreamTransformer(Lock lock) {
    this.lock = lock;
  }

  @Override
  public ObservableSource<SetPair<T>> apply(Observable<Set<T>> upstream) {
    return Observable.defer(() -> {
      Set<T>[] previous = new Set[] {Collections.emptySet()};
      return upstream.map(live -> {
        Set<T> current;
        lock.lock();
        try {
          current = new HashSet<>(live);
        } finally {
          lock.unlock();
        }
        Set<T> added = new HashSet<>(current);
        added.removeAll(previous[0]);
        Set<T> removed = new HashSet<>(previous[0]);
        removed.removeAll(current);
        previous[0] = current;
        return new SetPair<>(added, removed);
      });
    });
  }
}
