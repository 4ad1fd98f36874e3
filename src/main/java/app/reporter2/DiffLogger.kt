/*
 * Writes each difference found between two compared JSON entities to the monitoring debug log, one
 * line per key. Keys present on one side only are tagged with that side's source label. Keys
 * present on both sides with unequal values print as left value, key, right value.
 */
package app.reporter2

import com.uber.reporter.LogCategory
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.model.internal.DiffJsonElement
import com.uber.reporter.model.internal.DiffMapDetails
import com.google.common.collect.MapDifference

// diff信息日志输出
object DiffLogger {
    /**
     * Left-only entries are labelled with entity1's source and right-only entries with entity2's,
     * so the diff's left side is taken to be entity1.
     */
    fun logDiffs(diff: DiffMapDetails, input: DiffJsonElement) {
        diff.entriesOnlyOnLeft.forEach {
            logEntryOnlyOnSide(it, input.entity1.source)
        }
        diff.entriesOnlyOnRight.forEach {
            logEntryOnlyOnSide(it, input.entity2.source)
        }
        diff.entriesDiffering.forEach {
            logEntryDiffering(it)
        }
    }

    private fun logEntryDiffering(entry: Map.Entry<String, MapDifference.ValueDifference<Any>>) {
        ReporterDebugLog.info(
            LogCategory.MONITORING,
            "[ur_monitoring][diff][%s <-- %s --> %s ]",
            entry.value.leftValue(),
            entry.key,
            entry.value.rightValue(),
        )
    }

    private fun logEntryOnlyOnSide(
        entry: Map.Entry<String, Any?>,
        source: String,
    ) {
        ReporterDebugLog.info(
            LogCategory.MONITORING,
            "[ur_monitoring][diff][%s][%s:%s]",
            source,
            entry.key,
            entry.value,
        )
    }
}
