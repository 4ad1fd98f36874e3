/*
 * Compares two serialized forms of the same published analytics payload and reports any mismatch.
 * Each public entry point first logs Kafka topic, geo and bean details from the first published
 * item, then builds a DiffJsonElement and diffs it. When a diff exists, its keys are normalized by
 * dropping numeric path segments. An invalid event tagged with this object's monitor is then
 * handed to the caller's callback, and the individual differences are logged. Otherwise only an
 * isomorphic message is logged.
 */
package app.reporter2

import analytics.identity.AppBeanSelector
import com.uber.platform.analytics.libraries.foundations.reporter.GrpcMonitorEnum
import com.uber.reporter.DiffJsonElementFactory
import com.uber.reporter.DiffJsonProcessor
import com.uber.reporter.LogCategory
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.model.internal.BackendPublishedData
import com.uber.reporter.model.internal.BackendPublishedModel
import com.uber.reporter.model.internal.ClientBackendPair
import com.uber.reporter.model.internal.DiffJsonElement
import com.uber.reporter.model.internal.DiffMapDetails
import com.uber.reporter.model.internal.PublishingAnalyticsBean
import com.uber.reporter.model.internal.PublishingHealthBean
import com.uber.reporter.model.internal.ReporterGrpcInvalidEvent
import com.uber.reporter.model.internal.UFlurryBackendPair
import lm.MapDifference
import com.google.gson.JsonElement

object GrpcDiffReporter {
    /**
     * Monitor id stamped on every invalid event this object builds.
     */
    private val monitor = GrpcMonitorEnum.ID_CDFF22F7_4B5E

    fun handleClientBackendPair(
        pair: ClientBackendPair,
        callback: (ReporterGrpcInvalidEvent) -> Unit
    ) {
        // Only the uFlurryV2 side of the pair is logged for publishing details before diffing.
        logPublishedModel(pair.uFlurryV2)
        handleDiffElement(DiffJsonElementFactory.fromClientBackendPair(pair), callback)
    }

    fun handleUFlurryBackendPair(
        pair: UFlurryBackendPair,
        callback: (ReporterGrpcInvalidEvent) -> Unit
    ) {
        logPublishedModel(pair.v1)
        handleDiffElement(DiffJsonElementFactory.fromUFlurryBackendPair(pair), callback)
    }

    private fun handleDiffElement(
        element: DiffJsonElement,
        onError: (ReporterGrpcInvalidEvent) -> Unit
    ) {
        val result = DiffJsonProcessor.diff(element)
        val diff = result.diff

        // A null diff is treated as a match; any non-null diff is treated as a mismatch, even if
        // its maps are empty.
        if (diff != null) {
            logNonIsomorphic(element)
            // Normalizing first means the callback event and the log lines both use index-free
            // keys, e.g. analytics/0/data becomes analytics/data, so keys that differ only by
            // index collapse into one entry.
            val normalizedDiff = diff.normalizeKeys()
            onError(buildInvalidEvent(normalizedDiff))
            DiffLogger.logDiffs(normalizedDiff, result.input)
        } else {
            val j1 = element.entity1.source
            val j2 = element.entity2.source
            ReporterDebugLog.info(
                LogCategory.GRPC,
                "$j1 vs $j2 is isomorphic."
            )
        }
    }

    private fun logNonIsomorphic(element: DiffJsonElement) {
        // The status line and both payload dumps are skipped unless debug logging is on, so
        // extracting analytics data costs nothing otherwise.
        if (ReporterDebugLog.isDebugEnabled()) {
            val j1 = element.entity1.source
            val j2 = element.entity2.source

            ReporterDebugLog.info(
                LogCategory.GRPC,
                "$j1 vs $j2 is not isomorphic."
            )

            ReporterDebugLog.debug(
                LogCategory.DEBUG,
                "ur_dev_grpc_%s:%s\n\n",
                j1,
                extractAnalyticsData(element.entity1.jsonElement)
            )

            ReporterDebugLog.debug(
                LogCategory.DEBUG,
                "ur_dev_grpc_%s:%s\n\n",
                j2,
                extractAnalyticsData(element.entity2.jsonElement),
            )
        }
    }

    private fun extractAnalyticsData(jsonElement: JsonElement): List<String> {
        // Returns each array element's data field as JSON text, and an element without data yields
        // the text null. A missing analytics field gives an empty list, while asJsonObject or
        // asJsonArray throw if the element has another shape.
        return jsonElement.asJsonObject.get("analytics")?.asJsonArray
            ?.map { it.asJsonObject.get("data") }
            ?.map { it.toString() }
            ?: emptyList()
    }

    private fun buildInvalidEvent(result: DiffMapDetails): ReporterGrpcInvalidEvent {
        return GrpcValidationEventFactory.buildValidationEvent(result, monitor)
    }

    private fun logPublishedModel(v2: BackendPublishedModel) {
        // Only the first analytics item is logged, and an empty list logs nothing.
        v2.analytics.firstOrNull()?.let {
            logPublishedData(it)
        }
    }

    private fun logPublishedData(data: BackendPublishedData) {
        val bean = data.publishingBean
        ReporterDebugLog.info(
            LogCategory.GRPC,
            "[ur_kafka][topic_list]:${data.topicList},[geo]:${bean.rgeo}"
        )
        // Beans of any other type get only the topic and geo line.
        when (bean) {
            is PublishingAnalyticsBean -> {
                logAnalyticsBean(bean)
            }

            is PublishingHealthBean -> {
                logHealthBean(bean)
            }
        }
    }


    private fun logAnalyticsBean(bean: PublishingAnalyticsBean) {
        // selectAppBean may return null, in which case every id prints as null.
        val appBean = AppBeanSelector.selectAppBean(bean)
        ReporterDebugLog.info(
            LogCategory.GRPC,
            "[ur_kafka]:user_id:${appBean?.userId},[elk_enabled]:${bean.isElkEnabled}",
        )
        ReporterDebugLog.info(
            LogCategory.GRPC,
            "[ur_kafka]:rider_id:${appBean?.riderId},driver_id:${appBean?.driverId}",
        )
    }

    private fun logHealthBean(bean: PublishingHealthBean) {
        ReporterDebugLog.info(
            LogCategory.GRPC,
            "[ur_kafka]:[health:\n${bean.data}\n",
        )
    }

    private fun DiffMapDetails.normalizeKeys(): DiffMapDetails {
        return DiffMapDetails(
            this.entriesOnlyOnLeft.normalizeKeysMap().toMutableMap(),
            this.entriesOnlyOnRight.normalizeKeysMap().toMutableMap(),
            this.normalizeDifferingKeys().toMutableMap(),
        )
    }

    private fun DiffMapDetails.normalizeDifferingKeys(): HashMap<String, MapDifference.ValueDifference<Any>> {
        // Keys are remapped into a new HashMap, so when two keys normalize to the same string, the
        // one iterated later overwrites the earlier.
        return entriesDiffering.mapKeysTo(HashMap()) { it.key.stripNumericSegments() }
    }

    private fun Map<String, Any>.normalizeKeysMap(): Map<String, Any> {
        return mapKeysTo(HashMap()) { it.key.stripNumericSegments() }
    }

    // Drops path segments that are numbers, e.g. array indices.
    private fun String.stripNumericSegments(): String {
        // Negative numbers such as -1 are dropped as well, but a segment outside Int range such as
        // 99999999999 is kept, because toIntOrNull returns null for it.
        return this.split("/")
            .filter { it.toIntOrNull() == null }
            .joinToString("/")
    }
}
