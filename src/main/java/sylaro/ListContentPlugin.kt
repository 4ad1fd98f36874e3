/*
 * Builds the grid items for a SylaRoCard's list-content section. When listContentCard is set, it
 * emits the list row followed by a section divider. Otherwise the list is empty, even if
 * isApplicable returned true. The list-content switch from SylaRoCardSwitches gates the plugin.
 */
package sylaro

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.freightui.core.base.Padding
import com.uber.freightui.core.base.PaddingDimen
import com.uber.model.core.generated.freight.ufc.presentation.SylaRoCard
import divider.DividerItemBinder
import divider.DividerType
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter

class ListContentPlugin : PluginFactory<SylaRoCard, List<GridAdapter.GridItem<*>>> {
  override fun createNewPlugin(
    dynamicDependency: SylaRoCard
  ): List<GridAdapter.GridItem<*>> = createListContentPlugins(dynamicDependency)

  override fun isApplicable(dynamicDependency: SylaRoCard): Boolean =
      hasListContentCard(dynamicDependency)

  fun createListContentPlugins(dynamicDependency: SylaRoCard): List<GridAdapter.GridItem<*>> {
    val plugins = ArrayList<GridAdapter.GridItem<*>>()

    val card = dynamicDependency.listContentCard
    if (card != null) {
      // Default padding replaces the item's initial zero padding.
      plugins.add(ListContentItem(card).apply {
        padding = Padding.defaultPadding()
      })

      // The divider is inset by four spacing units at start and end.
      plugins.add(
          DividerItemBinder(DividerType.section()).apply {
            padding = PaddingDimen(
                start = R.dimen.ui__spacing_unit_4x,
                end = R.dimen.ui__spacing_unit_4x
            )
          }
      )
    }

    return plugins
  }

  /**
   * Reads the card's type flag, not whether listContentCard is non-null.
   */
  fun hasListContentCard(dynamicDependency: SylaRoCard): Boolean =
      dynamicDependency.isListContentCard

  override fun pluginSwitch(): PluginSwitch =
      SylaRoCardSwitches.instance().listContentSwitch()
}
