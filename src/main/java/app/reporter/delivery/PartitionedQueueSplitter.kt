/*
 * Splits a flushed queue's events, in order, into smaller flushed queues of the same message type,
 * with the chunk size taken from the queue's own config.
 */
package app.reporter.delivery

import com.google.common.collect.Lists
import com.uber.reporter.model.internal.FlushedQueue
import com.uber.reporter.model.internal.GenericEvent
import com.uber.reporter.model.internal.MessageBean
import com.uber.reporter.model.internal.ToBePartitionedQueue
import kotlin.math.max

object PartitionedQueueSplitter {

    fun splitQueues(target: ToBePartitionedQueue): List<FlushedQueue> {
        val events = partitionEvents(target.flushedQueue, target)
        return events.map { buildFlushedQueue(it, target.flushedQueue) }
    }

    private fun partitionEvents(flushedQueue: FlushedQueue, target: ToBePartitionedQueue): List<List<MessageBean>> {
        val size = partitionSize(target)
        // Guava yields consecutive views of the list, and the last chunk may be shorter; an empty
        // list gives no chunks, so splitQueues returns no queues.
        return Lists.partition(flushedQueue.genericEvent.list(), size)
    }

    /**
     * The size is the event count divided by divisor (integer division), raised to minimumSize: 10
     * events, divisor 3 and minimumSize 5 give max(3, 5) = 5, so two chunks of 5. A zero divisor
     * throws ArithmeticException.
     */
    private fun partitionSize(target: ToBePartitionedQueue): Int {
        val size = target.flushedQueue.genericEvent.list().size / target.config.divisor
        return max(size, target.config.minimumSize)
    }

    private fun buildFlushedQueue(events: List<MessageBean>, flushedQueue: FlushedQueue): FlushedQueue {
        val genericEvent = GenericEvent.create(flushedQueue.genericEvent.messageType(), events)
        val placeholderBean: MessageBean? = null
        return FlushedQueue(genericEvent, placeholderBean)
    }
}
