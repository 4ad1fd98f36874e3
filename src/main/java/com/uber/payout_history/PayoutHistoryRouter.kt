/*
 * Handles navigation from the payout history screen: pushing a details screen for one settlement
 * onto the screen stack, popping the current screen, and opening a URL through an external
 * activity. The details router comes from a lambda that receives the container view group and
 * passes the settlement UUID into payoutDetailsScope.
 */
package com.uber.payout_history

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import app.screenstack.ScreenStacks
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.rib.core.ActivityStarter
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.rib.core.screenstack.ScreenEntries
import logging.Logger
import screen.transition.AnimationFactory

open class PayoutHistoryRouter(
        view: PayoutHistoryView,
        interactor: PayoutHistoryInteractor,
        private val screenStack: ScreenStack,
        private val scope: PayoutHistoryScope,
        private val activityStarter: ActivityStarter
) : ViewRouter<PayoutHistoryView, PayoutHistoryInteractor>(view, interactor) {

    /**
     * Holds only the most recently pushed entry, and each showSettlementDetails call replaces it.
     */
    private lateinit var screen: ScreenEntries

    open fun showSettlementDetails(settlementUUID: UUID) {
        screen = ScreenStacks.provideFactory()
                .routerFactory { viewGroup: ViewGroup -> scope.payoutDetailsScope(viewGroup, settlementUUID).getRouter() }
                .parent(this)
                .transition(AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_RIGHT).build())
                .build()
        screenStack.push(screen)
    }

    open fun popScreen() {
        screenStack.pop()
    }

    /**
     * A URL that no installed activity can handle is logged instead of thrown, so a bad link
     * leaves the user on this screen.
     */
    open fun openDeeplink(url: String) {
        try {
            activityStarter.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Logger.error("Deeplink could not be open", e)
        }
    }

}
