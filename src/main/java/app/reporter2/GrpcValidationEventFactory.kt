/*
 * Wraps a map diff in an invalid event carrying a validation payload for a given monitor. The diff
 * is first mapped to a DiffModel. One-side-only entries become key diffs with stringified values,
 * and differing entries become value diffs with both sides stringified. Each of the three lists is
 * null rather than empty when it has no items.
 */
package app.reporter2

import com.uber.platform.analytics.libraries.foundations.reporter.DataKeyDiff
import com.uber.platform.analytics.libraries.foundations.reporter.DataValueDiff
import com.uber.platform.analytics.libraries.foundations.reporter.GrpcMonitorEnum
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterGrpcValidationEvent
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterGrpcValidationPayload
import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType
import com.uber.reporter.model.internal.DiffMapDetails
import com.uber.reporter.model.internal.DiffNode
import com.uber.reporter.model.internal.ReporterGrpcInvalidEvent
import com.google.common.collect.ImmutableList

object GrpcValidationEventFactory {
    fun buildValidationEvent(
        diff: DiffMapDetails,
        grpcMonitorEnum: GrpcMonitorEnum,
    ): ReporterGrpcInvalidEvent {
        // Both GrpcDiffReporter and GrpcRoundTripChecker build their events through here, each
        // passing its own monitor.
        return ReporterGrpcInvalidEvent(
            ReporterGrpcValidationEvent(
                grpcMonitorEnum,
                AnalyticsEventType.CUSTOM,
                buildValidationPayload(diff),
            ),
        )
    }

    private fun buildValidationPayload(result: DiffMapDetails): ReporterGrpcValidationPayload {
        val model = DiffModelMapper.toDiffModel(result)
        return ReporterGrpcValidationPayload(
            model.left.toDataKeyDiffs().nullIfEmpty(),
            model.right.toDataKeyDiffs().nullIfEmpty(),
            model.both.toDataValueDiffs(),
        )
    }

    private fun ImmutableList<DataKeyDiff>.nullIfEmpty(): ImmutableList<DataKeyDiff>? {
        return if (this.isEmpty()) null else this
    }

    private fun List<DiffNode>.toDataValueDiffs(): ImmutableList<DataValueDiff>? {
        // Value diffs check emptiness before copying, while key diffs check after, with the same
        // result: null when there are none.
        return if (this.isEmpty()) null else ImmutableList.copyOf(this.map { it.toDataValueDiff() })
    }

    private fun Map<String, Any>.toDataKeyDiffs(): ImmutableList<DataKeyDiff> {
        return ImmutableList.copyOf(this.map { it.toDataKeyDiff() })
    }

    private fun Map.Entry<String, Any>.toDataKeyDiff(): DataKeyDiff {
        return DataKeyDiff(key, value.toString())
    }

    private fun DiffNode.toDataValueDiff(): DataValueDiff {
        // Both sides are reduced to toString text, so nested values reach the payload only as
        // their string form.
        return DataValueDiff(key, diff.left.toString(), diff.right.toString())
    }
}
