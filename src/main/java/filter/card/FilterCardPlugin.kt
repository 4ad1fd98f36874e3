/*
 * Builds the grid items for a FilterCardV2 by passing the card to six filter plugin factories:
 * sort, equipment, facility, job type, drop and commodity. The cached experiments and feature gate
 * go to the base PluginCreator. The single parent component passed in here builds every factory,
 * and it must implement each factory's parent interface, so one object supplies the dependencies
 * of all six.
 */
package filter.card

import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2
import freight.filter.CommodityFilterPluginFactory
import freight.filter.DropFilterPluginFactory
import freight.filter.EquipmentFilterPluginFactory
import freight.filter.FacilityFilterPluginFactory
import freight.filter.JobTypeFilterPluginFactory
import freight.filter.SortFilterPluginFactory
import ui.grid.GridAdapter

open class FilterCardPlugin(
        cachedExperiments: CachedExperiments,
        pluginSettings: FeatureGate,
        private val parentComponent: FilterCardComponent) :
        PluginCreator<FilterCardV2, List<GridAdapter.GridItem<*>>>(cachedExperiments, pluginSettings) {

    /**
     * Combines the six factory parent interfaces, so one implementation can be passed unchanged to
     * every factory below.
     */
    interface FilterCardComponent : SortFilterPluginFactory.SortFilterParent,
            EquipmentFilterPluginFactory.EquipmentFilterParent,
            FacilityFilterPluginFactory.FacilityFilterParent,
            JobTypeFilterPluginFactory.JobTypeFilterParent,
            DropFilterPluginFactory.DropFilterParent,
            CommodityFilterPluginFactory.CommodityFilterParent

    /**
     * Each call creates new factory instances, and all of them share the same parentComponent.
     */
    override fun getPluginFactories(): List<PluginFactory<FilterCardV2, List<GridAdapter.GridItem<*>>>> {
        return listOf(
                SortFilterPluginFactory(parentComponent),
                EquipmentFilterPluginFactory(parentComponent),
                FacilityFilterPluginFactory(parentComponent),
                JobTypeFilterPluginFactory(parentComponent),
                DropFilterPluginFactory(parentComponent),
                CommodityFilterPluginFactory(parentComponent),
        )
    }
}
