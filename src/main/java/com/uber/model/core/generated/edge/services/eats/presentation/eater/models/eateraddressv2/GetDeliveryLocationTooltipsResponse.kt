/*
 * Holds an optional list of AddressTooltip values as a Guava ImmutableList, and is serialized
 * through the Gson adapter named on the class. The Builder accepts any List, and only build()
 * copies it with ImmutableList.copyOf, so later changes to the caller's list do not reach a built
 * response. toBuilder() hands the current list back to a new Builder, and stub() wraps a random
 * list of AddressTooltip stubs.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eateraddressv2

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetDeliveryLocationTooltipsResponse_GsonTypeAdapter::class)
data class GetDeliveryLocationTooltipsResponse(
        @get:JvmName("tooltips")
        val tooltips: ImmutableList<AddressTooltip>? = null
) {

    fun toBuilder() = Builder(
            tooltips = tooltips
    )

    class Builder(
            private var tooltips: List<AddressTooltip>? = null
    ) {
        // The builder keeps the list it is given by reference until build() copies it, so changes
        // made to that list before build() still show up.
        fun tooltips(tooltips: List<AddressTooltip>?) = apply { this.tooltips = tooltips }
        // A null tooltips stays null rather than becoming an empty list. Any other list passes
        // through ImmutableList.copyOf.
        fun build(): GetDeliveryLocationTooltipsResponse = GetDeliveryLocationTooltipsResponse(
                tooltips = tooltips?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        @JvmName("builder")
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = GetDeliveryLocationTooltipsResponse(
                tooltips = RandomUtil.nullableRandomListOf { AddressTooltip.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
