/*
 * Lists the plugin factories that a PluginCreator evaluates for each payout history card, sharing
 * one dependencies object among those that need it. Factories appear in the order returned:
 * header, payout item, available balance, view payouts button, banner.
 */
package com.uber.payout_history

import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import com.uber.model.core.generated.freight.ufc.presentation.PayoutHistoryCard
import ui.grid.GridAdapter

open class PayoutHistoryPlugins(
        cachedExperiments: CachedExperiments,
        pluginSettings: FeatureGate,
        private val parentDependencies: PayoutHistoryPluginDependencies
) : PluginCreator<PayoutHistoryCard, List<GridAdapter.GridItem<*>>>(cachedExperiments, pluginSettings) {

    override fun getPluginFactories(): List<PluginFactory<PayoutHistoryCard, List<GridAdapter.GridItem<*>>>> {
        return listOf(
                HeaderCardPlugin(),
                PayoutHistoryCardPlugin(parentDependencies),
                AvailableBalanceCardPlugin(parentDependencies),
                ViewPayoutsButtonPlugin(parentDependencies),
                BannerCardPlugin(parentDependencies)
        )
    }

    /**
     * Combines every plugin's dependency contract into one interface, so a single implementer, the
     * scope, satisfies them all.
     */
    interface PayoutHistoryPluginDependencies : PayoutHistoryCardPlugin.Dependencies, AvailableBalanceCardPlugin.Dependencies, ViewPayoutsButtonPlugin.Dependencies, BannerCardPlugin.BannerCardDependencies
}
