/*
 * Holds a review prompt's stop type and eight texts as an immutable data class, with a mutable
 * Builder for staged construction. toBuilder copies all nine fields into a Builder, its setters
 * change them in place, and build() creates a new instance, leaving the source object unchanged.
 * The companion offers an empty builder and a stub path that fills each field from RandomUtil
 * before building.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

/**
 * Every property is nullable with a default, so an instance can be made with no arguments; only
 * stopType defaults to ReviewStopType.UNKNOWN rather than null.
 */
@GsonSerializable(ReviewPromptForLoad_GsonTypeAdapter::class)
@ThriftElement
data class ReviewPromptForLoad(
    @Property @get:JvmName("stopType") val stopType: ReviewStopType? = ReviewStopType.UNKNOWN,
    @Property @get:JvmName("questionText") val questionText: String? = null,
    @Property @get:JvmName("descriptionText") val descriptionText: String? = null,
    @Property @get:JvmName("reviewPlaceholderText") val reviewPlaceholderText: String? = null,
    @Property @get:JvmName("rateFacilityButtonText") val rateFacilityButtonText: String? = null,
    @Property @get:JvmName("skipButtonText") val skipButtonText: String? = null,
    @Property @get:JvmName("ratingHelpText") val ratingHelpText: String? = null,
    @Property @get:JvmName("reviewDisclaimerText") val reviewDisclaimerText: String? = null,
    @Property @get:JvmName("facilityProfileUUID") val facilityProfileUUID: String? = null
) {
    /**
     * Fields are passed by position, so their order must match the Builder constructor; adding or
     * reordering a property means updating this call, build() and the Builder together.
     */
    fun toBuilder() = Builder(
        stopType,
        questionText,
        descriptionText,
        reviewPlaceholderText,
        rateFacilityButtonText,
        skipButtonText,
        ratingHelpText,
        reviewDisclaimerText,
        facilityProfileUUID
    )

    /**
     * Constructor defaults mirror the data class, so builder().build() equals
     * ReviewPromptForLoad().
     */
    @ThriftElement.Builder
    class Builder(
        private var stopType: ReviewStopType? = ReviewStopType.UNKNOWN,
        private var questionText: String? = null,
        private var descriptionText: String? = null,
        private var reviewPlaceholderText: String? = null,
        private var rateFacilityButtonText: String? = null,
        private var skipButtonText: String? = null,
        private var ratingHelpText: String? = null,
        private var reviewDisclaimerText: String? = null,
        private var facilityProfileUUID: String? = null
    ) {
        // Each setter returns this Builder via apply so calls chain; passing null stores null, so
        // stopType can end up null instead of UNKNOWN.
        fun stopType(stopType: ReviewStopType?) = apply { this.stopType = stopType }
        fun questionText(questionText: String?) = apply { this.questionText = questionText }
        fun descriptionText(descriptionText: String?) = apply { this.descriptionText = descriptionText }
        fun reviewPlaceholderText(reviewPlaceholderText: String?) = apply { this.reviewPlaceholderText = reviewPlaceholderText }
        fun rateFacilityButtonText(rateFacilityButtonText: String?) = apply { this.rateFacilityButtonText = rateFacilityButtonText }
        fun skipButtonText(skipButtonText: String?) = apply { this.skipButtonText = skipButtonText }
        fun ratingHelpText(ratingHelpText: String?) = apply { this.ratingHelpText = ratingHelpText }
        fun reviewDisclaimerText(reviewDisclaimerText: String?) = apply { this.reviewDisclaimerText = reviewDisclaimerText }
        fun facilityProfileUUID(facilityProfileUUID: String?) = apply { this.facilityProfileUUID = facilityProfileUUID }
        // Each call makes a new instance from the current values, so one Builder can produce
        // several objects, and later setter calls leave earlier ones unchanged.
        fun build(): ReviewPromptForLoad = ReviewPromptForLoad(
            stopType,
            questionText,
            descriptionText,
            reviewPlaceholderText,
            rateFacilityButtonText,
            skipButtonText,
            ratingHelpText,
            reviewDisclaimerText,
            facilityProfileUUID
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Unlike builder(), every field is set from a RandomUtil call instead of the constructor
         * defaults, with stopType drawn using the ReviewStopType class.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .stopType(RandomUtil.nullableRandomMemberOf(ReviewStopType::class.java))
            .questionText(RandomUtil.nullableRandomString())
            .descriptionText(RandomUtil.nullableRandomString())
            .reviewPlaceholderText(RandomUtil.nullableRandomString())
            .rateFacilityButtonText(RandomUtil.nullableRandomString())
            .skipButtonText(RandomUtil.nullableRandomString())
            .ratingHelpText(RandomUtil.nullableRandomString())
            .reviewDisclaimerText(RandomUtil.nullableRandomString())
            .facilityProfileUUID(RandomUtil.nullableRandomString())

        /**
         * Its contents come from the RandomUtil calls in builderWithDefaults().
         */
        @JvmStatic
        fun stub(): ReviewPromptForLoad = builderWithDefaults().build()
    }
}
