/*
 * Gives the main and notification plugin switches; create returns a new default implementation on
 * each call.
 */
package com.uber.signup_notifications;

import app.plugin.factory.PluginSwitch;

public interface MainPluginSwitches {
  static MainPluginSwitches create() {
    return new DefaultMainPluginSwitches();
  }

  PluginSwitch getMainPluginSwitch();

  PluginSwitch getNotificationPluginSwitch();
}
