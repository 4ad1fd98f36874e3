/*
 * A constraint layout that holds a header image, its title and a change button. Each child is
 * found by resource id the first time it is read and kept after that.
 */
package com.uber.gifting.sendgift.checkoutv2.personalization.changeheaderimage

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R

class GiftingChangeHeaderImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : UConstraintLayout(context, attrs, defStyleAttr) {

  private val headerImage by lazy {
    findViewById<BaseImageView>(R.id.ub__gifting_header_image)
  }
  private val headerTitle by lazy {
    findViewById<BaseTextView>(R.id.ub__gifting_header_title)
  }
  /**
   * There is no non-null assertion here, so a missing id gives a null platform value instead of an
   * exception at lookup.
   */
  private val changeButton by lazy {
    findViewById<BaseMaterialButton>(R.id.ub__gifting_header_change)
  }
}
