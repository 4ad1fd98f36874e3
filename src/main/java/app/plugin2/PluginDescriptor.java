package app.plugin2;

/** Describes a plugin: its name and how to create its view factory. */
public interface PluginDescriptor {

  /** Creates the view factory for the plugin with the given configuration. */
  PluginViewFactory createViewFactory(PluginConfig pluginConfig);

  /**
   * Returns the plugin name.
   *
   * @return the name of the plugin
   */
  String getName();
}
