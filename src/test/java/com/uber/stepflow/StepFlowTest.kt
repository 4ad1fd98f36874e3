/*
 * Runs the step flow scope on a Robolectric activity. Its anonymous dependencies supply the
 * context, the given StepFlow, and a listener that appends each reported result to the results
 * field. One test builds a flow with a single confirmation-modal step and clicks its primary
 * button. The other passes an empty step list and expects a result straight from attach. The
 * screen stack and navbar stubs do nothing beyond handing back the screen they are given.
 */
package com.uber.stepflow

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.google.common.collect.ImmutableList
import com.jakewharton.rxrelay2.Relay
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModalActionStepType
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModalType
import com.uber.model.core.generated.freight.ufc.presentation.ElreVoModal
import com.uber.model.core.generated.freight.ufc.presentation.FlowStep
import com.uber.model.core.generated.freight.ufc.presentation.FlowStepType
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow
import com.uber.rib.core.screenstack.ScreenEntries
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.rib.core.screenstack.ScreenStackEvent
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.freight_navbar.NavbarScreenStack
import com.zalrilix.presidio.freight.R
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The step flow a booking runs before it is sent: each confirmation step must be accepted, and
 * the flow then reports the booking as accepted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StepFlowTest {
  /**
   * Starts empty in each test because JUnit creates a new instance per test method. Every listener
   * returned by getListener appends to this one list.
   */
  private val results = mutableListOf<Boolean>()

  @Test
  fun acceptingTheLastConfirmationStepReportsTheFlowAccepted() {
    // Here the theme is applied after setup(), but before the router is built and inflates the
    // modal's views.
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.Theme_Freight_Redesign) }
    // A flow of exactly one confirmation-modal step, so accepting this step is accepting the last
    // one.
    val step = FlowStep(FlowStepType.createConfirmationModalStepType(ConfirmationModalActionStepType(
        ElreVoModal(ConfirmationModal(title = "Load requirements", primaryButtonText = "I agree"), ConfirmationModalType()))))
    val router = StepFlowScopeImpl(dependencies(activity, StepFlow(ImmutableList.of(step)))).router
    router.dispatchAttach(null)
    shadowOf(Looper.getMainLooper()).idle()
    // Nothing is reported yet: attaching shows the step but does not decide it.
    assertEquals(emptyList<Boolean>(), results)

    // The button is looked up through the window's decor view because the test holds no reference
    // to the modal. The !! fails the test if no view with that id is in the window.
    activity.window.decorView.findViewById<View>(R.id.confirmation_modal_button_primary)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(listOf(true), results)
    router.dispatchDetach()
  }

  @Test
  fun aFlowWithoutStepsIsAcceptedAtOnce() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val router = StepFlowScopeImpl(dependencies(activity, StepFlow(ImmutableList.of()))).router
    router.dispatchAttach(null)
    // There is no idle between attach and this check, so with zero steps the result must be
    // reported synchronously during dispatchAttach.
    assertEquals(listOf(true), results)
    router.dispatchDetach()
  }

  /**
   * Each call returns a fresh anonymous object. The getters that return null are collaborators
   * these two flows are run without.
   */
  private fun dependencies(activity: Activity, flow: StepFlow) = object : StepFlowScopeImpl.Dependencies {
    override fun getAnalytics() = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
      override fun track(event: AnalyticsEvent) {}
      override fun observe(relay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = relay
      override fun isEnabled() = true
    })
    override fun getService() = null
    override fun getNavbar() = object : NavbarScreenStack {
      override fun attach(screen: ScreenEntries) = screen
      override fun detach(screen: ScreenEntries) {}
    }
    override fun getHost() = null
    override fun getWebView() = null
    override fun getDependency() = null
    override fun getContext() = activity
    override fun getClient() = null
    override fun getStepFlow() = flow
    override fun getRib() = null
    override fun getScreenStack() = object : ScreenStack {
      override fun push(entry: ScreenEntries) {}
      override fun pop() = false
      override fun pop(animate: Boolean) = false
      override fun popTo(tag: String, inclusive: Boolean, animate: Boolean) {}
      override fun popTo(index: Int, animate: Boolean) {}
      override fun peek(): ScreenEntries? = null
      override fun handleBackPress() = false
      override fun size() = 0
      override fun events(): Observable<ScreenStackEvent> = Observable.never()
      override fun removeAll() {}
    }
    override fun getListener() = object : StepFlowInteractor.Listener {
      override fun onResult(accept: Boolean) {
        results.add(accept)
      }
    }
  }
}
