/*
 * Reports whether a return booking may be made, through a single Boolean that is required. Unlike
 * the other models here, the class has no default for this field. The Builder holds it as a
 * nullable value so that a missing setting can be detected. toBuilder, build and stub follow the
 * same copy-out and copy-in pattern as the other models.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RoundTripInfo_GsonTypeAdapter::class)
data class RoundTripInfo(
    val isReturnBookingEligible: Boolean
) {

    /**
     * The field is nullable here only so that build() can tell "never set" apart from false.
     */
    class Builder(
        private var isReturnBookingEligible: Boolean? = null
    ) {

        fun isReturnBookingEligible(isReturnBookingEligible: Boolean): Builder {
            this.isReturnBookingEligible = isReturnBookingEligible
            return this
        }

        /**
         * If the setter was never called, for example after builder(), this throws
         * NullPointerException. Builders from toBuilder or builderWithDefaults always hold a
         * value.
         */
        fun build(): RoundTripInfo {
            return RoundTripInfo(
                isReturnBookingEligible = isReturnBookingEligible
                    ?: throw NullPointerException("isReturnBookingEligible is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        @JvmName("builder")
        fun builder(): Builder = Builder()

        /** Returns a builder with all properties initialized with the default stub values. */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        @JvmName("stub")
        fun stub(): RoundTripInfo {
            return RoundTripInfo(
                isReturnBookingEligible = RandomUtil.randomBoolean()
            )
        }
    }

    fun toBuilder(): Builder = Builder(isReturnBookingEligible)
}
