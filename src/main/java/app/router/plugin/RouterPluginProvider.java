package app.router.plugin;

import ui.grid.GridAdapter.GridItem;

/**
 * Provides a Plugin.
 */
public interface RouterPluginProvider {

  /**
   * ScopedPluginWrapper calls this once in its constructor and keeps the result.
   */
  GridItem getPlugin();
}
