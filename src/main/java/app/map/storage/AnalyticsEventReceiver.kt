/*
 * Routes map display events. Debug events always go straight to the legacy receiver. A metric
 * event's name is looked up in the event-id table: a match is sent to the AnalyticsTracker wrapped
 * in MetricPayload, and an unmatched name is logged and then handed to the legacy receiver.
 */
package app.map.storage

import app.analytics4.BaseEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.android.map.EventDebug
import com.zalrilix.android.map.EventMetric
import com.zalrilix.android.map.EventReceiver
import logging.Logger

class AnalyticsEventReceiver(
    private val presidioAnalytics: AnalyticsTracker,
    private val legacyEventReceiver: EventReceiver
) : EventReceiver {

    override fun onReceive(event: EventDebug) {
        legacyEventReceiver.onReceive(event)
    }

    override fun onReceive(event: EventMetric) {
        // Map of map display event names to analytics event IDs
        val eventId: String? = MessageQueues.ShapeTokens.eventIdsByName().get(event.name())
        if (eventId != null ) {
            presidioAnalytics.trackEvent(eventId, MetricPayload(event))
        }   else {
            Logger.forTag("MAPDISPLAY_UNMAPPED_ANALYTICS_ID").log("Unable to find event mapping for ${event.name()}")
            // fall back to legacy analytics
            legacyEventReceiver.onReceive(event)
        }
    }

    companion object

    /**
     * Flattens a metric into a string map. Dimensions are copied first and metrics are stringified
     * after them, so a key present in both ends up holding the metric value.
     */
    class MetricPayload(event: EventMetric) : BaseEvent() {

        private val metric = event

        override fun addToMap(
            prefix: String,
            map: MutableMap<String, String>
        ) {
            metric.dimensions().forEach { k: @JvmSuppressWildcards String, v: String -> map.put(k, v) };
            for ((key, value) in metric.metrics()){
                map.put(key, value.toString())
            }
        }

        override fun schemaName(): String {
            // The schema name is fixed, so every payload reports under the same schema regardless
            // of the event.
            return "MSDAnalyticsPayload"
        }
    }
}
