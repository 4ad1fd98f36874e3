/*
 * Counts how often each identifier is added and keeps a bounded min-heap of the most frequent
 * ones. The counts map is never pruned, so an evicted identifier re-enters the heap with its full
 * count.
 */
package com.uber.reporter

import java.util.Collections
import java.util.PriorityQueue

internal class TopIdentifierFrequencyTracker<T>(private val config: TrackingConfig) {

    private val counts = Collections.synchronizedMap(mutableMapOf<T, Int>())

    // Min-heap on frequency, so the least frequent entry is evicted first.
    private val queue = PriorityQueue<TrackingStats<T>>(
            Comparator { a, b -> a.frequency.compareTo(b.frequency) })

    @Synchronized
    fun add(o: T) {
        counts.merge(o, 1) { count, increment -> count + increment }
        // Removing the stale entry first keeps at most one heap entry per identifier.
        queue.removeIf { it.identifier == o }
        queue.add(TrackingStats(o, counts[o] ?: 0))
        evictExcess()
    }

    private fun evictExcess() {
        // Each add grows the heap by at most one, so a single poll keeps its size at or below
        // maxSize.
        if (queue.size > config.maxSize) queue.poll()
    }

    @Synchronized
    fun getFrequentIdentifiers(): List<TrackingStats<T>> {
        // Only frequencies strictly above minFrequency are kept, and negating the frequency sorts
        // the list most frequent first.
        return queue.filter { it.frequency > config.minFrequency }.sortedBy {
            -it.frequency
        }
    }
}
