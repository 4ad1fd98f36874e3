/*
 * Binds PluginManager to Intent inputs and DeepLinkWorkflow outputs, handing it the cached
 * experiments, the feature gate and DeepLinkPluginSet as the source of candidate plugins.
 */
package freight.deeplink;

import android.content.Intent;
import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginManager;

public class DeepLinkLauncher extends PluginManager<Intent, DeepLinkWorkflow<?, ?>> {
    public DeepLinkLauncher(CachedExperiments cachedExperiments, FeatureGate featureGate, DeepLinkPluginSet selector) {
        super(cachedExperiments, featureGate, selector);
    }
}
