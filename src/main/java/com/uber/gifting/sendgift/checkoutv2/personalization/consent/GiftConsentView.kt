/*
 * A constraint layout that pairs a consent text with a checkbox. Both children are located lazily
 * by resource id and kept after the first lookup.
 */
package com.uber.gifting.sendgift.checkoutv2.personalization.consent

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.check.BaseCheckBoxView
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R

class GiftConsentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : UConstraintLayout(context, attrs, defStyleAttr) {

  private val consentText by lazy {
    findViewById<BaseTextView>(R.id.ub__gifting_consent_text)
  }
  /**
   * This is resolved on first read, so the layout must already be inflated by then.
   */
  private val consentCheckbox by lazy {
    findViewById<BaseCheckBoxView>(R.id.ub__gifting_consent_checkbox)
  }
}
