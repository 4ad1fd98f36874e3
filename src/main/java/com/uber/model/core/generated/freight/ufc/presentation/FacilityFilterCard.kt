/*
 * Models a card made of an InfoLine, a pickup AppointmentWindowCard and an optional delivery
 * AppointmentWindowCard, with a Builder for step-by-step construction. toBuilder() copies all
 * three fields into a Builder, whose build() checks the two required fields and passes the
 * delivery card through unchanged. stub() assembles a card from the nested types' own stubs, and
 * builderWithDefaults() wraps that stub in a Builder so callers can override single fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FacilityFilterCard_GsonTypeAdapter::class)
data class FacilityFilterCard(
    @get:JvmName("infoLine") val infoLine: InfoLine,
    @get:JvmName("pickupAppointmentWindowCard") val pickupAppointmentWindowCard: AppointmentWindowCard,
    @get:JvmName("deliveryAppointmentWindowCard") val deliveryAppointmentWindowCard: AppointmentWindowCard? = null
) {
    fun toBuilder() = Builder(infoLine, pickupAppointmentWindowCard, deliveryAppointmentWindowCard)

    /**
     * Every field starts as null, so builder() yields an empty Builder. Calling build() on it
     * fails on infoLine first, because the named arguments are evaluated in the order written.
     */
    open class Builder(
        private var infoLine: InfoLine? = null,
        private var pickupAppointmentWindowCard: AppointmentWindowCard? = null,
        private var deliveryAppointmentWindowCard: AppointmentWindowCard? = null
    ) {
        open fun infoLine(infoLine: InfoLine): Builder = apply { this.infoLine = infoLine }
        open fun pickupAppointmentWindowCard(pickupAppointmentWindowCard: AppointmentWindowCard): Builder = apply { this.pickupAppointmentWindowCard = pickupAppointmentWindowCard }
        open fun deliveryAppointmentWindowCard(deliveryAppointmentWindowCard: AppointmentWindowCard?): Builder = apply { this.deliveryAppointmentWindowCard = deliveryAppointmentWindowCard }
        open fun build(): FacilityFilterCard = FacilityFilterCard(
                infoLine = infoLine ?: throw NullPointerException("infoLine is null!"),
                pickupAppointmentWindowCard = pickupAppointmentWindowCard
                        ?: throw NullPointerException("pickupAppointmentWindowCard is null!"),
                deliveryAppointmentWindowCard = deliveryAppointmentWindowCard
        )
    }

    companion object {
        /**
         * A builder for [FacilityFilterCard] instances.
         */
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = FacilityFilterCard.stub().toBuilder()

        @JvmStatic
        fun stub(): FacilityFilterCard {
            return FacilityFilterCard(
                    infoLine = InfoLine.stub(),
                    pickupAppointmentWindowCard = AppointmentWindowCard.stub(),
                    deliveryAppointmentWindowCard = RandomUtil.nullableOf(AppointmentWindowCard.Companion::stub)
            )
        }
    }
}
