package gardevel

import com.zalrilix.analytics.filtering.api.GardeVel

/**
 * Returns the same tier for all event UUIDs.
 */
object FixedTierFilter : GardeVel {
    override fun tierFor(eventUuid: String): GardeVel.Tier? = GardeVel.Tier.THREE

    /**
     * This rejects every event, even though tierFor always reports THREE.
     */
    override fun isAccepted(eventUuid: String): Boolean = false
}
