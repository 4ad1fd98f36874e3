package app.analytics.events

import app.analytics4.BaseEvent
import com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics.StandardSurface
import com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics.TapEventTypeMetadata
import io.reactivex.functions.Function

/**
 * Logs a standard tap event on a surface, with the values of the metadata model, or else of the
 * metadata function, as the event's custom dimensions.
 */
interface TapEventLogger {

    fun logTap(
        eventTimestamp: String,
        tapEventMetadata: TapEventTypeMetadata,
        surface: StandardSurface,
        analyticsMetadataFunction: Function<String, Map<String, String>>?,
        analyticsModel: BaseEvent?
    )
}
