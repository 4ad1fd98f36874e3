package app.identity.nativebiometrics

import app.plugin.factory.PluginSwitch

/** The switches of the native biometrics flow and step plug-ins. */
interface PluginSwitchProvider {
  fun flowPluginSwitch(): PluginSwitch

  fun stepPluginSwitch(): PluginSwitch
}
