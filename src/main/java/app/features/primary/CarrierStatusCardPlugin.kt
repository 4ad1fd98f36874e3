/*
 * Plugin factory that emits one carrier status grid item when the card carries carrier status
 * data, gated by the carrierStatusCard switch from PaymentFeatures.
 */
package app.features.primary

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.freightui.carrierstatuscard.CarrierStatusCardRenderer
import com.uber.model.core.generated.freight.ufc.presentation.CarrierPerformanceCard
import ui.grid.GridAdapter

/**
 * Displays the carrier status card.
 */
class CarrierStatusCardPlugin : PluginFactory<CarrierPerformanceCard, List<GridAdapter.GridItem<*>>> {

    override fun createNewPlugin(dynamicDependency: CarrierPerformanceCard): List<GridAdapter.GridItem<*>> {
        val gridItems = mutableListOf<GridAdapter.GridItem<*>>()
        // A null carrierStatusCard gives an empty list instead of an error, even when isApplicable
        // returned true.
        dynamicDependency.carrierStatusCard?.let { item ->
            gridItems += CarrierStatusCardRenderer(item)
        }
        return gridItems
    }

    /**
     * Checks only the card's type flag; whether the payload is present is checked separately in
     * createNewPlugin.
     */
    override fun isApplicable(dynamicDependency: CarrierPerformanceCard): Boolean {
        return dynamicDependency.isCarrierStatusCard
    }

    override fun pluginSwitch(): PluginSwitch {
        return PaymentFeatures.FACTORY.create().carrierStatusCard
    }
}
