package rootgate;

import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;

/**
 * Holds what the root plugins are gated with: the experiments, the feature gate and the root
 * presenter.
 */
public class RootPluginBundle {

    private final CachedExperiments cachedExperiments;
    private final FeatureGate featureGate;
    private final RootPresenter presenter;

    public RootPluginBundle(CachedExperiments cachedExperiments, FeatureGate featureGate,
            RootPresenter presenter) {
        this.cachedExperiments = cachedExperiments;
        this.featureGate = featureGate;
        this.presenter = presenter;
    }
}
