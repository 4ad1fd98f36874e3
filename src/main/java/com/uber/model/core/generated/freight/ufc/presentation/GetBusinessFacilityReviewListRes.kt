/*
 * Holds a response pairing a business facility UUID with its ReviewsProfileData, an optional
 * facility name and an optional continuation token, plus a mutable Builder for assembling it. The
 * Builder keeps reviews data either as a finished value or as a nested ReviewsProfileData.Builder.
 * Once reviewsDataBuilder() has been called, the value is folded into that builder and
 * reviewsData() is refused. toBuilder() and builderWithDefaults() seed a Builder from an existing
 * or stub instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetBusinessFacilityReviewListRes_GsonTypeAdapter::class)
data class GetBusinessFacilityReviewListRes(
    @get:JvmName("businessFacilityUUID") val businessFacilityUUID: UUID,
    @get:JvmName("reviewsData") val reviewsData: ReviewsProfileData,
    @get:JvmName("facilityName") val facilityName: String? = null,
    @get:JvmName("continuousToken") val continuousToken: String? = null
) {

    open class Builder(
        private var businessFacilityUUID: UUID? = null,
        private var reviewsData: ReviewsProfileData? = null,
        private var facilityName: String? = null,
        private var continuousToken: String? = null
    ) {
        /**
         * Once non-null, this nested builder takes precedence over reviewsData in build().
         */
        private var _reviewsDataBuilder: ReviewsProfileData.Builder? = null

        open fun businessFacilityUUID(businessFacilityUUID: UUID) = apply {
            this.businessFacilityUUID = businessFacilityUUID
        }
        /**
         * Lazily creates the nested builder. A previously set reviewsData is converted with
         * toBuilder() and cleared, so later edits start from it and only the builder remains as
         * the source.
         */
        open fun reviewsDataBuilder(): ReviewsProfileData.Builder {
            if (_reviewsDataBuilder == null) {
                reviewsData?.let {
                    _reviewsDataBuilder = it.toBuilder()
                    reviewsData = null
                } ?: run {
                    _reviewsDataBuilder = ReviewsProfileData.builder()
                }
            }

            return checkNotNull(_reviewsDataBuilder);
        }
        open fun reviewsData(reviewsData: ReviewsProfileData): Builder {
            // Rejected after the nested builder exists, because build() would otherwise silently
            // ignore this value in favour of the builder.
            check(_reviewsDataBuilder == null) { "Cannot set reviewsData after calling reviewsDataBuilder()" }
            this.reviewsData = reviewsData
            return this
        }
        open fun facilityName(facilityName: String?) = apply {
            this.facilityName = facilityName
        }
        open fun continuousToken(continuousToken: String?) = apply {
            this.continuousToken = continuousToken
        }
        open fun build(): GetBusinessFacilityReviewListRes {
            // Order of precedence: nested builder first, then the plain value, then an empty
            // ReviewsProfileData, so reviewsData is never required.
            val reviewsData = _reviewsDataBuilder?.let { it.build() } ?: reviewsData ?: ReviewsProfileData.builder().build()
            // Only businessFacilityUUID is mandatory; leaving it unset throws NullPointerException
            // here.
            return GetBusinessFacilityReviewListRes(
                businessFacilityUUID = businessFacilityUUID ?: throw NullPointerException("businessFacilityUUID is null!"),
                reviewsData = reviewsData,
                facilityName = facilityName,
                continuousToken = continuousToken
            )
        }
    }

    open fun toBuilder() = Builder(
        businessFacilityUUID = businessFacilityUUID,
        reviewsData = reviewsData,
        facilityName = facilityName,
        continuousToken = continuousToken
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun stub() = GetBusinessFacilityReviewListRes(
            businessFacilityUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            reviewsData = ReviewsProfileData.stub(),
            facilityName = RandomUtil.nullableRandomString(),
            continuousToken = RandomUtil.nullableRandomString()
        )
        // The "defaults" are the stub's generated values, not the constructor defaults.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }
}
