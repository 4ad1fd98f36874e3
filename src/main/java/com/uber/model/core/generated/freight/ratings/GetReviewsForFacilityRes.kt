/*
 * Describes the response for a facility's reviews: an optional name, ratings row and continuation
 * token around a required ReviewsProfileData. Its Builder takes reviewsData in one of two ways: as
 * a finished value through reviewsData(), or as a nested builder through reviewsDataBuilder().
 * Once the nested builder exists it takes over, so build() reads from it and reviewsData() rejects
 * new values. If neither way is used, build() falls back to ReviewsProfileData.builder().build()
 * instead of failing.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ratings

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.freight.page.IconTextData
import com.uber.model.core.generated.freight.page.ReviewsProfileData
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetReviewsForFacilityRes_GsonTypeAdapter::class)
@ThriftElement
data class GetReviewsForFacilityRes(
    @Property @get:JvmName("facilityName") val facilityName: String? = null,
    @Property @get:JvmName("ratingsRow") val ratingsRow: IconTextData? = null,
    @Property @get:JvmName("reviewsData") val reviewsData: ReviewsProfileData,
    @Property @get:JvmName("continuousToken") val continuousToken: String? = null
) {

    fun toBuilder() = Builder(facilityName, ratingsRow, reviewsData, continuousToken)

    @ThriftElement.Builder
    class Builder(
        private var facilityName: String? = null,
        private var ratingsRow: IconTextData? = null,
        private var reviewsData: ReviewsProfileData? = null,
        private var continuousToken: String? = null
    ) {
        // Created on first use. A non-null value means reviewsDataBuilder() has been called, and
        // from then on build() uses this builder's state.
        private var _reviewsDataBuilder: ReviewsProfileData.Builder? = null

        fun facilityName(facilityName: String?) = apply { this.facilityName = facilityName }
        fun ratingsRow(ratingsRow: IconTextData?) = apply { this.ratingsRow = ratingsRow }
        // Every call returns the same nested builder. The first call copies an already-set
        // reviewsData into it and clears that field so only the builder holds the value. With
        // nothing set, it starts from an empty builder. For example, calling toBuilder() and then
        // reviewsDataBuilder() edits a copy of the original data.
        fun reviewsDataBuilder(): ReviewsProfileData.Builder {
            return _reviewsDataBuilder
                ?: (reviewsData?.run {
                    this@Builder.reviewsData = null
                    this.toBuilder() ?: ReviewsProfileData.builder()
                } ?: ReviewsProfileData.builder())
                    .also { _reviewsDataBuilder = it }
        }

        fun reviewsData(reviewsData: ReviewsProfileData) = apply {
            // Throws IllegalStateException once the nested builder exists, because build() would
            // ignore this value in favour of that builder.
            check(_reviewsDataBuilder == null) {
                "Cannot set reviewsData after calling reviewsDataBuilder()"
            }
            this.reviewsData = reviewsData
        }

        fun continuousToken(continuousToken: String?) = apply { this.continuousToken = continuousToken }
        @RequiredMethods("reviewsData|reviewsDataBuilder")
        fun build(): GetReviewsForFacilityRes {
            // Precedence runs from the nested builder, to the value set directly, to an empty
            // ReviewsProfileData. This method therefore raises no error of its own when
            // reviewsData was never supplied.
            val reviewsData = _reviewsDataBuilder?.build()
                ?: this.reviewsData
                ?: ReviewsProfileData.builder().build()

            return GetReviewsForFacilityRes(facilityName, ratingsRow, reviewsData, continuousToken)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
            .facilityName(RandomUtil.nullableRandomString())
            .ratingsRow(RandomUtil.nullableOf(IconTextData.Companion::stub))
            .reviewsData(ReviewsProfileData.stub())
            .continuousToken(RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub(): GetReviewsForFacilityRes = builderWithDefaults().build()
    }
}
