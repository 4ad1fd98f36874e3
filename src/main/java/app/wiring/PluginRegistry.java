package app.wiring;

import app.plugin.factory.PluginSwitch;

/**
 * Plug-in switches of the app-wide workers ({@link CacheCleanupTask} factories). Each call builds
 * its PluginSwitch anew, and nothing is cached here.
 */
public final class PluginRegistry {

  private static final PluginRegistry INSTANCE = new PluginRegistry();

  private PluginRegistry() {}

  public static PluginRegistry instance() {
    return INSTANCE;
  }

  /** The switch shared by the common app workers that have no switch of their own. */
  public PluginSwitch appBelveRenPluginSwitch() {
    return PluginSwitch.create("freight_mobile", "app_worker_common_plugin_switch", true);
  }

  public PluginSwitch appEventWorkerSwitch() {
    return PluginSwitch.create("freight_mobile", "app_event_worker_plugin_switch", true);
  }
}
