/*
 * Holds the four optional sections of a rating input page (store rating, store item ratings,
 * courier rating and tip, and a header) as an immutable data class, with every field defaulting to
 * null. Builder keeps the same four fields as mutable private state; its setters return the
 * builder for chaining, and build() copies them into a new instance. toBuilder() goes the other
 * way, so changing one field of a page is toBuilder(), a setter, then build(). stub() fills each
 * field through RandomUtil.nullableOf with that type's stub factory, and builderWithDefaults()
 * starts a builder from such a stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation names the Gson type adapter class used for this type.
 */
@GsonSerializable(RatingInputPageV2_GsonTypeAdapter::class)
data class RatingInputPageV2 constructor(
    @get:JvmName("storeRatingPayload") val storeRatingPayload: StoreRatingPayload? = null,
    @get:JvmName("storeItemsRatingPayload") val storeItemsRatingPayload: StoreItemsRatingPayload? = null,
    @get:JvmName("courierRatingTipSectionPayload") val courierRatingTipSectionPayload: CourierRatingAndTipSectionPayload? = null,
    @get:JvmName("ratingInputPageHeader") val ratingInputPageHeader: RatingInputPageHeader? = null,
) {

  class Builder(
    private var storeRatingPayload: StoreRatingPayload? = null,
    private var storeItemsRatingPayload: StoreItemsRatingPayload? = null,
    private var courierRatingTipSectionPayload: CourierRatingAndTipSectionPayload? = null,
    private var ratingInputPageHeader: RatingInputPageHeader? = null,
  ) {

    /**
     * Each setter accepts null, which clears the field, so a built page can have any mix of
     * sections present.
     */
    fun storeRatingPayload(storeRatingPayload: StoreRatingPayload?): Builder = apply { this.storeRatingPayload = storeRatingPayload }
    fun storeItemsRatingPayload(storeItemsRatingPayload: StoreItemsRatingPayload?): Builder = apply { this.storeItemsRatingPayload = storeItemsRatingPayload }
    fun courierRatingTipSectionPayload(courierRatingTipSectionPayload: CourierRatingAndTipSectionPayload?): Builder = apply { this.courierRatingTipSectionPayload = courierRatingTipSectionPayload }
    fun ratingInputPageHeader(ratingInputPageHeader: RatingInputPageHeader?): Builder = apply { this.ratingInputPageHeader = ratingInputPageHeader }
    /**
     * Nothing is validated here, so a builder with no setters called yields a page with all four
     * fields null.
     */
    fun build(): RatingInputPageV2 = RatingInputPageV2(
        storeRatingPayload = storeRatingPayload,
        storeItemsRatingPayload = storeItemsRatingPayload,
        courierRatingTipSectionPayload = courierRatingTipSectionPayload,
        ratingInputPageHeader = ratingInputPageHeader,
    )
  }

  fun toBuilder(): Builder = Builder(
      storeRatingPayload = storeRatingPayload,
      storeItemsRatingPayload = storeItemsRatingPayload,
      courierRatingTipSectionPayload = courierRatingTipSectionPayload,
      ratingInputPageHeader = ratingInputPageHeader,
  )

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun stub(): RatingInputPageV2 = RatingInputPageV2(
        storeRatingPayload = RandomUtil.nullableOf(StoreRatingPayload.Companion::stub),
        storeItemsRatingPayload = RandomUtil.nullableOf(StoreItemsRatingPayload.Companion::stub),
        courierRatingTipSectionPayload = RandomUtil.nullableOf(CourierRatingAndTipSectionPayload.Companion::stub),
        ratingInputPageHeader = RandomUtil.nullableOf(RatingInputPageHeader.Companion::stub)
    )

    // The builder starts from the fields of a fresh stub() result, not from nulls.
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()
  }
}
