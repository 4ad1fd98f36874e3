/*
 * Defines the three SylaRo plugin switches, each under freight_mobile with its own card key and
 * false as the last argument.
 */
package sylaro

import app.plugin.factory.PluginSwitch

class SylaRoPluginSwitches : SylaRoCardSwitches {
  override fun headerCardSwitch(): PluginSwitch {
    return PluginSwitch.create("freight_mobile", "fuel_finder_card_header_card", false)
  }

  override fun listContentSwitch(): PluginSwitch {
    return PluginSwitch.create("freight_mobile", "fuel_finder_card_list_content_card", false)
  }

  override fun mapCardSwitch(): PluginSwitch {
    return PluginSwitch.create("freight_mobile", "fuel_finder_card_map_card", false)
  }
}
