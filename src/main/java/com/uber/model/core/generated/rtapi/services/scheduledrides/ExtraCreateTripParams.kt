/*
 * Carries one optional flag, isUpsell, in a data class with a Builder for chained construction and
 * toBuilder() for copy-and-modify; stub() fills the flag from RandomUtil.nullableRandomBoolean().
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ExtraCreateTripParams_GsonTypeAdapter::class)
data class ExtraCreateTripParams(
        val isUpsell: Boolean? = null
) {
    /**
     * Builder for ExtraCreateTripParams
     */
    class Builder(
            private var isUpsell: Boolean? = null
    ) {
        fun isUpsell(isUpsell: Boolean?) = apply { this.isUpsell = isUpsell }

        fun build(): ExtraCreateTripParams {
            return ExtraCreateTripParams(
                    isUpsell = isUpsell
            )
        }
    }

    /**
     * Because isUpsell is a nullable Boolean, a null value passes through toBuilder() and build()
     * unchanged and stays distinct from false.
     */
    fun toBuilder() = Builder(
            isUpsell = isUpsell
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = ExtraCreateTripParams(
                isUpsell = RandomUtil.nullableRandomBoolean()
        )
    }
}
