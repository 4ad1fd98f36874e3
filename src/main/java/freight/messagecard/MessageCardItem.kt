/*
 * Binds a FreightMessageCard into a message card view inflated from a layout, without attaching it
 * to the parent. Branch onboarding cards also send analytics events when shown and when tapped.
 * bindView runs the base bind first, then binds the card's view model, logs the impression and
 * subscribes to throttled clicks for as long as the view holder scope lasts. Taps go to a listener
 * that can be set at any time.
 */
package freight.messagecard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.zalrilix.presidio.freight.R as AppResources
import com.uber.autodispose.AutoDispose
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.model.core.analytics.generated.platform.analytics.freight.BranchOnboardUpsellMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.FreightMessageCard
import com.uber.ui_compose_view.core.BaseMessageCardView
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.rx2.java.ClickThrottler

open class MessageCardItem(
    private val card: FreightMessageCard,
    private val presidioAnalytics: AnalyticsTracker,
    private val pageContextV2: PageContextV2
) : BaseViewBinder<BaseMessageCardView>() {

    /**
     * Read at tap time, not at bind time, so a listener set or replaced after binding still gets
     * later taps.
     */
    var messageClickListener: MessageCardListener? = null

    override fun createView(parent: ViewGroup): BaseMessageCardView {
        return createMessageCardView(parent)
    }

    fun createMessageCardView(parent: ViewGroup): BaseMessageCardView {
        return LayoutInflater.from(parent.context)
            .inflate(AppResources.layout.message_card, parent, false) as BaseMessageCardView
    }

    override fun bindView(viewToBind: BaseMessageCardView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)
        // If the card has no view model, nothing is bound, no event is logged and no click
        // subscription is made.
        card.messageCardViewModel?.let { messageCardViewModel ->
            viewToBind.bind(messageCardViewModel)
            // Impression and tap events are only logged for branch onboarding cards.
            val contentId = card.metadata?.branchOnboardingMetadata?.content_id
            if (contentId != null) {
                // Logged each time bindView runs, so binding the same card again logs it again.
                presidioAnalytics.trackCustom("3efcf7ea-ee8e", BranchOnboardUpsellMetadata(pageContextV2, contentId))
            }

            // ClickThrottler drops rapid repeat taps, and AutoDispose ends the subscription with
            // the view holder scope.
            viewToBind.clicks()
                .compose(ClickThrottler.create())
                .`as`(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe {
                    if (contentId != null) {
                        presidioAnalytics.trackCustom("85ee4cb1-02b2", BranchOnboardUpsellMetadata(pageContextV2, contentId))
                    }
                    // The listener is called for every card, whether or not it has a content id.
                    messageClickListener?.onItemViewClicked(pageContextV2)
                }
        }
    }
}
