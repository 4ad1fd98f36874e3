/*
 * Carries the content of a reviews section: header and button text, a list of ReviewData entries,
 * a facility identifier, and a rating summary as text plus average and count. The Builder holds
 * reviewsData as a plain List, and build() turns it into an ImmutableList, so the built value does
 * not expose a mutable list. toBuilder() feeds the stored values back into a Builder for editing.
 * stub() builds a random instance whose review entries are themselves ReviewData stubs.
 */
package com.uber.model.core.generated.freight.page

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ReviewsProfileData_GsonTypeAdapter::class)
@ThriftElement
data class ReviewsProfileData(
    @get:JvmName("headerText") @param:Property val headerText: String? = null,
    @get:JvmName("reviewsData") @param:Property val reviewsData: ImmutableList<ReviewData>? = null,
    @get:JvmName("showMoreButtonText") @param:Property val showMoreButtonText: String? = null,
    @get:JvmName("facilityProfileUUID") @param:Property val facilityProfileUUID: String? = null,
    @get:JvmName("ratingsAvgAndCountText") @param:Property val ratingsAvgAndCountText: String? = null,
    @get:JvmName("avgRating") @param:Property val avgRating: Double? = null,
    @get:JvmName("numRatings") @param:Property val numRatings: Int? = null
) {

    /**
     * Builder for [ReviewsProfileData]
     */
    @ThriftElement.Builder
    class Builder(
        private var headerText: String? = null,
        private var reviewsData: List<ReviewData>? = null,
        private var showMoreButtonText: String? = null,
        private var facilityProfileUUID: String? = null,
        private var ratingsAvgAndCountText: String? = null,
        private var avgRating: Double? = null,
        private var numRatings: Int? = null
    ) {

        fun headerText(headerText: String?) = apply { this.headerText = headerText }
        /**
         * The list is kept by reference until build(), so changes the caller makes to it before
         * build() show up in the result.
         */
        fun reviewsData(reviewsData: List<ReviewData>?) = apply { this.reviewsData = reviewsData }
        fun showMoreButtonText(showMoreButtonText: String?) = apply {
            this.showMoreButtonText = showMoreButtonText
        }
        fun facilityProfileUUID(facilityProfileUUID: String?) = apply {
            this.facilityProfileUUID = facilityProfileUUID
        }
        fun ratingsAvgAndCountText(ratingsAvgAndCountText: String?) = apply {
            this.ratingsAvgAndCountText = ratingsAvgAndCountText
        }
        fun avgRating(avgRating: Double?) = apply { this.avgRating = avgRating }
        fun numRatings(numRatings: Int?) = apply { this.numRatings = numRatings }
        /**
         * ImmutableList.copyOf throws on null elements, so a reviewsData list containing null
         * fails here, while a null list itself stays null through the safe call.
         */
        fun build(): ReviewsProfileData = ReviewsProfileData(
            headerText,
            reviewsData?.let { ImmutableList.copyOf(it) },
            showMoreButtonText,
            facilityProfileUUID,
            ratingsAvgAndCountText,
            avgRating,
            numRatings
        )
    }

    /**
     * The stored ImmutableList goes back into the builder as a List, and build() passes it through
     * copyOf again.
     */
    fun toBuilder() = Builder(
        headerText,
        reviewsData,
        showMoreButtonText,
        facilityProfileUUID,
        ratingsAvgAndCountText,
        avgRating,
        numRatings
    )

    companion object {
        @JvmStatic fun builder() = Builder()
        // Each review entry comes from ReviewData.stub(), so nested reviews get random values in
        // the same way as a standalone ReviewData.
        @JvmStatic fun builderWithDefaults(): Builder = builder()
            .headerText(RandomUtil.nullableRandomString())
            .reviewsData(RandomUtil.nullableRandomListOf { ReviewData.stub() })
            .showMoreButtonText(RandomUtil.nullableRandomString())
            .facilityProfileUUID(RandomUtil.nullableRandomString())
            .ratingsAvgAndCountText(RandomUtil.nullableRandomString())
            .avgRating(RandomUtil.nullableRandomDouble())
            .numRatings(RandomUtil.nullableRandomInt())
        // Builds directly from builderWithDefaults(), so every field, including the review list,
        // gets its value from the RandomUtil calls above.
        @JvmStatic fun stub() = builderWithDefaults().build()
    }
}
