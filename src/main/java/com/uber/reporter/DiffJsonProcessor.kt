/*
 * Compares two JSON entities and reduces their differences to a DiffMapDetails, or to null when
 * nothing worth reporting remains. DiffJsonConverter turns the input into a Guava MapDifference,
 * and the result always carries the original input alongside the details. Equal maps stop early
 * with null details. When either entity's source is "PROTO", the three difference maps are
 * returned unfiltered. Otherwise entries go through the onboarding filter first and the
 * ignorable-key filter second, and only the second filter can collapse the details to null.
 */
package com.uber.reporter

import com.google.common.collect.MapDifference
import com.uber.reporter.model.internal.DiffJsonElement
import com.uber.reporter.model.internal.DiffJsonRaw
import com.uber.reporter.model.internal.DiffJsonResult
import com.uber.reporter.model.internal.DiffMapDetails
import com.uber.reporter.model.internal.GrpcAuditingFields
import jsondiff.DiffJsonConverter

object DiffJsonProcessor {
    
    /**
     * The result's details are null when the maps are equal or when every difference was filtered
     * away.
     */
    fun diff(input: DiffJsonElement): DiffJsonResult {
        val result = DiffJsonConverter.toDiffMap(input)
        return buildResult(DiffJsonRaw(result, input))
    }
    
    private fun buildResult(raw: DiffJsonRaw): DiffJsonResult {
        return DiffJsonResult(raw.input, computeDetails(raw))
    }
    
    private fun computeDetails(raw: DiffJsonRaw): DiffMapDetails? {
        // areEqual short-circuits the process, so equal maps never reach filtering or logging.
        return if (raw.diff.areEqual()) null else filterDetails(raw)
    }
    
    private fun filterDetails(raw: DiffJsonRaw): DiffMapDetails? {
        val details = toDetails(raw.diff)
        // The order matters: filterOnboarding never returns null, and the emptiness check lives in
        // filterIgnorable. A diff made only of onboarding keys therefore still ends as null.
        return if (isProtoSource(raw.input)) details else filterIgnorable(filterOnboarding(details))
    }
    
    /**
     * Both sources go into one set, so the check is true if either side is "PROTO". For example,
     * sources "JSON" and "PROTO" give true and skip all filtering.
     */
    private fun isProtoSource(element: DiffJsonElement): Boolean {
        return setOf(
            element.entity1.source,
            element.entity2.source
        ).contains("PROTO")
    }
    
    /**
     * Drops keys that GrpcAuditingFields marks as ignorable, logging each one it drops. It returns
     * null only when all three lists end up empty.
     */
    private fun filterIgnorable(details: DiffMapDetails): DiffMapDetails? = with(details) {
        val entriesOnlyLeft = entriesOnlyOnLeft.filterNot(::isIgnorableLeft)
        val entriesOnlyRight = entriesOnlyOnRight.filterNot(::isIgnorableRight)
        val entriesDiffering = details.entriesDiffering.filterNot(::isIgnorableDiffering)
        if (entriesOnlyLeft.isEmpty() && entriesOnlyRight.isEmpty() && entriesDiffering.isEmpty()) {
            null
        } else {
            DiffMapDetails(entriesOnlyLeft, entriesOnlyRight, entriesDiffering)
        }
    }
    
    /**
     * When used as a filterNot predicate, true both removes the entry and logs it as a left-side
     * (v1) entry.
     */
    private fun isIgnorableLeft(entry: Map.Entry<String, Any?>): Boolean =
        GrpcAuditingFields.ignorableJson(entry.key).also {
            if (it) {
                logSourceEntry(entry, true)
            }
        }
    
    /**
     * Same as isIgnorableLeft, but the dropped entry is logged as right-side (v2).
     */
    private fun isIgnorableRight(entry: Map.Entry<String, Any?>): Boolean =
        GrpcAuditingFields.ignorableJson(entry.key).also {
            if (it) {
                logSourceEntry(entry, false)
            }
        }
    
    /**
     * The left side is labelled "v1" and the right side "v2" in the log tag.
     */
    private fun logSourceEntry(entry: Map.Entry<String, Any?>, isLeft: Boolean) {
        val key = entry.key
        val value = entry.value
        val version = if (isLeft) "v1" else "v2"
        ReporterDebugLog.log(LogCategory.GRPC,
            "[uflurry_v1_vs_v2_diff_key_source:$version]: $key --> $value")
    }
    
    /**
     * Differing entries log both sides' values around the key, unlike one-sided entries, which log
     * a single value.
     */
    private fun isIgnorableDiffering(entry: Map.Entry<String, MapDifference.ValueDifference<Any>>): Boolean {
        return GrpcAuditingFields.ignorableJson(entry.key).also {
            if (it) {
                logDifferingEntry(entry)
            }
        }
    }
    
    private fun logDifferingEntry(entry: Map.Entry<String, MapDifference.ValueDifference<Any>>) {
        val key = entry.key
        val left = entry.value.leftValue()
        val right = entry.value.rightValue()
        ReporterDebugLog.log(LogCategory.GRPC,
            "[uflurry_v1_vs_v2_diff_value]: $left <--- $key --> $right")
    }
    
    /**
     * One-sided entries are dropped when their value counts as empty to ZeroValueChecker or when
     * the key is marked toBeOnboard. Differing entries are checked by key only, since both sides
     * hold a value.
     */
    private fun filterOnboarding(details: DiffMapDetails): DiffMapDetails {
        val entriesOnlyOnLeft = details.entriesOnlyOnLeft
            .filterNot { isFilteredValue(it) }
            .filterNot { GrpcAuditingFields.toBeOnboard(it.key) }
        val entriesOnlyOnRight = details.entriesOnlyOnRight
            .filterNot { isFilteredValue(it) }
            .filterNot { GrpcAuditingFields.toBeOnboard(it.key) }
        val entriesDiffering = details.entriesDiffering
            .filterNot { GrpcAuditingFields.toBeOnboard(it.key) }
        return DiffMapDetails(entriesOnlyOnLeft, entriesOnlyOnRight, entriesDiffering)
    }
    
    private fun isFilteredValue(message: Map.Entry<String, Any?>): Boolean {
        return ZeroValueChecker.isEmptyValue(message.value)
    }
    
    /**
     * Only the three one-sided and differing views are copied. Entries in common are not carried
     * forward.
     */
    private fun toDetails(difference: MapDifference<String, Any>): DiffMapDetails {
        val entriesOnlyOnLeft = difference.entriesOnlyOnLeft()
        val entriesOnlyOnRight = difference.entriesOnlyOnRight()
        val entriesDiffering = difference.entriesDiffering()
        return DiffMapDetails(entriesOnlyOnLeft, entriesOnlyOnRight, entriesDiffering)
    }
    
    
}
