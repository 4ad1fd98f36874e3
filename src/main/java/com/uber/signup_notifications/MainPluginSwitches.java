package com.uber.signup_notifications;

import app.plugin.factory.PluginSwitch;

public interface MainPluginSwitches {
  /**
   * Resolves through AppConverter.getInstance(), not by building DefaultMainPluginSwitches
   * directly.
   */
  static MainPluginSwitches create() {
    return AppConverter.getInstance();
  }

  PluginSwitch getMainPluginSwitch();

  PluginSwitch getNotificationPluginSwitch();
}
