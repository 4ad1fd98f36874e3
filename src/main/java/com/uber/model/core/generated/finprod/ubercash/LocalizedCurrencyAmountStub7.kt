/*
 * Binds LocalizedCurrencyAmount's companion stub factory as another private no-argument function
 * value.
 */
package com.uber.model.core.generated.finprod.ubercash

private val localizedCurrencyAmountStub7: () -> LocalizedCurrencyAmount = LocalizedCurrencyAmount.Companion::stub
