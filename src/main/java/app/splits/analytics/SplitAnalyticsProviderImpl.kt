/*
 * Hands out the three split listeners, each built around the tracker, tracer manager or clock
 * given at construction. Every getter call creates a new object; none is cached or shared between
 * calls.
 */
package app.splits.analytics

import splitanalytics.ErrorReporter
import splitanalytics.ModuleLogger
import splitanalytics.SessionLogger
import splitanalytics.SplitAnalyticsProvider
import tracing.ManualTracerManager
import performance.PerformanceClock
import com.zalrilix.analytics.core.AnalyticsTracker

class SplitAnalyticsProviderImpl(
  private val presidioAnalytics: AnalyticsTracker,
  private val manualTracerManagerDef: ManualTracerManager,
  private val performanceClock: PerformanceClock
) : SplitAnalyticsProvider {

  override fun getInstallErrorListener(): ErrorReporter {
    return InstallErrorReporter(presidioAnalytics = presidioAnalytics)
  }

  override fun getSplitStateListener(): ModuleLogger {
    return SplitStateReporter(presidioAnalytics = presidioAnalytics)
  }

  /**
   * Each call gets a new SplitTracer with its own trace map, so the start and the finish of a
   * trace must go through the same returned instance.
   */
  override fun getSplitTracer(): SessionLogger {
    return SplitTracer(manualTracerManagerDef = manualTracerManagerDef, performanceClock = performanceClock)
  }
}
