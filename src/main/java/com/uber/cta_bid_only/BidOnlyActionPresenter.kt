/*
 * Adapts StickyFooterActionView for the bid-only interactor. It sets the call-to-action text and
 * enabled state and exposes the tap stream.
 */
package com.uber.cta_bid_only

import com.uber.rib.core.ViewPresenter
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView
import io.reactivex.Observable

class BidOnlyActionPresenter(view: StickyFooterActionView)
    : ViewPresenter<StickyFooterActionView>(view) {

    fun setButtonText(buttonText: String) {
        view.setCtaText(buttonText)
    }

    fun setEnabled(enabled: Boolean) {
        view.setCtaEnabled(enabled)
    }

    fun clicks(): Observable<Unit> {
        return view.ctaClicks()
    }
}
