/*
 * Converts a FilterCardV2 with a job type filter card into grid items: the parent builds a jobs
 * filter card scope from the card, the current or empty job type filter, the filter listener and
 * the page context, and the scope's router is wrapped together with the parent's listener. The
 * result is a module divider followed by that wrapper, or an empty list when the card field is
 * null. Enablement is read from jobsFilterSwitch in the shared filter switch source.
 */
package freight.filter

import app.freight.FreightFilterListener
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.router.plugin.ScopedPluginWrapper
import com.uber.jobsfiltercard.JobsFilterCardInteractor
import com.uber.jobsfiltercard.JobsFilterCardScope
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilter
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.rib.core.Router
import divider.DividerItemBinder
import divider.DividerType
import com.google.common.collect.ImmutableList
import ui.grid.GridAdapter

class JobTypeFilterPluginFactory(private val parent: JobTypeFilterParent) : PluginFactory<FilterCardV2, List<GridAdapter.GridItem<*>>> {

    override fun createNewPlugin(dynamicDependency: FilterCardV2): List<GridAdapter.GridItem<*>> =
        buildPlugins(dynamicDependency)

    override fun isApplicable(dynamicDependency: FilterCardV2): Boolean =
        isJobTypeFilterCard(dynamicDependency)

    /**
     * Reads router as a property of the scope, whereas the commodity, equipment and facility
     * factories call router() as a method.
     */
    fun buildPlugins(model: FilterCardV2): List<GridAdapter.GridItem<*>> =
        model.jobTypeFilterCard?.let { jobTypeFilterCard ->
            val jobTypeFilter =
                parent.searchJobFilter.jobTypeFilter ?: JobTypeFilter(ImmutableList.of())
            // When the search has no job type filter, one built from ImmutableList.of() is passed, since
            // createScope requires a non-null JobTypeFilter.
            val scopedRouterWrapper = parent.createScope(
                jobTypeFilterCard,
                jobTypeFilter,
                parent.config,
                parent.pageContext
            ).router
            // Only the Router class is checked at runtime; the JobsFilterCardInteractor type
            // argument is erased and not verified by this cast.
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
     * Depends only on the model's flag; the parent's search filter is not consulted.
     */
    fun isJobTypeFilterCard(model: FilterCardV2): Boolean =
        model.isJobTypeFilterCard

    override fun pluginSwitch(): PluginSwitch =
        FilterCardSwitchesSource.get().jobsFilterSwitch

    /**
     * Same shape as the facility parent, but createScope returns a JobsFilterCardScope and takes a
     * non-null JobTypeFilter, which buildPlugins guarantees by its fallback.
     */
    interface JobTypeFilterParent {
        val searchJobFilter: SearchJobFilter
        val listener: ScopedPluginWrapper.RouterListener
        val config: FreightFilterListener
        val pageContext: PageContextV2

        fun createScope(
            jobTypeFilterCard: JobTypeFilterCard,
            jobTypeFilter: JobTypeFilter,
            config: FreightFilterListener,
            pageContext: PageContextV2
        ): JobsFilterCardScope
    }
}
