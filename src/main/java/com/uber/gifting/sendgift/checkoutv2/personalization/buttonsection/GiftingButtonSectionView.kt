/*
 * Wraps a linear layout holding a preview button and a continue button. Each is looked up by
 * resource id on first access and cached by the lazy delegate.
 */
package com.uber.gifting.sendgift.checkoutv2.personalization.buttonsection

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.presidio.freight.R

class GiftingButtonSectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ULinearLayout(context, attrs, defStyleAttr) {

  /**
   * This is resolved only when first read. A read before the children are inflated would cache a
   * null result.
   */
  private val previewButton by lazy {
    findViewById<BaseMaterialButton>(R.id.ub__gifting_button_section_preview_button)
  }
  private val continueButton by lazy {
    findViewById<BaseMaterialButton>(R.id.ub__gifting_button_section_continue_button)
  }
}
