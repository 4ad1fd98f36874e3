/*
 * Wraps a SylaRoCard's fuel-stop map card in a scoped router so it can sit in the grid. The caller
 * supplies MapCardDependencies, which create the map card scope and provide the router listener.
 * createNewPlugin asks for a fresh scope for the card and wraps that scope's router in a
 * ScopedPluginWrapper.
 */
package sylaro

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.router.plugin.ScopedPluginWrapper
import com.uber.fuel_finder_stop_details.map_card.FuelStopDetailsMapCardScope
import com.uber.model.core.generated.freight.ufc.presentation.SylaRoCard
import com.uber.model.core.generated.freight.ufc.presentation.FuelStopMapCard
import ui.grid.GridAdapter

class MapCardPlugin(private val dependencies: MapCardDependencies) :
    PluginFactory<SylaRoCard, List<GridAdapter.GridItem<*>>> {
  override fun createNewPlugin(
    dynamicDependency: SylaRoCard
  ): List<GridAdapter.GridItem<*>> = createMapCardPlugins(dynamicDependency)

  override fun isApplicable(dynamicDependency: SylaRoCard): Boolean =
      hasMapCard(dynamicDependency)

  fun createMapCardPlugins(dynamicDependency: SylaRoCard): List<GridAdapter.GridItem<*>> {
    val plugins = ArrayList<GridAdapter.GridItem<*>>()

    val card = dynamicDependency.sylaRoMapCard
    if (card != null) {
      // A new scope is created on every call, so building plugins twice for the same card yields
      // two routers.
      val router = dependencies.createMapCardScope(card).router
      plugins.add(
          ScopedPluginWrapper(
              router,
              dependencies.getRouterListener()))
    }

    return plugins
  }

  fun hasMapCard(dynamicDependency: SylaRoCard): Boolean =
      dynamicDependency.isSylaRoMapCard

  override fun pluginSwitch(): PluginSwitch =
      SylaRoCardSwitches.instance().mapCardSwitch()

  /**
   * Implemented through SylaRoPluginFactory.PluginDependencies, which extends this interface.
   */
  interface MapCardDependencies {
    fun getRouterListener(): ScopedPluginWrapper.RouterListener

    fun createMapCardScope(card: FuelStopMapCard): FuelStopDetailsMapCardScope
  }
}
