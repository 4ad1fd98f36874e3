/*
 * Holds one facility review as an immutable value serialized by its Gson type adapter, with a
 * Builder for step-by-step construction and a toBuilder() that copies an instance back into one.
 * ratingValue falls back to RatingValue.UNKNOWN both in the constructor and in a fresh Builder.
 * Only the text and the metadata must be supplied before build() succeeds. stub() picks a random
 * rating and random strings for tests.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * FacilityReview is used to store information for a given facility review
 */
@GsonSerializable(FacilityReview_GsonTypeAdapter::class)
data class FacilityReview(

    @get:JvmName("ratingValue")
    val ratingValue: RatingValue = RatingValue.UNKNOWN,

    @get:JvmName("reviewText")
    val reviewText: kotlin.String,

    @get:JvmName("reviewMetadata")
    val reviewMetadata:
        kotlin.String
) {

    open class Builder(
        private var ratingValue: RatingValue? = RatingValue.UNKNOWN, 
        private var reviewText: kotlin.String? = null, 
        private var reviewMetadata: kotlin.String? = null
    ) {

        open fun ratingValue(ratingValue: RatingValue) = apply { this.ratingValue = ratingValue }
        open fun reviewText(reviewText: kotlin.String) = apply { this.reviewText = reviewText }
        open fun reviewMetadata(reviewMetadata: kotlin.String) = apply { this.reviewMetadata = reviewMetadata }

        open fun build(): FacilityReview {
            // The ratingValue setter accepts only non-null values, so this check fails only when
            // null is passed for ratingValue to the Builder constructor.
            val ratingValue = ratingValue ?: throw NullPointerException("ratingValue is null!")
            val reviewText = reviewText ?: throw NullPointerException("reviewText is null!")
            val reviewMetadata = reviewMetadata ?: throw NullPointerException("reviewMetadata is null!")
            return FacilityReview(
                ratingValue = ratingValue,
                reviewText = reviewText,
                reviewMetadata = reviewMetadata
            )
        }
    }

    fun toBuilder(): Builder {
        // Arguments are positional and must follow the Builder constructor's order of rating,
        // text, metadata, or the two strings would be swapped.
        return FacilityReview.Builder(
            ratingValue,
            reviewText,
            reviewMetadata)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): FacilityReview = FacilityReview(
            RandomUtil.randomMemberOf(RatingValue::class.java),
            RandomUtil.randomString(),
            RandomUtil.randomString()
        )

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
