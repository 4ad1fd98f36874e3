/*
 * Turns a map element event and one lifecycle stage into a tracked analytics event, first deciding
 * from two cached flags whether that stage is logged. The event's own lifecycle set wins;
 * otherwise the standard-events flag picks the default or the full set. The payload is then
 * flattened into a string map tagged with a schema name and sent with an event type derived from
 * the lifecycle.
 */
package app.mapelement.analytics

import app.mapelement.parameters.MapAnalyticsParameters
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.AnalyticsDataCodec
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsPayload

open class MapElementAnalyticsLogger(
    private val presidioAnalytics: AnalyticsTracker,
    private val mapAnalyticsParameters: MapAnalyticsParameters
) {

    /**
     * Each flag is read once per logger instance, on first use, so later parameter changes are not
     * seen by this logger.
     */
    private val analyticEventLoggingEnabled = lazy { mapAnalyticsParameters.mmdfMetricsMarkerLifecycleOptions().getCachedValue() }
    private fun isAnalyticEventLoggingEnabled(): Boolean {
        return analyticEventLoggingEnabled.value
    }

    private val standardMarkerLifecycleEventsEnabled = lazy { mapAnalyticsParameters.standardMarkerLifecycleEvents().getCachedValue() }
    private fun isStandardMarkerLifecycleEventsEnabled(): Boolean {
        return standardMarkerLifecycleEventsEnabled.value
     }

    open fun logEvent(analyticsEvent: MapElementAnalyticsEvent, lifecycle: MapElementLifecycle) {
        // Example: no set on the event and the standard flag on gives {TAPPED, VISIBLE}; with the
        // flag off, all five lifecycles.
        val mapElementLifecyclesToLog = analyticsEvent.mapElementLifecyclesToLog
                ?: if (isStandardMarkerLifecycleEventsEnabled()) {
                    MapElementLifecycle.defaultLifecycles
                } else {
                    MapElementLifecycle.allLifecycles
                }
        // Filtering happens only when this flag is on; with it off every lifecycle is tracked
        // whatever the set says. Example: ADDED against {TAPPED, VISIBLE} returns here.
        if (isAnalyticEventLoggingEnabled() && !mapElementLifecyclesToLog.contains(lifecycle)) {
            return
        }
        val lifecycleEventPayload = LifecycleEventPayload(lifecycle, analyticsEvent.payload)
        val dataMap = mutableMapOf<String, String>()
        // An empty prefix writes "lifecycle" and the payload's keys at the top level of the map.
        lifecycleEventPayload.addToMap("", dataMap)
        // Set after the payload so it overwrites any payload key of the same name; the value is
        // the class simple name, LifecycleEventPayload.
        dataMap["value_map_schema_name"] = lifecycleEventPayload.schemaName()
        val eventData = AnalyticsDataCodec.create(analyticsEvent.uuid)
        presidioAnalytics.track(AnalyticsEvent.create(eventData, lifecycle.toEventType(), dataMap, AnalyticsPayload.Source.CLIENT))
    }
}
