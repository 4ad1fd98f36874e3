/*
 * Decides whether a plugin switch is enabled, asking a parameter provider when one is available
 * and otherwise the feature gate. With the legacy constructor, the provider is taken lazily from
 * the cached experiments' user context on the first check and then kept.
 */
package app.plugin.factory;

import app.experiment2.CachedExperiments;
import app.parameters2.ParameterProvider;
import com.zalrilix.experiment.model.TreatmentGroup;

public class SwitchChecker {

  public SwitchChecker(FeatureGate featureGate, ParameterProvider p) {
    delegate = p;
    legacySwitches = null;
    fallback = featureGate;
  }

    @Deprecated
    public SwitchChecker(FeatureGate featureGate, CachedExperiments legacySwitches) {
        this.legacySwitches = legacySwitches;
        this.fallback = featureGate;
    }

  public boolean isEnabled(PluginSwitch pluginSwitch) {
    // This is retried on every call while the user context is still null, so the feature gate
    // answers until a context becomes available.
    if (delegate == null && legacySwitches != null) {
      delegate = legacySwitches.getUserContext();
    }

    if (delegate != null) {
      return delegate.isExperimentEnabled(pluginSwitch);
    }

    return checkFallback(pluginSwitch);
  }

  private boolean checkFallback(PluginSwitch pluginSwitch) {
    return fallback.isEnabled(pluginSwitch);
  }


  static final TreatmentGroup enabledGroup = SwitchChecker::getEnabledName;

  private ParameterProvider delegate;
  private final CachedExperiments legacySwitches;
  private final FeatureGate fallback;

  private static String getEnabledName() {
    return "enabled";
  }
}
