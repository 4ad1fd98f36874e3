/*
 * Gathers the six filter pill factories into one PluginCreator and hands the same parent component
 * to each. One implementation of FilterCardPluginsParent must therefore supply the view group,
 * analytics listener and scope builders that every pill asks for. The cached experiments and
 * feature gate go straight to the PluginCreator base.
 */
package filterpill

import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2
import app.experiment2.CachedExperiments
import ui.grid.GridAdapter
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory

open class FilterCardPlugins(
    cachedExperiments: CachedExperiments, pluginSettings: FeatureGate, private val parentComponent: FilterCardPluginsParent) : PluginCreator<FilterCardV2, List<GridAdapter.GridItem<*>>>(cachedExperiments, pluginSettings) {
  override fun getPluginFactories(): List<PluginFactory<FilterCardV2, List<GridAdapter.GridItem<*>>>> {
    // The order is equipment, drop, sort, jobs, facility, commodity. A new pill needs an entry
    // here and its parent interface added below.
    return listOf(
        EquipmentPillPlugin(parentComponent),
        DropPillPlugin(parentComponent),
        SortPillPlugin(parentComponent),
        JobsPillPlugin(parentComponent),
        FacilityPillPlugin(parentComponent),
        CommodityPillPlugin(parentComponent)
    )
  }

  interface FilterCardPluginsParent :
      CommodityPillPlugin.CommodityPillParent,
      DropPillPlugin.DropPillParent,
      EquipmentPillPlugin.EquipmentPillParent,
      FacilityPillPlugin.FacilityPillParent,
      JobsPillPlugin.JobsPillParent,
      SortPillPlugin.SortPillParent
}
