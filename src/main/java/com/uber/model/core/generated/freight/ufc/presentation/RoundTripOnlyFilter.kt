/*
 * Wraps one required Boolean, isRoundTripOnly. The Builder stores it as Boolean? so an unset value
 * differs from false. Its build() throws NullPointerException when the value was never set, while
 * builderWithDefaults() starts from a random stub and so always has it.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RoundTripOnlyFilter_GsonTypeAdapter::class)
data class RoundTripOnlyFilter(

    val isRoundTripOnly: Boolean

) {

    fun toBuilder() = Builder(
        isRoundTripOnly = isRoundTripOnly
    )

    class Builder(
        private var isRoundTripOnly: Boolean? = null

    ) {

        fun isRoundTripOnly(isRoundTripOnly: Boolean) = apply {
            this.isRoundTripOnly = isRoundTripOnly

        }

        fun build(): RoundTripOnlyFilter {
            return RoundTripOnlyFilter(
                isRoundTripOnly = isRoundTripOnly ?: throw NullPointerException("isRoundTripOnly is null!")

            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = RoundTripOnlyFilter(
            isRoundTripOnly = com.uber.model.core.internal.RandomUtil.randomBoolean()

        )

    }
}
