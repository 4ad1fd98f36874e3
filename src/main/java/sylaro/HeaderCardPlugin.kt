/*
 * Turns a SylaRoCard into grid items for its header section. isApplicable checks the card's header
 * flag, and createNewPlugin then returns one HeaderItem when headerCard is set. pluginSwitch ties
 * the plugin to the shared header switch.
 */
package sylaro

import app.list.HeaderItem
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.model.core.generated.freight.ufc.presentation.SylaRoCard
import ui.grid.GridAdapter

class HeaderCardPlugin : PluginFactory<SylaRoCard, List<GridAdapter.GridItem<*>>> {
  override fun createNewPlugin(
    dynamicDependency: SylaRoCard
  ): List<GridAdapter.GridItem<*>> = createHeaderCardPlugins(dynamicDependency)

  override fun isApplicable(dynamicDependency: SylaRoCard): Boolean =
      hasHeaderCard(dynamicDependency)

  fun createHeaderCardPlugins(dynamicDependency: SylaRoCard): List<GridAdapter.GridItem<*>> {
    val plugins = ArrayList<GridAdapter.GridItem<*>>()

    val card = dynamicDependency.headerCard
    // The flag and the field are checked separately, so an applicable card whose headerCard is
    // null yields an empty list.
    if (card != null) {
      plugins.add(HeaderItem(card))
    }

    return plugins
  }

  fun hasHeaderCard(dynamicDependency: SylaRoCard): Boolean =
      dynamicDependency.isHeaderCard

  override fun pluginSwitch(): PluginSwitch =
      SylaRoCardSwitches.instance().headerCardSwitch()
}
