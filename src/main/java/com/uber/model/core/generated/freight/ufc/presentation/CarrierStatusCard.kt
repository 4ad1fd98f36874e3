/*
 * Holds a carrier status card's title, message and status type, and provides a mutable Builder for
 * building one in stages. toBuilder copies all three values into a Builder, and build() turns them
 * back into a card, throwing if a required value was never set. The companion offers an empty
 * builder and a stub filled with random values. It also offers builderWithDefaults, which starts
 * from that stub so every field is already set.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A carrier card displays the carrier status message and the carrier status type
 */
@GsonSerializable(CarrierStatusCard_GsonTypeAdapter::class)
data class CarrierStatusCard(
    @get:JvmName("carrierStatusTitle")
    val carrierStatusTitle: String,
    @get:JvmName("carrierStatusMessage")
    val carrierStatusMessage: String,
    @get:JvmName("carrierStatusType")
    val carrierStatusType: CarrierStatusType = CarrierStatusType.UNKNOWN
) {
    /**
     * Round trip: card.toBuilder().build() gives a card equal to the original, because all three
     * fields are copied.
     */
    fun toBuilder(): Builder {
        return Builder(
            carrierStatusTitle = carrierStatusTitle,
            carrierStatusMessage = carrierStatusMessage,
            carrierStatusType = carrierStatusType
        )
    }

    /**
     * Fields are nullable so that an unfinished builder can exist. Title and message start as null
     * and must be set before build(), while the type starts at UNKNOWN.
     */
    class Builder(
            private var carrierStatusTitle: String? = null,
            private var carrierStatusMessage: String? = null,
            private var carrierStatusType: CarrierStatusType? = CarrierStatusType.UNKNOWN
    ) {
        fun carrierStatusTitle(carrierStatusTitle: String) = apply {
            this.carrierStatusTitle = carrierStatusTitle
        }
        fun carrierStatusMessage(carrierStatusMessage: String) = apply {
            this.carrierStatusMessage = carrierStatusMessage
        }
        fun carrierStatusType(carrierStatusType: CarrierStatusType) = apply {
            this.carrierStatusType = carrierStatusType
        }
        fun build(): com.uber.model.core.generated.freight.ufc.presentation.CarrierStatusCard{
            val carrierStatusTitle = carrierStatusTitle ?: throw NullPointerException("carrierStatusTitle is null!")
            val carrierStatusMessage = carrierStatusMessage ?: throw NullPointerException("carrierStatusMessage is null!")
            // The setter only takes non-null values, so this throws only if null was passed in
            // directly, for example from Java through the constructor.
            val carrierStatusType = carrierStatusType ?: throw NullPointerException("carrierStatusType is null!")
            return CarrierStatusCard(
                carrierStatusTitle = carrierStatusTitle,
                carrierStatusMessage = carrierStatusMessage,
                carrierStatusType = carrierStatusType
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): com.uber.model.core.generated.freight.ufc.presentation.CarrierStatusCard.Builder {
            return CarrierStatusCard.Builder()
        }

        /**
         * Because the stub is random, build() succeeds at once on this builder, but its values
         * differ on each call.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub()
            .toBuilder()

        @JvmStatic
        fun stub(): com.uber.model.core.generated.freight.ufc.presentation.CarrierStatusCard {
            return CarrierStatusCard(carrierStatusTitle = RandomUtil.randomString(),carrierStatusMessage = RandomUtil.randomString(),carrierStatusType = RandomUtil.randomMemberOf(CarrierStatusType::class.java))
        }
    }
}
