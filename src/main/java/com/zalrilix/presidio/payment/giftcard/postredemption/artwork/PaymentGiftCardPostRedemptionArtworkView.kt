/*
 * A constraint layout for a gift card's header, holding an image and an amount text that are each
 * found by ID among its children.
 */
package com.zalrilix.presidio.payment.giftcard.postredemption.artwork

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R

class PaymentGiftCardPostRedemptionArtworkView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : UConstraintLayout(context, attrs, defStyleAttr) {
  /**
   * Each lazy field calls findViewById once, on first read, and keeps that view, so the first read
   * must come after the children are inflated.
   */
  private val headerImage: BaseImageView by lazy {
    findViewById(R.id.ub__gifting_header_image)
  }
  private val headerImageAmount: BaseTextView by lazy {
    findViewById(R.id.ub__gifting_header_image_amount)
  }
}
