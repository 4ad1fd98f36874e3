/*
 * Holds one review's identifiers, rating and display text as an immutable value, with a mutable
 * Builder for assembling or editing it. Instances come from the constructor, from builder() plus
 * setters ending in build(), or from toBuilder() on an existing value, which is then changed and
 * built again. stub() fills every field through RandomUtil calls, and the GsonSerializable
 * annotation names the adapter class used for JSON conversion.
 */
package com.uber.model.core.generated.freight.page

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.freight.ufc.RatingValue
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ReviewData_GsonTypeAdapter::class)
@ThriftElement
data class ReviewData(
    @get:JvmName("reviewUUID") @param:Property val reviewUUID: String? = null,
    @get:JvmName("ratingValue") @param:Property val ratingValue: RatingValue? = RatingValue.UNKNOWN,
    @get:JvmName("reviewText") @param:Property val reviewText: String? = null,
    @get:JvmName("reviewMetadataText") @param:Property val reviewMetadataText: String? = null,
    @get:JvmName("ratingUUID") @param:Property val ratingUUID: String? = null,
    @get:JvmName("commentUUID") @param:Property val commentUUID: String? = null
) {

    /**
     * Builder for [ReviewData]
     */
    @ThriftElement.Builder
    class Builder(
        private var reviewUUID: String? = null,
        private var ratingValue: RatingValue? = RatingValue.UNKNOWN,
        private var reviewText: String? = null,
        private var reviewMetadataText: String? = null,
        private var ratingUUID: String? = null,
        private var commentUUID: String? = null
    ) {

        fun reviewUUID(reviewUUID: String?) = apply { this.reviewUUID = reviewUUID }
        /**
         * Passing null here stores null and replaces the UNKNOWN default, so a built value can
         * have a null ratingValue even though an untouched builder yields UNKNOWN.
         */
        fun ratingValue(ratingValue: RatingValue?) = apply { this.ratingValue = ratingValue }
        fun reviewText(reviewText: String?) = apply { this.reviewText = reviewText }
        fun reviewMetadataText(reviewMetadataText: String?) = apply {
            this.reviewMetadataText = reviewMetadataText
        }
        fun ratingUUID(ratingUUID: String?) = apply { this.ratingUUID = ratingUUID }
        fun commentUUID(commentUUID: String?) = apply { this.commentUUID = commentUUID }
        /**
         * Fields go in positionally in constructor order; reordering the data class parameters
         * without updating this call would silently swap the same-typed String fields.
         */
        fun build(): ReviewData = ReviewData(
            reviewUUID,
            ratingValue,
            reviewText,
            reviewMetadataText,
            ratingUUID,
            commentUUID
        )
    }

    /**
     * Copies the current values into a new Builder, so edits to it leave this instance unchanged
     * and a later build() makes a new ReviewData.
     */
    fun toBuilder() = Builder(reviewUUID, ratingValue, reviewText, reviewMetadataText, ratingUUID, commentUUID)

    companion object {
        @JvmStatic fun builder() = Builder()
        // Sets each field from RandomUtil in turn, with ratingValue drawn from the members of the
        // RatingValue enum.
        @JvmStatic fun builderWithDefaults(): Builder = builder()
            .reviewUUID(RandomUtil.nullableRandomString())
            .ratingValue(RandomUtil.nullableRandomMemberOf(RatingValue::class.java))
            .reviewText(RandomUtil.nullableRandomString())
            .reviewMetadataText(RandomUtil.nullableRandomString())
            .ratingUUID(RandomUtil.nullableRandomString())
            .commentUUID(RandomUtil.nullableRandomString())
        @JvmStatic fun stub() = builderWithDefaults().build()
    }
}
