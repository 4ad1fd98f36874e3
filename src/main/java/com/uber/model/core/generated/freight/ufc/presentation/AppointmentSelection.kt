/*
 * Holds an info line paired with an appointment type, and lets callers assemble one step by step
 * through a mutable Builder whose build checks that both values are set. toBuilder copies an
 * instance's values back into a Builder, and the companion's stub fills both fields with random
 * values for tests, which builderWithDefaults then opens for editing.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AppointmentSelection_GsonTypeAdapter::class)
data class AppointmentSelection(

    @get:JvmName("infoLine")
    val infoLine: InfoLine,

    @get:JvmName("appointmentType")
    val appointmentType: AppointmentType = AppointmentType.UNKNOWN
) {

    fun toBuilder(): Builder = Builder(infoLine, appointmentType)

    open class Builder(
        private var infoLine: InfoLine? = null,
        private var appointmentType: AppointmentType? = AppointmentType.UNKNOWN
    ) {
        fun infoLine(infoLine: InfoLine) = apply { this.infoLine = infoLine }
        fun appointmentType(appointmentType: AppointmentType) = apply { this.appointmentType = appointmentType }

        fun build(): AppointmentSelection {
            // appointmentType starts at UNKNOWN in the Builder too, so it can only be null here if
            // the Builder was constructed with an explicit null for it, while a never-set infoLine
            // always throws.
            return AppointmentSelection(
                    infoLine = infoLine ?: throw NullPointerException("infoLine is null!"),
                    appointmentType = appointmentType ?: throw NullPointerException("appointmentType is null!")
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
        fun stub() = AppointmentSelection(
                infoLine = InfoLine.stub(),
                appointmentType = RandomUtil.randomMemberOf(AppointmentType::class.java)
        )
    }
}
