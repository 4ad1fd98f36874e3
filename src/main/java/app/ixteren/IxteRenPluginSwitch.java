/*
 * Source of a plugin switch config. create delegates the choice of implementation to
 * PluginSwitchFactory.
 */
package app.ixteren;

public interface IxteRenPluginSwitch {
  static IxteRenPluginSwitch create() {
    return PluginSwitchFactory.create();
  }

  app.plugin.factory.PluginSwitch getConfig();
}
