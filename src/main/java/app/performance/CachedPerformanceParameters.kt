/*
 * Backs each PerformanceParameters flag with a BoolParameter in the foundations_performance_mobile
 * namespace. Every flag is read through the one cached ParameterProvider given at construction.
 * Each key is the property name in snake case. Every property is a custom getter, so each access
 * creates a new BoolParameter instead of returning a stored one.
 * PerformanceModule.createPerfFlagProvider reads each property once and hands the results on to
 * the perf flag builder.
 */
package app.performance

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

/** Provides the `foundations_performance_mobile` parameters. */
class CachedPerformanceParameters(
    private val cachedParameters: ParameterProvider
) : PerformanceParameters {

    /**
     * Through PerfFlagProvider, this flag reaches both the SpanMonitor builder and the tracer
     * configuration.
     */
    override val manualTracer: BoolParameter
        get() = BoolParameter.create(cachedParameters, "foundations_performance_mobile", "manual_tracer")
    override val premainTracer: BoolParameter
        get() = BoolParameter.create(cachedParameters, "foundations_performance_mobile", "premain_tracer")
    override val autoTracer: BoolParameter
        get() = BoolParameter.create(cachedParameters, "foundations_performance_mobile", "auto_tracer")
    /**
     * Worked key mapping: autoTracerTraceParameters becomes auto_tracer_trace_parameters; the
     * SpanMonitor builder is the only factory in PerformanceModule that reads it.
     */
    override val autoTracerTraceParameters: BoolParameter
        get() = BoolParameter.create(
            cachedParameters,
            "foundations_performance_mobile",
            "auto_tracer_trace_parameters"
        )
    /**
     * Set on the PerformanceMonitor builder together with the ten metric flags below; the monitor
     * configuration does not receive it.
     */
    override val enableMetrics: BoolParameter
        get() = BoolParameter.create(cachedParameters, "foundations_performance_mobile", "enable_metrics")
    override val metricBattery: BoolParameter
        get() = BoolParameter.create(cachedParameters, "foundations_performance_mobile", "metric_battery")
    override val metricCpuLoad: BoolParameter
        get() = BoolParameter.create(cachedParameters, "foundations_performance_mobile", "metric_cpu_load")
    override val metricCpuUsage: BoolParameter
        get() = BoolParameter.create(cachedParameters, "foundations_performance_mobile", "metric_cpu_usage")
    override val metricDataUsage: BoolParameter
        get() = BoolParameter.create(
            cachedParameters,
            "foundations_performance_mobile",
            "metric_data_usage"
        )
    override val metricFrameDrop: BoolParameter
        get() = BoolParameter.create(
            cachedParameters,
            "foundations_performance_mobile",
            "metric_frame_drop"
        )
    override val metricFrameRate: BoolParameter
        get() = BoolParameter.create(
            cachedParameters,
            "foundations_performance_mobile",
            "metric_frame_rate"
        )
    override val metricMemory: BoolParameter
        get() = BoolParameter.create(cachedParameters, "foundations_performance_mobile", "metric_memory")
    override val metricNativeMemory: BoolParameter
        get() = BoolParameter.create(
            cachedParameters,
            "foundations_performance_mobile",
            "metric_native_memory"
        )
    override val metricThreadCount: BoolParameter
        get() = BoolParameter.create(
            cachedParameters,
            "foundations_performance_mobile",
            "metric_thread_count"
        )
    override val metricStorage: BoolParameter
        get() = BoolParameter.create(
            cachedParameters,
            "foundations_performance_mobile",
            "metric_storage"
        )
    /**
     * createPerformanceReporters reads this flag's value to decide whether the Firebase span
     * reporter is added.
     */
    override val firebaseReporter: BoolParameter
        get() = BoolParameter.create(
            cachedParameters,
            "foundations_performance_mobile",
            "firebase_reporter"
        )
    /**
     * When this flag's value is true at the time createSpanTracesFactory runs, the
     * cold_start_completed_initial_ui_v2 trace is added.
     */
    override val useFinalColdStartSpan: BoolParameter
        get() = BoolParameter.create(
            cachedParameters,
            "foundations_performance_mobile",
            "use_final_cold_start_span"
        )
    override val customSpansForStartupTracing: BoolParameter
        get() = BoolParameter.create(
            cachedParameters,
            "foundations_performance_mobile",
            "custom_spans_for_startup_tracing"
        )
}
