/*
 * Compares an amount stored in hundred-thousandths (E5) with a price counter card's soft ceiling
 * in whole units, and picks the counter title with a fallback.
 */
package com.uber.bidding_modal

import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.generated.freight.ufc.presentation.PriceCounterCard
import kotlin.math.pow

object PriceCounterHelper {
    @JvmStatic
    fun isAboveSoftCeiling(amount: CurrencyAmount, card: PriceCounterCard?): Boolean {
        // A missing amount counts as 0. A missing card or ceiling means there is no ceiling, so
        // the result is false.
        val value = amountAsLong(amount) ?: 0L
        val softCeiling = amountAsLong(card?.softCeilingAmount) ?: return false
        return value > softCeiling
    }

    /**
     * Divides by 100000 and truncates toward zero, so 15090000 becomes 150 and does not exceed a
     * ceiling of 15000000 (150).
     */
    @JvmStatic
    fun scaleE5(value: Long): Long = (value / 10.0.pow(5)).toLong()

    @JvmStatic
    fun getPriceCounterTitle(card: PriceCounterCard?, fallback: String?): String {
        return card?.priceCounterInfo?.title
            ?: fallback
            ?: ""
    }

    private fun amountAsLong(amount: CurrencyAmount?): Long? = amount?.amountE5()?.get()?.let { scaleE5(it) }
}
