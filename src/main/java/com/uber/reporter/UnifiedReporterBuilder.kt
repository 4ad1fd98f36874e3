/*
 * Chooses which reporter to build from the configuration. A no-op config returns NoOpListener, an
 * async config gets the upgraded factory's reporter, and any other config falls back to the legacy
 * factory.
 */
package com.uber.reporter

import com.uber.reporter.v1.ReporterFactory
import com.uber.reporter.v2.UnifiedReporterFactory
import logging.Logger

internal class UnifiedReporterBuilder(private val dependencies: ReporterComponent) {

    fun build(): MessageQueue3 {
        return buildReporter()
    }

    private fun buildReporter(): MessageQueue3 {
        // This check comes first, so a no-op config wins even when isAsync is also set.
        if (dependencies.config.isNoOp) {
            return NoOpListener
        }

        if (dependencies.config.isAsync) {
            Logger.tag("ur_dev_initial")
                    .log("""_async_:Creating upgraded UnifiedReporter""")
            return UnifiedReporterFactory.createUnifiedReporter(dependencies)
        }

        Logger.tag("ur_dev_initial")
                .log("""_sync_:Creating legacy UnifiedReporter""")
        return ReporterFactory.create(dependencies)
    }
}
