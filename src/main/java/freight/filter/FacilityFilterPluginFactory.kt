/*
 * Maps a FilterCardV2 holding a facility filter card to grid items: a module divider and a plugin
 * wrapping the router of a facility filter card scope built by the parent. The parent provides the
 * current search filter, listener, filter listener config and page context, and the factory falls
 * back to an empty FacilityFilter when the search has none. With no facility card on the model the
 * result is an empty list, so a true isApplicable does not guarantee any items.
 */
package freight.filter

import app.freight.FreightFilterListener
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.router.plugin.ScopedPluginWrapper
import com.uber.facilityfiltercard.FacilityFilterCardInteractor
import com.uber.facilityfiltercard.FacilityFilterCardScope
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilter
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.rib.core.Router
import divider.DividerItemBinder
import divider.DividerType
import com.google.common.collect.ImmutableList
import ui.grid.GridAdapter

class FacilityFilterPluginFactory(private val parent: FacilityFilterParent) : PluginFactory<FilterCardV2, List<GridAdapter.GridItem<*>>> {

    override fun createNewPlugin(dynamicDependency: FilterCardV2): List<GridAdapter.GridItem<*>> =
        buildPlugins(dynamicDependency)

    override fun isApplicable(dynamicDependency: FilterCardV2): Boolean =
        isFacilityFilterCard(dynamicDependency)

    /**
     * createScope is called on every buildPlugins call; whether a scope is reused across calls is
     * up to the parent.
     */
    fun buildPlugins(model: FilterCardV2): List<GridAdapter.GridItem<*>> =
        model.facilityFilterCard?.let { facilityFilterCard ->
            val facilityFilter = parent.searchJobFilter.facilityFilter
                ?: FacilityFilter(ImmutableList.of())
            // createScope needs a non-null FacilityFilter, so one built from ImmutableList.of() is used when
            // the search has none.
            val scopedRouterWrapper = parent.createScope(
                facilityFilterCard,
                facilityFilter,
                parent.config,
                parent.pageContext
            ).router()
            // The type argument is erased at runtime, so only the Router class is checked here; a
            // router with a different interactor type is not caught by this cast.
            val routerPlugin =
                ScopedPluginWrapper(
                    scopedRouterWrapper,
                    parent.listener
                )
            listOf(
                DividerItemBinder(DividerType.module()),
                routerPlugin
            )
        } ?: emptyList()

    /**
     * Reads only the model flag; the parent's filter and page context play no part in
     * applicability.
     */
    fun isFacilityFilterCard(model: FilterCardV2): Boolean =
        model.isFacilityFilterCard

    override fun pluginSwitch(): PluginSwitch =
        FilterCardSwitchesSource.get().facilityFilterSwitch

    /**
     * Implementations supply every input to buildPlugins; createScope must accept the empty
     * fallback filter as well as one taken from the search.
     */
    interface FacilityFilterParent {
        val searchJobFilter: SearchJobFilter
        val listener: ScopedPluginWrapper.RouterListener
        val config: FreightFilterListener
        val pageContext: PageContextV2

        fun createScope(
            facilityFilterCard: FacilityFilterCard,
            facilityFilter: FacilityFilter,
            config: FreightFilterListener,
            pageContext: PageContextV2
        ): FacilityFilterCardScope
    }
}
