package app.plugin.factory;

import java.util.Map;

/**
 * One to one mapping of keys to plugins
 */

public abstract class KeyedPluginSelector<K, D, P> extends PluginSelector<D, P> {

  /**
   * Each key maps to at most one factory.
   */
  protected abstract Map<K, PluginFactory<D, P>> getPluginMap();
}
