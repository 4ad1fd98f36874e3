package com.uber.payout_settings

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import backend.FreightBackend
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierEarningsClient
import com.uber.model.core.generated.freight.ufc.PaymentStatusClient
import com.uber.payout_speed_options.PayoutScreens
import com.uber.payout_speed_options.PayoutScreens.radios
import com.uber.payout_speed_options.PayoutScreens.tap
import com.uber.payout_speed_options.PayoutScreens.texts
import com.uber.payout_speed_options.PayoutScreens.until
import com.uber.rib.core.ActivityStarter
import com.uber.rib.core.screenstack.ScreenEntries
import com.zalrilix.freight_navbar.NavbarScreenStack
import com.zalrilix.presidio.freight.R
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Payout settings built by its scope on the back-end stand-in: its payout speed row opens payout speeds, whose back closes
 * them, and a refresh made while a load is still out lists each card once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayoutSettingsV2ScopeTest {
  /**
   * JUnit builds a new test instance per test method, so each test gets its own back end, which
   * tearDown stops.
   */
  private val backend = FreightBackend()

  @After
  fun tearDown() = backend.stop()

  @Test
  fun payoutSpeedRowOpensPayoutSpeedsAndBackClosesThem() {
    backend.addPayoutSpeed("standard", "Standard")
    backend.addPayoutSpeed("instant", "Instant")
    val realtime = PayoutScreens.realtime(backend)
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().visible().get()
    val parent = FrameLayout(activity)
    activity.setContentView(parent)
    val composing = PayoutScreens.ownRecomposer(parent)
    // shown and closed record views in the order the stack attaches and detaches them; the test
    // expects the same single view in both.
    val shown = mutableListOf<View>()
    val closed = mutableListOf<View>()
    val stack = object : NavbarScreenStack {
      // Keyed by entry, so detach removes exactly the view that attach created for that entry.
      private val views = mutableMapOf<ScreenEntries, View>()
      override fun attach(screen: ScreenEntries) = screen.also {
        views[it] = it.screen.createView(parent).also { view -> parent.addView(view); shown.add(view) }
      }
      // Detaching an entry that was never attached finds no view and records nothing.
      override fun detach(screen: ScreenEntries) { views.remove(screen)?.let { parent.removeView(it); closed.add(it) } }
    }
    val router = PayoutSettingsV2ScopeImpl(object : PayoutSettingsV2ScopeImpl.Dependencies {
      override fun getViewGroup() = parent
      override fun getPageContext() = PageContextV2.PAYOUT_SETTINGS
      override fun getCarrierEarningsClient() = CarrierEarningsClient(realtime)
      override fun getPaymentStatusClient() = PaymentStatusClient(realtime)
      override fun getPayoutListener() = PayoutSettingsListener {}
      override fun getRibContext() = object : ActivityStarter {
        override fun startActivity(intent: Intent) {}
        override fun startActivityForResult(intent: Intent, requestCode: Int) {}
      }
      override fun getNavigator() = PayoutScreens.compose
      override fun getAnalytics() = PayoutScreens.analytics
      override fun getNavBar() = stack
      override fun getPayoutSpeedListener() = PayoutScreens.carrier
    }).router()
    parent.addView(router.view)
    router.dispatchAttach(null)

    // The settings name the speed the account is paid by; tapping the row shows the speeds to choose from.
    assertTrue(until { texts(router.view).containsAll(listOf("Payout speed", "Standard")) })
    // tap returns false when no enabled clickable node shows or describes the text, so the assert
    // fails at once instead of waiting.
    assertTrue(tap(router.view, "Payout speed"))
    // Exactly one screen pushed, with two radios of which the first is selected.
    assertTrue(until { shown.size == 1 && radios(shown[0]) == listOf(true, false) })
    assertTrue(texts(shown[0]).containsAll(listOf("Standard", "Instant")))

    // The back button is found by its content description, read from the string resource.
    assertTrue(tap(shown[0], activity.getString(R.string.payout_speed_back_button_desc)))
    assertTrue(until { closed.isNotEmpty() })
    // The one view closed is the very view that was shown.
    assertEquals(shown, closed)
    router.dispatchDetach()
    composing.cancel()
  }

  @Test
  fun aRefreshWhileLoadingListsEachCardOnce() {
    backend.addPayoutSpeed("standard", "Standard")
    val interactor = PayoutSettingsInteractor(CarrierEarningsClient(PayoutScreens.realtime(backend)), PayoutScreens.carrier, PayoutScreens.analytics)

    // The second refresh comes before the first load has run; the stand-in answers one card (the payout speed row).
    runBlocking {
      // Both calls get the runBlocking scope, which returns only after the coroutines launched in
      // it finish, so the cards are read after both refreshes.
      interactor.refresh(this)
      interactor.refresh(this)
    }

    // One card, not two: the second refresh must not append to the cards the first one produced.
    assertEquals(1, interactor.getCards().value.size)
  }
}
