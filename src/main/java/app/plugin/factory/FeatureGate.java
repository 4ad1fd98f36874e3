package app.plugin.factory;

/**
 * A {@link FeatureGate} decides whether plugin selection is switched off globally and whether
 * a given {@link PluginSwitch} is enabled.
 */
public interface FeatureGate {

  /**
   * Returns true when all plugin selection should be switched off.
   */
  boolean isGloballyDisabled();

  /**
   * Is this feature enabled or disabled for a given {@link PluginSwitch}.
   */
  boolean isEnabled(PluginSwitch pluginSwitch);
}
