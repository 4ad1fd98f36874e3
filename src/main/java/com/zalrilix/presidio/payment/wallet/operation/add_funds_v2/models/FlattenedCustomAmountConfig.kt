/*
 * Holds the custom-amount entry settings as one flat value: currency, optional min and max bounds
 * with their error messages, footer, suggested amounts, the entered amount, the chosen suggestion,
 * input state and hint.
 */
package com.zalrilix.presidio.payment.wallet.operation.add_funds_v2.models

import app.input.InputState
import com.uber.model.core.generated.finprod.ubercash.LocalizedCurrencyAmount
import com.uber.model.core.generated.finprod.ubercash.Markdown
import lm.x_2

/**
 * Only currentAmount and state are non-null, so every instance must give them values even when
 * nothing else is known.
 */
data class FlattenedCustomAmountConfig(
    val currencyCode: String?,
    val minAmount: Double?,
    val maxAmount: Double?,
    val footer: Markdown?,
    val minAmountErrorMsg: Markdown?,
    val maxAmountErrorMsg: Markdown?,
    val suggestedAmounts: x_2<LocalizedCurrencyAmount>?,
    val currentAmount: Double,
    val selectedLocalizedCurrencyAmount: LocalizedCurrencyAmount?,
    val state: InputState,
    val hint: String?,
) {
    companion object {
        /**
         * Internal, so only code in this module can call it; it gives an empty starting value with
         * no currency, bounds or suggestions, an amount of 0.0, and input left Enabled.
         */
        internal fun default(): FlattenedCustomAmountConfig {
            return FlattenedCustomAmountConfig(
                currencyCode = null,
                minAmount = null,
                maxAmount = null,
                footer = null,
                minAmountErrorMsg = null,
                maxAmountErrorMsg = null,
                suggestedAmounts = null,
                currentAmount = 0.0,
                selectedLocalizedCurrencyAmount = null,
                state = InputState.Enabled,
                hint = null,
            )
        }
    }
}
