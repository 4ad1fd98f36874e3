/*
 * Turns resolution summaries into dispensed-message lists, then wraps those messages and the
 * model's group counters in an internal analytics event for obsoleted message groups.
 * toDispensedMessages produces the list shape that createInternalEvent accepts. The object holds
 * no state.
 */
package app.disk

import com.uber.platform.analytics.libraries.foundations.reporter.DispensedMessage
import com.uber.platform.analytics.libraries.foundations.reporter.ObsoletedMessageGroupPayload
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterMessageMonitorEnum
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterObsoletedMessageGroupEvent
import com.uber.platform.analytics.libraries.foundations.reporter.Resolution
import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType
import com.uber.reporter.model.internal.DispensingModel
import com.uber.reporter.model.internal.GroupCounters
import com.uber.reporter.model.internal.MsgResolutionSummary
import com.uber.reporter.model.internal.ReporterInternalEvent
import com.uber.reporter.model.internal.ReporterObsoletedMessageGroupInternalEvent
import app.reporter.delivery.MessagePropertyMapper
import app.reporter.delivery.ResolutionMapper
import com.google.common.collect.ImmutableList

internal object ObsoletedMessageGroupEvents {

    /**
     * Builds an [ReporterInternalEvent] out of the [dispensedMessages] with provided [dispensingModel].
     */
    fun createInternalEvent(dispensedMessages: List<DispensedMessage>,
                            dispensingModel: DispensingModel): ReporterInternalEvent {
        // Only the counters are taken from the dispensing model.
        return ReporterObsoletedMessageGroupInternalEvent(buildGroupEvent(dispensedMessages, dispensingModel.counters))
    }

    private fun buildGroupEvent(dispensedMessages: List<DispensedMessage>,
                                 counters: GroupCounters): ReporterObsoletedMessageGroupEvent {
        // Every event built here shares the same fixed identifier and the CUSTOM type.
        return ReporterObsoletedMessageGroupEvent(
                eventUUID = ReporterMessageMonitorEnum.ID_54F9EA05_A070,
                eventType = AnalyticsEventType.CUSTOM,
                payload = buildPayload(dispensedMessages, counters))
    }

    private fun buildPayload(dispensedMessages: List<DispensedMessage>,
                              counters: GroupCounters): ObsoletedMessageGroupPayload {
        // The messages are copied into a Guava immutable list, so later changes to the caller's
        // list do not reach the payload. The counts come straight from the counters and are not
        // recomputed from the list.
        return ObsoletedMessageGroupPayload(messages = ImmutableList.copyOf(dispensedMessages),
                totalCount = counters.totalCount,
                intactCount = counters.intactCount)
    }

    /**
     * For example, summary A with two messages mapping to OBSOLETED and summary B with one message
     * mapping to UNKNOWN give A's two messages. Output order follows summary order, then message
     * order within each summary.
     */
    fun toDispensedMessages(list: List<MsgResolutionSummary>): List<DispensedMessage> {
        // Resolution is mapped once per summary and shared by all its messages. Only messages
        // whose summary maps to UNKNOWN are dropped; CORRUPTED and OBSOLETED ones are kept. An
        // empty list gives an empty result.
        return list.map { summaryToMessages(it, ResolutionMapper.toResolution(it.resolution)) }
                .flatten()
                .filter { it.resolution != Resolution.UNKNOWN }
    }

    private fun summaryToMessages(summary: MsgResolutionSummary,
                                   resolution: Resolution): List<DispensedMessage> {
        // Each message's properties are mapped separately, while every message in a summary gets
        // the same resolution.
        return summary.list.map { DispensedMessage(MessagePropertyMapper.toProperty(it), resolution) }
    }

}
