/*
 * Provides the Mobile Studio plugin switch, built on each call from the same two names as the
 * feature parameter.
 */
package com.zalrilix.freight_mobilestudio;

import app.plugin.factory.PluginSwitch;

public class DefaultMobileStudioSwitchProvider implements MobileStudioSwitchProvider {
    @Override
    public PluginSwitch getSwitch() {
        return PluginSwitch.create("mobile_studio_mobile", "mobile_studio", false);
    }
}
