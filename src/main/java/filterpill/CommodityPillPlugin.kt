/*
 * Turns a FilterCardV2 holding a commodity filter card into at most one grid item. The parent
 * builds a commodity pill scope inside its page view group. The scope's router is paired with the
 * parent's analytics listener in a ScopedPluginWrapper, and that wrapper is the list's only
 * element.
 */
package filterpill

import android.view.ViewGroup
import com.uber.filteroptionscarousel.commoditypill.CommodityPillScope
import com.uber.model.core.generated.freight.ufc.presentation.CommodityFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2
import ui.grid.GridAdapter
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.router.plugin.ScopedPluginWrapper

class CommodityPillPlugin(private val parentComponent: CommodityPillPlugin.CommodityPillParent) : PluginFactory<FilterCardV2, List<GridAdapter.GridItem<*>>> {
  override fun createNewPlugin(dynamicDependency: FilterCardV2): List<GridAdapter.GridItem<*>> {
    val commodityFilterCard = dynamicDependency.commodityFilterCard

    // A null payload yields an empty list rather than an error, even when isApplicable saw the
    // commodity flag set, because that flag and this field are read separately.
    if (commodityFilterCard != null) {
      val builder = parentComponent.createCommodityPillScope(
          parentComponent.pageParams(), commodityFilterCard)
      val router = builder.getRouter()

      return listOf(
          ScopedPluginWrapper(router, parentComponent.analytics()))
    }
    return emptyList()
  }

  override fun isApplicable(dynamicDependency: FilterCardV2): Boolean {
    return dynamicDependency.isCommodityFilterCard
  }

  override fun pluginSwitch(): PluginSwitch {
    // The switch comes from a new CacheComponent made on every call.
    return CacheComponent.create().commodityPillSwitch()
  }

  interface CommodityPillParent {
    fun pageParams(): ViewGroup
    fun analytics(): ScopedPluginWrapper.RouterListener
    fun createCommodityPillScope(
        parentViewGroup: ViewGroup, commodityFilterCard: CommodityFilterCard): CommodityPillScope
  }
}
