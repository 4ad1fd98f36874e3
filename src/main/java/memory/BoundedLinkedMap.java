/*
 * A LinkedHashMap that drops its eldest entry as soon as an insert pushes the size above maxSize,
 * and logs each time the cap is hit. Insertion order is kept, so the oldest-inserted key goes
 * first; with maxSize 2, a third distinct put evicts the first key.
 */
package memory;

import com.uber.reporter.ReporterDebugLog;
import com.uber.reporter.LogCategory;

import java.util.LinkedHashMap;
import java.util.Map;

class BoundedLinkedMap<K, V> extends LinkedHashMap<K, V> {
  private final long maxSize;

  public BoundedLinkedMap(long maxSize) {
    this.maxSize = maxSize;
  }

  @Override
  protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
    return exceedsCapacity(size());
  }

  private boolean exceedsCapacity(int size) {
    boolean evictNeeded = size > maxSize;
    if (evictNeeded) {
      logCapacityHit(size);
    }
    return evictNeeded;
  }

  private void logCapacityHit(int size) {
    ReporterDebugLog.info(
        LogCategory.CAPACITY_HIT, ":current_size:%s:cap_size:%s", size, maxSize);
  }
}
