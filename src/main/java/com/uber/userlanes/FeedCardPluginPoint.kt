/*
 * Turns one feed card into a list of grid items through plugin factories. The experiments and
 * feature gate go to the base creator, and the only factory supplied is the lane-status one.
 */
package com.uber.userlanes

import com.uber.model.core.generated.freight.ufc.presentation.FeedCard
import app.experiment2.CachedExperiments
import ui.grid.GridAdapter
import freight.plugin.CarrierLaneStatusPluginFactory
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory

open class FeedCardPluginPoint(
    cachedExperiments: CachedExperiments,
    pluginSettings: FeatureGate,
    private val dependencies: Dependencies
) :
    PluginCreator<FeedCard, List<GridAdapter.GridItem<*>>>(cachedExperiments, pluginSettings) {

    override fun getPluginFactories(): List<PluginFactory<FeedCard, List<GridAdapter.GridItem<*>>>> {
        return listOf(CarrierLaneStatusPluginFactory(dependencies))
    }

    /**
     * Lets this same dependencies object be handed unchanged to the lane-status factory.
     */
    interface Dependencies : CarrierLaneStatusPluginFactory.Dependencies

}
