/*
 * Wraps the button text of a facility rating action in an immutable data class. Its Builder holds
 * the text as a nullable String until build(), which throws NullPointerException if the text was
 * never set. toBuilder() seeds a Builder from an existing value, and stub() fills the text with
 * RandomUtil.randomString() for builderWithDefaults().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FacilityRatingAction_GsonTypeAdapter::class)
data class FacilityRatingAction(
    @get:JvmName("facilityRatingActionButtonText") val facilityRatingActionButtonText: String
) {
    fun toBuilder() = Builder(facilityRatingActionButtonText)

    open class Builder(
        private var facilityRatingActionButtonText: String? = null
    ) {
        // The setter is open, but build() reads the private field directly. An override that skips
        // super therefore leaves the field null, and build() then throws.
        open fun facilityRatingActionButtonText(facilityRatingActionButtonText: String): Builder = apply { this.facilityRatingActionButtonText = facilityRatingActionButtonText }
        open fun build(): FacilityRatingAction = FacilityRatingAction(
                facilityRatingActionButtonText = facilityRatingActionButtonText
                        ?: throw NullPointerException("facilityRatingActionButtonText is null!")
        )
    }

    companion object {
        /**
         * A builder for [FacilityRatingAction] instances.
         */
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = FacilityRatingAction.stub().toBuilder()

        @JvmStatic
        fun stub(): FacilityRatingAction {
            return FacilityRatingAction(
                    facilityRatingActionButtonText = RandomUtil.randomString()
            )
        }
    }
}
