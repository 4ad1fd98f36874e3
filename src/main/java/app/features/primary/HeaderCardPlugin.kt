/*
 * Renders the header card as one zero-padded header item whose click forwards the card's action to
 * the header card listener from the injected dependencies. isApplicable checks the card type flag,
 * and pluginSwitch reads the headerCard switch from RiderFeatures.
 */
package app.features.primary

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.freight.ufc.presentation.CarrierPerformanceCard
import com.uber.model.core.generated.freight.ufc.presentation.HeaderCardAction
import ui.grid.GridAdapter
import app.list.HeaderItem

class HeaderCardPlugin(parent: HeaderCardDependencies) :
    PluginFactory<CarrierPerformanceCard, List<GridAdapter.GridItem<*>>> {

    private val dependencies: HeaderCardDependencies = parent

    override fun createNewPlugin(dynamicDependency: CarrierPerformanceCard): List<GridAdapter.GridItem<*>> {
        val gridItems = mutableListOf<GridAdapter.GridItem<*>>()
        // A null headerCard gives an empty list.
        dynamicDependency.headerCard?.let { headerCard ->
            val headerItem = HeaderItem(
                headerCard,
                object : HeaderItem.HeaderClickListener {
                    override fun onClick() {
                        // Passes headerCard.action as captured when the item was built. It may be
                        // null, and the listener type accepts null, so handling a missing action
                        // is the listener's job.
                        dependencies.getHeaderCardListener().onAction(headerCard.action)
                    }
                }
            )
            // Replaces the item's padding with zero padding before the item is added.
            headerItem.padding = Padding.zeroPadding()
            gridItems += headerItem
        }
        return gridItems
    }

    override fun isApplicable(dynamicDependency: CarrierPerformanceCard): Boolean {
        return dynamicDependency.isHeaderCard
    }

    override fun pluginSwitch(): PluginSwitch {
        return RiderFeatures.FACTORY.create().headerCard
    }

    interface HeaderCardDependencies {
        fun getHeaderCardListener(): HeaderCardListener
    }

    fun interface HeaderCardListener {
        fun onAction(action: HeaderCardAction?)
    }
}
