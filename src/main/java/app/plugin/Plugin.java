/*
 * Exposes primary, secondary and tertiary plugin switches. The INSTANCE holder's create delegates
 * to PluginProvider.
 */
package app.plugin;

import app.plugin.factory.PluginSwitch;

public interface Plugin {

  final class PluginHolder {

    static final PluginHolder INSTANCE = new PluginHolder();

    private PluginHolder() {
    }

    public final Plugin create() {
      return PluginProvider.create();
    }
  }

  static final PluginHolder INSTANCE = Plugin.PluginHolder.INSTANCE;

  PluginSwitch getPrimary();

  PluginSwitch getSecondary();

  PluginSwitch getTertiary();
}
