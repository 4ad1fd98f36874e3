/*
 * Starting this worker with a scope opens two RxJava subscriptions, and AutoDispose ends both when
 * that scope ends. The first waits for the binding signal and loads the initial stats. On the pool
 * scheduler it passes those stats to the notifier, builds a reporter from a new dynamic scope,
 * initializes it and binds it into the external wrapper. The second persists each
 * accumulated-stats snapshot from the notifier and resets the stats repo when it is disposed. Each
 * stage logs how long it took.
 */
package com.uber.reporter.v2

import app.reporter.SchedulerConfig
import app.reporter.events.ReporterNotifier
import app.wiring.CacheCleanupTask
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.reporter.AnalyticsMeta
import com.uber.reporter.UnifiedReporterWrapper
import com.uber.reporter.model.internal.InitialStats
import com.uber.reporter.v2.ReporterDynamicScope.ReporterDynamicScopeProvider
import kotlin.time.measureTimedValue
import logging.Logger

/**
 * Persist the accumulated in memory data onto storage
 * and load these data resumed from storage as initial stats data
 * for initializing the later created UnifiedReporter.
 */
class CacheComponent constructor(
    private val initialStatsRepo: InitialStatsProvider,
    private val schedulerProvider: SchedulerConfig,
    private val reportingStatsRepo: AccumulatedStatsHandler,
    private val externalReporter: UnifiedReporterWrapper,
    private val reporterDynamicScopeBuilder: ReporterDynamicScopeProvider,
    private val unifiedReporterBindingSignal: ReporterInitSignals,
    private val unifiedReporterInternalNotifying: ReporterNotifier)
    : CacheCleanupTask {

    init {
        Logger.tag("ur_dev_initial").info("_async_:UnifiedReporterWorker created $this")
    }

    /**
     * Each call subscribes both chains again, so calling start twice with live scopes leaves
     * duplicate loaders and persisters running.
     */
    override fun start(scopeProvider: ScopeProvider) {
        Logger.tag("ur_dev_initial").info("_async_:UnifiedReporterWorker is to be bounded")
        loadInitialStats(scopeProvider)
        persistAccumulatedStats(scopeProvider)
    }

    private fun persistAccumulatedStats(provider: ScopeProvider) {
        // With switchMapCompletable, a newer snapshot cancels any unfinished persist of the
        // previous one, so only the latest write is sure to complete. The reset in doOnDispose
        // runs when the scope disposes the chain, not when a persist completes.
        unifiedReporterInternalNotifying.accumulatedStats()
            .switchMapCompletable { reportingStatsRepo.persist(it) }
            .doOnDispose { reportingStatsRepo.reset() }
            .`as`(AutoDispose.autoDisposable<Any>(provider))
            .subscribe()
    }

    private fun loadInitialStats(provider: ScopeProvider) {
        // Every stats value that reaches subscribe runs initialize, on the pool scheduler rather
        // than on the thread that emitted it.
        unifiedReporterBindingSignal.createBindingSignal()
            // load initial stats
            .flatMap { initialStatsRepo.loadInitialStats() }
            // handle initialization on pool thread
            .observeOn(schedulerProvider.poolScheduler)
            // bind initialization handling
            .`as`(AutoDispose.autoDisposable(provider))
            .subscribe { initialize(it) }
    }

    private fun initialize(stats: InitialStats) {
        Logger.tag("ur_dev_initial").info("_async_:Initializing UnifiedReporter")
        val elapsedMs = initializeTimed(stats)
        Logger.tag("ur_dev_initial").info("_async_:UnifiedReporter is initialized with $elapsedMs milliseconds")
    }

    /**
     * The notifier receives the stats before the reporter is built, and the reporter is
     * initialized before it is bound, so the wrapper never gets an uninitialized reporter. The
     * returned wall-clock milliseconds cover all three steps.
     */
    private fun initializeTimed(stats: InitialStats): Long {
        val start = System.currentTimeMillis()
        unifiedReporterInternalNotifying.handleInitialStats(stats)
        val reporter = createUpgradedReporter()
        reporter.initialize()
        registerReporter(reporter)
        return System.currentTimeMillis() - start
    }

    private fun registerReporter(meta: AnalyticsMeta) {
        val start = System.currentTimeMillis()
        externalReporter.bindReporter(meta)
        val elapsedMs = System.currentTimeMillis() - start
        Logger.tag("ur_dev_initial").info("_async_:$externalReporter is bounded with $meta  %s ms", elapsedMs)
    }

    private fun createUpgradedReporter(): AnalyticsMeta {
        val reporter = measureTimedValue { createReporter() }
        Logger.tag("ur_dev_initial").info("_async_:Upgraded UnifiedReporter is created within %s ms", reporter.duration.inWholeMilliseconds)
        return reporter.value
    }

    /**
     * Each call builds a new dynamic scope, so every initialize produces its own reporter
     * instance.
     */
    private fun createReporter(): AnalyticsMeta {
        return reporterDynamicScopeBuilder.build().reporter()
    }
}
