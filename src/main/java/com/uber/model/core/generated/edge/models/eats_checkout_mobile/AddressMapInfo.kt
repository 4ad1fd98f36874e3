/*
 * Carries optional delivery pins and an optional pin refinement constraint in an immutable data
 * class with a mutable Builder. toBuilder hands the stored list to the Builder, and build turns
 * whatever list was set back into an ImmutableList, so the built value never holds the caller's
 * own mutable list. stub and builderWithDefaults produce instances filled from the field types'
 * stubs.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eateraddressv2.EatsDeliveryPin
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eateraddressv2.PinRefinementConstraint
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AddressMapInfo_GsonTypeAdapter::class)
data class AddressMapInfo(
    @get:JvmName("deliveryPins") val deliveryPins: ImmutableList<EatsDeliveryPin>? = null,
    @get:JvmName("pinRefinementConstraint") val pinRefinementConstraint: PinRefinementConstraint? = null,
) {
    fun toBuilder(): Builder = Builder(
        deliveryPins = deliveryPins,
        pinRefinementConstraint = pinRefinementConstraint,
    )

    /**
     * The Builder field is typed List rather than ImmutableList, so callers may pass any list. The
     * copy made at build restores immutability, and later edits to the passed list do not reach
     * the built object.
     */
    class Builder(
        private var deliveryPins: List<EatsDeliveryPin>? = null,
        private var pinRefinementConstraint: PinRefinementConstraint? = null,
    ) {
        // Setters return the Builder through apply, so calls chain, and a later call replaces an
        // earlier value, including with null.
        fun deliveryPins(deliveryPins: List<EatsDeliveryPin>?) = apply { this.deliveryPins = deliveryPins }
        fun pinRefinementConstraint(pinRefinementConstraint: PinRefinementConstraint?) = apply { this.pinRefinementConstraint = pinRefinementConstraint }
        // The builder keeps a plain List. build passes a non-null list through ImmutableList.copyOf, and a null
        // list stays null without that call.
        fun build(): AddressMapInfo = AddressMapInfo(
            deliveryPins = deliveryPins?.let { ImmutableList.copyOf(it) },
            pinRefinementConstraint = pinRefinementConstraint,
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * As in build, the random list goes through ImmutableList.copyOf only when it is non-null.
         */
        @JvmStatic
        fun stub(): AddressMapInfo = AddressMapInfo(
            deliveryPins = RandomUtil.nullableRandomListOf(EatsDeliveryPin.Companion::stub)?.let { ImmutableList.copyOf(it) },
            pinRefinementConstraint = RandomUtil.nullableOf(PinRefinementConstraint.Companion::stub),
        )
    }
}
