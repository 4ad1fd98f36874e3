/*
 * Works in two stages: fromProto copies each proto PublishResult into a plain PublishResultJson
 * holder, then toPublishedModel tags each of the three result lists with a data type. Next it
 * parses every result's JSON string and builds a PublishingBean through PublishingBeanParser. A
 * result's topics become its status codes, and the response's HTTP headers pass through as they
 * are. All logging is gated by ReporterDebugLog.
 */
package analytics.identity

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.uber.reporter.GsonProvider
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.model.internal.BackendPublishedData
import com.uber.reporter.model.internal.BackendPublishedEntity
import com.uber.reporter.model.internal.BackendPublishedModel
import com.uber.reporter.model.internal.GrpcSupportMessageDataType
import com.uber.reporter.model.internal.GrpcSupportMessageDataType.ANALYTICS_DATA
import com.uber.reporter.model.internal.GrpcSupportMessageDataType.HEALTH_DATA
import com.uber.reporter.model.internal.PublishMessagesResponseJson
import com.uber.reporter.model.internal.PublishResultJson
import com.uber.reporter.model.internal.PublishResultList
import com.uber.reporter.model.internal.PublishingBean
import com.uber.uflurry.v2.protos.PublishMessagesResponse
import com.uber.uflurry.v2.protos.PublishResult
import logging.Logger

/**
 * Maps the PublishMessagesResponse to BackendPublishedModel.
 */
internal object PublishResponseMapper {
    fun fromProto(proto: PublishMessagesResponse): BackendPublishedModel {
        return toPublishedModel(proto.toJsonResponse())
    }

    fun toPublishedModel(response: PublishMessagesResponseJson): BackendPublishedModel {
        // Sampled analytics results are tagged ANALYTICS_DATA as well, so they are parsed and
        // logged the same way as analytics.
        val analytics = PublishResultList(response.analyticsResultsList, ANALYTICS_DATA)
        val sampledAnalytics =
            PublishResultList(response.sampledAnalyticsResultsList, ANALYTICS_DATA)
        val health = PublishResultList(response.healthResultsList, HEALTH_DATA)
        // Headers are the only part of the response carried into the model without conversion.
        val headers = response.httpHeadersMap
        return BackendPublishedModel(
            analytics.toEntities().toPublishedData(),
            sampledAnalytics.toEntities().toPublishedData(),
            health.toEntities().toPublishedData(),
            headers
        )
    }

    private fun PublishMessagesResponse.toJsonResponse(): PublishMessagesResponseJson {
        return PublishMessagesResponseJson(
            analyticsResultsList.toResultJsons(),
            sampledAnalyticsResultsList.toResultJsons(),
            healthResultsList.toResultJsons(),
            httpHeadersMap
        ).also {
            // The log runs as a side effect of building the holder, before any result JSON is
            // parsed.
            it.logResponse()
        }
    }

    private fun PublishMessagesResponseJson.logResponse() {
        if (ReporterDebugLog.isEnabled()) {
            val json = GsonProvider.gson.toJson(this)
            // Only the length of the serialized response is logged, not its content, even in debug
            // mode.
            Logger.tagged("ur_dev_grpc").log("[v2]:raw published response length:\n" + json.length)
        }
    }

    private fun List<PublishResult>.toResultJsons(): List<PublishResultJson> =
        map { result ->
            PublishResultJson(
                result.messageId,
                result.resultJson,
                result.topicsList
            )
        }

    private fun PublishResultList.toEntities(): List<BackendPublishedEntity> =
        list.map { json -> json.toEntity(type) }

    /**
     * Each result is logged as its entity is built, so output appears in list order: analytics,
     * then sampled analytics, then health.
     */
    private fun PublishResultJson.toEntity(type: GrpcSupportMessageDataType): BackendPublishedEntity {
        return BackendPublishedEntity(
            messageId = messageId,
            resultJson = parseResultJson(),
            topicList = topicsList,
            type = type,
        ).also { it.logEntity() }
    }

    private fun BackendPublishedEntity.logEntity() {
        if (
            type == ANALYTICS_DATA &&
            ReporterDebugLog.isEnabled()
        ) {
            Logger.tagged("ur_dev_grpc").log("[v2]:raw published message:\n$resultJson")
        }
    }

    private fun PublishResultJson.parseResultJson(): JsonElement {
        // JsonParser.parseString throws on malformed JSON, and the exception propagates out of
        // toPublishedModel and fromProto.
        return JsonParser.parseString(resultJson)
    }

    private fun List<BackendPublishedEntity>.toPublishedData(): List<BackendPublishedData> = map {
        // Status codes here are the result's topics; publishFailed is not passed, unlike the
        // decoder path.
        BackendPublishedData(
            messageId = it.messageId,
            publishingBean = it.toPublishingBean(),
            statusCodes = it.topicList
        )
    }

    private fun BackendPublishedEntity.toPublishingBean(): PublishingBean {
        return PublishingBeanParser.fromEntity(this)
    }
}
