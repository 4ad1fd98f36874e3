/*
 * Derives Firebase stats from a capped summary payload: the most repeated message key, the longest
 * measured message, and the queue with the highest count. Each finder walks the payload's queue
 * summaries on its own, with no shared state. The two message-level finders skip queues whose
 * message list is null and use messageKey to name messages in their results.
 */
package com.zalrilix.analytics.core

import com.uber.platform.analytics.libraries.foundations.reporter.CappedDtoSummaryPayload
import com.uber.platform.analytics.libraries.foundations.reporter.MessageProperty
import com.uber.platform.analytics.libraries.foundations.reporter.MessageSummary
import com.uber.reporter.model.internal.FirebaseMessageCount
import com.uber.reporter.model.internal.FirebaseMessageStats
import com.uber.reporter.model.internal.FirebaseQueueStats
import java.util.Comparator
import java.util.Optional

/**
 * Calculate message queue stats for Firebase reporting
 */
object QueueStatsAnalyzer {
    /**
     * Given a summary payload, find the most repeated message across all queues, if any message repeats
     */
    fun findMostFrequentMessage(payload: CappedDtoSummaryPayload): FirebaseMessageCount? {
        // Counts messages per key across all queues and drops keys seen only once. For example,
        // counts {a:3, b:1} give a with 3, and when every count is 1 the result is null. On a tie,
        // the key met first wins.
        return payload.queueSummaryList()
            .asSequence()
            .map { Optional.ofNullable(it.messageSummaryList()) }
            .filter { it.isPresent }
            .map { it.get() }
            .flatMap { it.asSequence() }
            .map { it.property() }
            .groupingBy { messageKey(it) }
            .eachCount()
            .filter { isRepeated(it.value) }
            .maxByOrNull { it.value }
            ?.let { (key, count) -> FirebaseMessageCount(key, count) }
    }

    private fun isRepeated(count: Int): Boolean {
        return count >= 2
    }

    /**
     * Combine a message's type and identifier together into a single string
     */
    fun messageKey(property: MessageProperty): String {
        // With no identifier the key is only the type, so type "tap" gives "tap" while "tap" with
        // identifier "7" gives "tap:7". Messages of one type that lack identifiers therefore share
        // a key and are counted together.
        return if (property.messageIdentifier() == null) {
            property.messageType()
        } else {
            "${property.messageType()}:${property.messageIdentifier()}"
        }
    }

    /**
     * Extract the longest message from the queues
     */
    fun findLongestMessage(payload: CappedDtoSummaryPayload): Optional<FirebaseMessageStats> {
        // toMessageStats drops messages with no length, so the result is empty when no queue holds
        // a measured message.
        return payload.queueSummaryList().stream()
            .map { Optional.ofNullable(it.messageSummaryList()) }
            .filter { it.isPresent }
            .map { it.get() }
            .flatMap { it.stream() }
            .map { Optional.ofNullable(toMessageStats(it)) }
            .filter { it.isPresent }
            .map { it.get() }
            .max(Comparator.comparingInt { it.length })
    }

    private fun toMessageStats(summary: MessageSummary): FirebaseMessageStats? {
        return summary.messageLength()?.let {
            FirebaseMessageStats(
                messageKey(summary.property()),
                it
            )
        }
    }

    /**
     * Ranks queues by count rather than by total message length; the result is empty only when the
     * payload has no queues.
     */
    fun findBusiestQueue(payload: CappedDtoSummaryPayload): Optional<FirebaseQueueStats> {
        return payload.queueSummaryList().stream()
            .map {
                FirebaseQueueStats(
                    it.queueId(),
                    it.totalMessageLength(),
                    it.messageCount()
                )
            }
            .max(Comparator.comparingInt { it.count })
    }
}
