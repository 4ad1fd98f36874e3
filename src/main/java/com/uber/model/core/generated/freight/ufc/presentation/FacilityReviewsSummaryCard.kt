/*
 * Holds a facility's review summary as an immutable value: an average rating and a rating count,
 * both kept as strings, plus an optional latest review and an optional profile UUID. Instances
 * come from the constructor, from copy, or from a Builder whose build checks the two required
 * strings. toBuilder and copy carry every field across, so either can change one value and keep
 * the rest. Equality, hashing and the text form all read through the open accessors, not the
 * fields, so a subclass that overrides an accessor changes them too.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.FacilityReview
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FacilityReviewsSummaryCard_GsonTypeAdapter::class)
open class FacilityReviewsSummaryCard(
    private val avgRating: String,
    private val numOfRatings: String,
    private val mostRecentReview: FacilityReview? = null,
    private val facilityProfileUUID: UUID? = null
) {
    open fun avgRating(): String = avgRating
    open fun numOfRatings(): String = numOfRatings
    open fun mostRecentReview(): FacilityReview? = mostRecentReview
    open fun facilityProfileUUID(): UUID? = facilityProfileUUID

    /**
     * Seeds a Builder with all four current values, so later setter calls edit this card's data
     * rather than starting from empty.
     */
    open fun toBuilder(): Builder = Builder(avgRating(), numOfRatings(), mostRecentReview(), facilityProfileUUID())

    operator fun component1(): String = avgRating()
    operator fun component2(): String = numOfRatings()
    operator fun component3(): FacilityReview? = mostRecentReview()
    operator fun component4(): UUID? = facilityProfileUUID()

    /**
     * Always constructs the base class, even when called on a subclass instance; any argument left
     * out keeps this card's value.
     */
    fun copy(
        avgRating: String = avgRating(),
        numOfRatings: String = numOfRatings(),
        mostRecentReview: FacilityReview? = mostRecentReview(),
        facilityProfileUUID: UUID? = facilityProfileUUID()
    ): FacilityReviewsSummaryCard = FacilityReviewsSummaryCard(avgRating, numOfRatings, mostRecentReview, facilityProfileUUID)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FacilityReviewsSummaryCard) return false
        if (avgRating() != other.avgRating()) return false
        if (numOfRatings() != other.numOfRatings()) return false
        if (mostRecentReview() != other.mostRecentReview()) return false
        if (facilityProfileUUID() != other.facilityProfileUUID()) return false
        return true
    }

    /**
     * Folds the fields in constructor order with multiplier 31, and a null optional counts as 0.
     * For example, string hashes 1 and 2 with both optionals null give ((1*31+2)*31+0)*31+0 =
     * 31713. Cards equal under equals always produce the same hash.
     */
    override fun hashCode(): Int =
        ((avgRating().hashCode() * 31 + numOfRatings().hashCode()) * 31 +
            (mostRecentReview()?.hashCode() ?: 0)) * 31 +
            (facilityProfileUUID()?.hashCode() ?: 0)

    override fun toString(): String =
        "FacilityReviewsSummaryCard(avgRating=" + avgRating() + ", numOfRatings=" + numOfRatings() +
            ", mostRecentReview=" + mostRecentReview() + ", facilityProfileUUID=" + facilityProfileUUID() + ")"

    open class Builder(
        private var avgRating: String? = null,
        private var numOfRatings: String? = null,
        private var mostRecentReview: FacilityReview? = null,
        private var facilityProfileUUID: UUID? = null
    ) {
        open fun avgRating(avgRating: String): Builder = apply { this.avgRating = avgRating }
        open fun numOfRatings(numOfRatings: String): Builder = apply { this.numOfRatings = numOfRatings }
        open fun mostRecentReview(mostRecentReview: FacilityReview?): Builder = apply { this.mostRecentReview = mostRecentReview }
        open fun facilityProfileUUID(facilityProfileUUID: UUID?): Builder = apply { this.facilityProfileUUID = facilityProfileUUID }
        /**
         * Throws NullPointerException naming the field if avgRating or numOfRatings was never set.
         * The review and UUID may stay null.
         */
        open fun build(): FacilityReviewsSummaryCard = FacilityReviewsSummaryCard(
            avgRating ?: throw NullPointerException("avgRating is null!"),
            numOfRatings ?: throw NullPointerException("numOfRatings is null!"),
            mostRecentReview,
            facilityProfileUUID
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): FacilityReviewsSummaryCard = FacilityReviewsSummaryCard(
            RandomUtil.randomString(),
            RandomUtil.randomString(),
            RandomUtil.nullableOf { FacilityReview.stub() },
            RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
        )
    }
}
