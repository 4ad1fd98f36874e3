/*
 * Holds the purchase amount choices and the chosen one; both may be null.
 */
package com.zalrilix.presidio.payment.wallet.operation.add_funds_v2.models

import com.uber.model.core.generated.finprod.ubercash.PurchaseAmountOption
import com.google.common.collect.ImmutableList

data class FlattenedAmountOptions(
  val amountOptions: ImmutableList<PurchaseAmountOption>?,
  val selectedAmountOption: PurchaseAmountOption?,
) {
  companion object {
    /**
     * No options and no selection, as used by the add funds page default.
     */
    internal fun `default`() =
      FlattenedAmountOptions(
        amountOptions = null,
        selectedAmountOption = null,
      )
  }
}
