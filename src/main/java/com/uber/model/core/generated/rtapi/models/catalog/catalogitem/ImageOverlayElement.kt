/*
 * Pairs an optional thumbnail element with an optional position in an immutable data class.
 * Changes go through toBuilder, then chained setters, then build, which returns a new instance.
 * builder starts both fields at null, while builderWithDefaults starts from the values stub gives.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ImageOverlayElement_GsonTypeAdapter::class)
data class ImageOverlayElement(
    @get:JvmName("element") val element: ItemThumbnailElement? = null,
    @get:JvmName("position") val position: ElementPosition? = null
) {
  fun toBuilder(): Builder = Builder(element, position)

  open class Builder(
      private var element: ItemThumbnailElement? = null,
      private var position: ElementPosition? = null
  ) {
    open fun element(element: ItemThumbnailElement?): Builder = apply { this.element = element }
    open fun position(position: ElementPosition?): Builder = apply { this.position = position }
    // Fields not set since toBuilder keep their copied values, so toBuilder().position(p).build()
    // changes only the position.
    open fun build(): ImageOverlayElement = ImageOverlayElement(element, position)
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): ImageOverlayElement =
        ImageOverlayElement(
            element = RandomUtil.nullableOf(ItemThumbnailElement.Companion::stub),
            position = RandomUtil.nullableRandomMemberOf(ElementPosition::class.java))
  }
}
