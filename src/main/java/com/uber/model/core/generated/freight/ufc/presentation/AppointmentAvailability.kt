/*
 * Immutable value describing an appointment's availability: a required TextIconCard, a TimeWindow
 * defaulting to TimeWindow.UNKNOWN, and optional text. The nested Builder mirrors these defaults,
 * and toBuilder copies all three fields back into one. build() requires the card and the time
 * window to be non-null. stub() assembles a random instance, which builderWithDefaults turns into
 * a prefilled Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufo.TimeWindow
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AppointmentAvailability_GsonTypeAdapter::class)
data class AppointmentAvailability(
    @get:JvmName("textIconCard") val textIconCard: TextIconCard,
    @get:JvmName("appointmentTimeWindow") val appointmentTimeWindow: TimeWindow = TimeWindow.UNKNOWN,
    @get:JvmName("availabilityText") val availabilityText: String? = null
) {
    fun toBuilder(): Builder = Builder(textIconCard, appointmentTimeWindow, availabilityText)

    class Builder (
        private var textIconCard: TextIconCard? = null,
        private var appointmentTimeWindow: TimeWindow? = TimeWindow.UNKNOWN,
        private var availabilityText: String? = null
    ) {
        fun textIconCard(textIconCard: TextIconCard) = apply {
            this.textIconCard = textIconCard
        }

        fun appointmentTimeWindow(appointmentTimeWindow: TimeWindow) = apply {
            this.appointmentTimeWindow = appointmentTimeWindow
        }

        fun availabilityText(availabilityText: String?) = apply {
            this.availabilityText = availabilityText
        }

        fun build(): AppointmentAvailability {
            // Checks run in field order, so when both are missing the error names textIconCard.
            val textIconCard = textIconCard ?: throw NullPointerException("textIconCard is null!")
            val appointmentTimeWindow = appointmentTimeWindow ?: throw NullPointerException("appointmentTimeWindow is null!")
            // availabilityText is copied as is, so a null stays null in the result.
            val availabilityText = availabilityText

            return AppointmentAvailability(
                textIconCard = textIconCard,
                appointmentTimeWindow = appointmentTimeWindow,
                availabilityText = availabilityText
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = AppointmentAvailability(
            textIconCard = TextIconCard.stub(),
            appointmentTimeWindow = RandomUtil.randomMemberOf(TimeWindow::class.java),
            availabilityText = RandomUtil.nullableRandomString()
        )
    }
}
