/*
 * Interface for the Mobile Studio plugin switch; its static create delegates to the factory.
 */
package com.zalrilix.freight_mobilestudio;

import app.plugin.factory.PluginSwitch;

public interface MobileStudioSwitchProvider {

  static MobileStudioSwitchProvider create() {
    return MobileStudioSwitchProviderFactory.create();
  }

  PluginSwitch getSwitch();

}
