/*
 * Builds the facility filter pill from a FilterCardV2 when its facility filter card is set. The
 * parent creates a facility filter pill scope under its page view group. The scope's router and
 * the parent's analytics listener form one ScopedPluginWrapper, returned as a single-item list.
 */
package filterpill

import android.view.ViewGroup
import com.uber.filteroptionscarousel.facilityfilterpill.FacilityFilterPillScope
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2
import ui.grid.GridAdapter
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.router.plugin.ScopedPluginWrapper

class FacilityPillPlugin(private val parentComponent: FacilityPillPlugin.FacilityPillParent) : PluginFactory<FilterCardV2, List<GridAdapter.GridItem<*>>> {
  override fun createNewPlugin(dynamicDependency: FilterCardV2): List<GridAdapter.GridItem<*>> {
    val facilityFilterCard = dynamicDependency.facilityFilterCard
    // A null card returns an empty list instead, so the flag checked by isApplicable cannot by
    // itself put a pill into the grid.
    if (facilityFilterCard != null) {
      val builder = parentComponent.createFacilityFilterPillScope(
          parentComponent.pageParams(), facilityFilterCard)
      val router = builder.getRouter()

      return listOf(
          ScopedPluginWrapper(router, parentComponent.analytics()))
    }
    return emptyList()
  }

  override fun isApplicable(dynamicDependency: FilterCardV2): Boolean {
    // Only the type flag is read here; the payload is checked separately in createNewPlugin.
    return dynamicDependency.isFacilityFilterCard
  }

  override fun pluginSwitch(): PluginSwitch {
    return CacheComponent.create().facilityPillSwitch()
  }

  interface FacilityPillParent {
    fun pageParams(): ViewGroup
    fun analytics(): ScopedPluginWrapper.RouterListener
    fun createFacilityFilterPillScope(
        parentViewGroup: ViewGroup, facilityFilterCard: FacilityFilterCard): FacilityFilterPillScope
  }
}
