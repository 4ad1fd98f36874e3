/*
 * Builds the payment type selection screen through its scope inside a plain activity and checks
 * the continue button before and after a pick. The listener supplied in the dependencies records
 * each type handed on. The test clicks the factoring card, then continue, idling the main looper
 * after each click. It then expects exactly one FACTORING_COMPANY entry.
 */
package com.zalrilix.freight_payments.payment_profile_selection

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.jakewharton.rxrelay2.Relay
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.presidio.freight.R
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The first step of adding a carrier payment: continue stays off until a payment type is picked,
 * and then hands the picked type on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentProfileTypeSelectionTest {

  @Test
  fun continueHandsOnThePickedPaymentType() {
    // The theme is applied after setup() but before this screen's views are inflated by the scope.
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.Theme_Freight_Redesign) }
    val parent = FrameLayout(activity)
    activity.setContentView(parent)
    // The final equality fails if continue hands on nothing, hands on another type, or hands on
    // more than once.
    val picked = mutableListOf<PaymentProfileTypeSelectionPresenter.ProfileType2>()
    val router = PaymentProfileTypeSelectionScopeImpl(object : PaymentProfileTypeSelectionScopeImpl.Dependencies {
      override fun getViewGroup() = parent
      override fun getAnalytics() = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
        override fun track(event: AnalyticsEvent) {}
        override fun observe(relay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = relay
        override fun isEnabled() = true
      })
      override fun getListener() = PaymentProfileTypeSelectionPresenter.Listener { picked.add(it) }
    }).router
    parent.addView(router.view)
    router.dispatchAttach(null)
    val continueButton = router.view.findViewById<View>(R.id.continue_payment_selection)!!
    // With no card picked yet, continue must start disabled.
    assertFalse(continueButton.isEnabled)

    router.view.findViewById<View>(R.id.factoring_card)!!.performClick()
    // Runs the work the card click posted, so the selection has been applied before continue is
    // clicked.
    shadowOf(Looper.getMainLooper()).idle()
    continueButton.performClick()
    shadowOf(Looper.getMainLooper()).idle()

    assertEquals(listOf(PaymentProfileTypeSelectionPresenter.ProfileType2.FACTORING_COMPANY), picked)
    router.dispatchDetach()
  }
}
