/*
 * A vertical or horizontal group holding a gift code title, the code text and a copy button, each
 * found by ID among its children.
 */
package com.zalrilix.presidio.payment.giftcard.postredemption.giftcode

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R

class PaymentGiftCardPostRedemptionGiftCodeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ULinearLayout(context, attrs, defStyleAttr) {
  /**
   * The lookup runs once, on first read, and the view it finds is kept for the life of this
   * layout; reading it before the children are inflated finds nothing.
   */
  private val giftCodeTitle: BaseTextView by lazy {
    findViewById(R.id.ub__gifting_gift_code_title)
  }
  private val giftCodeText: BaseTextView by lazy {
    findViewById(R.id.ub__gifting_gift_code_text)
  }
  private val copyCodeButton: BaseMaterialButton by lazy {
    findViewById(R.id.ub__gifting_gift_code_copy_code_button)
  }
}
