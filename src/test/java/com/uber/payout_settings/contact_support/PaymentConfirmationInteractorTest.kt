/*
 * Wires the payment-confirmation router, the interactor and a plain compose presenter by hand,
 * with no view, and checks the flow from attach to detach. Attach must put the modal into
 * presenter state and content into the slot. Events pushed into the presenter's stream then reach
 * the listener in order, and detach empties the slot again.
 */
package com.uber.payout_settings.contact_support

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.jakewharton.rxrelay2.Relay
import com.uber.model.core.generated.freight.ufc.presentation.PaymentConfirmationModal
import com.uber.model.core.generated.freight.ufc.presentation.PaymentConfirmationModalButtonAction
import com.uber.model.core.generated.freight.ufc.presentation.PaymentConfirmationModalButtonActionUnionType
import com.uber.rib.core.compose.BasicComposePresenter
import com.uber.rib.core.compose.ChildContentSlot
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import io.reactivex.Observable
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The contact-support confirmation sheet: shown on attach, a button reports and closes it, dismiss reports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentConfirmationInteractorTest {

  @Test
  fun buttonTapReportsTheActionAndClosesTheSheet() {
    // Synchronized because the listener is called from the interactor's collection, which runs on
    // the IO dispatcher, while the test reads the list from its own thread.
    val heard = Collections.synchronizedList(mutableListOf<Any>())
    val listener = object : PaymentConfirmationListener {
      override fun onButtonAction(buttonAction: PaymentConfirmationModalButtonAction) { heard.add(buttonAction) }
      override fun onDismiss2() { heard.add("dismiss") }
    }
    val tracker = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
      override fun track(event: AnalyticsEvent) {}
      override fun observe(relay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = relay
      override fun isEnabled() = true
    })
    // The no-op handler leaves events to the interactor, which reads them from the presenter's
    // event stream.
    val presenter = BasicComposePresenter<PaymentConfirmationState, PaymentConfirmationAction>({ _, _ -> }, PaymentConfirmationState.initial())
    // Starts empty; attach is expected to fill it and detach to clear it.
    val slot = ChildContentSlot(mutableStateOf(null))
    val modal = PaymentConfirmationModal()
    val router = PaymentConfirmationRouter(presenter, PaymentConfirmationInteractor(presenter, modal, listener, tracker), slot)

    router.dispatchAttach(null)
    // Idling the main looper runs the work that attach queued there before the state is read.
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(modal, presenter.state().value.paymentConfirmationModal)
    assertNotNull(slot.content.value)

    // The interactor collects the sheet's events on the IO dispatcher: give it a moment to subscribe.
    repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    val contactSupport = PaymentConfirmationModalButtonAction(type = PaymentConfirmationModalButtonActionUnionType.CONTACT_SUPPORT_ACTION)
    // A button action followed by a dismiss; the listener must hear them in this order.
    presenter.eventStream().notify(PaymentConfirmationAction.ButtonAction(contactSupport))
    presenter.eventStream().notify(PaymentConfirmationAction.PaymentConfirmationDismiss)
    // Waits until both events arrive or five seconds of wall time pass.
    val end = System.currentTimeMillis() + 5000
    while (heard.size < 2 && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
    assertEquals(listOf<Any>(contactSupport, "dismiss"), heard.toList())
    // The button action must also clear the modal from state.
    assertNull(presenter.state().value.paymentConfirmationModal)

    router.dispatchDetach()
    assertNull(slot.content.value)
  }
}
