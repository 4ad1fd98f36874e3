/*
 * Groups two LocationInfoItem entries, one for the address and one for the instruction, with an
 * address tooltip and map info in one immutable data class. It follows the same construction
 * pattern as LocationInfoItem: chained Builder setters ending in build(), toBuilder() for copying
 * an existing payload, and stub() for a payload filled through RandomUtil.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eateraddressv2.AddressTooltip
import com.uber.model.core.internal.RandomUtil

/**
 * All four properties default to null. address and instruction share the LocationInfoItem type, so
 * both are built and stubbed the same way.
 */
@GsonSerializable(LocationInfoPayload_GsonTypeAdapter::class)
data class LocationInfoPayload(
    @get:JvmName("address") val address: LocationInfoItem? = null,
    @get:JvmName("instruction") val instruction: LocationInfoItem? = null,
    @get:JvmName("addressTooltip") val addressTooltip: AddressTooltip? = null,
    @get:JvmName("addressMapInfo") val addressMapInfo: AddressMapInfo? = null
) {
    /**
     * Hands the current references to a new Builder; later edits made there leave this payload
     * unchanged.
     */
    fun toBuilder() = Builder(
        address = address,
        instruction = instruction,
        addressTooltip = addressTooltip,
        addressMapInfo = addressMapInfo
    )

    /**
     * Builder() with no arguments starts with all four fields null.
     */
    open class Builder(
        private var address: LocationInfoItem? = null,
        private var instruction: LocationInfoItem? = null,
        private var addressTooltip: AddressTooltip? = null,
        private var addressMapInfo: AddressMapInfo? = null
    ) {
        // Returns this Builder via apply so setters chain, for example
        // builder().address(a).instruction(b).build().
        open fun address(address: LocationInfoItem?): Builder = apply { this.address = address }

        open fun instruction(instruction: LocationInfoItem?): Builder = apply { this.instruction = instruction }

        open fun addressTooltip(addressTooltip: AddressTooltip?): Builder = apply { this.addressTooltip = addressTooltip }

        open fun addressMapInfo(addressMapInfo: AddressMapInfo?): Builder = apply { this.addressMapInfo = addressMapInfo }

        // Each call makes a fresh payload from the field values at that moment.
        open fun build(): LocationInfoPayload = LocationInfoPayload(
            address = address,
            instruction = instruction,
            addressTooltip = addressTooltip,
            addressMapInfo = addressMapInfo
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Equivalent to stub().toBuilder(): a Builder seeded with stub values instead of nulls.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * address and instruction make two separate calls to RandomUtil.nullableOf with
         * LocationInfoItem's stub, so the two items are produced independently of each other.
         */
        @JvmStatic
        fun stub() = LocationInfoPayload(
            address = RandomUtil.nullableOf(LocationInfoItem.Companion::stub),
            instruction = RandomUtil.nullableOf(LocationInfoItem.Companion::stub),
            addressTooltip = RandomUtil.nullableOf(AddressTooltip.Companion::stub),
            addressMapInfo = RandomUtil.nullableOf(AddressMapInfo.Companion::stub)
        )
    }
}
