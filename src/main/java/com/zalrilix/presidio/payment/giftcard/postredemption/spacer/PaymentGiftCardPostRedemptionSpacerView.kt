package com.zalrilix.presidio.payment.giftcard.postredemption.spacer

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UPlainView

/** A simple uplainview for spacing. */
class PaymentGiftCardPostRedemptionSpacerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : UPlainView(context, attrs, defStyleAttr)
