/*
 * Holds an optional title, subtitle and fare breakdown as an immutable value with a mutable
 * Builder for step-by-step building; toBuilder and build move between the two, and the companion
 * offers an empty builder or one seeded from stub().
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ConsumerTotalBreakdownPayload_GsonTypeAdapter::class)
data class ConsumerTotalBreakdownPayload(
  @get:JvmName("title") val title: String? = null,
  @get:JvmName("subtitle") val subtitle: String? = null,
  @get:JvmName("fareBreakDown") val fareBreakDown: FareBreakdownPayload? = null
) {
  fun toBuilder() = Builder(
    title = title,
    subtitle = subtitle,
    fareBreakDown = fareBreakDown
  )

  class Builder(
    private var title: String? = null,
    private var subtitle: String? = null,
    private var fareBreakDown: FareBreakdownPayload? = null
  ) {
    fun title(title: String?) = apply { this.title = title }
    fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
    fun fareBreakDown(fareBreakDown: FareBreakdownPayload?) = apply { this.fareBreakDown = fareBreakDown }
    fun build() = ConsumerTotalBreakdownPayload(
      title = title,
      subtitle = subtitle,
      fareBreakDown = fareBreakDown
    )
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    /**
     * Here "defaults" means the stub values, not nulls: the builder starts from whatever stub()
     * put in each field.
     */
    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub() = ConsumerTotalBreakdownPayload(
      title = RandomUtil.nullableRandomString(),
      subtitle = RandomUtil.nullableRandomString(),
      fareBreakDown = RandomUtil.nullableOf { FareBreakdownPayload.stub() }
    )
  }
}
