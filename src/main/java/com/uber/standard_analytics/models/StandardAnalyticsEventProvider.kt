/*
 * Builds the analytics events sent for taps and impressions. Each builder encodes the UUID with
 * AnalyticsDataCodec and sets the event type. It passes the custom dimensions through and leaves
 * two other constructor slots null. It then wraps the surface and the metadata, converted to a map
 * by EventPayloadConverter, in StandardAnalyticsMeta.
 */
package com.uber.standard_analytics.models

import com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics.ImpressionEventTypeMetadata
import com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics.StandardSurface
import com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics.TapEventTypeMetadata
import app.analytics4.EventSchema
import app.analytics4.EventType2 as EventType
import com.zalrilix.analytics.core.AnalyticsDataCodec
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.EventPayloadConverter
import com.zalrilix.analytics.core.StandardAnalyticsMeta

object StandardAnalyticsEventProvider {

  /**
   * The metadata must be usable as an EventSchema: the cast throws ClassCastException if it is
   * not. A null customDimensions is passed through unchanged.
   */
  fun buildTapEvent(analyticsUuid: String, metadata: TapEventTypeMetadata, surface: StandardSurface, customDimensions: Map<String, String>?): AnalyticsEvent =
          AnalyticsEvent (
              AnalyticsDataCodec.create(analyticsUuid),
              EventType.TAP,
              null,
              customDimensions,
              null,
              StandardAnalyticsMeta( surface,
                                    null,
                                    EventPayloadConverter.toMap(metadata as EventSchema)
                                  )
          )


  /**
   * This has the same argument layout as buildTapEvent, but it is tagged EventType.IMPRESSION, so
   * keep the two builders in step when changing either.
   */
  fun buildImpressionEvent(analyticsUuid: String, metadata: ImpressionEventTypeMetadata, surface: StandardSurface, customDimensions: Map<String, String>?): AnalyticsEvent =
          AnalyticsEvent (
              AnalyticsDataCodec.create(analyticsUuid),
              EventType.IMPRESSION,
              null,
              customDimensions,
              null,
              StandardAnalyticsMeta( surface,
                                    null,
                                    EventPayloadConverter.toMap(metadata as EventSchema)
                                  )
          )

}
