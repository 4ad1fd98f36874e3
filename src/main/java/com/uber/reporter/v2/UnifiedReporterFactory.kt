/*
 * Assembles the reporter in three steps: it builds a UnifiedReporterScope from the dependencies,
 * starts that scope's CacheComponent with the session's scope provider, and returns the scope's
 * reporter wrapper as the AnalyticsMeta. Each step and the whole run are timed and logged.
 */
package com.uber.reporter.v2

import com.uber.reporter.AnalyticsMeta
import com.uber.reporter.ReporterComponent
import com.uber.reporter.UnifiedReporterWrapper
import kotlin.time.Duration
import kotlin.time.TimedValue
import kotlin.time.measureTimedValue
import logging.Logger

/**
 * A factory for upgrading UnifiedReporter.
 */
object UnifiedReporterFactory {

    fun createUnifiedReporter(dependencies: ReporterComponent): AnalyticsMeta {
        val timedReporter = measureTimedValue { createScopedReporter(dependencies) }
        Logger.tag("ur_dev_initial").info("_async_:UnifiedReporter is created within %s ms in total", inMillis(timedReporter.duration))
        return timedReporter.value
    }

    /**
     * The worker starts before the wrapper is fetched, so the loading subscription already exists
     * when the wrapper is returned. The wrapper comes back right away, and CacheComponent binds
     * the real reporter into it later, on its pool thread.
     */
    private fun createScopedReporter(dependencies: ReporterComponent): AnalyticsMeta {
        val scope = createScope(dependencies)
        bindWorker(dependencies, scope.cacheComponent())
        return createWrapper(scope)
    }

    private fun createWrapper(scope: UnifiedReporterScope): UnifiedReporterWrapper {
        val timedWrapper = createReporter(scope)
        Logger.tag("ur_dev_initial").info("_async_:UnifiedReporterWrapper is created within %s ms", inMillis(timedWrapper.duration))
        return timedWrapper.value
    }

    private fun createReporter(scope: UnifiedReporterScope): TimedValue<UnifiedReporterWrapper> {
        return measureTimedValue { getReporter(scope) }
    }

    /**
     * Truncates toward zero, so 1.9 ms is logged as 1.
     */
    private fun inMillis(duration: Duration): Long {
        return duration.inWholeMilliseconds
    }

    private fun getReporter(scope: UnifiedReporterScope): UnifiedReporterWrapper {
        return scope.getReporterWrapper()
    }

    private fun createScope(dependencies: ReporterComponent): UnifiedReporterScope {
        val timedScope = buildScope(dependencies)
        Logger.tag("ur_dev_initial").info("_async_:UnifiedReporterScope is created within %s ms", inMillis(timedScope.duration))
        return timedScope.value
    }

    private fun buildScope(dependencies: ReporterComponent): TimedValue<UnifiedReporterScope> {
        return measureTimedValue {
            motif.c_2.create(UnifiedReporterScope::class.java, dependencies)
        }
    }

    /**
     * The measured time covers only the subscribing done inside start. Loading and persisting
     * happen later, when their signals emit.
     */
    private fun bindWorker(dependencies: ReporterComponent, worker: CacheComponent) {
        val start = System.currentTimeMillis()
        worker.start(dependencies.session.scopeProvider)
        val duration = System.currentTimeMillis() - start
        Logger.tag("ur_dev_initial").info("_async_:UnifiedReporter is bounded within %s ms", duration)
    }
}
