/*
 * Turns a payout history card into grid rows for the payout history list. When the card carries a
 * payout item card, it yields that item's binder followed by a divider; otherwise it yields an
 * empty list. Tapping the item logs an analytics event and passes the item's settlement UUID to
 * the listener supplied by Dependencies. isApplicable and pluginSwitch let the plugin framework
 * decide when this factory is used.
 */
package com.uber.payout_history

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.freightui.core.base.ItemClickListener
import com.uber.freightui.core.base.Padding
import com.uber.freightui.payoutItemCard.PayoutItemCardBinder
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.presentation.PayoutHistoryCard
import com.zalrilix.analytics.core.AnalyticsTracker
import divider.DividerItemBinder
import divider.DividerType
import ui.grid.GridAdapter

class PayoutHistoryCardPlugin(private val dependencies: Dependencies) : PluginFactory<PayoutHistoryCard, List<GridAdapter.GridItem<*>>> {

    /**
     * Returns an empty list, never null, when payoutItemCard is absent.
     */
    override fun createNewPlugin(dynamicDependency: PayoutHistoryCard): List<GridAdapter.GridItem<*>>? {
        val cards = arrayListOf<GridAdapter.GridItem<*>>()
        dynamicDependency.payoutItemCard?.let {
            cards.add(
                    PayoutItemCardBinder(it).apply {
                        clickListener = object : ItemClickListener {
                            override fun onItemViewClicked() {
                                // Items without a settlementUUID ignore taps entirely, so neither
                                // the analytics event nor the listener call happens.
                                it.settlementUUID?.let { settlementUuid ->
                                    dependencies.getAnalytics().trackCustom("cf40eb8c-2fa1")
                                    dependencies.getPayoutHistoryCardListener().onSettlementClicked(settlementUuid)
                                }
                            }
                        }
                    }
            )
            //Divider
            cards.add(
                    DividerItemBinder(DividerType.cell()).apply {
                        // Only the first edge argument gets spacing; the other three are zero.
                        padding = Padding.ofEdges(
                                Padding.SPACING_2X,
                                Padding.SPACING_0X,
                                Padding.SPACING_0X,
                                Padding.SPACING_0X
                        )
                    }
            )
        }

        return cards
    }

    override fun isApplicable(dynamicDependency: PayoutHistoryCard): Boolean {
        return dynamicDependency.isPayoutItemCard()
    }

    override fun pluginSwitch(): PluginSwitch {
        return PayoutHistoryProvider.FACTORY.create().payoutItemCardSwitch()
    }
    /**
     * Both getters are called at tap time inside the click listener, not when the plugin builds
     * its rows.
     */
    interface Dependencies {
        fun getPayoutHistoryCardListener(): PayoutHistoryCardListener
        fun getAnalytics(): AnalyticsTracker
    }

    interface PayoutHistoryCardListener {
        fun onSettlementClicked(settlementUUID: UUID)
    }

    companion object
}
