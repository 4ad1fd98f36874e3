/*
 * Keeps a bounded deque of queue events alongside a concurrent set of the uuids of buffered
 * events, so callers can snapshot which uuids are held. Adds at either end record the uuid only
 * when the deque accepted the event, and poll removes the uuid of the event it returns.
 */
package app.stats

import com.uber.reporter.model.internal.QueueEvent
import java.util.concurrent.LinkedBlockingDeque
import com.google.common.collect.ImmutableSet
import com.google.common.collect.Sets

class QueueEventBuffer(
    capacity: Int
) {
    /**
     * LinkedBlockingDeque throws IllegalArgumentException for a capacity below 1. When the deque
     * is full, offer and offerFirst return false instead of blocking.
     */
    private val queue = LinkedBlockingDeque<QueueEvent>(capacity)
    /**
     * The set holds one entry per uuid, so if two buffered events share a uuid, polling either one
     * removes it.
     */
    private val uuids: MutableSet<String> = Sets.newConcurrentHashSet()

    fun addFirst(event: QueueEvent): Boolean {
        val added = queue.offerFirst(event)
        trackUuid(event, added)
        return added
    }

    fun add(event: QueueEvent): Boolean {
        val added = queue.offer(event)
        trackUuid(event, added)
        return added
    }

    fun size(): Int = queue.size

    fun isEmpty(): Boolean = queue.isEmpty()

    fun poll(): QueueEvent? {
        val event = queue.poll()
        // On an empty deque, poll returns null and the uuid set is left unchanged.
        untrackUuid(event)
        return event
    }

    /**
     * Returns a copy, so later adds and polls do not change a snapshot already taken.
     */
    fun snapshotUuids(): Set<String> = ImmutableSet.copyOf(uuids)

    /**
     * peek leaves both the deque and the uuid set unchanged.
     */
    fun peek(): QueueEvent? = queue.peek()

    // Only events that actually entered the queue are tracked by uuid.
    private fun trackUuid(event: QueueEvent, added: Boolean) {
        if (added) {
            uuids.add(uuidOf(event))
        }
    }

    private fun uuidOf(event: QueueEvent): String = event.rawEvent.uuid

    private fun untrackUuid(event: QueueEvent?) {
        event?.let { uuids.remove(uuidOf(it)) }
    }
}
