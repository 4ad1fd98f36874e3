package com.uber.gifting.sendgift.checkoutv2.personalization.giftamount

import bmx.r_2
import com.uber.model.core.generated.finprod.gifting.LocalizedCurrencyAmount
import pa.c_2

data class GiftingGiftAmountSectionItemViewModel(
    val amounts: List<LocalizedCurrencyAmount> = r_2.b(),
    val selectedAmount: LocalizedCurrencyAmount? = r_2.k(amounts),
    val clicksRelay: c_2<Any> = c_2.a(),
)
