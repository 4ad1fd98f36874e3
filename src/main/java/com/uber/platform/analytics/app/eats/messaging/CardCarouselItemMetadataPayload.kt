/*
 * Holds the nullable metadata for one carousel card item and flattens it into a string map for
 * analytics. addToMap writes each non-null field under the caller's prefix plus the field name. It
 * passes the nested CardMetadataPayload a prefix extended with "cardMetadataPayload.", so nested
 * keys become dotted paths. equals, hashCode and toString cover all thirteen fields in constructor
 * order. schemaName reports the runtime class's simple name, so a subclass reports its own name.
 */
package com.uber.platform.analytics.app.eats.messaging

import app.analytics4.BaseEvent

/**
 * position and verticalPosition default to -1, not null, so a payload built without them still
 * writes "-1" for both keys in addToMap; only an explicit null leaves those keys out.
 */
open class CardCarouselItemMetadataPayload(
    private val messageUuid: String? = null,
    private val cardUuid: String? = null,
    private val trackingId: String? = null,
    private val surface: String? = null,
    private val position: Int? = -1,
    private val actionTrackingId: String? = null,
    private val verticalPosition: Int? = -1,
    private val isRiderAppInstalled: Boolean? = null,
    private val backendSessionID: String? = null,
    private val cardMetadataPayload: CardMetadataPayload? = null,
    private val cardTitle: String? = null,
    private val numberOfCards: String? = null,
    private val analyticsLabel: String? = null
) : BaseEvent() {
  open fun messageUuid(): String? = messageUuid

  open fun cardUuid(): String? = cardUuid

  open fun trackingId(): String? = trackingId

  open fun surface(): String? = surface

  open fun position(): Int? = position

  open fun actionTrackingId(): String? = actionTrackingId

  open fun verticalPosition(): Int? = verticalPosition

  open fun isRiderAppInstalled(): Boolean? = isRiderAppInstalled

  open fun backendSessionID(): String? = backendSessionID

  open fun cardMetadataPayload(): CardMetadataPayload? = cardMetadataPayload

  open fun cardTitle(): String? = cardTitle

  open fun numberOfCards(): String? = numberOfCards

  open fun analyticsLabel(): String? = analyticsLabel

  override fun schemaName(): String {
    return javaClass.simpleName
  }

  /**
   * The check accepts subclasses, so a subclass instance with the same field values is equal to a
   * base instance.
   */
  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is CardCarouselItemMetadataPayload) return false

    val payload = o
            as CardCarouselItemMetadataPayload

    if (messageUuid() != payload.messageUuid()) return false
    if (cardUuid() != payload.cardUuid()) return false
    if (trackingId() != payload.trackingId()) return false
    if (surface() != payload.surface()) return false
    // Int? values are compared with equals, so two boxed numbers with the same value match, and
    // two nulls match as well.
    if (position() != payload.position()) return false
    if (actionTrackingId() != payload.actionTrackingId()) return false
    if (verticalPosition() != payload.verticalPosition()) return false
    if (isRiderAppInstalled() != payload.isRiderAppInstalled()) return false
    if (backendSessionID() != payload.backendSessionID()) return false
    // The nested payload is compared through its own equals, which in turn compares its two
    // sub-payloads field by field.
    if (cardMetadataPayload() != payload.cardMetadataPayload()) return false
    if (cardTitle() != payload.cardTitle()) return false
    if (numberOfCards() != payload.numberOfCards()) return false
    if (analyticsLabel() != payload.analyticsLabel()) return false

    return true
  }

  override fun hashCode(): Int {
    // Starting at 0 and adding 0 for each null field means a payload with every field null hashes
    // to 0, but a default-built payload does not, because of its two -1 positions.
    var result = 0

    result = 31 * result + (messageUuid()?.hashCode() ?: 0)

    result = 31 * result + (cardUuid()?.hashCode() ?: 0)

    result = 31 * result + (trackingId()?.hashCode() ?: 0)

    result = 31 * result + (surface()?.hashCode() ?: 0)

    result = 31 * result + (position()?.hashCode() ?: 0)

    result = 31 * result + (actionTrackingId()?.hashCode() ?: 0)

    result = 31 * result + (verticalPosition()?.hashCode() ?: 0)

    result = 31 * result + (isRiderAppInstalled()?.hashCode() ?: 0)

    result = 31 * result + (backendSessionID()?.hashCode() ?: 0)

    result = 31 * result + (cardMetadataPayload()?.hashCode() ?: 0)

    result = 31 * result + (cardTitle()?.hashCode() ?: 0)

    result = 31 * result + (numberOfCards()?.hashCode() ?: 0)

    result = 31 * result + (analyticsLabel()?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    // Null fields print as the text "null" here, whereas addToMap leaves them out.
    return "CardCarouselItemMetadataPayload(messageUuid=${messageUuid()}, cardUuid=${cardUuid()}, trackingId=${trackingId()}, surface=${surface()}, position=${position()}, actionTrackingId=${actionTrackingId()}, verticalPosition=${verticalPosition()}, isRiderAppInstalled=${isRiderAppInstalled()}, backendSessionID=${backendSessionID()}, cardMetadataPayload=${cardMetadataPayload()}, cardTitle=${cardTitle()}, numberOfCards=${numberOfCards()}, analyticsLabel=${analyticsLabel()})"
  }

  /**
   * map.put replaces any existing entry with the same key, so calling this twice on one map with
   * the same prefix leaves only the latest values.
   */
  override fun addToMap(
      prefix: String, map: MutableMap<String, String>
  ) {
    messageUuid()?.let { map.put(prefix + "messageUuid", it.toString()) }
    cardUuid()?.let { map.put(prefix + "cardUuid", it.toString()) }
    trackingId()?.let { map.put(prefix + "trackingId", it.toString()) }
    surface()?.let { map.put(prefix + "surface", it.toString()) }
    // Ints are written in decimal, so the default position becomes the string "-1".
    position()?.let { map.put(prefix + "position", it.toString()) }
    actionTrackingId()?.let { map.put(prefix + "actionTrackingId", it.toString()) }
    verticalPosition()?.let { map.put(prefix + "verticalPosition", it.toString()) }
    // Booleans become "true" or "false"; a null leaves the key out entirely.
    isRiderAppInstalled()?.let { map.put(prefix + "isRiderAppInstalled", it.toString()) }
    backendSessionID()?.let { map.put(prefix + "backendSessionID", it.toString()) }
    // With an empty prefix, a store uuid held two levels down is stored under
    // "cardMetadataPayload.cardElementsMetadataPayload.storeUuid".
    cardMetadataPayload()?.addToMap(prefix + "cardMetadataPayload.", map)
    cardTitle()?.let { map.put(prefix + "cardTitle", it.toString()) }
    // numberOfCards is already a String, so it is stored as given and not converted from a count.
    numberOfCards()?.let { map.put(prefix + "numberOfCards", it.toString()) }
    analyticsLabel()?.let { map.put(prefix + "analyticsLabel", it.toString()) }
  }

  companion object
}
