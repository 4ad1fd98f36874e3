/*
 * Holds the settings of a price-entry card as an immutable value: a required currency code,
 * optional placeholder, initial, minimum and maximum amounts, and an enabled flag. Gson serializes
 * it through the type adapter named in the annotation. Callers get an instance from the
 * constructor, from copy, or from the mutable Builder, whose build step checks at runtime that the
 * currency code is set. toBuilder and builderWithDefaults load an existing card or a random stub
 * into a Builder, so single fields can be changed before building. Equality, hashing and toString
 * all cover the same six fields in constructor order.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.generated.data.schemas.money.CurrencyCode
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PriceEntryCard_GsonTypeAdapter::class)
open class PriceEntryCard(
    @get:JvmName("currencyCode") open val currencyCode: CurrencyCode,
    @get:JvmName("placeholder") open val placeholder: CurrencyAmount? = null,
    @get:JvmName("initialAmount") open val initialAmount: CurrencyAmount? = null,
    @get:JvmName("min") open val min: CurrencyAmount? = null,
    @get:JvmName("max") open val max: CurrencyAmount? = null,
    open val isEnabled: Boolean? = null,
) {
    /**
     * Passes every current field to a new Builder, so changes made through the builder leave this
     * instance untouched.
     */
    open fun toBuilder(): Builder {
        return Builder(
            currencyCode,
            placeholder,
            initialAmount,
            min,
            max,
            isEnabled
        )
    }

    /**
     * component1 through component6 follow constructor order, which lets callers destructure a
     * card as with a data class, e.g. val (code, placeholder) = card.
     */
    operator fun component1(): CurrencyCode = currencyCode

    operator fun component2(): CurrencyAmount? = placeholder

    operator fun component3(): CurrencyAmount? = initialAmount

    operator fun component4(): CurrencyAmount? = min

    operator fun component5(): CurrencyAmount? = max

    operator fun component6(): Boolean? = isEnabled

    /**
     * Each parameter defaults to the current value, so copy(min = x) returns a new card that
     * differs only in min.
     */
    fun copy(
        currencyCode: CurrencyCode = this.currencyCode,
        placeholder: CurrencyAmount? = this.placeholder,
        initialAmount: CurrencyAmount? = this.initialAmount,
        min: CurrencyAmount? = this.min,
        max: CurrencyAmount? = this.max,
        isEnabled: Boolean? = this.isEnabled,
    ): PriceEntryCard {
        return PriceEntryCard(currencyCode, placeholder, initialAmount, min, max, isEnabled)
    }

    /**
     * Fields are compared with ==, so two cards whose optional amounts are both null count as
     * equal on those fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceEntryCard) return false
        if (currencyCode != other.currencyCode) return false
        if (placeholder != other.placeholder) return false
        if (initialAmount != other.initialAmount) return false
        if (min != other.min) return false
        if (max != other.max) return false
        if (isEnabled != other.isEnabled) return false
        return true
    }

    override fun toString(): String {
        return "PriceEntryCard(currencyCode=$currencyCode, placeholder=$placeholder, initialAmount=$initialAmount, " +
            "min=$min, max=$max, isEnabled=$isEnabled)"
    }

    /**
     * Folds the six fields in constructor order with multiplier 31, and a null field adds 0. For
     * example, if every other field hashes to 0 and isEnabled is true (Boolean hash 1231), the
     * result is 1231.
     */
    override fun hashCode(): Int {
        return ((((currencyCode.hashCode() * 31 + (placeholder?.hashCode() ?: 0)) * 31 +
            (initialAmount?.hashCode() ?: 0)) * 31 +
            (min?.hashCode() ?: 0)) * 31 + (max?.hashCode() ?: 0)) * 31 +
            (isEnabled?.hashCode() ?: 0)
    }

    /**
     * Every field is nullable here, so a builder may stay partly filled until build is called.
     */
    open class Builder(
        private var currencyCode: CurrencyCode? = null,
        private var placeholder: CurrencyAmount? = null,
        private var initialAmount: CurrencyAmount? = null,
        private var min: CurrencyAmount? = null,
        private var max: CurrencyAmount? = null,
        private var isEnabled: Boolean? = null,
    )  {
        open fun currencyCode(currencyCode: CurrencyCode): Builder = apply {
            this.currencyCode = currencyCode
        }
        open fun placeholder(placeholder: CurrencyAmount?): Builder = apply {
            this.placeholder = placeholder
        }
        open fun initialAmount(initialAmount: CurrencyAmount?): Builder = apply {
            this.initialAmount = initialAmount
        }
        open fun min(min: CurrencyAmount?): Builder = apply {
            this.min = min
        }
        open fun max(max: CurrencyAmount?): Builder = apply {
            this.max = max
        }
        open fun isEnabled(isEnabled: Boolean?): Builder = apply {
            this.isEnabled = isEnabled
        }
        open fun build(): PriceEntryCard {
            // Only currencyCode is checked. If it was never set, build throws NullPointerException
            // with the message "currencyCode is null!", while unset optional fields pass through
            // as null.
            val missing = " is null!"
            val currencyCode = currencyCode ?: throw NullPointerException("currencyCode" + missing)
            return PriceEntryCard(
                currencyCode,
                placeholder,
                initialAmount,
                min,
                max,
                isEnabled,
            )
        }
    }
    companion object {
        /**
         * builder() starts empty, so the caller must call currencyCode(...) before build.
         */
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a random stub, so build succeeds even if no setter is called.
            return stub().toBuilder()
        }
        /**
         * Fills every field with random values, and nullableOf may leave any optional amount null.
         */
        @JvmStatic
        fun stub() = PriceEntryCard(
            currencyCode = RandomUtil.randomStringTypedef(CurrencyCode.Companion::wrap),
            placeholder = RandomUtil.nullableOf { CurrencyAmount.stub() },
            initialAmount = RandomUtil.nullableOf { CurrencyAmount.stub() },
            min = RandomUtil.nullableOf { CurrencyAmount.stub() },
            max = RandomUtil.nullableOf { CurrencyAmount.stub() },
            isEnabled = RandomUtil.nullableRandomBoolean(),
        )
    }
}
