/*
 * Holds the state for the gift amount list: the offered amounts, the chosen one and a relay for
 * clicks.
 */
package com.uber.gifting.sendgift.checkoutv2.personalization.giftamount

import com.uber.model.core.generated.finprod.gifting.LocalizedCurrencyAmount
import com.jakewharton.rxrelay2.PublishRelay

data class GiftingGiftAmountSectionItemViewModel(
    val amounts: List<LocalizedCurrencyAmount> = emptyList(),
    val selectedAmount: LocalizedCurrencyAmount? = amounts.firstOrNull(),
    val clicksRelay: PublishRelay<Any> = PublishRelay.create(),
)
