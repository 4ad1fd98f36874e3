/*
 * Entry point for the welcome onboarding step, built on PluginCreator, which receives the
 * experiments and the feature gate. It registers WelcomePlugin as its only plugin factory and
 * first asks the base class for a ViewRouterFactory. If the base class returns null, it builds the
 * same welcome screen directly from its own dependencies, so callers always get a factory.
 */
package com.zalrilix.freight.welcome;

import android.view.ViewGroup;

import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;

import com.uber.rib.core.ViewRouter;
import app.pager.ViewRouterFactory;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome.WelcomeStep;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome.WelcomeStepWorkflow;

import java.util.List;

import com.google.common.collect.ImmutableList;

public class WelcomePluginWorkflow extends PluginCreator<WelcomeStep, ViewRouterFactory> implements WelcomeStepWorkflow {
  private final WelcomePluginDependencies dependencies;

  public WelcomePluginWorkflow(CachedExperiments experiments, FeatureGate featureGate, WelcomePluginDependencies dependencies) {
    super(experiments, featureGate);
    this.dependencies = dependencies;
  }

  @Override
  public ViewRouterFactory createPlugin(WelcomeStep welcomeStep) {
    ViewRouterFactory viewRouterFactory = super.createPlugin(welcomeStep);
    // The fallback uses the same builder and the same dependencies object as WelcomePlugin, so the
    // screen is identical on either branch.
    if (viewRouterFactory == null) {
      viewRouterFactory = parentViewGroup -> buildRouter(welcomeStep, parentViewGroup);
    }
    return viewRouterFactory;
  }

  private ViewRouter buildRouter(WelcomeStep welcomeStep, ViewGroup parentViewGroup) {
    return new WelcomeBuilderImpl(dependencies)
            .build(parentViewGroup, welcomeStep)
            .getRouter();
  }

  @Override
  protected List<PluginFactory<WelcomeStep, ViewRouterFactory>> getPluginFactories() {
    // Each call creates a new single-element list and a new WelcomePlugin sharing this workflow's
    // dependencies.
    return ImmutableList.of(new WelcomePlugin(dependencies));
  }

  public interface WelcomePluginDependencies extends WelcomeBuilderImpl.WelcomeBuilderDependencies {}
}
