/*
 * Wires the performance stack from cached flags. createPerformanceParameters produces
 * PerformanceParameters, and createPerfFlagProvider copies them into a PerfFlagProvider. That
 * provider then drives the monitor configuration, the PerformanceMonitor, the SpanMonitor, the
 * tracer configuration, the startup span traces and which reporters are included. AppInfo build
 * checks choose the clock and decide whether the console and Chrome trace reporters join.
 * Dependencies wrapped in dagger Lazy are resolved only on the branch that adds them.
 */
package app.performance

import android.app.Application
import app.flavor.AppInfo
import app.parameters2.ParameterProvider
import lifecycle.AppLifecycleProvider
import mainthread.MainThreadSpanInterceptor
import interceptor.Interceptor
import interceptor.TaggerMetricInterceptor
import metrics.MetricReporter
import startup.StartupInterceptor
import tracer.ManualTracerManager
import tracer.ManualTracerManagerProvider
import core.IdGenerator
import core.PerformanceClock
import span.ThreadParentSpanHandler
import reporting.SpanReporter
import utracer.UTracer
import elapsed.ElapsedTimeClock
import flags.PerfFlagProvider
import provider.PerfFlagProviderImpl
import monitor.PerformanceMonitor
import monitor.SpanMonitor
import monitor.PerformanceBuildChecks
import reporters.ChromeTraceReporter
import reporters.FirebaseReporter
import reporters.JsonConsoleReporter
import reporters.PerformanceReporter
import startupspan.CompletedStartupSpanInterceptor
import startupspan.PostMainStartupInterceptor
import startupspan.SpanTracesFactory
import startupspan.StartupSpanInterceptor
import timing.MonotonicClock
import startuptracer.StartupTracerManager
import dagger.Lazy
import hu.akarnokd.rxjava.interop.RxJavaInterop
import com.google.common.base.Optional
import com.uber.keyvaluestore.core.LegacyKeyValueStore
import com.uber.reporter.MessageQueue3
import com.zalrilix.presidio.core.performance.configuration.DefaultPerformanceMonitorConfiguration
import com.zalrilix.presidio.core.performance.configuration.PerformanceConfiguration
import com.zalrilix.presidio.core.performance.configuration.PerformanceConfigurationProvider
import com.zalrilix.presidio.core.performance.configuration.PerformanceMonitorConfiguration
import io.reactivex.BackpressureStrategy
import permission.PermissionRequester

/** Module that provides performance monitoring dependencies. */
object PerformanceModule {

    /**
     * Creates the [PerformanceParameters].
     *
     * @return [PerformanceParameters]
     */
    @JvmName("createPerformanceParameters")
    fun createPerformanceParameters(cachedParameters: ParameterProvider): PerformanceParameters =
        PerformanceParameters.Factory.create(cachedParameters)

    /**
     * Provides the manual tracer singleton.
     *
     * @return [ManualTracerManager]
     */
    @JvmName("getManualTracerManager")
    fun getManualTracerManager(): ManualTracerManager = ManualTracerManagerProvider.getInstance()

    /**
     * Provides the startup tracer singleton.
     *
     * @return [StartupTracerManager]
     */
    @JvmName("getStartupTracerManager")
    fun getStartupTracerManager(): StartupTracerManager = StartupTracerManager.getInstance()

    /**
     * Creates the clock used by performance monitor.
     *
     * @return [PerformanceClock]
     */
    @JvmName("createClock")
    fun createClock(buildConfig: AppInfo): PerformanceClock =
        if (buildConfig.isDebug) {
            // Debug builds get MonotonicClock, referenced as a single object, so every debug
            // caller shares it.
            MonotonicClock
        } else {
            // Every other build gets a new ElapsedTimeClock on each call.
            ElapsedTimeClock()
        }

