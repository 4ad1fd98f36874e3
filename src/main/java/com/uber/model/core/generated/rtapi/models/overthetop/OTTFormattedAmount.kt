/*
 * Holds a currency amount next to its display text, both optional. Instances come from the
 * constructor, from builder() with chained setters ending in build(), or from toBuilder() on an
 * existing value to change some fields. stub() runs builderWithDefaults(), which fills the fields
 * through RandomUtil and the nested CurrencyAmount stub.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.overthetop

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OTTFormattedAmount_GsonTypeAdapter::class)
@ThriftElement
data class OTTFormattedAmount(
    @Property
    @get:JvmName("value")
    val value: CurrencyAmount? = null,
    @Property
    @get:JvmName("formatted")
    val formatted: String? = null
) {
    /**
     * Return a new Builder
     */
    fun toBuilder() = Builder(
        value = value,
        formatted = formatted
    )

    /**
     * Each setter changes this same builder and returns it, so calls can be chained. build() can
     * be called again to get another instance holding the current fields.
     */
    @ThriftElement.Builder
    class Builder(
        private var value: CurrencyAmount? = null,
        private var formatted: String? = null
    ) {

        fun value(value: CurrencyAmount?): Builder = apply { this.value = value }
        fun formatted(formatted: String?): Builder = apply { this.formatted = formatted }

        fun build(): OTTFormattedAmount {
            return OTTFormattedAmount(
                value = value,
                formatted = formatted
            )
        }
    }

    companion object {
        /**
         * Return a new Builder
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Stubbing method for replacing a model object with random data.
         */
        @JvmStatic
        fun stub(): OTTFormattedAmount = builderWithDefaults().build()

        /**
         * Fills value and formatted from RandomUtil results; a caller can still override either
         * field before build().
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return builder()
                .value(RandomUtil.nullableOf(CurrencyAmount.Companion::stub))
                .formatted(RandomUtil.nullableRandomString())
        }
    }
}
