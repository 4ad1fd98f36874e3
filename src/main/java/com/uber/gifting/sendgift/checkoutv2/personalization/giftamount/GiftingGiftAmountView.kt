/*
 * A linear layout holding a single amount button, which is looked up by resource id when first
 * read.
 */
package com.uber.gifting.sendgift.checkoutv2.personalization.giftamount

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.presidio.freight.R

class GiftingGiftAmountView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ULinearLayout(context, attrs, defStyleAttr) {

  /**
   * The lazy delegate keeps whatever the first lookup returns, including null if it runs before
   * inflation.
   */
  private val amountButton by lazy {
    findViewById<BaseMaterialButton>(R.id.ub__gifting_gift_amount_button)
  }
}
