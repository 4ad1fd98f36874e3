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
import lm.x_2
import ui.grid.GridAdapter

class FacilityFilterPluginFactory(private val parent: FacilityFilterParent) : PluginFactory {

    override fun createNewPlugin(dynamicDependency: Any): Any =
        buildPlugins(dynamicDependency as FilterCardV2)

    override fun isApplicable(dynamicDependency: Any): Boolean =
        isFacilityFilterCard(dynamicDependency as FilterCardV2)

    /**
     * Returns an empty list when the model has no facility filter card; otherwise a module divider
     * followed by the router plugin.
     */
    fun buildPlugins(model: FilterCardV2): List<GridAdapter.GridItem<out Any>> =
        model.facilityFilterCard()?.let { facilityFilterCard ->
            val facilityFilter = parent.searchJobFilter.facilityFilter()
                ?: FacilityFilter(x_2.g())
            // createScope needs a non-null FacilityFilter, so one built from x_2.g() is used when
            // the search has none.
            val scopedRouterWrapper = parent.createScope(
                facilityFilterCard,
                facilityFilter,
                parent.config,
                parent.pageContext
            ).router
            // The type argument is erased at runtime, so only the Router class is checked here; a
            // router with a different interactor type is not caught by this cast.
            val routerPlugin =
                ScopedPluginWrapper(
                    scopedRouterWrapper as Router<FacilityFilterCardInteractor>,
                    parent.listener
                )
            listOf(
                DividerItemBinder(DividerType.module()),
                routerPlugin
            )
        } ?: emptyList()

    fun isFacilityFilterCard(model: FilterCardV2): Boolean =
        model.isFacilityFilterCard

    override fun pluginSwitch(): PluginSwitch =
        FilterCardSwitchesSource.get().facilityFilterSwitch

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
