/*
 * Gives the two feedback plugin switches; create() delegates to PluginSwitchesFactory to choose
 * the implementation.
 */
package app.feedback.plugins;

import app.plugin.factory.PluginSwitch;

public interface PluginSwitches {
    PluginSwitch thankYouPluginSwitch();

    PluginSwitch facilityPluginSwitch();

    static PluginSwitches create() {
        return PluginSwitchesFactory.create();
    }
}
