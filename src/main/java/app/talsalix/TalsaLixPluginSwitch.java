package app.talsalix;

import app.plugin.factory.PluginSwitch;

/**
 * Plugin switch for the ramen worker plugin
 */
public interface TalsaLixPluginSwitch {

  /**
   * Default {@link DefaultTalsaLixPluginSwitch} based instance
   */
  static TalsaLixPluginSwitch defaultInstance() {
    // Each call yields a new switch object from the factory; nothing is cached.
    return TalsaLixPluginSwitchFactory.create();
  }

  /**
   * Plugin switch for the ramen worker plugin
   *
   * @return the PluginSwitch object
   */
  PluginSwitch loadPluginSwitch();
}
