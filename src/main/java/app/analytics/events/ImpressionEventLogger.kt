package app.analytics.events

import app.analytics4.BaseEvent
import com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics.ImpressionEventTypeMetadata
import com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics.StandardSurface
import io.reactivex.functions.Function

/**
 * Logs the standard impression events of a view instance: its start on a surface, its visibility
 * changes (by visible index) and its end.
 */
interface ImpressionEventLogger {

    suspend fun logImpressionOnSurface(rowUuid: String, impressionUuid: String, surface: StandardSurface)

    suspend fun logImpression(viewInstanceUuid: String, surface: StandardSurface, analyticsUuid: String)

    suspend fun logImpressionWithMetadata(
        rowUUID: String,
        impressionUuid: String,
        impressionMetadata: ImpressionEventTypeMetadata,
        analyticsMetadataFunction: Function<String, Map<String, String>>?,
        analyticsModel: BaseEvent?,
        surface: StandardSurface,
        dataPosition: Int
    )
}
