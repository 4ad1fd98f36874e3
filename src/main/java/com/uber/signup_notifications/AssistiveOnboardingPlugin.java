/*
 * Builds a GenericAppPermissionInteractor for assistive onboarding from two sources: app-wide
 * dependencies held since construction, and the per-call plugin dependencies that supply only the
 * event stream. The main plugin switch gates the plugin, and it reports itself applicable for
 * every input.
 */
package com.uber.signup_notifications;

import androidx.work.WorkManager;

import com.uber.model.core.generated.edge.services.assistiveonboarding.AssistiveOnboardingClient;
import com.zalrilix.analytics.core.AnalyticsTracker;

import onboarding.AssistiveOnboardingNotifier;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

public class AssistiveOnboardingPlugin implements PluginFactory<AssistiveOnboardingPluginDependencies, GenericAppPermissionInteractor> {

  private final AssistiveOnboardingDependencies dependencies;

  AssistiveOnboardingPlugin(
      AssistiveOnboardingPlugin.AssistiveOnboardingDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public GenericAppPermissionInteractor createNewPlugin(AssistiveOnboardingPluginDependencies pluginDependencies) {
    // A new client, notifier and interactor are made on each call, and the held context feeds both
    // WorkManager.getInstance and the interactor itself.
    return new GenericAppPermissionInteractor(
        new AssistiveOnboardingClient<>(dependencies.getApiClient()),
        WorkManager.getInstance(dependencies.getContext()),
        new AssistiveOnboardingNotifier(dependencies),
        dependencies.getContext(),
        pluginDependencies.getEventStream(),
        dependencies.getAnalytics());
  }

  @Override
  public PluginSwitch pluginSwitch() {
    return MainPluginSwitches.create().getMainPluginSwitch();
  }

  @Override
  public boolean isApplicable(AssistiveOnboardingPluginDependencies pluginDependencies) {
    // Always true, so the plugin switch is the only gate.
    return true;
  }

  /**
   * Extends the notifier's dependencies so the same object can go straight into the
   * AssistiveOnboardingNotifier constructor.
   */
  public interface AssistiveOnboardingDependencies extends AssistiveOnboardingNotifier.Dependencies {
    AnalyticsTracker getAnalytics();

    RealtimeClient<CarrierEarningsData> getApiClient();
  }
}
