package com.uber.cta_bookingsuspended

import com.uber.model.core.analytics.generated.platform.analytics.freight.CarrierAlertMetadata
import com.uber.model.core.generated.freight.ufc.presentation.BookingSuspendedAction
import com.uber.rib.core.c_2
import com.uber.rib.core.g_2
import com.zalrilix.analytics.core.AnalyticsTracker
import documents.DocumentsView

open class BookingSuspendedActionInteractor(
  presenter: BookingSuspendedActionPresenter,
  private val ctaStateChangeListener: DocumentsView,
  private val bookingSuspendedAction: BookingSuspendedAction,
  private val presidioAnalytics: AnalyticsTracker) :
    c_2<BookingSuspendedActionPresenter, BookingSuspendedActionRouter>(presenter) {

  override fun a(savedInstanceState: g_2?) {
    super.a(savedInstanceState)

    d_5.setButtonText(bookingSuspendedAction.bookingSuspendedButtonText())
    d_5.clearLoading()
    // The same bannerText goes to the listener and to the analytics metadata, so both report the
    // same text.
    ctaStateChangeListener.selectItem(bookingSuspendedAction.bannerText())
    // Tracked once per call of this method.
    presidioAnalytics.trackCustom(
        "b17bd8f9-15ee",
        CarrierAlertMetadata(bookingSuspendedAction.bannerText()))
  }
}
