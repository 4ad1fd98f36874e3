package com.uber.payout_speed_options

import android.content.Intent
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import backend.FreightBackend
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierEarningsClient
import com.uber.model.core.generated.freight.ufc.presentation.GetPayoutSpeedReq
import com.uber.rib.core.ActivityStarter
import com.uber.payout_speed_options.PayoutScreens.radios
import com.uber.payout_speed_options.PayoutScreens.tap
import com.uber.payout_speed_options.PayoutScreens.texts
import com.uber.payout_speed_options.PayoutScreens.until
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Payout speeds built by its scope on the back-end stand-in: the offered speeds as radio rows, and a new choice is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayoutSpeedsScopeTest {
  /**
   * A new test instance per test method gives each test its own back end, which tearDown stops.
   */
  private val backend = FreightBackend()

  @After
  fun tearDown() = backend.stop()

  @Test
  fun choosingAnotherSpeedSavesItAndClosesTheScreen() {
    // Registered in this order, the speeds are expected as two radios in the same order.
    backend.addPayoutSpeed("standard", "Standard")
    backend.addPayoutSpeed("instant", "Instant")
    val client = CarrierEarningsClient(PayoutScreens.realtime(backend))
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().visible().get()
    val parent = FrameLayout(activity)
    activity.setContentView(parent)
    // Set before the router's view joins the parent, so that view's composition finds this
    // recomposer when it is attached.
    val composing = PayoutScreens.ownRecomposer(parent)
    val heard = mutableListOf<String>()
    val router = PayoutSpeedsScopeImpl(object : PayoutSpeedsScopeImpl.Dependencies {
      override fun getParentView() = parent
      override fun getPageContext() = PageContextV2.PAYOUT_SETTINGS
      override fun getCarrierEarningsClient() = client
      // onRefresh records "back" and onDismiss records "saved"; the test expects only "saved".
      override fun getListener() = object : PayoutSpeedsListener {
        override fun onRefresh() { heard.add("back") }
        override fun onDismiss() { heard.add("saved") }
      }
      override fun getRibDependency() = object : ActivityStarter {
        override fun startActivity(intent: Intent) {}
        override fun startActivityForResult(intent: Intent, requestCode: Int) {}
      }
      override fun getPresenterDependency() = PayoutScreens.compose
      override fun getAnalytics() = PayoutScreens.analytics
      override fun getDataStream() = PayoutScreens.carrier
    }).router()
    parent.addView(router.view)
    router.dispatchAttach(null)

    // The account is paid by the first speed offered: its radio is the checked one, and saving it again is not offered.
    assertTrue(texts(router.view).toString(), until { radios(router.view) == listOf(true, false) })
    assertTrue(texts(router.view).containsAll(listOf("Standard", "Instant", "Update payout speed")))
    // false because tap skips disabled nodes: the update button is drawn but not clickable while
    // the current speed is selected.
    assertEquals(false, tap(router.view, "Update payout speed"))

    assertTrue(tap(router.view, "Instant"))
    // Selecting Instant moves the selection to the second radio.
    assertTrue(until { radios(router.view) == listOf(false, true) })
    // Retried inside until, since the button may stay disabled for some frames after the selection
    // changes.
    assertTrue(until { tap(router.view, "Update payout speed") })
    assertTrue(until { heard.isNotEmpty() })

    assertEquals(listOf("saved"), heard)
    // The saved choice is read back from the back end with a fresh request; data()!! fails the
    // test if the response carries an error instead.
    assertEquals("instant", client.getPayoutSpeed(GetPayoutSpeedReq(null)).blockingGet().data()!!.currentPaymentPolicyID)
    router.dispatchDetach()
    composing.cancel()
  }
}
