/*
 * Builds the recent payouts screen from its scope implementation inside a real Robolectric
 * activity. Its dependencies are answered by a dynamic proxy that looks up each getter by method
 * name in a map. The payouts fetch goes through a client built over a local back end that refuses
 * the request, so the screen shows its error state. The test polls the view tree until the error
 * text appears, then clicks the toolbar's navigation icon. A second proxy records which screen
 * stack methods that click reaches.
 */
package com.uber.recent_payouts

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import backend.FreightBackend
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierEarningsClient
import com.uber.payout_speed_options.PayoutScreens
import com.uber.rib.core.ActivityStarter
import com.uber.rib.core.screenstack.ScreenEntries
import com.uber.rib.core.screenstack.ScreenStack
import com.zalrilix.freight_navbar.NavbarScreenStack
import com.zalrilix.presidio.freight.R
import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginSwitch
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Recent payouts built by its scope: a failed fetch shows the error card in place of the payouts, and back leaves the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecentPayoutsScopeTest {
  /**
   * One back end per test instance. The payouts client is built over it, and tearDown stops it, so
   * no server is left running between tests.
   */
  private val backend = FreightBackend()

  @After
  fun tearDown() = backend.stop()

  @Test
  fun failedFetchShowsTheErrorCardAndBackPops() {
    // The stand-in refuses another carrier's payouts ("carrier-1" is not the signed-in account's): the fetch fails.
    val realtime = PayoutScreens.realtime(backend)
    // The theme is set on the built but not yet created activity. That way it is in place before
    // setup runs creation and before the screen's views are inflated.
    val activity = Robolectric.buildActivity(ComponentActivity::class.java)
      .apply { get().setTheme(R.style.Theme_Freight_Redesign) }.setup().visible().get()
    val parent = FrameLayout(activity)
    activity.setContentView(parent)
    val calls = mutableListOf<String>()
    // Every call on this proxy only records the method's name and returns false. The test reads
    // the recorded names to learn what the back action did to the stack.
    val stack = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScreenStack::class.java)) { _, method, _ ->
      calls.add(method.name)
      false
    } as ScreenStack
    // Answers for the dependency proxy, keyed by getter name. Any getter not listed gets null from
    // the map lookup.
    val given = mapOf(
      "getParentViewGroup" to parent,
      "getScreenStackProvider" to RecentPayoutsScreenStackProvider { stack },
      "getNavbarScreenStack" to object : NavbarScreenStack {
        // Returns the entries it is given, so attaching to the navbar stack is a pass-through.
        override fun attach(screen: ScreenEntries) = screen
        override fun detach(screen: ScreenEntries) {}
      },
      "getRibContext" to object : ActivityStarter {
        override fun startActivity(intent: Intent) {}
        override fun startActivityForResult(intent: Intent, requestCode: Int) {}
      },
      "getCarrierEarningsClient" to CarrierEarningsClient(realtime),
      "getDriverStateStreams" to PayoutScreens.carrier,
      "getAnalyticsTracker" to PayoutScreens.analytics,
      "getUuid" to UUID.wrap("account-1"),
      "getCachedExperiments" to CachedExperiments({ null }, null),
      "getFeatureGate" to object : FeatureGate {
        override fun isGloballyDisabled() = false
        override fun isEnabled(pluginSwitch: PluginSwitch) = true
      },
    )
    // Only what the screen reads on attach is given; the rest of its 70 dependencies are for the screens it opens.
    val dependencies = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RecentPayoutsScopeImpl.Dependencies::class.java)) { _, method, _ ->
      given[method.name]
    } as RecentPayoutsScopeImpl.Dependencies
    val router = RecentPayoutsScopeImpl(dependencies).router()
    // The router's view is added to the activity's content before attach, so it sits in a live
    // window and its children can be found and clicked.
    parent.addView(router.view)
    // Attaching starts the screen, and the payouts fetch with it.
    router.dispatchAttach(null)

    val error = activity.getString(R.string.error_getting_recent_payouts)
    // The fetch completes asynchronously, so the test waits through PayoutScreens.until for the
    // error string to appear among all the texts under the router's view, rather than checking
    // once.
    assertTrue(PayoutScreens.until { texts(router.view).contains(error) })
    // The !! fails the test if the navigation icon is not in the tree. Clicking it is the back
    // action.
    router.view.findViewById<View>(R.id.navigation_icon)!!.performClick()
    assertTrue(PayoutScreens.until { calls.isNotEmpty() })
    // Exactly one screen stack call, pop, so the back action removes this screen and makes no
    // other stack call.
    assertEquals(listOf("pop"), calls)
    // Detach runs before tearDown stops the back end.
    router.dispatchDetach()
  }

  /**
   * Collects text depth first. A TextView, including any subclass such as a button, yields its own
   * text. A ViewGroup yields its children's texts in child order, and any other view yields
   * nothing.
   */
  private fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
  }
}
