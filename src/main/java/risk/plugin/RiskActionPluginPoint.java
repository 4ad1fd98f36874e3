package risk.plugin;

import com.zalrilix.risk.model.RiskActionData;

import java.util.List;

import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginManager;
import app.plugin.factory.PluginSelector;
import riskflow.RiskActionFlowParams;

/**
 * The plug-in point of the risk actions: the first enabled factory that applies to an action's
 * data runs it. The factories come from createActions, asked once on the first lookup.
 */
public abstract class RiskActionPluginPoint implements RiskActionFlowParams {
    private final CachedExperiments experiments;
    private final FeatureGate featureGate;
    private PluginManager<RiskActionData, RiskAction> pluginManager;

    protected RiskActionPluginPoint(CachedExperiments experiments, FeatureGate featureGate) {
        this.experiments = experiments;
        this.featureGate = featureGate;
    }

    protected abstract List<PluginFactory<RiskActionData, RiskAction>> createActions();

    @Override
    public synchronized RiskAction getRiskAction(RiskActionData riskActionData) {
        if (pluginManager == null) {
            pluginManager = new PluginManager<>(experiments, featureGate, new PluginSelector<RiskActionData, RiskAction>() {
                @Override
                protected List<PluginFactory<RiskActionData, RiskAction>> getCandidates() {
                    return createActions();
                }
            });
        }
        return pluginManager.getPlugin(riskActionData);
    }
}
