/*
 * Holds a nullable cents value and a nullable currency code, serialized through
 * Money_GsonTypeAdapter, with a builder for making changed copies.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Money_GsonTypeAdapter::class)
data class Money(
    @get:JvmName("cents") val cents: Int? = null,
    @get:JvmName("currencyCode") val currencyCode: String? = null
) {
    fun toBuilder(): Builder = Builder(cents, currencyCode)

    class Builder(
        private var cents: Int? = null,
        private var currencyCode: String? = null
    ) {
        fun cents(cents: Int?): Builder = apply { this.cents = cents }
        fun currencyCode(currencyCode: String?): Builder = apply { this.currencyCode = currencyCode }
        // Any field left unset stays null, since both Money properties are nullable.
        fun build(): Money = Money(cents, currencyCode)
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Starts from stub(), so this builder's starting values come from RandomUtil rather than
         * being null as with builder().
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic fun stub(): Money = Money(
            cents = RandomUtil.nullableRandomInt(),
            currencyCode = RandomUtil.nullableRandomString()
        )
    }
}
