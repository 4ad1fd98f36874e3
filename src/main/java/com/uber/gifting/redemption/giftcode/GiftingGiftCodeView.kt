/*
 * Gift code panel in a linear layout with a title, the code text and a copy button; each child is
 * found by ID on first access and then kept, so read them only after the layout is inflated.
 */
package com.uber.gifting.redemption.giftcode

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.text.BaseTextView
import ph.AppResources.IdRes

class GiftingGiftCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ULinearLayout(context, attrs, defStyleAttr) {

  private val titleView: BaseTextView by lazy {
    findViewById(IdRes.ub__gifting_gift_code_title)
  }

  private val codeTextView: BaseTextView by lazy {
    findViewById(IdRes.ub__gifting_gift_code_text)
  }

  private val copyCodeButton: BaseMaterialButton by lazy {
    findViewById(IdRes.ub__gifting_gift_code_copy_code_button)
  }
}
