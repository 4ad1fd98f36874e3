/*
 * Carries a review submission: load, author, rating, free text, stop type and facility profile,
 * all optional. Instances are immutable, so changes go through toBuilder, which copies every field
 * into a mutable Builder whose setters chain via apply and whose build makes a new instance. The
 * companion's builder starts from the same defaults as the constructor, while builderWithDefaults
 * and stub fill each field through RandomUtil helpers.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SubmitReviewReq_GsonTypeAdapter::class)
@ThriftElement
data class SubmitReviewReq(
    @Property
    @get:JvmName("loadUUID")
    val loadUUID: String? = null,

    @Property
    @get:JvmName("authorUUID")
    val authorUUID: String? = null,

    @Property
    @get:JvmName("ratingValue")
    val ratingValue: RatingValue? = RatingValue.UNKNOWN,

    @Property
    @get:JvmName("reviewText")
    val reviewText: String? = null,

    @Property
    @get:JvmName("stopType")
    val stopType: ReviewStopType? = ReviewStopType.UNKNOWN,

    @Property
    @get:JvmName("facilityProfileUUID")
    val facilityProfileUUID: String? = null
) {

    /**
     * Copies all six fields, so toBuilder().build() yields an instance equal to this one under
     * data class equality.
     */
    fun toBuilder(): Builder = Builder(
        loadUUID = loadUUID,
        authorUUID = authorUUID,
        ratingValue = ratingValue,
        reviewText = reviewText,
        stopType = stopType,
        facilityProfileUUID = facilityProfileUUID
    )

    /**
     * Its defaults match the constructor's, so Builder().build() gives UNKNOWN for ratingValue and
     * stopType, and only an explicit null argument stores null there.
     */
    @ThriftElement.Builder
    class Builder(
        private var loadUUID: String? = null,
        private var authorUUID: String? = null,
        private var ratingValue: RatingValue? = RatingValue.UNKNOWN,
        private var reviewText: String? = null,
        private var stopType: ReviewStopType? = ReviewStopType.UNKNOWN,
        private var facilityProfileUUID: String? = null
    ) {

        fun loadUUID(loadUUID: String?) = apply { this.loadUUID = loadUUID }

        fun authorUUID(authorUUID: String?) = apply { this.authorUUID = authorUUID }

        fun ratingValue(ratingValue: RatingValue?) = apply { this.ratingValue = ratingValue }

        fun reviewText(reviewText: String?) = apply { this.reviewText = reviewText }

        fun stopType(stopType: ReviewStopType?) = apply { this.stopType = stopType }

        fun facilityProfileUUID(facilityProfileUUID: String?) = apply { this.facilityProfileUUID = facilityProfileUUID }

        fun build(): SubmitReviewReq = SubmitReviewReq(
            loadUUID = loadUUID,
            authorUUID = authorUUID,
            ratingValue = ratingValue,
            reviewText = reviewText,
            stopType = stopType,
            facilityProfileUUID = facilityProfileUUID
        )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .loadUUID(RandomUtil.nullableRandomString())
            .authorUUID(RandomUtil.nullableRandomString())
            .ratingValue(RandomUtil.nullableRandomMemberOf(RatingValue::class.java))
            .reviewText(RandomUtil.nullableRandomString())
            .stopType(RandomUtil.nullableRandomMemberOf(ReviewStopType::class.java))
            .facilityProfileUUID(RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub(): SubmitReviewReq = builderWithDefaults().build()
    }
}
