/*
 * Plugs the feedback prompt plugins into the generic PluginCreator, which receives the cached
 * experiments and the feature gate. A single dependency object is handed to both the thank-you
 * plugin and the facility plugin, so it must satisfy both of their dependency interfaces.
 */
package app.feedback.plugins;

import app.experiment2.CachedExperiments;
import app.feedback.prompts.PromptGroup;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;

import com.uber.model.core.generated.freight.ufc.presentation.FeedbackPrompt;

import java.util.List;

import com.google.common.collect.ImmutableList;

/**
 * Constructs a plugin given a FeedbackPrompt and its dependencies.
 *
 * To add a new plugin which implements {@link PluginFactory}, add it to {@link FeedbackPromptWorkflow#getPluginFactories}.
 */
public class FeedbackPromptWorkflow extends PluginCreator<FeedbackPrompt, PromptGroup> {
    private final PromptWorkflowDependencies dependencies;

    public FeedbackPromptWorkflow(CachedExperiments cachedExperiments, FeatureGate featureGate, PromptWorkflowDependencies dependencies) {
        super(cachedExperiments, featureGate);
        this.dependencies = dependencies;
    }

    /**
     * Returns a new immutable list on every call, with the thank-you plugin first and the facility
     * plugin second, both built on the same dependencies object.
     */
    @Override
    protected List<PluginFactory<FeedbackPrompt, PromptGroup>> getPluginFactories() {
        return ImmutableList.of(
                new ThankYouPlugin(this.dependencies),
                new FacilityFeedbackPlugin(this.dependencies));
    }

    /**
     * Merges both plugins' dependency interfaces so one object can serve both. The page and
     * request getters declared in each interface have identical signatures, so one implementation
     * satisfies both.
     */
    public interface PromptWorkflowDependencies extends FacilityFeedbackPlugin.FacilityPluginDependencies,
            ThankYouPlugin.ThankYouPluginDependencies {}
}
