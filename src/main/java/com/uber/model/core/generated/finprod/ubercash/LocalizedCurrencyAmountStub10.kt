/*
 * Binds LocalizedCurrencyAmount's companion stub factory as a private no-argument function value.
 */
package com.uber.model.core.generated.finprod.ubercash

private val localizedCurrencyAmountStub10: () -> LocalizedCurrencyAmount = LocalizedCurrencyAmount.Companion::stub
