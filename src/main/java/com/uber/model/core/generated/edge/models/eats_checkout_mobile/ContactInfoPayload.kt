/*
 * Wraps one optional ListContentCard for a phone entry in an immutable value, with a Builder for
 * changing it and companion factories for an empty builder, a stub, or a builder seeded from that
 * stub.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.mobile.listmaker.platform.ListContentCard
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ContactInfoPayload_GsonTypeAdapter::class)
data class ContactInfoPayload(
  @get:JvmName("phoneContentCard") val phoneContentCard: ListContentCard? = null
) {
  fun toBuilder() = Builder(
    phoneContentCard = phoneContentCard
  )

  class Builder(
    private var phoneContentCard: ListContentCard? = null
  ) {
    // apply returns this same Builder, so setters chain before build(); passing null clears the
    // card.
    fun phoneContentCard(phoneContentCard: ListContentCard?) = apply { this.phoneContentCard = phoneContentCard }
    fun build() = ContactInfoPayload(
      phoneContentCard = phoneContentCard
    )
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub() = ContactInfoPayload(
      phoneContentCard = RandomUtil.nullableOf { ListContentCard.stub() }
    )
  }
}
