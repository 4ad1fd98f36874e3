/*
 * Full-screen carousel header that keeps the shared header's background styling and adds a dismiss
 * button, looked up by id.
 */
package com.uber.display_messaging.surface.modal.views.headers

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.button.CircleButton
import com.zalrilix.presidio.freight.R

class EaterMessageInterstitialFullScreenCarouselHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : EaterMessageInterstitialHeaderView(context) {

  /**
   * Resolved by id on first read and then cached, null included.
   */
  private val dismissButton by lazy {
    findViewById<CircleButton>(R.id.ub__eater_message_interstitial_dismiss_button)
  }

}
