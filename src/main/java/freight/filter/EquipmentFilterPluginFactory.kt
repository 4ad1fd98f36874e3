/*
 * Produces grid items for an equipment filter card: if the FilterCardV2 carries one, the parent
 * creates an equipment card scope, its router is wrapped with the parent's listener, and the
 * result is a module divider followed by that wrapper. All inputs, including the filter listener
 * passed as config and the page context, come from the parent, and the switch is read from the
 * shared filter switch source on each call.
 */
package freight.filter

import app.freight.FreightFilterListener
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.router.plugin.ScopedPluginWrapper
import com.uber.equipmentcard.EquipmentCardScope
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.EquipmentFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2
import com.uber.model.core.generated.freight.ufc.presentation.JobEquipmentFilter
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.rib.core.Router
import divider.DividerItemBinder
import divider.DividerType
import ui.grid.GridAdapter

class EquipmentFilterPluginFactory(private val parent: EquipmentFilterParent) : PluginFactory<FilterCardV2, List<GridAdapter.GridItem<*>>> {

    override fun createNewPlugin(dynamicDependency: FilterCardV2): List<GridAdapter.GridItem<*>> =
        buildPlugins(dynamicDependency)

    override fun isApplicable(dynamicDependency: FilterCardV2): Boolean =
        isEquipmentFilterCard(dynamicDependency)

    /**
     * Unlike the other filter factories, the search's equipmentFilter is passed through even when
     * null, since createScope accepts JobEquipmentFilter?; no default is built here.
     */
    fun buildPlugins(model: FilterCardV2): List<GridAdapter.GridItem<*>> =
        model.equipmentFilterCard?.let { equipmentFilterCard ->
            val scopedRouterWrapper = parent.createScope(
                equipmentFilterCard,
                parent.searchJobFilter.equipmentFilter,
                parent.config,
                parent.pageContext
            ).router()
            // Throws ClassCastException if the scope's router is not an Router.
            val routerPlugin =
                ScopedPluginWrapper(scopedRouterWrapper, parent.listener)
            listOf(
                DividerItemBinder(DividerType.module()),
                routerPlugin
            )
        } ?: emptyList()

    /**
     * Checks only the card flag; if it is true while equipmentFilterCard is null, buildPlugins
     * still returns an empty list.
     */
    fun isEquipmentFilterCard(model: FilterCardV2): Boolean =
        model.isEquipmentFilterCard

    override fun pluginSwitch(): PluginSwitch =
        FilterCardSwitchesSource.get().equipmentFilterSwitch

    interface EquipmentFilterParent {
        val searchJobFilter: SearchJobFilter
        val listener: ScopedPluginWrapper.RouterListener
        val config: FreightFilterListener
        val pageContext: PageContextV2

        fun createScope(
            equipmentFilterCard: EquipmentFilterCard,
            equipmentFilter: JobEquipmentFilter?,
            config: FreightFilterListener,
            pageContext: PageContextV2
        ): EquipmentCardScope
    }
}
