/*
 * Wraps CurrencyAmount.stub() as a no-argument function; each instance of this class is separate.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.generated.data.schemas.money.CurrencyAmount

internal class CurrencyAmountStub : () -> CurrencyAmount {
  override fun invoke() = CurrencyAmount.stub()
}
