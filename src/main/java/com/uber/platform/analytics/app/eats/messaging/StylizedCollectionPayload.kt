package com.uber.platform.analytics.app.eats.messaging

import app.analytics4.BaseEvent
import com.google.common.collect.ImmutableList

/**
 * What a collection card reports with its impression and tap: the store and collection it shows,
 * its image uuids, its position, the animation style it used, and the card's ids. Every field is
 * optional; null fields are left out of the map.
 */
open class StylizedCollectionPayload(
    private val storeUuid: String? = null,
    private val collectionIdentifier: String? = null,
    private val imageUuids: ImmutableList<String>? = null,
    private val verticalPosition: Int? = null,
    private val animationStyle: String? = null,
    private val identifier: String? = null,
    private val trackingCode: String? = null,
    private val templateType: String? = null
) : BaseEvent() {
  open fun storeUuid(): String? = storeUuid

  open fun collectionIdentifier(): String? = collectionIdentifier

  open fun imageUuids(): ImmutableList<String>? = imageUuids

  open fun verticalPosition(): Int? = verticalPosition

  open fun animationStyle(): String? = animationStyle

  open fun identifier(): String? = identifier

  open fun trackingCode(): String? = trackingCode

  open fun templateType(): String? = templateType

  override fun schemaName(): String {
    return javaClass.simpleName
  }

  private fun fields(): List<Any?> = listOf(
    storeUuid(), collectionIdentifier(), imageUuids(), verticalPosition(), animationStyle(),
    identifier(), trackingCode(), templateType()
  )

  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is StylizedCollectionPayload) return false
    return fields() == o.fields()
  }

  override fun hashCode(): Int = fields().hashCode()

  override fun toString(): String {
    return "StylizedCollectionPayload(storeUuid=${storeUuid()}, collectionIdentifier=${collectionIdentifier()}, imageUuids=${imageUuids()}, verticalPosition=${verticalPosition()}, animationStyle=${animationStyle()}, identifier=${identifier()}, trackingCode=${trackingCode()}, templateType=${templateType()})"
  }

  override fun addToMap(
      prefix: String, map: MutableMap<String, String>
  ) {
    storeUuid()?.let { map.put(prefix + "storeUuid", it) }
    collectionIdentifier()?.let { map.put(prefix + "collectionIdentifier", it) }
    // The list is written as one value, its uuids joined with commas.
    imageUuids()?.let { map.put(prefix + "imageUuids", it.joinToString(",")) }
    verticalPosition()?.let { map.put(prefix + "verticalPosition", it.toString()) }
    animationStyle()?.let { map.put(prefix + "animationStyle", it) }
    identifier()?.let { map.put(prefix + "identifier", it) }
    trackingCode()?.let { map.put(prefix + "trackingCode", it) }
    templateType()?.let { map.put(prefix + "templateType", it) }
  }
}
