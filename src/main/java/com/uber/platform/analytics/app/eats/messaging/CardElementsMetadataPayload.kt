/*
 * Holds a card's store, collection, template, style and tracking metadata plus an ordered list of
 * element strings, and flattens them into an analytics string map. addToMap writes each non-null
 * scalar under prefix plus field name, and it writes the element list as one JSON array string.
 * The parent CardMetadataPayload reaches it with the prefix "cardElementsMetadataPayload." added.
 * equals, hashCode and toString all cover the six fields in constructor order.
 */
package com.uber.platform.analytics.app.eats.messaging

import app.analytics4.BaseEvent
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder

/**
 * Every field is optional; a null field is skipped by addToMap but still takes part in equals and
 * hashCode.
 */
open class CardElementsMetadataPayload(
    private val storeUuid: String? = null,
    private val collectionIdentifier: String? = null,
    private val elements: ImmutableList<String>? = null,
    private val template: String? = null,
    private val style: String? = null,
    private val trackingCode: String? = null
) : BaseEvent() {
  open fun storeUuid(): String? = storeUuid

  open fun collectionIdentifier(): String? = collectionIdentifier

  open fun elements(): ImmutableList<String>? = elements

  open fun template(): String? = template

  open fun style(): String? = style

  open fun trackingCode(): String? = trackingCode

  override fun schemaName(): String {
    return javaClass.simpleName
  }

  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is CardElementsMetadataPayload) return false

    val payload = o
            as CardElementsMetadataPayload

    if (storeUuid() != payload.storeUuid()) return false
    if (collectionIdentifier() != payload.collectionIdentifier()) return false
    // ImmutableList equality is ordered and element by element, so the same strings in a different
    // order make the payloads unequal.
    if (elements() != payload.elements()) return false
    if (template() != payload.template()) return false
    if (style() != payload.style()) return false
    if (trackingCode() != payload.trackingCode()) return false

    return true
  }

  /**
   * A null field adds 0, in the same field order that equals uses. elements contributes through
   * ImmutableList's own hashCode.
   */
  override fun hashCode(): Int {
    var result = 0

    result = 31 * result + (storeUuid()?.hashCode() ?: 0)

    result = 31 * result + (collectionIdentifier()?.hashCode() ?: 0)

    result = 31 * result + (elements()?.hashCode() ?: 0)

    result = 31 * result + (template()?.hashCode() ?: 0)

    result = 31 * result + (style()?.hashCode() ?: 0)

    result = 31 * result + (trackingCode()?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    // The list prints through its own toString here, unlike the JSON form that addToMap writes.
    return "CardElementsMetadataPayload(storeUuid=${storeUuid()}, collectionIdentifier=${collectionIdentifier()}, elements=${elements()}, template=${template()}, style=${style()}, trackingCode=${trackingCode()})"
  }

  override fun addToMap(
      prefix: String, map: MutableMap<String, String>
  ) {
    // Scalars go in under prefix plus field name, so with the parent's prefix the key becomes
    // "cardElementsMetadataPayload.storeUuid".
    storeUuid()?.let { map.put(prefix + "storeUuid", it.toString()) }
    collectionIdentifier()?.let { map.put(prefix + "collectionIdentifier", it.toString()) }
    // The element list is stored as a JSON string.
    elements()?.let {
      // A new Gson instance is built on each call, and only when the list is non-null.
      val gson = GsonBuilder().create()
      // A list of "x" and "y" is stored as the text ["x","y"], and an empty list as [].
      map.put(prefix + "elements", gson.toJson(it))
    }
    template()?.let { map.put(prefix + "template", it.toString()) }
    style()?.let { map.put(prefix + "style", it.toString()) }
    trackingCode()?.let { map.put(prefix + "trackingCode", it.toString()) }
  }

  companion object
}
