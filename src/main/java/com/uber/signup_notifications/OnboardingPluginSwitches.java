package com.uber.signup_notifications;

import app.plugin.factory.PluginSwitch;

public interface OnboardingPluginSwitches {
  /**
   * Resolves through CacheComponent.getInstance(), not by building DefaultOnboardingPluginSwitches
   * directly.
   */
  static OnboardingPluginSwitches create() {
    return CacheComponent.getInstance();
  }

  PluginSwitch getAssistiveOnboardingPluginSwitch();

  PluginSwitch getNotificationActionHandlerPluginSwitch();
}
