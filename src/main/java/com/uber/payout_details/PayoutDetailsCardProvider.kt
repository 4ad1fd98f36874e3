/*
 * A plugin creator that turns an EarningsHubPayoutDetailsCard into a list of grid items.
 * Experiments and the feature gate go to the base class, and the parent supplies what the itemized
 * plugin needs.
 */
package com.uber.payout_details

import com.google.common.collect.ImmutableList
import com.uber.model.core.generated.freight.ufc.presentation.EarningsHubPayoutDetailsCard
import app.experiment2.CachedExperiments
import ui.grid.GridAdapter
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory

open class PayoutDetailsCardProvider(
    cachedExperiments: CachedExperiments,
    pluginSettings: FeatureGate,
    private val parent: PayoutDetailsCardProvider.PayoutDetailsParent
) :
    PluginCreator<EarningsHubPayoutDetailsCard, List<GridAdapter.GridItem<*>>>(cachedExperiments, pluginSettings) {

    /**
     * This extends the itemized plugin's dependencies, so any parent, such as the scope, can be
     * passed straight to that plugin.
     */
    interface PayoutDetailsParent : PayoutLoadItemizedCardPlugin.PayoutDetailsDependencies

    /**
     * Three factories are returned in a fixed order, and only the itemized one receives the
     * parent.
     */
    override fun getPluginFactories(): List<PluginFactory<EarningsHubPayoutDetailsCard, List<GridAdapter.GridItem<*>>>> {
        return ImmutableList.of(CenteredHeaderCardPlugin(), HeaderCardPlugin(), PayoutLoadItemizedCardPlugin(parent))
    }
}
