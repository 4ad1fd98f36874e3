package app.plugin.factory;

/**
 * Creates plugins from a dynamic dependency, gated by a {@link PluginSwitch}.
 *
 * @param <D> the dynamic dependency
 * @param <P> the plugin type
 */
public interface PluginFactory<D, P> {
  default String getTag() {
    return "";
  }

  /**
   * Default accepts every dependency, leaving only the switch to gate creation.
   */
  default boolean isApplicable(D requirements) {
    return true;
  }

  PluginSwitch pluginSwitch();

  P createNewPlugin(D dynamicDependency);
}
