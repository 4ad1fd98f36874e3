/*
 * A factory whose create returns a new DefaultPlugin on every call.
 */
package app.plugin;

public final class PluginProvider {

  public static final PluginProvider INSTANCE = new PluginProvider();

  private PluginProvider() {
  }

  public static final Plugin create() {
    return new DefaultPlugin();
  }
}
