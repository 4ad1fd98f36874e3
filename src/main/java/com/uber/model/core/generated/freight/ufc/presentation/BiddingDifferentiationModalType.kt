/*
 * Wraps an optional description for a differentiation modal. Instances are immutable, so changes
 * go through toBuilder(), which copies the current description into a new Builder whose build()
 * returns a fresh instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BiddingDifferentiationModalType_GsonTypeAdapter::class)
data class BiddingDifferentiationModalType(
    @get:JvmName("description") val description: String? = null
) {

    class Builder(
        private var description: String? = null
    ) {

        fun description(description: String?) = apply { this.description = description }

        fun build(): BiddingDifferentiationModalType {
            return BiddingDifferentiationModalType(
            description = description
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()


        @JvmStatic
        fun stub(): BiddingDifferentiationModalType {
            return BiddingDifferentiationModalType(
            description = RandomUtil.nullableRandomString()            )
        }
    }

    /**
     * The builder holds its own var, so setting description on it leaves this instance untouched;
     * build() on an unchanged builder gives an equal instance, since data class equality compares
     * description.
     */
    fun toBuilder(): Builder = Builder(            description = description
    )

}
