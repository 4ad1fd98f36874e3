package plugins;

import java.util.ArrayList;
import java.util.List;

/**
 * The process-wide registry of app plug-ins, kept in the order they were registered.
 */
public final class PluginRegistry {

  private static final PluginRegistry INSTANCE = new PluginRegistry();

  private final List<Plugin> plugins = new ArrayList<>();

  private PluginRegistry() {}

  public static PluginRegistry instance() {
    return INSTANCE;
  }

  public synchronized void register(Plugin plugin) {
    plugins.add(plugin);
  }
}
