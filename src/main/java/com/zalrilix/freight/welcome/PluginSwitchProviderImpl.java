/*
 * Each call builds a new plugin switch from two fixed names and a true flag, and
 * WelcomePlugin.pluginSwitch reads it.
 */
package com.zalrilix.freight.welcome;

import app.plugin.factory.PluginSwitch;

public class PluginSwitchProviderImpl implements PluginSwitchProvider {
  @Override
  public PluginSwitch getSwitchConfig() {
    return PluginSwitch.create("freight_mobile", "freight_welcome_plugin_switch", true);
  }
}
