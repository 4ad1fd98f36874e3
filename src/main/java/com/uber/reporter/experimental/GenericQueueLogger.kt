/*
 * Writes a debug summary of a queue snapshot, only when queue tracking is on in ReporterDebugLog.
 * An empty GenericDto logs a fixed empty-queue line; otherwise each event becomes a
 * messageId:count pair, joined by commas and tagged with the caller's iteration number.
 */
package com.uber.reporter.experimental

import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.model.internal.GenericDto
import com.uber.reporter.model.internal.GenericEvent
import java.util.Locale
import logging.Logger

/**
 * The logger for the inspection of the queue.
 */
object GenericQueueLogger {

    fun logQueueSummary(
            iteration: Int,
            dto: GenericDto
    ) {
        // Checking the flag first skips building the description string when tracking is off.
        if (ReporterDebugLog.isQueueTrackEnabled()) {
            logSummary(
                    dto, iteration
            )
        }
    }

    private fun logSummary(
            dto: GenericDto,
            iterations: Int
    ) {
        if (dto.list().isEmpty()) {
            Logger.debug(
                    "[ur][ur_track][ur_primary][iteration:%s]Queue is empty.",
                    iterations
            )
        } else {
            // For example, two events with ids a and b holding 3 and 1 entries give "[a:3],[b:1]".
            Logger.debug(
                    "[ur][ur_track][ur_primary][iteration:%s]:queue_summary:%s",
                    iterations,
                    dto.describeQueue()
            )
        }
    }

    /**
     * Lower level description for the queue content.
     */
    private fun GenericDto.describeQueue(): String = this
            .list()
            .joinToString(",") { describeEvent(it) }

    /**
     * The event description for the [GenericEvent]
     *
     * @return [messageId:eventCount].
     */
    private fun describeEvent(
            event: GenericEvent
    ): String = String.format(
            Locale.US, "[%s:%s]", event
            .messageType()
            .messageId, event.list().size
    )
}
