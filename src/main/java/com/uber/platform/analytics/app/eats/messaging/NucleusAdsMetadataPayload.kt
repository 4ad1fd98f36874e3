/*
 * Ad metadata attached to an analytics event. It holds eight optional string fields, and addToMap
 * writes them out as prefixed keys, skipping any that are null.
 */
package com.uber.platform.analytics.app.eats.messaging

import app.analytics4.BaseEvent

/**
 * The JvmName annotations give Java callers getters named like the fields, such as adId(), instead
 * of getAdId().
 */
data class NucleusAdsMetadataPayload(
  @get:JvmName("adRequestId") val adRequestId: String? = null,
  @get:JvmName("adResponseId") val adResponseId: String? = null,
  @get:JvmName("adId") val adId: String? = null,
  @get:JvmName("businessId") val businessId: String? = null,
  @get:JvmName("adAccountId") val adAccountId: String? = null,
  @get:JvmName("campaignId") val campaignId: String? = null,
  @get:JvmName("adGroupId") val adGroupId: String? = null,
  @get:JvmName("placement") val placement: String? = null
) : BaseEvent() {
  /**
   * Null fields are skipped; each key is the prefix plus the field name.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // With the prefix "ad." and only adId set to "42", the map gains a single entry: "ad.adId"
    // mapped to "42".
    adRequestId?.let { map[prefix + "adRequestId"] = it.toString() }
    adResponseId?.let { map[prefix + "adResponseId"] = it.toString() }
    adId?.let { map[prefix + "adId"] = it.toString() }
    businessId?.let { map[prefix + "businessId"] = it.toString() }
    adAccountId?.let { map[prefix + "adAccountId"] = it.toString() }
    campaignId?.let { map[prefix + "campaignId"] = it.toString() }
    adGroupId?.let { map[prefix + "adGroupId"] = it.toString() }
    placement?.let { map[prefix + "placement"] = it.toString() }
  }

  /**
   * Uses the simple name of the runtime class as the schema name.
   */
  override fun schemaName(): String = javaClass.simpleName

  companion object
}
