/*
 * Groups two optional sub-payloads, one for ads metadata and one for card elements, under a single
 * card-metadata payload. addToMap writes nothing of its own. It forwards the caller's map to each
 * non-null child with the child's field name and a dot added to the prefix, so the keys stay
 * grouped by source. equals and hashCode compare and mix just these two children.
 */
package com.uber.platform.analytics.app.eats.messaging

import app.analytics4.BaseEvent

/**
 * Both children are optional, and leaving both null gives an empty addToMap output and a hash of
 * 0.
 */
open class CardMetadataPayload(
    private val nucleusAdsMetadataPayload: NucleusAdsMetadataPayload? = null,
    private val cardElementsMetadataPayload: CardElementsMetadataPayload? = null
) : BaseEvent() {
  open fun nucleusAdsMetadataPayload(): NucleusAdsMetadataPayload? = nucleusAdsMetadataPayload

  open fun cardElementsMetadataPayload(): CardElementsMetadataPayload? = cardElementsMetadataPayload

  override fun schemaName(): String {
    return javaClass.simpleName
  }

  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is CardMetadataPayload) return false

    val payload = o
            as CardMetadataPayload

    // Each child is compared with its own equals, so equality reaches down to the leaf fields.
    if (nucleusAdsMetadataPayload() != payload.nucleusAdsMetadataPayload()) return false
    if (cardElementsMetadataPayload() != payload.cardElementsMetadataPayload()) return false

    return true
  }

  override fun hashCode(): Int {
    var result = 0

    // A null child adds 0, which makes a payload with only the ads part set hash to 31 times that
    // child's hash.
    result = 31 * result + (nucleusAdsMetadataPayload()?.hashCode() ?: 0)

    result = 31 * result + (cardElementsMetadataPayload()?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "CardMetadataPayload(nucleusAdsMetadataPayload=${nucleusAdsMetadataPayload()}, cardElementsMetadataPayload=${cardElementsMetadataPayload()})"
  }

  override fun addToMap(
      prefix: String, map: MutableMap<String, String>
  ) {
    // A null child writes no keys, and a present child writes keys such as prefix plus
    // "nucleusAdsMetadataPayload." plus its own field names.
    nucleusAdsMetadataPayload()?.addToMap(prefix + "nucleusAdsMetadataPayload.", map)
    cardElementsMetadataPayload()?.addToMap(prefix + "cardElementsMetadataPayload.", map)
  }

  companion object
}
