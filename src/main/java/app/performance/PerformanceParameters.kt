package app.performance

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

/** Interface for abstraction of the Parameters for [CachedPerformanceParameters]. */
interface PerformanceParameters {

    /** Controls the manual tracer. */
    val manualTracer: BoolParameter

    /** Controls the premain tracer. */
    val premainTracer: BoolParameter

    /** Controls the auto tracer. */
    val autoTracer: BoolParameter

    /** Controls tracing of parameters by the auto tracer. */
    val autoTracerTraceParameters: BoolParameter

    /** Controls metric collection. */
    val enableMetrics: BoolParameter

    /** Controls the battery metric. */
    val metricBattery: BoolParameter

    /** Controls the CPU load metric. */
    val metricCpuLoad: BoolParameter

    /** Controls the CPU usage metric. */
    val metricCpuUsage: BoolParameter

    /** Controls the data usage metric. */
    val metricDataUsage: BoolParameter

    /** Controls the frame drop metric. */
    val metricFrameDrop: BoolParameter

    /** Controls the frame rate metric. */
    val metricFrameRate: BoolParameter

    /** Controls the memory metric. */
    val metricMemory: BoolParameter

    /** Controls the native memory metric. */
    val metricNativeMemory: BoolParameter

    /** Controls the thread count metric. */
    val metricThreadCount: BoolParameter

    /** Controls the storage metric. */
    val metricStorage: BoolParameter

    /** Enable/disable Firebase reporter */
    val firebaseReporter: BoolParameter

    /** Enable use of the final cold start span */
    val useFinalColdStartSpan: BoolParameter

    /** Enable custom spans for startup tracing */
    val customSpansForStartupTracing: BoolParameter

    /** Factory API for PerformanceParameters. */
    companion object Factory {
        /**
         * Creates the [PerformanceParameters] backed by the cached parameters.
         *
         * @return [PerformanceParameters].
         */
        fun create(cachedParameters: ParameterProvider): PerformanceParameters =
            CachedPerformanceParameters(cachedParameters)
    }
}
