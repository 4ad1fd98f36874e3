/*
 * Decodes a raw JSON map, keyed by message type id, whose values are lists of UFlurryKafkaBean,
 * into a BackendPublishedModel. decode parses the map with a lazily built Gson and drops keys that
 * MessageTypes.isQueueEligible rejects. For each remaining bean it re-parses the embedded event
 * JSON and pairs it with the key's GrpcSupportMessageDataType, then builds the PublishingBean
 * through PublishingBeanParser. Only the analytics, sampled-analytics and health lists reach the
 * model. If the outer map fails to parse, the failure is logged and the result is an empty model,
 * not an exception.
 */
package analytics.identity

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.ToNumberPolicy
import com.uber.reporter.MessageTypes
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.model.internal.BackendPublishedData
import com.uber.reporter.model.internal.BackendPublishedModel
import com.uber.reporter.model.internal.GrpcSupportMessageDataType
import com.uber.reporter.model.internal.GrpcSupportMessageDataTypeMapper
import com.uber.reporter.model.internal.MessageTypePriority
import com.uber.reporter.model.internal.MessageTypeStatus
import com.uber.reporter.model.internal.PublishingBean
import com.uber.reporter.model.internal.RawJsonElement
import com.uber.reporter.model.internal.RawJsonElementPair
import com.uber.reporter.model.internal.UFlurryKafkaBean
import com.uber.reporter.model.internal.UFlurryKafkaBeanList
import com.uber.reporter.model.internal.UFlurryKafkaBeanMapTypeToken
import com.uber.reporter.model.internal.UFlurryKafkaPair
import logging.Logger

internal object BackendPublishedModelDecoder {
    /**
     * LONG_OR_DOUBLE makes untyped JSON numbers become Long when integral and Double otherwise, so
     * 42 decodes as 42L rather than Gson's default 42.0.
     */
    private val gsonProvider: Lazy<Gson> = lazy {
        GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create()
    }
    private val gson: Gson get() = gsonProvider.value

    fun decode(rawDto: JsonElement) = buildModel(groupByKnownTypes(rawDto))

    private fun buildModel(
        m: Map<String, List<BackendPublishedData>>
    ): BackendPublishedModel {
        // Eligible keys other than these three ids are discarded here, and any id absent from the
        // map yields an empty list.
        return BackendPublishedModel(
            m[MessageTypePriority.ANALYTICS.messageId].orEmpty(),
            m[MessageTypePriority.SAMPLED_ANALYTICS.messageId].orEmpty(),
            m[MessageTypeStatus.HEALTH.messageId].orEmpty()
        )
    }

    private fun groupByKnownTypes(k: JsonElement): Map<String, List<BackendPublishedData>> {
        val parsedResponse =
            parseRawMap(k)
        // Filtering happens before any bean is converted, so beans under ineligible keys are never
        // re-parsed or logged.
        return buildResultsMap(
            dtoMap = parsedResponse.filterKeys { k -> MessageTypes.isQueueEligible(k) }
        )
    }

    private fun parseRawMap(
        k: JsonElement
    ): Map<String, List<UFlurryKafkaBean>> {
        return try {
            // orEmpty covers a JSON null input, for which Gson returns null instead of a map.
            gson.fromJson<Map<String, List<UFlurryKafkaBean>>>(
                k,
                UFlurryKafkaBeanMapTypeToken().type
            ).orEmpty()
        } catch (e: Exception) {
            // Any exception from the outer parse is swallowed after logging, so the caller sees
            // the same result as for an empty response.
            Logger.tagged("ur_dev_grpc").log("[v1]published data parse failed: " + e.toString())
            emptyMap()
        }
    }

    private fun buildResultsMap(
        dtoMap: Map<String, List<UFlurryKafkaBean>>
    ): Map<String, List<BackendPublishedData>> {
        // The key picks the list and also fixes, through GrpcSupportMessageDataTypeMapper, the one
        // message type shared by every bean in it.
        return dtoMap.mapValues { (key, value) ->
            UFlurryKafkaBeanList(value, GrpcSupportMessageDataTypeMapper.toType(key))
                .toBackendDataList()
        }
    }

    private fun UFlurryKafkaBeanList.toBackendDataList(): List<BackendPublishedData> =
        this.list.map { bean ->
            UFlurryKafkaPair(
                bean,
                this.messageType
            ).toBackendData()
        }

    /**
     * On this path statusCodes are always empty, and publishFailed is copied straight from the
     * bean.
     */
    private fun UFlurryKafkaPair.toBackendData(): BackendPublishedData {
        return BackendPublishedData(
            messageId = bean.messageId,
            publishingBean = toRawPair().toPublishingBean(),
            statusCodes = emptyMsgList(),
            publishFailed = bean.publishFailed
        )
    }

    private fun UFlurryKafkaPair.toRawPair(): RawJsonElementPair {
        // Logging runs as a side effect while each pair is built, so it fires once per bean.
        return RawJsonElementPair(
            bean.toRawJsonElement(),
            messageType
        ).also { it.logRawMessage() }
    }

    private fun emptyMsgList(): List<String> {
        return emptyList()
    }

    private fun RawJsonElementPair.toPublishingBean(): PublishingBean {
        return PublishingBeanParser.fromJsonPair(this)
    }

    /**
     * The bean carries its event as separate JSON, so it is parsed a second time into a JsonObject
     * with the same Gson.
     */
    private fun UFlurryKafkaBean.toRawJsonElement(): RawJsonElement {
        return RawJsonElement(
            value = gson.fromJson(
                transformedEventInJson,
                JsonObject::class.java
            )
        )
    }

    private fun RawJsonElementPair.logRawMessage() {
        // Only analytics beans are dumped, and only while the reporter debug log is on.
        if (messageType == GrpcSupportMessageDataType.ANALYTICS_DATA && ReporterDebugLog.isEnabled()) {
            Logger.tagged("ur_dev_grpc").log("[v1]raw published message:\n" + raw.value.toString())
        }
    }
}
