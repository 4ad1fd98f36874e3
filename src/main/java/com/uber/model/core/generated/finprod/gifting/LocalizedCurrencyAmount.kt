/*
 * Pairs a rich-text formatted amount with a CurrencyAmount, both optional, as a data class
 * serialized through its own Gson adapter. Builder collects fields through chained setters, and
 * build() creates the instance. toBuilder() copies an existing instance's fields back into a fresh
 * Builder, so a modified copy can be built. builderWithDefaults() starts from stub().
 */
package com.uber.model.core.generated.finprod.gifting

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LocalizedCurrencyAmount_GsonTypeAdapter::class)
data class LocalizedCurrencyAmount(
    @get:JvmName("formattedTextAmount") val formattedTextAmount: RichText? = null,
    @get:JvmName("currencyAmount") val currencyAmount: CurrencyAmount? = null
) {
    class Builder(
        private var formattedTextAmount: RichText? = null,
        private var currencyAmount: CurrencyAmount? = null
    ) {
        fun formattedTextAmount(formattedTextAmount: RichText?) = apply { this.formattedTextAmount = formattedTextAmount }
        fun currencyAmount(currencyAmount: CurrencyAmount?) = apply { this.currencyAmount = currencyAmount }
        fun build() = LocalizedCurrencyAmount(formattedTextAmount = formattedTextAmount, currencyAmount = currencyAmount)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * RandomUtil.nullableOf produces each field independently from the matching type's stub
         * factory.
         */
        @JvmStatic
        fun stub() = LocalizedCurrencyAmount(
            formattedTextAmount = RandomUtil.nullableOf(RichText.Companion::stub),
            currencyAmount = RandomUtil.nullableOf(CurrencyAmount.Companion::stub)
        )
    }

    fun toBuilder(): Builder {
        return Builder().formattedTextAmount(formattedTextAmount).currencyAmount(currencyAmount)
    }
}
