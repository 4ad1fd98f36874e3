/*
 * Produces the equipment pill when the FilterCardV2's equipment filter card is present. The parent
 * builds an equipment pill scope in its page view group. The scope's router, wrapped with the
 * parent's analytics listener, becomes the single grid item returned.
 */
package filterpill

import android.view.ViewGroup
import com.uber.filteroptionscarousel.equipmentpill.EquipmentPillScope
import com.uber.model.core.generated.freight.ufc.presentation.EquipmentFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2
import ui.grid.GridAdapter
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.router.plugin.ScopedPluginWrapper

class EquipmentPillPlugin(private val parentComponent: EquipmentPillPlugin.EquipmentPillParent) : PluginFactory<FilterCardV2, List<GridAdapter.GridItem<*>>> {
  override fun createNewPlugin(dynamicDependency: FilterCardV2): List<GridAdapter.GridItem<*>> {
    val equipmentFilterCard = dynamicDependency.equipmentFilterCard
    // A missing card gives an empty list, so a card flagged by isEquipmentFilterCard but without a
    // payload adds nothing.
    if (equipmentFilterCard != null) {
      val builder = parentComponent.createEquipmentPillScope(
          parentComponent.pageParams(), equipmentFilterCard)
      val router = builder.getRouter()

      return listOf(
          ScopedPluginWrapper(router, parentComponent.analytics()))
    }
    return emptyList()
  }

  override fun isApplicable(dynamicDependency: FilterCardV2): Boolean {
    return dynamicDependency.isEquipmentFilterCard
  }

  override fun pluginSwitch(): PluginSwitch {
    // Each call makes a new CacheComponent and reads the equipment switch from it.
    return CacheComponent.create().equipmentPillSwitch()
  }

  interface EquipmentPillParent {
    fun pageParams(): ViewGroup
    fun analytics(): ScopedPluginWrapper.RouterListener
    fun createEquipmentPillScope(
        parentViewGroup: ViewGroup, equipmentFilterCard: EquipmentFilterCard): EquipmentPillScope
  }
}
