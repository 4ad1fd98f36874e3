/*
 * Plugin factory that turns a WelcomeStep into a ViewRouterFactory for the welcome screen. Its
 * switch comes from PluginSwitchProvider, and it accepts every step. Both createPlugin and
 * createNewPlugin return a factory that builds a new WelcomeBuilderImpl and scope each time it is
 * called with a parent ViewGroup.
 */
package com.zalrilix.freight.welcome;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.uber.rib.core.ViewRouter;
import app.pager.ViewRouterFactory;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome.WelcomeStep;

public class WelcomePlugin implements PluginFactory<WelcomeStep, ViewRouterFactory> {
  private final WelcomePluginWorkflow.WelcomePluginDependencies builderDependencies;

  public WelcomePlugin(WelcomePluginWorkflow.WelcomePluginDependencies builderDependencies) {
    this.builderDependencies = builderDependencies;
  }

  @Override
  public PluginSwitch pluginSwitch() {
    return PluginSwitchProvider.create().getSwitchConfig();
  }

  public ViewRouterFactory createPlugin(WelcomeStep param) {
    // Nothing is built until a parent ViewGroup is supplied, and each call of the returned factory
    // yields a new router.
    return parentViewGroup -> buildRouter(param, parentViewGroup);
  }

  private ViewRouter buildRouter(WelcomeStep param, ViewGroup parentViewGroup) {
    return new WelcomeBuilderImpl(builderDependencies)
            .build(parentViewGroup, param)
            .getRouter();
  }

  @Override
  public ViewRouterFactory createNewPlugin(WelcomeStep param) {
    return createPlugin(param);
  }

  @Override
  public boolean isApplicable(WelcomeStep param) {
    return canHandle(param);
  }

  @Override
  public String getTag() {
    return "35E612D6-2AF5-4CE7-BFC6-81646588A3A2";
  }

  /**
   * Returns true for every step, so isApplicable never rejects one.
   */
  public boolean canHandle(WelcomeStep param) {
    return true;
  }
}
