/*
 * Sends each tap straight to the AnalyticsTracker, with no delay, visibility check or batching,
 * unlike the impression path.
 */
package app.analytics.events

import app.analytics4.BaseEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.EventPayloadConverter
import com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics.StandardSurface
import com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics.TapEventTypeMetadata
import com.uber.standard_analytics.models.StandardAnalyticsEventProvider
import io.reactivex.functions.Function

class TapEventReporter(private val presidioAnalytics: AnalyticsTracker) : TapEventLogger {

    override fun logTap(
        analyticsUuid: String,
        metadata: TapEventTypeMetadata,
        surface: StandardSurface,
        analyticsMetadataFunction: Function<String, Map<String, String>>?,
        analyticsMetadataModel: BaseEvent?
    ) {
        // The payload is the model converted by EventPayloadConverter; when that yields null, the
        // metadata function is applied to analyticsUuid, and null is sent if the function is
        // absent too. Exceptions from track or the function reach the caller.
        presidioAnalytics.track(
            StandardAnalyticsEventProvider.buildTapEvent(
                analyticsUuid,
                metadata,
                surface,
                EventPayloadConverter.toMap(analyticsMetadataModel)
                    ?: analyticsMetadataFunction?.apply(analyticsUuid)
            )
        )
    }
}
