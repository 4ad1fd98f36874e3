/*
 * Attaches a ScreenInteractor under a parent router and checks two things. Detaching stops both
 * its presenter subscription and its coroutine, and attaching again starts a fresh coroutine. The
 * main looper is idled after attach and detach so queued main-thread work runs before the checks.
 */
package com.uber.rib.core

import android.os.Looper
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.autodispose.autoDispose
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A Kotlin screen's coroutines and subscriptions end when its interactor resigns. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InteractorCoroutineScopeTest {

  class ScreenInteractor(private val presenter: PublishRelay<String>) :
    Interactor<PublishRelay<String>, Router<ScreenInteractor>>(presenter) {
    val seen = mutableListOf<String>()
    var work: Job? = null

    override fun didBecomeActive(savedInstanceState: Bundle?) {
      super.didBecomeActive(savedInstanceState)
      // autoDispose(this) ties the subscription to the interactor's active span.
      presenter.autoDispose(this).subscribe { seen.add(it) }
      // The job only suspends until cancelled, so its state shows whether the interactor's scope
      // was cancelled.
      work = coroutineScope.launch { awaitCancellation() }
    }
  }

  @Test
  fun coroutinesAndSubscriptionsEndWhenTheScreenDetaches() {
    val clicks = PublishRelay.create<String>()
    val parent = Router(ScreenInteractor(PublishRelay.create()))
    val child = Router(ScreenInteractor(clicks))
    // The parent is attached first, so attaching the child makes it active.
    parent.dispatchAttach(null)

    parent.attachChild(child)
    shadowOf(Looper.getMainLooper()).idle()
    clicks.accept("tap")
    parent.detachChild(child)
    shadowOf(Looper.getMainLooper()).idle()
    // Sent after detach; it must not reach seen.
    clicks.accept("late")

    assertEquals(listOf("tap"), child.interactor.seen)
    assertTrue(child.interactor.work!!.isCancelled)
  }

  @Test
  fun coroutinesRunAgainWhenTheScreenIsAttachedAgain() {
    val parent = Router(ScreenInteractor(PublishRelay.create()))
    val child = Router(ScreenInteractor(PublishRelay.create()))
    parent.dispatchAttach(null)

    parent.attachChild(child)
    parent.detachChild(child)
    // The second activation replaces work with a new job, so the check reads the newer one.
    parent.attachChild(child)
    shadowOf(Looper.getMainLooper()).idle()

    assertTrue(child.interactor.work!!.isActive)
  }
}
