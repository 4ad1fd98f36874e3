/*
 * Turns per-stage TimingData and SizeEvent streams from the InstrumentationStore into summaries.
 * bindScope resets all state and subscribes once per warmed-up stage key for the life of the given
 * scope. Each timing event feeds that stage's median window, the batched averager, the event
 * counter and the session clock. takeSummary reads only what those subscriptions have collected.
 */
package app.metrics.frame

import android.util.Size
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.jakewharton.rxrelay2.PublishRelay
import app.time.Clock

/**
 * [InstrumentationSummarizer] that tracks per-stage timing samples, batched overall
 * timings, the last reported size of each stage and the session duration.
 */
class FrameMetricsTracker(
    private val instrumentation: InstrumentationStore,
    private val clock: Clock,
) : InstrumentationSummarizer {
    private val keys = instrumentation.warmUp()
    /**
     * Batch size equals the stage count, so one batch holds as many samples as one event per stage
     * would give.
     */
    private var averager = SampleAverager(keys.size, SAMPLE_WINDOW)
    private val windows = HashMap<ProcessStage, MedianTracker>().apply {
        keys.forEach { put(it, MedianTracker(SAMPLE_WINDOW)) }
    }
    private val sizes = HashMap<ProcessStage, Size>()

    private var eventCount = 0L
    /**
     * -1 means no timing event yet: the first event sets startTime and each later event moves
     * endTime.
     */
    private var startTime = -1L
    private var endTime = -1L

    override fun bindScope(scopeProvider: ScopeProvider) {
        eventCount = 0
        startTime = -1L
        endTime = -1L
        // Fresh averager and windows keep samples from an earlier scope out of this one.
        averager = SampleAverager(keys.size, SAMPLE_WINDOW)
        keys.forEach { windows[it] = MedianTracker(SAMPLE_WINDOW) }
        sizes.clear()

        for (key in keys) {
            check(instrumentation.warmUp().contains(key))
            // getOrPut creates the relay if no producer has yet, so the subscription exists before
            // events are published, and AutoDispose ends it with the scope.
            instrumentation.metricsByType
                .getOrPut(key) { HashMap() }
                .getOrPut(TimingData::class) { PublishRelay.create() }
                .hide()
                .map { it as TimingData }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { data ->
                    windows[key]?.addSample(data.timeMillis)
                    averager.add(data.timeMillis)
                    eventCount++
                    if (startTime == -1L) {
                        startTime = clock.now()
                    } else {
                        endTime = clock.now()
                    }
                }
        }

        for (key in keys) {
            check(instrumentation.warmUp().contains(key))
            instrumentation.metricsByType
                .getOrPut(key) { HashMap() }
                .getOrPut(SizeEvent::class) { PublishRelay.create() }
                .hide()
                .map { it as SizeEvent }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { size ->
                    sizes[key] = Size(size.width, size.height)
                }
        }
    }

    override fun takeSummary(): InstrumentationSummarizer.Summary? {
        val averageValue = averager.average()
        // Null until at least one full batch has been summed and every stage window yields a
        // median.
        if (averageValue == null || windows.any { it.value.median == null }) return null

        val map = windows.mapValues { it.value.median!! }
        // After only one event endTime is still -1, so taking the max makes the session time 0
        // instead of negative.
        endTime = maxOf(endTime, startTime)
        val sessionTotalTime = endTime - startTime
        // Integer division: 10 events over 3 stages gives 3.
        val pipelineProcess = eventCount / keys.size
        return InstrumentationSummarizer.Summary(averageValue, sessionTotalTime, pipelineProcess, map, sizes)
    }

    /**
     * Sums timings in batches of [batchSize] samples and tracks the batch totals.
     */
    class SampleAverager(private val batchSize: Int, windowSize: Int) {
        private var pendingSum = 0L
        /**
         * Counting from 1 makes the modulo hit on the batchSize-th add: with batchSize 3, the
         * first two adds raise the count to 3, and the third pushes the sum of all three and
         * resets.
         */
        private var pendingCount = 1
        private val samplingWindow = MedianTracker(windowSize)

        fun add(value: Long) {
            pendingSum += value
            if (pendingCount % batchSize == 0) {
                samplingWindow.addSample(pendingSum)
                pendingCount = 1
                pendingSum = 0
            } else {
                pendingCount++
            }
        }

        fun average() = samplingWindow.median
    }

    companion object {
        private const val SAMPLE_WINDOW = 300
    }
}
