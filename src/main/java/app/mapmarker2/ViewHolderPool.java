package app.mapmarker2;

import java.util.ArrayDeque;

/**
 * A pool for storing ViewHolders which were removed from collision management.
 */
abstract class ViewHolderPool {

  /**
   * Holders released past this count are dropped instead of pooled.
   */
  final int maxSize = 100;

  private final ArrayDeque<MarkerViewHolder> pool = new ArrayDeque<>();

  public abstract MarkerViewHolder createViewHolder();

  /**
   * @return A ViewHolder from the pool of commonly used ViewHolders or {@code null} if there are
   * currently none available.
   */
  MarkerViewHolder acquire() {
    if (!pool.isEmpty()) {
      // Acquisition is first in, first out: the oldest released holder is handed out first.
      return pool.removeFirst();
    }

    return null;
  }

  /**
   * Releases a ViewHolder to the pool.
   */
  void release(MarkerViewHolder markerViewHolder) {
    if (pool.size() < maxSize) {
      pool.addLast(markerViewHolder);
    }
  }
}
