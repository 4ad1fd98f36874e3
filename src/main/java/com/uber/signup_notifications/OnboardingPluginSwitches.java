/*
 * Gives the assistive onboarding and notification action handler switches; create returns a new
 * default implementation on each call.
 */
package com.uber.signup_notifications;

import app.plugin.factory.PluginSwitch;

public interface OnboardingPluginSwitches {
  static OnboardingPluginSwitches create() {
    return new DefaultOnboardingPluginSwitches();
  }

  PluginSwitch getAssistiveOnboardingPluginSwitch();

  PluginSwitch getNotificationActionHandlerPluginSwitch();
}
