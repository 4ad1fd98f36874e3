/*
 * Builds the analytics monitor event from a disk-stats snapshot: a custom event with a fixed enum
 * id whose payload holds one summary built from the snapshot and a second, always empty, summary.
 * The snapshot summary carries the flushed groups, the fresh and grouped message counts and the
 * per-type queue sizes. Top-level lists that would be empty are passed as null instead.
 */
package reporter.diskstats

import com.uber.platform.analytics.libraries.foundations.reporter.ReboundedGroupSummary
import com.uber.platform.analytics.libraries.foundations.reporter.ReboundedMessageMonitorEnum
import com.uber.platform.analytics.libraries.foundations.reporter.ReboundedMessageMonitorEvent
import com.uber.platform.analytics.libraries.foundations.reporter.ReboundedQueueSummary
import com.uber.platform.analytics.libraries.foundations.reporter.ReboundedSummary
import com.uber.platform.analytics.libraries.foundations.reporter.ReboundedSummaryPayload
import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType
import com.uber.reporter.model.internal.MessageGroupStats
import com.uber.reporter.model.internal.MessageTypeStats
import com.uber.reporter.model.internal.ReporterDiskStatsDetail

object ReporterDiskStatsMapper {

    @JvmStatic
    fun buildMonitorEvent(stats: ReporterDiskStatsDetail): ReboundedMessageMonitorEvent {
        return ReboundedMessageMonitorEvent.a()
            .a(AnalyticsEventType.CUSTOM)
            .a(ReboundedMessageMonitorEnum.ID_AC7F3BCD_245C)
            .a(buildPayload(stats))
            .a()
    }

    /**
     * The counts are passed through unchanged, while both lists may be null; for example, a
     * snapshot with no flushed groups and two message types yields a null group list and a
     * two-item queue list.
     */
    private fun buildSummary(detail: ReporterDiskStatsDetail): ReboundedSummary {
        return ReboundedSummary.a()
            .a(buildGroupSummaries(detail.flushedGroupList))
            .a(detail.freshMessageCount)
            .b(detail.groupedMessageCount)
            .b(buildMessageTypeSummaries(detail))
            .a()
    }

    /**
     * The types are mapped first and the result is checked afterwards, so an empty
     * messageTypeStats yields null, never an empty list.
     */
    private fun buildMessageTypeSummaries(detail: ReporterDiskStatsDetail): List<ReboundedQueueSummary>? {
        return detail.messageTypeStats
            .let(::buildQueueSummaries)
            .let(::nonEmptyQueueSummaries)
    }

    private fun nonEmptyQueueSummaries(list: List<ReboundedQueueSummary>) = list.ifEmpty { null }

    /**
     * Emptiness is checked before mapping, so an empty input yields null and mapGroupStats runs
     * only on non-empty lists.
     */
    private fun buildGroupSummaries(list: List<MessageGroupStats>): List<ReboundedGroupSummary>? {
        return list.ifEmpty { null }
            ?.let(::mapGroupStats)
    }

    private fun mapGroupStats(list: List<MessageGroupStats>): List<ReboundedGroupSummary> {
        return list.map(::buildGroupSummary)
    }

    /**
     * Unlike the top-level lists, the per-group queue list is never turned into null, so a group
     * with no types yields an empty list.
     */
    private fun buildGroupSummary(stats: MessageGroupStats): ReboundedGroupSummary {
        return ReboundedGroupSummary.a()
            .a(buildQueueSummaries(stats.list))
            .a()
    }


    private fun buildQueueSummaries(list: List<MessageTypeStats>): List<ReboundedQueueSummary> {
        return list.map(::buildQueueSummary)
    }

    /**
     * Produces one queue summary per MessageTypeStats, built from its id and size.
     */
    private fun buildQueueSummary(stats: MessageTypeStats): ReboundedQueueSummary {
        return ReboundedQueueSummary.a()
            .a(stats.id)
            .a(stats.size)
            .a()
    }

    private fun buildPayload(detail: ReporterDiskStatsDetail): ReboundedSummaryPayload {
        return ReboundedSummaryPayload.a()
            .b(buildSummary(detail))
            // This field always carries an empty summary.
            .a(buildEmptySummary())
            .a()
    }

    /**
     * The builder is finished without setting anything.
     */
    private fun buildEmptySummary(): ReboundedSummary {
        return ReboundedSummary.a()
            .a()
    }
}
