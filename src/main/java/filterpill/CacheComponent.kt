package filterpill

import app.plugin.factory.PluginSwitch

/** The switches that turn each filter pill on or off. */
interface CacheComponent {
  fun commodityPillSwitch(): PluginSwitch
  fun equipmentPillSwitch(): PluginSwitch
  fun dropPillSwitch(): PluginSwitch
  fun facilityPillSwitch(): PluginSwitch
  fun jobsPillSwitch(): PluginSwitch
  fun sortPillSwitch(): PluginSwitch

  companion object {
    @JvmStatic
    fun create(): CacheComponent = PillSwitchIds()
  }
}
