package com.uber.payout_details

import android.view.ViewGroup
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.ViewRouterScreen
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.rib.core.screenstack.ScreenEntries
import jobdetails.JobDetails2
import app.navigation.events.ViewResetListener
import screen.transition.AnimationFactory

/** Router for payout details flow */
open class PayoutDetailsRouter(
    view: PayoutDetailsView,
    interactor: PayoutDetailsInteractor,
    private val screenStack: ScreenStack,
    private val scope: PayoutDetailsScope,
    private val navBarVisibilityListener: ViewResetListener
) : ViewRouter<PayoutDetailsView, PayoutDetailsInteractor>(view, interactor) {

    /** Screen that builds the job details router. */
    inner class JobDetailsAttachment(
        private val jobDetailsContext: JobDetails2,
        private val pageContext: PageContextV2,
        private val bookingChannel: BookingChannel
    ) : ViewRouterScreen(this@PayoutDetailsRouter) {
        /**
         * The job details scope is built inside the parent view it is given, with this router's
         * screen stack and interactor (the tracker), so the child works in the same stack.
         */
        override fun buildRouter(parentView: ViewGroup): ViewRouter<*, *> =
            scope.createJobDetailsScope(
                parentView,
                jobDetailsContext,
                pageContext,
                bookingChannel,
                screenStack,
                this@PayoutDetailsRouter.interactor
            ).getJobDetailsRouter()
    }

    /**
     * Shows the job details screen.
     *
     * @param jobDetailsContext job details context
     * @param pageContext page context
     * @param bookingChannel booking channel
     */
    open fun showJobDetails(
        jobDetailsContext: JobDetails2,
        pageContext: PageContextV2,
        bookingChannel: BookingChannel
    ) {
        // The nav bar is hidden before the entry is pushed, so it is gone when the slide-in
        // starts; pop() leaves its visibility as it is.
        navBarVisibilityListener.onReset()

        // A single entry that enters from the bottom.
        val screenEntries = ScreenEntries
            .create(
                JobDetailsAttachment(jobDetailsContext, pageContext, bookingChannel),
                AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build()
            )
            .build()
        screenStack.push(screenEntries)
    }

    open fun pop() {
        screenStack.pop()
    }
}
