/*
 * Folds the added and removed markers from each diff into a running set, then regroups the whole
 * set by zoom range and calls treeFactory once per distinct range. The set is only touched after
 * observeOn, so each emitted map reflects every diff received so far.
 */
package app.mapmarker2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ranges.Range2;

/**
 * Keeps the clusterable markers from the change stream and, on the scheduler, builds one tree per
 * visible zoom range for each change.
 */
final class PollRequestBuilder<T> implements ObservableTransformer<SetPair<MapMarker>, Map<Range2<Double>, T>> {
  private final Scheduler scheduler;
  private final Function<Set<MapMarker>, T> treeFactory;

  PollRequestBuilder(Scheduler scheduler, Function<Set<MapMarker>, T> treeFactory) {
    this.scheduler = scheduler;
    this.treeFactory = treeFactory;
  }

  @Override
  public ObservableSource<Map<Range2<Double>, T>> apply(Observable<SetPair<MapMarker>> upstream) {
    return Observable.defer(() -> {
      // Created inside defer so each subscriber keeps its own set; one shared set would mix the
      // diffs of separate subscriptions.
      Set<MapMarker> current = new HashSet<>();
      return upstream.observeOn(scheduler).map(changes -> {
        // Removals run before additions, so a marker in both halves of one pair ends up present:
        // current {a} with pair ({b}, {a,b}) gives {b}.
        current.removeAll(changes.second());
        current.addAll(changes.first());
        Map<Range2<Double>, Set<MapMarker>> byRange = new HashMap<>();
        for (MapMarker marker : current) {
          byRange.computeIfAbsent(marker.getZoomRange(), range -> new HashSet<>()).add(marker);
        }
        Map<Range2<Double>, T> trees = new HashMap<>();
        for (Map.Entry<Range2<Double>, Set<MapMarker>> entry : byRange.entrySet()) {
          trees.put(entry.getKey(), treeFactory.apply(entry.getValue()));
        }
        return trees;
      });
    });
  }
}
