/*
 * A grid item that shows an actionable banner card and forwards its two button clicks to an
 * optional listener. Binding fills the banner from the card model, then subscribes to the action
 * button and end image button click streams. The primary action goes with action button clicks and
 * the dismiss action with end image clicks. Each subscription is disposed when the view holder
 * scope ends.
 */
package com.uber.freightui.bannercard

import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCard
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardAction
import com.zalrilix.ui.core.banner.BaseBanner
import io.reactivex.android.schedulers.AndroidSchedulers

open class ActionableBannerCardItem(
    private val bannerCard: ActionableBannerCard,
    private val listener: ActionListener?
) : BaseViewBinder<ActionableBannerCardView>() {

    override fun createView(parent: ViewGroup): ActionableBannerCardView {
        return ActionableBannerCardView(parent.context)
    }

    /**
     * No padding by default, unlike the info and badge items.
     */
    override var padding: Padding = Padding.zeroPadding()

    override fun bindView(viewToBind: ActionableBannerCardView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)
        bindBanner(viewToBind.getBanner(), viewHolderScope)
    }

    private fun bindBanner(banner: BaseBanner, scope: ViewHolderScope) {
        banner.bind(bannerCard.banner)
        // When the model gives no artwork type, it is cleared here, so a reused banner does not
        // keep artwork from an earlier card.
        if (bannerCard.banner.artworkType == null) {
            banner.setArtworkType(null)
        }
        // Clicks are seen on the main thread, and with a null listener they are dropped.
        banner.actionButtonClicks().observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(scope))
            .subscribe { listener?.onActionButtonClicks(bannerCard.primaryAction) }
        banner.endImageButtonClicks().observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(scope))
            .subscribe { listener?.onEndImageButtonClicks(bannerCard.dismissAction) }
    }

    interface ActionListener {

        fun onActionButtonClicks(action: ActionableBannerCardAction?)

        fun onEndImageButtonClicks(action: ActionableBannerCardAction?)
    }
}
