/*
 * Supplies the switch that gates the welcome plugin; create() hands off to
 * PluginSwitchProviderFactory.
 */
package com.zalrilix.freight.welcome;

import app.plugin.factory.PluginSwitch;

public interface PluginSwitchProvider {
  public static PluginSwitchProvider create() {
    return PluginSwitchProviderFactory.create();
  }

  public PluginSwitch getSwitchConfig();
}
