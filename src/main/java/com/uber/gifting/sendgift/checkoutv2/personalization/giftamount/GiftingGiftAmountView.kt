package com.uber.gifting.sendgift.checkoutv2.personalization.giftamount

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import resources.AppResources

class GiftingGiftAmountView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ULinearLayout(context, attrs, defStyleAttr) {

  /**
   * This is looked up once, on first read, so the id must exist in this view's inflated layout.
   */
  private val amountButton by lazy {
    findViewById<BaseMaterialButton>(AppResources.IdRes.ub__gifting_gift_amount_button)
  }
}
