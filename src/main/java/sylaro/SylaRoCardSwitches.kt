package sylaro

import app.plugin.factory.PluginSwitch

/**
 * The switches of the fuel finder card plug-ins; each plug-in's pluginSwitch() reads one of them.
 */
interface SylaRoCardSwitches {
  fun headerCardSwitch(): PluginSwitch

  fun listContentSwitch(): PluginSwitch

  fun mapCardSwitch(): PluginSwitch

  companion object {
    /** A new [SylaRoPluginSwitches] on every call. */
    @JvmStatic
    fun instance(): SylaRoCardSwitches = SylaRoPluginSwitches()
  }
}
