/*
 * Matches product detail cards of unknown type and renders nothing for them, so they take no room
 * in the grid. The empty card switch gates it. The class and its matching and building methods are
 * open, so a subclass can change either one.
 */
package app.freight.cards

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard
import ui.grid.GridAdapter.GridItem

open class UnknownCardPlugin : PluginFactory<Any, List<GridItem<*>>> {

    override fun createNewPlugin(dependency: Any): List<GridItem<*>> =
        buildComponents(dependency as ProductDetailCard)

    override fun isApplicable(dependency: Any): Boolean =
        isUnknownCard(dependency as ProductDetailCard)

    /**
     * Always returns an empty list, whatever the card holds.
     */
    open fun buildComponents(dynamicDependency: ProductDetailCard): List<GridItem<*>> {
        return emptyList()
    }

    override fun pluginSwitch(): PluginSwitch = PluginSwitchProvider.DEFAULT.create().emptyCardSwitch()

    open fun isUnknownCard(dynamicDependency: ProductDetailCard): Boolean =
        dynamicDependency.isUnknown()
}
