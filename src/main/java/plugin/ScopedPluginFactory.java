/*
 * Plugin factory that offers a ScopedPlugin whenever the config's scoped-plugin flag is on,
 * whatever companion is passed. The Object-typed interface methods cast their argument to
 * PluginCreator.CompanionType, so any non-null argument of another type throws ClassCastException.
 * The typed methods ignore the companion entirely. The plugin switch comes from the shared
 * PluginRegistry instance.
 */
package plugin;

import app.plugin.factory.PluginCreator;
import pluginapi.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.wiring.CacheCleanupTask;
import app.wiring.PluginRegistry;

import com.uber.reporter.ReporterConfigProvider;

public class ScopedPluginFactory implements PluginFactory {
  private final Dependencies component;
  public interface Dependencies {
    ReporterConfigProvider getConfig();
  }

  public ScopedPluginFactory(Dependencies component) {
    this.component = component;
  }

  @Override
  public Object createNewPlugin(Object dependency) {
    return createPlugin((PluginCreator.CompanionType) dependency);
  }

  @Override
  public boolean isApplicable(Object dependency) {
    return isEligible((PluginCreator.CompanionType) dependency);
  }

  public CacheCleanupTask createPlugin(PluginCreator.CompanionType eligibleCompanion) {
    return new ScopedPlugin();
  }

  public boolean isEligible(PluginCreator.CompanionType eligibleCompanion) {
    // The config is read on every eligibility check rather than captured once at construction.
    return component.getConfig().isScopedPluginEnabled();
  }

  @Override
  public PluginSwitch pluginSwitch() {
    return PluginRegistry.instance().appBelveRenPluginSwitch();
  }

}
