/*
 * Supplies the default main and notification plugin switches, both in the same namespace and both
 * created with true as the third argument.
 */
package com.uber.signup_notifications;

import app.plugin.factory.PluginSwitch;

public class DefaultMainPluginSwitches implements MainPluginSwitches {
  @Override
  public PluginSwitch getMainPluginSwitch() {
    return PluginSwitch.create(
        "rider_growth_mobile", "assistive_onboarding_main_plugin_switch", true);
  }

  @Override
  public PluginSwitch getNotificationPluginSwitch() {
    return PluginSwitch.create(
        "rider_growth_mobile", "assistive_onboarding_notification_plugin_switch", true);
  }
}
