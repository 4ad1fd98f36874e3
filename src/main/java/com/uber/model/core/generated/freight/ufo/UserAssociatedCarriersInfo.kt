/*
 * Holds a user's associated carriers and a fleet-card change as an immutable, Gson-serializable
 * record whose fields may both be null. toBuilder copies an instance's values into a mutable
 * Builder. build turns the Builder's plain list back into an ImmutableList. stub fills each field
 * with a random value that may be null, and builderWithDefaults starts a Builder from such a stub.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.CarrierBasicInfo
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Associated Carriers for a user
 */

@GsonSerializable(UserAssociatedCarriersInfo_GsonTypeAdapter::class)
data class UserAssociatedCarriersInfo(
    @get:JvmName("userAssociatedCarriers") open val userAssociatedCarriers: ImmutableList<CarrierBasicInfo>? = null,
    @get:JvmName("changeFleetCard") open val changeFleetCard: ChangeFleetCard? = null
) {
    open fun toBuilder() = Builder(
        userAssociatedCarriers = userAssociatedCarriers,
        changeFleetCard = changeFleetCard
    )

    open class Builder(
        private var userAssociatedCarriers: List<CarrierBasicInfo>? = null,
        private var changeFleetCard: ChangeFleetCard? = null
    ) {
        open fun userAssociatedCarriers(userAssociatedCarriers: List<CarrierBasicInfo>?) = apply { this.userAssociatedCarriers = userAssociatedCarriers }
        open fun changeFleetCard(changeFleetCard: ChangeFleetCard?) = apply { this.changeFleetCard = changeFleetCard }
        // A null list stays null; otherwise the list is copied, so later changes to the list
        // handed to the setter do not reach the built object, and a null element makes Guava's
        // copyOf throw.
        open fun build(): UserAssociatedCarriersInfo = UserAssociatedCarriersInfo(
            userAssociatedCarriers = userAssociatedCarriers?.let { ImmutableList.copyOf(it) },
            changeFleetCard = changeFleetCard
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = UserAssociatedCarriersInfo(
            userAssociatedCarriers = RandomUtil.nullableRandomListOf { CarrierBasicInfo.stub() }?.let { ImmutableList.copyOf(it) },
            changeFleetCard = RandomUtil.nullableOf { ChangeFleetCard.stub() }
        )
    }
}
