/*
 * Creates the reporter synchronously, timing the whole creation and logging the elapsed
 * milliseconds before returning the built instance.
 */
package com.uber.reporter.v1

import com.uber.reporter.AnalyticsMeta
import com.uber.reporter.ReporterComponent
import kotlin.time.measureTimedValue
import logging.Logger
import motif.c_2

internal object ReporterFactory {
  fun create(input: ReporterComponent): AnalyticsMeta {
    val timedAnalytics = measureTimedValue { createLegacy(input) }
    val delta = timedAnalytics.duration.inWholeMilliseconds
    Logger.withDebugTag("ur_dev_initial").info("_sync_:Unified Reporter's created in-sync within %s ms", delta)
    return timedAnalytics.value
  }

  private fun createLegacy(input: ReporterComponent): AnalyticsMeta {
    return c_2.a(LegacyReporterScope::class.java, input)
        .build()
        .also { it.start() }
  }
}
