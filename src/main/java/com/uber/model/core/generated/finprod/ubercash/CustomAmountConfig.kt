/*
 * Holds the settings for entering a custom cash amount: currency, lower and upper bounds, a
 * footer, the two bound error messages and suggested amounts. Instances are immutable, so a change
 * goes through toBuilder, which copies every field into a mutable Builder whose chained setters
 * feed build, and build returns a new instance. The companion adds an empty builder and a random
 * stub, and builderWithDefaults starts from that stub.
 */
package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * The annotation ties this class to CustomAmountConfig_GsonTypeAdapter for JSON conversion.
 */
@GsonSerializable(CustomAmountConfig_GsonTypeAdapter::class)
data class CustomAmountConfig(
    @get:JvmName("currencyCode") val currencyCode: String? = null,
    @get:JvmName("minAmount") val minAmount: CurrencyAmount? = null,
    @get:JvmName("maxAmount") val maxAmount: CurrencyAmount? = null,
    @get:JvmName("footer") val footer: Markdown? = null,
    // Error message for minimum amount.
    @get:JvmName("minAmountErrorMsg") val minAmountErrorMsg: Markdown? = null,
    // Error message for maximum amount.
    @get:JvmName("maxAmountErrorMsg") val maxAmountErrorMsg: Markdown? = null,
    // Suggested amounts.
    @get:JvmName("suggestedAmounts") val suggestedAmounts: ImmutableList<LocalizedCurrencyAmount>? = null
) {
    /**
     * All seven fields are carried over, so calling build() on an untouched result gives an
     * instance equal to this one.
     */
    fun toBuilder(): Builder = Builder(
        currencyCode = currencyCode,
        minAmount = minAmount,
        maxAmount = maxAmount,
        footer = footer,
        minAmountErrorMsg = minAmountErrorMsg,
        maxAmountErrorMsg = maxAmountErrorMsg,
        suggestedAmounts = suggestedAmounts
    )

    /**
     * Its fields are private and change only through the setters below; the constructor parameters
     * let toBuilder seed them.
     */
    open class Builder(
        private var currencyCode: String? = null,
        private var minAmount: CurrencyAmount? = null,
        private var maxAmount: CurrencyAmount? = null,
        private var footer: Markdown? = null,
        private var minAmountErrorMsg: Markdown? = null,
        private var maxAmountErrorMsg: Markdown? = null,
        private var suggestedAmounts: List<LocalizedCurrencyAmount>? = null
    ) {
        // Each setter assigns its field and returns this builder through apply, so calls chain, as
        // in builder().currencyCode("USD").minAmount(x).build(); passing null clears the field.
        open fun currencyCode(currencyCode: String?) = apply { this.currencyCode = currencyCode }
        open fun minAmount(minAmount: CurrencyAmount?) = apply { this.minAmount = minAmount }
        open fun maxAmount(maxAmount: CurrencyAmount?) = apply { this.maxAmount = maxAmount }
        open fun footer(footer: Markdown?) = apply { this.footer = footer }
        open fun minAmountErrorMsg(minAmountErrorMsg: Markdown?) = apply { this.minAmountErrorMsg = minAmountErrorMsg }
        open fun maxAmountErrorMsg(maxAmountErrorMsg: Markdown?) = apply { this.maxAmountErrorMsg = maxAmountErrorMsg }
        // The list is kept by reference until build copies it, so edits made to it before build
        // show up in the result.
        open fun suggestedAmounts(suggestedAmounts: List<LocalizedCurrencyAmount>?) = apply { this.suggestedAmounts = suggestedAmounts }
        // build does no checks: a null field stays null, and a minAmount above maxAmount is passed
        // through unchanged. The plain list is wrapped with ImmutableList.a only here, and a null list stays
        // null.
        open fun build(): CustomAmountConfig = CustomAmountConfig(
            currencyCode = currencyCode,
            minAmount = minAmount,
            maxAmount = maxAmount,
            footer = footer,
            minAmountErrorMsg = minAmountErrorMsg,
            maxAmountErrorMsg = maxAmountErrorMsg,
            suggestedAmounts = suggestedAmounts?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        /**
         * Every field of this builder starts as null.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Because it starts from stub(), any field may already hold a random value or null, so set
         * each field the caller relies on.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each field is chosen on its own through RandomUtil and may come out null, and the list
         * is copied into an ImmutableList just as build does.
         */
        @JvmStatic
        fun stub(): CustomAmountConfig = CustomAmountConfig(
            currencyCode = RandomUtil.nullableRandomString(),
            minAmount = RandomUtil.nullableOf { CurrencyAmount.stub() },
            maxAmount = RandomUtil.nullableOf { CurrencyAmount.stub() },
            footer = RandomUtil.nullableRandomStringTypedef { Markdown.wrap(it) },
            minAmountErrorMsg = RandomUtil.nullableRandomStringTypedef { Markdown.wrap(it) },
            maxAmountErrorMsg = RandomUtil.nullableRandomStringTypedef { Markdown.wrap(it) },
            suggestedAmounts = RandomUtil.nullableRandomListOf { LocalizedCurrencyAmount.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
