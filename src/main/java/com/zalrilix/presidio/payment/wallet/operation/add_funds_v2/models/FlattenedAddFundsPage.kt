/*
 * An immutable model of one add funds page: optional rich text title, description and footer, a
 * markdown call to action, and the picker type, custom amount settings and amount options that
 * shape how an amount is entered.
 */
package com.zalrilix.presidio.payment.wallet.operation.add_funds_v2.models

import com.uber.model.core.generated.finprod.ubercash.Markdown
import com.uber.model.core.generated.types.common.ui_component.RichText

data class FlattenedAddFundsPage(
  val title: RichText?,
  val description: RichText?,
  val footer: RichText?,
  val ctaText: Markdown?,
  val purchaseAmountPickerType: FlattenedPurchaseAmountPickerType,
  val customAmountConfig: FlattenedCustomAmountConfig,
  val amountOptions: FlattenedAmountOptions,
) {
  companion object {
    /**
     * Empty page with every text null and an UNKNOWN picker, built from the nested types' own
     * defaults.
     */
    internal fun `default`() =
      FlattenedAddFundsPage(
        title = null,
        description = null,
        footer = null,
        ctaText = null,
        purchaseAmountPickerType = FlattenedPurchaseAmountPickerType.UNKNOWN,
        customAmountConfig = FlattenedCustomAmountConfig.default(),
        amountOptions = FlattenedAmountOptions.default(),
      )
  }
}
