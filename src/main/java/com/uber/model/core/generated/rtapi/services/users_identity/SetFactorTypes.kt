/*
 * Holds the second factors chosen for an account and the preferred one, both optional, as an
 * immutable value serialized through SetFactorTypes_GsonTypeAdapter. The Builder accepts any List,
 * and build copies it into a Guava ImmutableList, so later changes to the caller's list do not
 * reach the built value. stub makes the same copy for its generated list.
 */
package com.uber.model.core.generated.rtapi.services.users_identity

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SetFactorTypes_GsonTypeAdapter::class)
data class SetFactorTypes(
    /**
     * @nullable
     */
    @get:JvmName("secondFactors")
    val secondFactors: ImmutableList<FactorType>? = null,
    /**
     * @nullable
     */
    @get:JvmName("preferredSecondFactor")
    val preferredSecondFactor: FactorType? = null
) {
    class Builder(
        private var secondFactors: List<FactorType>? = null,
        private var preferredSecondFactor: FactorType? = null
    ) {
        fun secondFactors(secondFactors: List<FactorType>?) = apply { this.secondFactors = secondFactors }
        fun preferredSecondFactor(preferredSecondFactor: FactorType?) = apply { this.preferredSecondFactor = preferredSecondFactor }
        /**
         * A null list stays null rather than becoming empty, and ImmutableList.copyOf throws
         * NullPointerException on any null element.
         */
        fun build(): SetFactorTypes = SetFactorTypes(
            secondFactors = secondFactors?.let { ImmutableList.copyOf(it) },
            preferredSecondFactor = preferredSecondFactor
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = SetFactorTypes(
            secondFactors = RandomUtil.nullableRandomListOf { RandomUtil.randomMemberOf(FactorType::class.java) }?.let { ImmutableList.copyOf(it) },
            preferredSecondFactor = RandomUtil.nullableRandomMemberOf(FactorType::class.java)
        )
    }

    /**
     * Hands the ImmutableList to the Builder as it is; build passes it through copyOf again.
     */
    fun toBuilder() = Builder(
        secondFactors = secondFactors,
        preferredSecondFactor = preferredSecondFactor
    )
}
