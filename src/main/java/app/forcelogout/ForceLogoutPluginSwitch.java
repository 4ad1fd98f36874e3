package app.forcelogout;

import app.plugin.factory.PluginSwitch;

/** Plugin switch for worker plugin */
public interface ForceLogoutPluginSwitch {

  /**
   * Provide default implementation of the worker plugin switch, default implementation provided by
   * create()
   */
  static ForceLogoutPluginSwitch create() {
    // Each call returns a new switch object from the factory; nothing is cached.
    return ForceLogoutPluginSwitchFactory.create();
  }

  /**
   * @return plugin switch for the force logout plugin
   */
  PluginSwitch loadPluginSwitch();
}
