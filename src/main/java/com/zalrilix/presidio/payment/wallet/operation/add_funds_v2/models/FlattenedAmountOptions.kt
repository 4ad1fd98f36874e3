package com.zalrilix.presidio.payment.wallet.operation.add_funds_v2.models

import com.uber.model.core.generated.finprod.ubercash.PurchaseAmountOption
import lm.x_2

data class FlattenedAmountOptions(
  val amountOptions: x_2<PurchaseAmountOption>?,
  val selectedAmountOption: PurchaseAmountOption?,
) {
  companion object {
    /**
     * Both fields are null: there are no options and nothing is selected.
     */
    internal fun `default`() =
      FlattenedAmountOptions(
        amountOptions = null,
        selectedAmountOption = null,
      )
  }
}
