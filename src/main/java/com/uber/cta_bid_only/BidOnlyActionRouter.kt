/*
 * Attaches and detaches the bidding modal as a child router, holding at most one at a time in
 * bottomSheetRouter. A back press closes the modal when it is open and is otherwise not consumed.
 */
package com.uber.cta_bid_only

import com.uber.bidding_modal.BiddingModalRouter
import com.uber.model.core.generated.freight.ufc.presentation.OfferBidAction
import com.uber.rib.core.ViewRouter
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView

class BidOnlyActionRouter(private val scope: BidOnlyActionScope,
                          view: StickyFooterActionView, interactor: BidOnlyActionInteractor)
    : ViewRouter<StickyFooterActionView, BidOnlyActionInteractor>(view, interactor) {

    private var bottomSheetRouter: BiddingModalRouter? = null

    fun attachBiddingModal(offerBidAction: OfferBidAction) {
        // A second tap while the modal is attached does nothing, so the same modal is not attached
        // twice.
        if (bottomSheetRouter != null) return
        bottomSheetRouter = scope.biddingModalScope(view, offerBidAction).getRibHost()
        bottomSheetRouter?.let { attachChild(it) }
    }

    fun detachBiddingModal() {
        bottomSheetRouter?.let {
            detachChild(it)
            bottomSheetRouter = null
        }
    }

    override fun handleBackPress(): Boolean {
        return if (bottomSheetRouter != null) {
            detachBiddingModal()
            true
        } else {
            false
        }
    }
}
