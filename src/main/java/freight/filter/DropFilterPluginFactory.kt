/*
 * Builds the grid items for a drop filter card: when FilterCardV2 has a drop filter card, a drop
 * filter card scope is created through the parent, its router is wrapped with the parent's
 * listener, and a module divider plus that wrapper are returned. The work is split into
 * attachRouter, which builds the scope and router, and createRouterPlugin, which wraps it;
 * buildPlugins chains them through nullable steps.
 */
package freight.filter

import android.view.ViewGroup
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.router.plugin.ScopedPluginWrapper
import com.uber.dropfiltercard.DropFilterCardRouter
import com.uber.dropfiltercard.DropFilterCardScope
import com.uber.model.core.generated.freight.ufc.presentation.DropFilter
import com.uber.model.core.generated.freight.ufc.presentation.DropFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.rib.core.Router
import divider.DividerItemBinder
import divider.DividerType
import ui.grid.GridAdapter

class DropFilterPluginFactory(private val parent: DropFilterParent) : PluginFactory<FilterCardV2, List<GridAdapter.GridItem<*>>> {

    override fun createNewPlugin(dynamicDependency: FilterCardV2): List<GridAdapter.GridItem<*>> =
        buildPlugins(dynamicDependency)

    override fun isApplicable(dynamicDependency: FilterCardV2): Boolean =
        isDropFilterCard(dynamicDependency)

    /**
     * A null card flows through both lets as null, so plugins stays empty and an empty list is
     * returned; a non-null card always yields the divider and then the wrapper, in that order.
     */
    fun buildPlugins(model: FilterCardV2): List<GridAdapter.GridItem<*>> {
        val router = model.dropFilterCard?.let { dropFilterCard ->
            attachRouter(dropFilterCard, parent)
        }
        val routerPlugin = router?.let { createRouterPlugin(it, parent) }
        val plugins = ArrayList<GridAdapter.GridItem<*>>()
        routerPlugin?.let {
            plugins.apply {
                add(DividerItemBinder(DividerType.module()))
                add(routerPlugin)
            }
        }
        // Copies the ArrayList into a new list typed as read-only, so the returned value is not
        // the list built above.
        return listOf(*plugins.toTypedArray())
    }

    fun isDropFilterCard(model: FilterCardV2): Boolean =
        model.isDropFilterCard

    override fun pluginSwitch(): PluginSwitch =
        FilterCardSwitchesSource.get().dropFilterSwitch

    private fun attachRouter(
        dropFilterCard: DropFilterCard,
        parentComponent: DropFilterParent
    ): DropFilterCardRouter {
        val viewGroup = parentComponent.viewGroup
        val searchJobFilter = parentComponent.searchJobFilter
        // A missing drop filter in the search is replaced by DropFilter() built with no arguments,
        // so createScope never gets null.
        val dropFilter = searchJobFilter.dropFilter ?: DropFilter()
        return parentComponent.createScope(
            viewGroup,
            dropFilterCard,
            dropFilter,
            2
        ).getRouter()
    }

    private fun createRouterPlugin(
        scopedRouterWrapper: DropFilterCardRouter,
        parentComponent: DropFilterParent
    ): ScopedPluginWrapper =
        ScopedPluginWrapper(
            scopedRouterWrapper,
            parentComponent.listener
        )

    interface DropFilterParent {
        val searchJobFilter: SearchJobFilter
        val viewGroup: ViewGroup
        val listener: ScopedPluginWrapper.RouterListener

        fun createScope(
            viewGroup: ViewGroup,
            dropFilterCard: DropFilterCard,
            dropFilter: DropFilter,
            configType: Int
        ): DropFilterCardScope
    }
}
