/*
 * Carries optional review data: a rating value, review text, metadata text, and rating and comment
 * identifiers held as plain strings. Every field is nullable and defaults to null, so build()
 * never rejects input and only copies the five fields across. toBuilder() and Builder round-trip
 * an instance. stub() sets each field to a random value or null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.RatingValue
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ReviewData_GsonTypeAdapter::class)
data class ReviewData(
    @get:JvmName("ratingValue") val ratingValue: RatingValue? = null,
    @get:JvmName("reviewText") val reviewText: String? = null,
    @get:JvmName("reviewMetadataText") val reviewMetadataText: String? = null,
    @get:JvmName("ratingUUID") val ratingUUID: String? = null,
    @get:JvmName("commentUUID") val commentUUID: String? = null
) {
    /**
     * Each setter changes this builder and returns it through apply, so calls chain; passing null
     * clears a field.
     */
    open class Builder(
        private var ratingValue: RatingValue? = null,
        private var reviewText: String? = null,
        private var reviewMetadataText: String? = null,
        private var ratingUUID: String? = null,
        private var commentUUID: String? = null
    ) {
        open fun ratingValue(ratingValue: RatingValue?): Builder = apply { this.ratingValue = ratingValue }
        open fun reviewText(reviewText: String?): Builder = apply { this.reviewText = reviewText }
        open fun reviewMetadataText(reviewMetadataText: String?): Builder = apply { this.reviewMetadataText = reviewMetadataText }
        open fun ratingUUID(ratingUUID: String?): Builder = apply { this.ratingUUID = ratingUUID }
        open fun commentUUID(commentUUID: String?): Builder = apply { this.commentUUID = commentUUID }
        /**
         * There is no validation: a fresh builder yields a ReviewData whose five fields are all
         * null.
         */
        open fun build(): ReviewData {
            return ReviewData(
                ratingValue = ratingValue,
                reviewText = reviewText,
                reviewMetadataText = reviewMetadataText,
                ratingUUID = ratingUUID,
                commentUUID = commentUUID
            )
        }
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub(): ReviewData = ReviewData(
            ratingValue = RandomUtil.nullableRandomMemberOf(RatingValue::class.java),
            reviewText = RandomUtil.nullableRandomString(),
            reviewMetadataText = RandomUtil.nullableRandomString(),
            ratingUUID = RandomUtil.nullableRandomString(),
            commentUUID = RandomUtil.nullableRandomString()
        )
    }
    /**
     * Copies the current values into a new Builder, so edits made through it leave this immutable
     * instance unchanged.
     */
    fun toBuilder() = Builder(
        ratingValue = ratingValue,
        reviewText = reviewText,
        reviewMetadataText = reviewMetadataText,
        ratingUUID = ratingUUID,
        commentUUID = commentUUID
    )
}
