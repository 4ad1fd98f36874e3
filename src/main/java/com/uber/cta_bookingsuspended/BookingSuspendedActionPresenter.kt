/*
 * A thin presenter that writes the booking-suspended label onto a StickyFooterActionView and turns
 * its CTA off.
 */
package com.uber.cta_bookingsuspended

import com.uber.rib.core.ViewPresenter
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView

open class BookingSuspendedActionPresenter(view: StickyFooterActionView) :
  ViewPresenter<StickyFooterActionView>(view) {

  open fun setButtonText(text: String) {
    this.view.setCtaText(text)
  }

  open fun clearLoading() {
    // Passing false leaves the CTA disabled.
    this.view.setCtaEnabled(false)
  }
}
