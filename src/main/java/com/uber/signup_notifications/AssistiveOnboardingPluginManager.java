/*
 * Registers the two assistive onboarding plugin factories with the PluginCreator base, which gets
 * the cached experiments and feature gate. Both factories share the one dependencies object given
 * to the constructor, so its type has to satisfy both plugin constructors.
 */
package com.uber.signup_notifications;

import java.util.List;

import collections.ListFactory;
import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;

public class AssistiveOnboardingPluginManager extends PluginCreator<AssistiveOnboardingPluginDependencies, GenericAppPermissionInteractor> {

    private final AssistiveOnboardingNotificationPlugin.Dependencies dependencies;

    public AssistiveOnboardingPluginManager(
            CachedExperiments cachedExperiments,
            FeatureGate featureGate,
            AssistiveOnboardingNotificationPlugin.Dependencies dependencies) {
        super(cachedExperiments, featureGate);
        this.dependencies = dependencies;
    }

    @Override
    protected List<PluginFactory<AssistiveOnboardingPluginDependencies, GenericAppPermissionInteractor>> getPluginFactories() {
        // A new list and new factories on each call, with the main plugin listed before the
        // notification plugin.
        return ListFactory.listOf(
                new AssistiveOnboardingPlugin(dependencies),
                new AssistiveOnboardingNotificationPlugin(dependencies));
    }
}
