/*
 * Builds and adds up the seat and weight counters that polling uses to decide when to stop. A
 * context starts at zero seats and zero weight, each polled message adds one seat and its weight
 * to a queue's running stats, and mergeContext folds a finished queue's totals into the context
 * handed on, keeping its constraint.
 */
package app.stats

import com.uber.reporter.model.internal.MessageTypePriority
import com.uber.reporter.model.internal.PollDtoConstraint
import com.uber.reporter.model.internal.PolledDtoStats
import com.uber.reporter.model.internal.PolledMessageStats
import com.uber.reporter.model.internal.PolledQueueStats
import com.uber.reporter.model.internal.PolledSingleMessageStats
import com.uber.reporter.model.internal.PollingDtoContext
import com.uber.reporter.model.internal.PollingQueueStats
import com.uber.reporter.model.internal.QueuePollingConfig

internal object PollingStatsUtil {
    /**
     * Both counters start at zero, and the constraint is passed through unchanged, null included.
     */
    @JvmStatic
    fun createInitialContext(pollDtoConstraint: PollDtoConstraint?): PollingDtoContext {
        val polledDtoStats = PolledDtoStats.create(PolledMessageStats.create(0, 0))
        return PollingDtoContext.builder()
                .polledDtoStats(polledDtoStats)
                .constraint(pollDtoConstraint)
                .build()
    }

    @JvmStatic
    fun createQueueConfig(context: PollingDtoContext?, messageTypePriority: MessageTypePriority?): QueuePollingConfig {
        return QueuePollingConfig.create(context, messageTypePriority)
    }

    /**
     * Returns a new stats object rather than changing current. Example: seat 2 and weight 300 plus
     * a message of weight 120 gives seat 3 and weight 420.
     */
    @JvmStatic
    fun addMessageStats(stats: PolledSingleMessageStats, current: PollingQueueStats): PollingQueueStats {
        val messageStats = current.get()
        return PollingQueueStats.create(addStats(stats, messageStats))
    }

    private fun addStats(singleMessageStats: PolledSingleMessageStats, messageStats: PolledMessageStats) = PolledMessageStats.create(
            messageStats.accumulatedSeat() + seatIncrement(),
            messageStats.accumulatedWeight() + singleMessageStats.weight())

    /**
     * Every message counts as exactly one seat whatever its size; size only affects weight.
     */
    private fun seatIncrement() = 1

    /**
     * The merged context carries the earlier totals plus this queue's totals, so a cap check on it
     * sees the whole round across queues rather than each queue alone.
     */
    @JvmStatic
    fun mergeContext(singleQueueStats: PolledQueueStats, previous: PollingDtoContext): PollingDtoContext {
        val polledMessageStats = mergeStats(singleQueueStats, previous)
        return PollingDtoContext.builder()
                .polledDtoStats(PolledDtoStats.create(polledMessageStats))
                .constraint(previous.constraint())
                .build()
    }

    // Sums both stats.
    private fun mergeStats(singleQueueStats: PolledQueueStats,
                           previous: PollingDtoContext): PolledMessageStats {
        // Example: previous seat 4 and weight 900 with queue seat 2 and weight 150 give seat 6 and
        // weight 1050.
        val currentQueueStats = singleQueueStats.stats()
        val preQueueStats = previous.polledDtoStats().get()
        return PolledMessageStats.create(
                currentQueueStats.accumulatedSeat() + preQueueStats.accumulatedSeat(),
                currentQueueStats.accumulatedWeight() + preQueueStats.accumulatedWeight()
        )
    }
}
