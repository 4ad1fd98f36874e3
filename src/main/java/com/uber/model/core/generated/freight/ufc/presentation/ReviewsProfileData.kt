/*
 * Holds the data for a reviews profile section: a header, a list of ReviewData entries, button and
 * summary text, a facility profile UUID, an average rating and a rating count, with every one of
 * them optional. Instances come from the constructor, from the nested Builder, or from stub.
 * toBuilder copies all seven values back into a fresh Builder, so a copy can be changed one field
 * at a time and rebuilt. Gson reads and writes the class through the adapter named in the
 * annotation.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(ReviewsProfileData_GsonTypeAdapter::class)
data class ReviewsProfileData(
        @get:JvmName("headerText") val headerText: String? = null,
        @get:JvmName("reviewsData") val reviewsData: ImmutableList<ReviewData>? = null,
        @get:JvmName("showMoreButtonText") val showMoreButtonText: String? = null,
        @get:JvmName("facilityProfileUUID") val facilityProfileUUID: UUID? = null,
        @get:JvmName("ratingsAvgAndCountText") val ratingsAvgAndCountText: String? = null,
        @get:JvmName("avgRating") val avgRating: Double? = null,
        @get:JvmName("numRatings") val numRatings: Int? = null
) {
    /**
     * Passes the fields in constructor order, and the ImmutableList goes into the Builder's plain
     * List slot by reference, so build wraps it through ImmutableList.copyOf again.
     */
    fun toBuilder(): Builder {
        return Builder(
                headerText,
                reviewsData,
                showMoreButtonText,
                facilityProfileUUID,
                ratingsAvgAndCountText,
                avgRating,
                numRatings)
    }

    /**
     * Every constructor argument defaults to null and build checks none of them, so a Builder with
     * nothing set still yields an instance whose seven fields are all null.
     */
    open class Builder(
            headerText: String? = null,
            reviewsData: List<ReviewData>? = null,
            showMoreButtonText: String? = null,
            facilityProfileUUID: UUID? = null,
            ratingsAvgAndCountText: String? = null,
            avgRating: Double? = null,
            numRatings: Int? = null
    ) {
        private var headerText: String? = headerText
        /**
         * Kept as a plain List so callers may pass any list. The copy into an ImmutableList
         * happens only in build, so changes made to the passed list after build do not reach the
         * built object.
         */
        private var reviewsData: List<ReviewData>? = reviewsData
        private var showMoreButtonText: String? = showMoreButtonText
        private var facilityProfileUUID: UUID? = facilityProfileUUID
        private var ratingsAvgAndCountText: String? = ratingsAvgAndCountText
        private var avgRating: Double? = avgRating
        private var numRatings: Int? = numRatings

        /**
         * Each setter overwrites one stored value, null included, and returns this same Builder so
         * calls can be chained before build.
         */
        open fun headerText(headerText: String?): Builder {
            this.headerText = headerText
            return this
        }

        open fun reviewsData(reviewsData: List<ReviewData>?): Builder {
            this.reviewsData = reviewsData
            return this
        }

        open fun showMoreButtonText(showMoreButtonText: String?): Builder {
            this.showMoreButtonText = showMoreButtonText
            return this
        }

        open fun facilityProfileUUID(facilityProfileUUID: UUID?): Builder {
            this.facilityProfileUUID = facilityProfileUUID
            return this
        }

        open fun ratingsAvgAndCountText(ratingsAvgAndCountText: String?): Builder {
            this.ratingsAvgAndCountText = ratingsAvgAndCountText
            return this
        }

        open fun avgRating(avgRating: Double?): Builder {
            this.avgRating = avgRating
            return this
        }

        open fun numRatings(numRatings: Int?): Builder {
            this.numRatings = numRatings
            return this
        }

        /**
         * Null reviewsData stays null; a non-null list is passed through ImmutableList.a before it is stored
         * in the data class.
         */
        open fun build(): ReviewsProfileData {
            return ReviewsProfileData(
                    headerText,
                    reviewsData?.let { ImmutableList.copyOf(it) },
                    showMoreButtonText,
                    facilityProfileUUID,
                    ratingsAvgAndCountText,
                    avgRating,
                    numRatings
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a stub instead of all nulls, so any field the caller does not overwrite
            // keeps whatever stub produced.
            return stub().toBuilder()
        }
        @JvmStatic
        fun stub(): ReviewsProfileData {
            // Every field comes from a RandomUtil helper. reviewsData, when not null, is a list of
            // ReviewData.stub results wrapped into an ImmutableList, and facilityProfileUUID is
            // made through UUID.wrap.
            return ReviewsProfileData(
                    headerText = RandomUtil.nullableRandomString(),
                    reviewsData = RandomUtil.nullableRandomListOf(ReviewData.Companion::stub)?.let { ImmutableList.copyOf(it) },
                    showMoreButtonText = RandomUtil.nullableRandomString(),
                    facilityProfileUUID = RandomUtil.nullableRandomUuidTypedef<UUID>(UUID.Companion::wrap),
                    ratingsAvgAndCountText = RandomUtil.nullableRandomString(),
                    avgRating = RandomUtil.nullableRandomDouble(),
                    numRatings = RandomUtil.nullableRandomInt())
        }
    }
}
