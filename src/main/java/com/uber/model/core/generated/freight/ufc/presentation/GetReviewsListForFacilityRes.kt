/*
 * Holds a facility reviews response: an optional facility name, a required facility profile UUID,
 * the reviews data and an optional continuation token, serialized through a named Gson type
 * adapter. Its Builder can take the reviews data either as a finished value or through a nested
 * ReviewsProfileData.Builder, and the two routes are exclusive in one order only. Once the nested
 * builder exists, build() takes reviews data from it, and a direct value can no longer be set.
 * stub() and builderWithDefaults() fill the fields with random values.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetReviewsListForFacilityRes_GsonTypeAdapter::class)
data class GetReviewsListForFacilityRes constructor(
    @get:JvmName("facilityName") val facilityName: String? = null,
    @get:JvmName("facilityProfileUUID") val facilityProfileUUID: UUID,
    @get:JvmName("reviewsData") val reviewsData: ReviewsProfileData,
    @get:JvmName("continuousToken") val continuousToken: String? = null
) {
    fun toBuilder(): Builder = Builder(facilityName, facilityProfileUUID, reviewsData, continuousToken)

    open class Builder(
        private var facilityName: String? = null,
        private var facilityProfileUUID: UUID? = null,
        private var reviewsData: ReviewsProfileData? = null,
        private var continuousToken: String? = null
    ) {
        // Stays null until reviewsDataBuilder() is first called, and once set it overrides the
        // plain reviewsData field.
        private var _reviewsDataBuilder: ReviewsProfileData.Builder? = null

        open fun facilityName(facilityName: String?): Builder = apply { this.facilityName = facilityName }
        open fun facilityProfileUUID(facilityProfileUUID: UUID): Builder = apply { this.facilityProfileUUID = facilityProfileUUID }
        open fun reviewsData(reviewsData: ReviewsProfileData): Builder = apply {
            // Calling reviewsDataBuilder() and then reviewsData() throws, while the reverse order
            // is allowed, because the nested builder then takes over the earlier value.
            if (_reviewsDataBuilder != null) {
                throw IllegalStateException("Cannot set reviewsData after calling reviewsDataBuilder()")
            }
            this.reviewsData = reviewsData
        }

        // Moves any already set reviewsData into a builder that build() will use from then on.
        open fun reviewsDataBuilder(): ReviewsProfileData.Builder = _reviewsDataBuilder ?: (reviewsData?.let {
            // Clearing the plain field leaves the nested builder as the only source of the value.
            this.reviewsData = null
            it.toBuilder()
        } ?: ReviewsProfileData.builder()).also { builder -> _reviewsDataBuilder = builder }

        open fun continuousToken(continuousToken: String?): Builder = apply { this.continuousToken = continuousToken }
        open fun build(): GetReviewsListForFacilityRes {
            // The nested builder wins, then a directly set value, and otherwise a fresh
            // ReviewsProfileData builder is built, so a missing reviewsData raises no error here,
            // unlike a missing facilityProfileUUID.
            val reviewsData = _reviewsDataBuilder?.build() ?: this.reviewsData ?: ReviewsProfileData.builder().build()
            return GetReviewsListForFacilityRes(
                facilityName = facilityName,
                facilityProfileUUID = facilityProfileUUID ?: throw NullPointerException("facilityProfileUUID is null!"),
                reviewsData = reviewsData,
                continuousToken = continuousToken
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = GetReviewsListForFacilityRes(
            facilityName = RandomUtil.nullableRandomString(),
            facilityProfileUUID = RandomUtil.randomUuidTypedef { UUID.wrap(it) },
            reviewsData = ReviewsProfileData.stub(),
            continuousToken = RandomUtil.nullableRandomString()
        )
    }
}