    /**
     * Creates the provider used by the performance monitor.
     *
     * @return [PerfFlagProvider]
     */
    @JvmName("createPerfFlagProvider")
    fun createPerfFlagProvider(commonPerformanceParameters: PerformanceParameters): PerfFlagProvider {
        // Passes all eighteen PerformanceParameters flags into the builder as BoolParameter
        // objects; the factories below read them back from PerfFlagProvider under the same names.
        val builder = PerfFlagProviderImpl.Builders.Builder.create()
            .setManualTracer(commonPerformanceParameters.manualTracer)
            .setPremainTracer(commonPerformanceParameters.premainTracer)
            .setAutoTracer(commonPerformanceParameters.autoTracer)
            .setAutoTracerTraceParameters(commonPerformanceParameters.autoTracerTraceParameters)
            .setEnableMetrics(commonPerformanceParameters.enableMetrics)
            .setMetricBattery(commonPerformanceParameters.metricBattery)
            .setMetricCpuLoad(commonPerformanceParameters.metricCpuLoad)
            .setMetricCpuUsage(commonPerformanceParameters.metricCpuUsage)
            .setMetricDataUsage(commonPerformanceParameters.metricDataUsage)
            .setMetricFrameDrop(commonPerformanceParameters.metricFrameDrop)
            .setMetricFrameRate(commonPerformanceParameters.metricFrameRate)
            .setMetricMemory(commonPerformanceParameters.metricMemory)
            .setMetricNativeMemory(commonPerformanceParameters.metricNativeMemory)
            .setMetricThreadCount(commonPerformanceParameters.metricThreadCount)
            .setMetricStorage(commonPerformanceParameters.metricStorage)
            .setFirebaseReporter(commonPerformanceParameters.firebaseReporter)
            .setUseFinalColdStartSpan(commonPerformanceParameters.useFinalColdStartSpan)
            .setCustomSpansForStartupTracing(
                commonPerformanceParameters.customSpansForStartupTracing
            )
        // The built flag set, wrapped in PerfFlagProviderImpl, is the PerfFlagProvider the other
        // factories here take.
        return PerfFlagProviderImpl(builder.build())
    }

    /**
     * Creates the [PerformanceMonitor].
     *
     * @return [PerformanceMonitor]
     */
    @JvmName("createPerformanceMonitor")
    fun createPerformanceMonitor(
        perfFlagProvider: PerfFlagProvider,
        monitorConfiguration: PerformanceMonitorConfiguration,
        idGenerator: IdGenerator,
        clock: PerformanceClock,
        application: Application,
        keyValueStore: LegacyKeyValueStore,
        reporters: List<MetricReporter>,
        interceptors: List<Interceptor>,
        appLifecycleProvider: AppLifecycleProvider
    ): PerformanceMonitor {
        // The key value store is always wrapped with Optional.of, so this path never passes an
        // absent store. The lifecycle stream is taken from appLifecycleProvider. Besides
        // autoTracer and enableMetrics, ten metric flags are set; the other tracer flags go to the
        // SpanMonitor instead.
        val builder = PerformanceMonitor.Builders.create(
            monitorConfiguration,
            idGenerator,
            clock,
            application,
            Optional.of(keyValueStore),
            reporters,
            interceptors,
            appLifecycleProvider.lifecycle
        )
            .setAutoTracer(perfFlagProvider.autoTracer)
            .setEnableMetrics(perfFlagProvider.enableMetrics)
            .setMetricFrameRate(perfFlagProvider.metricFrameRate)
            .setMetricCpuLoad(perfFlagProvider.metricCpuLoad)
            .setMetricCpuUsage(perfFlagProvider.metricCpuUsage)
            .setMetricMemory(perfFlagProvider.metricMemory)
            .setMetricStorage(perfFlagProvider.metricStorage)
            .setMetricBattery(perfFlagProvider.metricBattery)
            .setMetricDataUsage(perfFlagProvider.metricDataUsage)
            .setMetricNativeMemory(perfFlagProvider.metricNativeMemory)
            .setMetricFrameDrop(perfFlagProvider.metricFrameDrop)
            .setMetricThreadCount(perfFlagProvider.metricThreadCount)
        return PerformanceMonitor(builder.build())
    }

