package push;

import plugins.PluginPoint;

/**
 * The dynamic dependency the Main screen hands the push registration plug-in when it asks for its
 * worker; the default one carries no settings.
 */
public final class PushConfiguration implements PluginPoint.DynamicDependency {

  private PushConfiguration() {}

  public static PushConfiguration defaults() {
    return new PushConfiguration();
  }
}
