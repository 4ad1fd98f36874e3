/*
 * Pairs an event name with the milliseconds since the prior stage.
 */
package ramen.metrics

data class RamenMetricTrackingData(
    val eventName: RamenMetrics.RamenEventName,
    val timeTakenToReachThisEventInMillis: Long
)
