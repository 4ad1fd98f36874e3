/*
 * Builds a new PluginSwitch on each call from a fixed namespace and key, with true as its third
 * argument.
 */
package app.mobileconfig;

import app.plugin.factory.PluginSwitch;

public class ObserveDeviceDataSwitchesImpl implements ObserveDeviceDataSwitches{
    @Override
    public PluginSwitch getObserveDeviceDataSwitch() {
        return PluginSwitch.create("foundations_mobile", "observe_device_data_plugin_switch", true);
    }
}
