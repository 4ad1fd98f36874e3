/*
 * Specializes PluginManager for logout: LogoutWorkBase plugins are chosen for a LogOutWorkContext.
 * The constructor only forwards the experiments, feature gate and selector to the superclass.
 */
package app.auth.logout;

import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginManager;
import app.plugin.factory.PluginSelector;
import auth.LogOutWorkContext;
import auth.LogoutWorkBase;

public class LogOutWorkController extends PluginManager<LogOutWorkContext, LogoutWorkBase> {
    public LogOutWorkController(CachedExperiments experiments, FeatureGate featureGate,
            PluginSelector<LogOutWorkContext, LogoutWorkBase> selector) {
        super(experiments, featureGate, selector);
    }
}
