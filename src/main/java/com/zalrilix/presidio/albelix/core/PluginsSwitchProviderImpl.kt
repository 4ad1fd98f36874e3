/*
 * Returns a PluginSwitch built from a fixed namespace, a fixed switch name and a false flag.
 */
package com.zalrilix.presidio.albelix.core

import app.plugin.factory.PluginSwitch

class PluginsSwitchProviderImpl : PushComponent {
   override fun getPushServices(): PluginSwitch {
      return PluginSwitch.create("comms_platform_mobile","push_registration_plugins_switch", false)
   }
}
