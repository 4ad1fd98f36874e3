/*
 * Declares the dependency scope for the bid-only call to action. It yields the router and a child
 * scope for the bidding modal, built from a parent view and an offer bid. Its Module creates the
 * view in code and wraps it in the presenter.
 */
package com.uber.cta_bid_only

import android.view.ViewGroup
import com.uber.bidding_modal.BiddingModalScope
import com.uber.model.core.generated.freight.ufc.presentation.OfferBidAction
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView
import motif.Scope

@Scope
interface BidOnlyActionScope {

    fun bidOnlyActionRouter(): BidOnlyActionRouter

    fun biddingModalScope(viewGroup: ViewGroup, offerBidAction: OfferBidAction): BiddingModalScope

    abstract class Module {

        fun providePresenter(view: StickyFooterActionView): BidOnlyActionPresenter {
            return BidOnlyActionPresenter(view)
        }

        fun inflateView(parentViewGroup: ViewGroup): StickyFooterActionView {
            return StickyFooterActionView(parentViewGroup.context)
        }
    }
}
