/*
 * Holds an optional amount and currency code, each readable both as a property and through a
 * method of the same name. toBuilder and Builder allow copying with changes; builderWithDefaults
 * fills both fields through RandomUtil, and stub builds from that builder.
 */
package com.uber.model.core.generated.data.schemas.money

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.edge.models.data.schemas.basic.RtLong
import com.uber.model.core.internal.RandomUtil

/**
 * An amount of money in units of 1e-5 of the currency, with its currency code. Both fields are
 * optional, so an empty builder builds a valid instance.
 */
@GsonSerializable(CurrencyAmount_GsonTypeAdapter::class)
@ThriftElement
open class CurrencyAmount(
    @Property val amountE5: RtLong? = null,
    @Property val currencyCode: CurrencyCode? = null
) {
    open fun amountE5(): RtLong? = amountE5

    open fun currencyCode(): CurrencyCode? = currencyCode

    open fun toBuilder(): Builder = Builder(amountE5, currencyCode)

    /**
     * is also accepts subclasses, so a subclass instance with the same two fields counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrencyAmount) return false
        return amountE5 == other.amountE5 && currencyCode == other.currencyCode
    }

    /**
     * A null field contributes 0, so an instance with both fields null hashes to 0; weighting the
     * amount's hash by 31 keeps the two fields' hashes from simply being added.
     */
    override fun hashCode(): Int = (amountE5?.hashCode() ?: 0) * 31 + (currencyCode?.hashCode() ?: 0)

    override fun toString(): String = "CurrencyAmount(amountE5=$amountE5, currencyCode=$currencyCode)"

    @ThriftElement.Builder
    open class Builder(
        private var amountE5: RtLong? = null,
        private var currencyCode: CurrencyCode? = null
    ) {
        open fun amountE5(amountE5: RtLong?): Builder = apply { this.amountE5 = amountE5 }

        open fun currencyCode(currencyCode: CurrencyCode?): Builder = apply { this.currencyCode = currencyCode }

        /**
         * Each call makes a new instance, leaving the builder reusable.
         */
        open fun build(): CurrencyAmount = CurrencyAmount(amountE5, currencyCode)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .amountE5(RandomUtil.nullableOf { RtLong.wrap(RandomUtil.randomLong()) })
            .currencyCode(RandomUtil.nullableRandomStringTypedef(CurrencyCode.Companion::wrap))

        @JvmStatic
        fun stub(): CurrencyAmount = builderWithDefaults().build()
    }
}
