/*
 * Passes each map of kd-trees through unchanged, but first calls refresh on every tree of the
 * previously emitted map. It calls refresh on the last stored trees again when the stream
 * terminates or is disposed. The last map is kept in one field shared by every stream this
 * transformer instance is applied to.
 */
package app.mapmarker2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import ranges.Range2;

import java.util.Map;

class KdTreeMapTransformer implements ObservableTransformer<Map<Range2<Double>, MarkerKdTree>, Map<Range2<Double>, MarkerKdTree>> {
    private Map<Range2<Double>, MarkerKdTree> lastTrees;

    KdTreeMapTransformer() {
    }

    @Override
    public ObservableSource<Map<Range2<Double>, MarkerKdTree>> apply(Observable<Map<Range2<Double>, MarkerKdTree>> observable) {
        return observable.map(map -> storeTrees(map)).doFinally(() -> disposeTrees());
    }

  private Map<Range2<Double>, MarkerKdTree> storeTrees(Map<Range2<Double>, MarkerKdTree> map) {
      // Refreshing the old trees before replacing the reference ends the scopes of the cluster
      // markers they created.
      disposeTrees();
      this.lastTrees = map;
      return map;
  }

  private void disposeTrees() {
      if (this.lastTrees != null) {
          for (MarkerKdTree tree : this.lastTrees.values()) {
              tree.refresh();
          }
      }
  }
}
