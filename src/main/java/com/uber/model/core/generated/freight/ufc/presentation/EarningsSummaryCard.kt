/*
 * Holds the text for an earnings summary card: a header, the earnings amount split into a number
 * string and a decimal string, and an optional RichText payout date. Instances come from the
 * constructor, from Builder.build(), or from stub(). toBuilder() moves every field back into a
 * Builder so that a modified copy can be built.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

/**
 * EarningsSummaryCard
 * @param earningsSummaryHeaderText : Earnings Summary title display
 * @param earningsValueNumber : Summation of earning display number value
 * @param earningsValueDecimal : Summation of earning display decimal value
 * @param payoutDate : Payout date for the earnings
 */
@GsonSerializable(EarningsSummaryCard_GsonTypeAdapter::class)
data class EarningsSummaryCard(
    @get:JvmName("earningsSummaryHeaderText")
    val earningsSummaryHeaderText: String,
    @get:JvmName("earningsValueNumber")
    val earningsValueNumber: String,
    @get:JvmName("earningsValueDecimal")
    val earningsValueDecimal: String,
    @get:JvmName("payoutDate")
    val payoutDate: RichText? = null
) {
    
    /**
     * Every field starts as nullable, so setters can be called in any order. The non-null types
     * that the card requires are enforced only when build() runs.
     */
    open class Builder(
        private var earningsSummaryHeaderText: String? = null,
        private var earningsValueNumber: String? = null,
        private var earningsValueDecimal: String? = null,
        private var payoutDate: RichText? = null
    ) {
        open fun earningsSummaryHeaderText(earningsSummaryHeaderText: String) = apply { this.earningsSummaryHeaderText = earningsSummaryHeaderText }
        open fun earningsValueNumber(earningsValueNumber: String) = apply { this.earningsValueNumber = earningsValueNumber }
        open fun earningsValueDecimal(earningsValueDecimal: String) = apply { this.earningsValueDecimal = earningsValueDecimal }
        open fun payoutDate(payoutDate: RichText?) = apply { this.payoutDate = payoutDate }
        /**
         * Checks the required fields in the order header, number, decimal, and throws
         * NullPointerException naming the first one missing. For example,
         * builder().earningsValueNumber("12").build() fails on earningsSummaryHeaderText.
         * payoutDate may stay null.
         */
        open fun build(): EarningsSummaryCard = EarningsSummaryCard(
            earningsSummaryHeaderText = earningsSummaryHeaderText ?: throw NullPointerException("earningsSummaryHeaderText is null!"),
            earningsValueNumber = earningsValueNumber ?: throw NullPointerException("earningsValueNumber is null!"),
            earningsValueDecimal = earningsValueDecimal ?: throw NullPointerException("earningsValueDecimal is null!"),
            payoutDate = payoutDate
        )
    }

    fun toBuilder(): Builder = Builder(
        earningsSummaryHeaderText = earningsSummaryHeaderText,
        earningsValueNumber = earningsValueNumber,
        earningsValueDecimal = earningsValueDecimal,
        payoutDate = payoutDate
    )
    
    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Starts from the stub's values, so callers can override just the fields they need and
        // still pass build()'s null checks.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // Takes the three required strings from RandomUtil.randomString and payoutDate from
        // RandomUtil.nullableOf around RichText.stub().
        @JvmStatic
        fun stub() = EarningsSummaryCard(
            earningsSummaryHeaderText = RandomUtil.randomString(),
            earningsValueNumber = RandomUtil.randomString(),
            earningsValueDecimal = RandomUtil.randomString(),
            payoutDate = RandomUtil.nullableOf { RichText.stub() }
        )
    }
}
