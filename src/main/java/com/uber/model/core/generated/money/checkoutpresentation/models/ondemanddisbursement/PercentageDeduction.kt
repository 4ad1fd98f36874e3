/*
 * Describes a percentage fee together with the currency range it applies to, both optional. Values
 * flow through open accessors into equals, hashCode, toString, copy and toBuilder. New instances
 * come from the constructor, from copy, or from a Builder whose setters mutate it in place before
 * build. stub fills both fields through RandomUtil helpers.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.money.CurrencyRange
import com.uber.model.core.internal.RandomUtil

/** The model for percentage deduction fees. */
@GsonSerializable(PercentageDeduction_GsonTypeAdapter::class)
open class PercentageDeduction(
    /** The percentage of the cashout amount taken as a deduction/fee. */
    private val percentage: Double? = null,
    /** The threshold which this cashout speed option/deduction appies to. */
    private val thresholds: CurrencyRange? = null
) {
    open fun percentage(): Double? = percentage

    open fun thresholds(): CurrencyRange? = thresholds

    /**
     * Copies the two current values into a new builder, leaving this instance unchanged.
     */
    open fun toBuilder(): Builder = Builder(percentage(), thresholds())

    fun component1(): Double? = percentage()

    fun component2(): CurrencyRange? = thresholds()

    /**
     * Omitted arguments keep the current values, so copy(percentage = 2.5) keeps the thresholds.
     */
    fun copy(
        percentage: Double? = percentage(),
        thresholds: CurrencyRange? = thresholds()
    ): PercentageDeduction = PercentageDeduction(percentage, thresholds)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PercentageDeduction) {
            return false
        }
        // Compared as objects, i.e. with Double.equals
        if (percentage() as Any? != other.percentage() as Any?) {
            // Because the check uses Double.equals, NaN matches NaN while 0.0 and -0.0 differ.
            // This keeps equals consistent with the Double.hashCode used below.
            return false
        }
        if (thresholds() != other.thresholds()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Multiplies the percentage hash by 31 and adds the thresholds hash, with null counting as
        // 0, so two null fields give 0.
        return (percentage()?.hashCode() ?: 0) * 31 + (thresholds()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PercentageDeduction(percentage=" + percentage() + ", thresholds=" + thresholds() + ")"
    }

    /** Builder for [PercentageDeduction]. */
    open class Builder(private var percentage: Double? = null, private var thresholds: CurrencyRange? = null) {
        open fun percentage(percentage: Double?): Builder = apply { this.percentage = percentage }
        open fun thresholds(thresholds: CurrencyRange?): Builder = apply { this.thresholds = thresholds }
        /**
         * Each call makes a new instance from the builder's current values.
         */
        open fun build(): PercentageDeduction = PercentageDeduction(percentage = percentage, thresholds = thresholds)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Pre-fills a builder from a new stub instance.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): PercentageDeduction {
            return builder().run {
                percentage(RandomUtil.nullableRandomDouble())
                thresholds(RandomUtil.nullableOf { CurrencyRange.stub() })
            }.build()
        }
    }

}
