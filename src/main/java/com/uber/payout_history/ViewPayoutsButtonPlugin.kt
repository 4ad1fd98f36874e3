/*
 * Turns a payout history card into grid items when that card is a view payouts button card,
 * following the same pluginSwitch, isApplicable and createNewPlugin contract as the other payout
 * history plugins. It builds at most one button item from the card's button view model. A click
 * logs an analytics event and then notifies the listener taken from Dependencies.
 */
package com.uber.payout_history

import com.uber.freightui.baseButtonCard.BaseButtonCardItem
import com.uber.freightui.core.base.ItemClickListener
import com.uber.model.core.generated.freight.ufc.presentation.PayoutHistoryCard
import com.zalrilix.analytics.core.AnalyticsTracker
import ui.grid.GridAdapter
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch

/** view payouts button plugin */
class ViewPayoutsButtonPlugin(private val dependencies: Dependencies) :
    PluginFactory<PayoutHistoryCard, List<GridAdapter.GridItem<*>>> {

    override fun pluginSwitch(): PluginSwitch {
        return PayoutHistoryProvider.FACTORY.create().viewPayoutsButtonCardSwitch()
    }

    override fun createNewPlugin(dynamicDependency: PayoutHistoryCard): List<GridAdapter.GridItem<*>> {
        return buildCards(dynamicDependency)
    }

    override fun isApplicable(dynamicDependency: PayoutHistoryCard): Boolean {
        return isViewPayoutsCard(dynamicDependency)
    }

    private fun buildCards(dynamicDependency: PayoutHistoryCard): List<GridAdapter.GridItem<*>> {
        val cards: MutableList<GridAdapter.GridItem<*>> = ArrayList()
        // run makes the view model the receiver, so this is the view model. If the card or its
        // view model is null, nothing is added and the list stays empty.
        dynamicDependency.viewPayoutsButtonCard?.buttonViewModel?.run {
            cards.add(BaseButtonCardItem(
                this,
                itemClickListener = object : ItemClickListener {
                    override fun onItemViewClicked() {
                        // The analytics event is logged before the listener is notified.
                        dependencies.getAnalytics().trackCustom("c11556e9-589f")
                        dependencies.getViewPayoutsListener().onViewPayoutsClicked()
                    }
                }
            ))
        }
        return cards
    }

    private fun isViewPayoutsCard(dynamicDependency: PayoutHistoryCard): Boolean {
        return dynamicDependency.isViewPayoutsButtonCard()
    }

    interface Dependencies {
        fun getAnalytics(): AnalyticsTracker
        fun getViewPayoutsListener(): ViewPayoutsListener
    }

    /**
     * The default body is empty, so an implementer that ignores the click needs no override.
     */
    interface ViewPayoutsListener {
        fun onViewPayoutsClicked() {}
    }
}
