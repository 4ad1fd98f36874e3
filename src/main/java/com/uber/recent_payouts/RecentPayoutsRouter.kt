/*
 * Routes the recent payouts screen to its child screens. Settlement details and payout history are
 * pushed onto the screen stack, and pop removes whatever is on top. The payment education sheet
 * and the payout speed options are attached to the navbar launcher instead. Their entries are kept
 * in fields so the matching dismiss call can detach that same entry and clear it. Child routers
 * come from the scope, and deeplinks go to the activity starter as view intents.
 */
package com.uber.recent_payouts

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.presentation.PaymentEducationType
import com.uber.payout_speed_options.PayoutSpeedsListener
import com.uber.rib.core.ActivityStarter
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.ViewRouterScreen
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.rib.core.screenstack.ScreenEntries
import com.zalrilix.freight.payment_status.education.PaymentEducationInteractor
import com.zalrilix.freight_navbar.NavbarScreenStack
import logging.Logger
import app.screenstack.ScreenStacks
import screen.transition.AnimationFactory

open class RecentPayoutsRouter(view: RecentPayoutsView, interactor: RecentPayoutsInteractor, private val screenStack: ScreenStack, private val fullScreenLauncher: NavbarScreenStack, private val scope: RecentPayoutsScope, private val activityStarter: ActivityStarter) : ViewRouter<RecentPayoutsView, RecentPayoutsInteractor>(view, interactor) {


    private var settlementScreen: ScreenEntries? = null
    /**
     * Non-null only between showBottomSheet and dismissBottomSheet; calling show twice replaces
     * the reference, so only the latest entry can be detached by dismiss.
     */
    private var bottomSheetScreen: ScreenEntries? = null
    private var payoutSpeedsScreen: ScreenEntries? = null


    open fun showSettlement(settlementUUID: UUID) {
        // The lambda defers building the details router until the stack supplies a parent view for
        // the entry.
        settlementScreen = ScreenStacks.provideFactory()
                .routerFactory { parentView -> createSettlementRouter(settlementUUID, parentView) }
                .parent(this)
                .transition(AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_RIGHT).build())
                .build()
        screenStack.push(settlementScreen!!)
    }

    private fun createSettlementRouter(settlementUUID: UUID, parentView: ViewGroup): ViewRouter<*, *> {
        return scope.payoutDetailsScope(parentView, settlementUUID).getRouter()
    }

    open fun pop() {
        screenStack.pop()
    }

    open fun dismissBottomSheet() {
        // Does nothing when no sheet is attached, so a repeated dismiss is a no-op.
        bottomSheetScreen?.let {
            fullScreenLauncher.detach(it)
            bottomSheetScreen = null
        }
    }

    open fun showBottomSheet() {
        // A new education screen builder is created on each call, and it slides in from the bottom
        // rather than from the right like the stacked screens.
        bottomSheetScreen = ScreenEntries.create(PaymentEducationBuilder(), AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build()).build()
        fullScreenLauncher.attach(bottomSheetScreen!!)
    }

    open fun showPayoutHistory(accountUUID: UUID) {

        // The history entry is not kept in a field, so it can only be removed through pop.
        screenStack.push(ScreenStacks.provideFactory()
                .routerFactory { parentView -> createHistoryRouter(accountUUID, parentView) }
                .parent(this)
                .transition(AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_RIGHT).build())
                .build())
    }

    private fun createHistoryRouter(accountUUID: UUID, parentView: ViewGroup): ViewRouter<*, *> {
        return scope.payoutHistoryScope(parentView, accountUUID).payoutHistoryRouter()
    }

    open fun showPayoutSpeeds(pageContextV2: PageContextV2) {
        // Like the bottom sheet, this entry goes to the navbar launcher rather than the screen
        // stack, so pop does not remove it; dismissPayoutSpeeds does.
        payoutSpeedsScreen = ScreenStacks.provideFactory()
                .routerFactory { parentView -> createSpeedsRouter(pageContextV2, parentView) }
                .parent(this)
                .transition(AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_RIGHT).build())
                .build()
        fullScreenLauncher.attach(payoutSpeedsScreen!!)
    }

    private fun createSpeedsRouter(pageContextV2: PageContextV2,
                                   parentView: ViewGroup
    ): ViewRouter<*, *> {
        // The interactor is passed as the speeds listener; the cast throws ClassCastException when
        // the router is built if the interactor does not implement PayoutSpeedsListener.
        return scope.payoutSpeedsScope(parentView, interactor as PayoutSpeedsListener, pageContextV2).router()
    }

    open fun dismissPayoutSpeeds() {
        payoutSpeedsScreen?.let {
            fullScreenLauncher.detach(it)
            payoutSpeedsScreen = null
        }
    }

    open fun openDeeplink(url: String) {
        try {
            // Only ActivityNotFoundException is caught: when no app handles the URL, the error is
            // logged and the current screen stays as it is.
            activityStarter.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Logger.error("Deeplink could not be open", e)
        }
    }

    /**
     * Screen whose parent is this router; it hands the interactor to the education scope as its
     * listener, a cast that throws if the interactor lacks that interface, and fixes the education
     * type to RECENT_PAYOUTS.
     */
    inner class PaymentEducationBuilder : ViewRouterScreen(this@RecentPayoutsRouter) {
        override fun buildRouter(parentView: ViewGroup): ViewRouter<*, *> {
            return scope.paymentEducationScope(parentView, interactor as PaymentEducationInteractor.PaymentEducationListener, PaymentEducationType.RECENT_PAYOUTS).router()
        }
    }
}
