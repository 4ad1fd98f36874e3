/*
 * Describes how a booking joins a round trip. It pairs an optional RoundTripBookingType with an
 * optional reservation UUID, which is held as a plain String. The class is immutable and is
 * changed through its Builder: toBuilder copies both fields out, the chained setters replace them,
 * and build creates a new instance. stub picks a random enum member and a random string for tests.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RoundTripBookingSpecification_GsonTypeAdapter::class)
data class RoundTripBookingSpecification(
    @get:JvmName("roundTripBookingType") val roundTripBookingType: RoundTripBookingType? = null,
    @get:JvmName("reservationUUID") val reservationUUID: String? = null
) {

    /**
     * Both fields default to null, so a bare builder creates a specification with neither a type
     * nor a reservation.
     */
    class Builder(
        private var roundTripBookingType: RoundTripBookingType? = null,
        private var reservationUUID: String? = null
    ) {

        fun roundTripBookingType(roundTripBookingType: RoundTripBookingType?): Builder {
            this.roundTripBookingType = roundTripBookingType
            return this
        }

        fun reservationUUID(reservationUUID: String?): Builder {
            this.reservationUUID = reservationUUID
            return this
        }

        fun build(): RoundTripBookingSpecification {
            return RoundTripBookingSpecification(
                roundTripBookingType = roundTripBookingType,
                reservationUUID = reservationUUID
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
        fun stub(): RoundTripBookingSpecification {
            // The enum value is picked from RoundTripBookingType's declared members through its
            // Class object, so new constants are picked up without editing this code.
            return RoundTripBookingSpecification(
                roundTripBookingType = RandomUtil.nullableRandomMemberOf(RoundTripBookingType::class.java),
                reservationUUID = RandomUtil.nullableRandomString()
            )
        }
    }

    /**
     * Keeps the constructor's order of type first and UUID second.
     */
    fun toBuilder(): Builder = Builder(roundTripBookingType, reservationUUID)
}
