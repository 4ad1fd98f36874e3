package app.analytics.sendlist

import gardevel.GardeVelLogger
import app.analytics.util.normalize
import com.uber.model.core.generated.apphealth.thrift.api.AnalyticsEventsSendList
import com.zalrilix.analytics.filtering.api.GardeVel

/**
 * Snapshot of a ramen deployed send list.
 *
 * Stores a pre-computed map of uuid → highest tier in which it appears,
 * providing O(1) lookups.
 *
 * @param uuids The raw send list.
 * @param source Where these uuids were loaded from.
 */
internal class TieredUuidFilter(
  uuids: AnalyticsEventsSendList,
  internal val source: CacheComponent
) {
  /**
   * Lookups in tierFor normalize too, so they match the normalized keys stored here.
   */
  private val tiersByUuid: Map<String, GardeVel.Tier> =
    mutableMapOf<String, GardeVel.Tier>().apply {
      // Tiers are added lowest first and later puts overwrite, so a uuid in both tier3 and tier1
      // ends up as ONE.
      uuids.tier3()?.let { addUuids(it, GardeVel.Tier.THREE) }
      uuids.tier2()?.let { addUuids(it, GardeVel.Tier.TWO) }
      uuids.tier1()?.let { addUuids(it, GardeVel.Tier.ONE) }
    }.toMap()

  /**
   * @return The highest tier containing [uuid]. Null if the uuid is in no tier.
   */
  fun tierFor(uuid: String): GardeVel.Tier? = tiersByUuid[uuid.normalize()]

  private fun MutableMap<String, GardeVel.Tier>.addUuids(
      uuids: List<String>,
      tier: GardeVel.Tier
  ) {
    // Normalizing before distinct collapses repeats within one tier, so the warning fires only
    // when a uuid spans two tiers.
    uuids.map { it.normalize() }
      .distinct()
      .forEach { normalizedUuid ->
        val existingTier = get(normalizedUuid)
        if (existingTier != null) {
          GardeVelLogger.logWarning(
            "Analytics UUID \"$normalizedUuid\" is assigned to both ${tier.label} and ${existingTier.label}. " +
              "Treating as ${tier.label}."
          )
        }
        put(normalizedUuid, tier)
      }
  }
}
