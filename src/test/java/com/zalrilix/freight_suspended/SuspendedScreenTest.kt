/*
 * Builds the suspended screen through SuspendedScopeImpl with hand-made dependencies that record
 * what the screen asks of them: intents given to the activity starter go into started, and each
 * listener call bumps backs. After attaching the router, the test reads the title, clicks the
 * learn-more button and then the navigation icon, and drains the main looper before checking. It
 * expects exactly one intent carrying the help page URL and exactly one back call.
 */
package com.zalrilix.freight_suspended

import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.jakewharton.rxrelay2.Relay
import com.uber.model.core.generated.freight.ufo.FreightUserStatus
import com.uber.rib.core.ActivityStarter
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.presidio.freight.R
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A suspended carrier sees why, can read more in the browser, and can go back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SuspendedScreenTest {

  /**
   * Every intent the screen hands to the activity starter, in order; the final check expects
   * exactly one.
   */
  private val started = mutableListOf<Intent>()
  /**
   * Counts listener calls; a single click on the navigation icon is expected to give one.
   */
  private var backs = 0

  @Test
  fun suspendedScreenShowsItsStatusOpensTheHelpPageAndGoesBack() {
    val router = SuspendedScopeImpl(object : SuspendedScopeImpl.SuspendedScopeDependencies {
      override fun getParentView() = FrameLayout(RuntimeEnvironment.getApplication())
      override fun getUserStatus() = FreightUserStatus.SUSPENDED
      // getLogger here supplies an ActivityStarter whose startActivity records the intent instead
      // of launching anything; result requests are dropped.
      override fun getLogger() = object : ActivityStarter {
        override fun startActivity(intent: Intent) { started.add(intent) }
        override fun startActivityForResult(intent: Intent, requestCode: Int) {}
      }
      override fun getAnalytics() = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
        override fun track(event: AnalyticsEvent) {}
        override fun observe(relay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = relay
        override fun isEnabled() = true
      })
      override fun getListener() = SuspendedInteractor.SuspendedListener { backs++ }
    }).router

    // Attached with no saved state before the view is looked up.
    router.dispatchAttach(null)
    val view = router.view
    assertEquals("Your account is suspended", view.findViewById<TextView>(R.id.inactive_title)!!.text.toString())

    view.findViewById<android.view.View>(R.id.inactive_learn_more_button)!!.performClick()
    view.findViewById<android.view.View>(R.id.navigation_icon)!!.performClick()
    // Work posted by the clicks runs here, so started and backs hold their final values before the
    // asserts.
    shadowOf(Looper.getMainLooper()).idle()

    assertEquals(listOf("https://www.shipping.example/"), started.map { it.dataString })
    assertEquals(1, backs)
  }
}
