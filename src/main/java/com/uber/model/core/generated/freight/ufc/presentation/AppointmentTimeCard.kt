/*
 * Wraps a single pickup AppointmentAvailabilityCard and offers a Builder that must receive that
 * card before build, which otherwise throws NullPointerException. toBuilder reloads an existing
 * instance into a Builder, and stub nests a random AppointmentAvailabilityCard stub, so
 * builderWithDefaults starts from a card with a random title and a random list of availability
 * stubs.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(AppointmentTimeCard_GsonTypeAdapter::class)
data class AppointmentTimeCard(

    @get:JvmName("pickupAppointmentTimeCard")
    val pickupAppointmentTimeCard: AppointmentAvailabilityCard
) {

    fun toBuilder(): Builder = Builder(pickupAppointmentTimeCard)

    open class Builder(
        private var pickupAppointmentTimeCard: AppointmentAvailabilityCard? = null
    ) {
        fun pickupAppointmentTimeCard(pickupAppointmentTimeCard: AppointmentAvailabilityCard) = apply { this.pickupAppointmentTimeCard = pickupAppointmentTimeCard }

        fun build(): AppointmentTimeCard {
            // The card reference is stored as given, and nothing inside it is copied or checked
            // here.
            return AppointmentTimeCard(
                    pickupAppointmentTimeCard = pickupAppointmentTimeCard
                            ?: throw NullPointerException("pickupAppointmentTimeCard is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Builder initialized with the values of [stub].
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Generates an instance with all required properties filled with random values.
         */
        @JvmStatic
        fun stub() = AppointmentTimeCard(
                pickupAppointmentTimeCard = AppointmentAvailabilityCard.stub()
        )
    }
}
