/*
 * Builds a Health record for one polled batch from the batch and its stats snapshot. The record
 * holds the queue id, the batch size as the flushed count, the per-flush counters, the remaining
 * queue count and a staleness delta. It reads list[0], so the batch must not be empty.
 */
package app.stats

import com.uber.reporter.model.data.Health
import com.uber.reporter.model.internal.ImmutableStats
import com.uber.reporter.model.internal.PolledEvent
import com.uber.reporter.model.internal.PolledMessageData

internal object HealthConverter {

    fun toHealth(data: PolledMessageData, stats: ImmutableStats): Health {
        return Health.Builder()
            .setName(data.queueId)
            .setNumFlushed(toLongValue(data.list.size))
            .setNumFiltered(stats.currentFlush.numFiltered)
            .setNumAdded(stats.currentFlush.numInbounded)
            .setNumRestored(stats.currentFlush.numRestored)
            .setNumRetries(0L)
            .setNumDropped(stats.currentFlush.numDropped)
            .setNumRemaining(toLongValue(stats.perQueue.numInQueue))
            .setStaleTimeDelta(computeStaleTime(data))
            .build()
    }

    // Time between enqueueing the oldest polled event and the poll itself.
    private fun computeStaleTime(data: PolledMessageData): Long {
        // Precondition: the list is non-empty, because list[0] on an empty list throws
        // IndexOutOfBoundsException.
        val first = firstEvent(data)
        // For example, polledTimeMs 10000 and enqueuedTimeMs 7500 give a delta of 2500.
        return data.polledTimeMs - first.enqueuedTimeMs
    }

    private fun firstEvent(data: PolledMessageData): PolledEvent {
        return data.list[0]
    }

    private fun toLongValue(i: Int): Long {
        return i.toLong()
    }
}
