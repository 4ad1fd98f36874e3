/*
 * Sets up the booking-suspended call to action each time the interactor becomes active. It puts
 * the action's button text on the presenter and disables the CTA. It then hands the banner text to
 * the DocumentsView through selectItem and sends the same banner text to the analytics tracker as
 * CarrierAlertMetadata.
 */
package com.uber.cta_bookingsuspended

import com.uber.model.core.analytics.generated.platform.analytics.freight.CarrierAlertMetadata
import com.uber.model.core.generated.freight.ufc.presentation.BookingSuspendedAction
import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle
import com.zalrilix.analytics.core.AnalyticsTracker
import documents.DocumentsView

open class BookingSuspendedActionInteractor(
  presenter: BookingSuspendedActionPresenter,
  private val ctaStateChangeListener: DocumentsView,
  private val bookingSuspendedAction: BookingSuspendedAction,
  private val presidioAnalytics: AnalyticsTracker) :
    Interactor<BookingSuspendedActionPresenter, BookingSuspendedActionRouter>(presenter) {

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    presenter.setButtonText(bookingSuspendedAction.bookingSuspendedButtonText)
    presenter.clearLoading()
    ctaStateChangeListener.selectItem(bookingSuspendedAction.bannerText)
    // This runs on every activation, so each re-activation sends this custom event again with the
    // same banner text.
    presidioAnalytics.trackCustom(
        "b17bd8f9-15ee",
        CarrierAlertMetadata(bookingSuspendedAction.bannerText))
  }
}
