/*
 * Builds the jobs filter pill. When a FilterCardV2 carries a job type filter card, the parent
 * creates a jobs filter pill scope in its page view group. The scope's router, wrapped with the
 * parent's analytics listener, is returned as the only grid item.
 */
package filterpill

import android.view.ViewGroup
import com.uber.filteroptionscarousel.jobsfilterpill.JobsFilterPillScope
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilterCard
import ui.grid.GridAdapter
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.router.plugin.ScopedPluginWrapper

class JobsPillPlugin(private val parentComponent: JobsPillPlugin.JobsPillParent) : PluginFactory<FilterCardV2, List<GridAdapter.GridItem<*>>> {
  override fun createNewPlugin(dynamicDependency: FilterCardV2): List<GridAdapter.GridItem<*>> {
    val jobTypeFilterCard = dynamicDependency.jobTypeFilterCard
    // With no job type card the result is an empty list, even when isJobTypeFilterCard reported
    // true.
    if (jobTypeFilterCard != null) {
      val builder = parentComponent.createJobsFilterPillScope(
          parentComponent.pageParams(), jobTypeFilterCard)
      val router = builder.getRouter()

      return listOf(
          ScopedPluginWrapper(router, parentComponent.analytics()))
    }
    return emptyList()
  }

  override fun isApplicable(dynamicDependency: FilterCardV2): Boolean {
    return dynamicDependency.isJobTypeFilterCard
  }

  override fun pluginSwitch(): PluginSwitch {
    // The jobs switch is read from a CacheComponent created anew on each call.
    return CacheComponent.create().jobsPillSwitch()
  }

  interface JobsPillParent {
    fun pageParams(): ViewGroup
    fun analytics(): ScopedPluginWrapper.RouterListener
    fun createJobsFilterPillScope(
        parentViewGroup: ViewGroup, jobTypeFilterCard: JobTypeFilterCard): JobsFilterPillScope
  }
}
