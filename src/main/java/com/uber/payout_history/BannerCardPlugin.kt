/*
 * Turns a payout history card that carries a banner into one actionable banner grid item, or into
 * an empty list when the banner payload is absent. The plugin creator checks isApplicable and the
 * switch before calling createNewPlugin. The item's two button callbacks each log an analytics
 * event and then forward the action to the listener from the parent dependencies. Its impression
 * callback only logs an event.
 */
package com.uber.payout_history

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.freightui.bannercard.ActionableBannerCardItem
import com.uber.freightui.core.base.ImpressionListener
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardAction
import com.uber.model.core.generated.freight.ufc.presentation.PayoutHistoryCard
import com.zalrilix.analytics.core.AnalyticsTracker
import ui.grid.GridAdapter

open class BannerCardPlugin(
        private val parent: BannerCardDependencies
) : PluginFactory<PayoutHistoryCard, List<GridAdapter.GridItem<*>>> {

    override fun isApplicable(dynamicDependency: PayoutHistoryCard): Boolean =
        dynamicDependency.isBannerCard()

    override fun pluginSwitch(): PluginSwitch {
        // Gates this plugin behind the actionable banner key of the provider that FACTORY creates.
        return PayoutHistoryProvider.FACTORY.create().actionableBannerCardSwitch()
    }

    override fun createNewPlugin(dynamicDependency: PayoutHistoryCard): List<GridAdapter.GridItem<*>> {
        val bannerCard = dynamicDependency.bannerCard
        // isApplicable checks only the card type, so bannerCard can still be null here; that case
        // returns an empty list so no blank item reaches the grid.
        return if (bannerCard != null) {
                val bannerCardItem = ActionableBannerCardItem(
                    bannerCard,
                    object : ActionableBannerCardItem.ActionListener {
                        override fun onActionButtonClicks(action: ActionableBannerCardAction?) {
                            // A null action is dropped without logging, so analytics count only
                            // the clicks that reach the listener.
                            action?.let {
                                parent.getAnalytics().trackCustom("e501cad3-12d5")
                                parent.getBannerCardActionListener().onActionClicked(it)
                            }
                        }

                        override fun onEndImageButtonClicks(action: ActionableBannerCardAction?) {
                            action?.let {
                                parent.getAnalytics().trackCustom("1fad13a4-1d98")
                                parent.getBannerCardActionListener().onEndImageClicked(it)
                            }
                        }
                    }
                )

            // Fires once the item reports a three-second impression; unlike the click paths, no
            // listener call follows the analytics event.
            bannerCardItem.impressionListener = (object: ImpressionListener {
                override fun onThreeSecondImpression() {
                    parent.getAnalytics().trackCustom("177c06b4-059f")
                }
            })
            listOf(bannerCardItem)
        } else {
            listOf()
        }
    }

    companion object

    /**
     * Supplied through PayoutHistoryPluginDependencies, which the scope implements; analytics and
     * the action listener are fetched on each click rather than captured when the item is built.
     */
    interface BannerCardDependencies {
        fun getAnalytics(): AnalyticsTracker
        fun getBannerCardActionListener(): BannerCardActionListener
    }

    interface BannerCardActionListener {
        fun onEndImageClicked(action: ActionableBannerCardAction)
        fun onActionClicked(action: ActionableBannerCardAction)
    }
}
