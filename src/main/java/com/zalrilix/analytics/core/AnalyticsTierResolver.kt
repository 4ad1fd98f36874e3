package com.zalrilix.analytics.core

import com.uber.platform.analytics.app.helix.analytics.bb8.bb8.Bb8CustomEventEnum
import com.uber.platform.analytics.app.helix.analytics.bb8.bb8.Bb8ImpressionEventEnum
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterAndroidxWorkerEnum
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterDtoMonitorEnum
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterMessageMonitorEnum
import com.uber.reporter.LogCategory
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.ReporterDebugLog
import com.zalrilix.analytics.filtering.api.GardeVel

/**
 * Resolves the tier of an analytics event, treating known reporter and Bb8 events as tier zero
 * when enabled and falling back to the analytics filter otherwise.
 */
class AnalyticsTierResolver(
  private val gardeVel: GardeVel,
  xpHelper: ReporterConfigProvider,
) {
  /**
   * Both flags are read once here; later config changes do not affect this instance.
   */
  private val syveRaEnabled = xpHelper.isSyveRaEnabled()
  private val useBb8Events = xpHelper.isSyveRaBb8Only()

  // Event names treated as tier zero
  val syveRaUuids: Set<String> by lazy { allowedNames.toSet() }

  /**
   * Recomputed on every read, but only read once, by the lazy syveRaUuids, which resolveTier
   * never touches while tier zero is disabled.
   */
  private val allowedNames: List<String>
    get() =
      if (useBb8Events) {
        // Bb8-only mode leaves out the reporter monitor and worker names.
        collectBb8Names()
      } else {
        collectBb8Names() + collectMonitorNames()
      }

  /**
   * Resolves the tier for an event. Tier zero events resolve to null.
   */
  fun resolveTier(eventUuid: String): GardeVel.Tier? =
    if (syveRaEnabled && eventUuid in syveRaUuids) {
      // Null here means tier zero, so callers cannot read null as an unknown event.
      logSyveRa(eventUuid)
    } else {
      resolveDefaultTier(eventUuid)
    }

  private fun logSyveRa(eventUuid: String): GardeVel.Tier? {
    ReporterDebugLog.log(LogCategory.GRPC, "Identifying $eventUuid as tier zero")
    return null
  }

  /**
   * Events the filter has no tier for default to tier THREE.
   */
  private fun resolveDefaultTier(eventUuid: String): GardeVel.Tier =
    gardeVel.tierFor(eventUuid)
      ?: GardeVel.Tier.THREE

  private fun collectMonitorNames(): List<String> {
    val messageMonitors = ReporterMessageMonitorEnum.entries.map { it.string }
    val dtoMonitors = ReporterDtoMonitorEnum.entries.map { it.string }
    val androidxWorkers = ReporterAndroidxWorkerEnum.entries.map { it.string }
    return messageMonitors + dtoMonitors + androidxWorkers
  }

  private fun collectBb8Names(): List<String> {
    val impressionNames = Bb8ImpressionEventEnum.entries.map { it.string }
    val customNames = Bb8CustomEventEnum.entries.map { it.string }
    return impressionNames + customNames
  }
}
