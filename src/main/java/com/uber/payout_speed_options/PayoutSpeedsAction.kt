/*
 * Lists the user events the payout speed screen sends to its interactor. The objects override
 * toString with fixed labels, and the classes carry the clicked URL, the chosen option id or a
 * content card action.
 */
package com.uber.payout_speed_options

import com.uber.model.core.generated.freight.ufc.presentation.PayoutListContentCardAction

sealed class PayoutSpeedsAction {
    data object NavigationClick : PayoutSpeedsAction() {
        override fun toString(): String = "NavigationClick"
    }

    data object RefreshActionClick : PayoutSpeedsAction() {
        override fun toString(): String = "RefreshActionClick"
    }

    data object CtaButtonClick : PayoutSpeedsAction() {
        override fun toString(): String = "CTAButtonClicks"
    }

    class UrlClick(val url: String?) : PayoutSpeedsAction()

    class SpeedSelected(val optionId: String?) : PayoutSpeedsAction()

    class ContentCardClick(private val action: PayoutListContentCardAction) : PayoutSpeedsAction()
}
