/*
 * Times named startup events per metric: record forwards an event to the MetricSession stored
 * under that metric name, and does nothing when none exists. Each session's stopwatch starts when
 * the session is created.
 */
package ramen.metrics

import com.google.common.base.Stopwatch
import ramen.metrics.RamenMetrics.RamenEventName
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.TimeUnit

class RamenMetricTracker {

    companion object


    private var sessions: ConcurrentMap<RamenMetricName, MetricSession> = ConcurrentHashMap()


    fun record(metricName: RamenMetricName, eventName: RamenEventName) {
        if (sessions.containsKey(metricName)) {
            synchronized(sessions) {
                sessions[metricName]?.recordStage(eventName)
            }
        }
    }


    inner class MetricSession {

        private var stages: MutableList<RamenMetricTrackingData> = mutableListOf()

        private var stopwatch: Stopwatch = Stopwatch.createStarted()

        private var totalTimeMillis = 0L


        /**
         * Stores only the time since the previous stage, then restarts the stopwatch. For example,
         * stages at 120 ms and 300 ms after creation store 120 and 180, and totalTimeMillis
         * reaches 300.
         */
        fun recordStage(stageName: RamenEventName) {
            val elapsedMillis = if (stopwatch.isRunning) {
                stopwatch.elapsed(TimeUnit.MILLISECONDS)
                    .also { stopwatch.reset().start() }
            } else {
                0L
            }
            stages.add(RamenMetricTrackingData(stageName, elapsedMillis))
            totalTimeMillis += elapsedMillis
        }
    }
}
