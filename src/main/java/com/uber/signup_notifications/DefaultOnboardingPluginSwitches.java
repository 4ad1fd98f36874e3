/*
 * Supplies the default assistive onboarding and notification action handler switches, in the same
 * namespace as the main switches but created with false rather than true.
 */
package com.uber.signup_notifications;

import app.plugin.factory.PluginSwitch;

public class DefaultOnboardingPluginSwitches implements OnboardingPluginSwitches {
  @Override
  public PluginSwitch getAssistiveOnboardingPluginSwitch() {
    return PluginSwitch.create(
        "rider_growth_mobile", "assistive_onboarding_plugin_switch", false);
  }

  @Override
  public PluginSwitch getNotificationActionHandlerPluginSwitch() {
    return PluginSwitch.create(
        "rider_growth_mobile", "notification_action_handler_plugin_switch", false);
  }
}
