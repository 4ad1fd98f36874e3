/*
 * Runs the bid-only call to action. When the action carries an offer bid, it labels and enables
 * the button from that bid. On each tap it logs analytics and asks the router to attach the
 * bidding modal. The modal reports back through setResult, which detaches it and, on success,
 * calls reset2 on the documents view. With no offer bid, the button is left unset and no taps are
 * handled.
 */
package com.uber.cta_bid_only

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.bidding_modal.BiddingModalInteractor
import com.uber.model.core.analytics.generated.platform.analytics.freight.BidOnlyActionMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.ProductUUIDMetadata
import com.uber.model.core.generated.freight.ufc.presentation.BidOnlyAction
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import documents.DocumentsView
import app.homefeed.HomeMetadataProvider
import app.homefeed.ProductProvider
import app.homefeed.RankingAnalyticsMapper
import io.reactivex.android.schedulers.AndroidSchedulers

class BidOnlyActionInteractor(
        private val presenter: BidOnlyActionPresenter,
        private val action: BidOnlyAction,
        private val ctaStateChangeListener: DocumentsView,
        private val presidioAnalytics: AnalyticsTracker,
        private val productFromSearchProvider: ProductProvider,
        private val homeFeedAnalytics: HomeMetadataProvider
) : Interactor<BidOnlyActionPresenter, BidOnlyActionRouter>(presenter), BiddingModalInteractor.BiddingModalListener {

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        action.offerBidAction.let { offerBidAction ->
            if (offerBidAction != null) {
                presenter.setButtonText(offerBidAction.bidButtonText)
                // A missing biddingEnabled flag leaves the button disabled.
                presenter.setEnabled(offerBidAction.biddingEnabled ?: false)
                presenter.clicks()
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`<ObservableSubscribeProxy<Unit>>(AutoDispose.autoDisposable(this))
                    .subscribe {
                        // Metadata is built at tap time, so it reads the product the search
                        // provider holds at that moment.
                        presidioAnalytics.trackCustom("57eb939e-dc93", buildMetadata())
                        router.attachBiddingModal(offerBidAction)
                    }
            }
        }
    }

    /**
     * Detaching happens on every result, so a failed bid closes the modal without resetting the
     * documents view.
     */
    override fun setResult(success: Boolean) {
        router.detachBiddingModal()
        if (success) {
            ctaStateChangeListener.reset2()
        }
    }

    private fun buildMetadata(): BidOnlyActionMetadata {
        // A null product gives an empty productUUID and a null productType rather than failing.
        val product = action.product
        val products = ProductUUIDMetadata(
            productUUID = product?.productUUID?.toString() ?: "",
            rankingAnalytics = RankingAnalyticsMapper.toRankingAnalytics(productFromSearchProvider.get()),
            productType = product?.productMetadata?.legacyOfferMetadata?.detailsType?.toString(),
            homeMetadata = homeFeedAnalytics.homeMetadata
        )

        return BidOnlyActionMetadata(
            productUUIDMetadata = products,
            bidButtonText = action.offerBidAction?.bidButtonText
        )
    }
}
