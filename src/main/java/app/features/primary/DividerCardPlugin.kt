/*
 * Plugin factory that turns a divider card's view model into a custom divider grid item, gated by
 * the dividerCard switch from PaymentFeatures.
 */
package app.features.primary

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.model.core.generated.freight.ufc.presentation.CarrierPerformanceCard
import divider.DividerItemBinder
import divider.DividerType
import ui.grid.GridAdapter

class DividerCardPlugin : PluginFactory<CarrierPerformanceCard, List<GridAdapter.GridItem<*>>> {
    override fun createNewPlugin(dynamicDependency: CarrierPerformanceCard): List<GridAdapter.GridItem<*>> {
        val gridItems = mutableListOf<GridAdapter.GridItem<*>>()

        // Both dividerCard and its dividerViewModel must be non-null. If either is missing the
        // result is an empty list, so at most one item is added.
        dynamicDependency.dividerCard?.let { dividerCard ->
            dividerCard.dividerViewModel?.let { dividerViewModel ->
                gridItems.add(DividerItemBinder(DividerType.custom(dividerViewModel)))
            }
        }

        return gridItems
    }

    override fun isApplicable(dynamicDependency: CarrierPerformanceCard): Boolean {
        return dynamicDependency.isDividerCard
    }

    override fun pluginSwitch(): PluginSwitch {
        return PaymentFeatures.FACTORY.create().dividerCard
    }
}
