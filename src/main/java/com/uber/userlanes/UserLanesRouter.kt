/*
 * Pushes and pops the job-details screen on the screen stack that sits above the lanes screen.
 * showJobDetails pushes an entry whose router is built from the scope when the stack calls the
 * factory with a parent view group. That entry has this router as its parent and enters from the
 * bottom. dismissJobDetails pops the top entry.
 */
package com.uber.userlanes

import android.view.ViewGroup
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.screenstack.ScreenStack
import jobdetails.JobDetails2
import app.screenstack.ScreenStacks
import app.screenstack.Transitions

/**
 * ScreenStack router to handle the routing between User Lanes and Job Details screens
 */
open class UserLanesRouter(
  private val scope: UserLanesScope,
  private val screenStack: ScreenStack,
  view: UserLanesView,
  interactor: UserLanesInteractor
) :
  ViewRouter<UserLanesView, UserLanesInteractor>(view, interactor) {

  fun showJobDetails(context: JobDetails2, pageContextV2: PageContextV2, bookingChannel: BookingChannel) {
    screenStack.push(ScreenStacks.provideFactory()
        .routerFactory {
          buildJobDetailsRouter(it, context, pageContextV2, bookingChannel)
        }.parent(this).transition(Transitions.enterBottom()).build())
  }

  /**
   * Creates a new job-details scope on each call, so each pushed screen gets its own router.
   */
  private fun buildJobDetailsRouter(viewGroup: ViewGroup, jobDetailsContext: JobDetails2,
      pageContextV2: PageContextV2, bookingChannel: BookingChannel): ViewRouter<*, *> {
    return scope.createJobDetailsScope(viewGroup, jobDetailsContext, pageContextV2, bookingChannel)
        .jobDetailsRouter
  }

  /**
   * Pops whatever entry is on top of the stack, without checking what kind of screen it is.
   */
  fun dismissJobDetails() {
    screenStack.pop()
  }

}
