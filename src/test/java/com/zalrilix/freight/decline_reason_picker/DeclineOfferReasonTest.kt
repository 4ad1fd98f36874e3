/*
 * Opens the decline reason picker with two reasons and checks that sending is enabled only after a
 * reason is chosen. It also checks that the chosen text reaches the listener and that the picker
 * pops itself once from the screen stack. The stack is a stub that only counts pops.
 */
package com.zalrilix.freight.decline_reason_picker

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.ImmutableList
import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclinePage
import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclineReason
import com.uber.rib.core.screenstack.ScreenEntries
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.rib.core.screenstack.ScreenStackEvent
import com.zalrilix.presidio.freight.R
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Declining an offer: the reason the carrier picks reaches the listener and the picker closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeclineOfferReasonTest {
  /**
   * Reason texts, in the order the listener received them.
   */
  private val picked = mutableListOf<String>()
  /**
   * Counts calls through pop and through the overloads that delegate to it.
   */
  private var pops = 0

  @Test
  fun sendingAPickedReasonHandsItOnAndClosesThePicker() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.Theme_Freight_Redesign) }
    val parent = FrameLayout(activity)
    activity.setContentView(parent)
    val page = JobOfferDeclinePage("Why not?",
        ImmutableList.of(JobOfferDeclineReason("Too far"), JobOfferDeclineReason("Rate too low")), "Send")
    val router = DeclineOfferReasonScopeImpl(object : DeclineOfferReasonScopeImpl.Dependencies {
      override fun parentViewGroup() = parent
      override fun jobOfferDeclinePage() = page
      override fun screenStack() = stack
      override fun reasonListener() = DeclineOfferReasonPresenter.ReasonListener { picked.add(it.reasonText) }
    }).router
    router.dispatchAttach(null)
    parent.addView(router.view)
    // Runs pending main-thread work, such as laying out the choice list, so the rows exist before
    // they are looked up.
    shadowOf(Looper.getMainLooper()).idle()

    val send = router.view.findViewById<View>(R.id.send_feedback_button)!!
    assertFalse(send.isEnabled)
    // Position 1 is the second reason, "Rate too low"; the view holder is null if that row was
    // never laid out, which fails the test.
    router.view.findViewById<RecyclerView>(R.id.choices)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(send.isEnabled)
    send.performClick()
    shadowOf(Looper.getMainLooper()).idle()

    assertEquals(listOf("Rate too low"), picked)
    // Exactly one pop: closing through popTo, which does not count, or popping twice would fail
    // this.
    assertEquals(1, pops)
  }

  private val stack = object : ScreenStack {
    override fun push(entry: ScreenEntries) {}
    override fun pop(): Boolean { pops++; return true }
    // Delegating keeps every pop counted once, whichever overload is called.
    override fun pop(animate: Boolean) = pop()
    override fun popTo(tag: String, inclusive: Boolean, animate: Boolean) {}
    override fun popTo(index: Int, animate: Boolean) {}
    override fun peek(): ScreenEntries? = null
    // Back presses pop too, and are counted the same way.
    override fun handleBackPress() = pop()
    // Reports one screen on the stack, and the stack never emits events.
    override fun size() = 1
    override fun events(): Observable<ScreenStackEvent> = Observable.never()
    override fun removeAll() {}
  }
}
