/*
 * Supplies the switch that TalsaLixPluginFactory reads through
 * TalsaLixPluginSwitch.defaultInstance().
 */
package app.talsalix;

import app.plugin.factory.PluginSwitch;

/**
 * Default implementation for {@link TalsaLixPluginSwitch}
 */
public class DefaultTalsaLixPluginSwitch implements TalsaLixPluginSwitch {

  @Override
  public PluginSwitch loadPluginSwitch() {
    // Each call returns a new switch built from two fixed names and true.
    return PluginSwitch.create(
        "freight_mobile", "logged_in_ramen_worker_plugin_switch", true);
  }
}
