/*
 * Turns stored JSON back into the PublishingBean subtype named by its message type, reading either
 * a BackendPublishedEntity's resultJson or a RawJsonElementPair's raw value. Both entry points
 * route through parseAnalytics or parseHealth.
 */
package analytics.identity

import com.uber.reporter.GsonProvider
import com.uber.reporter.model.internal.BackendPublishedEntity
import com.uber.reporter.model.internal.GrpcSupportMessageDataType
import com.uber.reporter.model.internal.PublishingAnalyticsBean
import com.uber.reporter.model.internal.PublishingBean
import com.uber.reporter.model.internal.PublishingHealthBean
import com.uber.reporter.model.internal.RawJsonElementPair
import com.google.gson.JsonElement

internal object PublishingBeanParser {

    fun fromEntity(entity: BackendPublishedEntity): PublishingBean {
        // The when has no else branch, so it must cover every GrpcSupportMessageDataType value.
        // Adding a new value fails compilation here and in fromJsonPair until each gets a branch.
        return when (entity.type) {
            GrpcSupportMessageDataType.ANALYTICS_DATA ->
                parseAnalytics(entity.resultJson)
            GrpcSupportMessageDataType.HEALTH_DATA ->
                parseHealth(entity.resultJson)
        }
    }

    fun fromJsonPair(pair: RawJsonElementPair): PublishingBean {
        return when (pair.messageType) {
            GrpcSupportMessageDataType.ANALYTICS_DATA ->
                parseAnalytics(pair.raw.value)
            GrpcSupportMessageDataType.HEALTH_DATA ->
                parseHealth(pair.raw.value)
        }
    }

    /**
     * Parsing uses GsonProvider's Gson, not the ReporterGsonHolder instance that
     * MessageRemoteMapper serializes with.
     */
    fun parseAnalytics(json: JsonElement): PublishingAnalyticsBean {
        return GsonProvider.gson.fromJson(json, PublishingAnalyticsBean::class.java)
    }

    fun parseHealth(json: JsonElement): PublishingHealthBean {
        return GsonProvider.gson.fromJson(json, PublishingHealthBean::class.java)
    }
}
