package app.forcelogout;

import app.plugin.factory.PluginSwitch;

/** Default implementation of the worker plugin switch */
public class DefaultForceLogoutPluginSwitch implements ForceLogoutPluginSwitch {

  /**
   * @return default plugin switch for the force logout plugin
   */
  @Override
  public PluginSwitch loadPluginSwitch() {
    // Builds a new switch on every call from the fixed namespace and key and true.
    return PluginSwitch.create(
        "customer_identity_platform_mobile",
        "freight_force_logout_plugin_switch",
        true);
  }
}