    /**
     * Creates the [SpanMonitor].
     *
     * @return [SpanMonitor]
     */
    @JvmName("createSpanMonitor")
    fun createSpanMonitor(
        perfFlagProvider: PerfFlagProvider,
        threadParentSpanHandler: ThreadParentSpanHandler,
        performanceConfigurationProvider: PerformanceConfigurationProvider,
        uTracer: UTracer,
        appLifecycleProvider: AppLifecycleProvider
    ): SpanMonitor {
        // The SpanMonitor receives the four tracer flags: auto, auto trace parameters, manual and
        // premain. build() runs here, so the constructor below gets the finished configuration.
        val builder = SpanMonitor.Builders.create(
            threadParentSpanHandler,
            performanceConfigurationProvider,
            uTracer,
            appLifecycleProvider.lifecycle
        )
            .setAutoTracer(perfFlagProvider.autoTracer)
            .setAutoTracerTraceParameters(perfFlagProvider.autoTracerTraceParameters)
            .setManualTracer(perfFlagProvider.manualTracer)
            .setPremainTracer(perfFlagProvider.premainTracer)
            .build()
        return SpanMonitor(builder)
    }

    /**
     * Creates the configuration used by the PerformanceMonitor.
     *
     * @return [PerformanceMonitorConfiguration]
     */
    @JvmName("createMonitorConfiguration")
    fun createMonitorConfiguration(perfFlagProvider: PerfFlagProvider): PerformanceMonitorConfiguration {
        // Carries the same ten metric flags as the PerformanceMonitor builder, but neither
        // enableMetrics nor autoTracer.
        val configuration = DefaultPerformanceMonitorConfiguration.Builder()
            .setMetricFrameRate(perfFlagProvider.metricFrameRate)
            .setMetricCpuLoad(perfFlagProvider.metricCpuLoad)
            .setMetricCpuUsage(perfFlagProvider.metricCpuUsage)
            .setMetricThreadCount(perfFlagProvider.metricThreadCount)
            .setMetricMemory(perfFlagProvider.metricMemory)
            .setMetricStorage(perfFlagProvider.metricStorage)
            .setMetricBattery(perfFlagProvider.metricBattery)
            .setMetricFrameDrop(perfFlagProvider.metricFrameDrop)
            .setMetricDataUsage(perfFlagProvider.metricDataUsage)
            .setMetricNativeMemory(perfFlagProvider.metricNativeMemory)
            .build()
        return configuration
    }

    /**
     * Creates the tracer configuration.
     *
     * @return [PerformanceConfigurationProvider]
     */
    fun createPerformanceConfiguration(
        perfFlagProvider: PerfFlagProvider
    ): PerformanceConfigurationProvider {
        // Only the auto and manual tracer flags go into the tracer configuration, in that order.
        return PerformanceConfiguration(perfFlagProvider.autoTracer, perfFlagProvider.manualTracer)
    }

    /**
     * Creates the startup span traces factory, adding the final cold start trace when enabled.
     *
     * @return [SpanTracesFactory]
     */
    fun createSpanTracesFactory(perfFlagProvider: PerfFlagProvider): SpanTracesFactory {
        // The flag's value is read once, at creation; a later change to it does not alter the
        // factory already returned.
        return if (perfFlagProvider.useFinalColdStartSpan.value) {
            // When the value is true, the factory is built with the single extra trace
            // cold_start_completed_initial_ui_v2.
            SpanTracesFactory.builder()
                .addTrace("cold_start_completed_initial_ui_v2")
                .build()
        } else {
            // When the value is false, the no-argument constructor is used and no trace is added
            // here.
            SpanTracesFactory()
        }
    }

    /**
     * Creates a list of default interceptors.
     *
     * @return [List]
     */
    @JvmName("createInterceptors")
    fun createInterceptors(taggerMetricInterceptor: TaggerMetricInterceptor): List<Interceptor> =
        listOf<Interceptor>(taggerMetricInterceptor)

    /** Registers the app startup interceptor with the lifecycle and returns all startup interceptors. */
    @JvmName("createStartupInterceptors")
    fun createStartupInterceptors(
        appStartupSpanInterceptor: StartupSpanInterceptor,
        completedStartupSpanInterceptor: CompletedStartupSpanInterceptor,
        mainThreadSpanInterceptor: MainThreadSpanInterceptor,
        postMainStartupInterceptor: PostMainStartupInterceptor,
        appLifecycleProvider: AppLifecycleProvider,
        permissionManager: PermissionRequester
    ): List<StartupInterceptor> {
        // Registration is a side effect of building the list, so each call registers again. The
        // RxJava 2 lifecycle stream is converted to an RxJava 1 Observable with
        // BackpressureStrategy.ERROR, which signals an error rather than buffering if the
        // subscriber falls behind.
        appStartupSpanInterceptor.register(
            permissionManager,
            RxJavaInterop.toV1Observable(appLifecycleProvider.lifecycle, BackpressureStrategy.ERROR)
        )
        // Order: app startup, completed startup, main thread, then post-main.
        return listOf(
            appStartupSpanInterceptor,
            completedStartupSpanInterceptor,
            mainThreadSpanInterceptor,
            postMainStartupInterceptor
        )
    }

