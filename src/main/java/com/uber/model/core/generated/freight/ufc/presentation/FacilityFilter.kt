/*
 * Holds two lists of AppointmentType values: a required pickup list and an optional delivery list,
 * both stored as Guava immutable lists. The mutable Builder collects plain lists, and build()
 * copies them into immutable lists and rejects a missing pickup list. toBuilder() feeds an
 * existing instance back into a Builder. stub() fills the lists with random enum members, and
 * builderWithDefaults() starts a Builder from such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(FacilityFilter_GsonTypeAdapter::class)
data class FacilityFilter(
    @get:JvmName("pickupAppointments") val pickupAppointments: ImmutableList<AppointmentType>,
    @get:JvmName("deliveryAppointments") val deliveryAppointments: ImmutableList<AppointmentType>? = null
) {
    fun toBuilder() = Builder(pickupAppointments, deliveryAppointments)

    open class Builder(
        private var pickupAppointments: List<AppointmentType>? = null,
        private var deliveryAppointments: List<AppointmentType>? = null
    ) {
        open fun pickupAppointments(pickupAppointments: List<AppointmentType>): Builder = apply { this.pickupAppointments = pickupAppointments }
        open fun deliveryAppointments(deliveryAppointments: List<AppointmentType>?): Builder = apply { this.deliveryAppointments = deliveryAppointments }
        // ImmutableList.copyOf takes a snapshot of the builder's list, so later changes to that
        // list do not reach the built object. An unset pickup list throws NullPointerException,
        // while a null delivery list stays null.
        open fun build(): FacilityFilter = FacilityFilter(
                pickupAppointments = pickupAppointments?.let { ImmutableList.copyOf(it) }
                        ?: throw NullPointerException("pickupAppointments is null!"),
                deliveryAppointments = deliveryAppointments?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        /**
         * A builder for [FacilityFilter] instances.
         */
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = FacilityFilter.stub().toBuilder()

        @JvmStatic
        fun stub(): FacilityFilter {
            return FacilityFilter(
                    pickupAppointments = RandomUtil.randomListOf { RandomUtil.randomMemberOf(AppointmentType::class.java) }.let { ImmutableList.copyOf(it) },
                    deliveryAppointments = RandomUtil.nullableRandomListOf { RandomUtil.randomMemberOf(AppointmentType::class.java) }?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
