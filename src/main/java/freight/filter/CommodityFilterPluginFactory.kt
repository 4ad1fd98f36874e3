/*
 * Turns a FilterCardV2 that carries a commodity filter card into grid items: a module divider
 * followed by a plugin wrapping the router of a commodity card scope. The parent supplies the view
 * group, current search filter, page context, router listener and the scope builder, so the
 * factory holds no state beyond that parent. isApplicable tests the card's flag, while
 * buildPlugins reads the nullable card field, and the enable state comes from the shared filter
 * switch source.
 */
package freight.filter

import android.view.ViewGroup
import app.freight.filter.SearchJobFilters
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.router.plugin.ScopedPluginWrapper
import com.uber.commoditycard.CommodityCardScope
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.CommodityFilter
import com.uber.model.core.generated.freight.ufc.presentation.CommodityFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.rib.core.Router
import divider.DividerItemBinder
import divider.DividerType
import ui.grid.GridAdapter

class CommodityFilterPluginFactory(private val parent: CommodityFilterParent) : PluginFactory<FilterCardV2, List<GridAdapter.GridItem<*>>> {

    override fun createNewPlugin(dynamicDependency: FilterCardV2): List<GridAdapter.GridItem<*>> =
        buildPlugins(dynamicDependency)

    override fun isApplicable(dynamicDependency: FilterCardV2): Boolean =
        isCommodityFilterCard(dynamicDependency)

    /**
     * Returns an empty list when commodityFilterCard is null, even if isApplicable returned true
     * for the same model; otherwise it returns exactly two items, with the divider first.
     */
    fun buildPlugins(model: FilterCardV2): List<GridAdapter.GridItem<*>> =
        model.commodityFilterCard?.let { commodityFilterCard ->
            val viewGroup = parent.viewGroup
            // With no commodity filter in the current search, a default one from SearchJobFilters
            // is used, so the scope always receives a value.
            val commodityFilter = parent.searchJobFilter.commodityFilter
                ?: with(SearchJobFilters) { CommodityFilter.createDefaultCommodityFilter() }
            val scopedRouterWrapper = parent.createScope(
                viewGroup,
                commodityFilterCard,
                commodityFilter,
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

    fun isCommodityFilterCard(model: FilterCardV2): Boolean =
        model.isCommodityFilterCard

    override fun pluginSwitch(): PluginSwitch =
        FilterCardSwitchesSource.get().commodityFilterSwitch

    interface CommodityFilterParent {
        val searchJobFilter: SearchJobFilter
        val viewGroup: ViewGroup
        val pageContext: PageContextV2
        val listener: ScopedPluginWrapper.RouterListener

        fun createScope(
            viewGroup: ViewGroup,
            commodityFilterCard: CommodityFilterCard,
            commodityFilter: CommodityFilter,
            pageContext: PageContextV2
        ): CommodityCardScope
    }
}
