/*
 * Holds an optional upfront fare amount, kept as a String rather than a number, with the same
 * toBuilder, Builder and companion pattern as the notification models.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DispatchDriverUpfrontFare_GsonTypeAdapter::class)
@ThriftElement
@JvmSuppressWildcards
data class DispatchDriverUpfrontFare(

    @Property
    @get:Property
    @get:JvmName("amount")
    val amount: String? = null
) {
    fun toBuilder() = Builder(
        amount = amount
    )

    @ThriftElement.Builder
    class Builder(
        private var amount: String? = null
    ) {
        fun amount(amount: String?) = apply { this.amount = amount }

        // With no amount set this yields amount null. No parsing or validation of the string
        // happens here.
        fun build(): DispatchDriverUpfrontFare = DispatchDriverUpfrontFare(amount)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = builderWithDefaults().build()

        /**
         * The stub amount may be null or a random string, so it need not look like a fare.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
            .amount(RandomUtil.nullableRandomString())
    }
}
