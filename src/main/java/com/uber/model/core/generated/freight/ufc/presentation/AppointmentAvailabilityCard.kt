package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(AppointmentAvailabilityCard_GsonTypeAdapter::class)
data class AppointmentAvailabilityCard(

    @get:JvmName("title")
    val title: String,

    @get:JvmName("availableAppointments")
    val availableAppointments: ImmutableList<AppointmentAvailability>
) {

    /**
     * The stored ImmutableList value is handed to a List parameter, and build passes it through ImmutableList.a again,
     * so a toBuilder().build() round trip re-wraps the list.
     */
    fun toBuilder(): Builder = Builder(title, availableAppointments)

    open class Builder(
        private var title: String? = null,
        private var availableAppointments: List<AppointmentAvailability>? = null
    ) {
        fun title(title: String) = apply { this.title = title }
        fun availableAppointments(availableAppointments: List<AppointmentAvailability>) = apply {
            this.availableAppointments = availableAppointments
        }

        // Throws NullPointerException unless both title and availableAppointments were set,
        // because builder() starts both as null. An empty list passes this check.
        fun build(): AppointmentAvailabilityCard {
            return AppointmentAvailabilityCard(
                    title = title ?: throw NullPointerException("title is null!"),
                    availableAppointments = availableAppointments?.let { ImmutableList.copyOf(it) }
                            ?: throw NullPointerException("availableAppointments is null!")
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
        fun stub() = AppointmentAvailabilityCard(
                title = RandomUtil.randomString(),
                availableAppointments = ImmutableList.copyOf(RandomUtil.randomListOf(AppointmentAvailability.Companion::stub))
        )
    }
}