    /**
     * Builds the completed-startup interceptor from the app startup interceptor and the span
     * traces factory.
     */
    @JvmName("createStartupSpanTraces")
    fun createStartupSpanTraces(
        appStartupSpanInterceptor: StartupSpanInterceptor,
        spanTracesFactory: SpanTracesFactory
    ): CompletedStartupSpanInterceptor =
        CompletedStartupSpanInterceptor(appStartupSpanInterceptor, spanTracesFactory)

    /**
     * The tracer managers and the message queue stay wrapped in Lazy, so this call creates none of
     * them. Note that spanTracesFactory is passed second to the constructor.
     */
    @JvmName("createStartupSpanInterceptor")
    fun createStartupSpanInterceptor(
        perfFlagProvider: PerfFlagProvider,
        manualTracerManagerDefLazy: Lazy<ManualTracerManager>,
        startupTracerManagerLazy: Lazy<StartupTracerManager>,
        reporterLazy: Lazy<MessageQueue3>,
        spanTracesFactory: SpanTracesFactory
    ): PostMainStartupInterceptor =
        PostMainStartupInterceptor(
            perfFlagProvider,
            spanTracesFactory,
            manualTracerManagerDefLazy,
            startupTracerManagerLazy,
            reporterLazy
        )

    /**
     * Creates a list of default reporters.
     *
     * @return [List]
     */
    @JvmName("createReporters")
    fun createReporters(
        performanceReporter: PerformanceReporter,
        presidioBuildConfig: AppInfo,
        jsonConsoleReporterLazy: Lazy<JsonConsoleReporter>
    ): List<MetricReporter> {
        // performanceReporter is always the first entry.
        val list: MutableList<MetricReporter> = mutableListOf<MetricReporter>(performanceReporter)
        // Debug or internal builds also get the console reporter; only then is the Lazy resolved,
        // so other builds do not create it here.
        if (presidioBuildConfig.isDebug || PerformanceBuildChecks.isInternal(presidioBuildConfig)) {
            list.add(jsonConsoleReporterLazy.get())
        }
        return list
    }

    @JvmName("createPerformanceReporters")
    fun createPerformanceReporters(
        performanceReporter: PerformanceReporter,
        presidioBuildConfig: AppInfo,
        firebaseReporterLazy: Lazy<FirebaseReporter>,
        jsonConsoleReporterLazy: Lazy<JsonConsoleReporter>,
        chromeTracePerformanceReporterLazy: Lazy<ChromeTraceReporter>,
        perfFlagProvider: PerfFlagProvider
    ): List<SpanReporter> {
        // Capacity 1 only sizes the backing array. The list grows as optional reporters are added,
        // up to four entries.
        val list = ArrayList<SpanReporter>(1)
        list.add(performanceReporter)
        // The Firebase reporter is added only when the firebase_reporter flag's value is true at
        // this call.
        if (perfFlagProvider.firebaseReporter.value) {
            list.add(firebaseReporterLazy.get())
        }
        if (presidioBuildConfig.isDebug || PerformanceBuildChecks.isInternal(presidioBuildConfig)) {
            // Unlike createReporters, this adds the result of observeTaps() instead of the console
            // reporter itself.
            list.add(jsonConsoleReporterLazy.get().observeTaps())
        }
        // The nightly check is independent of the debug or internal check. For example, a debug
        // nightly build with the Firebase flag on returns performance, Firebase, console and
        // Chrome trace, in that order.
        if (PerformanceBuildChecks.isNightly(presidioBuildConfig)) {
            list.add(chromeTracePerformanceReporterLazy.get().initialize())
        }
        return list
    }
}
