/*
 * Binds CurrencyRange's companion stub factory as a private no-argument function value.
 */
package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.generated.data.schemas.money.CurrencyRange

private val currencyRangeStub8: () -> CurrencyRange = CurrencyRange.Companion::stub
