package app.weakcache

import com.jakewharton.rxrelay2.BehaviorRelay
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/**
 * Elements are held weakly and grouped by their string key, and membership is by identity (===),
 * not equals. Entries whose elements were collected are dropped at the start of the next add or
 * remove.
 */
class WeakKeyedSet<V>(
  key: (V) -> String
) {
  private val keyFunction: (V) -> String = key

  /** Emits a snapshot of all buckets after any change made by [add] or [remove]. */
  val subject: BehaviorRelay<Map<String, List<WeakReference<V>>>> = BehaviorRelay.createDefault(emptyMap())

  private inner class WeakBuckets {
    /** Weak reference to an element; enqueued on [queue] once the element is collected. */
    inner class WeakEntry(referent: V) : WeakReference<V>(referent, queue) {
      /**
       * The key is computed while the referent is still reachable, so a dead entry's bucket can
       * still be found after get() returns null.
       */
      val key = keyFunction(referent)
    }

    // guarded by synchronizing on this map
    val buckets = mutableMapOf<String, MutableList<WeakEntry>>()
    private val queue = ReferenceQueue<V>()

    inner class BucketOps {

      init {
        // Purging here never publishes to subject; only changes made by add or remove are emitted.
        expungeStale()
      } // clear anything the GC cleared before doing ops

      fun contains(element: V): Boolean {
        val key = keyFunction(element)
        // Identity comparison means two equal but distinct elements with the same key are both
        // kept.
        return buckets[key]?.any { it.get() === element } == true
      }

      fun add(element: V): Boolean {
        if (contains(element)) return false
        val key = keyFunction(element)
        val bucket = buckets.getOrPut(key) { mutableListOf() }
        val changed = bucket.add(WeakEntry(element))
        return publishIfChanged(changed)
      }

      fun remove(element: V): Boolean {
        val key = keyFunction(element)
        val bucket = buckets[key] ?: return false
        val changed = bucket.removeIf { it.get() === element }
        // Empty buckets are dropped, so the map never holds empty lists.
        if (bucket.isEmpty()) buckets.remove(key)
        return publishIfChanged(changed)
      }

      // ---- internals ----

      private fun publishIfChanged(changed: Boolean): Boolean {
        if (changed) {
          val m = buckets.mapValues {
            it.value.toList()
          }
          subject.accept(m)
        }
        return changed
      }

      private fun expungeStale() {
        while (true) {
          @Suppress("UNCHECKED_CAST")
          val dead = queue.poll() as WeakEntry? ?: break
          val key = dead.key
          val bucket = buckets[key] ?: continue
          // remove that exact WeakReference wrapper
          bucket.removeIf { it === dead }
          if (bucket.isEmpty()) buckets.remove(key)
        }
      }
    }
  }

  private val buckets = WeakBuckets()
  /** Adds an element; returns true if the set changed. */
  fun add(element: V): Boolean = synchronized(buckets.buckets) { buckets.BucketOps().add(element) }

  /** Removes an element (by identity); returns true if the set changed. */
  fun remove(element: V): Boolean = synchronized(buckets.buckets) { buckets.BucketOps().remove(element) }

}
