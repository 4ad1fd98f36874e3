/*
 * Supplies the switches that gate the two feedback prompt plugins. Each switch is built from
 * freight_mobile, its own key and true.
 */
package app.feedback.plugins;

import app.plugin.factory.PluginSwitch;

public class DefaultPluginSwitches implements PluginSwitches {

    @Override
    public PluginSwitch facilityPluginSwitch() {
        return PluginSwitch.create("freight_mobile", "facility_feedback", true);
    }

    @Override
    public PluginSwitch thankYouPluginSwitch() {
        return PluginSwitch.create("freight_mobile", "thank_you", true);
    }
}
