package com.uber.gifting.sendgift.checkoutv2.personalization.giftamount

import bmx.r_2
import com.uber.model.core.generated.finprod.gifting.LocalizedCurrencyAmount
import com.jakewharton.rxrelay2.PublishRelay

data class GiftingGiftAmountSectionItemViewModel(
    val amounts: List<LocalizedCurrencyAmount> = r_2.b(),
    val selectedAmount: LocalizedCurrencyAmount? = r_2.k(amounts),
    val clicksRelay: PublishRelay<Any> = PublishRelay.create(),
)
