/*
 * Holds endorsement details (a type, a rating string and a rating count) in an immutable data
 * class. The nested Builder collects values through chained setters, and build copies them into a
 * new instance. toBuilder seeds a Builder from an existing instance so single fields can be
 * changed. stub and builderWithDefaults supply filled values through RandomUtil.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ItemEndorsementMetadata_GsonTypeAdapter::class)
data class ItemEndorsementMetadata(
    @get:JvmName("endorsementType") val endorsementType: String? = null,
    @get:JvmName("rating") val rating: String? = null,
    @get:JvmName("numRatings") val numRatings: Int? = null
) {
  fun toBuilder(): Builder = Builder(endorsementType, rating, numRatings)

  open class Builder(
      private var endorsementType: String? = null,
      private var rating: String? = null,
      private var numRatings: Int? = null
  ) {
    open fun endorsementType(endorsementType: String?): Builder =
        apply { this.endorsementType = endorsementType }
    open fun rating(rating: String?): Builder = apply { this.rating = rating }
    open fun numRatings(numRatings: Int?): Builder = apply { this.numRatings = numRatings }
    // Example: ItemEndorsementMetadata(rating = "4.5").toBuilder().numRatings(12).build() yields
    // type null, rating "4.5" and count 12; a null count stays distinct from 0.
    open fun build(): ItemEndorsementMetadata =
        ItemEndorsementMetadata(endorsementType, rating, numRatings)
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): ItemEndorsementMetadata =
        ItemEndorsementMetadata(
            endorsementType = RandomUtil.nullableRandomString(),
            rating = RandomUtil.nullableRandomString(),
            numRatings = RandomUtil.nullableRandomInt())
  }
}
