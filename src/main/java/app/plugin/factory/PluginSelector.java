package app.plugin.factory;

import java.util.List;

/**
 * PluginSelector supplies the {@link PluginFactory} candidates to a {@link PluginManager}
 * and decides how multiple matched {@link PluginFactory} results are handled.
 *
 * @param <P> The Plugin interface
 * @param <D> The dynamic dependency type
 * @see PluginFactory
 * @see PluginManager
 */
public abstract class PluginSelector<D, P> {

  protected abstract List<PluginFactory<D, P>> getCandidates();

  /**
   * Default keeps every candidate in its original order. Must return a list, never null, because
   * PluginManager reads its size and iterates it.
   */
  protected List<PluginFactory<D, P>> select(List<PluginFactory<D, P>> pluginCandidates) {
    return pluginCandidates;
  }

}
