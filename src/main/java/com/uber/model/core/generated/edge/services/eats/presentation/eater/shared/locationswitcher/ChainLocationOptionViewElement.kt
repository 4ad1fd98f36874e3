/*
 * Holds one chain location option element as an optional type paired with an optional payload, and
 * both default to null. Values are made directly, through the mutable Builder, or by stub(), which
 * fills them at random through RandomUtil. toBuilder copies a value back into a Builder so a
 * caller can change one field and build again.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.locationswitcher

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ChainLocationOptionViewElement_GsonTypeAdapter::class)
data class ChainLocationOptionViewElement(
  @get:JvmName("type")
  val type: ChainLocationOptionViewElementType? = null,
  @get:JvmName("payload")
  val payload: ChainLocationOptionViewElementPayload? = null
) {
  class Builder(
    private var type: ChainLocationOptionViewElementType? = null,
    private var payload: ChainLocationOptionViewElementPayload? = null
  ) {
    fun type(type: ChainLocationOptionViewElementType?): Builder = apply {
      this.type = type
    }

    fun payload(payload: ChainLocationOptionViewElementPayload?): Builder = apply {
      this.payload = payload
    }

    fun build(): ChainLocationOptionViewElement = ChainLocationOptionViewElement(
      type = type,
      payload = payload
    )
  }

  fun toBuilder(): Builder = Builder(type, payload)

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    // Starts from a random stub, so the "defaults" are random values, and either field may already
    // be null.
    @JvmStatic
    fun builderWithDefaults(): Builder = stub()
            .toBuilder()

    @JvmStatic
    fun stub(): ChainLocationOptionViewElement = ChainLocationOptionViewElement(
      type = RandomUtil.nullableRandomMemberOf(ChainLocationOptionViewElementType::class.java),
      payload = RandomUtil.nullableOf { ChainLocationOptionViewElementPayload.stub() }
    )
  }
}
