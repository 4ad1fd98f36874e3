/*
 * Binds a StickyFooterActionView to a BookingSuspendedActionInteractor as a ViewRouter, and keeps
 * the BookingSuspendedActionScope it receives as a private property.
 */
package com.uber.cta_bookingsuspended

import com.uber.rib.core.ViewRouter
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView

class BookingSuspendedActionRouter(
        private val scope: BookingSuspendedActionScope,
        view: StickyFooterActionView,
        interactor: BookingSuspendedActionInteractor)
  : ViewRouter<StickyFooterActionView, BookingSuspendedActionInteractor>(view, interactor)
