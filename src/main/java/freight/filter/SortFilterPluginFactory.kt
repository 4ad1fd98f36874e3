/*
 * Builds the sort control for the load feed from a FilterCardV2 that carries a sort type card: the
 * parent's scope builder receives the card, the current sort type, the filter listener and the
 * page context, and only the wrapped router is returned, with no divider. Applicability also
 * depends on where the feed is shown, not only on the card flag.
 */
package freight.filter

import app.freight.FreightFilterListener
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.router.plugin.ScopedPluginWrapper
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2
import com.uber.model.core.generated.freight.ufc.presentation.SortTypeCard
import com.uber.rib.core.Router
import com.uber.sortcard.SortCardScope
import ui.grid.GridAdapter

class SortFilterPluginFactory(private val parent: SortFilterParent) : PluginFactory<FilterCardV2, List<GridAdapter.GridItem<*>>> {

    override fun createNewPlugin(dynamicDependency: FilterCardV2): List<GridAdapter.GridItem<*>> =
        buildPlugins(dynamicDependency)

    override fun isApplicable(dynamicDependency: FilterCardV2): Boolean =
        isSortTypeCard(dynamicDependency)

    fun buildPlugins(model: FilterCardV2): List<GridAdapter.GridItem<*>> =
        model.sortTypeCard?.let { sortTypeCard ->
            val config = parent.config
            val scopedRouterWrapper = parent.createScope(
                sortTypeCard,
                parent.sortType,
                config,
                parent.pageContext
            ).router
            val routerPlugin =
                ScopedPluginWrapper(scopedRouterWrapper, parent.listener)
            // A single item, unlike the filter factories, which put a module divider before their
            // wrapper.
            listOf(routerPlugin)
        } ?: emptyList()

    /**
     * Both conditions must hold: for example, a sort card flag of true with pageContext SEARCH
     * gives true, while the same card under any context other than SEARCH or SAVED_SEARCH_RESULTS
     * gives false.
     */
    fun isSortTypeCard(model: FilterCardV2): Boolean =
        model.isSortTypeCard && listOf(
            PageContextV2.SEARCH,
            PageContextV2.SAVED_SEARCH_RESULTS
        ).contains(parent.pageContext)

    override fun pluginSwitch(): PluginSwitch =
        FilterCardSwitchesSource.get().sortFilterSwitch

    interface SortFilterParent {
        val sortType: BookingLoadFeedSortType
        val listener: ScopedPluginWrapper.RouterListener
        val config: FreightFilterListener
        val pageContext: PageContextV2

        fun createScope(
            sortTypeCard: SortTypeCard,
            sortType: BookingLoadFeedSortType,
            config: FreightFilterListener,
            pageContext: PageContextV2
        ): SortCardScope
    }
}
