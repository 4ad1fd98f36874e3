/*
 * Counts how often message identifiers occur, in two kinds of tracker, each sized by capacity. One
 * overall tracker is keyed by type id and identifier. There is also one tracker per message type,
 * which counts only non-null identifiers. add feeds both, snapshot reads the overall counts and
 * snapshotPriorities returns one batch per type.
 */
package com.uber.reporter

import com.uber.reporter.model.internal.MessageIdentifier
import com.uber.reporter.model.internal.MessageTypePriority
import java.util.concurrent.ConcurrentHashMap

/**
 * Utility class to help track subset of identifiers of the most frequent messages.
 */
internal class MessageIdentifierTracker(
  private val capacity: Int
) {
  private val queue = TopIdentifierFrequencyTracker<MessageTypeKey>(TrackingConfig(capacity, 0))
  private val priorityQueues = ConcurrentHashMap<MessageTypePriority, TopIdentifierFrequencyTracker<String>>()

  fun add(raw: MessageIdentifier) {
    val id = raw.identifier
    // Null identifiers are still counted here under their type id, but they never reach the
    // per-type trackers.
    queue.add(MessageTypeKey(messageIdFor(raw), id))
    if (id != null) {
      addToPriorityQueue(id, raw)
    }
  }

  private fun addToPriorityQueue(identifier: String, message: MessageIdentifier) {
    // computeIfAbsent creates each type's tracker once, so concurrent adds for a new type share
    // one tracker.
    priorityQueues.computeIfAbsent(message.type) {
      TopIdentifierFrequencyTracker(TrackingConfig(capacity, 0))
    }.add(identifier)
  }

  private fun messageIdFor(message: MessageIdentifier): String =
      if (MessageTypes.hasAnalyticsId(message.type)) {
        MessageTypePriority.ANALYTICS.messageId
      } else {
        message.type.messageId
      }

  /**
   * Retrieve the top most frequent message types and corresponding identifiers.
   */
  fun snapshot(): List<IdentifierSequenceKey> {
    return queue.getFrequentIdentifiers()
        .map { IdentifierSequenceKey(it.identifier, it.frequency) }
  }

  fun snapshotPriorities(): List<MsgStatsPerQueue> =
      priorityQueues.entries.map {
        toPriorityBatch(it.key, it.value)
      }

  private fun toPriorityBatch(
    priority: MessageTypePriority,
    tracker: TopIdentifierFrequencyTracker<String>
  ): MsgStatsPerQueue {
    return MsgStatsPerQueue(priority,
        tracker.getFrequentIdentifiers()
            .map { toEntry(priority, it) }
    )
  }

  private fun toEntry(
    priority: MessageTypePriority,
    stats: TrackingStats<String>
  ): IdentifierSequenceKey {
    return IdentifierSequenceKey(
        MessageTypeKey(priority.messageId, stats.identifier), stats.frequency)
  }
}
