/*
 * Holds optional visibility and rank data for an ad item and writes the fields that are set into a
 * flat string map under a caller-given prefix.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk

import app.analytics4.BaseEvent

data class AdItemTimeTrackV2Payload(
    val impressionUuid: String? = null,
    val analyticsLabel: String?= null,
    val percentageVisible: Double?= null,
    val collectionRank: Int?= null
) : BaseEvent() {
    public companion object {}

    /**
     * Null fields add no key at all. With prefix "ad_" and percentageVisible 0.5, the map gains
     * "ad_percentageVisible" to "0.5", and put replaces any value already stored under that key.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        impressionUuid?.let { map.put((prefix + "impressionUuid"), impressionUuid.toString()) }
        analyticsLabel?.let { map.put((prefix + "analyticsLabel"), analyticsLabel.toString()) }
        percentageVisible?.let { map.put((prefix + "percentageVisible"), percentageVisible.toString()) }
        collectionRank?.let { map.put((prefix + "collectionRank"), collectionRank.toString()) }
    }

    /**
     * Data classes are final, so this always returns AdItemTimeTrackV2Payload.
     */
    override fun schemaName(): String = this::class.java.simpleName
}
